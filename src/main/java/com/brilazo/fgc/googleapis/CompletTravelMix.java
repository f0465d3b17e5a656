/*
 * Holds one candidate journey as a mutable bean: the stops, addresses, coordinates, route legs,
 * train trips with their price lists, times and mode flags. The class computes nothing; every
 * field has a plain getter and setter that store and return exactly the reference given, with no
 * checks. getFGCTrip in GoogleApiController builds one instance per accepted train trip and fills
 * only a few fields, so a reader sees the defaults below for everything its producer did not set.
 */
package com.brilazo.fgc.googleapis;

import com.google.android.gms.maps.model.LatLng;
import com.brilazo.fgc.googleapis.models.GoogleRoute;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCPrice;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCTrips;
import com.brilazo.fgc.persistence.database.models.jsonfgc.StopJSONFGC;

import java.util.Date;
import java.util.List;

/**
 * Fields are package-private, so code in this package can read or write them directly and skip the
 * accessors, which do nothing extra anyway.
 */
public class CompletTravelMix {
    /**
     * getFGCTrip sets none of these four stops, so they stay null unless some other caller fills
     * them.
     */
    StopJSONFGC originStop;
    StopJSONFGC originStopMiddel;
    StopJSONFGC destinationStopMiddel;
    StopJSONFGC destinationStop;
    /**
     * Both addresses start as empty strings, not null, which matches the empty string
     * consultarAdresa returns when geocoding fails; they stay non-null only while no caller passes
     * null to the setters.
     */
    String originAdress= "";
    String destinationAdress= "";
    LatLng originPoint;
    LatLng destinationPoint;
    /**
     * Route legs are left null by getFGCTrip; any code that draws or sums them has to allow for a
     * missing leg.
     */
    GoogleRoute travelOriginToEstation;
    GoogleRoute travelEstationToDestiny;
    /**
     * fgcTravel and fgcPrices are the only trip fields getFGCTrip fills; fgcTravel2 and fgcPrices2
     * stay null on every entry it creates.
     */
    FGCTrips fgcTravel;
    FGCTrips fgcTravel2;
    List<FGCPrice> fgcPrices;
    List<FGCPrice> fgcPrices2;
    /**
     * These two times are kept as plain strings and nothing here parses them, so their format is
     * whatever the setter received.
     */
    String horaArribadaTren;
    String horaSortidaTren;
    /**
     * Date is mutable and the getters hand back the stored instance, so changing a returned Date
     * changes this object; copy it first, as getFGCTrip does by shifting a new Calendar rather
     * than the Date itself.
     */
    Date dateSortida;
    Date dateArribada;
    Date dateArribadaEstation2;
    Date dateArribadaTren2;
    Date dateSortidaTren2;
    Date dateSortidaEstacio1;
    Date dateSortidaTren1;
    /**
     * Mode flag defaulting to true; getFGCTrip also sets it to true explicitly on every entry it
     * builds.
     */
    boolean isTravelNormal =true;
    GoogleRoute travelEstationToEstation2;
    GoogleRoute completTravelGoogle;
    /**
     * The Google and start or end flags default to false and are independent booleans, so nothing
     * here stops several of them from being true together.
     */
    boolean isGoogleTravel =false;
    boolean startWithGoogleToPC =false;
    boolean startWithGoogleToPE =false;
    boolean endWithGoogleToPC =false;
    boolean endWithGoogleToPE =false;
    /**
     * Defaults to true, so an instance nobody configured reports isDepartureTime() as true.
     */
    boolean isDepartureTime =true;

    public StopJSONFGC getOriginStop() {
        return originStop;
    }

    public void setOriginStop(StopJSONFGC originStop) {
        this.originStop = originStop;
    }

    public StopJSONFGC getDestinationStopMiddel() {
        return destinationStopMiddel;
    }

    public void setDestinationStopMiddel(StopJSONFGC destinationStopMiddel) {
        this.destinationStopMiddel = destinationStopMiddel;
    }

    public StopJSONFGC getOriginStopMiddel() {
        return originStopMiddel;
    }

    public void setOriginStopMiddel(StopJSONFGC originStopMiddel) {
        this.originStopMiddel = originStopMiddel;
    }

    public StopJSONFGC getDestinationStop() {
        return destinationStop;
    }

    public void setDestinationStop(StopJSONFGC destinationStop) {
        this.destinationStop = destinationStop;
    }

    public String getOriginAdress() {
        return originAdress;
    }

    public void setOriginAdress(String originAdress) {
        this.originAdress = originAdress;
    }

    public String getDestinationAdress() {
        return destinationAdress;
    }

    public void setDestinationAdress(String destinationAdress) {
        this.destinationAdress = destinationAdress;
    }

    public LatLng getOriginPoint() {
        return originPoint;
    }

    public void setOriginPoint(LatLng originPoint) {
        this.originPoint = originPoint;
    }

    public LatLng getDestinationPoint() {
        return destinationPoint;
    }

    public void setDestinationPoint(LatLng destinationPoint) {
        this.destinationPoint = destinationPoint;
    }

    public GoogleRoute getTravelOriginToEstation() {
        return travelOriginToEstation;
    }

    public void setTravelOriginToEstation(GoogleRoute travelOriginToEstation) {
        this.travelOriginToEstation = travelOriginToEstation;
    }

