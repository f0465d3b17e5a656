/*
 * Binds ten views into a Fragment_Qualifications_Page5: one Spinner and three groups, each made of
 * a check ImageView, a button RelativeLayout and a TextView, for cadadia, entresetmana and
 * capssetmana. unbind() clears the same ten fields. The source view must contain every id, and
 * unbind() runs once.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Qualifications_Page5_ViewBinding implements Unbinder {
  private Fragment_Qualifications_Page5 target;

  public Fragment_Qualifications_Page5_ViewBinding(Fragment_Qualifications_Page5 target,
      View source) {
    this.target = target;

    // spinnerbitllet must be a Spinner in the layout, otherwise the lookup throws.
    target.spinnerbitllet = Utils.findRequiredViewAsType(source, R.id.spinnerbitllet, "field 'spinnerbitllet'", Spinner.class);
    // Each option's check image and its RelativeLayout button are bound one after the other, and
    // its TextView comes in the block below. A layout missing any of these views fails the whole
    // binding at that point.
    target.checkCadadia = Utils.findRequiredViewAsType(source, R.id.check_cadadia, "field 'checkCadadia'", ImageView.class);
    target.btnCadadia = Utils.findRequiredViewAsType(source, R.id.btn_cadadia, "field 'btnCadadia'", RelativeLayout.class);
    target.checkEntresetmana = Utils.findRequiredViewAsType(source, R.id.check_entresetmana, "field 'checkEntresetmana'", ImageView.class);
    target.btnEntresetmana = Utils.findRequiredViewAsType(source, R.id.btn_entresetmana, "field 'btnEntresetmana'", RelativeLayout.class);
    target.checkCapssetmana = Utils.findRequiredViewAsType(source, R.id.check_capssetmana, "field 'checkCapssetmana'", ImageView.class);
    target.btnCapssetmana = Utils.findRequiredViewAsType(source, R.id.btn_capssetmana, "field 'btnCapssetmana'", RelativeLayout.class);
    // The three TextViews are separate ids from the buttons that contain them.
    target.textcadadia = Utils.findRequiredViewAsType(source, R.id.textcadadia, "field 'textcadadia'", TextView.class);
    target.textentresetmana = Utils.findRequiredViewAsType(source, R.id.textentresetmana, "field 'textentresetmana'", TextView.class);
    target.textcapssetmana = Utils.findRequiredViewAsType(source, R.id.textcapssetmana, "field 'textcapssetmana'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_Qualifications_Page5 target = this.target;
    // A second unbind() throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are nulled, matching the constructor one for one.
    target.spinnerbitllet = null;
    target.checkCadadia = null;
    target.btnCadadia = null;
    target.checkEntresetmana = null;
    target.btnEntresetmana = null;
    target.checkCapssetmana = null;
    target.btnCapssetmana = null;
    target.textcadadia = null;
    target.textentresetmana = null;
    target.textcapssetmana = null;
  }
}
