/*
 * Declares no methods, so implementing it adds no callbacks at all.
 */
package com.brilazo.fgc.ui.interfaces;

public interface GoogleApiPlacesListener {

}
