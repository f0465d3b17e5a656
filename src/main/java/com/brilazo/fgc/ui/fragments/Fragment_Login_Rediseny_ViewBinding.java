/*
 * Connects sixteen views of a layout to a fragment and disconnects them. The constructor looks
 * each id up in source in order and assigns the typed view to the matching fragment field; unbind,
 * allowed once, drops the fragment reference and nulls the same sixteen fields so the fragment
 * stops holding them.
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

public class Fragment_Login_Rediseny_ViewBinding implements Unbinder {
  private Fragment_Login_Rediseny target;

  /**
   * If any lookup throws, the fields assigned before it stay set and the binding object is never
   * returned, so unbind cannot be called for that attempt.
   */
  public Fragment_Login_Rediseny_ViewBinding(Fragment_Login_Rediseny target, View source) {
    this.target = target;

    target.rellogin = Utils.findRequiredViewAsType(source, R.id.rellogin, "field 'rellogin'", RelativeLayout.class);
    // Both text inputs are bound as EditText; a layout element of another type makes the cast
    // check throw rather than assigning a wrong type.
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.errorEmailAdress = Utils.findRequiredViewAsType(source, R.id.error_email_adress, "field 'errorEmailAdress'", TextView.class);
    target.emailfield = Utils.findRequiredViewAsType(source, R.id.emailfield, "field 'emailfield'", TextView.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.errorPassword = Utils.findRequiredViewAsType(source, R.id.error_password, "field 'errorPassword'", TextView.class);
    target.passwordfield = Utils.findRequiredViewAsType(source, R.id.passwordfield, "field 'passwordfield'", TextView.class);
    target.btnIniciarSessio = Utils.findRequiredViewAsType(source, R.id.btn_iniciar_sessio, "field 'btnIniciarSessio'", LinearLayout.class);
    target.btnCrearCompte = Utils.findRequiredViewAsType(source, R.id.btn_crear_compte, "field 'btnCrearCompte'", LinearLayout.class);
    target.btn_olvidar_password = Utils.findRequiredViewAsType(source, R.id.btn_olvidar_password, "field 'btn_olvidar_password'", TextView.class);
    target.btn_show_password = Utils.findRequiredViewAsType(source, R.id.btn_show_password, "field 'btn_show_password'", ImageView.class);
    target.btn_iniciarsesio_text = Utils.findRequiredViewAsType(source, R.id.btn_iniciarsesio_text, "field 'btn_iniciarsesio_text'", TextView.class);
    target.loadingButton = Utils.findRequiredViewAsType(source, R.id.loadingButton, "field 'loadingButton'", ProgressBar.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.btn_cancel_text = Utils.findRequiredViewAsType(source, R.id.btn_cancel_text, "field 'btn_cancel_text'", TextView.class);
    target.heather_tit = Utils.findRequiredViewAsType(source, R.id.heather_tit, "field 'heather_tit'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_Login_Rediseny target = this.target;
    // A second call finds null here and fails with an explicit message rather than a
    // NullPointerException on the first field write.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulled fields match the constructor's list one for one; a field added there needs a
    // matching line here or its view stays referenced after unbind.
    target.rellogin = null;
    target.editEmail = null;
    target.errorEmailAdress = null;
    target.emailfield = null;
    target.editPassword = null;
    target.errorPassword = null;
    target.passwordfield = null;
    target.btnIniciarSessio = null;
    target.btnCrearCompte = null;
    target.btn_olvidar_password = null;
    target.btn_show_password = null;
    target.btn_iniciarsesio_text = null;
    target.loadingButton = null;
    target.btnBack = null;
    target.btn_cancel_text = null;
    target.heather_tit = null;
  }
}
