/*
 * Parsed reply of getAppConfigBannersHome, holding only the list of banners.
 */
package com.brilazo.fgc.ws.models;

import java.util.ArrayList;

public class BannerAppConfigResponse {

    ArrayList<BannerAppConfig> banners;

    public ArrayList<BannerAppConfig> getBanners() {
        return banners;
    }

    public void setBanners(ArrayList<BannerAppConfig> banners) {
        this.banners = banners;
    }
}
