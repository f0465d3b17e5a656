/*
 * Binds sixteen views into a Fragment_Qualifications_Page6 and nulls them again in unbind(). The
 * views form five groups, feina, estudis, gestions, oci and altres, each with a check ImageView, a
 * TextView and a RelativeLayout button. The altres group also has an EditText, edit_altres. The
 * constructor must receive a source view holding all sixteen ids, and the fragment's fields are
 * valid only between construction and a single unbind() call.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Qualifications_Page6_ViewBinding implements Unbinder {
  private Fragment_Qualifications_Page6 target;

  public Fragment_Qualifications_Page6_ViewBinding(Fragment_Qualifications_Page6 target,
      View source) {
    this.target = target;

    // Each group is bound in the order check, text, button. If a lookup throws, the groups before
    // it are already assigned and the rest are not.
    target.checkTypeFeina = Utils.findRequiredViewAsType(source, R.id.check_type_feina, "field 'checkTypeFeina'", ImageView.class);
    target.texttypeFeina = Utils.findRequiredViewAsType(source, R.id.texttype_feina, "field 'texttypeFeina'", TextView.class);
    target.btnFeina = Utils.findRequiredViewAsType(source, R.id.btn_feina, "field 'btnFeina'", RelativeLayout.class);
    target.checkTypeEstudis = Utils.findRequiredViewAsType(source, R.id.check_type_estudis, "field 'checkTypeEstudis'", ImageView.class);
    target.texttypeEstudis = Utils.findRequiredViewAsType(source, R.id.texttype_estudis, "field 'texttypeEstudis'", TextView.class);
    target.btnEstudis = Utils.findRequiredViewAsType(source, R.id.btn_estudis, "field 'btnEstudis'", RelativeLayout.class);
    target.checkTypeGestions = Utils.findRequiredViewAsType(source, R.id.check_type_gestions, "field 'checkTypeGestions'", ImageView.class);
    target.texttypeGestions = Utils.findRequiredViewAsType(source, R.id.texttype_gestions, "field 'texttypeGestions'", TextView.class);
    target.btnGestions = Utils.findRequiredViewAsType(source, R.id.btn_gestions, "field 'btnGestions'", RelativeLayout.class);
    target.checkTypeOci = Utils.findRequiredViewAsType(source, R.id.check_type_oci, "field 'checkTypeOci'", ImageView.class);
    target.texttypeOci = Utils.findRequiredViewAsType(source, R.id.texttype_oci, "field 'texttypeOci'", TextView.class);
    target.btnOci = Utils.findRequiredViewAsType(source, R.id.btn_oci, "field 'btnOci'", RelativeLayout.class);
    // The altres group is the only one that binds four views, because edit_altres sits between its
    // text and its button.
    target.checkTypeAltres = Utils.findRequiredViewAsType(source, R.id.check_type_altres, "field 'checkTypeAltres'", ImageView.class);
    target.texttypeAltres = Utils.findRequiredViewAsType(source, R.id.texttype_altres, "field 'texttypeAltres'", TextView.class);
    // edit_altres must be an EditText in the layout, otherwise the lookup throws with the
    // editAltres field name.
    target.editAltres = Utils.findRequiredViewAsType(source, R.id.edit_altres, "field 'editAltres'", EditText.class);
    target.btnAltres = Utils.findRequiredViewAsType(source, R.id.btn_altres, "field 'btnAltres'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_Qualifications_Page6 target = this.target;
    // unbind() is one-shot, and the second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no fragment reference and any later call
    // fails the check.
    this.target = null;

    // Every one of the sixteen bound fields is set to null, matching the constructor, so no view
    // reference stays on the fragment.
    target.checkTypeFeina = null;
    target.texttypeFeina = null;
    target.btnFeina = null;
    target.checkTypeEstudis = null;
    target.texttypeEstudis = null;
    target.btnEstudis = null;
    target.checkTypeGestions = null;
    target.texttypeGestions = null;
    target.btnGestions = null;
    target.checkTypeOci = null;
    target.texttypeOci = null;
    target.btnOci = null;
    target.checkTypeAltres = null;
    target.texttypeAltres = null;
    target.editAltres = null;
    target.btnAltres = null;
  }
}
