/*
 * Binds the profile-edit layout so callers reach its widgets through typed fields instead of
 * repeated ID lookups. inflate builds the view tree from R.layout.fragment_profile_edit_rediseny
 * and hands the root to bind. bind resolves each named child and passes them all to the private
 * constructor, which stores them in final fields. bind can also be called alone on a root that was
 * inflated elsewhere. A root that is not a RelativeLayout, or that lacks any looked-up ID,
 * produces an exception instead of a binding, so no half-filled binding is ever returned.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentProfileEditRedisenyBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout rather than View so getRoot can return the narrower type; it holds the
   * same object as releditprofile.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView birthTit;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final ImageView btnEditPassword;

  @NonNull
  public final FrameLayout btnFoto;

  @NonNull
  public final TextView btnGuardarPerfil;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final LinearLayout btnTerminos;

  @NonNull
  public final CardView cardSuccess;

  @NonNull
  public final ImageView checkTerminos;

  @NonNull
  public final TextView cognom2Tit;

  @NonNull
  public final TextView cognomsTit;

  /**
   * Declared as TextView, unlike the edit* fields typed EditText, because bind looks it up as a
   * TextView; callers get only TextView methods here without a cast.
   */
  @NonNull
  public final TextView editBirthday;

  @NonNull
  public final EditText editCogonom2;

  @NonNull
  public final EditText editCogonoms;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final TextView heatherTit;

  @NonNull
  public final ImageView imgFoto;

  @NonNull
  public final TextView languageTit;

  @NonNull
  public final ProgressBar loadingButton;

  @NonNull
  public final TextView mobileTit;

  @NonNull
  public final TextView nameTit;

  @NonNull
  public final RelativeLayout relativePassword;

  /**
   * Filled without an ID lookup: bind sets it to the root view itself, so it and getRoot() are the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout releditprofile;

  @NonNull
  public final RelativeLayout relheather;

  @NonNull
  public final RelativeLayout relspinner;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final Spinner spinnerLanguage;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textterminos;

  @NonNull
  public final TextView titEmail;

  @NonNull
  public final TextView titPassword;

  @NonNull
  public final TextView txtIdiomaInvidents;

  @NonNull
  public final TextView txtSuccess;

  /**
   * Private so a binding is only built through bind, which has already checked every argument for
   * null before any field is stored.
   */
  private FragmentProfileEditRedisenyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView birthTit, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnCancel, @NonNull ImageView btnEditPassword,
      @NonNull FrameLayout btnFoto, @NonNull TextView btnGuardarPerfil,
      @NonNull LinearLayout btnSave, @NonNull LinearLayout btnTerminos,
      @NonNull CardView cardSuccess, @NonNull ImageView checkTerminos,
      @NonNull TextView cognom2Tit, @NonNull TextView cognomsTit, @NonNull TextView editBirthday,
      @NonNull EditText editCogonom2, @NonNull EditText editCogonoms, @NonNull EditText editEmail,
      @NonNull EditText editMobile, @NonNull EditText editName, @NonNull EditText editPassword,
      @NonNull TextView heatherTit, @NonNull ImageView imgFoto, @NonNull TextView languageTit,
      @NonNull ProgressBar loadingButton, @NonNull TextView mobileTit, @NonNull TextView nameTit,
      @NonNull RelativeLayout relativePassword, @NonNull RelativeLayout releditprofile,
      @NonNull RelativeLayout relheather, @NonNull RelativeLayout relspinner,
      @NonNull ImageView shadow, @NonNull Spinner spinnerLanguage, @NonNull TextView textCancel,
      @NonNull TextView textterminos, @NonNull TextView titEmail, @NonNull TextView titPassword,
      @NonNull TextView txtIdiomaInvidents, @NonNull TextView txtSuccess) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.birthTit = birthTit;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnEditPassword = btnEditPassword;
    this.btnFoto = btnFoto;
    this.btnGuardarPerfil = btnGuardarPerfil;
    this.btnSave = btnSave;
    this.btnTerminos = btnTerminos;
    this.cardSuccess = cardSuccess;
    this.checkTerminos = checkTerminos;
    this.cognom2Tit = cognom2Tit;
    this.cognomsTit = cognomsTit;
    this.editBirthday = editBirthday;
    this.editCogonom2 = editCogonom2;
    this.editCogonoms = editCogonoms;
    this.editEmail = editEmail;
    this.editMobile = editMobile;
    this.editName = editName;
    this.editPassword = editPassword;
    this.heatherTit = heatherTit;
    this.imgFoto = imgFoto;
    this.languageTit = languageTit;
    this.loadingButton = loadingButton;
    this.mobileTit = mobileTit;
    this.nameTit = nameTit;
    this.relativePassword = relativePassword;
    this.releditprofile = releditprofile;
    this.relheather = relheather;
    this.relspinner = relspinner;
    this.shadow = shadow;
    this.spinnerLanguage = spinnerLanguage;
    this.textCancel = textCancel;
    this.textterminos = textterminos;
    this.titEmail = titEmail;
    this.titPassword = titPassword;
    this.txtIdiomaInvidents = txtIdiomaInvidents;
    this.txtSuccess = txtSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that inflate may have added to the parent, identical to releditprofile.
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditRedisenyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditRedisenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false while still passing parent, so parent only supplies layout
    // params for the root; attaching is done by hand below so root is the layout's own top view,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_profile_edit_rediseny, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so when a required child is missing the exception comes
    // after root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditRedisenyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends in an exception naming its ID.
    int id;
    // The labeled block gives every failed lookup one exit past the return, with id still holding
    // the ID that failed. For example, if btn_back is absent, arrow and birth_tit are found, the
    // lookup for btn_back returns null, the break leaves id at R.id.btn_back, and the message
    // below names btn_back.
    missingId: {
      id = R.id.arrow;
      // findChildViewById returns null when no view with this ID is found under rootView, which is
      // what each null check relies on. The result is assigned as the declared type, so a view
      // with the right ID but the wrong class fails with ClassCastException rather than taking the
      // missing-ID path.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.birth_tit;
      TextView birthTit = ViewBindings.findChildViewById(rootView, id);
      if (birthTit == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit_password;
      ImageView btnEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPassword == null) {
        break missingId;
      }

      id = R.id.btn_foto;
      FrameLayout btnFoto = ViewBindings.findChildViewById(rootView, id);
      if (btnFoto == null) {
        break missingId;
      }

      id = R.id.btn_guardar_perfil;
      TextView btnGuardarPerfil = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardarPerfil == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_terminos;
      LinearLayout btnTerminos = ViewBindings.findChildViewById(rootView, id);
      if (btnTerminos == null) {
        break missingId;
      }

      id = R.id.cardSuccess;
      CardView cardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cardSuccess == null) {
        break missingId;
      }

      id = R.id.check_terminos;
      ImageView checkTerminos = ViewBindings.findChildViewById(rootView, id);
      if (checkTerminos == null) {
        break missingId;
      }

      id = R.id.cognom2_tit;
      TextView cognom2Tit = ViewBindings.findChildViewById(rootView, id);
      if (cognom2Tit == null) {
        break missingId;
      }

      id = R.id.cognoms_tit;
      TextView cognomsTit = ViewBindings.findChildViewById(rootView, id);
      if (cognomsTit == null) {
        break missingId;
      }

      id = R.id.edit_birthday;
      // Looked up as TextView to match the field; an EditText in the layout would also satisfy it,
      // since EditText extends TextView.
      TextView editBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editBirthday == null) {
        break missingId;
      }

      id = R.id.edit_cogonom2;
      EditText editCogonom2 = ViewBindings.findChildViewById(rootView, id);
      if (editCogonom2 == null) {
        break missingId;
      }

      id = R.id.edit_cogonoms;
      EditText editCogonoms = ViewBindings.findChildViewById(rootView, id);
      if (editCogonoms == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.heather_tit;
      TextView heatherTit = ViewBindings.findChildViewById(rootView, id);
      if (heatherTit == null) {
        break missingId;
      }

      id = R.id.img_foto;
      ImageView imgFoto = ViewBindings.findChildViewById(rootView, id);
      if (imgFoto == null) {
        break missingId;
      }

      id = R.id.language_tit;
      TextView languageTit = ViewBindings.findChildViewById(rootView, id);
      if (languageTit == null) {
        break missingId;
      }

      id = R.id.loadingButton;
      ProgressBar loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.mobile_tit;
      TextView mobileTit = ViewBindings.findChildViewById(rootView, id);
      if (mobileTit == null) {
        break missingId;
      }

      id = R.id.name_tit;
      TextView nameTit = ViewBindings.findChildViewById(rootView, id);
      if (nameTit == null) {
        break missingId;
      }

      id = R.id.relativePassword;
      RelativeLayout relativePassword = ViewBindings.findChildViewById(rootView, id);
      if (relativePassword == null) {
        break missingId;
      }

      // No lookup and no change to id here: the cast throws ClassCastException when the root is
      // not a RelativeLayout, so that failure never reaches the missing-ID message.
      RelativeLayout releditprofile = (RelativeLayout) rootView;

      id = R.id.relheather;
      RelativeLayout relheather = ViewBindings.findChildViewById(rootView, id);
      if (relheather == null) {
        break missingId;
      }

      id = R.id.relspinner;
      RelativeLayout relspinner = ViewBindings.findChildViewById(rootView, id);
      if (relspinner == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.spinner_language;
      Spinner spinnerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguage == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textterminos;
      TextView textterminos = ViewBindings.findChildViewById(rootView, id);
      if (textterminos == null) {
        break missingId;
      }

      id = R.id.tit_email;
      TextView titEmail = ViewBindings.findChildViewById(rootView, id);
      if (titEmail == null) {
        break missingId;
      }

      id = R.id.tit_password;
      TextView titPassword = ViewBindings.findChildViewById(rootView, id);
      if (titPassword == null) {
        break missingId;
      }

      id = R.id.txt_idioma_invidents;
      TextView txtIdiomaInvidents = ViewBindings.findChildViewById(rootView, id);
      if (txtIdiomaInvidents == null) {
        break missingId;
      }

      id = R.id.txtSuccess;
      TextView txtSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccess == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. rootView is cast again for the private root
      // field, so rootView and releditprofile are passed as the same object.
      return new FragmentProfileEditRedisenyBinding((RelativeLayout) rootView, arrow, birthTit,
          btnBack, btnCancel, btnEditPassword, btnFoto, btnGuardarPerfil, btnSave, btnTerminos,
          cardSuccess, checkTerminos, cognom2Tit, cognomsTit, editBirthday, editCogonom2,
          editCogonoms, editEmail, editMobile, editName, editPassword, heatherTit, imgFoto,
          languageTit, loadingButton, mobileTit, nameTit, relativePassword, releditprofile,
          relheather, relspinner, shadow, spinnerLanguage, textCancel, textterminos, titEmail,
          titPassword, txtIdiomaInvidents, txtSuccess);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry form and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, ending in id/btn_back in the
    // example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
