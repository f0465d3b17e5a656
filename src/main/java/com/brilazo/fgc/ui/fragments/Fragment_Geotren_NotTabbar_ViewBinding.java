/*
 * Binds Fragment_Geotren_NotTabbar's eleven fields from the fragment's root view, then nulls them
 * in unbind. The views are a root layout, a web view, a progress bar, a back image, and a popup
 * made of layouts, an info image, an accept button and two texts. The ids and types match
 * Fragment_Geotren's binder, only in another order, so one layout holding all eleven views can
 * back either fragment.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Geotren_NotTabbar_ViewBinding implements Unbinder {
  private Fragment_Geotren_NotTabbar target;

  public Fragment_Geotren_NotTabbar_ViewBinding(Fragment_Geotren_NotTabbar target, View source) {
    this.target = target;

    target.relgeotren = Utils.findRequiredViewAsType(source, R.id.relgeotren, "field 'relgeotren'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progresDialog, "field 'progress'", ProgressBar.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.relpopupgeotren = Utils.findRequiredViewAsType(source, R.id.relpopupgeotren, "field 'relpopupgeotren'", RelativeLayout.class);
    target.btn_infopopup = Utils.findRequiredViewAsType(source, R.id.btn_infopopup, "field 'btn_infopopup'", ImageView.class);
    // btn_accept is a LinearLayout and its label btn_accept_text is a separate TextView, so the
    // click target and its text are two different fields.
    target.btn_accept = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'btn_accept'", LinearLayout.class);
    target.titpopup = Utils.findRequiredViewAsType(source, R.id.titpopup, "field 'titpopup'", TextView.class);
    target.btn_accept_text = Utils.findRequiredViewAsType(source, R.id.btn_accept_text, "field 'btn_accept_text'", TextView.class);
    target.contentpopup = Utils.findRequiredViewAsType(source, R.id.contentpopup, "field 'contentpopup'", RelativeLayout.class);
    // If a lookup throws, only the fields above it are set. The different order from
    // Fragment_Geotren's binder changes which fields are left set, not whether binding fails.
    target.relfirst = Utils.findRequiredViewAsType(source, R.id.relfirst, "field 'relfirst'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_Geotren_NotTabbar target = this.target;
    // Guards against a repeated unbind, which would otherwise null fields a second time without
    // notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relgeotren = null;
    target.webview = null;
    target.progress = null;
    target.btnBack = null;
    target.relpopupgeotren = null;
    target.btn_infopopup = null;
    target.btn_accept = null;
    target.titpopup = null;
    target.btn_accept_text = null;
    target.contentpopup = null;
    target.relfirst = null;
  }
}
