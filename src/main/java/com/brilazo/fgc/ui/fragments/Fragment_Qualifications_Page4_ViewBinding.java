/*
 * Binds two LinearLayouts, inflate_types_entresetmana and inflate_types_capssetmana, into a
 * Fragment_Qualifications_Page4 and nulls both in unbind(). Both ids must be in the source view. A
 * second unbind() throws.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Qualifications_Page4_ViewBinding implements Unbinder {
  private Fragment_Qualifications_Page4 target;

  public Fragment_Qualifications_Page4_ViewBinding(Fragment_Qualifications_Page4 target,
      View source) {
    this.target = target;

    // If the second lookup fails, the first field has already been assigned.
    target.inflateTypesEntresetmana = Utils.findRequiredViewAsType(source, R.id.inflate_types_entresetmana, "field 'inflateTypesEntresetmana'", LinearLayout.class);
    target.inflateTypesCapssetmana = Utils.findRequiredViewAsType(source, R.id.inflate_types_capssetmana, "field 'inflateTypesCapssetmana'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_Qualifications_Page4 target = this.target;
    // Rejects a repeated unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inflateTypesEntresetmana = null;
    target.inflateTypesCapssetmana = null;
  }
}
