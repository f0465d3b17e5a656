/*
 * Binds the register form's views to Fragment_Register_Rediseny: text inputs, their label
 * TextViews, two CheckBoxes, the language Spinner, the photo container and image, the
 * create-account button with its text and loading ProgressBar, and layout containers. The
 * constructor looks each one up by resource id in the inflated root and writes it into the
 * fragment. unbind() may run once; it detaches the fragment and nulls all 34 fields so no view
 * outlives the fragment's view hierarchy.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Register_Rediseny_ViewBinding implements Unbinder {
  /**
   * Bound fragment; set by the constructor and nulled by the first unbind() call.
   */
  private Fragment_Register_Rediseny target;

  /**
   * Lookups run top to bottom, and any missing id or wrong view class throws at that point,
   * leaving only the fields above it assigned.
   */
  public Fragment_Register_Rediseny_ViewBinding(Fragment_Register_Rediseny target, View source) {
    this.target = target;

    // Both the field name and the declared class are taken as they stand; the view found under the
    // id must be an instance of that class.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    // Despite its field name, editBirthday is looked up under txt_birthday and typed as a
    // TextView, so the layout may hold any TextView there.
    target.editBirthday = Utils.findRequiredViewAsType(source, R.id.txt_birthday, "field 'editBirthday'", TextView.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.editRepeatPassword = Utils.findRequiredViewAsType(source, R.id.edit_repeat_password, "field 'editRepeatPassword'", EditText.class);
    // Both CheckBoxes are bound by id only; their checked state is not read or set during binding.
    target.checkTerminos = Utils.findRequiredViewAsType(source, R.id.check_terminos, "field 'checkTerminos'", CheckBox.class);
    target.textterminos = Utils.findRequiredViewAsType(source, R.id.textterminos, "field 'textterminos'", TextView.class);
    target.checkCommercial = Utils.findRequiredViewAsType(source, R.id.check_commercial, "field 'checkCommercial'", CheckBox.class);
    // The create-account control is a LinearLayout container, with its label and loading indicator
    // bound separately below.
    target.btnCrearCompte = Utils.findRequiredViewAsType(source, R.id.btn_crear_compte, "field 'btnCrearCompte'", LinearLayout.class);
    target.btn_show_password = Utils.findRequiredViewAsType(source, R.id.btn_show_password, "field 'btn_show_password'", ImageView.class);
    target.btn_show_repeat_password = Utils.findRequiredViewAsType(source, R.id.btn_show_repeat_password, "field 'btn_show_repeat_password'", ImageView.class);
    target.relregister = Utils.findRequiredViewAsType(source, R.id.relregister, "field 'relregister'", RelativeLayout.class);
    // The language Spinner and its surrounding relspinner layout are separate views, each bound
    // under its own id.
    target.spinnerLanguage = Utils.findRequiredViewAsType(source, R.id.spinner_language, "field 'spinnerLanguage'", Spinner.class);
    // The photo button is a FrameLayout, and the image shown inside it is bound separately as
    // imgFoto.
    target.btn_foto = Utils.findRequiredViewAsType(source, R.id.btn_foto, "field 'btn_foto'", FrameLayout.class);
    target.imgFoto = Utils.findRequiredViewAsType(source, R.id.img_foto, "field 'imgFoto'", ImageView.class);
    target.btn_crear_compte_text = Utils.findRequiredViewAsType(source, R.id.btn_crear_compte_text, "field 'btn_crear_compte_text'", TextView.class);
    target.loadingButton = Utils.findRequiredViewAsType(source, R.id.loadingButton, "field 'loadingButton'", ProgressBar.class);
    // The fields ending in field are TextViews bound under ids of the same name, alongside the
    // inputs they sit next to.
    target.emailfield = Utils.findRequiredViewAsType(source, R.id.emailfield, "field 'emailfield'", TextView.class);
    target.namefield = Utils.findRequiredViewAsType(source, R.id.namefield, "field 'namefield'", TextView.class);
    target.fechafield = Utils.findRequiredViewAsType(source, R.id.fechafield, "field 'fechafield'", TextView.class);
    target.telefonofield = Utils.findRequiredViewAsType(source, R.id.telefonofield, "field 'telefonofield'", TextView.class);
    target.passwordfield = Utils.findRequiredViewAsType(source, R.id.passwordfield, "field 'passwordfield'", TextView.class);
    target.repeatpasswordfield = Utils.findRequiredViewAsType(source, R.id.repeatpasswordfield, "field 'repeatpasswordfield'", TextView.class);
    // The two cognom inputs are each paired with their own label TextView, as the other inputs
    // are.
    target.edit_cognom1 = Utils.findRequiredViewAsType(source, R.id.edit_cognom1, "field 'edit_cognom1'", EditText.class);
    target.cognom1field = Utils.findRequiredViewAsType(source, R.id.cognom1field, "field 'cognom1field'", TextView.class);
    target.edit_cognom2 = Utils.findRequiredViewAsType(source, R.id.edit_cognom2, "field 'edit_cognom2'", EditText.class);
    target.cognom2field = Utils.findRequiredViewAsType(source, R.id.cognom2field, "field 'cognom2field'", TextView.class);
    target.focustext = Utils.findRequiredViewAsType(source, R.id.focustext, "field 'focustext'", TextView.class);
    target.textobligatorio = Utils.findRequiredViewAsType(source, R.id.textobligatorio, "field 'textobligatorio'", TextView.class);
    target.relspinner = Utils.findRequiredViewAsType(source, R.id.relspinner, "field 'relspinner'", RelativeLayout.class);
    target.idiomafield = Utils.findRequiredViewAsType(source, R.id.idiomafield, "field 'idiomafield'", TextView.class);
    target.txt_idioma_invidents = Utils.findRequiredViewAsType(source, R.id.txt_idioma_invidents, "field 'txt_idioma_invidents'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_Register_Rediseny target = this.target;
    // Throws on any call after the first, because the line below nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching first means a repeated unbind() fails at the guard above instead of running the
    // clearing again.
    this.target = null;

    // Nulls all 34 fields set in the constructor so the fragment stops referencing the old views.
    target.btnBack = null;
    target.editName = null;
    target.editEmail = null;
    target.editBirthday = null;
    target.editMobile = null;
    target.editPassword = null;
    target.editRepeatPassword = null;
    target.checkTerminos = null;
    target.textterminos = null;
    target.checkCommercial = null;
    target.btnCrearCompte = null;
    target.btn_show_password = null;
    target.btn_show_repeat_password = null;
    target.relregister = null;
    target.spinnerLanguage = null;
    target.btn_foto = null;
    target.imgFoto = null;
    target.btn_crear_compte_text = null;
    target.loadingButton = null;
    target.emailfield = null;
    target.namefield = null;
    target.fechafield = null;
    target.telefonofield = null;
    target.passwordfield = null;
    target.repeatpasswordfield = null;
    target.edit_cognom1 = null;
    target.cognom1field = null;
    target.edit_cognom2 = null;
    target.cognom2field = null;
    target.focustext = null;
    target.textobligatorio = null;
    target.relspinner = null;
    target.idiomafield = null;
    target.txt_idioma_invidents = null;
  }
}
