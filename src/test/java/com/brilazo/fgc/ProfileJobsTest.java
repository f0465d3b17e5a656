/*
 * Robolectric tests of the profile area against the server: login and logout, login errors,
 * password recovery, profile editing with a photo, the password-reset mail, and the user's route
 * alerts. Users are created straight through WSController by getting a token and then registering,
 * and the tests then drive the app's own screens; server state is read back through WSController
 * or AppHost.serverUser. Asynchronous calls put their answer into an AtomicReference that
 * AppHost.await waits on, and tap idles a second after each click so screen changes are done
 * before the next lookup.
 */
package com.brilazo.fgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.ui.fragments.Fragment_Login_RecoveryPassword_Rediseny;
import com.brilazo.fgc.ui.fragments.Fragment_Password_Edit;
import com.brilazo.fgc.ui.fragments.Fragment_Profile_Alerts;
import com.brilazo.fgc.ui.fragments.Fragment_Profile_Alerts_Add;
import com.brilazo.fgc.ui.fragments.Fragment_Profile_Edit_Rediseny;
import com.brilazo.fgc.ui.fragments.Fragment_Login_Rediseny;
import com.brilazo.fgc.ui.fragments.Fragment_Profile_Menu;
import com.brilazo.fgc.ui.fragments.Fragment_Profile_Rediseny;
import com.brilazo.fgc.ws.WSController;
import com.brilazo.fgc.ws.interfaces.WSResponseInterface;
import com.brilazo.fgc.persistence.database.models.apifgc.AlertaUser;
import com.brilazo.fgc.ws.models.AlertaUserResponse;
import com.brilazo.fgc.ws.models.GlobalErrorFGC;
import com.brilazo.fgc.ws.models.RegisterUserModelSend;
import com.brilazo.fgc.ws.models.RegisterUserResponse;
import com.brilazo.fgc.ws.models.SaveAlertaModelSend;
import com.brilazo.fgc.ws.models.TokenResponse;
import com.brilazo.fgc.ws.models.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cat.fgc.server.FGCServerStandIn;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    private FGCServerStandIn server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = AppHost.startServer();
        AppHost.tutorialSeen();
    }

    @After
    public void stop() {
        System.clearProperty(WSController.SERVER_PROPERTY);
        server.stop();
    }

    // a user registered on the servers the way the app's registration does
    private void register(String email, String password, String name) {
        // One reference holds each answer in turn: first the token response or the string "error",
        // then the registration result.
        AtomicReference<Object> answer = new AtomicReference<>();
        WSController.getToken(new WSResponseInterface.fgcGetToken() {
            public void onResponse(TokenResponse response) { answer.set(response); }
            public void onError() { answer.set("error"); }
        });
        // If the token request fails the slot holds the string, and the cast below then fails with
        // ClassCastException.
        assertTrue(AppHost.await(() -> answer.get() != null));
        // getAndSet(null) empties the slot so the next await waits for the registration answer and
        // not the token's; the access token is stored under TOKEN before registerUser is called.
        SharedPreferencesManager.putString(RuntimeEnvironment.getApplication(), "TOKEN", ((TokenResponse) answer.getAndSet(null)).getAccess_token());
        RegisterUserModelSend user = new RegisterUserModelSend();
        user.setEmail(email);
        user.setPassword(password);
        user.setNombre(name);
        user.setApellido1("Puig");
        user.setFechaNacimiento("01/02/1990");
        user.setIdioma("ca");
        WSController.registerUser(RuntimeEnvironment.getApplication(), user, new WSResponseInterface.fgcRegisterUser() {
            public void onResponse(RegisterUserResponse response) { answer.set(response); }
            public void onError(GlobalErrorFGC error) { answer.set(error); }
        });
        assertTrue(AppHost.await(() -> answer.get() != null));
        // A refused registration leaves a GlobalErrorFGC, so this fails the test.
        assertTrue(answer.get() instanceof RegisterUserResponse);
    }

    private List<AlertaUser> serverAlerts() {
        AtomicReference<AlertaUserResponse> answer = new AtomicReference<>();
        // Queries the server with the id of the user in main's database and the USER_TOKEN
        // preference, so a user has to be logged in first.
        WSController.getAlerts(main, main.getRealmManager().getUser().getUsuarioId(), SharedPreferencesManager.getString(main, "USER_TOKEN", ""),
                new WSResponseInterface.fgcAlertaUser() {
                    public void onResponse(AlertaUserResponse response) { answer.set(response); }
                    // An error is stored as a fresh AlertaUserResponse so the wait still ends.
                    public void onError(GlobalErrorFGC error) { answer.set(new AlertaUserResponse()); }
                });
        assertTrue(AppHost.await(() -> answer.get() != null));
        return answer.get().getData();
    }

    private RecyclerView alertList() {
        return main.findViewById(R.id.list_alerts);
    }

    private boolean alertRows(int count) {
        // True only while the alerts screen shows and both the adapter and the view's children
        // count exactly count; checking the children too waits until the rows exist as views, not
        // only in the adapter.
        return content() instanceof Fragment_Profile_Alerts && alertList().getAdapter() != null
                && alertList().getAdapter().getItemCount() == count && alertList().getChildCount() == count;
    }

    // a station typed and then chosen from the field's list
    private void pickStation(int id, String name) {
        AutoCompleteTextView field = main.findViewById(id);
        field.setText(name);
        // Fires the field's item listener for position 0, as the user's pick of the first
        // suggestion.
        field.getOnItemClickListener().onItemClick(null, field, 0, 0);
    }

    private Fragment content() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    private void tap(int id) {
        View view = main.findViewById(id);
        // A missing id fails with an assertion here, not with a NullPointerException on the click.
        assertNotNull(view);
        view.performClick();
        AppHost.idle(Duration.ofSeconds(1));
    }

    private void type(int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    private String popupText() {
        // Empty when no popup is shown, so contains checks return false while waiting.
        View popup = main.findViewById(R.id.textpopup);
        return popup == null ? "" : AppHost.visibleTexts(popup);
    }

    // from the start: the menu tab, "Perfil", then "Iniciar sessió"
    private void openLogin() {
        main = AppHost.launch(AppHost.launcher());
        tap(R.id.btn_profile);
        tap(R.id.btn_perfil);
        tap(R.id.btn_iniciar_sessio);
        assertTrue(content() instanceof Fragment_Login_Rediseny);
    }

    /**
     * Logs in from a fresh launch and, once the menu is back, opens the profile screen.
     */
    private void logIn(String email, String password) {
        openLogin();
        type(R.id.edit_email, email);
        type(R.id.edit_password, password);
        tap(R.id.btn_iniciar_sessio);
        // Success shows as the login screen giving way to the menu.
        assertTrue(AppHost.await(() -> content() instanceof Fragment_Profile_Menu));
        tap(R.id.btn_perfil);
    }

    @Test
    public void profileShowsTheLoggedInUserAndLogsOut() {
        register("p1@example.cat", "tren-2025", "Laia");
        logIn("p1@example.cat", "tren-2025");

        assertTrue(content() instanceof Fragment_Profile_Rediseny);
        // perfillogued is the logged-in layout, and its greeting includes the first name given at
        // registration.
        assertEquals(View.VISIBLE, main.findViewById(R.id.perfillogued).getVisibility());
        assertTrue(AppHost.visibleTexts(main.findViewById(R.id.username)).contains("Hola, Laia"));

        // Logout asks for confirmation; accepting clears the stored user and sets userID to -1,
        // read with default 0 so a missing key would not pass.
        tap(R.id.btn_sortir);
        tap(R.id.btn_accept);
        assertTrue(content() instanceof Fragment_Profile_Menu);
        assertNull(main.getRealmManager().getUser());
        assertEquals(-1, SharedPreferencesManager.getInt(main, "userID", 0));
        // Reopening the profile now shows the logged-out layout.
        tap(R.id.btn_perfil);
        assertEquals(View.VISIBLE, main.findViewById(R.id.perfilnotlogued).getVisibility());
    }

    @Test
    public void loginSavesTheUserOrShowsWhyNot() {
        register("p2@example.cat", "tren-2025", "Pau");
        openLogin();
        // An address with no top-level domain gets the inline email error.
        type(R.id.edit_email, "p2@example");
        type(R.id.edit_password, "tren-2025");
        tap(R.id.btn_iniciar_sessio);
        assertEquals(View.VISIBLE, main.findViewById(R.id.error_email_adress).getVisibility());
        assertEquals("Introdueix un correu electrònic vàlid", AppHost.visibleTexts(main.findViewById(R.id.error_email_adress)).trim());

        type(R.id.edit_email, "p2@example.cat");
        // A wrong password for a known address gets the server's refusal in a popup.
        type(R.id.edit_password, "wrong");
        tap(R.id.btn_iniciar_sessio);
        assertTrue(AppHost.await(() -> popupText().contains("El correu o la contrasenya no són correctes")));

        // The right password saves the user locally and lands on the menu with tab 5 selected.
        type(R.id.edit_password, "tren-2025");
        tap(R.id.btn_iniciar_sessio);
        assertTrue(AppHost.await(() -> content() instanceof Fragment_Profile_Menu));
        assertEquals("Pau", main.getRealmManager().getUser().getNombre());
        assertEquals(5, AppHost.selectedTab(main));
    }

    @Test
    public void recoveryByEmailShowsTheSentPopup() {
        register("p4@example.cat", "tren-2025", "Nil");
        openLogin();
        tap(R.id.btn_olvidar_password);
        // Forgot password opens recovery as an overlay, so its email field is found through the
        // fragment's view; a lookup on main could return the login screen's edit_email underneath.
        Fragment recovery = main.getSupportFragmentManager().findFragmentById(R.id.fragment_overcontent);
        assertTrue(recovery instanceof Fragment_Login_RecoveryPassword_Rediseny);
        View screen = recovery.getView();
        ((EditText) screen.findViewById(R.id.edit_email)).setText("p4@example.cat");
        screen.findViewById(R.id.btn_recuperar_password).performClick();
        // txtSend appearing marks the sent popup.
        assertTrue(AppHost.await(() -> main.findViewById(R.id.txtSend) != null));
    }

    @Test
    public void recoveryWithTheScreenReaderOnIsSentToo() {
        AccessibilityManager accessibility = (AccessibilityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // The screen-reader flags are turned on and the same recovery flow runs, which must still
        // reach the sent popup.
        shadowOf(accessibility).setEnabled(true);
        shadowOf(accessibility).setTouchExplorationEnabled(true);
        recoveryByEmailShowsTheSentPopup();
    }

    @Test
    public void editProfileKeepsTheChangeWithThePhoto() throws Exception {
        register("p5@example.cat", "tren-2025", "Joan");
        // The second user owns the other address, so switching to it later must be refused.
        register("p5-other@example.cat", "tren-2025", "Marta");
        logIn("p5@example.cat", "tren-2025");
        tap(R.id.btn_editprofile);
        assertTrue(content() instanceof Fragment_Profile_Edit_Rediseny);
        type(R.id.edit_name, "Jan");

        // AppHost.pickImage is called right after the photo tap and before saving.
        tap(R.id.img_foto);
        AppHost.pickImage(main);
        tap(R.id.btn_save);
        // cardSuccess becoming visible marks a saved profile; the server then holds the new name
        // and a photo URL containing photos/.
        assertTrue(AppHost.await(() -> main.findViewById(R.id.cardSuccess).getVisibility() == View.VISIBLE));
        User kept = AppHost.serverUser(main, "p5@example.cat", "tren-2025");
        assertEquals("Jan", kept.getNombre());
        assertTrue(kept.getUrlFoto().contains("photos/"));

        // Moving to the other user's address is refused as already registered; going back shows
        // the greeting with the name saved earlier.
        type(R.id.edit_email, "p5-other@example.cat");
        tap(R.id.btn_save);
        assertTrue(AppHost.await(() -> popupText().contains("Aquest correu electrònic ja està registrat")));
        tap(R.id.btn_back);
        assertTrue(AppHost.visibleTexts(main.findViewById(R.id.username)).contains("Hola, Jan"));
    }

    @Test
    public void passwordChangeSendsTheResetMail() {
        register("p6@example.cat", "tren-2025", "Roc");
        logIn("p6@example.cat", "tren-2025");
        tap(R.id.btn_editprofile);
        tap(R.id.btn_edit_password);
        assertTrue(content() instanceof Fragment_Password_Edit);
        // On the password screen the recovery button sends the reset mail, marked again by
        // txtSend.
        tap(R.id.btn_recuperar_password);
        assertTrue(AppHost.await(() -> main.findViewById(R.id.txtSend) != null));
    }

    @Test
    public void alertsAreListedAndSwitchedOffAndOn() {
        register("p7@example.cat", "tren-2025", "Ona");
        logIn("p7@example.cat", "tren-2025");
        SaveAlertaModelSend alert = new SaveAlertaModelSend();
        alert.setToken(SharedPreferencesManager.getString(main, "USER_TOKEN", ""));
        alert.setLinea("1");
        alert.setParadaInicial("PC");
        alert.setParadaFinal("SR");
        alert.setDia_Lunes("1");
        alert.setFranja_06_08("1");
        alert.setActiva("1");
        AtomicReference<Object> saved = new AtomicReference<>();
        WSController.addOrUpdateAlerta(main, alert, new WSResponseInterface.fgcGeneralInterface() {
            public <T> void onResponse(Response<T> response) { saved.set(response); }
            public void onError(GlobalErrorFGC error) { saved.set(error); }
        });
        // Only a Response counts as saved; an error leaves a GlobalErrorFGC and the wait runs out.
        assertTrue(AppHost.await(() -> saved.get() instanceof Response));

        tap(R.id.btn_alertes);
        // The alerts screen lists the saved alert, and its row shows the two stop names on
        // separate lines.
        assertTrue(AppHost.await(() -> alertRows(1)));
        View row = alertList().getChildAt(0);
        assertTrue(AppHost.visibleTexts(row).contains("Barcelona - Pl. Catalunya-\nSarrià"));
        // Each switch tap must reach the server: every await round calls serverAlerts again, a
        // full request with its own wait, until activa reads 0, then 1.
        row.findViewById(R.id.switchActive).performClick();
        assertTrue(AppHost.await(() -> serverAlerts().get(0).getActiva() == 0));
        row.findViewById(R.id.switchActive).performClick();
        assertTrue(AppHost.await(() -> serverAlerts().get(0).getActiva() == 1));
    }

    @Test
    public void alertIsAddedEditedAndDeleted() {
        register("p8@example.cat", "tren-2025", "Biel");
        logIn("p8@example.cat", "tren-2025");
        tap(R.id.btn_alertes);
        // A new user has no alerts, so the empty-state block shows.
        assertTrue(AppHost.await(() -> main.findViewById(R.id.rel_noalerts).getVisibility() == View.VISIBLE));
        tap(R.id.btn_afegir_alerta);
        assertTrue(content() instanceof Fragment_Profile_Alerts_Add);
        type(R.id.edit_trajecte, "Feina");
        ((Spinner) main.findViewById(R.id.spinner_linea)).setSelection(1);
        AppHost.idle(Duration.ofSeconds(1));
        pickStation(R.id.estacio_origen, "Barcelona - Pl. Catalunya");
        pickStation(R.id.estacio_desti, "Sarrià");
        tap(R.id.reldia);
        tap(R.id.btndilluns);
        tap(R.id.btn_guardar_dia);
        // The delete button is hidden while the alert is new.
        assertEquals(View.GONE, main.findViewById(R.id.btn_eliminar).getVisibility());
        tap(R.id.relfranjes);
        tap(R.id.btn6_8);
        tap(R.id.btn_guardar_franja);
        tap(R.id.relsublinies);
        // The sublines list is measured and laid out by hand so view holders exist, then the first
        // subline is toggled.
        RecyclerView sublines = main.findViewById(R.id.listSublinies);
        sublines.measure(0, 0);
        sublines.layout(0, 0, 1080, 4000);
        sublines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_sublinia).performClick();
        tap(R.id.btn_guardar_sublinias);
        tap(R.id.btn_guardar);
        assertTrue(AppHost.await(() -> alertRows(1)));
        AlertaUser added = serverAlerts().get(0);
        assertEquals("1 PC SR Feina 0 0 1 S1", added.getLinea() + " " + added.getParadaInicial() + " " + added.getParadaFinal() + " "
                + added.getTipoAlertaLabel() + " " + added.getDia_Lunes() + " " + added.getFranja_06_08() + " " + added.getDia_Martes()
                + " " + added.getSublinea());

        // Tapping the row opens the alert for editing; tapping Monday again leaves Monday at 1 and
        // keeps subline S1.
        alertList().getChildAt(0).findViewById(R.id.relalert).performClick();
        AppHost.idle(Duration.ofSeconds(1));
        tap(R.id.reldia);
        tap(R.id.btndilluns);
        tap(R.id.btn_guardar_dia);
        tap(R.id.btn_guardar);
        assertTrue(AppHost.await(() -> alertRows(1)));
        assertEquals(1, serverAlerts().get(0).getDia_Lunes());
        assertEquals("S1", serverAlerts().get(0).getSublinea());

        // A third open deletes the alert after confirmation; the screen returns to the empty state
        // and the server holds no alerts.
        alertList().getChildAt(0).findViewById(R.id.relalert).performClick();
        AppHost.idle(Duration.ofSeconds(1));
        tap(R.id.btn_eliminar);
        tap(R.id.btn_accept);
        assertTrue(AppHost.await(() -> content() instanceof Fragment_Profile_Alerts
                && main.findViewById(R.id.rel_noalerts).getVisibility() == View.VISIBLE));
        assertTrue(serverAlerts().isEmpty());
    }
}