    public GoogleRoute getTravelEstationToDestiny() {
        return travelEstationToDestiny;
    }

    public void setTravelEstationToDestiny(GoogleRoute travelEstationToDestiny) {
        this.travelEstationToDestiny = travelEstationToDestiny;
    }

    public FGCTrips getFgcTravel() {
        return fgcTravel;
    }

    public void setFgcTravel(FGCTrips fgcTravel) {
        this.fgcTravel = fgcTravel;
    }

    public String getHoraArribadaTren() {
        return horaArribadaTren;
    }

    public void setHoraArribadaTren(String horaArribadaTren) {
        this.horaArribadaTren = horaArribadaTren;
    }

    public String getHoraSortidaTren() {
        return horaSortidaTren;
    }

    public void setHoraSortidaTren(String horaSortidaTren) {
        this.horaSortidaTren = horaSortidaTren;
    }

    public Date getDateSortida() {
        return dateSortida;
    }

    public void setDateSortida(Date dateSortida) {
        this.dateSortida = dateSortida;
    }

    public Date getDateArribada() {
        return dateArribada;
    }

    public void setDateArribada(Date dateArribada) {
        this.dateArribada = dateArribada;
    }

    /**
     * Boolean accessors use the is/set pattern, so bean-based tools see the property as
     * travelNormal rather than isTravelNormal.
     */
    public boolean isTravelNormal() {
        return isTravelNormal;
    }

    public void setTravelNormal(boolean travelNormal) {
        isTravelNormal = travelNormal;
    }

    public GoogleRoute getTravelEstationToEstation2() {
        return travelEstationToEstation2;
    }

    public void setTravelEstationToEstation2(GoogleRoute travelEstationToEstation2) {
        this.travelEstationToEstation2 = travelEstationToEstation2;
    }

    public List<FGCPrice> getFgcPrices() {
        return fgcPrices;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list through any other
     * holder show up here.
     */
    public void setFgcPrices(List<FGCPrice> fgcPrices) {
        this.fgcPrices = fgcPrices;
    }

    public FGCTrips getFgcTravel2() {
        return fgcTravel2;
    }

    public void setFgcTravel2(FGCTrips fgcTravel2) {
        this.fgcTravel2 = fgcTravel2;
    }

    public List<FGCPrice> getFgcPrices2() {
        return fgcPrices2;
    }

    public void setFgcPrices2(List<FGCPrice> fgcPrices2) {
        this.fgcPrices2 = fgcPrices2;
    }

    public Date getDateArribadaEstation2() {
        return dateArribadaEstation2;
    }

    public void setDateArribadaEstation2(Date dateArribadaEstation2) {
        this.dateArribadaEstation2 = dateArribadaEstation2;
    }

    public Date getDateArribadaTren2() {
        return dateArribadaTren2;
    }

    public void setDateArribadaTren2(Date dateArribadaTren2) {
        this.dateArribadaTren2 = dateArribadaTren2;
    }

    public Date getDateSortidaTren2() {
        return dateSortidaTren2;
    }

    public void setDateSortidaTren2(Date dateSortidaTren2) {
        this.dateSortidaTren2 = dateSortidaTren2;
    }

    public Date getDateSortidaEstacio1() {
        return dateSortidaEstacio1;
    }

    public void setDateSortidaEstacio1(Date dateSortidaEstacio1) {
        this.dateSortidaEstacio1 = dateSortidaEstacio1;
    }

    public Date getDateSortidaTren1() {
        return dateSortidaTren1;
    }

    public void setDateSortidaTren1(Date dateSortidaTren1) {
        this.dateSortidaTren1 = dateSortidaTren1;
    }

    public GoogleRoute getCompletTravelGoogle() {
        return completTravelGoogle;
    }

    public void setCompletTravelGoogle(GoogleRoute completTravelGoogle) {
        this.completTravelGoogle = completTravelGoogle;
    }

    public boolean isGoogleTravel() {
        return isGoogleTravel;
    }

    public void setGoogleTravel(boolean googleTravel) {
        isGoogleTravel = googleTravel;
    }

    public boolean isDepartureTime() {
        return isDepartureTime;
    }

    public void setDepartureTime(boolean departureTime) {
        isDepartureTime = departureTime;
    }

    public boolean isStartWithGoogleToPC() {
        return startWithGoogleToPC;
    }

    public void setStartWithGoogleToPC(boolean startWithGoogleToPC) {
        this.startWithGoogleToPC = startWithGoogleToPC;
    }

    public boolean isStartWithGoogleToPE() {
        return startWithGoogleToPE;
    }

    public void setStartWithGoogleToPE(boolean startWithGoogleToPE) {
        this.startWithGoogleToPE = startWithGoogleToPE;
    }

    public boolean isEndWithGoogleToPC() {
        return endWithGoogleToPC;
    }

    public void setEndWithGoogleToPC(boolean endWithGoogleToPC) {
        this.endWithGoogleToPC = endWithGoogleToPC;
    }

    public boolean isEndWithGoogleToPE() {
        return endWithGoogleToPE;
    }

    public void setEndWithGoogleToPE(boolean endWithGoogleToPE) {
        this.endWithGoogleToPE = endWithGoogleToPE;
    }
}
