/*
 * Holds two float figures, savingPercentage and savingAbsoluteValue, each starting at 0 so an
 * unfilled object reads as zero; the class does no arithmetic on them.
 */
package com.brilazo.fgc.persistence.database.models.apifgc;

public class AreaOccupationPerUser {

    float savingPercentage = 0;
    float savingAbsoluteValue = 0;


    /**
     * Getters & Setters
     */



    public float getSavingPercentage() {
        return savingPercentage;
    }

    public void setSavingPercentage(float savingPercentage) {
        this.savingPercentage = savingPercentage;
    }

    public float getSavingAbsoluteValue() {
        return savingAbsoluteValue;
    }

    public void setSavingAbsoluteValue(float savingAbsoluteValue) {
        this.savingAbsoluteValue = savingAbsoluteValue;
    }


}
