/*
 * Holds one price entry: product and zone-profile ids as floats, a name, the price as a string and
 * a zone count, with plain accessors.
 */
package com.brilazo.fgc.persistence.database.models.apifgc;

public class FGCPrice {
    private float ProductId;
    private float ZoneProfileId;
    private String Name;
    /**
     * Price stays a string; nothing here parses it into a number, so its format is exactly what
     * was stored.
     */
    private String Price;
    /**
     * Zones defaults to 0 until setZones runs.
     */
    private int Zones;


    /**
     * Getters
     */


    public float getProductId() {
        return ProductId;
    }

    public float getZoneProfileId() {
        return ZoneProfileId;
    }

    public String getName() {
        return Name;
    }

    public String getPrice() {
        return Price;
    }

    public int getZones() {
        return Zones;
    }

    /**
     * Setters
     */

    public void setProductId(float productId) {
        ProductId = productId;
    }

    public void setZoneProfileId(float zoneProfileId) {
        ZoneProfileId = zoneProfileId;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setZones(int zones) {
        Zones = zones;
    }
}
