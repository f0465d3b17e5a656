/*
 * Callback that hands back the CompletTravelMix the user selected.
 */
package com.brilazo.fgc.ui.interfaces;

import com.brilazo.fgc.googleapis.CompletTravelMix;

public interface SearchResultsMixTravelListener {

    void onTravelSelected(CompletTravelMix completTravelMix);

}
