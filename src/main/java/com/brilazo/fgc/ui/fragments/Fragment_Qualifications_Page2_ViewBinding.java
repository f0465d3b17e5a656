/*
 * Binds two Spinners and two LinearLayouts into a Fragment_Qualifications_Page2 and nulls them in
 * unbind(). All four ids must be in the source view, otherwise construction throws part-way.
 * unbind() may be called once.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Qualifications_Page2_ViewBinding implements Unbinder {
  private Fragment_Qualifications_Page2 target;

  public Fragment_Qualifications_Page2_ViewBinding(Fragment_Qualifications_Page2 target,
      View source) {
    this.target = target;

    // The two spinners are separate ids, and each must be a Spinner in the layout.
    target.spinnermajors14anys = Utils.findRequiredViewAsType(source, R.id.spinnermajors14anys, "field 'spinnermajors14anys'", Spinner.class);
    target.spinnermenors14anys = Utils.findRequiredViewAsType(source, R.id.spinnermenors14anys, "field 'spinnermenors14anys'", Spinner.class);
    // inflateAges and relanysnaixament are bound as LinearLayouts, so the layout must declare them
    // as LinearLayout or a subclass of it.
    target.inflateAges = Utils.findRequiredViewAsType(source, R.id.inflate_ages, "field 'inflateAges'", LinearLayout.class);
    target.relanysnaixament = Utils.findRequiredViewAsType(source, R.id.relanysnaixament, "field 'relanysnaixament'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_Qualifications_Page2 target = this.target;
    // unbind() is one-shot, and a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnermajors14anys = null;
    target.spinnermenors14anys = null;
    target.inflateAges = null;
    target.relanysnaixament = null;
  }
}
