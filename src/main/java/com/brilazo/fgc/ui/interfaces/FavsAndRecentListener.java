/*
 * Callback that hands a chosen FavsAndRecentItem back to its caller.
 */
package com.brilazo.fgc.ui.interfaces;

import com.brilazo.fgc.persistence.database.models.FavsAndRecentItem;

public interface FavsAndRecentListener {

    void onFavAndRecentItem(FavsAndRecentItem favAndRecentItem);

}
