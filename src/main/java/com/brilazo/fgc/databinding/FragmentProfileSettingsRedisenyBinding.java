/*
 * Binds the RelativeLayout root of R.layout.fragment_profile_settings_rediseny to four descendant
 * views: a back ImageView, a FrameLayout and two TextViews. inflate builds the tree and passes it
 * to bind. bind looks up the four IDs in order and constructs the binding only if all exist;
 * otherwise it throws with the name of the first missing ID.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentProfileSettingsRedisenyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout frlSettingsLang;

  @NonNull
  public final TextView txvSettingsCurrentLang;

  @NonNull
  public final TextView txvSettingsVersion;

  /**
   * Private; bind calls it only after all four lookups succeed, so no field is null, and the two
   * TextView parameters must keep their order.
   */
  private FragmentProfileSettingsRedisenyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull FrameLayout frlSettingsLang,
      @NonNull TextView txvSettingsCurrentLang, @NonNull TextView txvSettingsVersion) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.frlSettingsLang = frlSettingsLang;
    this.txvSettingsCurrentLang = txvSettingsCurrentLang;
    this.txvSettingsVersion = txvSettingsVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsRedisenyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsRedisenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root. Attaching is done
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_settings_rediseny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsRedisenyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.frl_settings_lang;
      FrameLayout frlSettingsLang = ViewBindings.findChildViewById(rootView, id);
      if (frlSettingsLang == null) {
        break missingId;
      }

      // Both TextViews are required; a layout that drops txv_settings_version makes bind throw
      // even though the other three views exist.
      id = R.id.txv_settings_current_lang;
      TextView txvSettingsCurrentLang = ViewBindings.findChildViewById(rootView, id);
      if (txvSettingsCurrentLang == null) {
        break missingId;
      }

      id = R.id.txv_settings_version;
      TextView txvSettingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (txvSettingsVersion == null) {
        break missingId;
      }

      return new FragmentProfileSettingsRedisenyBinding((RelativeLayout) rootView, btnBack,
          frlSettingsLang, txvSettingsCurrentLang, txvSettingsVersion);
    }
    // getResourceName turns the failed ID into its package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
