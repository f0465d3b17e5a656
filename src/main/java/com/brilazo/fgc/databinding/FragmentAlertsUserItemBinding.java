/*
 * Binds a user-alert row layout to typed references for four text views, an inner layout, an image
 * and the root. Inflation and binding both end in bind, which looks up six children by id in a
 * fixed order and reuses the root as relalert. The first child it cannot find stops bind with a
 * NullPointerException that names that child's id. Because the constructor is private and called
 * only after all lookups succeed, a built binding has no null fields.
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

public final class FragmentAlertsUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertDays;

  @NonNull
  public final TextView alertStart;

  @NonNull
  public final TextView alertStop;

  @NonNull
  public final TextView alertTrajecte;

  /**
   * Same object as rootView; bind passes the root cast to RelativeLayout for both.
   */
  @NonNull
  public final RelativeLayout relalert;

  @NonNull
  public final RelativeLayout relativeInformation;

  @NonNull
  public final ImageView switchActive;

  private FragmentAlertsUserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertDays, @NonNull TextView alertStart, @NonNull TextView alertStop,
      @NonNull TextView alertTrajecte, @NonNull RelativeLayout relalert,
      @NonNull RelativeLayout relativeInformation, @NonNull ImageView switchActive) {
    this.rootView = rootView;
    this.alertDays = alertDays;
    this.alertStart = alertStart;
    this.alertStop = alertStop;
    this.alertTrajecte = alertTrajecte;
    this.relalert = relalert;
    this.relativeInformation = relativeInformation;
    this.switchActive = switchActive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the row's root back instead of parent, and parent only
    // contributes layout params unless attachToParent triggers addView.
    View root = inflater.inflate(R.layout.fragment_alerts_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsUserItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order here is alert_days, alert_start, alert_stop, alert_trajecte, relativeInformation,
    // switchActive. Each step sets id before searching, so when several are missing only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.alert_days;
      TextView alertDays = ViewBindings.findChildViewById(rootView, id);
      if (alertDays == null) {
        break missingId;
      }

      id = R.id.alert_start;
      TextView alertStart = ViewBindings.findChildViewById(rootView, id);
      if (alertStart == null) {
        break missingId;
      }

      id = R.id.alert_stop;
      TextView alertStop = ViewBindings.findChildViewById(rootView, id);
      if (alertStop == null) {
        break missingId;
      }

      id = R.id.alert_trajecte;
      TextView alertTrajecte = ViewBindings.findChildViewById(rootView, id);
      if (alertTrajecte == null) {
        break missingId;
      }

      // The root stands in for relalert, so no lookup happens and id keeps alert_trajecte's value;
      // the cast requires a RelativeLayout root.
      RelativeLayout relalert = (RelativeLayout) rootView;

      id = R.id.relativeInformation;
      RelativeLayout relativeInformation = ViewBindings.findChildViewById(rootView, id);
      if (relativeInformation == null) {
        break missingId;
      }

      id = R.id.switchActive;
      ImageView switchActive = ViewBindings.findChildViewById(rootView, id);
      if (switchActive == null) {
        break missingId;
      }

      return new FragmentAlertsUserItemBinding((RelativeLayout) rootView, alertDays, alertStart,
          alertStop, alertTrajecte, relalert, relativeInformation, switchActive);
    }
    // If relativeInformation is the only missing view, id holds it at this point and the message
    // ends with its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
