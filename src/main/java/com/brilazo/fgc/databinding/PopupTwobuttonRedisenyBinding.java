/*
 * Exposes the views of the popup_twobutton_rediseny layout, a popup with accept and cancel
 * controls, as typed fields. The inflate methods build the view tree and delegate to bind, which
 * resolves every required child by id and passes the results to the private constructor. If any
 * child is absent, bind throws instead of returning a partial object, so all fields are non-null.
 * The root must be a RelativeLayout; relpopup and getRoot() return that same object.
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

public final class PopupTwobuttonRedisenyBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same instance stored in relpopup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The accept control is a LinearLayout container; its label and arrow are the separate
   * btnAcceptText and imgArrowAccept views.
   */
  @NonNull
  public final LinearLayout btnAccept;

  @NonNull
  public final TextView btnAcceptText;

  /**
   * The cancel control mirrors the accept one, using btnCancelText and imgArrowCancel as its
   * children.
   */
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final TextView btnCancelText;

  @NonNull
  public final ImageView btnClosePopup;

  @NonNull
  public final RelativeLayout contentpopup;

  @NonNull
  public final LinearLayout focuslayout;

  @NonNull
  public final ImageView imgArrowAccept;

  @NonNull
  public final ImageView imgArrowCancel;

  @NonNull
  public final RelativeLayout relpopup;

  @NonNull
  public final TextView textpopup;

  @NonNull
  public final TextView titpopup;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private PopupTwobuttonRedisenyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAccept, @NonNull TextView btnAcceptText,
      @NonNull LinearLayout btnCancel, @NonNull TextView btnCancelText,
      @NonNull ImageView btnClosePopup, @NonNull RelativeLayout contentpopup,
      @NonNull LinearLayout focuslayout, @NonNull ImageView imgArrowAccept,
      @NonNull ImageView imgArrowCancel, @NonNull RelativeLayout relpopup,
      @NonNull TextView textpopup, @NonNull TextView titpopup) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnAcceptText = btnAcceptText;
    this.btnCancel = btnCancel;
    this.btnCancelText = btnCancelText;
    this.btnClosePopup = btnClosePopup;
    this.contentpopup = contentpopup;
    this.focuslayout = focuslayout;
    this.imgArrowAccept = imgArrowAccept;
    this.imgArrowCancel = imgArrowCancel;
    this.relpopup = relpopup;
    this.textpopup = textpopup;
    this.titpopup = titpopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTwobuttonRedisenyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout root's parameters are dropped and nothing is attached; the
    // caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTwobuttonRedisenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; parent is used only to produce layout parameters, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.popup_twobutton_rediseny, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTwobuttonRedisenyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id it is about to resolve, so breaking out on a null result leaves id
    // pointing at the failed lookup. Lookups run from btn_accept to titpopup, so if both
    // btn_cancel and textpopup were missing, only btn_cancel would be reported.
    missingId: {
      id = R.id.btn_accept;
      LinearLayout btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_accept_text;
      TextView btnAcceptText = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptText == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel_text;
      TextView btnCancelText = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelText == null) {
        break missingId;
      }

      id = R.id.btn_close_popup;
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

      id = R.id.img_arrow_accept;
      ImageView imgArrowAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowAccept == null) {
        break missingId;
      }

      id = R.id.img_arrow_cancel;
      ImageView imgArrowCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowCancel == null) {
        break missingId;
      }

      // The root itself is reused instead of being looked up as a child, so this cast throws
      // ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout relpopup = (RelativeLayout) rootView;

      id = R.id.textpopup;
      TextView textpopup = ViewBindings.findChildViewById(rootView, id);
      if (textpopup == null) {
        break missingId;
      }

      id = R.id.titpopup;
      TextView titpopup = ViewBindings.findChildViewById(rootView, id);
      if (titpopup == null) {
        break missingId;
      }

      return new PopupTwobuttonRedisenyBinding((RelativeLayout) rootView, btnAccept, btnAcceptText,
          btnCancel, btnCancelText, btnClosePopup, contentpopup, focuslayout, imgArrowAccept,
          imgArrowCancel, relpopup, textpopup, titpopup);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
