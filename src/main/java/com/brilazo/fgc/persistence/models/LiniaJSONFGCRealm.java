/*
 * Persists a line in Realm, keyed by id, storing its routes only by name. loadInfo records each
 * route's name and saves the full route through the MainActivity's realm manager. getItem rebuilds
 * the route list by looking each name up again. Both methods need a context that is a
 * MainActivity.
 */
package com.brilazo.fgc.persistence.models;

import android.content.Context;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.persistence.database.models.jsonfgc.LiniaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.RutaJSONFGC;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

public class LiniaJSONFGCRealm extends RealmObject {

    public static final String ID       = "id";

    @PrimaryKey
    String id;
    String name;
    String num_stops;

    /**
     * Holds route names only; the route records themselves are stored separately via saveRoute and
     * rejoined by getRouteByName.
     */
    RealmList<String> routes;

    public LiniaJSONFGCRealm(){
        id = "";
        name = "";
        num_stops = "";
    }

    /**
     * Each call replaces routes with a new list, so names from an earlier load are dropped; the id
     * is not assigned here. getTrains must not return null, or the loop throws.
     */
    public void loadInfo(LiniaJSONFGC liniaJSONFGC, Context context){
        name = liniaJSONFGC.getName();
        num_stops = liniaJSONFGC.getNum_stops();

        routes = new RealmList<>();

        for (RutaJSONFGC ruta : liniaJSONFGC.getTrains()){

            routes.add(ruta.getName());

            MainActivity mainActivity = (MainActivity) context;
            mainActivity.getRealmManager().saveRoute(ruta);

        }
    }

    public LiniaJSONFGC getItem(Context context){

        LiniaJSONFGC liniaJSONFGC = new LiniaJSONFGC();

        liniaJSONFGC.setId(id);
        liniaJSONFGC.setName(name);
        liniaJSONFGC.setNum_stops(num_stops);

        ArrayList<RutaJSONFGC> rutas = new ArrayList<>();

        // routes must have been set, since iterating a null list throws. Names whose lookup
        // returns null are skipped, so a line with three names and one missing route returns two
        // trains.
        for (String ruta: routes){
            MainActivity mainActivity = (MainActivity) context;
            RutaJSONFGC rutaJSONFGC = mainActivity.getRealmManager().getRouteByName(ruta);
            if (rutaJSONFGC != null){
                rutas.add(rutaJSONFGC);
            }
        }

        liniaJSONFGC.setTrains(rutas);

        return liniaJSONFGC;
    }

    public String getId(){ return id; }
    public void setId(String id){ this.id = id; }

    public String getName(){ return name; }
    public void setName(String name){ this.name = name; }

    public String getNum_stops(){ return num_stops; }
    public void setNum_stops(String num_stops){ this.num_stops = num_stops; }

}
