/*
 * Binds R.layout.fragment_login_rediseny, a RelativeLayout root whose children include two
 * EditTexts, many TextViews, two LinearLayouts, ImageViews, a ProgressBar and a nested
 * RelativeLayout. Callers get a binding either from an inflate method, which inflates detached,
 * attaches on request and calls bind, or from bind on a view they already have. bind resolves
 * seventeen children by id, takes the root itself for rellogin, and only then runs the private
 * constructor, so all eighteen public fields are set. If any child is absent, an exception
 * carrying that view's resource name is thrown and no binding is returned.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentLoginRedisenyBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; the same object is also public as rellogin.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCancelText;

  @NonNull
  public final LinearLayout btnCrearCompte;

  @NonNull
  public final LinearLayout btnIniciarSessio;

  @NonNull
  public final TextView btnIniciarsesioText;

  @NonNull
  public final TextView btnOlvidarPassword;

  @NonNull
  public final ImageView btnShowPassword;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final TextView emailfield;

  @NonNull
  public final TextView errorEmailAdress;

  @NonNull
  public final TextView errorPassword;

  @NonNull
  public final TextView heatherTit;

  @NonNull
  public final ProgressBar loadingButton;

  @NonNull
  public final TextView passwordfield;

  @NonNull
  public final RelativeLayout relheather;

  /**
   * Set by bind to the root view itself, with no lookup by id.
   */
  @NonNull
  public final RelativeLayout rellogin;

  @NonNull
  public final TextView textlogin;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private FragmentLoginRedisenyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnCancelText, @NonNull LinearLayout btnCrearCompte,
      @NonNull LinearLayout btnIniciarSessio, @NonNull TextView btnIniciarsesioText,
      @NonNull TextView btnOlvidarPassword, @NonNull ImageView btnShowPassword,
      @NonNull EditText editEmail, @NonNull EditText editPassword, @NonNull TextView emailfield,
      @NonNull TextView errorEmailAdress, @NonNull TextView errorPassword,
      @NonNull TextView heatherTit, @NonNull ProgressBar loadingButton,
      @NonNull TextView passwordfield, @NonNull RelativeLayout relheather,
      @NonNull RelativeLayout rellogin, @NonNull TextView textlogin) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancelText = btnCancelText;
    this.btnCrearCompte = btnCrearCompte;
    this.btnIniciarSessio = btnIniciarSessio;
    this.btnIniciarsesioText = btnIniciarsesioText;
    this.btnOlvidarPassword = btnOlvidarPassword;
    this.btnShowPassword = btnShowPassword;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.emailfield = emailfield;
    this.errorEmailAdress = errorEmailAdress;
    this.errorPassword = errorPassword;
    this.heatherTit = heatherTit;
    this.loadingButton = loadingButton;
    this.passwordfield = passwordfield;
    this.relheather = relheather;
    this.rellogin = rellogin;
    this.textlogin = textlogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginRedisenyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build the root's layout params from, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginRedisenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while the false
    // flag leaves adding to the next lines; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_rediseny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginRedisenyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      id = R.id.btn_back;
      // Searches only below rootView; null means no child there carries this id, and a child of
      // another view class would fail the assignment with ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel_text;
      TextView btnCancelText = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelText == null) {
        break missingId;
      }

      id = R.id.btn_crear_compte;
      LinearLayout btnCrearCompte = ViewBindings.findChildViewById(rootView, id);
      if (btnCrearCompte == null) {
        break missingId;
      }

      // btn_iniciar_sessio and btn_iniciarsesio_text are separate ids, a LinearLayout and a
      // TextView, each checked on its own.
      id = R.id.btn_iniciar_sessio;
      LinearLayout btnIniciarSessio = ViewBindings.findChildViewById(rootView, id);
      if (btnIniciarSessio == null) {
        break missingId;
      }

      id = R.id.btn_iniciarsesio_text;
      TextView btnIniciarsesioText = ViewBindings.findChildViewById(rootView, id);
      if (btnIniciarsesioText == null) {
        break missingId;
      }

      id = R.id.btn_olvidar_password;
      TextView btnOlvidarPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnOlvidarPassword == null) {
        break missingId;
      }

      id = R.id.btn_show_password;
      ImageView btnShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.emailfield;
      TextView emailfield = ViewBindings.findChildViewById(rootView, id);
      if (emailfield == null) {
        break missingId;
      }

      id = R.id.error_email_adress;
      TextView errorEmailAdress = ViewBindings.findChildViewById(rootView, id);
      if (errorEmailAdress == null) {
        break missingId;
      }

      id = R.id.error_password;
      TextView errorPassword = ViewBindings.findChildViewById(rootView, id);
      if (errorPassword == null) {
        break missingId;
      }

      id = R.id.heather_tit;
      TextView heatherTit = ViewBindings.findChildViewById(rootView, id);
      if (heatherTit == null) {
        break missingId;
      }

      id = R.id.loadingButton;
      ProgressBar loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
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

      // The root is used directly for rellogin, so id keeps R.id.relheather until the next
      // assignment; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rellogin = (RelativeLayout) rootView;

      id = R.id.textlogin;
      TextView textlogin = ViewBindings.findChildViewById(rootView, id);
      if (textlogin == null) {
        break missingId;
      }

      // Only reached when none of the seventeen checks broke out; the arguments follow the
      // constructor's parameter order, which has to stay matched if a field is added.
      return new FragmentLoginRedisenyBinding((RelativeLayout) rootView, btnBack, btnCancelText,
          btnCrearCompte, btnIniciarSessio, btnIniciarsesioText, btnOlvidarPassword, btnShowPassword,
          editEmail, editPassword, emailfield, errorEmailAdress, errorPassword, heatherTit,
          loadingButton, passwordfield, relheather, rellogin, textlogin);
    }
    // Example: if only error_password is missing, the twelfth check breaks out with id set to
    // R.id.error_password, and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
