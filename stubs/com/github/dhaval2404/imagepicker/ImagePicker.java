package com.github.dhaval2404.imagepicker;

// Stands in for com.github.dhaval2404.imagepicker.ImagePicker, which is not on the package
// registries the build uses. start() asks the device for an image with an ACTION_GET_CONTENT
// image/* intent for result, so the caller's onActivityResult gets the picked image's Uri.
// The picture is handed back as picked: no square crop, no size limit.

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ImagePicker {

    private static final int REQUEST_CODE = 1;

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity, null);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(null, fragment);
    }

    public static class Builder {

        private final Activity activity;
        private final Fragment fragment;

        Builder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public Builder cropSquare() {
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public void start() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            if (fragment != null) {
                fragment.startActivityForResult(intent, REQUEST_CODE);
            } else {
                activity.startActivityForResult(intent, REQUEST_CODE);
            }
        }
    }
}
