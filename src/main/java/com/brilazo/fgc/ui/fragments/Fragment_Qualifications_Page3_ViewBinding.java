/*
 * Binds the LinearLayout inflate_types into a Fragment_Qualifications_Page3 and clears it in
 * unbind(). The id must exist in the source view, and unbind() works once.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Qualifications_Page3_ViewBinding implements Unbinder {
  private Fragment_Qualifications_Page3 target;

  public Fragment_Qualifications_Page3_ViewBinding(Fragment_Qualifications_Page3 target,
      View source) {
    this.target = target;

    // Throws, naming inflateTypes, if the id is missing or the view is not a LinearLayout.
    target.inflateTypes = Utils.findRequiredViewAsType(source, R.id.inflate_types, "field 'inflateTypes'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_Qualifications_Page3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inflateTypes = null;
  }
}
