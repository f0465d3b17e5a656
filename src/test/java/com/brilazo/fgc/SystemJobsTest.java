/*
 * Robolectric tests of app work tied to system services and outside events. They cover: location
 * updates reaching the app after permissions are granted; reports saved offline being sent by the
 * EnviadorAlertes service once the network returns, and kept while the server is down; an arrival
 * alarm broadcast posting a notification; push token storage and push deeplinks choosing a screen
 * and tab; and the exit confirmation on back. Before each test, a server is started through
 * AppHost and the tutorial is marked seen, so launches skip it. After each test, the server
 * property is cleared and the server stopped.
 */
package com.brilazo.fgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brilazo.fgc.notifications.MyFirebaseMessagingService;
import com.brilazo.fgc.notifications.MyReceiverNotificationFGC;
import com.brilazo.fgc.persistence.RealmManager;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.persistence.database.models.Denuncia;
import com.brilazo.fgc.ui.fragments.Fragment_Alertes_Twitter;
import com.brilazo.fgc.ui.fragments.Fragment_Alerts_Rediseny;
import com.brilazo.fgc.ui.fragments.Fragment_Geotren;
import com.brilazo.fgc.ui.fragments.Fragment_Profile_Menu;
import com.brilazo.fgc.ws.WSController;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cat.fgc.server.FGCServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class SystemJobsTest {

    FGCServerStandIn server;
    Application app;

    @Before
    public void start() throws Exception {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        AppHost.tutorialSeen();
    }

    @After
    public void stop() {
        System.clearProperty(WSController.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void deviceLocationReachesTheAppOnceGranted() {
        // Both permissions are granted before the launch, so they are already held when
        // MainActivity starts. The simulated GPS position must then come back from the Google API
        // controller within a 1e-6 tolerance.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = AppHost.launch(AppHost.launcher());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(41.4737);
        fix.setLongitude(2.0863);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        AppHost.idle(Duration.ofSeconds(1));

        Location user = main.getGoogleApiController().getLocationUser();
        assertEquals(41.4737, user.getLatitude(), 1e-6);
        assertEquals(2.0863, user.getLongitude(), 1e-6);
    }

    @Test
    public void reportsSavedOfflineAreSentWhenTheConnectionIsBack() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored later. Setting it to null makes
        // the device look offline while both reports are saved and the service first runs.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        RealmManager realm = new RealmManager();
        realm.init(app);
        realm.saveDenuncia(report("Sense bitllet a l'andana"));
        realm.saveDenuncia(report("Venda ambulant al vagó"));
        // AsyncTask work goes to this paused executor and waits there until runAll(). That lets
        // the test switch the network back on before any queued sending runs.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);

        MainActivity main = AppHost.launch(AppHost.launcher());
        // Launching must start EnviadorAlertes. The service is then built from that same intent
        // and run by hand, because Robolectric only records started services.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(EnviadorAlertes.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(EnviadorAlertes.class, started).create().startCommand(0, 1);
        AppHost.idle(Duration.ofSeconds(10));
        // After ten idle seconds offline, both reports must still be stored locally.
        assertEquals(2, main.getRealmManager().getDenuncies().size());

        // With the network back, running the queued tasks must deliver exactly two reports and
        // empty the local store. Comparing sets of detail texts checks that both were sent, in any
        // order.
        shadowOf(cm).setActiveNetworkInfo(online);
        background.runAll();
        AppHost.idle(Duration.ofSeconds(1));
        assertTrue(AppHost.await(() -> received().size() == 2));
        assertTrue(AppHost.await(() -> main.getRealmManager().getDenuncies().isEmpty()));
        Set<String> details = new HashSet<>();
        for (JsonObject report : received()) {
            details.add(report.get("detall_altres").getAsString());
        }
        assertEquals(new HashSet<>(Arrays.asList("Sense bitllet a l'andana", "Venda ambulant al vagó")), details);
    }

    @Test
    public void reportsTheServersDoNotTakeStayToBeSentAgain() {
        // The server is stopped after the report is saved. The service must stop itself and leave
        // the one report stored, ready for a later attempt.
        RealmManager realm = new RealmManager();
        realm.init(app);
        realm.saveDenuncia(report("Sense bitllet a l'andana"));
        server.stop();

        EnviadorAlertes sender = Robolectric.buildService(EnviadorAlertes.class).create().startCommand(0, 1).get();
        assertTrue(AppHost.await(() -> shadowOf(sender).isStoppedBySelf()));
        assertEquals(1, realm.getDenuncies().size());
    }

    /**
     * Every field is fixed except the detail text, which is how received reports are told apart.
     */
    private static Denuncia report(String detail) {
        Denuncia denuncia = new Denuncia();
        denuncia.setLinia("0");
        denuncia.setEstacio_inici("1");
        denuncia.setEstacio_fi("3");
        denuncia.setUsuari("device-s8");
        denuncia.setTipo_alerta(9);
        denuncia.setFecha("202612110130");
        denuncia.setDetall_altres(detail);
        return denuncia;
    }

    // the stand-in has no accessor for the reports it received; read the list it keeps
    @SuppressWarnings("unchecked")
    private List<JsonObject> received() {
        // Reflection ties this test to the private field name "reports"; a rename shows up as an
        // AssertionError at run time, not at compile time. Each call returns the server's own list
        // object, so await polls see new arrivals.
        try {
            Field reports = FGCServerStandIn.class.getDeclaredField("reports");
            reports.setAccessible(true);
            return (List<JsonObject>) reports.get(server);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void arrivalAlarmPostsItsNotification() {
        MainActivity main = AppHost.launch(AppHost.launcher());

        // The broadcast carries the arrival text under "mis" along with the notification action.
        // Exactly one notification must be posted, titled notifications_title, showing that text,
        // and opening MainActivity when tapped.
        Intent alarm = new Intent(main, MyReceiverNotificationFGC.class);
        alarm.putExtra("mis", main.getString(R.string.notifications_arrive_station));
        alarm.setAction("com.brilazo.fgc.notification");
        main.sendBroadcast(alarm);
        AppHost.idle(Duration.ofSeconds(1));

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(main.getString(R.string.notifications_title), posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(main.getString(R.string.notifications_arrive_station), posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void pushTokenIsStoredAndDeeplinksOpenTheirTab() {
        MyFirebaseMessagingService messaging = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        messaging.onNewToken("token-s10");
        assertEquals("token-s10", SharedPreferencesManager.getString(app, "firebaseToken", ""));

        // The translations list Spanish first and Catalan second. The expected title is the
        // Catalan "Avís", so the text is picked by its lang value rather than its position. The
        // deeplink must also be copied to the tap intent.
        Map<String, String> data = new HashMap<>();
        data.put("notification_id", "9");
        data.put("deeplink", "alerts");
        data.put("translates", "[{\"lang\":\"es\",\"title\":\"Aviso\",\"body\":\"Servicio alterado\"},{\"lang\":\"ca\",\"title\":\"Avís\",\"body\":\"Servei alterat\"}]");
        messaging.onMessageReceived(new RemoteMessage.Builder("fgc").setData(data).build());
        Notification push = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Avís", push.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("alerts", shadowOf(push.contentIntent).getSavedIntent().getStringExtra("deeplink"));

        String[] deeplinks = {"tickets", "lines", "alerts", "profile"};
        Class<?>[] screens = {Fragment_Geotren.class, Fragment_Alertes_Twitter.class, Fragment_Alerts_Rediseny.class, Fragment_Profile_Menu.class};
        for (int i = 0; i < deeplinks.length; i++) {
            MainActivity main = AppHost.launch(AppHost.launcher().putExtra("notification_id", "7").putExtra("deeplink", deeplinks[i]));
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
            assertEquals(deeplinks[i], screens[i], shown.getClass());
            assertEquals(deeplinks[i], i + 2, AppHost.selectedTab(main));
        }
        // the stored token reaches the push server at the start, which gives the device its id
        assertTrue(AppHost.await(() -> !SharedPreferencesManager.getString(app, "firebaseTokenID", "").isEmpty()));
    }

    @Test
    public void backAsksBeforeLeavingAndAcceptFinishes() {
        MainActivity main = AppHost.launch(AppHost.launcher());

        // Back does not close the activity: it shows the general_salir popup and the activity
        // keeps running. Only the accept button finishes it.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle(Duration.ofSeconds(1));
        assertEquals(main.getString(R.string.general_salir), ((TextView) main.findViewById(R.id.textpopup)).getText().toString());
        assertFalse(main.isFinishing());

        main.findViewById(R.id.btn_accept).performClick();
        AppHost.idle(Duration.ofSeconds(1));
        assertTrue(main.isFinishing());
    }
}
