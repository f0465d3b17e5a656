/*
 * Pairs a trip's ordered list of FGCSteps with its EcoFootPrint.
 */
package com.brilazo.fgc.persistence.database.models.apifgc;

import java.util.ArrayList;

public class FGCTrips {
    /**
     * steps starts as an empty list, while ecoFootPrint stays null until setEcoFootPrint runs.
     */
    ArrayList<FGCSteps> steps = new ArrayList<FGCSteps>();
    EcoFootPrint ecoFootPrint;

    public ArrayList<FGCSteps> getSteps() {
        return steps;
    }

    public void setSteps(ArrayList<FGCSteps> steps) {
        this.steps = steps;
    }

    public EcoFootPrint getEcoFootPrint() {
        return ecoFootPrint;
    }

    public void setEcoFootPrint(EcoFootPrint ecoFootPrint) {
        this.ecoFootPrint = ecoFootPrint;
    }
}
