/*
 * Returns a finished Bitmap together with the String key it belongs to.
 */
package com.brilazo.fgc.ui.interfaces;

import android.graphics.Bitmap;

public interface OnGetImageFinish {

    void onGetImageFinish(Bitmap bitmap, String key);

}
