package com.brilazo.fgc.ui.controllers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.ui.interfaces.OnGetImageFinish;
import com.brilazo.fgc.utils.BitmapLibrary;

import java.io.File;

/**
 * This controller is managing the application of third party library ImagePicker.
 */
public class GalleryCameraController2 {

    // Fields
    private int widthRequired=0, heightRequired=0;
    /**
     * Set only by getImageFromFragment.
     */
    private MainActivity main;
    private Activity activity;
    private Fragment fragment;
    private boolean isActivity = false;
    Context context;
    OnGetImageFinish listener;
    //--------------------------------------
    // PUBLIC METHODS
    //--------------------------------------
    /**
     * Open the gallery and camera chooser. It use a fragment as main entry.
     *
     * @param ctx
     *            Context where gallery will be shown.
     * @param f
     *            The fragment that will get the results.
     * @param listener
     *            To notify when gallery selection has finished.
     *
     */
    public void getImageFromFragment(Context ctx, Fragment f, int widthReq, int heightReq, OnGetImageFinish listener) {
        // State is kept on this instance so onActivityResult can reach the listener. A second call
        // before a result arrives replaces the first listener.
        this.isActivity = false;
        this.context = ctx;
        // A context that is not a MainActivity throws ClassCastException here, before the picker
        // opens.
        this.main = (MainActivity) ctx;
        this.fragment = f;
        this.widthRequired = widthReq;
        this.heightRequired = heightReq;
        this.listener = listener;

        // The result is delivered to f, which has to forward it to onActivityResult here. widthReq
        // and heightReq cap the size of the square crop.
        ImagePicker.with(f)
                .cropSquare()
                .maxResultSize(widthRequired, heightRequired)
                .start();
    }

    /**
     * Open the gallery and camera chooser. It use a activity as main entry.
     *
     * @param ctx
     *            Context where gallery will be shown.
     * @param a
     *            The activity that will get the results.
     * @param listener
     *            To notify when gallery selection has finished.
     *
     */
    public void getImageFromActivity(Context ctx, Activity a, int widthReq, int heightReq, OnGetImageFinish listener) {
        this.isActivity = true;
        this.context = ctx;
        this.activity = a;
        this.widthRequired = widthReq;
        this.heightRequired = heightReq;
        this.listener = listener;

        ImagePicker.with(a)
                .cropSquare()
                .maxResultSize(widthRequired, heightRequired)
                .start();
    }

    /**
     * When gallery has returned a result, call this method.
     *
     * @param data
     *            The data result returned in the gallery.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any non-OK result, including a cancel, reports a null bitmap with an empty string.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            onPhotoReturned(uri);
        } else {
            if (listener != null) {
                listener.onGetImageFinish(null, "");
            }
        }
    }

    /**
     * When photo is selected from the gallery.
     *
     * @param uri
     *            The Uri of the photo
     */
    private void onPhotoReturned(Uri uri) {

        try {
            Log.v("PickImage", "onPhotoReturned");
            // The picker hands back a file Uri, so its path is opened as a local file.
            final File imgFile = new File(uri.getPath());

            // When the file does not exist, the listener is not called at all.
            if (imgFile.exists()) {

                Bitmap myBitmap = BitmapLibrary.loadBitmap(imgFile.getAbsolutePath());
                if(listener!=null){
                    listener.onGetImageFinish(myBitmap,"");
                }
            }
        }catch (Exception e){
            // A failure while reading or decoding still reports null, so the caller gets an
            // answer.
            if (listener!=null){
                listener.onGetImageFinish(null,"");
            }
        }


    }
}
