/*
 * Holds four float figures for a trip's PM10 in grams: the train value, the standard car value,
 * and the saving as a percentage and as an absolute amount, all starting at 0.
 */
package com.brilazo.fgc.persistence.database.models.apifgc;

public class TripPM10InGrams {
    float train = 0.0f;
    float standardCar = 0.0f;
    /**
     * The saving fields are independent stored values; nothing in this class recomputes them when
     * train or standardCar change.
     */
    float savingPercentage = 0.0f;
    float savingAbsoluteValue = 0.0f;

    public float getTrain() {
        return train;
    }

    public void setTrain(float train) {
        this.train = train;
    }

    public float getStandardCar() {
        return standardCar;
    }

    public void setStandardCar(float standardCar) {
        this.standardCar = standardCar;
    }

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
