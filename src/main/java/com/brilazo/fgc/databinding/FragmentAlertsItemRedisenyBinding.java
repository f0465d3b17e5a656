/*
 * Binds the six views of the fragment_alerts_item_rediseny layout under a LinearLayout root in the
 * same way. inflate leads to bind, which looks each id up in order and throws an exception naming
 * the first missing one, so a returned binding has every field set.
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

public final class FragmentAlertsItemRedisenyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView altertDescription;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout relalert;

  @NonNull
  public final LinearLayout reldescription;

  @NonNull
  public final RelativeLayout reltitle;

  private FragmentAlertsItemRedisenyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTitle, @NonNull TextView altertDescription, @NonNull ImageView icon,
      @NonNull LinearLayout relalert, @NonNull LinearLayout reldescription,
      @NonNull RelativeLayout reltitle) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    // The id constant read in bind is R.id.altert_description; renaming that id in the layout
    // removes the constant, and this class no longer compiles.
    this.altertDescription = altertDescription;
    this.icon = icon;
    this.relalert = relalert;
    this.reldescription = reldescription;
    this.reltitle = reltitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsItemRedisenyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsItemRedisenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back rather than parent; parent must
    // be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_alerts_item_rediseny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsItemRedisenyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Six lookups run in a fixed order; if both icon and reltitle are missing, the break happens
    // at icon and only icon is reported.
    missingId: {
      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.altert_description;
      TextView altertDescription = ViewBindings.findChildViewById(rootView, id);
      if (altertDescription == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.relalert;
      LinearLayout relalert = ViewBindings.findChildViewById(rootView, id);
      if (relalert == null) {
        break missingId;
      }

      id = R.id.reldescription;
      LinearLayout reldescription = ViewBindings.findChildViewById(rootView, id);
      if (reldescription == null) {
        break missingId;
      }

      id = R.id.reltitle;
      RelativeLayout reltitle = ViewBindings.findChildViewById(rootView, id);
      if (reltitle == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null; a rootView that is not a LinearLayout then
      // fails here with ClassCastException.
      return new FragmentAlertsItemRedisenyBinding((LinearLayout) rootView, alertTitle,
          altertDescription, icon, relalert, reldescription, reltitle);
    }
    // The numeric id of the failed lookup becomes its resource name, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
