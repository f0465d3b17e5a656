/*
 * Static helpers plus a small instance part bound to a Context through init. The instance methods
 * detect a screen reader and keep the last banner configuration as Gson JSON in shared
 * preferences. The static methods cover connectivity, a fixed font scale, polyline decoding into
 * LatLng points, dp conversion, screen size, duration text, webview query parameters, substring
 * offsets, mapping line, route and service codes to drawables (-1 when unknown), and view
 * teardown.
 */
package com.brilazo.fgc.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.AdapterView;

import com.brilazo.fgc.R;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.ws.models.BannerAppConfigResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppUtils {

    /**
     * Set only by init. isTalkBackEnabled and the banner methods read it, so init must run before
     * them.
     */
    Context context;

    public void init(Context context) {
        this.context = context;
    }

    public boolean isTalkBackEnabled() {
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Both flags are required: accessibility enabled without touch exploration returns false.
        return am.isEnabled() && am.isTouchExplorationEnabled();
    }

    // última configuració de banners rebuda, guardada entre arrencades
    public BannerAppConfigResponse getControllerBanner() {
        // The empty default stands for nothing stored and gives null.
        String json = SharedPreferencesManager.getString(context, "CONTROLLER_BANNER", "");
        if (json.isEmpty()) {
            return null;
        }
        return new Gson().fromJson(json, BannerAppConfigResponse.class);
    }

    public void updateControllerBanner(BannerAppConfigResponse response) {
        // Overwrites the whole stored JSON with the new configuration.
        SharedPreferencesManager.putString(context, "CONTROLLER_BANNER", new Gson().toJson(response));
    }

    public static boolean hasInternetConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network gives false.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    // l'app es mostra sempre amb la mida de lletra per defecte
    public static void adjustFontScale(Context context, Configuration configuration) {
        // Forcing the scale to 1.0 makes scaledDensity equal density, so 1 sp equals 1 dp whatever
        // the system text size. For example, at density 3.0 scaledDensity becomes 3.0.
        configuration.fontScale = 1.0f;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        context.getResources().updateConfiguration(configuration, metrics);
    }

    // Encoded Polyline Algorithm Format de Google
    public static List<LatLng> decodePolyline(String encoded) {
        // Each value is read as 5-bit groups, each character minus 63, lowest group first, and bit
        // 0x20 means another group follows. The low bit of the result is the sign: result 4 gives
        // +2, and result 3 gives ~1, which is -2. Values are deltas added to lat and lng, read as
        // a latitude-then-longitude pair per point. A string that ends partway through a pair
        // throws StringIndexOutOfBoundsException.
        List<LatLng> poly = new ArrayList<>();
        int index = 0, len = encoded.length();
        int lat = 0, lng = 0;

        while (index < len) {
            int b, shift = 0, result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            lat += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));

            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            lng += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));

            // The accumulated integers are in units of 1e-5 degrees, so 3850000 becomes 38.5.
            poly.add(new LatLng(lat / 1E5, lng / 1E5));
        }
        return poly;
    }

    public static float dpToPx(Context context, int dp) {
        // For example, 16 dp at density 2.0 gives 32.0 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static Point getScreenSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    // durada entre dues hores: "45 min" o "1 h 05 min"
    public static String getTime(Date inici, Date fi) {
        // Minutes are truncated, so 125 min 50 s gives "2 h 05 min", and anything under an hour
        // gives just the minutes.
        long minuts = TimeUnit.MILLISECONDS.toMinutes(fi.getTime() - inici.getTime());
        if (minuts >= 60) {
            return String.format("%d h %02d min", minuts / 60, minuts % 60);
        }
        return minuts + " min";
    }

    // l'adreça amb els paràmetres que les pàgines web esperen dins l'app, afegits a la consulta que ja tingui
    public static String withWebviewParameters(String url) {
        // The parameters are appended after any existing query, so "…/page?a=1" becomes
        // "…/page?a=1&webview=true&cookies=ko".
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("webview", "true")
                .appendQueryParameter("cookies", "ko")
                .build().toString();
    }

    // inici i final de text dins de textTotal
    public static int[] searchText(String text, String textTotal) {
        // Only the first occurrence is used. If text is absent the start is -1 and the end is
        // text.length() - 1, so callers must check the first value.
        int inici = textTotal.indexOf(text);
        return new int[]{inici, inici + text.length()};
    }

    public static int getImageId(String linia) {
        // Codes must match exactly, including case. Several variants share one drawable, and an
        // unknown code returns -1, which callers must check before using it as a resource. A null
        // code throws in the switch.
        switch (linia) {
            case "S1": case "S1T":
                return R.drawable.linia_s1;
            case "S2": case "S2T":
                return R.drawable.linia_s2;
            case "S5": case "S5S": case "P5":
                return R.drawable.linia_s5;
            case "S6":
                return R.drawable.linia_s6;
            case "S7": case "S7T":
                return R.drawable.linia_s7;
            case "L6":
                return R.drawable.linia_l6;
            case "L7":
                return R.drawable.linia_l7;
            case "L8":
                return R.drawable.linia_l8;
            case "S3":
                return R.drawable.linia_s3;
            case "S4":
                return R.drawable.linia_s4;
            case "S8":
                return R.drawable.linia_s8;
            case "S9":
                return R.drawable.linia_s9;
            case "R5": case "R53":
                return R.drawable.linia_r5;
            case "R50":
                return R.drawable.linia_r50;
            case "R6": case "R63":
                return R.drawable.linia_r6;
            case "R60":
                return R.drawable.linia_r60;
            case "LP": case "RL1": case "RL2":
                return R.drawable.linia_lp;
            default:
                return -1;
        }
    }

    // travel_mode o vehicle.type de Google Directions
    public static int getIconRouteResource(String tipus) {
        // Works the same way: an exact match, -1 for unknown values, and a non-null argument is
        // required.
        switch (tipus) {
            case "WALKING":
                return R.drawable.ruta_walking;
            case "BUS":
                return R.drawable.ruta_bus;
            case "SUBWAY":
                return R.drawable.ruta_metro;
            case "TRAM":
                return R.drawable.ruta_tram;
            case "HEAVY_RAIL": case "TRAIN": case "COMMUTER_TRAIN": case "RAIL":
                return R.drawable.ruta_tren;
            case "TRANSIT":
                return R.drawable.ruta_transit;
            default:
                return -1;
        }
    }

    public static int getServeiId(String servei) {
        // Unlike the switches above, matching ignores case and a null argument simply returns -1.
        if ("ascensor".equalsIgnoreCase(servei)) {
            return R.drawable.servei_ascensor;
        } else if ("aparcament".equalsIgnoreCase(servei)) {
            return R.drawable.servei_aparcament;
        } else if ("bicicleta".equalsIgnoreCase(servei)) {
            return R.drawable.servei_bicicleta;
        } else if ("bus".equalsIgnoreCase(servei)) {
            return R.drawable.servei_bus;
        } else if ("taxi".equalsIgnoreCase(servei)) {
            return R.drawable.servei_taxi;
        }
        return -1;
    }

    /**
     * Clearing each background's callback drops the drawable's reference back to its view.
     * Children are visited and removed for every ViewGroup except AdapterView, whose
     * removeAllViews is unsupported, although its own background is still cleared.
     */
    public static void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }
}
