package com.brilazo.fgc.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCSteps;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCTravel;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCTrips;
import com.brilazo.fgc.ws.interfaces.WSResponseInterface;
import com.brilazo.fgc.ws.models.AlertaUserResponse;
import com.brilazo.fgc.ws.models.GlobalError;
import com.brilazo.fgc.ws.models.GlobalErrorFGC;
import com.brilazo.fgc.ws.models.LoginUserResponse;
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

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import cat.fgc.server.FGCServerStandIn;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class WSControllerTest {

    private final AtomicLong now = new AtomicLong(System.currentTimeMillis());
    private final AtomicReference<Object> result = new AtomicReference<>();
    private FGCServerStandIn server;

    @Before
    public void startServer() throws Exception {
        server = new FGCServerStandIn(new File("."), now::get);
        server.start(0);
        System.setProperty(WSController.SERVER_PROPERTY, server.getUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty(WSController.SERVER_PROPERTY);
        server.stop();
    }

    // the callbacks come on the main looper; run it until one has answered
    private Object await() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertNotNull(result.get());
        return result.getAndSet(null);
    }

    private WSResponseInterface.fgcApiGetTravel travel() {
        return new WSResponseInterface.fgcApiGetTravel() {
            public void onResponse(FGCTravel response) { result.set(response); }
            public void onError(GlobalError error) { result.set(error); }
        };
    }

    private WSResponseInterface.fgcLoginUser login() {
        return new WSResponseInterface.fgcLoginUser() {
            public void onResponse(LoginUserResponse response) { result.set(response); }
            public void onError(GlobalErrorFGC error) { result.set(error); }
        };
    }

    private WSResponseInterface.fgcAlertaUser alerts() {
        return new WSResponseInterface.fgcAlertaUser() {
            public void onResponse(AlertaUserResponse response) { result.set(response); }
            public void onError(GlobalErrorFGC error) { result.set(error); }
        };
    }

    private static int minutes(String hour) {
        return Integer.parseInt(hour.substring(0, 2)) * 60 + Integer.parseInt(hour.substring(3, 5));
    }

    @Test
    public void tripSearchLeavesAfterOrArrivesBeforeTheAskedTime() throws Exception {
        WSController.getFGCAPITravel("PC", "NA", "20250602", "8:05", "from", travel());
        FGCTravel leaving = (FGCTravel) await();
        assertFalse(leaving.getTrips().isEmpty());
        boolean after = false;
        for (FGCTrips trip : leaving.getTrips()) {
            FGCSteps step = trip.getSteps().get(0);
            assertEquals("02-06-2025 PC NA", step.getDate() + " " + step.getOrigin() + " " + step.getDestination());
            after |= minutes(step.getDeparture()) > 8 * 60 + 5;
        }
        assertTrue(after);

        WSController.getFGCAPITravel("PC", "NA", "20250602", "9:00", "to", travel());
        FGCTravel arriving = (FGCTravel) await();
        boolean before = false;
        for (FGCTrips trip : arriving.getTrips()) {
            FGCSteps step = trip.getSteps().get(trip.getSteps().size() - 1);
            assertEquals("NA", step.getDestination());
            before |= minutes(step.getArrival()) < 9 * 60;
        }
        assertTrue(before);
    }

    @Test
    public void anExpiredSessionIsRenewedWithTheRefreshToken() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WSController.getToken(new WSResponseInterface.fgcGetToken() {
            public void onResponse(TokenResponse response) { result.set(response); }
            public void onError() { result.set("error"); }
        });
        SharedPreferencesManager.putString(context, "TOKEN", ((TokenResponse) await()).getAccess_token());
        RegisterUserModelSend register = new RegisterUserModelSend();
        register.setEmail("anna@example.cat");
        register.setPassword("tren-2025");
        register.setNombre("Anna");
        WSController.registerUser(context, register, new WSResponseInterface.fgcRegisterUser() {
            public void onResponse(RegisterUserResponse response) { result.set(response); }
            public void onError(GlobalErrorFGC error) { result.set(error); }
        });
        assertTrue(await() instanceof RegisterUserResponse);
        WSController.loginUser(context, "anna@example.cat", "tren-2025", login());
        User user = ((LoginUserResponse) await()).getData();
        SaveAlertaModelSend alert = new SaveAlertaModelSend();
        alert.setToken(user.getTokenTempId());
        alert.setLinea("1");
        alert.setParadaInicial("PC");
        alert.setParadaFinal("NA");
        WSController.addOrUpdateAlerta(context, alert, new WSResponseInterface.fgcGeneralInterface() {
            public <T> void onResponse(Response<T> response) { result.set(response); }
            public void onError(GlobalErrorFGC error) { result.set(error); }
        });
        assertTrue(await() instanceof Response);

        now.addAndGet(31 * 60000L);
        WSController.getAlerts(context, user.getUsuarioId(), user.getTokenTempId(), alerts());
        assertEquals("5000", ((GlobalErrorFGC) await()).getErrorCode());
        WSController.refreshUserToken(context, user.getTokenRefresh(), login());
        String renewed = ((LoginUserResponse) await()).getData().getTokenTempId();
        assertNotEquals(user.getTokenTempId(), renewed);
        WSController.getAlerts(context, user.getUsuarioId(), renewed, alerts());
        AlertaUserResponse list = (AlertaUserResponse) await();
        assertEquals(1, list.getData().size());
        assertEquals("PC", list.getData().get(0).getParadaInicial());
    }
}
