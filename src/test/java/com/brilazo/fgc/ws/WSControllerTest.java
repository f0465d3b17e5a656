/*
 * Tests WSController and GoogleApiController.getFGCTrip against a fresh FGCServerStandIn per test.
 * The server reads its time from the test's own now counter, so the test can move time forward.
 * Each callback, whether response or error, writes its answer into the shared result slot. await
 * runs the main looper until that slot is filled and then empties it, so each request must be
 * awaited before the next one is sent. The token test chains getToken, registration, login, alert
 * creation, an expiry and a refresh.
 */
package com.brilazo.fgc.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.brilazo.fgc.googleapis.CompletTravelMix;
import com.brilazo.fgc.googleapis.GoogleApiController;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.persistence.database.models.jsonfgc.StopJSONFGC;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCSteps;
import com.brilazo.fgc.ui.interfaces.CompletTravelMixListener;
import com.brilazo.fgc.ws.interfaces.WSResponseInterface;
import com.brilazo.fgc.ws.models.AlertaUserResponse;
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
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import cat.fgc.server.FGCServerStandIn;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class WSControllerTest {

    /**
     * Starts at the wall clock and is read by the server through now::get; advancing it moves only
     * the server's time, not the system clock.
     */
    private final AtomicLong now = new AtomicLong(System.currentTimeMillis());
    /**
     * A single answer slot: null means no answer yet, so callbacks must store something non-null
     * for await to return.
     */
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
        // Gives up after 10 s of real time, polling every 5 ms; getAndSet(null) empties the slot
        // so the next await cannot see a stale answer.
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertNotNull(result.get());
        return result.getAndSet(null);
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

    /**
     * Builds a stop with only its FGC code set, such as PC or NA.
     */
    private static StopJSONFGC stop(String code) {
        StopJSONFGC stop = new StopJSONFGC();
        stop.setCodeFGC(code);
        return stop;
    }

    private static long time(FGCSteps step, boolean departure) throws Exception {
        // Joins the step's dd-MM-yyyy date with its H:mm:ss departure or arrival and parses them
        // in the default zone, giving epoch milliseconds to compare with the asked Calendar.
        return new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault())
                .parse(step.getDate() + " " + (departure ? step.getDeparture() : step.getArrival())).getTime();
    }

    // the search the results screen runs: departing at keeps trips leaving after the asked time, arriving by those arriving before it
    @Test
    public void tripSearchLeavesAfterOrArrivesBeforeTheAskedTime() throws Exception {
        Calendar asked = Calendar.getInstance();
        asked.add(Calendar.DAY_OF_YEAR, 1);
        // Tomorrow at 08:05:00, so the asked time lies ahead of the test run.
        asked.set(Calendar.HOUR_OF_DAY, 8);
        asked.set(Calendar.MINUTE, 5);
        asked.set(Calendar.SECOND, 0);
        // A null answer is stored as none, so await still wakes instead of timing out; the cast to
        // a list then fails.
        CompletTravelMixListener listener = (completTravel, isLast) -> result.set(completTravel == null ? "none" : completTravel);

        // Only the third argument differs between the two calls: true asks for departures after
        // the time, false for arrivals before it.
        new GoogleApiController().getFGCTrip(stop("PC"), stop("NA"), true, true, false, asked, listener);
        List<CompletTravelMix> leaving = (List<CompletTravelMix>) await();
        assertFalse(leaving.isEmpty());
        for (CompletTravelMix trip : leaving) {
            // The comparison is strict, so a trip leaving exactly at 08:05:00 would fail.
            assertTrue(time(trip.getFgcTravel().getSteps().get(0), true) > asked.getTimeInMillis());
        }

        asked.set(Calendar.HOUR_OF_DAY, 9);
        asked.set(Calendar.MINUTE, 0);
        new GoogleApiController().getFGCTrip(stop("PC"), stop("NA"), false, true, false, asked, listener);
        List<CompletTravelMix> arriving = (List<CompletTravelMix>) await();
        assertFalse(arriving.isEmpty());
        for (CompletTravelMix trip : arriving) {
            List<FGCSteps> steps = trip.getFgcTravel().getSteps();
            // Every arriving trip must end at NA and arrive strictly before 09:00 on the same day.
            assertEquals("NA", steps.get(steps.size() - 1).getDestination());
            assertTrue(time(steps.get(steps.size() - 1), false) < asked.getTimeInMillis());
        }
    }

    @Test
    public void anExpiredSessionIsRenewedWithTheRefreshToken() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WSController.getToken(new WSResponseInterface.fgcGetToken() {
            public void onResponse(TokenResponse response) { result.set(response); }
            public void onError() { result.set("error"); }
        });
        // The access token is stored under TOKEN before any user call is made.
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
        // Login gives the user id, the temporary token and the refresh token used by every later
        // call.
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

        // Moves the server's clock 31 minutes ahead; the next getAlerts with the old temporary
        // token is expected to fail with error code 5000.
        now.addAndGet(31 * 60000L);
        WSController.getAlerts(context, user.getUsuarioId(), user.getTokenTempId(), alerts());
        assertEquals("5000", ((GlobalErrorFGC) await()).getErrorCode());
        // The refresh answers through the same login callback, and the new temporary token must
        // differ from the expired one.
        WSController.refreshUserToken(context, user.getTokenRefresh(), login());
        String renewed = ((LoginUserResponse) await()).getData().getTokenTempId();
        assertNotEquals(user.getTokenTempId(), renewed);
        WSController.getAlerts(context, user.getUsuarioId(), renewed, alerts());
        AlertaUserResponse list = (AlertaUserResponse) await();
        // The alert saved before the expiry must still be listed under the renewed token: one
        // entry, starting at PC.
        assertEquals(1, list.getData().size());
        assertEquals("PC", list.getData().get(0).getParadaInicial());
    }
}
