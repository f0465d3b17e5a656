package com.brilazo.fgc.ui.fragments;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentHowarriveOnlineRuteFgcCoordinatorBinding;
import com.brilazo.fgc.persistence.database.models.apifgc.GeotrenInfo;
import com.brilazo.fgc.persistence.database.models.jsonfgc.DrawRutaJSONFGC;
import com.brilazo.fgc.utils.LocalHelper;
import com.brilazo.fgc.utils.TimerUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_HowArrive_Online_RuteFGC_Coordinator extends VoidFragment implements OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener{

    MainActivity main;
    boolean isVisible = false;

    private Date dateSortidaTren;
    private Runnable runnable;

    GoogleMap googleMap;
    JSONObject lindars_ocupacio;
    List<DrawRutaJSONFGC> drawRutaJSONFGCList = new ArrayList<DrawRutaJSONFGC>();

    List<Marker> listTrainsGeotren = new ArrayList<Marker>();

    private FragmentHowarriveOnlineRuteFgcCoordinatorBinding binding;

    private final Handler handler = new Handler();
    private void setOccupationIconColor(ImageView imageView, double total, String drv, String gsx, int sentido) throws JSONException {
        int v1 = 70;
        int v2 = 145;
        double v4 = 200;
        // calcular els llindars
        // cercar el que toqué al Json per comparar
        for(int i=0; i<lindars_ocupacio.getJSONArray("llindars_ocupacio").length();i++){
            JSONObject json = ((JSONObject)lindars_ocupacio.getJSONArray("llindars_ocupacio").get(i));
            if(json.getString("unitat").equals(gsx) ){
                for(int j=0; j<json.getJSONArray("vago").length(); j++) {
                    JSONObject vago_grup = ((JSONObject) json.getJSONArray("vago").get(j));
                    if(vago_grup.getString("tipus").equals(drv)){
                        v1 = vago_grup.getJSONArray("rangos").getInt(0);
                        v2 = vago_grup.getJSONArray("rangos").getInt(1);
                        v4 = vago_grup.getInt("max");
                    }
                }
            }
        }

        long percen = Math.round(total / v4 * 100);

        if( gsx.equals("113") || gsx.equals("114") ){
            if ( percen < 1){
                percen=1;
            }
            String t = percen+"%";
            if (sentido == 1) {
                switch (drv) {
                    case "m1":
                        binding.layoutGeotren.txvGeotrenOcupation1.setText(t);
                        binding.layoutGeotren.txvGeotrenOcupation1.setVisibility(View.VISIBLE);
                        break;
                    case "m2":
                        binding.layoutGeotren.txvGeotrenOcupation4.setText(t);
                        binding.layoutGeotren.txvGeotrenOcupation4.setVisibility(View.VISIBLE);
                        break;
                    case "ri":
                        binding.layoutGeotren.txvGeotrenOcupation3.setText(t);
                        binding.layoutGeotren.txvGeotrenOcupation3.setVisibility(View.VISIBLE);
                        break;
                    case "mi":
                        binding.layoutGeotren.txvGeotrenOcupation2.setText(t);
                        binding.layoutGeotren.txvGeotrenOcupation2.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                switch (drv) {
                    case "m1":
                        binding.layoutGeotren.txvGeotrenOcupation4.setText(t);
                        binding.layoutGeotren.txvGeotrenOcupation4.setVisibility(View.VISIBLE);
                        break;
                    case "m2":
                        binding.layoutGeotren.txvGeotrenOcupation1.setText(t);
                        binding.layoutGeotren.txvGeotrenOcupation1.setVisibility(View.VISIBLE);
                        break;
                    case "ri":
                        binding.layoutGeotren.txvGeotrenOcupation2.setText(t);
                        binding.layoutGeotren.txvGeotrenOcupation2.setVisibility(View.VISIBLE);
                        break;
                    case "mi":
                        binding.layoutGeotren.txvGeotrenOcupation3.setText(t);
                        binding.layoutGeotren.txvGeotrenOcupation3.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }else if( drv.equals("m1") ){
            if ( gsx.substring(0,1).equals("3")){
                if ( percen < 1){
                    percen=1;
                }
            } else {
                if ( percen < 5){
                    percen=5;
                }
            }
            String t = percen+"%";
            binding.layoutGeotren.txvGeotrenOccupationPercent.setText(t);
            binding.layoutGeotren.txvGeotrenOccupationPercent.setVisibility(View.VISIBLE);
        }

        // posar el icono que cal
        imageView.setVisibility(View.VISIBLE);

        if(total <= v1){
            imageView.setImageDrawable(requireContext().getDrawable(R.drawable.icono_tres_verde));
        }else if(total <= v2){
            imageView.setImageDrawable(requireContext().getDrawable(R.drawable.icono_tres_naranja));
        }else {
            imageView.setImageDrawable(requireContext().getDrawable(R.drawable.icono_tres_rojo));
        }
    }

    private void removeAllTrainsGeotren() {
        for (Marker marker : listTrainsGeotren) {
            marker.remove();
        }
    }

    // Add marker in Google Maps
    private void addMarker(GeotrenInfo geotrenInfo) {

        Marker marker = null;

        if (geotrenInfo.station != null && !geotrenInfo.station.equals("null")) {
            // Train at a station
            Bitmap bm = changeBitmapColor(BitmapFactory.decodeResource(main.getResources(), R.drawable.tren_geotren_blank), getColorLine(geotrenInfo.line) );
            marker = googleMap.addMarker(new MarkerOptions()
                    .position(geotrenInfo.position)
                    .icon(BitmapDescriptorFactory.fromBitmap(bm)));
        }
        else if(geotrenInfo.direction.equals("A")){
            // Train moving, direction arrow
            Bitmap bm = changeBitmapColor(BitmapFactory.decodeResource(main.getResources(), R.drawable.tren_geotren_felcha_arriba_blank), getColorLine(geotrenInfo.line) );
            marker = googleMap.addMarker(new MarkerOptions()
                    .position(geotrenInfo.position)
                    .icon(BitmapDescriptorFactory.fromBitmap(bm)));
        }
        else {
            Bitmap bm = changeBitmapColor(BitmapFactory.decodeResource(main.getResources(), R.drawable.tren_geotren_flecha_abajo_blank), getColorLine(geotrenInfo.line) );
            marker = googleMap.addMarker(new MarkerOptions()
                    .position(geotrenInfo.position)
                    .icon(BitmapDescriptorFactory.fromBitmap(bm)));
        }

        if(marker != null){
            marker.setTag(geotrenInfo);
            listTrainsGeotren.add(marker);
        }


    }

    private int getColorLine(String line) {

        for(DrawRutaJSONFGC item : drawRutaJSONFGCList){
            if(item.getLinia().getId().equalsIgnoreCase(line))
                return Color.parseColor(item.getLinia().getBackground());
        }

        return -1;
    }

    public static Bitmap changeBitmapColor(Bitmap sourceBitmap, int color) {
        Bitmap resultBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);

        Paint paint = new Paint();
        ColorFilter filter = new LightingColorFilter(color, 1);
        paint.setColorFilter(filter);

        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(resultBitmap, 0, 0, paint);

        return resultBitmap;
    }

    private String geotrenAPICall(){
        StringBuilder sb = new StringBuilder();

        try {

            URL url = new URL("https://geotren.fgc.cat/tracker/trens.geojson");

            HttpURLConnection conn = (HttpURLConnection) url
                    .openConnection();

            conn.setReadTimeout(10000);
            conn.setConnectTimeout(15000);
            conn.setDoInput(true);
            conn.setDoOutput(false);
            conn.setInstanceFollowRedirects(false);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setUseCaches (false);

            conn.connect();

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream in = conn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                String linea;
                while ((linea = reader.readLine()) != null) {
                    sb.append(linea);
                }
                reader.close();
            }

            conn.disconnect();
        } catch (Exception e) {
        }

        return sb.toString();

    }




    private void initWebViewParkRide(){
        main.trackPage("Principal/HorarisIItineraris/DescripciodelViatje/Aparcament");
        binding.relwebviewpark.setVisibility(View.VISIBLE);
        binding.heatherTitWebviews.setText(main.getString(R.string.comarribar_route_parkride_tit));
        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        binding.webview.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                if (newProgress >= 100) // done loading
                    binding.progresDialog.setVisibility(View.INVISIBLE);
                else
                    binding.progresDialog.setVisibility(View.VISIBLE);
            }
        });

        // Apply WebViewClientButtons controller
        WebViewClientButtons client = new WebViewClientButtons();
        binding.webview.setWebViewClient(client);

        // Apply URL depending on Language
        switch (LocalHelper.getLanguage(requireContext())) {
            case "ca":
                binding.webview.loadUrl( "https://www.fgc.cat/aparcaments-denllac/?webview=true&cookies=ko" );
                break;
            case "en":
                binding.webview.loadUrl( "https://www.fgc.cat/en/parkrider/?webview=true&cookies=ko" );
                break;
            case "es":
                binding.webview.loadUrl( "https://www.fgc.cat/es/aparcamientos-de-enlace/?webview=true&cookies=ko" );
                break;
            default:
                binding.webview.loadUrl( "https://www.fgc.cat/aparcaments-denllac/?webview=true&cookies=ko" );
                break;
        }

        binding.webAtras.setVisibility(View.INVISIBLE);
        binding.webAtras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack();
                }
            }
        });

        binding.webAdelante.setVisibility(View.INVISIBLE);
        binding.webAdelante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webview.canGoForward()) {
                    binding.webview.goForward();
                }
            }
        });
    }

    private void initWebViewPatinet(){

        main.trackPage("Principal/HorarisIItineraris/DescripciodelViatje/BiciPatinet");
        binding.relwebviewpark.setVisibility(View.VISIBLE);
        binding.heatherTitWebviews.setText(main.getString(R.string.new_detall_cerca_patinet_title));
        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        binding.webview.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                if (newProgress >= 100) // done loading
                    binding.progresDialog.setVisibility(View.INVISIBLE);
                else
                    binding.progresDialog.setVisibility(View.VISIBLE);
            }
        });

        // Apply WebViewClientButtons controller
        WebViewClientButtons client = new WebViewClientButtons();
        binding.webview.setWebViewClient(client);

        // Apply URL depending on Language
        switch (LocalHelper.getLanguage(requireContext())) {
            case "ca":
                binding.webview.loadUrl( "https://www.fgc.cat/bici-tancats/?webview=true&cookies=ko" );
                break;
            case "en":
                binding.webview.loadUrl( "https://www.fgc.cat/en/bici-tancats/?webview=true&cookies=ko" );
                break;
            case "es":
                binding.webview.loadUrl( "https://www.fgc.cat/es/bici-tancats/?webview=true&cookies=ko" );
                break;
            default:
                binding.webview.loadUrl( "https://www.fgc.cat/bici-tancats/?webview=true&cookies=ko" );
                break;
        }

        binding.webAtras.setVisibility(View.INVISIBLE);
        binding.webAtras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack();
                }
            }
        });

        binding.webAdelante.setVisibility(View.INVISIBLE);
        binding.webAdelante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webview.canGoForward()) {
                    binding.webview.goForward();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        isVisible = false;

    }

    private void initTimerSalida(){
        runnable = new Runnable() {
            @Override
            public void run() {

                if(dateSortidaTren != null ) {
                    binding.txtTimer.setText(TimerUtils.getTiempoHastaSalida(main,dateSortidaTren));
                }
                else
                    handler.removeCallbacks(runnable);

                handler.postDelayed(runnable, 1000);
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(runnable);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();

    }

    @Override
    public void onResume() {

        super.onResume();

    }

    // Moves the TalkBack focus to the given view after a delay
    private void setAccessibilityFocus(View view, int delay) {
        if (main.getAppUtils().isTalkBackEnabled()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.v("Invidents", " relTotal.requestFocus()");
                        if (main.getAppUtils().isTalkBackEnabled() && !view.hasFocus()) {
                            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            view.sendAccessibilityEvent(8);
                            view.requestFocus();
                        }
                    } catch (Exception e) {
                    }
                }
            }, delay);
        }
    }

    protected class InitTaskDrawRoute extends AsyncTask<Context, String, String> {
        boolean errorGeneral = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.v("Localitzador", "InitTaskLoadRuta");
            binding.relLoadingMap.setVisibility(View.VISIBLE);
        }

    }

}
