/*
 * Attaches the question screen's close button, previous and next buttons, progress bar and header
 * text to Fragment_Qualifications_Questions, and releases them once on unbind(). The constructor
 * fills the fields from the given root view, and unbind() nulls the same five fields.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Qualifications_Questions_ViewBinding implements Unbinder {
  private Fragment_Qualifications_Questions target;

  /**
   * Lookups fail with an exception if any id is missing from source or has an incompatible view
   * class.
   */
  public Fragment_Qualifications_Questions_ViewBinding(
      Fragment_Qualifications_Questions target, View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btn_previous, "field 'btnPrevious'", RelativeLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", RelativeLayout.class);
    target.progresbarProgresso = Utils.findRequiredViewAsType(source, R.id.progresbar_progresso, "field 'progresbarProgresso'", ProgressBar.class);
    target.heatherTit = Utils.findRequiredViewAsType(source, R.id.heather_tit, "field 'heatherTit'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_Qualifications_Questions target = this.target;
    // Guards against a repeated unbind(); once cleared, a call throws rather than nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the five assignments in the constructor one for one.
    target.btnClose = null;
    target.btnPrevious = null;
    target.btnNext = null;
    target.progresbarProgresso = null;
    target.heatherTit = null;
  }
}
