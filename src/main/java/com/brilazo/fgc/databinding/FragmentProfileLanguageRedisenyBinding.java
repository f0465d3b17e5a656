/*
 * Binds the LinearLayout root of R.layout.fragment_profile_language_rediseny to seven descendant
 * views: a back ImageView and, for each of the ca, en and es suffixes, one LinearLayout and one
 * check ImageView. inflate builds the tree and passes it to bind. bind resolves each ID in order
 * and constructs the binding only when all are present; otherwise it throws with the name of the
 * first missing ID.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentProfileLanguageRedisenyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout fmlLangCa;

  @NonNull
  public final LinearLayout fmlLangEn;

  @NonNull
  public final LinearLayout fmlLangEs;

  @NonNull
  public final ImageView imvLangCheckCa;

  @NonNull
  public final ImageView imvLangCheckEn;

  @NonNull
  public final ImageView imvLangCheckEs;

  /**
   * Private and reached only from bind, so every field holds a non-null view. The three
   * LinearLayout and three ImageView parameters must keep the same order as at the call site.
   */
  private FragmentProfileLanguageRedisenyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout fmlLangCa, @NonNull LinearLayout fmlLangEn,
      @NonNull LinearLayout fmlLangEs, @NonNull ImageView imvLangCheckCa,
      @NonNull ImageView imvLangCheckEn, @NonNull ImageView imvLangCheckEs) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.fmlLangCa = fmlLangCa;
    this.fmlLangEn = fmlLangEn;
    this.fmlLangEs = fmlLangEs;
    this.imvLangCheckCa = imvLangCheckCa;
    this.imvLangCheckEn = imvLangCheckEn;
    this.imvLangCheckEs = imvLangCheckEs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLanguageRedisenyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLanguageRedisenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is left to the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_language_rediseny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLanguageRedisenyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // First lookup, so a tree lacking every ID reports btn_back.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fml_lang_ca;
      LinearLayout fmlLangCa = ViewBindings.findChildViewById(rootView, id);
      if (fmlLangCa == null) {
        break missingId;
      }

      id = R.id.fml_lang_en;
      LinearLayout fmlLangEn = ViewBindings.findChildViewById(rootView, id);
      if (fmlLangEn == null) {
        break missingId;
      }

      id = R.id.fml_lang_es;
      LinearLayout fmlLangEs = ViewBindings.findChildViewById(rootView, id);
      if (fmlLangEs == null) {
        break missingId;
      }

      id = R.id.imv_lang_check_ca;
      ImageView imvLangCheckCa = ViewBindings.findChildViewById(rootView, id);
      if (imvLangCheckCa == null) {
        break missingId;
      }

      id = R.id.imv_lang_check_en;
      ImageView imvLangCheckEn = ViewBindings.findChildViewById(rootView, id);
      if (imvLangCheckEn == null) {
        break missingId;
      }

      id = R.id.imv_lang_check_es;
      ImageView imvLangCheckEs = ViewBindings.findChildViewById(rootView, id);
      if (imvLangCheckEs == null) {
        break missingId;
      }

      return new FragmentProfileLanguageRedisenyBinding((LinearLayout) rootView, btnBack,
          fmlLangCa, fmlLangEn, fmlLangEs, imvLangCheckCa, imvLangCheckEn, imvLangCheckEs);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
