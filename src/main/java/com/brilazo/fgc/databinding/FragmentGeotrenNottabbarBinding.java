/*
 * Binds the views of the fragment_geotren_nottabbar layout to typed fields so callers can reach
 * them without their own lookups. Both inflate methods build the view tree and pass it to bind,
 * and bind can also be called on a tree the caller already holds. bind looks up every required
 * child by id in a fixed order and builds the binding only when all of them are found. Otherwise
 * it throws, naming the first id it could not find. All fields are final and set once in the
 * private constructor, so a binding always refers to a single view tree.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

/**
 * WARNING Auto-generated code. Modify at your own risk!
 */
@SuppressWarnings("all")
public final class FragmentGeotrenNottabbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAccept;

  @NonNull
  public final TextView btnAcceptText;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnInfopopup;

  @NonNull
  public final RelativeLayout contentpopup;

  @NonNull
  public final ImageView imgArrowAccept;

  @NonNull
  public final ProgressBar progresDialog;

  @NonNull
  public final RelativeLayout relfirst;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout relgeotren;

  @NonNull
  public final RelativeLayout relheather;

  @NonNull
  public final RelativeLayout relpopupgeotren;

  @NonNull
  public final TextView textpopup;

  @NonNull
  public final TextView titpopup;

  @NonNull
  public final WebView webview;

  private FragmentGeotrenNottabbarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAccept, @NonNull TextView btnAcceptText, @NonNull ImageView btnBack,
      @NonNull ImageView btnInfopopup, @NonNull RelativeLayout contentpopup,
      @NonNull ImageView imgArrowAccept, @NonNull ProgressBar progresDialog,
      @NonNull RelativeLayout relfirst, @NonNull RelativeLayout relgeotren,
      @NonNull RelativeLayout relheather, @NonNull RelativeLayout relpopupgeotren,
      @NonNull TextView textpopup, @NonNull TextView titpopup, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnAcceptText = btnAcceptText;
    this.btnBack = btnBack;
    this.btnInfopopup = btnInfopopup;
    this.contentpopup = contentpopup;
    this.imgArrowAccept = imgArrowAccept;
    this.progresDialog = progresDialog;
    this.relfirst = relfirst;
    this.relgeotren = relgeotren;
    this.relheather = relheather;
    this.relpopupgeotren = relpopupgeotren;
    this.textpopup = textpopup;
    this.titpopup = titpopup;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeotrenNottabbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeotrenNottabbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent is passed only so the inflater can create
    // layout parameters for the root, and attaching is done by hand below. When attachToParent is
    // true the caller must pass a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_geotren_nottabbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root rather than on the parent, so the lookups behave the same
    // whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentGeotrenNottabbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so when a break leaves the block, id still holds
    // the id that was not found and is used in the error message.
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

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_infopopup;
      ImageView btnInfopopup = ViewBindings.findChildViewById(rootView, id);
      if (btnInfopopup == null) {
        break missingId;
      }

      id = R.id.contentpopup;
      RelativeLayout contentpopup = ViewBindings.findChildViewById(rootView, id);
      if (contentpopup == null) {
        break missingId;
      }

      id = R.id.img_arrow_accept;
      ImageView imgArrowAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowAccept == null) {
        break missingId;
      }

      id = R.id.progresDialog;
      ProgressBar progresDialog = ViewBindings.findChildViewById(rootView, id);
      if (progresDialog == null) {
        break missingId;
      }

      id = R.id.relfirst;
      RelativeLayout relfirst = ViewBindings.findChildViewById(rootView, id);
      if (relfirst == null) {
        break missingId;
      }

      // The root itself carries this id, and findChildViewById searches only below the root, so
      // the field is filled by a cast with no null check. Because the cast sits here, a root that
      // is not a RelativeLayout throws before relheather and the later ids are checked.
      RelativeLayout relgeotren = (RelativeLayout) rootView;

      id = R.id.relheather;
      RelativeLayout relheather = ViewBindings.findChildViewById(rootView, id);
      if (relheather == null) {
        break missingId;
      }

      id = R.id.relpopupgeotren;
      RelativeLayout relpopupgeotren = ViewBindings.findChildViewById(rootView, id);
      if (relpopupgeotren == null) {
        break missingId;
      }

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

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded; relgeotren and rootView are passed
      // as the same object.
      return new FragmentGeotrenNottabbarBinding((RelativeLayout) rootView, btnAccept,
          btnAcceptText, btnBack, btnInfopopup, contentpopup, imgArrowAccept, progresDialog,
          relfirst, relgeotren, relheather, relpopupgeotren, textpopup, titpopup, webview);
    }
    // getResourceName gives the full name of the failed id, for example package:id/btn_back when
    // the btn_back lookup returned null, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with this exception, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
