/*
 * Binds seven views into a Fragment_Profile_Settings_Language_Rediseny and nulls them again in
 * unbind(). The views are a back image plus three ImageView and LinearLayout pairs whose ids end
 * in ca, es and en. The constructor must receive the root view that contains all seven ids.
 * unbind() may be called once.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Profile_Settings_Language_Rediseny_ViewBinding implements Unbinder {
  /**
   * Fragment being filled. Setting it to null in unbind() is what makes a repeated unbind() fail.
   */
  private Fragment_Profile_Settings_Language_Rediseny target;

  public Fragment_Profile_Settings_Language_Rediseny_ViewBinding(
      Fragment_Profile_Settings_Language_Rediseny target, View source) {
    this.target = target;

    // R.id.btn_back is also looked up by the other settings bindings. Each binding searches only
    // its own source view, so they do not interfere.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // These check images and the rows below must keep the declared types (ImageView,
    // LinearLayout); a different view type in the layout makes the lookup throw.
    target.imv_lang_check_ca = Utils.findRequiredViewAsType(source, R.id.imv_lang_check_ca, "field 'imv_lang_check_ca'", ImageView.class);
    target.imv_lang_check_es = Utils.findRequiredViewAsType(source, R.id.imv_lang_check_es, "field 'imv_lang_check_es'", ImageView.class);
    target.imv_lang_check_en = Utils.findRequiredViewAsType(source, R.id.imv_lang_check_en, "field 'imv_lang_check_en'", ImageView.class);
    target.fml_lang_ca = Utils.findRequiredViewAsType(source, R.id.fml_lang_ca, "field 'fml_lang_ca'", LinearLayout.class);
    target.fml_lang_es = Utils.findRequiredViewAsType(source, R.id.fml_lang_es, "field 'fml_lang_es'", LinearLayout.class);
    target.fml_lang_en = Utils.findRequiredViewAsType(source, R.id.fml_lang_en, "field 'fml_lang_en'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_Profile_Settings_Language_Rediseny target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding keeps no reference to the fragment and a second call hits the
    // check above.
    this.target = null;

    // Once these are null, any use of the fragment's view fields fails with a NullPointerException
    // instead of touching stale views.
    target.btnBack = null;
    target.imv_lang_check_ca = null;
    target.imv_lang_check_es = null;
    target.imv_lang_check_en = null;
    target.fml_lang_ca = null;
    target.fml_lang_es = null;
    target.fml_lang_en = null;
  }
}
