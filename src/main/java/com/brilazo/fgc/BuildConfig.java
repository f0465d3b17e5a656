package com.brilazo.fgc;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.brilazo.fgc";
    public static final String BUILD_TYPE = "release";
    public static final String INCIVISME_URL = "https://incivisme.railway.example/";
    public static final int VERSION_CODE = 134;
    public static final String VERSION_NAME = "10.4.2";
}
