package com.brilazo.fgc.ui.fragments;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.databinding.FragmentHowarriveOnlineRuteFgcCoordinatorBinding;
import com.brilazo.fgc.persistence.database.models.jsonfgc.JSONFGCController;
import com.brilazo.fgc.persistence.database.models.jsonfgc.LiniaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.RutaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.StopJSONFGC;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import org.json.JSONObject;

public class Fragment_HowArrive_Online_RuteFGC_Coordinator extends VoidFragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {


    /* ************************************ Vars ********************************************************** */

    MainActivity main;
    JSONObject lindars_ocupacio;
    JSONObject linies_tecniques;

    List<LiniaJSONFGC> linesList;
    List<StopJSONFGC> stopListJSONFGC;
    DecimalFormat formatPreusDecimals;
    DecimalFormat formatPreusDecimalsEcoUP;

    Rect outRect = new Rect();
    int[] location = new int[2];

    HashMap<String, StopJSONFGC> hashMapEstations = new HashMap<>();

    private FragmentHowarriveOnlineRuteFgcCoordinatorBinding binding;
    boolean drawFGCOnlyTram = false;

    /* ********************************* Inicialització variables ************************************************ */

    private void initFormatNumbers() {

        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.getDefault());
        otherSymbols.setDecimalSeparator(',');
        otherSymbols.setGroupingSeparator('.');

        formatPreusDecimals = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        formatPreusDecimals.setDecimalFormatSymbols(otherSymbols);
        formatPreusDecimals.setMaximumFractionDigits(3);
        formatPreusDecimals.setMinimumFractionDigits(0);
        formatPreusDecimals.setRoundingMode(RoundingMode.HALF_UP);

        formatPreusDecimalsEcoUP = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        formatPreusDecimalsEcoUP.setDecimalFormatSymbols(otherSymbols);
        formatPreusDecimalsEcoUP.setMaximumFractionDigits(0);
        formatPreusDecimalsEcoUP.setMinimumFractionDigits(0);
        formatPreusDecimalsEcoUP.setRoundingMode(RoundingMode.HALF_UP);
    }

    private void animationAlarm() {

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    binding.alarmTit.setVisibility(View.GONE);
                    binding.iconalarm.setVisibility(View.VISIBLE);
                } catch (Exception ignored) {

                }
            }
        }, 5000);

    }

    public void setDrawFGCOnlyTram(boolean drawFGCOnlyTram) {
        this.drawFGCOnlyTram = drawFGCOnlyTram;
    }

    private void initDatabaseElements() {

        stopListJSONFGC = main.getRealmManager().getAllStops();
        if (stopListJSONFGC != null && !stopListJSONFGC.isEmpty()) {
            for (StopJSONFGC stop : stopListJSONFGC) {
                hashMapEstations.put(stop.getCodeFGC(), stop);
            }
        }

        linesList = main.getRealmManager().getAllLines();

        JSONFGCController jsonFGCController = new JSONFGCController();
        lindars_ocupacio = jsonFGCController.loadJsonFromAssets(main, "fgcjson/llindars_ocupacio.json");
        linies_tecniques = jsonFGCController.loadJsonFromAssets(main, "fgcjson/linies_tecniques.json");

    }

    public String getLineName(String code) {

        for (LiniaJSONFGC liniaJSONFGC : linesList) {
            for (RutaJSONFGC ruteJSONFGC : liniaJSONFGC.getTrains()) {
                if (ruteJSONFGC.getName().equalsIgnoreCase(code)) return ruteJSONFGC.getLabel();
            }
        }

        return "";
    }

    public StopJSONFGC getJSONFGCStopByCodiFGC(String stopCode) {

        StopJSONFGC stop = hashMapEstations.get(stopCode);
        if (stop != null) return stop;
        else {
            for (StopJSONFGC paradaJSONFGC : stopListJSONFGC) {
                if (paradaJSONFGC.getCodeFGC().equalsIgnoreCase(stopCode)) {
                    return paradaJSONFGC;
                }
            }
        }

        return null;
    }

    private boolean inViewInBounds(View view, int x, int y) {
        view.getDrawingRect(outRect);
        view.getLocationOnScreen(location);
        outRect.offset(location[0], location[1]);
        return outRect.contains(x, y);
    }

}
