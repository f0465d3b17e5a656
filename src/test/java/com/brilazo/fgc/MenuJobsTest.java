/*
 * Robolectric tests of the menu tab and the screens it opens: the route-map tab, each menu entry's
 * screen, the web pages in each language, help and contact, and the language switch. Tests launch
 * MainActivity themselves, several once per language, since openFromMenu stores the language
 * preference before each launch. tap idles half a second after a click so fragment changes are
 * done before content() reads the content container. Web pages are checked through the last URL
 * the shadow WebView was asked to load, and outside apps through Robolectric's queue of started
 * intents.
 */
package com.brilazo.fgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.ui.fragments.Fragment_Alerts_Rediseny;
import com.brilazo.fgc.ui.fragments.Fragment_Geotren;
import com.brilazo.fgc.ui.fragments.Fragment_LinesAndStations_Rediseny;
import com.brilazo.fgc.ui.fragments.Fragment_Profile_Menu;
import com.brilazo.fgc.ui.fragments.Fragment_Profile_Rediseny;
import com.brilazo.fgc.ui.fragments.Fragment_Profile_Settings_Help_Rediseny;
import com.brilazo.fgc.ui.fragments.Fragment_Profile_Settings_Language_Rediseny;
import com.brilazo.fgc.ui.fragments.Fragment_Profile_Settings_Rediseny;
import com.brilazo.fgc.ui.fragments.Fragment_Tickets;
import com.brilazo.fgc.ws.WSController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import cat.fgc.server.FGCServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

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
    public void g1_geotrenPage() {
        main = AppHost.launch(AppHost.launcher());
        // Opened from the tab bar, the route-map screen selects tab 2 and hides its back button.
        tap(main.findViewById(R.id.tabbar).findViewById(R.id.btn_geotren));
        assertTrue(content() instanceof Fragment_Geotren);
        assertEquals(2, AppHost.selectedTab(main));
        assertEquals(View.GONE, content().getView().findViewById(R.id.btn_back).getVisibility());
        assertEquals("https://map.railway.example/", loadedUrl(content().getView()));
        // The info button shows the popup, and accept hides it again.
        tap(content().getView().findViewById(R.id.btn_infopopup));
        assertEquals(View.VISIBLE, content().getView().findViewById(R.id.relpopupgeotren).getVisibility());
        tap(content().getView().findViewById(R.id.btn_accept));
        assertEquals(View.GONE, content().getView().findViewById(R.id.relpopupgeotren).getVisibility());
    }

    @Test
    public void m1_menuEntries() {
        main = AppHost.launch(AppHost.launcher());
        // entries[i] must open screens[i], so both arrays have to keep the same length and order.
        int[] entries = {R.id.btn_linies, R.id.btn_incivisme, R.id.btn_bitllets, R.id.btn_geotren, R.id.btn_perfil,
                R.id.btn_ajuda, R.id.btn_configuracio};
        Class<?>[] screens = {Fragment_LinesAndStations_Rediseny.class, Fragment_Alerts_Rediseny.class, Fragment_Tickets.class,
                Fragment_Geotren.class, Fragment_Profile_Rediseny.class, Fragment_Profile_Settings_Help_Rediseny.class,
                Fragment_Profile_Settings_Rediseny.class};
        for (int i = 0; i < entries.length; i++) {
            // Each round starts again from the menu tab, which selects tab 5.
            tap(main.findViewById(R.id.btn_profile));
            assertTrue(content() instanceof Fragment_Profile_Menu);
            assertEquals(5, AppHost.selectedTab(main));
            tap(content().getView().findViewById(entries[i]));
            assertEquals(screens[i], content().getClass());
            // Only the reports entry has its tab checked; it moves the selection to tab 4.
            if (entries[i] == R.id.btn_incivisme) {
                assertEquals(4, AppHost.selectedTab(main));
            }
        }
        // The menu's ticket-app entry starts the same store intent as the home button.
        tap(main.findViewById(R.id.btn_profile));
        tap(content().getView().findViewById(R.id.btn_tmobilitat));
        assertEquals("https://play.google.com/store/apps/details?id=cat.fgc.tmobilitat",
                shadowOf(main.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void m2_linesAndSchedules() {
        // urls[i] is the page expected for LANGUAGES[i], so both keep the order ca, es, en.
        String[] urls = {"https://www.transit-operator.example/linies-i-horaris/?webview=true&cookies=ko",
                "https://www.transit-operator.example/es/lineas-y-horarios/?webview=true&cookies=ko",
                "https://www.transit-operator.example/en/lines-and-schedule/?webview=true&cookies=ko"};
        for (int i = 0; i < LANGUAGES.length; i++) {
            openFromMenu(LANGUAGES[i], R.id.btn_linies);
            assertEquals(urls[i], loadedUrl(content().getView()));
        }
        // After the last language the back button returns to the menu.
        tap(content().getView().findViewById(R.id.btn_back));
        assertTrue(content() instanceof Fragment_Profile_Menu);
    }

    @Test
    public void m3_tickets() {
        String[] urls = {"https://www.fgc.cat/bitllets/?webview=true&cookies=ko",
                "https://www.fgc.cat/es/billetes/?webview=true&cookies=ko",
                "https://www.fgc.cat/en/tickets/?webview=true&cookies=ko"};
        for (int i = 0; i < LANGUAGES.length; i++) {
            openFromMenu(LANGUAGES[i], R.id.btn_bitllets);
            assertEquals(urls[i], loadedUrl(content().getView()));
        }
        tap(content().getView().findViewById(R.id.btn_back));
        assertTrue(content() instanceof Fragment_Profile_Menu);
    }

    @Test
    public void m4_helpAndContact() {
        // urls[i][p] is the page expected for help entry pages[p] in LANGUAGES[i]: rows follow the
        // language order, columns the order of pages.
        int[] pages = {R.id.frl_help_consulta, R.id.frl_help_reclamacio, R.id.frl_help_client, R.id.frl_help_faq};
        String[][] urls = {
                {"https://www.fgc.cat/atencio-al-client/consultes/?webview=true&cookies=ko",
                        "https://www.fgc.cat/atencio-al-client/reclamacions/?webview=true&cookies=ko",
                        "https://www.fgc.cat/atencio-al-client/centres-presencials/?webview=true&cookies=ko",
                        "https://www.fgc.cat/atencio-al-client-faq/?webview=true&cookies=ko"},
                {"https://www.fgc.cat/es/atencion-al-cliente/consultas/?webview=true&cookies=ko",
                        "https://www.fgc.cat/es/atencion-al-cliente/reclamaciones/?webview=true&cookies=ko",
                        "https://www.fgc.cat/es/atencion-al-cliente/centros-presenciales/?webview=true&cookies=ko",
                        "https://www.fgc.cat/es/atencion-al-cliente-faq/?webview=true&cookies=ko"},
                {"https://www.fgc.cat/en/customer-service/enquiries/?webview=true&cookies=ko",
                        "https://www.fgc.cat/en/customer-service/claims/?webview=true&cookies=ko",
                        "https://www.fgc.cat/en/customer-service/offices?webview=true&cookies=ko",
                        "https://www.fgc.cat/en/customer-service-faq/?webview=true&cookies=ko"}};
        for (int i = 0; i < LANGUAGES.length; i++) {
            openFromMenu(LANGUAGES[i], R.id.btn_ajuda);
            // The help view is kept across the inner loop because each page opens over it, in
            // fragment_overcontent, and does not replace it.
            View help = content().getView();
            for (int p = 0; p < pages.length; p++) {
                tap(help.findViewById(pages[p]));
                assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_overcontent).getVisibility());
                Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.fragment_overcontent);
                assertEquals(urls[i][p], loadedUrl(page.getView()));
                tap(page.getView().findViewById(R.id.btn_back));
                // The page's back button hides the overlay again, so the next help entry starts
                // from the same state.
                assertEquals(View.GONE, main.findViewById(R.id.fragment_overcontent).getVisibility());
            }
        }
        // The call button asks first in a popup; accepting starts a dial intent for the help
        // number.
        tap(content().getView().findViewById(R.id.btn_help_call));
        tap(main.findViewById(R.id.relpopup).findViewById(R.id.btn_accept));
        Intent dial = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:012", dial.getDataString());
    }

    @Test
    public void m5_changeLanguage() {
        // Built with an ActivityController, not AppHost.launch, and main is fetched from the
        // controller again after each switch, so later lookups use the controller's current
        // activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, AppHost.launcher()).setup();
        AppHost.idle(Duration.ofSeconds(4));
        main = controller.get();
        tap(main.findViewById(R.id.btn_profile));
        tap(content().getView().findViewById(R.id.btn_configuracio));
        tap(content().getView().findViewById(R.id.frl_settings_lang));
        // Each step pairs the locale code expected after the tap with the way the language screen
        // names Catalan in that language.
        String[][] steps = {{"es", "Catalán"}, {"en", "Catalan"}, {"ca", "Català"}};
        int[] buttons = {R.id.fml_lang_es, R.id.fml_lang_en, R.id.fml_lang_ca};
        for (int i = 0; i < steps.length; i++) {
            tap(content().getView().findViewById(buttons[i]));
            main = controller.get();
            assertTrue(content() instanceof Fragment_Profile_Settings_Language_Rediseny);
            assertEquals(5, AppHost.selectedTab(main));
            // Read with default true, false means the changeidioma flag was stored as false after
            // the switch.
            assertFalse(SharedPreferencesManager.getBoolean(main, "changeidioma", true));
            assertEquals(View.GONE, main.findViewById(R.id.relsplash).getVisibility());
            assertTrue(AppHost.visibleTexts(content().getView()).contains(steps[i][1] + "\n"));
            assertEquals(steps[i][0], main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        }
    }

    /**
     * Same order as the URL tables in m2, m3 and m4.
     */
    static final String[] LANGUAGES = {"ca", "es", "en"};

    /**
     * The language is stored before launch, so the launched activity starts in it; then the menu
     * tab and the given entry are opened.
     */
    private void openFromMenu(String language, int entry) {
        SharedPreferencesManager.putString(RuntimeEnvironment.getApplication(), "LANGUAGE", language);
        main = AppHost.launch(AppHost.launcher());
        tap(main.findViewById(R.id.btn_profile));
        tap(content().getView().findViewById(entry));
    }

    private Fragment content() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    /**
     * Half a second of idle after every click, so the next lookup sees its result.
     */
    private static void tap(View view) {
        view.performClick();
        AppHost.idle(Duration.ofMillis(500));
    }

    /**
     * The last URL the shadow WebView with the webview id under screen was asked to load.
     */
    private static String loadedUrl(View screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
    }
}
