/*
 * Binds a layout whose root is a LinearLayout to typed fields for an icon and three text views.
 * inflate inflates it, optionally adds it to a parent, then calls bind. bind checks each required
 * id in order and throws NullPointerException naming the first one that is missing. If every
 * lookup succeeds, it hands the views to the private constructor, with the root also stored as
 * reldrawrelocate.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentHowarriveOnlineDrawFgcTextToGooglemapsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A {@code ImageView} view with identifier {@code icon}.
   */
  @NonNull
  public final ImageView icon;

  /**
   * A {@code LinearLayout} view with identifier {@code reldrawrelocate}.
   */
  @NonNull
  public final LinearLayout reldrawrelocate;

  /**
   * A {@code TextView} view with identifier {@code textarribar}.
   */
  @NonNull
  public final TextView textarribar;

  /**
   * A {@code TextView} view with identifier {@code titarrib}.
   */
  @NonNull
  public final TextView titarrib;

  /**
   * A {@code TextView} view with identifier {@code titcanvi}.
   */
  @NonNull
  public final TextView titcanvi;

  private FragmentHowarriveOnlineDrawFgcTextToGooglemapsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull LinearLayout reldrawrelocate,
      @NonNull TextView textarribar, @NonNull TextView titarrib, @NonNull TextView titcanvi) {
    this.rootView = rootView;
    this.icon = icon;
    this.reldrawrelocate = reldrawrelocate;
    this.textarribar = textarribar;
    this.titarrib = titarrib;
    this.titcanvi = titcanvi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowarriveOnlineDrawFgcTextToGooglemapsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowarriveOnlineDrawFgcTextToGooglemapsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root, which bind
    // needs; attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_howarrive_online_draw_fgc_text_to_googlemaps, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowarriveOnlineDrawFgcTextToGooglemapsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // reldrawrelocate is the root's own id, so the root is cast rather than searched; a root of
      // another class throws ClassCastException here.
      LinearLayout reldrawrelocate = (LinearLayout) rootView;

      id = R.id.textarribar;
      TextView textarribar = ViewBindings.findChildViewById(rootView, id);
      if (textarribar == null) {
        break missingId;
      }

      id = R.id.titarrib;
      TextView titarrib = ViewBindings.findChildViewById(rootView, id);
      if (titarrib == null) {
        break missingId;
      }

      id = R.id.titcanvi;
      TextView titcanvi = ViewBindings.findChildViewById(rootView, id);
      if (titcanvi == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as reldrawrelocate, so both fields refer to the
      // same LinearLayout.
      return new FragmentHowarriveOnlineDrawFgcTextToGooglemapsBinding((LinearLayout) rootView, icon,
          reldrawrelocate, textarribar, titarrib, titcanvi);
    }
    // id holds the last id that was checked, which is the missing one, because the block can only
    // be left early through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
