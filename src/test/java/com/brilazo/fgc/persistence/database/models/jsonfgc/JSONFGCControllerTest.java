/*
 * Reads, through JSONFGCController, the line-and-station catalogue and one route's drawing points
 * from the app's packaged assets, with the Robolectric application as the context. Trains list
 * their stops as station codes, and every code must resolve in the catalogue's stations map. The
 * first train's name then keys the drawing lookup, which is expected to return null for a name it
 * has no drawing for.
 */
package com.brilazo.fgc.persistence.database.models.jsonfgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class JSONFGCControllerTest {

    @Test
    public void readsTheCatalogueAndARouteDrawFromThePackedAssets() {
        Context context = RuntimeEnvironment.getApplication();
        JSONFGCController controller = new JSONFGCController();

        LinesAndStationsJSONFGC catalogue = controller.getLinesAndStationsJson(context);
        assertEquals(Arrays.asList("1", "2", "3"), Arrays.asList(catalogue.getLines().get(0).getId(),
                catalogue.getLines().get(1).getId(), catalogue.getLines().get(2).getId()));
        RutaJSONFGC route = catalogue.getLines().get(0).getTrains().get(0);
        assertTrue(route.getStations().length > 1);
        for (LiniaJSONFGC line : catalogue.getLines()) {
            for (RutaJSONFGC train : line.getTrains()) {
                for (String code : train.getStations()) {
                    // The message pairs the train name with the code, so a failing lookup names
                    // the exact entry that has no station.
                    assertNotNull(train.getName() + " " + code, catalogue.getStations().get(code));
                }
            }
        }
        StopJSONFGC beguda = catalogue.getStations().get("BE");
        assertEquals("54", beguda.getStop_id());
        assertEquals("1", catalogue.getStations().get("PC").getStop_id());

        // The route name read from the catalogue links the two asset reads, so both files must
        // agree on train names.
        DrawRutaJSONFGC draw = controller.getPointsFromJsonRoute(context, route.getName());
        ArrayList<DrawPointRutaJSONFGC> points = draw.getLinia().getRoute();
        assertFalse(points.isEmpty());
        // The second point is expected to carry order 1, so the list comes back in drawing order
        // counted from zero.
        assertEquals(1, points.get(1).getOrder());
        assertEquals(null, controller.getPointsFromJsonRoute(context, "NO_ROUTE"));
    }
}
