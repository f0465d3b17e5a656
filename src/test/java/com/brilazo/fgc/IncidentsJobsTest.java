/*
 * Robolectric tests of the incident-report tab. Each test launches MainActivity against the
 * server, opens a report form from the alerts list and, in most cases, sends it, then checks the
 * popup's title and text, what the local database keeps and which service is started. openReport
 * has to run first in each flow because the form's fields exist only once it has run. tearDown
 * clears the spinner-selection property that one test sets and the server property, then stops the
 * server.
 */
package com.brilazo.fgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilazo.fgc.persistence.database.models.Denuncia;
import com.brilazo.fgc.ui.fragments.Fragment_Alerts_Create_Rediseny;
import com.brilazo.fgc.ws.WSController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cat.fgc.server.FGCServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class IncidentsJobsTest {

    FGCServerStandIn server;
    MainActivity main;

    @Before
    public void start() throws Exception {
        server = AppHost.startServer();
        AppHost.tutorialSeen();
        main = AppHost.launch(AppHost.launcher());
    }

    @After
    public void stop() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
        System.clearProperty(WSController.SERVER_PROPERTY);
        server.stop();
    }

    /** Tab 4, then the report type at that position of the list. */
    private void openReport(int position) {
        // Tab 4 holds the list of report types.
        main.findViewById(R.id.btn_alerts).performClick();
        AppHost.idle(java.time.Duration.ofSeconds(1));
        RecyclerView list = main.findViewById(R.id.list_alerts);
        // The list is measured and laid out by hand so RecyclerView creates view holders; without
        // that, findViewHolderForAdapterPosition returns null and the click fails.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.relalert).performClick();
        AppHost.idle(java.time.Duration.ofSeconds(1));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_overcontent) instanceof Fragment_Alerts_Create_Rediseny);
    }

    /** The "travelling without a ticket" type: a station and a description. */
    private void fillTicketReport(String description) {
        // Position 1 of the list is the ticket report this helper fills.
        openReport(1);
        select(R.id.spinner_estacions, "Sant Cugat Centre");
        ((EditText) main.findViewById(R.id.edit_description)).setText(description);
    }

    private void select(int spinnerId, String name) {
        Spinner spinner = main.findViewById(spinnerId);
        // Position 0 is skipped, so it is never chosen, and a name that is not in the spinner
        // leaves the selection as it was.
        for (int i = 1; i < spinner.getCount(); i++) {
            if (name.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
        AppHost.idle(java.time.Duration.ofMillis(100));
    }

    /**
     * Joins the popup title and text with a pipe so one assertion checks both; with no popup on
     * screen findViewById returns null and this throws, which is why the funicular test checks
     * titpopup for null first.
     */
    private String popup() {
        return ((TextView) main.findViewById(R.id.titpopup)).getText() + "|" + ((TextView) main.findViewById(R.id.textpopup)).getText();
    }

    @Test
    public void reportOnlineReachesTheServerAfterTheEmptyDescriptionIsRefused() {
        fillTicketReport("");
        // An empty description is refused with the generic error title and the description error
        // text.
        main.findViewById(R.id.btn_send).performClick();
        assertEquals(main.getString(R.string.general_error_tit) + "|" + main.getString(R.string.deserror), popup());

        ((EditText) main.findViewById(R.id.edit_description)).setText("Sense bitllet a l'andana");
        main.findViewById(R.id.btn_send).performClick();
        // Online, the report goes to the server and the success popup follows; the database of
        // kept reports stays empty.
        assertTrue(AppHost.await(() -> popup().startsWith(main.getString(R.string.alerts_popup_succes_anonimo_tit) + "|")));
        assertTrue(main.getRealmManager().getDenuncies().isEmpty());
    }

    @Test
    public void funicularReportTakesItsTwoDigitCarNumber() {
        // origin and destination select each other; spinners here notify only a change, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Position 2 of the list is the funicular form.
        openReport(2);
        select(R.id.spinner_linea, "Barcelona - Vallès");
        select(R.id.spinner_origen, "Vallvidrera Inferior");
        select(R.id.spinner_desti, "Vallvidrera Superior");
        ((EditText) main.findViewById(R.id.edit_train_number)).setText("01");
        main.findViewById(R.id.btn_send).performClick();
        assertTrue(AppHost.await(() -> main.findViewById(R.id.titpopup) != null
                && popup().startsWith(main.getString(R.string.alerts_popup_succes_anonimo_tit) + "|")));
    }

    @Test
    public void dirtReportKeepsItsDescriptionWhenThePlaceIsChosen() {
        // Position 4 is the dirt form; choosing the station as the place must leave the
        // description block visible.
        openReport(4);
        main.findViewById(R.id.linear_lloc_estacio).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.linear_description).getVisibility());
    }

    @Test
    public void reportOfflineIsKeptAndHandedToTheSender() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network puts the app in its offline state.
        shadowOf(cm).setActiveNetworkInfo(null);
        fillTicketReport("Sense bitllet");
        // Earlier started services are cleared so getNextStartedService returns the one this send
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        main.findViewById(R.id.btn_send).performClick();

        // Offline, the success popup is already there with no await, the report is kept with type
        // 9 and its description, and EnviadorAlertes is started as a service.
        assertTrue(popup().startsWith(main.getString(R.string.alerts_popup_succes_anonimo_tit) + "|"));
        List<Denuncia> kept = main.getRealmManager().getDenuncies();
        assertEquals(1, kept.size());
        assertEquals(9, kept.get(0).getTipo_alerta());
        assertEquals("Sense bitllet", kept.get(0).getDetall_altres());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(EnviadorAlertes.class.getName(), service.getComponent().getClassName());
    }
}
