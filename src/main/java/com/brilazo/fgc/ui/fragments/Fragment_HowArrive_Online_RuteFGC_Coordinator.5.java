package com.brilazo.fgc.ui.fragments;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentHowarriveOnlineRuteFgcCoordinatorBinding;
import com.brilazo.fgc.googleapis.CompletTravelMix;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCSteps;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCTrips;
import com.brilazo.fgc.persistence.database.models.jsonfgc.RutaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.StopJSONFGC;
import com.brilazo.fgc.ui.extended.AutoResizeTextView;
import com.brilazo.fgc.utils.AppUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class Fragment_HowArrive_Online_RuteFGC_Coordinator extends VoidFragment implements
        OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    private FragmentHowarriveOnlineRuteFgcCoordinatorBinding binding;

    MainActivity main;

    // View/Layout logic
    LayoutInflater layoutInflater;

    CompletTravelMix travel;

    boolean enableServicesStation = false;
    boolean drawFGCOnlyTram = false;

    /**********************************************************
     * TREN NOU
     **********************************************************/
    private void addNewTram(final FGCSteps trip, boolean lastTram, FGCSteps trip2, final boolean surtSensetren) {
        final RelativeLayout rel_pare = (RelativeLayout) layoutInflater.inflate(R.layout.fragment_howarrive_online_draw_fgc_stop_principal, binding.layoutDrawLine, false);
        AutoResizeTextView departure_stop_name = (AutoResizeTextView) rel_pare.findViewById(R.id.departure_stop_name);
        ImageView stop_iconroute = (ImageView) rel_pare.findViewById(R.id.stop_iconroute);
        ImageView icon_parades = (ImageView) rel_pare.findViewById(R.id.icon_parades);
        AutoResizeTextView stop_route_direction = (AutoResizeTextView) rel_pare.findViewById(R.id.stop_route_direction);
        FlexboxLayout inflateserveis = (FlexboxLayout) rel_pare.findViewById(R.id.inflateserveis);
        inflateserveis.setVisibility(View.VISIBLE);
        TextView departure_stop_hour = (TextView) rel_pare.findViewById(R.id.departurehour);
        TextView departure_stop_hour_inici = (TextView) rel_pare.findViewById(R.id.departurehourgeneral);
        RelativeLayout btn_see_stops = (RelativeLayout) rel_pare.findViewById(R.id.btn_see_stops);
        TextView stopsnumber = (TextView) rel_pare.findViewById(R.id.stopsnumber);
        final LinearLayout inflate_fgc_stops = (LinearLayout) rel_pare.findViewById(R.id.inflate_fgc_stops);
        AutoResizeTextView destination_stop_name = (AutoResizeTextView) rel_pare.findViewById(R.id.departure_stop_namedesti);
        FlexboxLayout inflateserveisestacio = (FlexboxLayout) rel_pare.findViewById(R.id.inflateserveisdesti);
        inflateserveisestacio.setVisibility(View.VISIBLE);
        TextView destination_stop_hour = (TextView) rel_pare.findViewById(R.id.detinationhour);
        LinearLayout inflatePassos = rel_pare.findViewById(R.id.inflate_steps);


        RelativeLayout relstopnamedestifinal = (RelativeLayout) rel_pare.findViewById(R.id.relstopnamedestifinal);
        TextView departure_stop_name_desti_final = (TextView) rel_pare.findViewById(R.id.departure_stop_namedestifinal);
        TextView destination_stop_hour_final = (TextView) rel_pare.findViewById(R.id.detinationhourfinal);


        RelativeLayout linearRetard = (RelativeLayout) rel_pare.findViewById(R.id.linear_retard);
        TextView quantitatTempsRetard = (TextView) rel_pare.findViewById(R.id.qtt_retard);


        TextView horaRetardInici = (TextView) rel_pare.findViewById(R.id.hour_retard_real);
        TextView horaRetardDesti = (TextView) rel_pare.findViewById(R.id.hour_retard_destiny_real);


        /** INICIA CONTENT DESCRIPTION */
        String TALK_BACK = "";

        String routeNumberAcc = "";

        String horaSortidaTalkBack = "";

        StopJSONFGC stopfgc = getJSONFGCStopByCodiFGC(trip.getOrigin());
        if (stopfgc != null) {
            departure_stop_name.setText(stopfgc.getName());

            if (main.getAppUtils().isTalkBackEnabled()) {
                RelativeLayout relstopnamedetails = (RelativeLayout) rel_pare.findViewById(R.id.relstopnamedetails);
                relstopnamedetails.setContentDescription(main.getString(R.string.new_accesabilitat_mapa_recorregut_estacio_inici) + " " + stopfgc.getName());
            }
            TALK_BACK = "";
            try {
                stop_iconroute.setImageResource(AppUtils.getImageId(trip.getRoute()));
                routeNumberAcc = main.getString(R.string.new_accesabilitat_mapa_linia) + " " + trip.getRoute();
                TALK_BACK = TALK_BACK.concat(routeNumberAcc);
            } catch (Exception e) {
            }
            if (enableServicesStation) {
                if (trip.getOrigin_info() != null && trip.getOrigin_info().getServices() != null) {
                    dibuixarServeis(trip.getOrigin_info().getServices(), inflateserveis);
                }
            } else {
                inflateserveis.setVisibility(View.INVISIBLE);
            }
        }


        String trip_departure = trip.getDate()
                + " "
                + trip.getDeparture();
        String trip_arrival = trip.getDate()
                + " "
                + trip.getArrival();
        stop_route_direction.setText(getDirectonByStep(trip.getRoute(), trip.getOrigin(), trip.getDestination()));
        //Direccio del tren
        TALK_BACK = TALK_BACK.concat("\n" + main.getString(R.string.new_accesabilitat_mapa_destination) + " " + stop_route_direction.getText());
        try {

            if (drawFGCOnlyTram) {
                departure_stop_hour.setVisibility(View.VISIBLE);
                departure_stop_hour.setText(new SimpleDateFormat("H:mm", Locale.getDefault()).format(
                        new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(trip_departure)
                        ));
                departure_stop_hour_inici.setVisibility(View.GONE);
                horaSortidaTalkBack = main.getString(R.string.new_accesabilitat_cerca_hora_sortida) + departure_stop_hour.getText();
                TALK_BACK = TALK_BACK.concat("\n" + horaSortidaTalkBack);

                try {
                    Date started_date = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(trip_departure);
                    String departureRealTime = null;
                    if (trip.getDeparture_rt() != null && !TextUtils.isEmpty(trip.getDeparture_rt()))
                        departureRealTime = trip.getDate() + " " + trip.getDeparture_rt();
                    if (departureRealTime != null && !TextUtils.isEmpty(departureRealTime)) {
                        Date started_date_departure = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(departureRealTime);


                        if (started_date.getTime() < started_date_departure.getTime()) {
                            linearRetard.setVisibility(View.VISIBLE);
                            String horaRetard = new SimpleDateFormat("H:mm", Locale.getDefault()).format(started_date_departure);
                            horaRetardInici.setText(horaRetard);
                            String tempsRetard = AppUtils.getTime(started_date, started_date_departure) + " " + main.getString(R.string.comarribar_onvolsanar_retard_tard);
                            quantitatTempsRetard.setText(tempsRetard);

                            departure_stop_hour.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            linearRetard.setVisibility(View.GONE);
                        }

                    } else {
                        linearRetard.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
                try {

                    Date started_date = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(trip_arrival);
                    String arrivalRealTime = null;
                    if (trip.getArrival_rt() != null && !TextUtils.isEmpty(trip.getArrival_rt()))
                        arrivalRealTime = trip.getDate() + " " + trip.getArrival_rt();
                    if (arrivalRealTime != null && !TextUtils.isEmpty(arrivalRealTime)) {
                        Date started_date_arrival = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(arrivalRealTime);

                        if (started_date.getTime() < started_date_arrival.getTime()) {
                            horaRetardDesti.setVisibility(View.VISIBLE);
                            String horaRetard = new SimpleDateFormat("H:mm", Locale.getDefault()).format(started_date_arrival);
                            horaRetardDesti.setText(horaRetard);

                            destination_stop_hour.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            horaRetardDesti.setVisibility(View.GONE);
                        }

                    } else {
                        horaRetardDesti.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }


            } else {
                departure_stop_hour.setVisibility(View.VISIBLE);
                departure_stop_hour_inici.setVisibility(View.GONE);

                departure_stop_hour.setText(new SimpleDateFormat("H:mm", Locale.getDefault()).format(
                        Objects.requireNonNull(new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(trip_departure))
                ));
            }
        } catch (ParseException e) {
            // se ha producido un error
            departure_stop_hour.setText("");
            departure_stop_hour.setVisibility(View.GONE);
            departure_stop_hour_inici.setVisibility(View.GONE);
        }

        if (main.getAppUtils().isTalkBackEnabled()) {
            RelativeLayout rellineinfo = (RelativeLayout) rel_pare.findViewById(R.id.linear_routeinfo);
            rellineinfo.setContentDescription(TALK_BACK);
        }
        List stopsList = Arrays.asList(trip.getStops().split(","));

        /****************************************************
         * PREPARO LES PARADES INTERMEDIES
         ****************************************************/
        if (stopsList.size() > 2) {
            //Tracta els stops del tren
            for (int i = 1; i < stopsList.size() - 1; i++) {
                LinearLayout fgc_stop = (LinearLayout)
                        layoutInflater.inflate(
                                R.layout.fragment_howarrive_online_draw_fgc_stop_principal_extension
                                , inflate_fgc_stops
                                , false);
                TextView stopnameornumber = (TextView) fgc_stop.findViewById(R.id.stopnameornumber);

                StopJSONFGC stops = getJSONFGCStopByCodiFGC(((String) stopsList.get(i)).trim());

                // Stop name/address
                if (stops != null && stops.getName() != null && !TextUtils.isEmpty(stops.getName())) {
                    stopnameornumber.setText(stops.getName());
                    inflate_fgc_stops.addView(fgc_stop);
                }
                if (main.getAppUtils().isTalkBackEnabled()) {
                    String talkback = main.getString(R.string.new_accesabilitat_mapa_recorregut_parada);
                    if (stops != null && stops.getName() != null && !TextUtils.isEmpty(stops.getName())) {
                        talkback = talkback.concat(" " + stops.getName());
                    }
                    talkback = talkback.concat("\n" + main.getString(R.string.new_accesabilitat_mapa_recorregut_parades_plegar));
                    stopnameornumber.setContentDescription(talkback);
                }
            }

            int stops_qtt = Arrays.asList(trip.getStops().split(",")).size() - 2;
            String textnumstops = stops_qtt + " " + main.getString(R.string.comarribar_route_stops_qtt);
            SpannableString content = new SpannableString(textnumstops);
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            stopsnumber.setText(content);
            if (main.getAppUtils().isTalkBackEnabled()) {
                String talkback = content + "\n" + main.getString(R.string.new_accesabilitat_mapa_recorregut_desplegar_parades);
                btn_see_stops.setContentDescription(talkback);
            }
        } else {
            icon_parades.setVisibility(View.INVISIBLE);
            stopsnumber.setVisibility(View.INVISIBLE);
        }
        //destination stop name

        StopJSONFGC stopdest = getJSONFGCStopByCodiFGC(trip.getDestination());

        if (stopdest != null) {

            destination_stop_name.setText(stopdest.getName());

            String talkBackDestiny = "";

            if (main.getAppUtils().isTalkBackEnabled()) {
                //set content description
                talkBackDestiny = main.getString(R.string.new_accesabilitat_mapa_recorregut_estacio_final) + " " + stopdest.getName();
            }

            if (enableServicesStation) {
                if (trip.getDestination_info() != null && trip.getDestination_info().getServices() != null) {
                    dibuixarServeis(trip.getDestination_info().getServices(), inflateserveisestacio);
                }
            }
            //destination stop hour
            String trip_arrival_desti = trip.getDate()
                    + " "
                    + trip.getArrival();
            try {
                destination_stop_hour.setText(new SimpleDateFormat("H:mm", Locale.getDefault()).format(
                        new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(trip_arrival_desti)));
            } catch (ParseException ee) {
                destination_stop_hour.setText("");
            }

            talkBackDestiny = talkBackDestiny.concat("\n" + main.getString(R.string.new_accesabilitat_cerca_hora_arribada) + " " + destination_stop_hour.getText());
            if (main.getAppUtils().isTalkBackEnabled()) {
                RelativeLayout relstopnamedetailsdesti = (RelativeLayout) rel_pare.findViewById(R.id.relstopnamedetailsdesti);
                relstopnamedetailsdesti.setContentDescription(talkBackDestiny);
            }

            try {
                Date started_date_arrival_desti = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(trip_arrival_desti);
                String arrivalRealTime_desti = null;
                if (trip.getArrival_rt() != null && !TextUtils.isEmpty(trip.getArrival_rt()))
                    arrivalRealTime_desti = trip.getDate() + " " + trip.getArrival_rt();
                if (arrivalRealTime_desti != null && !TextUtils.isEmpty(arrivalRealTime_desti)) {
                    Date started_date_arrival = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(arrivalRealTime_desti);

                    if (started_date_arrival_desti.getTime() < started_date_arrival.getTime()) {
                        horaRetardDesti.setVisibility(View.VISIBLE);
                        String horaRetard = new SimpleDateFormat("H:mm", Locale.getDefault()).format(started_date_arrival);
                        horaRetardDesti.setText(horaRetard);

                        destination_stop_hour.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        horaRetardDesti.setVisibility(View.GONE);
                    }

                } else {
                    horaRetardDesti.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }


        }


        //CHECK CAMBIAR ANDANA
        TextView textfinalstation = (TextView) rel_pare.findViewById(R.id.textfinalstation);
        //Si debo pintar todo el viaje
        if (!drawFGCOnlyTram) {
            if (lastTram) {
                if (surtSensetren) {
                    textfinalstation.setText(main.getString(R.string.comarribar_route_surt_estacio));
                    textfinalstation.setVisibility(View.INVISIBLE);
                }

            } else {
                textfinalstation.setText(main.getString(R.string.comarribar_route_surt_andana) + " " + trip2.getDeparture_platform());
            }
        } else {
            if (!lastTram) {
                textfinalstation.setText(main.getString(R.string.comarribar_route_surt_andana) + " " + trip2.getDeparture_platform());
            } else {
                textfinalstation.setVisibility(View.INVISIBLE);
                (rel_pare.findViewById(R.id.rellineextension)).setVisibility(View.GONE);
            }
        }

        btn_see_stops.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (inflate_fgc_stops.getVisibility() == View.GONE) {
                    inflate_fgc_stops.setVisibility(View.VISIBLE);
                    btn_see_stops.setVisibility(View.GONE);
                }
            }
        });
        inflate_fgc_stops.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btn_see_stops.getVisibility() == View.GONE) {
                    inflate_fgc_stops.setVisibility(View.GONE);
                    btn_see_stops.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.layoutDrawLine.addView(rel_pare);
    }
    /**********************************************************
     * FIN TREN NOVO
     **********************************************************/


    private String correctorRoute(String snippet) {
        String returnval = (snippet.equalsIgnoreCase("R63")) ? "R6" : snippet;
        returnval = (snippet.equalsIgnoreCase("R53")) ? "R5" : returnval;
        returnval = (snippet.equalsIgnoreCase("S7T")) ? "S7" : returnval;
        returnval = (snippet.equalsIgnoreCase("S5S")) ? "S5" : returnval;
        returnval = (snippet.equalsIgnoreCase("S2T")) ? "S2" : returnval;
        returnval = (snippet.equalsIgnoreCase("S1T")) ? "S1" : returnval;
        returnval = (snippet.equalsIgnoreCase("P5")) ? "S5" : returnval;
        //Marcar la LP com a la igual
        returnval = (snippet.equalsIgnoreCase("RL1")) ? "LP" : returnval;
        returnval = (snippet.equalsIgnoreCase("RL2")) ? "LP" : returnval;

        return returnval;
    }

    private String getDirectonByStep(String route, String origin, String desti) {
        route = correctorRoute(route);

        RutaJSONFGC rutajsonfgc = main.getRealmManager().getRouteByName(route);

        if (rutajsonfgc != null) {


            try {
                //on veig construir la direccio
                if (rutajsonfgc.getLabel() != null && route != null) {
                    String[] originalcolor = rutajsonfgc.getLabel().split(
                            "-");
                    if (originalcolor.length == 1) {
                        return originalcolor[0];
                    } else {

                        //prenc la llista completa stops
                        int indexinici = -1;
                        int indexfinal = -1;
                        for (int y = 0; y < rutajsonfgc
                                .getStations().length; y++) {
                            if (rutajsonfgc.getStations()[y]
                                    .equalsIgnoreCase(origin)) {
                                indexinici = y;
                            }
                            if (rutajsonfgc.getStations()[y]
                                    .equalsIgnoreCase(desti)) {
                                indexfinal = y;
                            }
                            if (indexinici != -1 && indexfinal != -1) {
                                break;
                            }
                        }
                        if (route.equalsIgnoreCase("R6")
                                || route.equalsIgnoreCase("R5")
                                || route.equalsIgnoreCase("R60")
                                || route.equalsIgnoreCase("R50")) {
                            if (indexinici > indexfinal) {
                                return originalcolor[1].trim();
                            } else {

                                return originalcolor[0].trim();
                            }
                        } else {
                            //casos normals
                            if (indexinici < indexfinal) {

                                return originalcolor[1].trim();
                            } else {

                                return originalcolor[0].trim();
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        return "";
    }

    private void addNewTravelFGC(FGCTrips fgcTravel, boolean lastTravel) {
        /** Miro si només hi ha el tren de viatge */
        if (fgcTravel.getSteps().size() == 1) {
            if (travel.isStartWithGoogleToPC() || travel.isStartWithGoogleToPE()) {
                addTextRelocateToGoogleMapsInicial();
            }
            addNewTram(fgcTravel.getSteps().get(0), true, null, lastTravel);
            if (travel.isEndWithGoogleToPC() || travel.isEndWithGoogleToPE()) {
                addTextRelocateToGoogleMapsFinal();
            }
        } else if (fgcTravel.getSteps().size() == 3) {
            addNewTram(fgcTravel.getSteps().get(0), false, fgcTravel.getSteps().get(2), lastTravel);
            addNewTram(fgcTravel.getSteps().get(2), true, null, lastTravel);

        } else if (fgcTravel.getSteps().size() == 5) {
            addNewTram(fgcTravel.getSteps().get(0), false, fgcTravel.getSteps().get(2), lastTravel);
            addNewTram(fgcTravel.getSteps().get(2), false, fgcTravel.getSteps().get(4), lastTravel);
            addNewTram(fgcTravel.getSteps().get(4), true, null, lastTravel);

        }
        if(!lastTravel){
            if(!travel.isTravelNormal()){
                addTextRelocateToGoogleMaps();
            }
        }
    }

    private void addTextRelocateToGoogleMaps() {
        LinearLayout fgc_stop = (LinearLayout)
                layoutInflater.inflate(
                        R.layout.fragment_howarrive_online_draw_fgc_text_to_googlemaps
                        , binding.layoutDrawLine
                        , false);
        fgc_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    FGCTrips fgcTravel = travel.getFgcTravel();

                    String beginningJourney = fgcTravel.getSteps().get(0).getDate() + " " + fgcTravel.getSteps().get(0).getDeparture();
                    //BEGIN JOURNEIG
                    Date beginningDate = null;
                    try {
                        beginningDate = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(beginningJourney);
                    } catch (ParseException ee) {
                    }
                    //END JOUREIG
                    String endingJourney = fgcTravel.getSteps().get(fgcTravel.getSteps().size() - 1).getDate() + " " + fgcTravel.getSteps().get(fgcTravel.getSteps().size() - 1).getArrival();

                    Date endingEnding = null;
                    try {
                        endingEnding = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(endingJourney);
                    } catch (ParseException ee) {
                    }
                    //A les 00:00 esta relativa
                    GregorianCalendar gregorianCalendar;
                    if (endingEnding.getTime() < beginningDate.getTime()) {
                        gregorianCalendar = new GregorianCalendar();
                        gregorianCalendar.setTimeInMillis(endingEnding.getTime());
                        gregorianCalendar.add(Calendar.DAY_OF_YEAR, 1);
                    } else {
                        gregorianCalendar = new GregorianCalendar();
                        gregorianCalendar.setTimeInMillis(endingEnding.getTime());
                    }
                    Calendar beginEspera = new GregorianCalendar();
                    beginEspera.setTime(gregorianCalendar.getTime());

                    beginEspera.add(Calendar.HOUR_OF_DAY, 2);

                    String timeInSeconds = beginEspera.getTimeInMillis()/1000 + "";

                    String uri = "https://www.google.com/maps/dir/"
                            + travel.getDestinationStopMiddel().getLat()+"," + travel.getDestinationStopMiddel().getLng()
                            +"/"
                            + travel.getOriginStopMiddel().getLat() + "," +  travel.getOriginStopMiddel().getLng()
                            + "/data=!4m7!4m6!2m4!5e2!6e0!7e2!8j"+timeInSeconds+"!3e3";
                    Intent intent = new Intent(
                            android.content.Intent.ACTION_VIEW,
                            Uri.parse(uri));
                    intent.setClassName("com.google.android.apps.maps",
                            "com.google.android.maps.MapsActivity");
                    startActivity(intent);
                } catch (Exception e) {
                }

            }
        });
        binding.layoutDrawLine.addView(fgc_stop);
    }
}
