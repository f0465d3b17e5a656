/*
 * Tracking body for sendNotificationTrakingClient, made of the four fields of
 * NotificationTrackingRequest plus client.
 */
package com.brilazo.fgc.ws.models;

public class NotificationTrackingClientRequest {
//hebilita otro tipo que es el client
    public String notification;
    public String state;
    public String token;
    public String client;
    public String registeredDate;


    /**
     * Leaves every field null; because the fields are public, they can be assigned directly
     * afterwards.
     */
    public NotificationTrackingClientRequest() {
    }

    public NotificationTrackingClientRequest(String notification, String state, String token, String client, String registeredDate) {
        this.notification = notification;
        this.state = state;
        this.token = token;
        this.client = client;
        this.registeredDate = registeredDate;
    }
}
