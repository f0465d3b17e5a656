/*
 * Persists an FGC stop in Realm, keyed by its code, with a name and an int line number. loadInfo
 * copies the name and line but not the code, and getItem passes the stored code to setCode.
 */
package com.brilazo.fgc.persistence.models;

import com.brilazo.fgc.ws.models.StopApiFgc;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StopAPIFGCRealm extends RealmObject {

    public static final String CODEFGC     = "codeFGC";
    public static final String LINE        = "line";

    @PrimaryKey
    String codeFGC;
    String name;
    /**
     * Stays 0 until loadInfo sets it.
     */
    int line;

    public StopAPIFGCRealm(){
        name = "";
    }

    public void loadInfo(StopApiFgc stopApiFgc)
    {
        name = stopApiFgc.getName();
        line = stopApiFgc.getLine();
    }

    public StopApiFgc getItem()
    {
        StopApiFgc stopApiFgc = new StopApiFgc();

        stopApiFgc.setCode(codeFGC);
        stopApiFgc.setName(name);
        stopApiFgc.setLine(line);

        return stopApiFgc;
    }
}
