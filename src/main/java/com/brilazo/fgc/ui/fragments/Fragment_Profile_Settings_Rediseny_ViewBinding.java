/*
 * Fills six view fields of a Fragment_Profile_Settings_Rediseny from the given source view: a back
 * image, two FrameLayouts and three TextViews. unbind() nulls the same six fields. The constructor
 * must run on a layout that contains every id, and unbind() must be called no more than once.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Profile_Settings_Rediseny_ViewBinding implements Unbinder {
  /**
   * Target fragment. unbind() sets it to null, which marks the binding as spent.
   */
  private Fragment_Profile_Settings_Rediseny target;

  public Fragment_Profile_Settings_Rediseny_ViewBinding(Fragment_Profile_Settings_Rediseny target,
      View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // txv_settings_current_lang and txv_idioma are separate ids, and both must exist in the layout
    // even though both are TextViews.
    target.txv_settings_current_lang = Utils.findRequiredViewAsType(source, R.id.txv_settings_current_lang, "field 'txv_settings_current_lang'", TextView.class);
    target.frl_settings_lang = Utils.findRequiredViewAsType(source, R.id.frl_settings_lang, "field 'frl_settings_lang'", FrameLayout.class);
    target.txv_settings_version = Utils.findRequiredViewAsType(source, R.id.txv_settings_version, "field 'txv_settings_version'", TextView.class);
    target.frl_settings_help = Utils.findRequiredViewAsType(source, R.id.frl_settings_help, "field 'frl_settings_help'", FrameLayout.class);
    target.txv_idioma = Utils.findRequiredViewAsType(source, R.id.txv_idioma, "field 'txv_idioma'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_Profile_Settings_Rediseny target = this.target;
    // Calling unbind() again throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the fragment keeps none of the views after
    // unbinding.
    target.btnBack = null;
    target.txv_settings_current_lang = null;
    target.frl_settings_lang = null;
    target.txv_settings_version = null;
    target.frl_settings_help = null;
    target.txv_idioma = null;
  }
}
