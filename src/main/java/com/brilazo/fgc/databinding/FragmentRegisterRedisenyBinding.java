/*
 * Ties the fragment_register_rediseny layout to typed references for each of its named views. A
 * caller gets an instance from one of the inflate overloads, which build the view tree and hand it
 * to bind, or calls bind directly on a tree it already has. bind looks up every required id
 * beneath the root in a fixed order. It then either passes all the views to the private
 * constructor or throws for the first id it cannot find. Once built, the object holds only final
 * references, so it reflects the tree as it was bound, and views added or replaced later are not
 * picked up.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

/**
 * Holds one final reference per bound view, so callers read the public fields directly instead of
 * searching the tree themselves.
 */
public final class FragmentRegisterRedisenyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract; the same
   * view is also public as relregister.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnCommercial;

  @NonNull
  public final LinearLayout btnCrearCompte;

  @NonNull
  public final TextView btnCrearCompteText;

  @NonNull
  public final FrameLayout btnFoto;

  @NonNull
  public final ImageView btnShowPassword;

  @NonNull
  public final ImageView btnShowRepeatPassword;

  @NonNull
  public final RelativeLayout btnTerminos;

  @NonNull
  public final CheckBox checkCommercial;

  @NonNull
  public final CheckBox checkTerminos;

  @NonNull
  public final TextView cognom1field;

  @NonNull
  public final TextView cognom2field;

  @NonNull
  public final EditText editCognom1;

  @NonNull
  public final EditText editCognom2;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editRepeatPassword;

  @NonNull
  public final TextView emailfield;

  @NonNull
  public final TextView fechafield;

  @NonNull
  public final TextView focustext;

  @NonNull
  public final TextView heatherTit;

  @NonNull
  public final TextView idiomafield;

  @NonNull
  public final ImageView imgFoto;

  @NonNull
  public final ProgressBar loadingButton;

  @NonNull
  public final TextView namefield;

  @NonNull
  public final TextView passwordfield;

  @NonNull
  public final RelativeLayout relheather;

  @NonNull
  public final RelativeLayout relregister;

  @NonNull
  public final RelativeLayout relspinner;

  @NonNull
  public final TextView repeatpasswordfield;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final Spinner spinnerLanguage;

  @NonNull
  public final TextView telefonofield;

  @NonNull
  public final TextView textCommercial;

  @NonNull
  public final TextView textobligatorio;

  @NonNull
  public final TextView textterminos;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtIdiomaInvidents;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null; the
   * constructor itself copies references and checks nothing.
   */
  private FragmentRegisterRedisenyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView btnBack, @NonNull RelativeLayout btnCommercial,
      @NonNull LinearLayout btnCrearCompte, @NonNull TextView btnCrearCompteText,
      @NonNull FrameLayout btnFoto, @NonNull ImageView btnShowPassword,
      @NonNull ImageView btnShowRepeatPassword, @NonNull RelativeLayout btnTerminos,
      @NonNull CheckBox checkCommercial, @NonNull CheckBox checkTerminos,
      @NonNull TextView cognom1field, @NonNull TextView cognom2field,
      @NonNull EditText editCognom1, @NonNull EditText editCognom2, @NonNull EditText editEmail,
      @NonNull EditText editMobile, @NonNull EditText editName, @NonNull EditText editPassword,
      @NonNull EditText editRepeatPassword, @NonNull TextView emailfield,
      @NonNull TextView fechafield, @NonNull TextView focustext, @NonNull TextView heatherTit,
      @NonNull TextView idiomafield, @NonNull ImageView imgFoto, @NonNull ProgressBar loadingButton,
      @NonNull TextView namefield, @NonNull TextView passwordfield,
      @NonNull RelativeLayout relheather, @NonNull RelativeLayout relregister,
      @NonNull RelativeLayout relspinner, @NonNull TextView repeatpasswordfield,
      @NonNull ImageView shadow, @NonNull Spinner spinnerLanguage,
      @NonNull TextView telefonofield, @NonNull TextView textCommercial,
      @NonNull TextView textobligatorio, @NonNull TextView textterminos,
      @NonNull TextView txtBirthday, @NonNull TextView txtIdiomaInvidents) {
    // Stores the arguments in the order bind passes them; several parameters share a type, so
    // swapping two TextView arguments in either place would compile but bind the wrong views.
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnBack = btnBack;
    this.btnCommercial = btnCommercial;
    this.btnCrearCompte = btnCrearCompte;
    this.btnCrearCompteText = btnCrearCompteText;
    this.btnFoto = btnFoto;
    this.btnShowPassword = btnShowPassword;
    this.btnShowRepeatPassword = btnShowRepeatPassword;
    this.btnTerminos = btnTerminos;
    this.checkCommercial = checkCommercial;
    this.checkTerminos = checkTerminos;
    this.cognom1field = cognom1field;
    this.cognom2field = cognom2field;
    this.editCognom1 = editCognom1;
    this.editCognom2 = editCognom2;
    this.editEmail = editEmail;
    this.editMobile = editMobile;
    this.editName = editName;
    this.editPassword = editPassword;
    this.editRepeatPassword = editRepeatPassword;
    this.emailfield = emailfield;
    this.fechafield = fechafield;
    this.focustext = focustext;
    this.heatherTit = heatherTit;
    this.idiomafield = idiomafield;
    this.imgFoto = imgFoto;
    this.loadingButton = loadingButton;
    this.namefield = namefield;
    this.passwordfield = passwordfield;
    this.relheather = relheather;
    this.relregister = relregister;
    this.relspinner = relspinner;
    this.repeatpasswordfield = repeatpasswordfield;
    this.shadow = shadow;
    this.spinnerLanguage = spinnerLanguage;
    this.telefonofield = telefonofield;
    this.textCommercial = textCommercial;
    this.textobligatorio = textobligatorio;
    this.textterminos = textterminos;
    this.txtBirthday = txtBirthday;
    this.txtIdiomaInvidents = txtIdiomaInvidents;
  }

  /**
   * Returns the root stored at construction, narrowed to RelativeLayout so callers need no cast;
   * it is the same view as relregister.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent the inflater has nothing to build
   * layout params from, so the root's own layout_ attributes are not applied until something adds
   * it to a container.
   */
  @NonNull
  public static FragmentRegisterRedisenyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it, optionally adding the root to parent; a true attachToParent
   * requires a non-null parent, otherwise parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentRegisterRedisenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent, which
    // is what bind needs; parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_register_rediseny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as the exception thrown by bind, after the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView and builds the binding only if every one is present.
   * The lookups run in a fixed order, so when several views are missing only the first one checked
   * is reported: with both btn_back and shadow absent, the error names btn_back. Once the earlier
   * lookups succeed, a root that is not a RelativeLayout fails at the relregister cast with a
   * ClassCastException.
   */
  @NonNull
  public static FragmentRegisterRedisenyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // The labeled block lets each lookup jump straight to the shared error path; its end is never
    // reached normally, because its last statement returns.
    missingId: {
      id = R.id.arrow;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when rootView is not a ViewGroup; in that case this first
      // lookup fails and arrow is reported missing.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_commercial;
      RelativeLayout btnCommercial = ViewBindings.findChildViewById(rootView, id);
      if (btnCommercial == null) {
        break missingId;
      }

      id = R.id.btn_crear_compte;
      // As with every lookup, the result is cast to the declared type at this assignment, so a
      // view with this id that is not a LinearLayout throws a ClassCastException instead of being
      // reported missing.
      LinearLayout btnCrearCompte = ViewBindings.findChildViewById(rootView, id);
      if (btnCrearCompte == null) {
        break missingId;
      }

      id = R.id.btn_crear_compte_text;
      TextView btnCrearCompteText = ViewBindings.findChildViewById(rootView, id);
      if (btnCrearCompteText == null) {
        break missingId;
      }

      id = R.id.btn_foto;
      FrameLayout btnFoto = ViewBindings.findChildViewById(rootView, id);
      if (btnFoto == null) {
        break missingId;
      }

      id = R.id.btn_show_password;
      ImageView btnShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword == null) {
        break missingId;
      }

      id = R.id.btn_show_repeat_password;
      ImageView btnShowRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnShowRepeatPassword == null) {
        break missingId;
      }

      id = R.id.btn_terminos;
      RelativeLayout btnTerminos = ViewBindings.findChildViewById(rootView, id);
      if (btnTerminos == null) {
        break missingId;
      }

      id = R.id.check_commercial;
      CheckBox checkCommercial = ViewBindings.findChildViewById(rootView, id);
      if (checkCommercial == null) {
        break missingId;
      }

      id = R.id.check_terminos;
      CheckBox checkTerminos = ViewBindings.findChildViewById(rootView, id);
      if (checkTerminos == null) {
        break missingId;
      }

      id = R.id.cognom1field;
      TextView cognom1field = ViewBindings.findChildViewById(rootView, id);
      if (cognom1field == null) {
        break missingId;
      }

      id = R.id.cognom2field;
      TextView cognom2field = ViewBindings.findChildViewById(rootView, id);
      if (cognom2field == null) {
        break missingId;
      }

      id = R.id.edit_cognom1;
      EditText editCognom1 = ViewBindings.findChildViewById(rootView, id);
      if (editCognom1 == null) {
        break missingId;
      }

      id = R.id.edit_cognom2;
      EditText editCognom2 = ViewBindings.findChildViewById(rootView, id);
      if (editCognom2 == null) {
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

      id = R.id.edit_repeat_password;
      EditText editRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (editRepeatPassword == null) {
        break missingId;
      }

      id = R.id.emailfield;
      TextView emailfield = ViewBindings.findChildViewById(rootView, id);
      if (emailfield == null) {
        break missingId;
      }

      id = R.id.fechafield;
      TextView fechafield = ViewBindings.findChildViewById(rootView, id);
      if (fechafield == null) {
        break missingId;
      }

      id = R.id.focustext;
      TextView focustext = ViewBindings.findChildViewById(rootView, id);
      if (focustext == null) {
        break missingId;
      }

      id = R.id.heather_tit;
      TextView heatherTit = ViewBindings.findChildViewById(rootView, id);
      if (heatherTit == null) {
        break missingId;
      }

      id = R.id.idiomafield;
      TextView idiomafield = ViewBindings.findChildViewById(rootView, id);
      if (idiomafield == null) {
        break missingId;
      }

      id = R.id.img_foto;
      ImageView imgFoto = ViewBindings.findChildViewById(rootView, id);
      if (imgFoto == null) {
        break missingId;
      }

      id = R.id.loadingButton;
      ProgressBar loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.namefield;
      TextView namefield = ViewBindings.findChildViewById(rootView, id);
      if (namefield == null) {
        break missingId;
      }

      id = R.id.passwordfield;
      TextView passwordfield = ViewBindings.findChildViewById(rootView, id);
      if (passwordfield == null) {
        break missingId;
      }

      id = R.id.relheather;
      RelativeLayout relheather = ViewBindings.findChildViewById(rootView, id);
      if (relheather == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is the outermost view, which a child
      // search would not match, so it is cast directly.
      RelativeLayout relregister = (RelativeLayout) rootView;

      id = R.id.relspinner;
      RelativeLayout relspinner = ViewBindings.findChildViewById(rootView, id);
      if (relspinner == null) {
        break missingId;
      }

      id = R.id.repeatpasswordfield;
      TextView repeatpasswordfield = ViewBindings.findChildViewById(rootView, id);
      if (repeatpasswordfield == null) {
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

      id = R.id.telefonofield;
      TextView telefonofield = ViewBindings.findChildViewById(rootView, id);
      if (telefonofield == null) {
        break missingId;
      }

      id = R.id.textCommercial;
      TextView textCommercial = ViewBindings.findChildViewById(rootView, id);
      if (textCommercial == null) {
        break missingId;
      }

      id = R.id.textobligatorio;
      TextView textobligatorio = ViewBindings.findChildViewById(rootView, id);
      if (textobligatorio == null) {
        break missingId;
      }

      id = R.id.textterminos;
      TextView textterminos = ViewBindings.findChildViewById(rootView, id);
      if (textterminos == null) {
        break missingId;
      }

      id = R.id.txt_birthday;
      TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txt_idioma_invidents;
      TextView txtIdiomaInvidents = ViewBindings.findChildViewById(rootView, id);
      if (txtIdiomaInvidents == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what the non-null
      // annotations on the fields rely on.
      return new FragmentRegisterRedisenyBinding((RelativeLayout) rootView, arrow, btnBack,
          btnCommercial, btnCrearCompte, btnCrearCompteText, btnFoto, btnShowPassword,
          btnShowRepeatPassword, btnTerminos, checkCommercial, checkTerminos, cognom1field,
          cognom2field, editCognom1, editCognom2, editEmail, editMobile, editName, editPassword,
          editRepeatPassword, emailfield, fechafield, focustext, heatherTit, idiomafield, imgFoto,
          loadingButton, namefield, passwordfield, relheather, relregister, relspinner,
          repeatpasswordfield, shadow, spinnerLanguage, telefonofield, textCommercial,
          textobligatorio, textterminos, txtBirthday, txtIdiomaInvidents);
    }
    // Converts the numeric id of the first missing view into its full resource name for the
    // message; getResourceName throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The tree passed in lacks a view this binding requires, so the caller gets an exception and
    // no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
