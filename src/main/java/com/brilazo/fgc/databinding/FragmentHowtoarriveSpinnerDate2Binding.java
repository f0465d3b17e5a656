/*
 * Gives typed access to a layout whose entire view tree is one AutoResizeTextView. Both inflate
 * methods end in bind, and bind can also take a view inflated elsewhere; the object it builds
 * holds nothing but that root.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilazo.fgc.R;
import com.brilazo.fgc.ui.extended.AutoResizeTextView;

public final class FragmentHowtoarriveSpinnerDate2Binding implements ViewBinding {
  @NonNull
  private final AutoResizeTextView rootView;

  /**
   * Private, so every instance comes from bind, and its root has already passed the null check and
   * the AutoResizeTextView cast.
   */
  private FragmentHowtoarriveSpinnerDate2Binding(@NonNull AutoResizeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutoResizeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowtoarriveSpinnerDate2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowtoarriveSpinnerDate2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only on request, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_howtoarrive_spinner_date2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowtoarriveSpinnerDate2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentHowtoarriveSpinnerDate2Binding((AutoResizeTextView) rootView);
  }
}
