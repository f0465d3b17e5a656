/*
 * Binds a TabbarController's tab bar fields to views in a layout and later clears them. The
 * constructor finds each required view by id under the source view and stores it on the target:
 * the bar, five tab buttons and one image per tab. unbind nulls those same fields and drops the
 * target, so it works only after construction and only once.
 */
package com.brilazo.fgc.ui.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class TabbarController_ViewBinding implements Unbinder {
  /**
   * Holds the controller until unbind. Null means the bindings are already cleared.
   */
  private TabbarController target;

  public TabbarController_ViewBinding(TabbarController target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent under source or the view is not of the
    // given class. The quoted field name goes into that error.
    target.tabbar = Utils.findRequiredViewAsType(source, R.id.tabbar, "field 'tabbar'", LinearLayout.class);
    target.btnHome = Utils.findRequiredViewAsType(source, R.id.btn_home, "field 'btnHome'", RelativeLayout.class);
    target.btnGeotren = Utils.findRequiredViewAsType(source, R.id.btn_geotren, "field 'btnGeotren'", RelativeLayout.class);
    target.btnAvisosTwitter = Utils.findRequiredViewAsType(source, R.id.btn_avisos_twitter, "field 'btnAvisosTwitter'", RelativeLayout.class);
    target.btnAlerts = Utils.findRequiredViewAsType(source, R.id.btn_alerts, "field 'btnAlerts'", RelativeLayout.class);
    target.btnProfile = Utils.findRequiredViewAsType(source, R.id.btn_profile, "field 'btnProfile'", RelativeLayout.class);
    target.tabbarBtnhomeImage = Utils.findRequiredViewAsType(source, R.id.tabbar_btnhome_image, "field 'tabbarBtnhomeImage'", ImageView.class);
    target.tabbarBtngeotrenImage = Utils.findRequiredViewAsType(source, R.id.tabbar_btngeotren_image, "field 'tabbarBtngeotrenImage'", ImageView.class);
    target.tabbarAvisosTwitterImage = Utils.findRequiredViewAsType(source, R.id.tabbar_avisos_twitter_image, "field 'tabbarAvisosTwitterImage'", ImageView.class);
    target.tabbarBtnalertsImage = Utils.findRequiredViewAsType(source, R.id.tabbar_btnalerts_image, "field 'tabbarBtnalertsImage'", ImageView.class);
    target.tabbarBtnprofileImage = Utils.findRequiredViewAsType(source, R.id.tabbar_btnprofile_image, "field 'tabbarBtnprofileImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    TabbarController target = this.target;
    // A second unbind call fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the controller's references to these views once unbound.
    target.tabbar = null;
    target.btnHome = null;
    target.btnGeotren = null;
    target.btnAvisosTwitter = null;
    target.btnAlerts = null;
    target.btnProfile = null;
    target.tabbarBtnhomeImage = null;
    target.tabbarBtngeotrenImage = null;
    target.tabbarAvisosTwitterImage = null;
    target.tabbarBtnalertsImage = null;
    target.tabbarBtnprofileImage = null;
  }
}
