/*
 * Binds a layout that consists of a single ImageView and has no children, so binding only checks
 * the root and wraps it. inflate inflates the layout, optionally adds it to a parent, then binds
 * it.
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

public final class FragmentHowarriveOnlineDrawServiceBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private FragmentHowarriveOnlineDrawServiceBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowarriveOnlineDrawServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowarriveOnlineDrawServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_howarrive_online_draw_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowarriveOnlineDrawServiceBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only failure this method reports itself is a null root,
    // thrown with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the whole binding; a root that is not an ImageView throws ClassCastException
    // here.
    return new FragmentHowarriveOnlineDrawServiceBinding((ImageView) rootView);
  }
}
