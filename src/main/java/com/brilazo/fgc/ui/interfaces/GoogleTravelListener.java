/*
 * Delivers one GoogleTravel result, with isLast marking the final delivery.
 */
package com.brilazo.fgc.ui.interfaces;

import com.brilazo.fgc.googleapis.models.GoogleTravel;

public interface GoogleTravelListener {

    void onCompleteTravelResult(GoogleTravel completTravel, boolean isLast);

}
