/*
 * Reply model for tracking posts; it has no fields, so no reply data is kept.
 */
package com.brilazo.fgc.ws.models;

public class NotificationTrackingResponse {

    public NotificationTrackingResponse() {
    }
}
