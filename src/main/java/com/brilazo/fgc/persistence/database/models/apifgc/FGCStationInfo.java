/*
 * Wraps a list of FGCService entries. The list starts empty and the getter returns the same list.
 */
package com.brilazo.fgc.persistence.database.models.apifgc;

import java.util.ArrayList;

public class FGCStationInfo {

    ArrayList<FGCService> services = new ArrayList<FGCService>();

    public ArrayList<FGCService> getServices() {
        return services;
    }
}
