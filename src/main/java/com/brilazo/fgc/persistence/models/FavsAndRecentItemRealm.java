/*
 * Persists a favourite or recent place in Realm, keyed by its address text. loadInfo flattens the
 * item: the location becomes two doubles and the stop becomes its FGC code. getItem reverses this,
 * rebuilding the LatLng and looking the stop up again by code through the MainActivity's realm
 * manager. The context passed to getItem must be a MainActivity, or the cast throws.
 */
package com.brilazo.fgc.persistence.models;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.persistence.database.models.FavsAndRecentItem;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class FavsAndRecentItemRealm extends RealmObject {

    public static final String ADRESS           = "adress";
    public static final String ISFAV            = "isFav";
    public static final String HORACERCA        = "horaCerca";
    public static final String ISRECENT         = "isRecent";

    @PrimaryKey
    String adress;
    boolean isStop;
    boolean isFav;
    boolean isRecent;
    String codeFGCStop;
    double latitud;
    double longitud;
    int favType;
    Date horaCerca;

    public FavsAndRecentItemRealm(){
        adress = "";
        isStop = false;
        isFav = false;
        isRecent = false;
        latitud = 0;
        longitud = 0;
        codeFGCStop = "";
        favType = 0;
    }

    /**
     * adress is not assigned here, so the key keeps its value from before the call. latitud,
     * longitud and codeFGCStop also keep their earlier values when the item has no location or no
     * stop.
     */
    public void loadInfo(FavsAndRecentItem item){
        isStop = item.isStop();
        isFav = item.isFav();
        isRecent = item.isRecent();

        if (item.getLocation() != null){
            latitud = item.getLocation().latitude;
            longitud = item.getLocation().longitude;
        }

        if (item.getStop() != null){
            codeFGCStop = item.getStop().getCodeFGC();
        }

        favType = item.getFavType();
        horaCerca = item.getHoraCerca();
    }

    public FavsAndRecentItem getItem(Context context){
        FavsAndRecentItem item = new FavsAndRecentItem();

        item.setAdress(adress);
        item.setIsStop(isStop);
        item.setFav(isFav);
        item.setRecent(isRecent);

        // A zero coordinate is read as unset: latitude 0 with longitude 2.1 gives an item with no
        // location.
        if (latitud != 0 && longitud != 0){
            item.setLocation(new LatLng(latitud, longitud));
        }

        item.setFavType(favType);

        // An empty code, as left by the constructor, skips the lookup and leaves the stop unset.
        if (codeFGCStop != null && !TextUtils.isEmpty(codeFGCStop)) {
            item.setStop(((MainActivity) context).getRealmManager().getStopByCodeFGC(codeFGCStop));
        }

        item.setHoraCerca(horaCerca);

        return item;
    }
}
