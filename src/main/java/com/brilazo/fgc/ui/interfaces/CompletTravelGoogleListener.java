/*
 * Delivers one GoogleRoute result, with isLast marking the final delivery.
 */
package com.brilazo.fgc.ui.interfaces;

import com.brilazo.fgc.googleapis.models.GoogleRoute;

public interface CompletTravelGoogleListener {

    void onCompleteTravelResult(GoogleRoute completTravel, boolean isLast);

}
