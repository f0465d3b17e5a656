/*
 * Decodes an image file in two passes, first only its bounds and then its pixels, subsampling by a
 * power of two until neither side exceeds MAX_SIZE.
 */
package com.brilazo.fgc.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapLibrary {

    static final int MAX_SIZE = 1024;

    // carrega la foto reduïda perquè cap costat passi de MAX_SIZE píxels
    public static Bitmap loadBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int inSampleSize = 1;
        // E.g. 3000x2000: 3000 gives 2, 1500 gives 4, then 750x500 fits and is decoded.
        while (options.outWidth / inSampleSize > MAX_SIZE || options.outHeight / inSampleSize > MAX_SIZE) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
