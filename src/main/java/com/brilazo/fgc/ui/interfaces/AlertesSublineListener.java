/*
 * Callback that reports a click on a SubLinia item.
 */
package com.brilazo.fgc.ui.interfaces;

import com.brilazo.fgc.persistence.database.models.SubLinia;

public interface AlertesSublineListener {

    void onSublineClick(SubLinia subline);
}
