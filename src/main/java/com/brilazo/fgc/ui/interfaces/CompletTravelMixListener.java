/*
 * Delivers a list of CompletTravelMix results, with isLast marking the final delivery.
 */
package com.brilazo.fgc.ui.interfaces;

import com.brilazo.fgc.googleapis.CompletTravelMix;

import java.util.List;

public interface CompletTravelMixListener {

    void onCompleteTravelResult(List<CompletTravelMix> completTravel, boolean isLast);

}
