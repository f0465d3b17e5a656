/*
 * Holds typed references to the views of the fragment_qualifications_questions layout, whose root
 * is a RelativeLayout. Both inflate methods end in bind, which looks up each required child by id
 * in a fixed order and throws with the resource name of the first one it cannot find. An instance
 * therefore exists only when every view is present, and getRoot hands back the root for display.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

/**
 * All public fields are non-null once constructed, since bind is the only path to the private
 * constructor and it checks each view first.
 */
public final class FragmentQualificationsQuestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnContinuarText;

  @NonNull
  public final RelativeLayout btnNext;

  @NonNull
  public final RelativeLayout btnPrevious;

  @NonNull
  public final TextView btnPreviousText;

  @NonNull
  public final FrameLayout fragmentQualifications;

  @NonNull
  public final TextView heatherTit;

  @NonNull
  public final ImageView imgcontinuar;

  @NonNull
  public final ImageView imgprevious;

  @NonNull
  public final ProgressBar progresbarProgresso;

  @NonNull
  public final RelativeLayout relheather;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout relqualificationsPage;

  @NonNull
  public final RelativeLayout tabbarqualifications;

  /**
   * Stores the references without checking them; bind has already verified each one.
   */
  private FragmentQualificationsQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnContinuarText,
      @NonNull RelativeLayout btnNext, @NonNull RelativeLayout btnPrevious,
      @NonNull TextView btnPreviousText, @NonNull FrameLayout fragmentQualifications,
      @NonNull TextView heatherTit, @NonNull ImageView imgcontinuar, @NonNull ImageView imgprevious,
      @NonNull ProgressBar progresbarProgresso, @NonNull RelativeLayout relheather,
      @NonNull RelativeLayout relqualificationsPage, @NonNull RelativeLayout tabbarqualifications) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinuarText = btnContinuarText;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnPreviousText = btnPreviousText;
    this.fragmentQualifications = fragmentQualifications;
    this.heatherTit = heatherTit;
    this.imgcontinuar = imgcontinuar;
    this.imgprevious = imgprevious;
    this.progresbarProgresso = progresbarProgresso;
    this.relheather = relheather;
    this.relqualificationsPage = relqualificationsPage;
    this.tabbarqualifications = tabbarqualifications;
  }

  /**
   * Narrows the return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualificationsQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualificationsQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; a given parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.fragment_qualifications_questions, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualificationsQuestionsBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so after a break it identifies the missing view.
    int id;
    // Any break jumps past the return to the throw below. For example, if heather_tit is absent,
    // id stays R.id.heather_tit, the lookups after it never run, and the exception message names
    // heather_tit.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continuar_text;
      TextView btnContinuarText = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuarText == null) {
        break missingId;
      }

      id = R.id.btn_next;
      RelativeLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      RelativeLayout btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_previous_text;
      TextView btnPreviousText = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousText == null) {
        break missingId;
      }

      id = R.id.fragment_qualifications;
      FrameLayout fragmentQualifications = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQualifications == null) {
        break missingId;
      }

      id = R.id.heather_tit;
      TextView heatherTit = ViewBindings.findChildViewById(rootView, id);
      if (heatherTit == null) {
        break missingId;
      }

      id = R.id.imgcontinuar;
      ImageView imgcontinuar = ViewBindings.findChildViewById(rootView, id);
      if (imgcontinuar == null) {
        break missingId;
      }

      id = R.id.imgprevious;
      ImageView imgprevious = ViewBindings.findChildViewById(rootView, id);
      if (imgprevious == null) {
        break missingId;
      }

      id = R.id.progresbar_progresso;
      ProgressBar progresbarProgresso = ViewBindings.findChildViewById(rootView, id);
      if (progresbarProgresso == null) {
        break missingId;
      }

      id = R.id.relheather;
      RelativeLayout relheather = ViewBindings.findChildViewById(rootView, id);
      if (relheather == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is reused; a root that is
      // not a RelativeLayout throws ClassCastException here, after the earlier lookups have
      // passed.
      RelativeLayout relqualificationsPage = (RelativeLayout) rootView;

      id = R.id.tabbarqualifications;
      RelativeLayout tabbarqualifications = ViewBindings.findChildViewById(rootView, id);
      if (tabbarqualifications == null) {
        break missingId;
      }

      // The second cast of rootView makes rootView and relqualificationsPage the same object.
      return new FragmentQualificationsQuestionsBinding((RelativeLayout) rootView, btnClose,
          btnContinuarText, btnNext, btnPrevious, btnPreviousText, fragmentQualifications,
          heatherTit, imgcontinuar, imgprevious, progresbarProgresso, relheather,
          relqualificationsPage, tabbarqualifications);
    }
    // Runs only after a break; getResourceName turns the id into its full resource name, and the
    // failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
