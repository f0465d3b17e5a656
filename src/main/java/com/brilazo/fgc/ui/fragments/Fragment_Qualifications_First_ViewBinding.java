/*
 * Binds two LinearLayouts, btn_continuar and btn_mestard, into a Fragment_Qualifications_First and
 * clears them in unbind(). Both ids must exist in the source view. A second unbind() throws.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Qualifications_First_ViewBinding implements Unbinder {
  private Fragment_Qualifications_First target;

  public Fragment_Qualifications_First_ViewBinding(Fragment_Qualifications_First target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a LinearLayout.
    target.btnContinuar = Utils.findRequiredViewAsType(source, R.id.btn_continuar, "field 'btnContinuar'", LinearLayout.class);
    target.btnMestard = Utils.findRequiredViewAsType(source, R.id.btn_mestard, "field 'btnMestard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_Qualifications_First target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a later call fails the null check.
    this.target = null;

    target.btnContinuar = null;
    target.btnMestard = null;
  }
}
