/*
 * Binds the profile-help layout: inflate builds the tree from
 * R.layout.fragment_profile_help_rediseny and passes its root to bind. bind resolves each named
 * child by ID and hands them to the private constructor, which keeps them in final public fields.
 * The root is a LinearLayout, held both as rootView and as relprofilehelp. A missing child, or a
 * root of another type, stops bind with an exception, so no partly filled binding is returned.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentProfileHelpRedisenyBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast; it is the same object as
   * relprofilehelp.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAcceptText;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnHelpCall;

  @NonNull
  public final FrameLayout frlHelpClient;

  @NonNull
  public final FrameLayout frlHelpConsulta;

  @NonNull
  public final FrameLayout frlHelpFaq;

  @NonNull
  public final FrameLayout frlHelpReclamacio;

  @NonNull
  public final TextView heatherTit;

  @NonNull
  public final ImageView imgArrowAccept;

  @NonNull
  public final RelativeLayout relheather;

  /**
   * Not found by ID: bind sets it to the root view itself.
   */
  @NonNull
  public final LinearLayout relprofilehelp;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final TextView textFaq;

  @NonNull
  public final TextView textHelpClient;

  @NonNull
  public final TextView textHelpConsulta;

  @NonNull
  public final TextView textHelpReclamacio;

  /**
   * Private so instances only come from bind, after each child has been checked for null.
   */
  private FragmentProfileHelpRedisenyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAcceptText, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnHelpCall, @NonNull FrameLayout frlHelpClient,
      @NonNull FrameLayout frlHelpConsulta, @NonNull FrameLayout frlHelpFaq,
      @NonNull FrameLayout frlHelpReclamacio, @NonNull TextView heatherTit,
      @NonNull ImageView imgArrowAccept, @NonNull RelativeLayout relheather,
      @NonNull LinearLayout relprofilehelp, @NonNull ImageView shadow, @NonNull TextView textFaq,
      @NonNull TextView textHelpClient, @NonNull TextView textHelpConsulta,
      @NonNull TextView textHelpReclamacio) {
    this.rootView = rootView;
    this.btnAcceptText = btnAcceptText;
    this.btnBack = btnBack;
    this.btnHelpCall = btnHelpCall;
    this.frlHelpClient = frlHelpClient;
    this.frlHelpConsulta = frlHelpConsulta;
    this.frlHelpFaq = frlHelpFaq;
    this.frlHelpReclamacio = frlHelpReclamacio;
    this.heatherTit = heatherTit;
    this.imgArrowAccept = imgArrowAccept;
    this.relheather = relheather;
    this.relprofilehelp = relprofilehelp;
    this.shadow = shadow;
    this.textFaq = textFaq;
    this.textHelpClient = textHelpClient;
    this.textHelpConsulta = textHelpConsulta;
    this.textHelpReclamacio = textHelpReclamacio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileHelpRedisenyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given container layout params nor attached; the caller
    // adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileHelpRedisenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false, so root is this
    // layout's top view; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_profile_help_rediseny, parent, false);
    // True requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileHelpRedisenyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends in an exception naming its ID.
    int id;
    // A break leaves id set to the last ID tried. For example, if frl_help_faq is absent, the
    // first five lookups pass, id stays R.id.frl_help_faq, and the exception message names it.
    missingId: {
      id = R.id.btn_accept_text;
      // findChildViewById returns null when no view with this ID is under rootView. A view found
      // with the wrong class throws ClassCastException at this assignment instead.
      TextView btnAcceptText = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptText == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_help_call;
      LinearLayout btnHelpCall = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpCall == null) {
        break missingId;
      }

      id = R.id.frl_help_client;
      FrameLayout frlHelpClient = ViewBindings.findChildViewById(rootView, id);
      if (frlHelpClient == null) {
        break missingId;
      }

      id = R.id.frl_help_consulta;
      FrameLayout frlHelpConsulta = ViewBindings.findChildViewById(rootView, id);
      if (frlHelpConsulta == null) {
        break missingId;
      }

      id = R.id.frl_help_faq;
      FrameLayout frlHelpFaq = ViewBindings.findChildViewById(rootView, id);
      if (frlHelpFaq == null) {
        break missingId;
      }

      id = R.id.frl_help_reclamacio;
      FrameLayout frlHelpReclamacio = ViewBindings.findChildViewById(rootView, id);
      if (frlHelpReclamacio == null) {
        break missingId;
      }

      id = R.id.heather_tit;
      TextView heatherTit = ViewBindings.findChildViewById(rootView, id);
      if (heatherTit == null) {
        break missingId;
      }

      id = R.id.img_arrow_accept;
      ImageView imgArrowAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowAccept == null) {
        break missingId;
      }

      id = R.id.relheather;
      RelativeLayout relheather = ViewBindings.findChildViewById(rootView, id);
      if (relheather == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-LinearLayout root; id is left unchanged
      // because this step has no missing-ID path.
      LinearLayout relprofilehelp = (LinearLayout) rootView;

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.text_faq;
      TextView textFaq = ViewBindings.findChildViewById(rootView, id);
      if (textFaq == null) {
        break missingId;
      }

      id = R.id.text_help_client;
      TextView textHelpClient = ViewBindings.findChildViewById(rootView, id);
      if (textHelpClient == null) {
        break missingId;
      }

      id = R.id.text_help_consulta;
      TextView textHelpConsulta = ViewBindings.findChildViewById(rootView, id);
      if (textHelpConsulta == null) {
        break missingId;
      }

      id = R.id.text_help_reclamacio;
      TextView textHelpReclamacio = ViewBindings.findChildViewById(rootView, id);
      if (textHelpReclamacio == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView and relprofilehelp are passed as the
      // same object.
      return new FragmentProfileHelpRedisenyBinding((LinearLayout) rootView, btnAcceptText, btnBack,
          btnHelpCall, frlHelpClient, frlHelpConsulta, frlHelpFaq, frlHelpReclamacio, heatherTit,
          imgArrowAccept, relheather, relprofilehelp, shadow, textFaq, textHelpClient,
          textHelpConsulta, textHelpReclamacio);
    }
    // getResourceName gives the package:type/entry form of the failed id and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
