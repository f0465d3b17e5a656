/*
 * Persists a route in Realm, keyed by name, keeping its label and its ordered station list.
 * loadInfo copies an array of station names into a RealmList, and getItem copies them back into an
 * array in the same order.
 */
package com.brilazo.fgc.persistence.models;

import com.brilazo.fgc.persistence.database.models.jsonfgc.RutaJSONFGC;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RutaJSONFGCRealm extends RealmObject {

    public static final String NAME       = "name";

    @PrimaryKey
    String name;
    String label;
    private RealmList<String> stations;

    public RutaJSONFGCRealm(){
        name = "";
        label = "";
    }

    /**
     * name is not assigned here. A null or empty station array leaves stations as it was, which is
     * null on a fresh object, rather than clearing it.
     */
    public void loadInfo(RutaJSONFGC rutaJSONFGC){
        label = rutaJSONFGC.getLabel();

        if (rutaJSONFGC.getStations() != null && rutaJSONFGC.getStations().length > 0) {
            stations = new RealmList<>();

            for (int i = 0; i < rutaJSONFGC.getStations().length; i++) {
                stations.add(rutaJSONFGC.getStations()[i]);
            }
        }
    }

    public RutaJSONFGC getItem(){
        RutaJSONFGC rutaJSONFGC = new RutaJSONFGC();

        rutaJSONFGC.setName(name);
        rutaJSONFGC.setLabel(label);

        if (stations != null && stations.size() > 0) {
            // For example, a list holding "A" and "B" becomes a two-slot array with "A" at index
            // 0. An empty or null list leaves the item's stations unset.
            String[] strings = new String[stations.size()];

            for (int i=0; i<stations.size(); i++){
                strings[i] = stations.get(i);
            }

            rutaJSONFGC.setStations(strings);
        }

        return rutaJSONFGC;
    }

    public String getName(){ return name; }
    public void setName(String name){ this.name = name; }

    public String getLabel(){ return label; }
    public void setLabel(String label){ this.label = label; }

    public RealmList<String> getStations(){ return stations; }
    public void setStations(RealmList<String> stations){ this.stations = stations; }

}
