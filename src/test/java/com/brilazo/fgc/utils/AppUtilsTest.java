/*
 * Decodes a known string with AppUtils.decodePolyline and expects three LatLng points. The format
 * stores coordinates to five decimals as offsets from the previous point, so the 1e-6 tolerance
 * only passes when every offset is accumulated exactly.
 */
package com.brilazo.fgc.utils;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;

import java.util.List;

public class AppUtilsTest {

    // exemple documentat de l'Encoded Polyline Algorithm Format de Google
    @Test
    public void decodePolylineGivesThePoints() {
        List<LatLng> punts = AppUtils.decodePolyline("_p~iF~ps|U_ulLnnqC_mqNvxq`@");

        assertEquals(3, punts.size());
        assertEquals(38.5, punts.get(0).latitude, 1e-6);
        assertEquals(-120.2, punts.get(0).longitude, 1e-6);
        assertEquals(40.7, punts.get(1).latitude, 1e-6);
        assertEquals(-120.95, punts.get(1).longitude, 1e-6);
        assertEquals(43.252, punts.get(2).latitude, 1e-6);
        assertEquals(-126.453, punts.get(2).longitude, 1e-6);
    }
}
