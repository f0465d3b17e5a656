/*
 * Binds one sub-line row layout to typed references for its root and five child views. Inflation
 * and binding both end in bind, which treats the root as btnSublinia and looks up the other five
 * by id. It stops at the first one that is missing and reports its resource name in a
 * NullPointerException. The private constructor only stores what bind found, so every field is
 * non-null.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentAlertsSubliniesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout btnSublinia;

  @NonNull
  public final ImageView checkSublinia;

  @NonNull
  public final ImageView iconSublinia;

  @NonNull
  public final View lineSublinia;

  @NonNull
  public final RelativeLayout reldatos;

  @NonNull
  public final TextView sublinianame;

  private FragmentAlertsSubliniesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnSublinia, @NonNull ImageView checkSublinia,
      @NonNull ImageView iconSublinia, @NonNull View lineSublinia,
      @NonNull RelativeLayout reldatos, @NonNull TextView sublinianame) {
    this.rootView = rootView;
    this.btnSublinia = btnSublinia;
    this.checkSublinia = checkSublinia;
    this.iconSublinia = iconSublinia;
    this.lineSublinia = lineSublinia;
    this.reldatos = reldatos;
    this.sublinianame = sublinianame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsSubliniesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsSubliniesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row's root, which bind needs; parent is
    // used only for layout params unless attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.fragment_alerts_sublinies_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsSubliniesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that lookup's id, so only the first missing
    // view is reported, checked in the order check_sublinia, icon_sublinia, line_sublinia,
    // reldatos, sublinianame.
    missingId: {
      // The root doubles as btnSublinia, so the layout's root must be a RelativeLayout. No id is
      // assigned here because no lookup can fail at this step.
      RelativeLayout btnSublinia = (RelativeLayout) rootView;

      id = R.id.check_sublinia;
      ImageView checkSublinia = ViewBindings.findChildViewById(rootView, id);
      if (checkSublinia == null) {
        break missingId;
      }

      id = R.id.icon_sublinia;
      ImageView iconSublinia = ViewBindings.findChildViewById(rootView, id);
      if (iconSublinia == null) {
        break missingId;
      }

      id = R.id.line_sublinia;
      View lineSublinia = ViewBindings.findChildViewById(rootView, id);
      if (lineSublinia == null) {
        break missingId;
      }

      id = R.id.reldatos;
      RelativeLayout reldatos = ViewBindings.findChildViewById(rootView, id);
      if (reldatos == null) {
        break missingId;
      }

      id = R.id.sublinianame;
      TextView sublinianame = ViewBindings.findChildViewById(rootView, id);
      if (sublinianame == null) {
        break missingId;
      }

      return new FragmentAlertsSubliniesItemBinding((RelativeLayout) rootView, btnSublinia,
          checkSublinia, iconSublinia, lineSublinia, reldatos, sublinianame);
    }
    // With check_sublinia and icon_sublinia present but line_sublinia absent, id holds
    // line_sublinia here, and that name follows "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
