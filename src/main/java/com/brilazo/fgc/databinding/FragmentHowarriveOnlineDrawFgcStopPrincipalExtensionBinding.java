/*
 * Binds a small layout whose root is a LinearLayout to typed fields for its icon, container and
 * text views. inflate inflates the layout, optionally adds it to a parent, then calls bind; bind
 * checks each required id in a fixed order, stopping at the first one that is absent. The private
 * constructor stores the found views, and the root also serves as reldrawstop.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentHowarriveOnlineDrawFgcStopPrincipalExtensionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A {@code ImageView} view with identifier {@code icon_parada}.
   */
  @NonNull
  public final ImageView iconParada;

  /**
   * A {@code LinearLayout} view with identifier {@code reldrawstop}.
   */
  @NonNull
  public final LinearLayout reldrawstop;

  /**
   * A {@code RelativeLayout} view with identifier {@code relicon_parada}.
   */
  @NonNull
  public final RelativeLayout reliconParada;

  /**
   * A {@code RelativeLayout} view with identifier {@code relparada}.
   */
  @NonNull
  public final RelativeLayout relparada;

  /**
   * A {@code TextView} view with identifier {@code stopnameornumber}.
   */
  @NonNull
  public final TextView stopnameornumber;

  /**
   * Only bind calls this constructor, and it does so after every lookup has succeeded, so no
   * argument is null here.
   */
  private FragmentHowarriveOnlineDrawFgcStopPrincipalExtensionBinding(
      @NonNull LinearLayout rootView, @NonNull ImageView iconParada,
      @NonNull LinearLayout reldrawstop, @NonNull RelativeLayout reliconParada,
      @NonNull RelativeLayout relparada, @NonNull TextView stopnameornumber) {
    this.rootView = rootView;
    this.iconParada = iconParada;
    // Same object as rootView, since bind passes the cast root for both.
    this.reldrawstop = reldrawstop;
    this.reliconParada = reliconParada;
    this.relparada = relparada;
    this.stopnameornumber = stopnameornumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowarriveOnlineDrawFgcStopPrincipalExtensionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowarriveOnlineDrawFgcStopPrincipalExtensionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_howarrive_online_draw_fgc_stop_principal_extension, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowarriveOnlineDrawFgcStopPrincipalExtensionBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // On a failed lookup the block is left with id set to that view, so the first missing view in
    // order is the one reported.
    missingId: {
      id = R.id.icon_parada;
      ImageView iconParada = ViewBindings.findChildViewById(rootView, id);
      if (iconParada == null) {
        break missingId;
      }

      // The root carries the reldrawstop id, so it is cast instead of searched for; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout reldrawstop = (LinearLayout) rootView;

      id = R.id.relicon_parada;
      RelativeLayout reliconParada = ViewBindings.findChildViewById(rootView, id);
      if (reliconParada == null) {
        break missingId;
      }

      id = R.id.relparada;
      RelativeLayout relparada = ViewBindings.findChildViewById(rootView, id);
      if (relparada == null) {
        break missingId;
      }

      id = R.id.stopnameornumber;
      TextView stopnameornumber = ViewBindings.findChildViewById(rootView, id);
      if (stopnameornumber == null) {
        break missingId;
      }

      return new FragmentHowarriveOnlineDrawFgcStopPrincipalExtensionBinding(
          (LinearLayout) rootView, iconParada, reldrawstop, reliconParada, relparada,
          stopnameornumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing relparada produces a message whose name ends in id/relparada.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
