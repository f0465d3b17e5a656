package com.github.dhaval2404.imagepicker;

// Stands in for com.github.dhaval2404.imagepicker.ImagePicker, which is not on the package
// registries the build uses. start() starts ImagePickerActivity for result with the crop and
// size settings, so the caller's onActivityResult gets a file:// Uri of the picked image's copy.

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ImagePicker {

    /**
     * Fixed at 1 in this stub, unlike the library, whose ImagePicker.REQUEST_CODE is 2404.
     */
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
        private boolean cropSquare;
        private int maxWidth, maxHeight;

        Builder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public Builder cropSquare() {
            cropSquare = true;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public void start() {
            Context context = fragment != null ? fragment.requireContext() : activity;
            Intent intent = new Intent(context, ImagePickerActivity.class)
                    .putExtra(ImagePickerActivity.EXTRA_CROP_SQUARE, cropSquare)
                    .putExtra(ImagePickerActivity.EXTRA_MAX_WIDTH, maxWidth)
                    .putExtra(ImagePickerActivity.EXTRA_MAX_HEIGHT, maxHeight);
            if (fragment != null) {
                fragment.startActivityForResult(intent, REQUEST_CODE);
            } else {
                activity.startActivityForResult(intent, REQUEST_CODE);
            }
        }
    }
}
