/*
 * Collects Token, OrigenHId and ImgData through three setters; there are no getters, and each
 * field stays null until its setter runs.
 */
package com.brilazo.fgc.ws.models;

public class UploadImageModelSend {
    String Token;
    String OrigenHId;
    String ImgData;

    public void setToken(String token) {
        Token = token;
    }

    public void setOrigenHId(String origenHId) {
        OrigenHId = origenHId;
    }

    public void setImgData(String imgData) {
        ImgData = imgData;
    }
}
