/*
 * Hooks a WebView, a ProgressBar, three ImageViews, a TextView and a RelativeLayout into a
 * Fragment_Profile_Settings_Help_Faqs_Rediseny, using the same ids as the other help binders.
 * unbind releases them, once per binder.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Profile_Settings_Help_Faqs_Rediseny_ViewBinding implements Unbinder {
  private Fragment_Profile_Settings_Help_Faqs_Rediseny target;

  /**
   * Main thread only. The description strings name fields rather than ids: a missing web_atras,
   * for example, is reported as field 'webBack'. Lookup stops at the first missing or mistyped
   * view.
   */
  @UiThread
  public Fragment_Profile_Settings_Help_Faqs_Rediseny_ViewBinding(
      Fragment_Profile_Settings_Help_Faqs_Rediseny target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progresDialog, "field 'progress'", ProgressBar.class);
    target.webBack = Utils.findRequiredViewAsType(source, R.id.web_atras, "field 'webBack'", ImageView.class);
    target.webForward = Utils.findRequiredViewAsType(source, R.id.web_adelante, "field 'webForward'", ImageView.class);
    target.heather_tit = Utils.findRequiredViewAsType(source, R.id.heather_tit, "field 'heather_tit'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.relnotices = Utils.findRequiredViewAsType(source, R.id.relnotices, "field 'relnotices'", RelativeLayout.class);
  }

  /**
   * Clears this.target before the fields, so the binder can be used only once and a repeat call
   * throws "Bindings already cleared."; overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    Fragment_Profile_Settings_Help_Faqs_Rediseny target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.progress = null;
    target.webBack = null;
    target.webForward = null;
    target.heather_tit = null;
    target.btnBack = null;
    target.relnotices = null;
  }
}
