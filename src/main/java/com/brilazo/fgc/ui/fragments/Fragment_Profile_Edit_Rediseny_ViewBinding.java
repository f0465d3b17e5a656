/*
 * Wires the views of a profile-editing screen into the fields of a Fragment_Profile_Edit_Rediseny,
 * then clears them again, following ButterKnife's Unbinder contract. The constructor looks up
 * thirty-one views by resource id in the given root view. It checks each one against its expected
 * widget class and assigns it straight to the fragment's field. unbind then sets every one of
 * those fields back to null. The two calls must happen in that order, each once: the binder holds
 * the fragment only from construction until the first unbind.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Profile_Edit_Rediseny_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. The constructor sets it and unbind resets it to null,
   * so it also records whether the bindings are still live.
   */
  private Fragment_Profile_Edit_Rediseny target;

  /**
   * Must run on the main thread because it reads the view tree. Each lookup throws
   * IllegalStateException naming the field if the id is missing from source or the view is not of
   * the requested class. So a layout change that drops or retypes any of these ids breaks this
   * constructor, and fields assigned before the failing lookup stay set.
   */
  @UiThread
  public Fragment_Profile_Edit_Rediseny_ViewBinding(Fragment_Profile_Edit_Rediseny target,
      View source) {
    this.target = target;

    target.releditprofile = Utils.findRequiredViewAsType(source, R.id.releditprofile, "field 'releditprofile'", RelativeLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.edit_cogonoms = Utils.findRequiredViewAsType(source, R.id.edit_cogonoms, "field 'edit_cogonoms'", EditText.class);
    target.edit_cogonom2 = Utils.findRequiredViewAsType(source, R.id.edit_cogonom2, "field 'edit_cogonom2'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
    // edit_birthday is requested as a TextView, so the view under this id may be a plain TextView
    // or any subclass of it, EditText included.
    target.edit_birthday = Utils.findRequiredViewAsType(source, R.id.edit_birthday, "field 'edit_birthday'", TextView.class);
    target.btnEditPassword = Utils.findRequiredViewAsType(source, R.id.btn_edit_password, "field 'btnEditPassword'", ImageView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", LinearLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", LinearLayout.class);
    target.btn_foto = Utils.findRequiredViewAsType(source, R.id.btn_foto, "field 'btn_foto'", FrameLayout.class);
    target.imgFoto = Utils.findRequiredViewAsType(source, R.id.img_foto, "field 'imgFoto'", ImageView.class);
    target.spinnerLanguage = Utils.findRequiredViewAsType(source, R.id.spinner_language, "field 'spinnerLanguage'", Spinner.class);
    // checkTerminos is requested as an ImageView, so the view under check_terminos must be an
    // ImageView or a subclass; a CheckBox there would fail the type check and throw.
    target.checkTerminos = Utils.findRequiredViewAsType(source, R.id.check_terminos, "field 'checkTerminos'", ImageView.class);
    target.textterminos = Utils.findRequiredViewAsType(source, R.id.textterminos, "field 'textterminos'", TextView.class);
    target.btn_guardar_perfil = Utils.findRequiredViewAsType(source, R.id.btn_guardar_perfil, "field 'btn_guardar_perfil'", TextView.class);
    target.loadingButton = Utils.findRequiredViewAsType(source, R.id.loadingButton, "field 'loadingButton'", ProgressBar.class);
    target.cardSuccess = Utils.findRequiredViewAsType(source, R.id.cardSuccess, "field 'cardSuccess'", CardView.class);
    target.txtSuccess = Utils.findRequiredViewAsType(source, R.id.txtSuccess, "field 'txtSuccess'", TextView.class);
    target.text_cancel = Utils.findRequiredViewAsType(source, R.id.text_cancel, "field 'text_cancel'", TextView.class);
    target.name_tit = Utils.findRequiredViewAsType(source, R.id.name_tit, "field 'name_tit'", TextView.class);
    target.cognoms_tit = Utils.findRequiredViewAsType(source, R.id.cognoms_tit, "field 'cognoms_tit'", TextView.class);
    target.cognom2_tit = Utils.findRequiredViewAsType(source, R.id.cognom2_tit, "field 'cognom2_tit'", TextView.class);
    target.tit_email = Utils.findRequiredViewAsType(source, R.id.tit_email, "field 'tit_email'", TextView.class);
    target.birth_tit = Utils.findRequiredViewAsType(source, R.id.birth_tit, "field 'birth_tit'", TextView.class);
    target.tit_password = Utils.findRequiredViewAsType(source, R.id.tit_password, "field 'tit_password'", TextView.class);
    target.mobile_tit = Utils.findRequiredViewAsType(source, R.id.mobile_tit, "field 'mobile_tit'", TextView.class);
    target.language_tit = Utils.findRequiredViewAsType(source, R.id.language_tit, "field 'language_tit'", TextView.class);
    target.txt_idioma_invidents = Utils.findRequiredViewAsType(source, R.id.txt_idioma_invidents, "field 'txt_idioma_invidents'", TextView.class);
    // This is the last lookup, so it is reached only if all thirty earlier ids were found with the
    // right classes.
    target.relspinner = Utils.findRequiredViewAsType(source, R.id.relspinner, "field 'relspinner'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Profile_Edit_Rediseny target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.releditprofile = null;
    target.btnBack = null;
    target.editName = null;
    target.edit_cogonoms = null;
    target.edit_cogonom2 = null;
    target.editEmail = null;
    target.edit_mobile = null;
    target.edit_birthday = null;
    target.btnEditPassword = null;
    target.btnSave = null;
    target.btnCancel = null;
    target.btn_foto = null;
    target.imgFoto = null;
    target.spinnerLanguage = null;
    target.checkTerminos = null;
    target.textterminos = null;
    target.btn_guardar_perfil = null;
    target.loadingButton = null;
    target.cardSuccess = null;
    target.txtSuccess = null;
    target.text_cancel = null;
    target.name_tit = null;
    target.cognoms_tit = null;
    target.cognom2_tit = null;
    target.tit_email = null;
    target.birth_tit = null;
    target.tit_password = null;
    target.mobile_tit = null;
    target.language_tit = null;
    target.txt_idioma_invidents = null;
    target.relspinner = null;
  }
}
