/*
 * Binds a popup layout without an accept control to one object of seven views: six found by id and
 * the root, which is also the relpopup field. Both inflate overloads feed the new root to bind.
 * bind looks up the ids in field order and, on the first null, throws with that id's resource
 * name, so no partly filled instance is ever returned.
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

public final class PopupNobuttonRedisenyBinding implements ViewBinding {
  /**
   * Same view as relpopup; kept private and typed as RelativeLayout for getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClosePopup;

  @NonNull
  public final RelativeLayout contentpopup;

  @NonNull
  public final LinearLayout focuslayout;

  @NonNull
  public final RelativeLayout relpopup;

  @NonNull
  public final TextView textpopup;

  @NonNull
  public final TextView textpopupsecond;

  @NonNull
  public final TextView titpopup;

  private PopupNobuttonRedisenyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClosePopup, @NonNull RelativeLayout contentpopup,
      @NonNull LinearLayout focuslayout, @NonNull RelativeLayout relpopup,
      @NonNull TextView textpopup, @NonNull TextView textpopupsecond, @NonNull TextView titpopup) {
    this.rootView = rootView;
    this.btnClosePopup = btnClosePopup;
    this.contentpopup = contentpopup;
    this.focuslayout = focuslayout;
    this.relpopup = relpopup;
    this.textpopup = textpopup;
    this.textpopupsecond = textpopupsecond;
    this.titpopup = titpopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNobuttonRedisenyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNobuttonRedisenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachToParent true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.popup_nobutton_rediseny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNobuttonRedisenyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id at the last id tried, which is how the error path knows
    // which view was missing.
    missingId: {
      id = R.id.btn_close_popup;
      // A view found with this id but not an ImageView throws ClassCastException at this
      // assignment rather than the missing-id exception.
      ImageView btnClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePopup == null) {
        break missingId;
      }

      id = R.id.contentpopup;
      RelativeLayout contentpopup = ViewBindings.findChildViewById(rootView, id);
      if (contentpopup == null) {
        break missingId;
      }

      id = R.id.focuslayout;
      LinearLayout focuslayout = ViewBindings.findChildViewById(rootView, id);
      if (focuslayout == null) {
        break missingId;
      }

      // The root is taken as relpopup without a lookup, after contentpopup and focuslayout were
      // found; a root of another type fails this cast.
      RelativeLayout relpopup = (RelativeLayout) rootView;

      id = R.id.textpopup;
      TextView textpopup = ViewBindings.findChildViewById(rootView, id);
      if (textpopup == null) {
        break missingId;
      }

      id = R.id.textpopupsecond;
      TextView textpopupsecond = ViewBindings.findChildViewById(rootView, id);
      if (textpopupsecond == null) {
        break missingId;
      }

      id = R.id.titpopup;
      TextView titpopup = ViewBindings.findChildViewById(rootView, id);
      if (titpopup == null) {
        break missingId;
      }

      return new PopupNobuttonRedisenyBinding((RelativeLayout) rootView, btnClosePopup, contentpopup,
          focuslayout, relpopup, textpopup, textpopupsecond, titpopup);
    }
    // With textpopupsecond missing and all earlier ids present, id is R.id.textpopupsecond and the
    // message ends in id/textpopupsecond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
