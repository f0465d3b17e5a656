/*
 * Top of the route model. It holds GoogleLegs entries, each of which holds GoogleStep entries, and
 * the list starts empty.
 */
package com.brilazo.fgc.googleapis.models;

import java.util.ArrayList;

public class GoogleRoute {
    ArrayList<GoogleLegs> legs = new ArrayList<>();

    public ArrayList<GoogleLegs> getLegs() {
        return legs;
    }
}
