package com.brilazo.fgc.ui.fragments;

import android.content.Context;
import android.os.AsyncTask;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.googleapis.CompletTravelMix;
import com.brilazo.fgc.googleapis.models.GoogleAgencies;
import com.brilazo.fgc.googleapis.models.GoogleLegs;
import com.brilazo.fgc.googleapis.models.GoogleStep;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCSteps;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCTrips;
import com.brilazo.fgc.persistence.database.models.jsonfgc.DrawPointRutaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.DrawRutaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.GeotrenPolyline;
import com.brilazo.fgc.persistence.database.models.jsonfgc.JSONFGCController;
import com.brilazo.fgc.utils.AppUtils;
import java.util.ArrayList;
import java.util.List;

public class Fragment_HowArrive_Online_RuteFGC_Coordinator extends VoidFragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {
    MainActivity main;
    CompletTravelMix travel;
    ArrayList<ArrayList<GeotrenPolyline>> linesRutes = new ArrayList<>();
    boolean drawGeotrenWithGoogle = false;
    List<String> listLinesFGC = new ArrayList<>();
    List<DrawRutaJSONFGC> drawRutaJSONFGCList = new ArrayList<>();

    // Builds the route polylines of the trip and groups them into linesRutes
    protected class InitTaskDrawRoute extends AsyncTask<Context, String, String> {
        boolean errorGeneral = false;

