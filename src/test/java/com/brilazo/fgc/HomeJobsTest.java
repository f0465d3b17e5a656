/*
 * Robolectric tests of the home tab: planning a trip from the current location, the service-notice
 * link, the banner pager and the ticket-app button. Each test starts the server through AppHost,
 * marks the tutorial as seen, launches MainActivity itself, drives views by clicks, and reads the
 * results back from views, fragment arguments, preferences or the intents Robolectric records. An
 * AppHost.idle call follows most clicks so the app can react before anything is read. tearDown
 * clears the system property named by WSController.SERVER_PROPERTY and stops the server, so no
 * test sees the previous one's server.
 */
package com.brilazo.fgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.persistence.database.models.jsonfgc.StopJSONFGC;
import com.brilazo.fgc.ui.fragments.Fragment_Notices;
import com.brilazo.fgc.ws.WSController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;

import cat.fgc.server.FGCServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Set in setUp for every test; main is assigned by each test when it launches.
     */
    FGCServerStandIn server;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        AppHost.tutorialSeen();
    }

    @After
    public void tearDown() {
        System.clearProperty(WSController.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void h1_planTrip() {
        // Both location permissions are granted before MainActivity starts, so they are already
        // held when the home screen is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        main = AppHost.launch(AppHost.launcher());
        // This is the fix the later assertion expects the my-location origin to resolve to, the
        // stop named Sant Cugat Centre.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(41.4675);
        here.setLongitude(2.0790);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // One second of idle after the simulated location, before the home view is fetched and
        // used.
        AppHost.idle(Duration.ofSeconds(1));
        View home = main.getSupportFragmentManager().findFragmentByTag("HOME").getView();

        // Tapping the destination opens the search field; the text is set and the item listener is
        // fired for position 0, which acts as the user's tap on the first suggestion.
        home.findViewById(R.id.text_destination).performClick();
        AppHost.idle(Duration.ofMillis(500));
        AutoCompleteTextView edit = home.findViewById(R.id.edit_directions);
        edit.setText("Provença");
        edit.getOnItemClickListener().onItemClick(null, null, 0, 0);
        AppHost.idle(Duration.ofMillis(500));
        home.findViewById(R.id.text_origin).performClick();
        AppHost.idle(Duration.ofMillis(500));
        // The my-location button fills the origin from the simulated fix.
        home.findViewById(R.id.btn_myubication).performClick();
        AppHost.idle(Duration.ofMillis(500));
        assertEquals("Sant Cugat Centre", text(home, R.id.text_origin));
        assertEquals("Provença", text(home, R.id.text_destination));
        // The swap button exchanges origin and destination, and the change is read back with no
        // idle in between.
        home.findViewById(R.id.btn_swipe).performClick();
        assertEquals("Provença", text(home, R.id.text_origin));
        assertEquals("Sant Cugat Centre", text(home, R.id.text_destination));

        // Spinner position 2 is the date mode that the search later reports as dateType 2.
        LocalDate day = LocalDate.now().plusDays(2);
        ((Spinner) home.findViewById(R.id.spinnerdate)).setSelection(2);
        AppHost.idle(Duration.ofMillis(100));
        home.findViewById(R.id.date).performClick();
        AppHost.idle(Duration.ofMillis(100));
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so month 6 is passed as 5.
        datePicker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        home.findViewById(R.id.hour).performClick();
        AppHost.idle(Duration.ofMillis(100));
        TimePickerDialog hourPicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        hourPicker.updateTime(18, 5);
        hourPicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(Duration.ofMillis(100));
        // The date field shows two-digit day and month, then the year; day 7 of month 3 reads
        // 07/03/ followed by the year.
        assertEquals(String.format("%02d/%02d/%d", day.getDayOfMonth(), day.getMonthValue(), day.getYear()), text(home, R.id.date));
        assertEquals("18:05", text(home, R.id.hour));

        home.findViewById(R.id.btn_cercar).performClick();
        AppHost.idle(Duration.ofMillis(500));
        // The search opens the results fragment tagged HOWARRIVE, and its arguments carry the
        // swapped stops: Provença as origin with code PR, Sant Cugat Centre as destination with
        // code SC.
        Bundle args = main.getSupportFragmentManager().findFragmentByTag("HOWARRIVE").getArguments();
        assertEquals("PR", ((StopJSONFGC) args.getSerializable("originStop")).getCodeFGC());
        assertEquals("SC", ((StopJSONFGC) args.getSerializable("destinationStop")).getCodeFGC());
        assertEquals(2, args.getInt("dateType"));
        // The departure is expected at 18:05:59 on the chosen day in the JVM's default zone;
        // dividing both sides by 1000 compares whole seconds, so milliseconds play no part.
        assertEquals(day.atTime(18, 5, 59).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000,
                args.getLong("dateSortida") / 1000);

        // back from the results, the search stands among Home's recents
        AppHost.idle(Duration.ofSeconds(1));
        // The back button belongs to the results screen, so it is looked up from the activity and
        // not from the home view.
        main.findViewById(R.id.btn_back_how).performClick();
        AppHost.idle(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, home.findViewById(R.id.linearTrajectes).getVisibility());
    }

    @Test
    public void h3_serviceNotices() {
        main = AppHost.launch(AppHost.launcher());
        TextView notices = main.findViewById(R.id.text_notices);
        // AppHost.await returns whether the condition came true, so asserting it fails the test if
        // the notices label never shows; the server is expected to report two notices.
        assertTrue(AppHost.await(() -> notices.getVisibility() == View.VISIBLE));
        assertEquals("2 avisos de servei", notices.getText().toString());

        // Tapping the label shows the notices list as an overlay in fragment_overcontent.
        notices.performClick();
        AppHost.idle(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_overcontent).getVisibility());
        Fragment_Notices fragment = (Fragment_Notices) main.getSupportFragmentManager().findFragmentById(R.id.fragment_overcontent);
        RecyclerView list = fragment.getView().findViewById(R.id.list_notices);
        assertEquals(2, list.getAdapter().getItemCount());
        // The first row's visible text puts the date and the title on separate lines.
        assertTrue(AppHost.visibleTexts(list.getChildAt(0)).contains("01/03/2025\nObres a l'estació de Gràcia"));
    }

    @Test
    public void h4_bannersPager() {
        main = AppHost.launch(AppHost.launcher());
        // Waits for the app to store force_banner_show as true before opening home, where the
        // banners are then expected.
        assertTrue(AppHost.await(() -> SharedPreferencesManager.getBoolean(main, "force_banner_show", false)));
        main.findViewById(R.id.btn_home).performClick();
        AppHost.idle(Duration.ofMillis(500));

        assertEquals(View.VISIBLE, main.findViewById(R.id.relbannerconfig).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.linearbanners).getVisibility());
        // Read with default true, a false here shows the flag was written back as false after the
        // banners appeared, not just missing.
        assertFalse(SharedPreferencesManager.getBoolean(main, "force_banner_show", true));
        ViewPager pager = main.findViewById(R.id.pager_banners);
        assertEquals(2, pager.getAdapter().getCount());
        // Tapping the first banner page starts a view intent carrying the banner's web address.
        pager.getChildAt(0).performClick();
        assertEquals("https://www.fgc.cat/", shadowOf(main.getApplication()).getNextStartedActivity().getDataString());
        // The banner settings button hides the banner strip.
        main.findViewById(R.id.btn_banner_config).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.linearbanners).getVisibility());
    }

    @Test
    public void h5_tmobilitat() {
        main = AppHost.launch(AppHost.launcher());
        // With no ticket app known to the package manager, the button opens its store page.
        main.findViewById(R.id.btn_tmobilitat).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=cat.fgc.tmobilitat",
                shadowOf(main.getApplication()).getNextStartedActivity().getDataString());

        // Registering the app's launcher activity in the shadow package manager makes it look
        // installed, and the same button then starts it directly. getNextStartedActivity removes
        // each intent it returns, so the earlier store intent does not get in the way.
        ComponentName tmobilitat = new ComponentName("cat.fgc.tmobilitat", "cat.fgc.tmobilitat.MainActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(tmobilitat);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(tmobilitat, launcher);
        main.findViewById(R.id.btn_tmobilitat).performClick();
        assertEquals(tmobilitat, shadowOf(main.getApplication()).getNextStartedActivity().getComponent());
    }

    /**
     * Reads the text of the TextView with this id under root; a view of another type fails with
     * ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
