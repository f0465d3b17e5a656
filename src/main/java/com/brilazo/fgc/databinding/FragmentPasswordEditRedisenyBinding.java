/*
 * Gives typed access to the views of the fragment_password_edit_rediseny layout. inflate turns the
 * layout into a view tree and passes its root to bind. bind searches the root's descendants for
 * each required id in a fixed order, stops at the first one absent and throws with that id's
 * resource name, and otherwise hands all views to the private constructor. The root must be a
 * RelativeLayout, and it is stored twice: as rootView for getRoot and as relrecoverypass.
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

public final class FragmentPasswordEditRedisenyBinding implements ViewBinding {
  /**
   * Same object as relrecoverypass, and the view that getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnRecoveryPassText;

  @NonNull
  public final LinearLayout btnRecuperarPassword;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final TextView emailfield;

  @NonNull
  public final TextView errorEmailAdress;

  @NonNull
  public final TextView heatherTit;

  @NonNull
  public final ProgressBar loadingButton;

  @NonNull
  public final RelativeLayout relheather;

  /**
   * Set from the root itself in bind, not found by id, so any change made through it also affects
   * getRoot's view.
   */
  @NonNull
  public final RelativeLayout relrecoverypass;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final TextView textlogin;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the life
   * of the binding.
   */
  private FragmentPasswordEditRedisenyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnRecoveryPassText,
      @NonNull LinearLayout btnRecuperarPassword, @NonNull EditText editEmail,
      @NonNull TextView emailfield, @NonNull TextView errorEmailAdress, @NonNull TextView heatherTit,
      @NonNull ProgressBar loadingButton, @NonNull RelativeLayout relheather,
      @NonNull RelativeLayout relrecoverypass, @NonNull ImageView shadow,
      @NonNull TextView textlogin) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRecoveryPassText = btnRecoveryPassText;
    this.btnRecuperarPassword = btnRecuperarPassword;
    this.editEmail = editEmail;
    this.emailfield = emailfield;
    this.errorEmailAdress = errorEmailAdress;
    this.heatherTit = heatherTit;
    this.loadingButton = loadingButton;
    this.relheather = relheather;
    this.relrecoverypass = relrecoverypass;
    this.shadow = shadow;
    this.textlogin = textlogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordEditRedisenyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is created without container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordEditRedisenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root and the parent
    // only supplies layout params. With attachToParent true, the root is added afterwards, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_password_edit_rediseny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordEditRedisenyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    // Order decides which id is reported. With edit_email and textlogin both absent, the first
    // failing lookup is edit_email, so id holds R.id.edit_email at the break and that name is
    // reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_recovery_pass_text;
      TextView btnRecoveryPassText = ViewBindings.findChildViewById(rootView, id);
      if (btnRecoveryPassText == null) {
        break missingId;
      }

      id = R.id.btn_recuperar_password;
      LinearLayout btnRecuperarPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnRecuperarPassword == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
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

      id = R.id.relheather;
      RelativeLayout relheather = ViewBindings.findChildViewById(rootView, id);
      if (relheather == null) {
        break missingId;
      }

      // Cast, not lookup: the root is not among its own descendants, so findChildViewById could
      // not return it. A root that is not a RelativeLayout throws ClassCastException before the
      // remaining lookups run.
      RelativeLayout relrecoverypass = (RelativeLayout) rootView;

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.textlogin;
      TextView textlogin = ViewBindings.findChildViewById(rootView, id);
      if (textlogin == null) {
        break missingId;
      }

      return new FragmentPasswordEditRedisenyBinding((RelativeLayout) rootView, btnBack,
          btnRecoveryPassText, btnRecuperarPassword, editEmail, emailfield, errorEmailAdress,
          heatherTit, loadingButton, relheather, relrecoverypass, shadow, textlogin);
    }
    // id holds the id of the lookup that broke out. getResourceName gives the package:id/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