        @Override
        protected String doInBackground(Context... params) {
            linesRutes = new ArrayList<>();
            try {
                JSONFGCController jsonController = new JSONFGCController();
                if (!travel.isGoogleTravel()) {
                    if (travel.isTravelNormal()) {
                        ArrayList<GeotrenPolyline> column0 = new ArrayList<>();
                        ArrayList<GeotrenPolyline> column1 = new ArrayList<>();
                        ArrayList<GeotrenPolyline> column2 = new ArrayList<>();
                        ArrayList<GeotrenPolyline> column3 = new ArrayList<>();
                        FGCTrips fgcTrips = travel.getFgcTravel();
                        if(fgcTrips !=null && fgcTrips.getSteps() !=null && !fgcTrips.getSteps().isEmpty()){
                            if(fgcTrips.getSteps().size()==1){
                                String lineRuta = correctorRoute(fgcTrips.getSteps().get(0).getRoute());
                                DrawRutaJSONFGC ruta = jsonController.getPointsFromJsonRoute(main,lineRuta);
                                if (ruta != null) {
                                    drawRutaJSONFGCList.add(ruta);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta)){
                                        listLinesFGC.add(lineRuta);
                                    }
                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips.getSteps().get(0), ruta);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column2.add(rutSegment2);
                                    }
                                }
                            } else if(fgcTrips.getSteps().size()==3){
                                String lineRuta1 = correctorRoute(fgcTrips.getSteps().get(0).getRoute());
                                DrawRutaJSONFGC ruta1 = jsonController.getPointsFromJsonRoute(main,lineRuta1);
                                if (ruta1 != null) {
                                    drawRutaJSONFGCList.add(ruta1);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta1);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta1.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta1)){
                                        listLinesFGC.add(lineRuta1);
                                    }

                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips.getSteps().get(0), ruta1);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column2.add(rutSegment2);
                                    }
                                }

                                String lineRuta2 = correctorRoute(fgcTrips.getSteps().get(2).getRoute());
                                DrawRutaJSONFGC ruta2 = jsonController.getPointsFromJsonRoute(main,lineRuta2);
                                if (ruta2 != null) {
                                    drawRutaJSONFGCList.add(ruta2);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta2);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta2.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta2)){
                                        listLinesFGC.add(lineRuta2);
                                    }

                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips.getSteps().get(2), ruta2);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column2.add(rutSegment2);
                                    }
                                }
                            } else if(fgcTrips.getSteps().size()==5){
                                String lineRuta1 = correctorRoute(fgcTrips.getSteps().get(0).getRoute());
                                DrawRutaJSONFGC ruta1 = jsonController.getPointsFromJsonRoute(main,lineRuta1);
                                if (ruta1 != null) {
                                    drawRutaJSONFGCList.add(ruta1);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta1);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta1.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta1)){
                                        listLinesFGC.add(lineRuta1);
                                    }

                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips.getSteps().get(0), ruta1);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column2.add(rutSegment2);
                                    }
                                }

                                String lineRuta2 = correctorRoute(fgcTrips.getSteps().get(2).getRoute());
                                DrawRutaJSONFGC ruta2 = jsonController.getPointsFromJsonRoute(main,lineRuta2);
                                if (ruta2 != null) {
                                    drawRutaJSONFGCList.add(ruta2);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta2);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta2.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta2)){
                                        listLinesFGC.add(lineRuta2);
                                    }

                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips.getSteps().get(2), ruta2);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column2.add(rutSegment2);
                                    }
                                }

                                String lineRuta3 = correctorRoute(fgcTrips.getSteps().get(4).getRoute());
                                DrawRutaJSONFGC ruta3 = jsonController.getPointsFromJsonRoute(main,lineRuta3);
                                if (ruta3 != null) {
                                    drawRutaJSONFGCList.add(ruta3);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta3);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta3.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta3)){
                                        listLinesFGC.add(lineRuta3);
                                    }

                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips.getSteps().get(4), ruta3);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column2.add(rutSegment2);
                                    }
                                }
                            }
                        }
                        if(travel.getTravelOriginToEstation()!=null){
                            ArrayList<GoogleLegs> legsGoogleOriginToEstation = travel.getTravelOriginToEstation().getLegs();
                            if (legsGoogleOriginToEstation!=null && !legsGoogleOriginToEstation.isEmpty()){
                                for (GoogleLegs legsGoogleIter : legsGoogleOriginToEstation) {
                                    if (legsGoogleIter.getSteps() != null && !legsGoogleIter.getSteps().isEmpty()) {
                                        for (GoogleStep stepsInter : legsGoogleIter.getSteps()) {
                                            String polyLine1 = stepsInter.getPolyline().getPoints();
                                            GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                            List<LatLng> latlngRutaGoogle = AppUtils.decodePolyline(polyLine1);
                                            rutaGoogle.setOptions(getPolylineGoogle(latlngRutaGoogle));
                                            rutaGoogle.setLinesPoints(new ArrayList<>(latlngRutaGoogle));
                                            column1.add(rutaGoogle);
                                        }
                                    }
                                }
                            }
                        }
                        if(travel.getTravelEstationToDestiny()!=null){
                            ArrayList<GoogleLegs> legsGoogleDestinyToEstation = travel.getTravelEstationToDestiny().getLegs();
                            if (legsGoogleDestinyToEstation!=null && !legsGoogleDestinyToEstation.isEmpty()){
                                for (GoogleLegs legsGoogleIter : legsGoogleDestinyToEstation) {
                                    if (legsGoogleIter.getSteps() != null && !legsGoogleIter.getSteps().isEmpty()) {
                                        for (GoogleStep stepsInter : legsGoogleIter.getSteps()) {
                                            String polyLine1 = stepsInter.getPolyline().getPoints();
                                            GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                            List<LatLng> latlngRutaGoogle = AppUtils.decodePolyline(polyLine1);
                                            rutaGoogle.setOptions(getPolylineGoogle(latlngRutaGoogle));
                                            rutaGoogle.setLinesPoints(new ArrayList<>(latlngRutaGoogle));
                                            column3.add(rutaGoogle);
                                        }
                                    }
                                }
                            }
                        }
                        linesRutes.add(column0);
                        linesRutes.add(column1);
                        linesRutes.add(column2);
                        linesRutes.add(column3);
                    } else {
                        ArrayList<GeotrenPolyline> column0 = new ArrayList<>();
                        ArrayList<GeotrenPolyline> column1 = new ArrayList<>();
                        ArrayList<GeotrenPolyline> column2 = new ArrayList<>();
                        ArrayList<GeotrenPolyline> column3 = new ArrayList<>();
                        ArrayList<GeotrenPolyline> column4 = new ArrayList<>();
                        ArrayList<GeotrenPolyline> column5 = new ArrayList<>();
                        FGCTrips fgcTrips = travel.getFgcTravel();
                        if(fgcTrips !=null && fgcTrips.getSteps() !=null && !fgcTrips.getSteps().isEmpty()){
                            if(fgcTrips.getSteps().size()==1){
                                String lineRuta = correctorRoute(fgcTrips.getSteps().get(0).getRoute());
                                DrawRutaJSONFGC ruta = jsonController.getPointsFromJsonRoute(main,lineRuta);
                                if (ruta != null) {
                                    drawRutaJSONFGCList.add(ruta);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta)){
                                        listLinesFGC.add(lineRuta);
                                    }
                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips.getSteps().get(0), ruta);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column2.add(rutSegment2);
                                    }
                                }
                            } else if(fgcTrips.getSteps().size()==3){
                                String lineRuta1 = correctorRoute(fgcTrips.getSteps().get(0).getRoute());
                                DrawRutaJSONFGC ruta1 = jsonController.getPointsFromJsonRoute(main,lineRuta1);
                                if (ruta1 != null) {
                                    drawRutaJSONFGCList.add(ruta1);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta1);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta1.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta1)){
                                        listLinesFGC.add(lineRuta1);
                                    }

                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips.getSteps().get(0), ruta1);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column2.add(rutSegment2);
                                    }
                                }

                                String lineRuta2 = correctorRoute(fgcTrips.getSteps().get(2).getRoute());
                                DrawRutaJSONFGC ruta2 = jsonController.getPointsFromJsonRoute(main,lineRuta2);
                                if (ruta2 != null) {
                                    drawRutaJSONFGCList.add(ruta2);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta2);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta2.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta2)){
                                        listLinesFGC.add(lineRuta2);
                                    }

                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips.getSteps().get(2), ruta2);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column2.add(rutSegment2);
                                    }
                                }
                            }
                        }

                        FGCTrips fgcTrips2 = travel.getFgcTravel2();
                        if(fgcTrips2 !=null && fgcTrips2.getSteps() !=null && !fgcTrips2.getSteps().isEmpty()){
                            if(fgcTrips2.getSteps().size()==1){
                                String lineRuta = correctorRoute(fgcTrips2.getSteps().get(0).getRoute());
                                DrawRutaJSONFGC ruta = jsonController.getPointsFromJsonRoute(main,lineRuta);
                                if (ruta != null) {
                                    drawRutaJSONFGCList.add(ruta);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta)){
                                        listLinesFGC.add(lineRuta);
                                    }
                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips2.getSteps().get(0), ruta);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column4.add(rutSegment2);
                                    }
                                }
                            } else if(fgcTrips2.getSteps().size()==3){
                                String lineRuta1 = correctorRoute(fgcTrips2.getSteps().get(0).getRoute());
                                DrawRutaJSONFGC ruta1 = jsonController.getPointsFromJsonRoute(main,lineRuta1);
                                if (ruta1 != null) {
                                    drawRutaJSONFGCList.add(ruta1);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta1);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta1.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta1)){
                                        listLinesFGC.add(lineRuta1);
                                    }

                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips2.getSteps().get(0), ruta1);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column4.add(rutSegment2);
                                    }
                                }

                                String lineRuta2 = correctorRoute(fgcTrips2.getSteps().get(2).getRoute());
                                DrawRutaJSONFGC ruta2 = jsonController.getPointsFromJsonRoute(main,lineRuta2);
                                if (ruta2 != null) {
                                    drawRutaJSONFGCList.add(ruta2);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta2);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta2.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta2)){
                                        listLinesFGC.add(lineRuta2);
                                    }

                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips2.getSteps().get(2), ruta2);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column4.add(rutSegment2);
                                    }
                                }
                            }
                        }

                        if(travel.getTravelOriginToEstation()!=null){
                            ArrayList<GoogleLegs> legsGoogleOriginToEstation = travel.getTravelOriginToEstation().getLegs();
                            if (legsGoogleOriginToEstation!=null && !legsGoogleOriginToEstation.isEmpty()){
                                for (GoogleLegs legsGoogleIter : legsGoogleOriginToEstation) {
                                    if (legsGoogleIter.getSteps() != null && !legsGoogleIter.getSteps().isEmpty()) {
                                        for (GoogleStep stepsInter : legsGoogleIter.getSteps()) {
                                            String polyLine1 = stepsInter.getPolyline().getPoints();
                                            GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                            List<LatLng> latlngRutaGoogle = AppUtils.decodePolyline(polyLine1);
                                            rutaGoogle.setOptions(getPolylineGoogle(latlngRutaGoogle));
                                            rutaGoogle.setLinesPoints(new ArrayList<>(latlngRutaGoogle));
                                            column1.add(rutaGoogle);
                                        }
                                    }
                                }
                            }
                        }

                        if(travel.getTravelEstationToEstation2()!=null){
                            ArrayList<GoogleLegs> legsGoogleEstation1ToEstation2 = travel.getTravelEstationToEstation2().getLegs();
                            if (legsGoogleEstation1ToEstation2!=null && !legsGoogleEstation1ToEstation2.isEmpty()){
                                for (GoogleLegs  legsGoogleIter : legsGoogleEstation1ToEstation2) {
                                    if (legsGoogleIter.getSteps() != null && !legsGoogleIter.getSteps().isEmpty()) {
                                        for (GoogleStep stepsInter : legsGoogleIter.getSteps()) {
                                            String polyLine1 = stepsInter.getPolyline().getPoints();
                                            GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                            List<LatLng> latlngRutaGoogle = AppUtils.decodePolyline(polyLine1);
                                            rutaGoogle.setOptions(getPolylineGoogle(latlngRutaGoogle));
                                            rutaGoogle.setLinesPoints(new ArrayList<>(latlngRutaGoogle));
                                            column3.add(rutaGoogle);
                                        }
                                    }
                                }
                            }
                        }

                        if(travel.getTravelEstationToDestiny()!=null){
                            ArrayList<GoogleLegs> legsGoogleDestinyToEstation = travel.getTravelEstationToDestiny().getLegs();
                            if (legsGoogleDestinyToEstation!=null && !legsGoogleDestinyToEstation.isEmpty()){
                                for (GoogleLegs legsGoogleIter : legsGoogleDestinyToEstation) {
                                    if (legsGoogleIter.getSteps() != null && !legsGoogleIter.getSteps().isEmpty()) {
                                        for (GoogleStep stepsInter : legsGoogleIter.getSteps()) {
                                            String polyLine1 = stepsInter.getPolyline().getPoints();
                                            GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                            List<LatLng> latlngRutaGoogle = AppUtils.decodePolyline(polyLine1);
                                            rutaGoogle.setOptions(getPolylineGoogle(latlngRutaGoogle));
                                            rutaGoogle.setLinesPoints(new ArrayList<>(latlngRutaGoogle));
                                            column5.add(rutaGoogle);
                                        }
                                    }
                                }
                            }
                        }
                        linesRutes.add(column0);
                        linesRutes.add(column1);
                        linesRutes.add(column2);
                        linesRutes.add(column3);
                        linesRutes.add(column4);
                        linesRutes.add(column5);
                    }
                } else {
                    if (drawGeotrenWithGoogle) {
                        ArrayList<GeotrenPolyline> column0 = new ArrayList<>();
                        ArrayList<GeotrenPolyline> column1 = new ArrayList<>();
                        ArrayList<GoogleLegs> legsGoogle = travel.getCompletTravelGoogle().getLegs();
                        if (legsGoogle != null && !legsGoogle.isEmpty()) {
                            for (GoogleLegs legsGoogleIter : legsGoogle) {
                                if (legsGoogleIter.getSteps() != null && !legsGoogleIter.getSteps().isEmpty()) {
                                    for (GoogleStep stepsInter : legsGoogleIter.getSteps()) {
                                        if (stepsInter.getTransit_details() != null && stepsInter.getTransit_details().getLine() != null && stepsInter.getTransit_details().getLine().getAgencies() != null) {
                                            boolean isFGC = false;
                                            for (GoogleAgencies agencies : stepsInter.getTransit_details().getLine().getAgencies()) {
                                                if (agencies.getName().equalsIgnoreCase("FGC")) {
                                                    isFGC = true;
                                                    break;
                                                }
                                            }
                                            // FGC steps are drawn from the local line route instead of the Google polyline
                                            if (isFGC) {
                                                DrawRutaJSONFGC ruta = jsonController.getPointsFromJsonRoute(main, stepsInter.getTransit_details().getLine().getShort_name());
                                                if (ruta != null) {
                                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                                    rutaGoogle.setRuta(stepsInter.getTransit_details().getLine().getShort_name());
                                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                                    for (DrawPointRutaJSONFGC latlng : ruta.getLinia().getRoute()) {
                                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                                    }
                                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                                    column0.add(rutaGoogle);
                                                }
                                                continue;
                                            }
                                        }
                                        String polyLine1 = stepsInter.getPolyline().getPoints();
                                        GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                        List<LatLng> latlngRutaGoogle = AppUtils.decodePolyline(polyLine1);
                                        rutaGoogle.setOptions(getPolylineGoogle(latlngRutaGoogle));
                                        rutaGoogle.setLinesPoints(new ArrayList<>(latlngRutaGoogle));
                                        column1.add(rutaGoogle);
                                    }
                                }
                            }
                        }
                        linesRutes.add(column0);
                        linesRutes.add(column1);
                    } else {
                        ArrayList<GeotrenPolyline> column0 = new ArrayList<>();
                        ArrayList<GoogleLegs> legsGoogle = travel.getCompletTravelGoogle().getLegs();
                        if (legsGoogle!=null && !legsGoogle.isEmpty()){
                            for (GoogleLegs legsGoogleIter : legsGoogle) {
                                if (legsGoogleIter.getSteps() != null && !legsGoogleIter.getSteps().isEmpty()) {
                                    for (GoogleStep stepsInter : legsGoogleIter.getSteps()) {
                                        String polyLine1 = stepsInter.getPolyline().getPoints();
                                        GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                        List<LatLng> latlngRutaGoogle = AppUtils.decodePolyline(polyLine1);
                                        rutaGoogle.setOptions(getPolylineGoogle(latlngRutaGoogle));
                                        rutaGoogle.setLinesPoints(new ArrayList<>(latlngRutaGoogle));
                                        column0.add(rutaGoogle);
                                    }
                                }
                            }
                        }
                        linesRutes.add(column0);
                    }
                }
            } catch (Exception e) {
                errorGeneral = true;
            }
            return "completo";
        }

    }
}
