/*
 * Four click callbacks, one for each popup button: accept, cancel, special action and close.
 */
package com.brilazo.fgc.ui.interfaces;

public interface PopupButtonsListener {

    void onButtonAcceptClick();

    void onButtonCancelClick();

    void onButtonSpecialActionClick();

    void onButtonCloseClick();
}
