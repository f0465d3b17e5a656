/*
 * Wraps device location and train-trip lookup for the main activity. init must run before the
 * location and geocoding methods, which use the stored MainActivity. initLocationClientAndRequest
 * starts fused location updates whose callback keeps only the most recent fix in locationUser.
 * getFGCTrip asks the web service for trips between two stops at a given date and time, filters
 * them by time in one of several modes, wraps each kept trip in a CompletTravelMix and reports the
 * list, or null and true, to the given listener. consultarAdresa turns coordinates into the first
 * reverse-geocoded address line or an empty string.
 */
package com.brilazo.fgc.googleapis;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCSteps;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCTravel;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCTrips;
import com.brilazo.fgc.persistence.database.models.jsonfgc.StopJSONFGC;
import com.brilazo.fgc.ui.interfaces.CompletTravelMixListener;
import com.brilazo.fgc.ws.WSController;
import com.brilazo.fgc.ws.interfaces.WSResponseInterface;
import com.brilazo.fgc.ws.models.GlobalError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class GoogleApiController {

    MainActivity main;
    /**
     * The cast throws ClassCastException for any Context that is not a MainActivity, so callers
     * must pass the activity itself.
     */
    public void init(Context context){
        main = (MainActivity)context;

    }

    /**
     * Becomes true only after updates have been requested; when permission is missing the method
     * returns early and the flag stays false. The method never reads this flag itself, so every
     * call builds a new client and callback and registers them again.
     */
    boolean locationIniciated = false;
    public void initLocationClientAndRequest(){
        // Either fine or coarse permission is enough; the early return happens only when both are
        // denied.
        if (ActivityCompat.checkSelfPermission(main, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(main, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // sense permís de localització no es demanen actualitzacions
            return;
        }


            // High-accuracy priority with a 5000 ms desired interval, updates accepted as often as
            // every 1000 ms, batches delivered up to 10000 ms late, and no waiting for an accurate
            // first fix.
            locationRequest = new LocationRequest.Builder
                            (LocationRequest.PRIORITY_HIGH_ACCURACY,
                                    5000).
                     setWaitForAccurateLocation(false).setMinUpdateIntervalMillis(1000)
                    .setMaxUpdateDelayMillis(10000)
                    .build();
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(main);

            // A delivered batch is walked in list order and each entry overwrites locationUser, so
            // after a batch of three fixes the field holds the third.
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    for (Location location : locationResult.getLocations()) {
                        locationUser=location;
                        Log.v("Location","location lat= "+location.getLatitude());
                        Log.v("Location","location lon= "+location.getLongitude());
                    }
                }
            };

            // Callbacks run on the main looper, so locationUser is written on the main thread.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        locationIniciated = true;
    }

    public boolean isLocationIniciated() {
        return locationIniciated;
    }

    public void setLocationIniciated(boolean locationIniciated) {
        this.locationIniciated = locationIniciated;
    }

    public FusedLocationProviderClient getFusedLocationClient() {
        return fusedLocationClient;
    }

    public void setFusedLocationClient(FusedLocationProviderClient fusedLocationClient) {
        this.fusedLocationClient = fusedLocationClient;
    }

    /**
     * Declared after the methods that use them, which Java allows; all three stay null until
     * initLocationClientAndRequest passes the permission check.
     */
    private FusedLocationProviderClient fusedLocationClient;
    private Location locationUser;
    private LocationRequest locationRequest;

    public LocationRequest getLocationRequest() {
        return locationRequest;
    }

    public void setLocationRequest(LocationRequest locationRequest) {
        this.locationRequest = locationRequest;
    }

    public LocationCallback getLocationCallback() {
        return locationCallback;
    }

    public void setLocationCallback(LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

    private LocationCallback locationCallback;

    /**
     * Returns null until the first callback arrives, and stays null for good if permission was
     * missing when updates were requested.
     */
    public Location getLocationUser() {
        return locationUser;
    }

    public void setLocationUser(Location locationUser) {
        this.locationUser = locationUser;
    }


    /**
     * Asks Geocoder for up to 100 matches but uses only the first address line of the first match.
     * The call runs on the calling thread and can block on a network lookup. Any exception,
     * including a NullPointerException from the size() log if the list comes back null, sets the
     * flag and yields an empty string.
     */
    private String consultarAdresa(LatLng latLng) {

        Log.v("Places","consultarAdresa");
        Geocoder geocoder = new Geocoder(main, Locale.getDefault());
        List<Address> addresses = null;
        boolean exception =false;
        try {
            addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 100);
            Log.v("Places","consultarAdresa addresses= "+addresses.size());

        } catch (Exception e) {
            Log.v("Places","consultarAdresa exception e= "+e.getMessage());
            exception= true;
        }
        // Both the failure path and an empty result give an empty string, so callers cannot tell
        // "no address" from "lookup failed".
        if(exception ==false){
            if (addresses!=null && addresses.size()>0)
            {
                String adresaPosicio = addresses.get(0).getAddressLine(0);
                Log.v("Places","consultarAdresa adresa= "+adresaPosicio);
                return adresaPosicio;
            }else{
                return "";
            }
        }else{
            return "";
        }
    }


    /**
     * Shared with the response handler below, which reads these fields rather than captured
     * values, so results always go to whichever list and listener the most recent getFGCTrip call
     * installed.
     */
    List<CompletTravelMix>  listCompletTravelMix;
    CompletTravelMixListener listenerCompletTavel;
    /**
     * isGoingTravel picks the query direction and the scan order, getTravelByDestiny picks the
     * time filter, getJustFirstOrLast stops after the first accepted trip, and calendarGiven
     * supplies both the query date and time and the cut-off used when filtering.
     */
    public void getFGCTrip(final StopJSONFGC stopOrigen,final StopJSONFGC stopEnd,final boolean isGoingTravel,boolean getTravelByDestiny,final boolean getJustFirstOrLast,Calendar calendarGiven,CompletTravelMixListener listenerComplet){
        this.listenerCompletTavel=listenerComplet;
        listCompletTravelMix = new ArrayList<>();
        // Null stops or codes skip the web call and report null and true synchronously, before
        // this method returns.
        if(stopOrigen !=null && stopOrigen.getCodeFGC() !=null && stopEnd !=null && stopEnd.getCodeFGC() !=null){
            // Date goes out as yyyyMMdd, and time as H:mm with an unpadded hour, so 8:05 is sent
            // as "8:05" and 18:05 as "18:05".
            SimpleDateFormat sdfDate1 = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            String dateStr1= sdfDate1.format(calendarGiven.getTime());

            SimpleDateFormat sdfTime1 = new SimpleDateFormat("H:mm", Locale.getDefault());
            String timeStr= sdfTime1.format(calendarGiven.getTime());
            // A going trip is queried with "from" and anything else with "to".
            WSController.getFGCAPITravel(stopOrigen.getCodeFGC(), stopEnd.getCodeFGC(), dateStr1, timeStr, !isGoingTravel ? "to" : "from", new WSResponseInterface.fgcApiGetTravel() {
                @Override
                public void onResponse(FGCTravel JSONFGC) {
                    // A null response, a null trip list or an empty trip list all report null and
                    // true.
                    if (JSONFGC != null && JSONFGC.getTrips() != null && JSONFGC.getTrips().size() > 0) {
                        // Going trips are scanned in response order, so getJustFirstOrLast keeps
                        // the earliest qualifying trip in that order.
                        if(isGoingTravel) {
                            for (FGCTrips trips : JSONFGC.getTrips()) {
                                if (trips.getSteps() != null && trips.getSteps().size() > 0) {
                                    // Departure comes from the first step and arrival from the
                                    // last step, each as date plus time in dd-MM-yyyy H:mm:ss; an
                                    // unparseable string falls back to the current time.
                                    if (getTravelByDestiny) {
                                        String dateDepartureStr = trips.getSteps().get(0).getDate() + " " + trips.getSteps().get(0).getDeparture();

                                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy H:mm:ss",Locale.getDefault());
                                        Date dateDeparture = null;
                                        try {
                                            dateDeparture = sdf.parse(dateDepartureStr);

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                            dateDeparture = new Date();
                                        }

                                        String dateArrivalStr = trips.getSteps().get(trips.getSteps().size() - 1).getDate() + " " + trips.getSteps().get(trips.getSteps().size() - 1).getArrival();

                                        Date dateArrival= null;
                                        try {
                                            dateArrival = sdf.parse(dateArrivalStr);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                            dateArrival = new Date();
                                        }
                                        // una sortida a les 00:00:00 és del dia següent
                                        if(trips.getSteps().get(0).getDeparture().equalsIgnoreCase("00:00:00")){
                                            Calendar cal = new GregorianCalendar();
                                            cal.setTimeInMillis(dateDeparture.getTime());
                                            cal.add(Calendar.DAY_OF_YEAR,1);
                                            dateDeparture= cal.getTime();
                                        }else if (dateArrival.getTime()<dateDeparture.getTime()){
                                            Calendar cal = new GregorianCalendar();
                                            cal.setTimeInMillis(dateArrival.getTime());
                                            cal.add(Calendar.DAY_OF_YEAR,1);
                                            dateArrival= cal.getTime();
                                        }
                                        if (dateDeparture != null) {

                                            Calendar calendarTimeSortida = new GregorianCalendar();
                                            calendarTimeSortida.setTime(dateDeparture);
                                            // només els trajectes que surten després de l'hora demanada
                                            if (calendarTimeSortida.getTimeInMillis() > calendarGiven.getTimeInMillis()) {
                                                CompletTravelMix travelMix = new CompletTravelMix();
                                                travelMix.setTravelNormal(true);
                                                travelMix.setFgcTravel(trips);
                                                travelMix.setFgcPrices(JSONFGC.getPrices());
                                                listCompletTravelMix.add(travelMix);
                                                if (getJustFirstOrLast) {
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        CompletTravelMix travelMix = new CompletTravelMix();
                                        travelMix.setTravelNormal(true);
                                        travelMix.setFgcTravel(trips);
                                        travelMix.setFgcPrices(JSONFGC.getPrices());
                                        listCompletTravelMix.add(travelMix);
                                        if (getJustFirstOrLast) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }else{
                            // Non-going trips are scanned from the end, so getJustFirstOrLast
                            // keeps the last qualifying trip in response order.
                            for (int i= JSONFGC.getTrips().size()-1;i>=0;i--) {

                                FGCTrips trips = JSONFGC.getTrips().get(i);
                                if (trips.getSteps() != null && trips.getSteps().size() > 0) {
                                    String dateDepartureStr = trips.getSteps().get(0).getDate() + " " + trips.getSteps().get(0).getDeparture();

                                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy H:mm:ss",Locale.getDefault());
                                    Date dateDeparture = null;
                                    try {
                                        dateDeparture = sdf.parse(dateDepartureStr);

                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                        dateDeparture = new Date();
                                    }

                                    String dateArrivalStr = trips.getSteps().get(trips.getSteps().size() - 1).getDate() + " " + trips.getSteps().get(trips.getSteps().size() - 1).getArrival();

                                    Date dateArrival = null;
                                    try {
                                        dateArrival = sdf.parse(dateArrivalStr);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                        dateArrival = new Date();
                                    }
                                    if (dateArrival != null) {

                                        Calendar calendarTimeSortida = new GregorianCalendar();
                                        calendarTimeSortida.setTime(dateDeparture);

                                        Calendar calendarTimeArribada = new GregorianCalendar();
                                        calendarTimeArribada.setTime(dateArrival);
                                        // This mode also drops trips whose departure is not after
                                        // the device's current clock, which is separate from
                                        // calendarGiven.
                                        if(getTravelByDestiny) {
                                            // només els trajectes que encara no han sortit
                                            if (calendarTimeSortida.getTimeInMillis() > new Date().getTime()) {
                                                // Arrival must be strictly before calendarGiven;
                                                // this branch applies no midnight adjustment, so
                                                // both dates are compared exactly as parsed.
                                                if (calendarTimeArribada.getTimeInMillis() < calendarGiven.getTimeInMillis()) {
                                                    CompletTravelMix travelMix = new CompletTravelMix();
                                                    travelMix.setTravelNormal(true);
                                                    travelMix.setFgcTravel(trips);
                                                    travelMix.setFgcPrices(JSONFGC.getPrices());
                                                    listCompletTravelMix.add(travelMix);
                                                    if (getJustFirstOrLast) {
                                                        break;
                                                    }
                                                }
                                            }
                                        }else{
                                            if (calendarTimeArribada.getTimeInMillis() < calendarGiven.getTimeInMillis()) {
                                                CompletTravelMix travelMix = new CompletTravelMix();
                                                travelMix.setTravelNormal(true);
                                                travelMix.setFgcTravel(trips);
                                                travelMix.setFgcPrices(JSONFGC.getPrices());
                                                listCompletTravelMix.add(travelMix);
                                                if (getJustFirstOrLast) {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // The backward scan collects trips in reverse, so they are reversed before
                        // reporting: with trips A, B and C where C and B qualify, the list [C, B]
                        // becomes [B, C], matching response order.
                        if(listCompletTravelMix.size()>0){
                            if(isGoingTravel) {
                                listenerCompletTavel.onCompleteTravelResult(listCompletTravelMix, false);
                            }else{
                                Collections.reverse(listCompletTravelMix);
                                listenerCompletTavel.onCompleteTravelResult(listCompletTravelMix,  false);
                            }
                        }else{
                            // Trips came back but none passed the filters, which is reported the
                            // same way as an empty response.
                            listenerCompletTavel.onCompleteTravelResult(null,  true);
                        }
                    } else {
                        listenerCompletTavel.onCompleteTravelResult(null,  true);
                    }
                }

                // Service errors also report null and true, after checking that a listener is set.
                @Override
                public void onError(GlobalError fgcErrorError) {
                    Log.v("Travel", "getTravelsDepartureBetweenStations getFGCAPITravel error");
                    if(listenerCompletTavel!=null){
                        listenerCompletTavel.onCompleteTravelResult(null,true);
                    }
                }
            });

        }else{
            if(listenerCompletTavel !=null){
                listenerCompletTavel.onCompleteTravelResult(null,true);
            }
        }

    }

    /**
     * Created once when the controller is constructed, so every user of this field within the
     * controller shares the same instance.
     */
    CompletTravelMix completTravelOriginToStation1 = new CompletTravelMix();
    int indexTravels;
    LatLng originPoint;
    LatLng destinationPoint;


}
