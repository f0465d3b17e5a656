package com.brilazo.fgc.ui.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentHowarriveOnlineRuteFgcCoordinatorBinding;
import com.brilazo.fgc.googleapis.CompletTravelMix;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCService;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCSteps;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCTrips;
import com.brilazo.fgc.persistence.database.models.jsonfgc.DrawPointRutaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.DrawRutaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.GeotrenPolyline;
import com.brilazo.fgc.persistence.database.models.jsonfgc.StopJSONFGC;
import com.brilazo.fgc.utils.AppUtils;
import com.brilazo.fgc.utils.Constants;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class Fragment_HowArrive_Online_RuteFGC_Coordinator extends VoidFragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    MainActivity main;
    private FragmentHowarriveOnlineRuteFgcCoordinatorBinding
            binding;
    View
            view;
    LayoutInflater
            layoutInflater;
    GoogleMap
            googleMap;
    CompletTravelMix
            travel;

    protected
            InitTaskDrawRoute drawRouteTask;

    boolean enableServicesStation = false;

    // Markers added before the map is ready
    List<MarkerOptions> listPoints = new ArrayList<>();

    public class CustomComparator implements Comparator<DrawPointRutaJSONFGC>{
        Location
                location;

        public void setLocation(Location location){
            this.location = location;
        }

        @Override
        public int compare(DrawPointRutaJSONFGC o1, DrawPointRutaJSONFGC o2){
            Location locationA = new Location("point A");
            locationA.setLatitude(o1.getLat());
            locationA.setLongitude(o1.getLng());
            Location locationB = new Location("point B");
            locationB.setLatitude(o2.getLat());
            locationB.setLongitude(o2.getLng());

            double distanceA = locationA.distanceTo(location);
            double distanceB = locationB.distanceTo(location);
            if(distanceA > distanceB){
                return 1;
            }else if(distanceA < distanceB){
                return -1;
            }

            return 0;
        }
    }

    private void addTextRelocateToGoogleMapsFinal(){
        LinearLayout
                tutorial = (LinearLayout)layoutInflater.inflate(R.layout.fragment_howarrive_online_draw_fgc_text_to_googlemaps, binding.layoutDrawLine, false);

        TextView
                titulIndicacion = tutorial.findViewById(R.id.titcanvi);
        TextView
                textIndicacion = tutorial.findViewById(R.id.textarribar);
        TextView
                textImportantIndicacion = tutorial.findViewById(R.id.titarrib);


        try{
            travel.getFgcTravel();
            if(travel.getOriginStopMiddel().getStop_id().equalsIgnoreCase("1")){
                titulIndicacion.setText(main.getString(R.string.new_plpc_destination_cat_to_esp_tit));
                textIndicacion.setText(main.getString(R.string.new_plpc_destination_cat_to_esp_text));
                textImportantIndicacion.setText(main.getString(R.string.new_plpc_destination_cat_to_esp_button));
            }else{
                titulIndicacion.setText(main.getString(R.string.new_plpc_destination_esp_to_cat_tit));
                textIndicacion.setText(main.getString(R.string.new_plpc_destination_esp_to_cat_text));
                textImportantIndicacion.setText(main.getString(R.string.new_plpc_destination_esp_to_cat_button));
            }
        }
        catch(Exception e){

        }

        tutorial.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                try{

                    FGCTrips fgcTrips = travel.getFgcTravel();

                    String date_entrada = fgcTrips.getSteps().get(fgcTrips.getSteps().size() - 1).getDate() + " " + fgcTrips.getSteps().get(fgcTrips.getSteps().size() - 1).getArrival();
                    Date date = null;
                    try{
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault());
                        date = simpleDateFormat.parse(date_entrada);
                    }
                    catch(ParseException e){
                    }

                    Calendar calendar = new GregorianCalendar();
                    calendar.setTimeInMillis(date.getTime());

                    /*TIME DESTINO*/
                    String transit_time = "" + ((calendar.getTimeInMillis() / 1000));

                    String URL = "https://www.google.com/maps/dir/"
                            + travel.getOriginStopMiddel().getLat()
                            + ","
                            + travel.getOriginStopMiddel().getLng()
                            + "/"
                            + travel.getDestinationStopMiddel().getLat()
                            + ","
                            + travel.getDestinationStopMiddel().getLng()
                            + "/data=!4m7!4m6!2m4!" + "5e" + "2" + "!" + "6e" + "0" + "!" + "7e" + "2" + "!" + "8j" + transit_time + "!3e" + "3";

                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(URL));

                    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    startActivity(intent);
                }
                catch(Exception e){
                    Log.v("AddText", "Exception e= " + e.getMessage());
                }

            }
        });

        binding.layoutDrawLine.addView(tutorial);
    }

    private void addTextRelocateToGoogleMapsInicial(){

        LinearLayout
                tutorial = (LinearLayout)layoutInflater.inflate(R.layout.fragment_howarrive_online_draw_fgc_text_to_googlemaps, binding.layoutDrawLine, false);

        TextView
                titulIndicacion = tutorial.findViewById(R.id.titcanvi);
        TextView
                textIndicacion = tutorial.findViewById(R.id.textarribar);
        TextView
                textImportantIndicacion = tutorial.findViewById(R.id.titarrib);

        try{
            travel.getFgcTravel();
            if(travel.getOriginStopMiddel().getStop_id().equalsIgnoreCase("1")){
                titulIndicacion.setText(main.getString(R.string.new_plpc_origin_cat_to_esp_tit));
                textIndicacion.setText(main.getString(R.string.new_plpc_origin_cat_to_esp_text));
                textImportantIndicacion.setText(main.getString(R.string.new_plpc_origin_cat_to_esp_button));
            }else{
                titulIndicacion.setText(main.getString(R.string.new_plpc_origin_esp_to_cat_tit));
                textIndicacion.setText(main.getString(R.string.new_plpc_origin_esp_to_cat_text));
                textImportantIndicacion.setText(main.getString(R.string.new_plpc_origin_esp_to_cat_button));
            }
        }
        catch(Exception e){

        }

        tutorial.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                try{

                    /*DATE*/
                    travel.getFgcTravel();

                    Calendar calendar = new GregorianCalendar();
                    calendar.setTimeInMillis(travel.getDateSortida().getTime());

                    String transit_time = "" + ((calendar.getTimeInMillis() / 1000));

                    /*TIME ORIGEN*/
                    String URL = "https://www.google.com/maps/dir/"
                            + travel.getOriginStopMiddel().getLat()
                            + ","
                            + travel.getOriginStopMiddel().getLng()
                            + "/"
                            + travel.getDestinationStopMiddel().getLat()
                            + ","
                            + travel.getDestinationStopMiddel().getLng()
                            + "/data=!4m7!4m6!2m4!" + "5e" + "2" + "!" + "6e" + "0" + "!" + "7e" + "2" + "!" + "8j" + transit_time + "!3e" + "3";

                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(URL));

                    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    startActivity(intent);

                }
                catch(Exception e){
                    Log.v("AddText", "Exception e= " + e.getMessage());
                }
            }
        });

        binding.layoutDrawLine.addView(tutorial);
    }

    private void dibuixarServeis(ArrayList<FGCService> serveis, FlexboxLayout linearLayout){

        List<Integer> idServices = new ArrayList<>();

        if(serveis!=null && serveis.size()>0){

            for(FGCService
                servei : serveis){
                int idServei = AppUtils.getServeiId(servei.getName());
                if(idServei!=-1 && !idServices.contains(idServei)){
                    ImageView imageServiceStop = (ImageView)layoutInflater.inflate(R.layout.fragment_howarrive_online_draw_service, linearLayout, false);
                    imageServiceStop.setImageResource(idServei);

                    idServices.add(idServei);

                    linearLayout.addView(imageServiceStop);
                }
            }
        }

    }

    public CompletTravelMix getTravel(){
        return travel;
    }

    public void setTravel(CompletTravelMix travel){
        this.travel = travel;
    }

    public boolean isEnableServicesStation(){
        return enableServicesStation;
    }

    public void setEnableServicesStation(boolean enableServicesStation){
        this.enableServicesStation = enableServicesStation;
    }

    @Override
    public void onMapReady(GoogleMap googleMap){
        this.googleMap = googleMap;
        this.googleMap.setOnMarkerClickListener(this);

        drawRouteTask = new InitTaskDrawRoute();
        drawRouteTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, main);

        setAccessibilityFocus(binding.dividerheather, 0);

    }

    private void addMyCustomMarkOrigen(LatLng latLng, String nom){
        MarkerOptions markerOptions = new MarkerOptions();

        markerOptions.position(new LatLng(latLng.latitude, latLng.longitude));
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.howarrive_routes_map_point));
        markerOptions.title(nom);
        if(googleMap!=null){
            googleMap.addMarker(markerOptions);
        }else{
            listPoints.add(markerOptions);
        }
    }

    private int getFilterStation(StopJSONFGC stop, DrawRutaJSONFGC drawRutaGlobal, ArrayList<DrawPointRutaJSONFGC> list){

        /*------------------------------------------------------------------------------------*/
        if(Arrays.asList(Constants.FGC_API_PARAMETERS.FGC_ROUTE_BARCELONA_VALLES).contains(drawRutaGlobal.getLinia().getId())){

            if(stop.getCodeFGC().equalsIgnoreCase("PC")){
                return 0;
            }

            if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S1") || drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S2")){
                if(stop.getCodeFGC().equalsIgnoreCase("NA") || stop.getCodeFGC().equalsIgnoreCase("PN")){
                    return list.size() - 1;
                }
            }else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S5") || drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S5S")){
                if(stop.getCodeFGC().equalsIgnoreCase("SC")){
                    return list.size() - 1;
                }
            }else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S6")){
                if(stop.getCodeFGC().equalsIgnoreCase("UN")){
                    return list.size() - 1;
                }
            }else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S7") || drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S7T")){
                if(stop.getCodeFGC().equalsIgnoreCase("RB")){
                    return list.size() - 1;
                }
            }else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("L6")){
                if(stop.getCodeFGC().equalsIgnoreCase("SR")){
                    return list.size() - 1;
                }
            }
            else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("L7")){
                if(stop.getCodeFGC().equalsIgnoreCase("TB")){
                    return list.size() - 1;
                }
            }
        }
        /*------------------------------------------------------------------------------------*/
        if(Arrays.asList(Constants.FGC_API_PARAMETERS.FGC_ROUTE_LLOBREGAT_ANOIA).contains(drawRutaGlobal.getLinia().getId())){

            if(stop.getCodeFGC().equalsIgnoreCase("PE")){
                return 0;
            }

            if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("L8")){
                if(stop.getCodeFGC().equalsIgnoreCase("ML")){
                    return list.size() - 1;
                }
            }else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("R5") || drawRutaGlobal.getLinia().getId().equalsIgnoreCase("R50")){
                if(stop.getCodeFGC().equalsIgnoreCase("MB")){
                    return list.size() - 1;
                }
            }else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("R6") || drawRutaGlobal.getLinia().getId().equalsIgnoreCase("R60")){
                if(stop.getCodeFGC().equalsIgnoreCase("IG")){
                    return list.size() - 1;
                }
            }else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S3")){
                if(stop.getCodeFGC().equalsIgnoreCase("CR")){
                    return list.size() - 1;
                }
            }else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S4")){
                if(stop.getCodeFGC().equalsIgnoreCase("OL")){
                    return list.size() - 1;
                }
            }else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S8")){
                if(stop.getCodeFGC().equalsIgnoreCase("ME")){
                    return list.size() - 1;
                }
            }else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S9")){
                if(stop.getCodeFGC().equalsIgnoreCase("QC")){
                    return list.size() - 1;
                }
            }

        }

        return -1;
    }

    private GeotrenPolyline getRutaGeotrenFilterTravel(FGCSteps steps, DrawRutaJSONFGC drawRutaInicial){

        ArrayList<DrawPointRutaJSONFGC> list = drawRutaInicial.getLinia().getRoute();

        StopJSONFGC origin = getJSONFGCStopByCodiFGC(steps.getOrigin());
        StopJSONFGC destination = getJSONFGCStopByCodiFGC(steps.getDestination());

        GeotrenPolyline drawRutaFGC = new GeotrenPolyline();
        int indexOrigen = getFilterStation(origin, drawRutaInicial, list);
        int indexDestino = getFilterStation(destination, drawRutaInicial, list);

        if(indexOrigen == -1){
            indexOrigen = findNearPoint(origin, new ArrayList<>(list));
        }

        if(indexDestino == -1){
            indexDestino = findNearPoint(destination, new ArrayList<>(list));
        }

        if(indexOrigen < indexDestino){

            ArrayList<LatLng> mListLinesLatLong = new ArrayList<>();

            for(; indexOrigen <= indexDestino; indexOrigen++){
                mListLinesLatLong.add(new LatLng(list.get(indexOrigen).getLat(), list.get(indexOrigen).getLng()));
            }

            drawRutaFGC.setLinesPoints(mListLinesLatLong);
            drawRutaFGC.setOptions(getPolylineFGC(mListLinesLatLong, drawRutaInicial.getLinia().getBackground()));

        }else{
            ArrayList<LatLng> mListLinesLatLong = new ArrayList<LatLng>();

            for(; indexDestino <= indexOrigen; indexDestino++){
                mListLinesLatLong.add(new LatLng(list.get(indexDestino).getLat(), list.get(indexDestino).getLng()));
            }


            drawRutaFGC.setLinesPoints(mListLinesLatLong);
            drawRutaFGC.setOptions(getPolylineFGC(mListLinesLatLong, drawRutaInicial.getLinia().getBackground()));
        }

        return drawRutaFGC;
    }

    private int findNearPoint(StopJSONFGC stop, ArrayList<DrawPointRutaJSONFGC> list){

        CustomComparator comparator = new CustomComparator();

        Location myCurrentLocation = new Location("My Origin");
        myCurrentLocation.setLatitude(stop.getLat());
        myCurrentLocation.setLongitude(stop.getLng());

        comparator.setLocation(myCurrentLocation);
        Collections.sort(list, comparator);

        return list.get(0).getOrder();
    }

    private PolylineOptions getPolyline(ArrayList<LatLng> decodePoints){

        Dot dot = new Dot();
        List<PatternItem> pattern = Arrays.<PatternItem>asList(new Gap(main.getResources().getDimension(R.dimen.general_draw_route_line_dot)), dot);

        return new PolylineOptions().addAll(decodePoints).width((int)main.getResources().getDimension(R.dimen.general_draw_route_line_witdh)).pattern(pattern).color(ContextCompat.getColor(main, R.color.colorGreyText));
    }

    private PolylineOptions getPolylineGoogle(ArrayList<LatLng> decodePoints){

        Dot dot = new Dot();
        List<PatternItem> pattern = Arrays.<PatternItem>asList(new Gap(main.getResources().getDimension(R.dimen.general_draw_route_line_dot)), dot);

        return new PolylineOptions().addAll(decodePoints).width((int)main.getResources().getDimension(R.dimen.general_draw_route_line_witdh)).pattern(pattern).color(ContextCompat.getColor(main, R.color.colorGreyText));
    }

    private PolylineOptions getPolylineGoogle(List<LatLng> decodePoints){

        Dot dot = new Dot();
        List<PatternItem> pattern = Arrays.<PatternItem>asList(new Gap(main.getResources().getDimension(R.dimen.general_draw_route_line_dot)), dot);

        return new PolylineOptions().addAll(decodePoints).width((int)main.getResources().getDimension(R.dimen.general_draw_route_line_witdh)).pattern(pattern).color(ContextCompat.getColor(main, R.color.colorGreyText));
    }

    private PolylineOptions getPolylineFGC(ArrayList<LatLng> decodePoints, String color){
        try{
            return new PolylineOptions().addAll(decodePoints).width((int)main.getResources().getDimension(R.dimen.general_draw_route_line_witdh)).color(Color.parseColor(color));

        }
        catch(Exception e){
            return new PolylineOptions().addAll(decodePoints).width((int)main.getResources().getDimension(R.dimen.general_draw_route_line_witdh)).color(ContextCompat.getColor(main, R.color.colorGreyText));
        }
    }

    private PolylineOptions getPolylineGeotren(ArrayList<LatLng> decodePoints){
        return new PolylineOptions().addAll(decodePoints).width((int)main.getResources().getDimension(R.dimen.general_draw_route_geotren_line_witdh)).color(ContextCompat.getColor(main, R.color.colorGreyText));
    }

    public void centerIncidentRouteOnMap(List<LatLng> traces){
        try{
            double maxLat = Integer.MIN_VALUE;
            double minLat = Integer.MAX_VALUE;
            double maxLon = Integer.MIN_VALUE;
            double minLon = Integer.MAX_VALUE;
            for(LatLng coord : traces){
                maxLat = Math.max(coord.latitude, maxLat);
                minLat = Math.min(coord.latitude, minLat);
                maxLon = Math.max(coord.longitude, maxLon);
                minLon = Math.min(coord.longitude, minLon);
            }

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(new LatLng(maxLat, maxLon));
            builder.include(new LatLng(minLat, minLon));
            LatLngBounds bounds = builder.build();
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        }
        catch(Exception e){

        }
    }
}
