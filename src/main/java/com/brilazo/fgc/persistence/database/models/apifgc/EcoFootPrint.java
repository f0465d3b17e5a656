/*
 * Groups eight per-trip metric objects behind plain getters and setters: CO2, NOx, PM10, primary
 * energy, cost, area occupation per user, accidents compared with private vehicles, and road
 * traffic reduction. The class adds no logic of its own; it never computes, converts or checks any
 * of these values, and each field is simply a reference to an object of its own type that callers
 * read and fill independently.
 */
package com.brilazo.fgc.persistence.database.models.apifgc;

public class EcoFootPrint {

    /**
     * All eight references start null, so each getter returns null until its setter runs or the
     * field is filled some other way; code reading a trip's footprint has to allow for a missing
     * metric.
     */
    TripCO2InGrams tripCO2InGrams;
    TripNOxInGrams tripNOxInGrams;
    TripPM10InGrams tripPM10InGrams;
    TripPrimaryEnergyConsumptionInWh tripPrimaryEnergyConsumptionInWh;
    TripCostInEuros tripCostInEuros;
    /**
     * AreaOccupationPerUser carries a savingPercentage and a savingAbsoluteValue, both floats
     * starting at 0.
     */
    AreaOccupationPerUser areaOccupationPerUser;
    NumberOfAccidentsComparedToPrivateVehicles numberOfAccidentsComparedToPrivateVehicles;
    RoadTrafficReduction roadTrafficReduction;

    public TripCO2InGrams getTripCO2InGrams() {
        return tripCO2InGrams;
    }

    public void setTripCO2InGrams(TripCO2InGrams tripCO2InGrams) {
        this.tripCO2InGrams = tripCO2InGrams;
    }

    public TripNOxInGrams getTripNOxInGrams() {
        return tripNOxInGrams;
    }

    public void setTripNOxInGrams(TripNOxInGrams tripNOxInGrams) {
        this.tripNOxInGrams = tripNOxInGrams;
    }

    public TripPM10InGrams getTripPM10InGrams() {
        return tripPM10InGrams;
    }

    public void setTripPM10InGrams(TripPM10InGrams tripPM10InGrams) {
        this.tripPM10InGrams = tripPM10InGrams;
    }

    public TripPrimaryEnergyConsumptionInWh getTripPrimaryEnergyConsumptionInWh() {
        return tripPrimaryEnergyConsumptionInWh;
    }

    public void setTripPrimaryEnergyConsumptionInWh(TripPrimaryEnergyConsumptionInWh tripPrimaryEnergyConsumptionInWh) {
        this.tripPrimaryEnergyConsumptionInWh = tripPrimaryEnergyConsumptionInWh;
    }

    public TripCostInEuros getTripCostInEuros() {
        return tripCostInEuros;
    }

    public void setTripCostInEuros(TripCostInEuros tripCostInEuros) {
        this.tripCostInEuros = tripCostInEuros;
    }

    public AreaOccupationPerUser getAreaOccupationPerUser() {
        return areaOccupationPerUser;
    }

    public void setAreaOccupationPerUser(AreaOccupationPerUser areaOccupationPerUser) {
        this.areaOccupationPerUser = areaOccupationPerUser;
    }

    public NumberOfAccidentsComparedToPrivateVehicles getNumberOfAccidentsComparedToPrivateVehicles() {
        return numberOfAccidentsComparedToPrivateVehicles;
    }

    public void setNumberOfAccidentsComparedToPrivateVehicles(NumberOfAccidentsComparedToPrivateVehicles numberOfAccidentsComparedToPrivateVehicles) {
        this.numberOfAccidentsComparedToPrivateVehicles = numberOfAccidentsComparedToPrivateVehicles;
    }

    public RoadTrafficReduction getRoadTrafficReduction() {
        return roadTrafficReduction;
    }

    public void setRoadTrafficReduction(RoadTrafficReduction roadTrafficReduction) {
        this.roadTrafficReduction = roadTrafficReduction;
    }
}
