/*
 * Links nine views from a layout's root to a fragment and unlinks them. The constructor finds each
 * view by id and assigns it cast to its declared type; unbind checks that it has not already run,
 * forgets the fragment, and then nulls all nine fields in the same order.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Password_Edit_ViewBinding implements Unbinder {
  private Fragment_Password_Edit target;

  /**
   * source must be the root that contains every listed id; searching a narrower view throws at the
   * first id outside it.
   */
  public Fragment_Password_Edit_ViewBinding(Fragment_Password_Edit target, View source) {
    this.target = target;

    target.relrecoverypass = Utils.findRequiredViewAsType(source, R.id.relrecoverypass, "field 'relrecoverypass'", RelativeLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.errorEmailAdress = Utils.findRequiredViewAsType(source, R.id.error_email_adress, "field 'errorEmailAdress'", TextView.class);
    target.btnRecuperarPassword = Utils.findRequiredViewAsType(source, R.id.btn_recuperar_password, "field 'btnRecuperarPassword'", LinearLayout.class);
    target.loadingButton = Utils.findRequiredViewAsType(source, R.id.loadingButton, "field 'loadingButton'", ProgressBar.class);
    target.emailfield = Utils.findRequiredViewAsType(source, R.id.emailfield, "field 'emailfield'", TextView.class);
    target.textlogin = Utils.findRequiredViewAsType(source, R.id.textlogin, "field 'textlogin'", TextView.class);
    target.btn_recovery_pass_text = Utils.findRequiredViewAsType(source, R.id.btn_recovery_pass_text, "field 'btn_recovery_pass_text'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_Password_Edit target = this.target;
    // Throwing here on a second call keeps unbind from writing to a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relrecoverypass = null;
    target.btnBack = null;
    target.editEmail = null;
    target.errorEmailAdress = null;
    target.btnRecuperarPassword = null;
    target.loadingButton = null;
    target.emailfield = null;
    target.textlogin = null;
    // After this line every bound field is null, so fragment code running after unbind must check
    // before touching any of them.
    target.btn_recovery_pass_text = null;
  }
}
