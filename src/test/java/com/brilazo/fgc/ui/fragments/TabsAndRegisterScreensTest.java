/*
 * Exercises the Avisos, Incivisme and profile tabs of MainActivity, using AppHost to launch the
 * app, idle the looper, await conditions and start a server. Only the tests that need the network
 * start a server, and the @After hook stops it and clears the property only when one was started.
 * register drives the sign-up form from the Login screen and returns the newest child of
 * reltotalapp, the popup that answers the submission. Both registration tests read their outcome
 * from that popup.
 */
package com.brilazo.fgc.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilazo.fgc.AppHost;
import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.ws.WSController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cat.fgc.server.FGCServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class TabsAndRegisterScreensTest {

    /**
     * Stays null in tests that never start a server, which is what stopServer checks.
     */
    private FGCServerStandIn server;

    @After
    public void stopServer() {
        if (server != null) {
            System.clearProperty(WSController.SERVER_PROPERTY);
            server.stop();
        }
    }

    /**
     * Every click is followed by AppHost.idle with zero extra time, so work posted by the click
     * has run before the next lookup.
     */
    private void tap(View view) {
        view.performClick();
        AppHost.idle(Duration.ZERO);
    }

    @Test
    public void avisosTabShowsTheServiceStatusFeedAndTheDaysNotices() throws Exception {
        server = AppHost.startServer();
        MainActivity main = AppHost.launch(AppHost.launcher());
        tap(main.findViewById(R.id.btn_avisos_twitter));

        WebView webview = main.findViewById(R.id.fragment_content).findViewById(R.id.webview);
        assertEquals("https://twitter.com/fgc", shadowOf(webview).getLastLoadedUrl());

        tap(main.findViewById(R.id.btn_avis_servei));
        // The notices screen is opened asynchronously, so the test waits for Fragment_Notices to
        // become the overcontent fragment instead of checking at once.
        assertTrue(AppHost.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_overcontent) instanceof Fragment_Notices));
        AppHost.idle(Duration.ofMillis(500));
        RecyclerView list = main.findViewById(R.id.fragment_overcontent).findViewById(R.id.list_notices);
        // The list is expected to hold the two notices the server gives for the day.
        assertEquals(2, list.getAdapter().getItemCount());

        // the notices come after the app was left
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class, AppHost.launcher()).setup();
        AppHost.idle(Duration.ofSeconds(4));
        tap(left.get().findViewById(R.id.btn_avisos_twitter));
        left.get().findViewById(R.id.btn_avis_servei).performClick();
        // The activity is paused, its state saved and stopped right after the click, before any
        // idle delivers the answer; Fragment_Notices must still appear on it afterwards.
        left.pause().saveInstanceState(new Bundle()).stop();
        assertTrue(AppHost.await(() -> left.get().getSupportFragmentManager().findFragmentById(R.id.fragment_overcontent) instanceof Fragment_Notices));
    }

    @Test
    public void incivismeTabListsTheTypesAndOpensTheFormOfTheChosenOne() {
        MainActivity main = AppHost.launch(AppHost.launcher());
        tap(main.findViewById(R.id.btn_alerts));

        RecyclerView list = main.findViewById(R.id.list_alerts);
        assertEquals(13, list.getAdapter().getItemCount());
        // Measuring and laying out at 1080x1920 makes the RecyclerView create its rows; without it
        // getChildAt(2) would have no row to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Index 2 is the third alert type, whose form title must be alerts_apedregada_tit.
        tap(list.getChildAt(2).findViewById(R.id.relalert));

        View form = main.findViewById(R.id.fragment_overcontent);
        assertEquals(View.VISIBLE, form.getVisibility());
        TextView title = form.findViewById(R.id.alert_title);
        assertEquals(main.getString(R.string.alerts_apedregada_tit), title.getText().toString());
    }

    @Test
    public void registeringANewEmailCreatesTheUserOnlyOnce() throws Exception {
        server = AppHost.startServer();
        MainActivity main = AppHost.launch(AppHost.launcher());
        tap(main.findViewById(R.id.btn_profile));
        tap(main.findViewById(R.id.btn_perfil));
        tap(main.findViewById(R.id.btn_iniciar_sessio));

        View registered = register(main, "anna.puig@example.com", "Tren-2024");
        assertNotNull(registered.findViewById(R.id.txtSend)); // popup_register_success
        assertNull(main.getSupportFragmentManager().findFragmentByTag("REGISTER"));
        assertEquals(2, SharedPreferencesManager.getInt(main, "LEGALID", 1)); // the legal text in force
        // Waits until the server's copy of the user has a photo URL containing photos/, showing
        // the picked image reached the server.
        assertTrue(AppHost.await(() -> AppHost.serverUser(main, "anna.puig@example.com", "Tren-2024").getUrlFoto().contains("photos/")));
        tap(registered.findViewById(R.id.btn_accept));

        // A second sign-up with the same email must be answered with the already-exists error and
        // leave the REGISTER fragment in place.
        TextView again = register(main, "anna.puig@example.com", "Tren-2024").findViewById(R.id.textpopup);
        assertEquals(main.getString(R.string.register_error_api_email_ya_existe), again.getText().toString());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("REGISTER"));
    }

    @Test
    public void registerRefusesPasswordsThatDiffer() {
        MainActivity main = AppHost.launch(AppHost.launcher());
        tap(main.findViewById(R.id.btn_profile));
        tap(main.findViewById(R.id.btn_perfil));
        tap(main.findViewById(R.id.btn_iniciar_sessio));

        // The repeat field differs from the password that register always types, so the form must
        // refuse it with the passwords-differ message.
        TextView error = register(main, "anna.puig@example.com", "Tren-2025").findViewById(R.id.textpopup);
        assertEquals(main.getString(R.string.register_error_passwords_diferents), error.getText().toString());
    }

    // from Login: fills the form with a photo, sends it and returns the popup that answers
    private View register(MainActivity main, String email, String repeatPassword) {
        tap(main.findViewById(R.id.fragment_content).findViewById(R.id.btn_crear_compte));
        View form = main.findViewById(R.id.fragment_overcontent);
        tap(form.findViewById(R.id.btn_foto));
        // The photo is chosen through AppHost.pickImage after tapping btn_foto, before the text
        // fields are filled.
        AppHost.pickImage(main);
        ((EditText) form.findViewById(R.id.edit_name)).setText("Anna");
        ((EditText) form.findViewById(R.id.edit_cognom1)).setText("Puig");
        ((EditText) form.findViewById(R.id.edit_email)).setText(email);
        ((EditText) form.findViewById(R.id.edit_password)).setText("Tren-2024");
        ((EditText) form.findViewById(R.id.edit_repeat_password)).setText(repeatPassword);
        tap(form.findViewById(R.id.txt_birthday));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 4 is May, since DatePickerDialog months count from zero.
        picker.updateDate(1990, 4, 12);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(form.findViewById(R.id.check_terminos));

        ViewGroup all = main.findViewById(R.id.reltotalapp);
        // The child count before submitting is the baseline; the answer is detected as a view
        // added after it, whatever its kind.
        int views = all.getChildCount();
        tap(form.findViewById(R.id.btn_crear_compte));
        assertTrue(AppHost.await(() -> all.getChildCount() > views));
        AppHost.idle(Duration.ofSeconds(1));
        // The last child is the most recently added view, the popup for this submission.
        return all.getChildAt(all.getChildCount() - 1);
    }
}
