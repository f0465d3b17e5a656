/*
 * Holds the ordered GoogleStep list of one leg, starting as an empty list.
 */
package com.brilazo.fgc.googleapis.models;

import java.util.ArrayList;

public class GoogleLegs {
    ArrayList<GoogleStep> steps = new ArrayList<>();

    public ArrayList<GoogleStep> getSteps() {
        return steps;
    }
}
