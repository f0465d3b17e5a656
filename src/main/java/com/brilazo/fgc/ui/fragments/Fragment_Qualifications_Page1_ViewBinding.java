/*
 * Binds the single EditText edit_cp into a Fragment_Qualifications_Page1 and sets it back to null
 * in unbind(). A second unbind() throws.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Qualifications_Page1_ViewBinding implements Unbinder {
  private Fragment_Qualifications_Page1 target;

  public Fragment_Qualifications_Page1_ViewBinding(Fragment_Qualifications_Page1 target,
      View source) {
    this.target = target;

    // Throws if edit_cp is absent from source or is not an EditText.
    target.editCp = Utils.findRequiredViewAsType(source, R.id.edit_cp, "field 'editCp'", EditText.class);
  }

  @Override
  public void unbind() {
    Fragment_Qualifications_Page1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editCp = null;
  }
}
