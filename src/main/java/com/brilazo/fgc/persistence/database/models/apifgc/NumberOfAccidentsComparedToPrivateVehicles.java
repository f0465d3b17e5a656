/*
 * Wraps one float saving percentage, starting at 0, behind a getter and setter.
 */
package com.brilazo.fgc.persistence.database.models.apifgc;

public class NumberOfAccidentsComparedToPrivateVehicles {
    float savingPercentage = 0.0f;

    public float getSavingPercentage() {
        return savingPercentage;
    }

    public void setSavingPercentage(float savingPercentage) {
        this.savingPercentage = savingPercentage;
    }
}
