package com.brilazo.fgc.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.brilazo.fgc.databinding.FragmentHowarriveOnlineRuteFgcCoordinatorBinding;
import com.brilazo.fgc.googleapis.CompletTravelMix;
import com.brilazo.fgc.persistence.database.models.apifgc.GeotrenInfo;
import com.brilazo.fgc.persistence.database.models.jsonfgc.DrawPointRutaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.GeotrenPolyline;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_HowArrive_Online_RuteFGC_Coordinator extends VoidFragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    private FragmentHowarriveOnlineRuteFgcCoordinatorBinding binding;

    View view;
    CompletTravelMix travel;

    ArrayList<ArrayList<GeotrenPolyline>> linesRutes = new ArrayList<ArrayList<GeotrenPolyline>>();
    GoogleMap googleMap;

    List<LatLng> listPointsRuta = new ArrayList<>();

    boolean isVisible = false;

    int[] location = new int[2];

    List<String> listLinesFGC = new ArrayList<>();
    List<Marker> listTrainsGeotren = new ArrayList<>();
    JSONObject linies_tecniques;

    protected class InitTaskDrawRoute extends AsyncTask<Context, String, String> {
        boolean errorGeneral = false;
        @Override
        protected void onPostExecute(String result) {

            if (!errorGeneral) {
                if (!linesRutes.isEmpty()) {
                    for (ArrayList<GeotrenPolyline> line : linesRutes) {
                        for (GeotrenPolyline polyline : line) {
                            googleMap.addPolyline(polyline.getOptions());
                            listPointsRuta.addAll(polyline.getLinesPoints());
                        }
                    }
                }

                try {
                    if (travel.isTravelNormal()) {
                        LatLng latLngOrigen = new LatLng(travel.getOriginStop().getLat(), travel.getOriginStop().getLng());
                        addMyCustomMarkOrigen(latLngOrigen, travel.getOriginStop().getName());
                        listPointsRuta.add(latLngOrigen);

                        LatLng latLngDest = new LatLng(travel.getDestinationStop().getLat(), travel.getDestinationStop().getLng());
                        addMyCustomMarkOrigen(latLngDest, travel.getDestinationStop().getName());
                        listPointsRuta.add(latLngDest);
                    } else {
                        LatLng latLngOrigen = new LatLng(travel.getOriginStop().getLat(), travel.getOriginStop().getLng());
                        addMyCustomMarkOrigen(latLngOrigen, travel.getOriginStop().getName());
                        listPointsRuta.add(latLngOrigen);

                        LatLng latLngDest = new LatLng(travel.getDestinationStop().getLat(), travel.getDestinationStop().getLng());
                        addMyCustomMarkOrigen(latLngDest, travel.getDestinationStop().getName());
                        listPointsRuta.add(latLngDest);

                        LatLng latLngOrigenMid = new LatLng(travel.getOriginStopMiddel().getLat(), travel.getOriginStopMiddel().getLng());
                        addMyCustomMarkOrigen(latLngOrigenMid, travel.getOriginStopMiddel().getName());
                        listPointsRuta.add(latLngOrigenMid);

                        LatLng latLngDestMid = new LatLng(travel.getDestinationStopMiddel().getLat(), travel.getDestinationStopMiddel().getLng());
                        addMyCustomMarkOrigen(latLngDestMid, travel.getDestinationStopMiddel().getName());
                        listPointsRuta.add(latLngDestMid);
                    }
                } catch (Exception e) {
                }

                if (!listPointsRuta.isEmpty()) {
                    centerIncidentRouteOnMap(listPointsRuta);
                }

                if (!listLinesFGC.isEmpty() && !listLinesFGC.contains("LP")) {
                    // Start polling live train positions
                    new asyncGetGeotren().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, listLinesFGC);
                }

                binding.relLoadingMap.setVisibility(View.GONE);
            } else {
                try {
                    if (travel.isTravelNormal()) {
                        LatLng latLngOrigen = new LatLng(travel.getOriginStop().getLat(), travel.getOriginStop().getLng());
                        addMyCustomMarkOrigen(latLngOrigen, travel.getOriginStop().getName());
                        listPointsRuta.add(latLngOrigen);

                        LatLng latLngDest = new LatLng(travel.getDestinationStop().getLat(), travel.getDestinationStop().getLng());
                        addMyCustomMarkOrigen(latLngDest, travel.getDestinationStop().getName());
                        listPointsRuta.add(latLngDest);
                    } else {
                        LatLng latLngOrigen = new LatLng(travel.getOriginStop().getLat(), travel.getOriginStop().getLng());
                        addMyCustomMarkOrigen(latLngOrigen, travel.getOriginStop().getName());
                        listPointsRuta.add(latLngOrigen);

                        LatLng latLngDest = new LatLng(travel.getDestinationStop().getLat(), travel.getDestinationStop().getLng());
                        addMyCustomMarkOrigen(latLngDest, travel.getDestinationStop().getName());
                        listPointsRuta.add(latLngDest);

                        LatLng latLngOrigenMid = new LatLng(travel.getOriginStopMiddel().getLat(), travel.getOriginStopMiddel().getLng());
                        addMyCustomMarkOrigen(latLngOrigenMid, travel.getOriginStopMiddel().getName());
                        listPointsRuta.add(latLngOrigenMid);

                        LatLng latLngDestMid = new LatLng(travel.getDestinationStopMiddel().getLat(), travel.getDestinationStopMiddel().getLng());
                        addMyCustomMarkOrigen(latLngDestMid, travel.getDestinationStopMiddel().getName());
                        listPointsRuta.add(latLngDestMid);
                    }
                } catch (Exception e) {
                }

                if (!listPointsRuta.isEmpty()) {
                    centerIncidentRouteOnMap(listPointsRuta);
                }

                binding.relLoadingMap.setVisibility(View.GONE);
            }
        }

    }

    private class WebViewClientButtons extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
           if (url.endsWith(".pdf") || url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".mp4")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                }
                return true;
            } else if (url.startsWith("https://www.fgc.cat/")) {
                if (!url.contains("?webview=true&cookies=ko")) {
                    view.loadUrl(url + "?webview=true&cookies=ko");
                    return true;
                }
            } else { // External links
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {

            if (binding.webview.canGoForward()) {
                binding.webAdelante.setVisibility(View.VISIBLE);
            } else {
                binding.webAdelante.setVisibility(View.INVISIBLE);
            }

            if (binding.webview.canGoBack()) {
                binding.webAtras.setVisibility(View.VISIBLE);
            } else {
                binding.webAtras.setVisibility(View.INVISIBLE);
            }
            super.onPageFinished(webView, url);
        }
    }

    protected class asyncGetGeotren extends AsyncTask<List<String>, Integer, String> {

        private ArrayList<GeotrenInfo> infoArrayList = new ArrayList<GeotrenInfo>();
        private List<String> lines;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected String doInBackground(List<String>... params) {
            lines = params[0];
            String json = geotrenAPICall();
            try {
                // Parse features
                JSONObject obj = new JSONObject(json);
                JSONArray features = obj.getJSONArray("features");
                for (int i = 0; i < features.length(); i++) {
                    JSONObject item = features.getJSONObject(i);

                    String lin = item.getJSONObject("properties").getString("lin");

                    JSONObject lines_tecniques = linies_tecniques.getJSONObject("linies_tecniques");
                    String line = lines_tecniques.getString(lin);

                    if (lines.contains(line)) {
                        GeotrenInfo info = new GeotrenInfo();
                        info.line_name = getLineName(line);
                        info.line = line;

                        info.position = new LatLng(item.getJSONObject("geometry").getJSONArray("coordinates").getDouble(1),
                                item.getJSONObject("geometry").getJSONArray("coordinates").getDouble(0));

                        info.direction = item.getJSONObject("properties").getString("dir");

                        info.onTime = item.getJSONObject("properties").getBoolean("en_hora");

                        if (!item.getJSONObject("properties").isNull("estacionat_a")) {
                            String dest = item.getJSONObject("properties").getString("estacionat_a");
                            info.station = getJSONFGCStopByCodiFGC(dest).getName();
                        } else {
                            info.station = null;
                        }

                        JSONArray proper_parades = item.getJSONObject("properties").getJSONArray("properes_parades");
                        for (int j = 0; j < proper_parades.length(); j++) {
                            JSONObject parada = proper_parades.getJSONObject(j);
                            String dest = parada.getString("parada");

                            info.nextStops.add(getJSONFGCStopByCodiFGC(dest).getName());
                        }

                        if (!item.getJSONObject("properties").isNull("ocupacio")) {
                            info.unit = item.getJSONObject("properties").getString("material");

                            JSONObject ocupacio = item.getJSONObject("properties").getJSONObject("ocupacio");
                            // M1
                            if (!ocupacio.isNull("m1")) {
                                info.occupation.add(ocupacio.getJSONObject("m1").getInt("persones"));
                                info.wagonsType.add("m1");
                            } else {
                                info.occupation.add(0);
                                info.wagonsType.add("m1");
                            }
                            // Mi
                            if (!ocupacio.isNull("mi")) {
                                info.occupation.add(ocupacio.getJSONObject("mi").getInt("persones"));
                                info.wagonsType.add("mi");
                            }else {
                                info.occupation.add(0);
                                info.wagonsType.add("mi");
                            }

                            // Ri
                            if (!ocupacio.isNull("ri")) {
                                info.occupation.add(ocupacio.getJSONObject("ri").getInt("persones"));
                                info.wagonsType.add("ri");
                            } else {
                                info.occupation.add(0);
                                info.wagonsType.add("ri");
                            }

                            // M2
                            if (!ocupacio.isNull("m2")) {
                                info.occupation.add(ocupacio.getJSONObject("m2").getInt("persones"));
                                info.wagonsType.add("m2");
                            } else {
                                info.occupation.add(0);
                                info.wagonsType.add("m2");
                            }
                        }
                        infoArrayList.add(info);
                    }
                }

            } catch (JSONException e) {
            }
            return "Done";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                if (isVisible) { // FRAGMENT ACTIVE or VISIBLE
                    if (!listTrainsGeotren.isEmpty()) {
                        removeAllTrainsGeotren();
                    }
                    listTrainsGeotren.clear();
                    for (GeotrenInfo item : infoArrayList) {
                        addMarker(item);
                    }

                    // Refresh train positions again after 10 seconds
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (isVisible) { // FRAGMENT ACTIVE or VISIBLE
                                    new asyncGetGeotren().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, listLinesFGC);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }, 10000L);

                }
            } catch (Exception e) {
            }
        }
    }

    public class CustomComparator implements Comparator<DrawPointRutaJSONFGC> {

        Location location;

        public void setLocation(Location location) {
            this.location = location;
        }

        @Override
        public int compare(DrawPointRutaJSONFGC o1, DrawPointRutaJSONFGC o2) {
            Location point_a = new Location("point A");
            point_a.setLatitude(o1.getLat());
            point_a.setLongitude(o1.getLng());

            Location point_b = new Location("point B");
            point_b.setLatitude(o2.getLat());
            point_b.setLongitude(o2.getLng());

            double dist_a = point_a.distanceTo(location);
            double dist_b = point_b.distanceTo(location);

            if (dist_a >= dist_b) {
                return +1;
            } else if (dist_a < dist_b) {
                return -1;
            } else {
                return 0;
            }
        }
    }
}
