/*
 * Attaches a fixed set of views from an inflated layout to matching fields of
 * Fragment_Qualifications_Page7, and later clears those fields. The constructor looks up each view
 * by resource id inside the given root view and assigns it straight into the fragment's fields.
 * unbind() is a one-shot teardown: it detaches the fragment and nulls every field the constructor
 * filled, so the fragment keeps no view references. The views come in groups of an ImageView, a
 * TextView and a RelativeLayout, and the altres group also has an EditText.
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

public class Fragment_Qualifications_Page7_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; non-null from construction until unbind() runs, and null afterwards
   * marks the bindings as cleared.
   */
  private Fragment_Qualifications_Page7 target;

  /**
   * Each lookup runs in order against source; Utils.findRequiredViewAsType throws if an id is
   * absent or the view is not of the requested class, so a failure partway leaves the earlier
   * fields assigned and the later ones untouched.
   */
  public Fragment_Qualifications_Page7_ViewBinding(Fragment_Qualifications_Page7 target,
      View source) {
    // Stored before any lookup so unbind() can reach the same fragment later.
    this.target = target;

    // The quoted field description only feeds the error message when the lookup fails; it does not
    // affect which view is found.
    target.checkTypeAltres = Utils.findRequiredViewAsType(source, R.id.check_type_altres, "field 'checkTypeAltres'", ImageView.class);
    target.texttypeAltres = Utils.findRequiredViewAsType(source, R.id.texttype_altres, "field 'texttypeAltres'", TextView.class);
    // Only the altres group has a text input, so it binds four views while every other group binds
    // three.
    target.editAltres = Utils.findRequiredViewAsType(source, R.id.edit_altres, "field 'editAltres'", EditText.class);
    target.btnAltres = Utils.findRequiredViewAsType(source, R.id.btn_altres, "field 'btnAltres'", RelativeLayout.class);
    // From here each group repeats the same pattern: check image, label text, then the clickable
    // RelativeLayout container.
    target.checkTypeOci = Utils.findRequiredViewAsType(source, R.id.check_type_oci, "field 'checkTypeOci'", ImageView.class);
    target.texttypeOci = Utils.findRequiredViewAsType(source, R.id.texttype_oci, "field 'texttypeOci'", TextView.class);
    target.btnOci = Utils.findRequiredViewAsType(source, R.id.btn_oci, "field 'btnOci'", RelativeLayout.class);
    target.checkTypeCiclisme = Utils.findRequiredViewAsType(source, R.id.check_type_ciclisme, "field 'checkTypeCiclisme'", ImageView.class);
    target.texttypeCiclisme = Utils.findRequiredViewAsType(source, R.id.texttype_ciclisme, "field 'texttypeCiclisme'", TextView.class);
    target.btnCiclisme = Utils.findRequiredViewAsType(source, R.id.btn_ciclisme, "field 'btnCiclisme'", RelativeLayout.class);
    target.checkTypeEsportsaire = Utils.findRequiredViewAsType(source, R.id.check_type_esportsaire, "field 'checkTypeEsportsaire'", ImageView.class);
    target.texttypeEsportsaire = Utils.findRequiredViewAsType(source, R.id.texttype_esportsaire, "field 'texttypeEsportsaire'", TextView.class);
    target.btnEsportsaire = Utils.findRequiredViewAsType(source, R.id.btn_esportsaire, "field 'btnEsportsaire'", RelativeLayout.class);
    target.checkTypeEsportneu = Utils.findRequiredViewAsType(source, R.id.check_type_esportneu, "field 'checkTypeEsportneu'", ImageView.class);
    target.texttypeEsportneu = Utils.findRequiredViewAsType(source, R.id.texttype_esportneu, "field 'texttypeEsportneu'", TextView.class);
    target.btnEsportneu = Utils.findRequiredViewAsType(source, R.id.btn_esportneu, "field 'btnEsportneu'", RelativeLayout.class);
    target.checkTypeNatura = Utils.findRequiredViewAsType(source, R.id.check_type_natura, "field 'checkTypeNatura'", ImageView.class);
    target.texttypeNatura = Utils.findRequiredViewAsType(source, R.id.texttype_natura, "field 'texttypeNatura'", TextView.class);
    target.btnNatura = Utils.findRequiredViewAsType(source, R.id.btn_natura, "field 'btnNatura'", RelativeLayout.class);
    target.checkTypeTurisme = Utils.findRequiredViewAsType(source, R.id.check_type_turisme, "field 'checkTypeTurisme'", ImageView.class);
    target.texttypeTurisme = Utils.findRequiredViewAsType(source, R.id.texttype_turisme, "field 'texttypeTurisme'", TextView.class);
    target.btnTurisme = Utils.findRequiredViewAsType(source, R.id.btn_turisme, "field 'btnTurisme'", RelativeLayout.class);
    // Last group; together with the seven before it this gives 25 bound fields, all of which
    // unbind() must mirror.
    target.checkTypeTurismepobles = Utils.findRequiredViewAsType(source, R.id.check_type_turismepobles, "field 'checkTypeTurismepobles'", ImageView.class);
    target.texttypeTurismepobles = Utils.findRequiredViewAsType(source, R.id.texttype_turismepobles, "field 'texttypeTurismepobles'", TextView.class);
    target.btnTurismepobles = Utils.findRequiredViewAsType(source, R.id.btn_turismepobles, "field 'btnTurismepobles'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled below.
    Fragment_Qualifications_Page7 target = this.target;
    // A second unbind() call finds target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detached before the fields are cleared, so even if clearing were interrupted the binding
    // would still count as used up.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there but not here would
    // keep its view alive after teardown.
    target.checkTypeAltres = null;
    target.texttypeAltres = null;
    target.editAltres = null;
    target.btnAltres = null;
    target.checkTypeOci = null;
    target.texttypeOci = null;
    target.btnOci = null;
    target.checkTypeCiclisme = null;
    target.texttypeCiclisme = null;
    target.btnCiclisme = null;
    target.checkTypeEsportsaire = null;
    target.texttypeEsportsaire = null;
    target.btnEsportsaire = null;
    target.checkTypeEsportneu = null;
    target.texttypeEsportneu = null;
    target.btnEsportneu = null;
    target.checkTypeNatura = null;
    target.texttypeNatura = null;
    target.btnNatura = null;
    target.checkTypeTurisme = null;
    target.texttypeTurisme = null;
    target.btnTurisme = null;
    target.checkTypeTurismepobles = null;
    target.texttypeTurismepobles = null;
    target.btnTurismepobles = null;
  }
}
