/*
 * Wraps the fragment_notices layout so callers reach its views through typed fields instead of
 * repeated id lookups. inflate builds the view tree from the layout and hands the root to bind.
 * bind looks up each required child by id, fails at the first id it cannot find, and otherwise
 * passes every view to the private constructor. Callers may also call bind directly on a root
 * inflated elsewhere, which must be a RelativeLayout. The resulting object only holds references
 * and does no work on the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentNoticesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnTwitter;

  @NonNull
  public final TextView heatherTit;

  @NonNull
  public final ImageView iconTwitter;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listNotices;

  @NonNull
  public final RelativeLayout relheather;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field aliases rootView.
   */
  @NonNull
  public final RelativeLayout relnotices;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final TextView textTwitter;

  @NonNull
  public final TextView titTwitter;

  /**
   * Private so that bind is the only way to build an instance, which ensures every field is
   * non-null.
   */
  private FragmentNoticesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout btnTwitter, @NonNull TextView heatherTit,
      @NonNull ImageView iconTwitter, @NonNull View line, @NonNull RecyclerView listNotices,
      @NonNull RelativeLayout relheather, @NonNull RelativeLayout relnotices,
      @NonNull ImageView shadow, @NonNull TextView textTwitter, @NonNull TextView titTwitter) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTwitter = btnTwitter;
    this.heatherTit = heatherTit;
    this.iconTwitter = iconTwitter;
    this.line = line;
    this.listNotices = listNotices;
    this.relheather = relheather;
    this.relnotices = relnotices;
    this.shadow = shadow;
    this.textTwitter = textTwitter;
    this.titTwitter = titTwitter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching happens separately below, so the layout's root rather
    // than the parent reaches bind. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    // Lookups run in field order, so when several views are absent only the earliest in this
    // sequence is reported. For example, if both btn_back and shadow are missing, only btn_back is
    // named.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_twitter;
      RelativeLayout btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.heather_tit;
      TextView heatherTit = ViewBindings.findChildViewById(rootView, id);
      if (heatherTit == null) {
        break missingId;
      }

      id = R.id.icon_twitter;
      ImageView iconTwitter = ViewBindings.findChildViewById(rootView, id);
      if (iconTwitter == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_notices;
      RecyclerView listNotices = ViewBindings.findChildViewById(rootView, id);
      if (listNotices == null) {
        break missingId;
      }

      id = R.id.relheather;
      RelativeLayout relheather = ViewBindings.findChildViewById(rootView, id);
      if (relheather == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only among the
      // root's descendants. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout relnotices = (RelativeLayout) rootView;

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.text_twitter;
      TextView textTwitter = ViewBindings.findChildViewById(rootView, id);
      if (textTwitter == null) {
        break missingId;
      }

      id = R.id.tit_twitter;
      TextView titTwitter = ViewBindings.findChildViewById(rootView, id);
      if (titTwitter == null) {
        break missingId;
      }

      return new FragmentNoticesBinding((RelativeLayout) rootView, btnBack, btnTwitter, heatherTit,
          iconTwitter, line, listNotices, relheather, relnotices, shadow, textTwitter, titTwitter);
    }
    // Reached only via a break, so id still holds the failing lookup's id. getResourceName turns
    // it into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
