/*
 * Holds a single Name string, null until setName assigns it.
 */
package com.brilazo.fgc.persistence.database.models.apifgc;

public class FGCService {
    String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
