/*
 * Persists a recent trip in Realm, keyed by address, storing the destination and origin stops as
 * FGC codes. getItem turns both codes back into stops through the realm manager of the context,
 * which must be a MainActivity.
 */
package com.brilazo.fgc.persistence.models;

import android.content.Context;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.persistence.database.models.RecentTrajecteItem;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class RecentTrajecteRealm extends RealmObject {

    public static final String ADRESS           = "adress";
    public static final String ISRECENT         = "isRecent";
    public static final String HORACERCA        = "horaCerca";

    @PrimaryKey
    String adress;
    String codeFGCStop;
    String codeFGCOrigin;
    boolean isRecent;
    Date horaCerca;

    public RecentTrajecteRealm(){
        adress = "";
        codeFGCStop = "";
        codeFGCOrigin = "";
        isRecent = true;
    }

    /**
     * Both getStop and getOrigin must be non-null, as their codes are read without a check; adress
     * and isRecent are left as they were.
     */
    public void loadInfo(RecentTrajecteItem item){
        codeFGCStop = item.getStop().getCodeFGC();
        codeFGCOrigin = item.getOrigin().getCodeFGC();
        horaCerca = item.getHoraCerca();
    }

    /**
     * Both lookups run even when a code is empty, and isRecent is not copied to the returned item.
     */
    public RecentTrajecteItem getItem(Context context){
        RecentTrajecteItem item = new RecentTrajecteItem();

        item.setAdress(adress);

        MainActivity mainActivity = (MainActivity) context;
        item.setStop(mainActivity.getRealmManager().getStopByCodeFGC(codeFGCStop));
        item.setOrigin(mainActivity.getRealmManager().getStopByCodeFGC(codeFGCOrigin));

        item.setHoraCerca(horaCerca);

        return item;
    }

}
