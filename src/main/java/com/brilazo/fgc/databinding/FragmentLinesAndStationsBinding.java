/*
 * Binds the layout R.layout.fragment_lines_and_stations, whose RelativeLayout root contains
 * ImageViews, a header TextView, a ProgressBar and a WebView. inflate builds the tree detached,
 * optionally adds it to a parent and hands it to bind. bind fetches each child by id in the order
 * the fields are declared and keeps them in public final fields, so screen code needs no lookups
 * of its own. A missing child aborts binding with an exception naming that id, so an instance
 * always has every view.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentLinesAndStationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView heatherTit;

  @NonNull
  public final ProgressBar progresDialog;

  @NonNull
  public final RelativeLayout relheather;

  /**
   * Not a child lookup: bind stores the root itself here, so relnotices and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout relnotices;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final ImageView webAdelante;

  @NonNull
  public final ImageView webAtras;

  @NonNull
  public final WebView webview;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private FragmentLinesAndStationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView heatherTit,
      @NonNull ProgressBar progresDialog, @NonNull RelativeLayout relheather,
      @NonNull RelativeLayout relnotices, @NonNull ImageView shadow,
      @NonNull ImageView webAdelante, @NonNull ImageView webAtras, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.heatherTit = heatherTit;
    this.progresDialog = progresDialog;
    this.relheather = relheather;
    this.relnotices = relnotices;
    this.shadow = shadow;
    this.webAdelante = webAdelante;
    this.webAtras = webAtras;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinesAndStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinesAndStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lines_and_stations, parent, false);
    // Adding after inflation, rather than through the inflater's own attach flag, keeps root
    // pointing at the new view itself; parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinesAndStationsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      id = R.id.btn_back;
      // The search covers only views under rootView; a view with this id elsewhere in the window
      // does not count.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.heather_tit;
      TextView heatherTit = ViewBindings.findChildViewById(rootView, id);
      if (heatherTit == null) {
        break missingId;
      }

      id = R.id.progresDialog;
      ProgressBar progresDialog = ViewBindings.findChildViewById(rootView, id);
      if (progresDialog == null) {
        break missingId;
      }

      id = R.id.relheather;
      RelativeLayout relheather = ViewBindings.findChildViewById(rootView, id);
      if (relheather == null) {
        break missingId;
      }

      // The root doubles as relnotices; a root that is not a RelativeLayout fails here with
      // ClassCastException rather than with the missing-view exception.
      RelativeLayout relnotices = (RelativeLayout) rootView;

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.web_adelante;
      ImageView webAdelante = ViewBindings.findChildViewById(rootView, id);
      if (webAdelante == null) {
        break missingId;
      }

      id = R.id.web_atras;
      ImageView webAtras = ViewBindings.findChildViewById(rootView, id);
      if (webAtras == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentLinesAndStationsBinding((RelativeLayout) rootView, btnBack, heatherTit,
          progresDialog, relheather, relnotices, shadow, webAdelante, webAtras, webview);
    }
    // Example: if web_atras and webview are both absent, the block exits at web_atras, and the
    // message carries that id's full name from getResourceName, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
