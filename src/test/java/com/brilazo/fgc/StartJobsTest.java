/*
 * Robolectric tests that launch MainActivity against a local server and check what start-up does:
 * it imports the bundled catalogue and later corrects one stop, shows version popups driven by
 * remote config values, restores a signed-in user's session, shows the tutorial and its location
 * request, and shows the rating prompt. The @Before method gets the server from
 * AppHost.startServer. Teardown resets both remote config version keys to 10.0.0, clears the
 * server system property and stops the server, so versions published by one test do not reach the
 * next. The shared result reference carries one asynchronous web-service callback value at a time
 * to answer().
 */
package com.brilazo.fgc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brilazo.fgc.persistence.RealmManager;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.persistence.database.models.jsonfgc.StopJSONFGC;
import com.brilazo.fgc.ui.fragments.Fragment_Home_Rediseny;
import com.brilazo.fgc.ui.fragments.Fragment_Tutorial_Rediseny;
import com.brilazo.fgc.utils.RemoteConfigController;
import com.brilazo.fgc.ws.WSController;
import com.brilazo.fgc.ws.interfaces.WSResponseInterface;
import com.brilazo.fgc.ws.models.GlobalErrorFGC;
import com.brilazo.fgc.ws.models.LoginUserResponse;
import com.brilazo.fgc.ws.models.RegisterUserModelSend;
import com.brilazo.fgc.ws.models.RegisterUserResponse;
import com.brilazo.fgc.ws.models.TokenResponse;
import com.brilazo.fgc.ws.models.User;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import cat.fgc.server.FGCServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * Store listing URL for the app's package. Both the forced-update accept button and the
     * five-star rating branch must start an activity whose data string equals it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.brilazo.fgc";
    /**
     * Robolectric's application context, used for preferences, Realm and web-service calls made
     * outside any activity.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Hand-off between web-service callbacks and the test thread. Callbacks store the response
     * object or the error value in it, and answer() takes it out.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();
    private FGCServerStandIn server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        // Both keys go back to the 10.0.0 baseline after every test, whatever the test published,
        // before the server is stopped.
        FirebaseRemoteConfig.getInstance().publish(RemoteConfigController.MIN_VERSION_ANDROID, "10.0.0");
        FirebaseRemoteConfig.getInstance().publish(RemoteConfigController.CURRENT_VERSION_ANDROID, "10.0.0");
        System.clearProperty(WSController.SERVER_PROPERTY);
        server.stop();
    }

    /**
     * Fails the test if AppHost.await gives up before a callback stores a value. Otherwise it
     * returns that value and resets the reference to null; without the reset, the next answer()
     * would return the previous response at once instead of waiting.
     */
    private Object answer() {
        assertTrue(AppHost.await(() -> result.get() != null));
        return result.getAndSet(null);
    }

    /**
     * Gathers the visible texts under the app's root layout, where these popups appear, into one
     * string that assertions search with contains().
     */
    private String popupTexts(MainActivity main) {
        return AppHost.visibleTexts(main.findViewById(R.id.reltotalapp));
    }

    @Test
    public void catalogueImportedAtFirstStartAndLaBegudaMovedOnALaterOne() {
        MainActivity main = AppHost.launch(AppHost.launcher());

        assertEquals(FGCAplication.JSONFGCVersion, SharedPreferencesManager.getInt(main, "VERSION_JSONS_FGC", 0));
        assertEquals(3, main.getRealmManager().getAllLines().size());
        assertEquals("La Beguda", main.getRealmManager().getStopByCodeFGC("BE").getName());
        assertEquals("2", main.getRealmManager().getLineByStopCodeFGC("BE").getId());

        // Setting BE's stop id to 38 and saving it leaves an outdated stored row. The second
        // launch must rewrite it to 54, so the correction happens even though the catalogue was
        // already imported.
        StopJSONFGC beguda = main.getRealmManager().getStopByCodeFGC("BE");
        beguda.setStop_id("38");
        main.getRealmManager().updateStop(beguda);
        MainActivity later = AppHost.launch(AppHost.launcher());
        assertEquals("54", later.getRealmManager().getStopByCodeFGC("BE").getStop_id());
    }

    @Test
    public void aHigherMinimumVersionForcesTheUpdateAndANewerCurrentOneOffersIt() {
        // A published minimum of 10.5.0, above the installed 10.4.2, must show the forced-update
        // message. Accepting it opens the store URL and finishes the activity.
        FirebaseRemoteConfig.getInstance().publish(RemoteConfigController.MIN_VERSION_ANDROID, "10.5.0");
        MainActivity main = AppHost.launch(AppHost.launcher());
        assertTrue(popupTexts(main).contains(main.getString(R.string.fgc_control_versiones_message_force_actualizacion)));
        main.findViewById(R.id.btn_accept).performClick();
        AppHost.idle(Duration.ofSeconds(1));
        assertEquals(STORE, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertTrue(main.isFinishing());

        // With the minimum back at 10.0.0 and the current version at 10.4.3, the optional-update
        // message is shown instead. Cancelling it lets start-up go on to the home fragment within
        // the four idle seconds, and the activity keeps running.
        FirebaseRemoteConfig.getInstance().publish(RemoteConfigController.MIN_VERSION_ANDROID, "10.0.0");
        FirebaseRemoteConfig.getInstance().publish(RemoteConfigController.CURRENT_VERSION_ANDROID, "10.4.3");
        MainActivity later = AppHost.launch(AppHost.launcher());
        assertTrue(popupTexts(later).contains(later.getString(R.string.fgc_control_versiones_message_actualizacion)));
        later.findViewById(R.id.btn_cancel).performClick();
        AppHost.idle(Duration.ofSeconds(4));
        assertTrue(later.getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof Fragment_Home_Rediseny);
        assertFalse(later.isFinishing());

        // a minimum of 10.3.13 is older than the installed 10.4.2
        FirebaseRemoteConfig.getInstance().publish(RemoteConfigController.MIN_VERSION_ANDROID, "10.3.13");
        // Only the absence of the forced-update message is asserted here. The current version is
        // still 10.4.3, so the optional-update text is not checked for this launch.
        MainActivity installed = AppHost.launch(AppHost.launcher());
        assertFalse(popupTexts(installed).contains(installed.getString(R.string.fgc_control_versiones_message_force_actualizacion)));
    }

    @Test
    public void aLoggedInUsersSessionIsRestoredAndANewerBannerIsShown() {
        // The session is built through the real web-service calls against the local server, in
        // this order: get a token and store it under TOKEN, register, then log in. The User
        // returned by login is saved in Realm as the signed-in user.
        WSController.getToken(new WSResponseInterface.fgcGetToken() {
            public void onResponse(TokenResponse response) { result.set(response); }
            public void onError() { result.set("error"); }
        });
        SharedPreferencesManager.putString(app, "TOKEN", ((TokenResponse) answer()).getAccess_token());
        RegisterUserModelSend register = new RegisterUserModelSend();
        register.setEmail("start-jobs@example.cat");
        register.setPassword("tren-2025");
        register.setNombre("Jordi");
        WSController.registerUser(app, register, new WSResponseInterface.fgcRegisterUser() {
            public void onResponse(RegisterUserResponse response) { result.set(response); }
            public void onError(GlobalErrorFGC error) { result.set(error); }
        });
        assertTrue(answer() instanceof RegisterUserResponse);
        WSController.loginUser(app, "start-jobs@example.cat", "tren-2025", new WSResponseInterface.fgcLoginUser() {
            public void onResponse(LoginUserResponse response) { result.set(response); }
            public void onError(GlobalErrorFGC error) { result.set(error); }
        });
        User user = ((LoginUserResponse) answer()).getData();
        RealmManager realm = new RealmManager();
        realm.init(app);
        realm.updateUser(user);
        // Only banner id 2 is stored before launch. The test waits for start-up to set
        // force_banner_show rather than asserting it at once.
        SharedPreferencesManager.putString(app, "CONTROLLER_BANNER", "{\"banners\":[{\"id\":2}]}");

        MainActivity main = AppHost.launch(AppHost.launcher());
        assertTrue(AppHost.await(() -> SharedPreferencesManager.getBoolean(app, "force_banner_show", false)));
        // Restoring must renew the session. USER_TOKEN has to differ from the temp token returned
        // at login and match the one now on the Realm user, and userID in preferences must equal
        // the user's id.
        String session = SharedPreferencesManager.getString(app, "USER_TOKEN", "");
        assertNotEquals(user.getTokenTempId(), session);
        assertEquals(session, main.getRealmManager().getUser().getTokenTempId());
        assertEquals(user.getUsuarioId(), SharedPreferencesManager.getInt(app, "userID", -1));

        // The replacement user keeps the same id but carries the refresh token "caducat". The next
        // launch must then remove the user from Realm, which is awaited because it happens
        // asynchronously.
        realm.updateUser(new Gson().fromJson("{\"UsuarioId\":" + user.getUsuarioId() + ",\"TokenRefresh\":\"caducat\"}", User.class));
        MainActivity refused = AppHost.launch(AppHost.launcher());
        assertTrue(AppHost.await(() -> refused.getRealmManager().getUser() == null));
    }

    @Test
    public void tutorialAtFirstStartAndSaltarAsksForTheLocation() {
        // With no tutorial flag stored, the tutorial is placed over the content and opens on the
        // first entry of both its title array and its text array.
        MainActivity main = AppHost.launch(AppHost.launcher());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_overcontent) instanceof Fragment_Tutorial_Rediseny);
        assertEquals(main.getResources().obtainTypedArray(R.array.titles_tutorial).getString(0), ((TextView) main.findViewById(R.id.title_tutorial)).getText().toString());
        assertEquals(main.getResources().obtainTypedArray(R.array.textos_tutorial).getString(0), ((TextView) main.findViewById(R.id.text_tutorial)).getText().toString());

        // Skipping must clear show_tutorial and hide the overlay container. It must also request
        // fine and coarse location together, with request code 100.
        main.findViewById(R.id.btn_saltar).performClick();
        AppHost.idle(Duration.ofSeconds(1));
        assertFalse(SharedPreferencesManager.getBoolean(main, "show_tutorial", true));
        assertEquals(View.GONE, main.findViewById(R.id.fragment_overcontent).getVisibility());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                request.requestedPermissions);
    }

    // the rules' first-day prompt: checked on an earlier day, and two searches made since
    private MainActivity launchOnTheRatingDay() {
        // These preferences are seeded before launch: tutorial seen, version 134, FirstDay true
        // with its time set 86400000 ms (24 hours) back, rating not refused, and Cerques at 2.
        // Started activities are cleared afterwards, so the caller sees only those triggered by
        // the stars.
        AppHost.tutorialSeen();
        SharedPreferencesManager.putInt(app, "version", 134);
        SharedPreferencesManager.putBoolean(app, "FirstDay", true);
        SharedPreferencesManager.putBoolean(app, "ValorarNever", false);
        SharedPreferencesManager.putLong(app, "ValorarFirstDay", System.currentTimeMillis() - 86400000L);
        SharedPreferencesManager.putInt(app, "Cerques", 2);
        MainActivity main = AppHost.launch(AppHost.launcher());
        assertTrue(popupTexts(main).contains(main.getString(R.string.popup_valoracion_pregunta, main.getString(R.string.app_name))));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    @Test
    public void ratingPromptOnTheChosenDayWithItsLowAndHighStarBranches() {
        // Three stars must store Valoracion 3 and show the second question without starting any
        // activity. Five stars on a fresh launch must store 5, open the store URL and set
        // ValorarNever.
        MainActivity main = launchOnTheRatingDay();
        main.findViewById(R.id.star3).performClick();
        main.findViewById(R.id.btnvalorar).performClick();
        assertEquals(3, SharedPreferencesManager.getInt(app, "Valoracion", 0));
        assertTrue(popupTexts(main).contains(main.getString(R.string.popup_valoracion_pregunta2)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        MainActivity later = launchOnTheRatingDay();
        later.findViewById(R.id.star5).performClick();
        later.findViewById(R.id.btnvalorar).performClick();
        assertEquals(5, SharedPreferencesManager.getInt(app, "Valoracion", 0));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(STORE, store.getDataString());
        assertTrue(SharedPreferencesManager.getBoolean(app, "ValorarNever", false));
    }
}
