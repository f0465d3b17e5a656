package com.brilazo.fgc.ws.models;

public class BannerAppConfig {

    int id;
    int enabled;

    public int getId() {
        return id;
    }

    public int getEnabled() {
        return enabled;
    }
}
