/*
 * Reports the integer position of the line the user selected.
 */
package com.brilazo.fgc.ui.interfaces;

public interface HomeLinesSelectionListener {

    void onLineSelected(int position);

}
