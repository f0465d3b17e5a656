package com.brilazo.fgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.ui.fragments.Fragment_Login_RecoveryPassword_Rediseny;
import com.brilazo.fgc.ui.fragments.Fragment_Login_Rediseny;
import com.brilazo.fgc.ui.fragments.Fragment_Profile_Menu;
import com.brilazo.fgc.ui.fragments.Fragment_Profile_Rediseny;
import com.brilazo.fgc.ws.WSController;
import com.brilazo.fgc.ws.interfaces.WSResponseInterface;
import com.brilazo.fgc.ws.models.GlobalErrorFGC;
import com.brilazo.fgc.ws.models.RegisterUserModelSend;
import com.brilazo.fgc.ws.models.RegisterUserResponse;
import com.brilazo.fgc.ws.models.TokenResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import cat.fgc.server.FGCServerStandIn;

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
        AtomicReference<Object> answer = new AtomicReference<>();
        WSController.getToken(new WSResponseInterface.fgcGetToken() {
            public void onResponse(TokenResponse response) { answer.set(response); }
            public void onError() { answer.set("error"); }
        });
        assertTrue(AppHost.await(() -> answer.get() != null));
        SharedPreferencesManager.putString(RuntimeEnvironment.getApplication(), "TOKEN", ((TokenResponse) answer.getAndSet(null)).getAccess_token());
        RegisterUserModelSend user = new RegisterUserModelSend();
        user.setEmail(email);
        user.setPassword(password);
        user.setNombre(name);
        user.setApellido1("Puig");
        user.setFechaNacimiento("01/02/1990");
        WSController.registerUser(RuntimeEnvironment.getApplication(), user, new WSResponseInterface.fgcRegisterUser() {
            public void onResponse(RegisterUserResponse response) { answer.set(response); }
            public void onError(GlobalErrorFGC error) { answer.set(error); }
        });
        assertTrue(AppHost.await(() -> answer.get() != null));
        assertTrue(answer.get() instanceof RegisterUserResponse);
    }

    private Fragment content() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    private void tap(int id) {
        View view = main.findViewById(id);
        assertNotNull(view);
        view.performClick();
        AppHost.idle(Duration.ofSeconds(1));
    }

    private void type(int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    private String popupText() {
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

    private void logIn(String email, String password) {
        openLogin();
        type(R.id.edit_email, email);
        type(R.id.edit_password, password);
        tap(R.id.btn_iniciar_sessio);
        assertTrue(AppHost.await(() -> content() instanceof Fragment_Profile_Menu));
        tap(R.id.btn_perfil);
    }

    @Test
    public void p1ProfileShowsTheLoggedInUserAndLogsOut() {
        register("p1@example.cat", "tren-2025", "Laia");
        logIn("p1@example.cat", "tren-2025");

        assertTrue(content() instanceof Fragment_Profile_Rediseny);
        assertEquals(View.VISIBLE, main.findViewById(R.id.perfillogued).getVisibility());
        assertTrue(AppHost.visibleTexts(main.findViewById(R.id.username)).contains("Hola, Laia"));

        tap(R.id.btn_sortir);
        tap(R.id.btn_accept);
        assertTrue(content() instanceof Fragment_Profile_Menu);
        assertNull(main.getRealmManager().getUser());
        assertEquals(-1, SharedPreferencesManager.getInt(main, "userID", 0));
        tap(R.id.btn_perfil);
        assertEquals(View.VISIBLE, main.findViewById(R.id.perfilnotlogued).getVisibility());
    }

    @Test
    public void p2LoginSavesTheUserOrShowsWhyNot() {
        register("p2@example.cat", "tren-2025", "Pau");
        openLogin();
        type(R.id.edit_email, "p2@example");
        type(R.id.edit_password, "tren-2025");
        tap(R.id.btn_iniciar_sessio);
        assertEquals(View.VISIBLE, main.findViewById(R.id.error_email_adress).getVisibility());
        assertEquals("Introdueix un correu electrònic vàlid", AppHost.visibleTexts(main.findViewById(R.id.error_email_adress)).trim());

        type(R.id.edit_email, "p2@example.cat");
        type(R.id.edit_password, "wrong");
        tap(R.id.btn_iniciar_sessio);
        assertTrue(AppHost.await(() -> popupText().contains("El correu o la contrasenya no són correctes")));

        type(R.id.edit_password, "tren-2025");
        tap(R.id.btn_iniciar_sessio);
        assertTrue(AppHost.await(() -> content() instanceof Fragment_Profile_Menu));
        assertEquals("Pau", main.getRealmManager().getUser().getNombre());
        assertEquals(5, AppHost.selectedTab(main));
    }

    @Test
    public void p4RecoveryByEmailShowsTheSentPopup() {
        register("p4@example.cat", "tren-2025", "Nil");
        openLogin();
        tap(R.id.btn_olvidar_password);
        Fragment recovery = main.getSupportFragmentManager().findFragmentById(R.id.fragment_overcontent);
        assertTrue(recovery instanceof Fragment_Login_RecoveryPassword_Rediseny);
        View screen = recovery.getView();
        ((EditText) screen.findViewById(R.id.edit_email)).setText("p4@example.cat");
        screen.findViewById(R.id.btn_recuperar_password).performClick();
        assertTrue(AppHost.await(() -> main.findViewById(R.id.txtSend) != null));
    }
}
