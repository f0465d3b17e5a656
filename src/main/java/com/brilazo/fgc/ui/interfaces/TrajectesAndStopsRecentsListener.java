/*
 * Two callbacks that keep picks of a FavsAndRecentItem apart from picks of a RecentTrajecteItem,
 * so one listener can handle both kinds.
 */
package com.brilazo.fgc.ui.interfaces;

import com.brilazo.fgc.persistence.database.models.FavsAndRecentItem;
import com.brilazo.fgc.persistence.database.models.RecentTrajecteItem;

public interface TrajectesAndStopsRecentsListener {

    void onFavAndRecentItem(FavsAndRecentItem favsAndRecentItem);

    void onTrajecteRecentItem(RecentTrajecteItem recentTrajecteItem);

}
