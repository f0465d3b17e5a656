/*
 * Tracking body for sendNotificationTraking, with four public text fields: notification, state,
 * token and registeredDate.
 */
package com.brilazo.fgc.ws.models;

public class NotificationTrackingRequest {

    public String notification;
    public String state;
    public String token;
    public String registeredDate;


    /**
     * Leaves every field null so that the public fields can be assigned one by one.
     */
    public NotificationTrackingRequest() {
    }

    public NotificationTrackingRequest(String notification, String state, String token, String registeredDate) {
        this.notification = notification;
        this.state = state;
        this.token = token;
        this.registeredDate = registeredDate;
    }
}
