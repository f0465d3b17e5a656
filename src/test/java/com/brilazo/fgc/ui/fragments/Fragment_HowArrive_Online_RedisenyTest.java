/*
 * Drives MainActivity end to end against a local FGCServerStandIn: a search from home for DAY at
 * 10:00, then the results list, the route screen and its arrival alarm. The server is started once
 * for the class, and its URL is put in the system property WSController reads; both are undone
 * afterwards. searchFromHome fills origin, destination, date and hour through the real dialogs,
 * then polls until the results fragment either has trips or shows its no-results panel. The
 * expected rows come from querying the same server directly with the same parameters, so the check
 * does not hard-code any timetable.
 */
package com.brilazo.fgc.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.ws.WSController;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import cat.fgc.server.FGCServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class Fragment_HowArrive_Online_RedisenyTest {

    static FGCServerStandIn server;
    /**
     * Fixed once at class load, so the search typed into the UI and the direct query below always
     * ask for the same date.
     */
    static final LocalDate DAY = LocalDate.now().plusDays(1);
    MainActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new FGCServerStandIn(new File("."));
        server.start(0);
        // Pointing WSController.SERVER_PROPERTY at this server makes the app's web service calls
        // reach it; stopServer clears the property again.
        System.setProperty(WSController.SERVER_PROPERTY, server.getUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(WSController.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void tripsAfterTheAskedTimeOpenTheRouteScreen() throws Exception {
        Fragment_HowArrive_Online_Rediseny results = searchFromHome("Provença", "Sant Cugat Centre");
        List<String> expected = new ArrayList<>();
        // The stop codes, date in yyyyMMdd form, hour and direction mirror the search made through
        // the UI, so this answer is the one the app received.
        String query = "search?origin=PR&destination=SC&date=" + DAY.format(DateTimeFormatter.BASIC_ISO_DATE) + "&hour=10:00&direction=from";
        for (JsonElement trip : JsonParser.parseReader(new InputStreamReader(new URL(server.getUrl() + query).openStream()))
                .getAsJsonObject().getAsJsonArray("Trips")) {
            LocalTime departure = time(trip, 0, "departure");
            // Only trips leaving after 10:00:59 are expected: a departure at 10:00:30 is dropped,
            // while one at 10:01:00 is kept.
            if (departure.isAfter(LocalTime.of(10, 0, 59))) {
                // Each row is the first step's departure and the last step's arrival in H:mm form,
                // such as 10:07-10:31, which is the text the hour view shows.
                expected.add(hour(departure) + "-" + hour(time(trip, -1, "arrival")));
            }
        }
        RecyclerView list = results.getView().findViewById(R.id.list_searches);
        List<String> shown = new ArrayList<>();
        // Reads only the rows the RecyclerView has laid out, so every expected trip must fit on
        // screen for the lists to match.
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.hour)).getText().toString());
        }
        assertFalse(expected.isEmpty());
        assertEquals(expected, shown);
        // A fresh app that has made exactly one search is expected to hold 1 under Cerques.
        assertEquals(1, SharedPreferencesManager.getInt(results.getContext(), "Cerques", 0));

        list.getChildAt(0).findViewById(R.id.searchresult).performClick();
        // One second of looper time lets the route fragment's transaction commit and its view be
        // built before it is looked up.
        idle(1000);
        Fragment_HowArrive_Online_RuteFGC_Coordinator rute = (Fragment_HowArrive_Online_RuteFGC_Coordinator)
                main.getSupportFragmentManager().findFragmentById(R.id.fragment_overcontent);
        View view = rute.getView();
        assertEquals(expected.get(0), ((TextView) view.findViewById(R.id.hour)).getText().toString());
        assertEquals("· 2 zones", ((TextView) view.findViewById(R.id.zones_text)).getText().toString());
        assertFalse(rute.googleMap.getPolylines().isEmpty());
        ViewGroup legs = view.findViewById(R.id.layout_draw_line);
        // The last leg must show a non-empty direction and a stop count matching digits followed
        // by parades.
        View lastLeg = legs.getChildAt(legs.getChildCount() - 1);
        assertTrue(lastLeg.findViewById(R.id.stop_route_direction).isShown());
        assertFalse(((TextView) lastLeg.findViewById(R.id.stop_route_direction)).getText().toString().isEmpty());
        assertTrue(lastLeg.findViewById(R.id.stopsnumber).isShown());
        assertTrue(((TextView) lastLeg.findViewById(R.id.stopsnumber)).getText().toString().matches("\\d+ parades"));
        assertTrue(((TextView) view.findViewById(R.id.valor_consumo)).getText().toString().matches("[\\d.,]+ Wh"));

        // Exact alarms are allowed before the switch is turned on, so the switch can schedule one.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        view.findViewById(R.id.switchAlarm).performClick();
        AlarmManager alarmManager = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        // The alarm is expected two minutes before the first trip's arrival on DAY in the system
        // zone: an arrival of 10:31 gives a trigger at 10:29 local time, as epoch milliseconds.
        LocalTime arrival = LocalTime.parse(expected.get(0).split("-")[1], DateTimeFormatter.ofPattern("H:mm"));
        assertEquals(DAY.atTime(arrival).minusMinutes(2).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                shadowOf(alarmManager).getNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void noTripShowsNoResults() {
        Fragment_HowArrive_Online_Rediseny results = searchFromHome("Provença", "Sant Boi");
        assertEquals(View.VISIBLE, results.getView().findViewById(R.id.rel_noresults).getVisibility());
    }

    private Fragment_HowArrive_Online_Rediseny searchFromHome(String origin, String destination) {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesManager.putBoolean(context, "show_tutorial", false);
        SharedPreferencesManager.putBoolean(context, "show_tutorial_2", false);
        // Launching with the package's launch intent, after both tutorial flags are set false,
        // starts the app as from its icon; the 4 s idle lets startup work settle before HOME is
        // looked up.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        idle(4000);

        View home = main.getSupportFragmentManager().findFragmentByTag("HOME").getView();
        pickStop(home, R.id.text_origin, origin);
        pickStop(home, R.id.text_destination, destination);
        ((Spinner) home.findViewById(R.id.spinnerdate)).setSelection(1);
        idle(100);
        home.findViewById(R.id.date).performClick();
        idle(100);
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, hence getMonthValue() - 1.
        datePicker.updateDate(DAY.getYear(), DAY.getMonthValue() - 1, DAY.getDayOfMonth());
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        home.findViewById(R.id.hour).performClick();
        idle(100);
        TimePickerDialog hourPicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        hourPicker.updateTime(10, 0);
        hourPicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        home.findViewById(R.id.btn_cercar).performClick();

        Fragment_HowArrive_Online_Rediseny results = null;
        // Up to 500 rounds of 50 ms (25 s of looper time). Because && binds tighter than ||,
        // polling continues while the fragment is missing, or while it has no trips and the
        // no-results panel is not yet visible.
        for (int i = 0; i < 500 && (results == null || results.listTravels.isEmpty()
                && results.getView().findViewById(R.id.rel_noresults).getVisibility() != View.VISIBLE); i++) {
            idle(50);
            results = (Fragment_HowArrive_Online_Rediseny) main.getSupportFragmentManager().findFragmentByTag("HOWARRIVE");
        }
        assertNotNull(results);
        idle(100);
        return results;
    }

    /**
     * Tapping a field opens the shared edit_directions search box; the name is typed and the box's
     * item listener is invoked for position 0, choosing the first suggestion. The field must then
     * show exactly that name.
     */
    private void pickStop(View home, int field, String name) {
        home.findViewById(field).performClick();
        idle(500);
        AutoCompleteTextView edit = home.findViewById(R.id.edit_directions);
        edit.setText(name);
        edit.getOnItemClickListener().onItemClick(null, null, 0, 0);
        idle(500);
        assertEquals(name, ((TextView) home.findViewById(field)).getText().toString());
    }

    /**
     * Advances the main looper by the given virtual time, sleeps 10 ms of real time so other
     * threads can post their answers, then runs whatever they posted.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LocalTime time(JsonElement trip, int step, String field) {
        JsonArray steps = trip.getAsJsonObject().getAsJsonArray("steps");
        // A negative step reads the last entry, so -1 on a three-step trip reads index 2; the
        // field must parse as an ISO local time such as 10:07 or 10:07:00.
        JsonObject s = steps.get(step < 0 ? steps.size() - 1 : step).getAsJsonObject();
        return LocalTime.parse(s.get(field).getAsString());
    }

    private static String hour(LocalTime time) {
        return time.format(DateTimeFormatter.ofPattern("H:mm"));
    }
}
