/*
 * Wraps one float count of cars avoided, starting at 0, behind a single getter and setter.
 */
package com.brilazo.fgc.persistence.database.models.apifgc;

public class RoadTrafficReduction {
    float carsAvoidedAbsoluteValue = 0.0f;

    public float getCarsAvoidedAbsoluteValue() {
        return carsAvoidedAbsoluteValue;
    }

    public void setCarsAvoidedAbsoluteValue(float carsAvoidedAbsoluteValue) {
        this.carsAvoidedAbsoluteValue = carsAvoidedAbsoluteValue;
    }
}
