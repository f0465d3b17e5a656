package com.brilazo.fgc.ui.fragments;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * A fragment with no view of its own. Its only behaviour is hiding the soft keyboard when it is
 * destroyed.
 */
public class VoidFragment extends Fragment {

    @Override
    public void onDestroy() {

        // We cancel Keyboard
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = requireActivity().getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(requireActivity());
        }
        // Flag 0 hides the keyboard even if it was shown explicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        // The keyboard is hidden before super.onDestroy, while requireActivity still returns the
        // host.
        super.onDestroy();
    }
}
