/*
 * Binds the fragment_how_arrive_searches_online_item_icon layout, whose whole tree is one
 * ImageView, so the binding exposes it only through getRoot.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilazo.fgc.R;

/**
 * WARNING Auto-generated code. Modify at your own risk!
 */
@SuppressWarnings("all")
public final class FragmentHowArriveSearchesOnlineItemIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private FragmentHowArriveSearchesOnlineItemIconBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowArriveSearchesOnlineItemIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowArriveSearchesOnlineItemIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout parameters; adding to it happens below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_how_arrive_searches_online_item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowArriveSearchesOnlineItemIconBinding bind(@NonNull View rootView) {
    // The check is explicit because the NonNull annotation does not stop a null argument at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be an ImageView, or this cast throws ClassCastException.
    return new FragmentHowArriveSearchesOnlineItemIconBinding((ImageView) rootView);
  }
}
