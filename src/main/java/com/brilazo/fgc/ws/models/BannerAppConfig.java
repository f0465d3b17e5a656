/*
 * Read-only banner entry parsed from the banners response; enabled is an int, not a boolean.
 */
package com.brilazo.fgc.ws.models;

public class BannerAppConfig {

    int id;
    int enabled;
    String image;
    String url;

    public int getId() {
        return id;
    }

    public int getEnabled() {
        return enabled;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
