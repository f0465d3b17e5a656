/*
 * Exposes the views of the fragment_profile_alerts layout as typed final fields. inflate builds
 * the tree and calls bind, which requires a RelativeLayout root and finds each required child by
 * id in a fixed order. The first absent id aborts with an exception naming it; otherwise the
 * private constructor stores every view. Unlike the notices and password bindings, the root has no
 * alias field here, so it is reachable only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentProfileAlertsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind checks no id for it and only casts the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAfegirAlerta;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView heatherTit;

  @NonNull
  public final ImageView imgArrowAccept;

  @NonNull
  public final RecyclerView listAlerts;

  @NonNull
  public final RelativeLayout relLoading;

  @NonNull
  public final LinearLayout relNoalerts;

  @NonNull
  public final RelativeLayout relheather;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final TextView txtAlerts;

  /**
   * Private, so every instance comes from bind and callers can rely on all ten views being
   * non-null.
   */
  private FragmentProfileAlertsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAfegirAlerta, @NonNull ImageView btnBack,
      @NonNull TextView heatherTit, @NonNull ImageView imgArrowAccept,
      @NonNull RecyclerView listAlerts, @NonNull RelativeLayout relLoading,
      @NonNull LinearLayout relNoalerts, @NonNull RelativeLayout relheather,
      @NonNull ImageView shadow, @NonNull TextView txtAlerts) {
    this.rootView = rootView;
    this.btnAfegirAlerta = btnAfegirAlerta;
    this.btnBack = btnBack;
    this.heatherTit = heatherTit;
    this.imgArrowAccept = imgArrowAccept;
    this.listAlerts = listAlerts;
    this.relLoading = relLoading;
    this.relNoalerts = relNoalerts;
    this.relheather = relheather;
    this.shadow = shadow;
    this.txtAlerts = txtAlerts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout params and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false, so bind receives the
    // layout root, not the parent. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_profile_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAlertsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    // Lookups follow field order. If rel_noalerts and txtAlerts are both absent, the break happens
    // at rel_noalerts and only that id is reported.
    missingId: {
      id = R.id.btn_afegir_alerta;
      RelativeLayout btnAfegirAlerta = ViewBindings.findChildViewById(rootView, id);
      if (btnAfegirAlerta == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.heather_tit;
      TextView heatherTit = ViewBindings.findChildViewById(rootView, id);
      if (heatherTit == null) {
        break missingId;
      }

      id = R.id.img_arrow_accept;
      ImageView imgArrowAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowAccept == null) {
        break missingId;
      }

      id = R.id.list_alerts;
      RecyclerView listAlerts = ViewBindings.findChildViewById(rootView, id);
      if (listAlerts == null) {
        break missingId;
      }

      id = R.id.relLoading;
      RelativeLayout relLoading = ViewBindings.findChildViewById(rootView, id);
      if (relLoading == null) {
        break missingId;
      }

      id = R.id.rel_noalerts;
      LinearLayout relNoalerts = ViewBindings.findChildViewById(rootView, id);
      if (relNoalerts == null) {
        break missingId;
      }

      id = R.id.relheather;
      RelativeLayout relheather = ViewBindings.findChildViewById(rootView, id);
      if (relheather == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.txtAlerts;
      TextView txtAlerts = ViewBindings.findChildViewById(rootView, id);
      if (txtAlerts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It runs only after
      // all ten children have been found.
      return new FragmentProfileAlertsBinding((RelativeLayout) rootView, btnAfegirAlerta, btnBack,
          heatherTit, imgArrowAccept, listAlerts, relLoading, relNoalerts, relheather, shadow,
          txtAlerts);
    }
    // id still holds the failing lookup's id here, and getResourceName yields its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
