/*
 * Binds the loading popup layout, whose one required child is a Lottie animation view; the root
 * doubles as the relloading field. inflate creates the root, and bind checks the single id and
 * either builds the object or throws with that id's resource name.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brilazo.fgc.R;

public final class PopupLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RelativeLayout relloading;

  private PopupLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView loading, @NonNull RelativeLayout relloading) {
    this.rootView = rootView;
    this.loading = loading;
    this.relloading = relloading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.popup_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Cast happens after loading was found, so a root that is not a RelativeLayout throws
      // ClassCastException, not the missing-id message.
      RelativeLayout relloading = (RelativeLayout) rootView;

      return new PopupLoadingBinding((RelativeLayout) rootView, loading, relloading);
    }
    // Reached only when loading is absent, so the name always ends in id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
