/*
 * Attaches Fragment_Alertes_Twitter's six view fields to views under the fragment's root and
 * releases them in unbind: a root layout, a web view, a progress bar, two image controls and a
 * header text. Binding needs the fragment's view to be inflated already, and the fields are null
 * before binding and after unbind.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Alertes_Twitter_ViewBinding implements Unbinder {
  private Fragment_Alertes_Twitter target;

  public Fragment_Alertes_Twitter_ViewBinding(Fragment_Alertes_Twitter target, View source) {
    this.target = target;

    target.relalertestwitter = Utils.findRequiredViewAsType(source, R.id.relalertestwitter, "field 'relalertestwitter'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // Field names differ from ids here: progresDialog goes into progress, web_atras into webBack
    // and web_adelante into webForward. The description string carries the field name, so a failed
    // lookup reports the field, not the id.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progresDialog, "field 'progress'", ProgressBar.class);
    target.webBack = Utils.findRequiredViewAsType(source, R.id.web_atras, "field 'webBack'", ImageView.class);
    target.webForward = Utils.findRequiredViewAsType(source, R.id.web_adelante, "field 'webForward'", ImageView.class);
    target.heather_tit = Utils.findRequiredViewAsType(source, R.id.heather_tit, "field 'heather_tit'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_Alertes_Twitter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relalertestwitter = null;
    target.webview = null;
    target.progress = null;
    target.webBack = null;
    target.webForward = null;
    target.heather_tit = null;
  }
}
