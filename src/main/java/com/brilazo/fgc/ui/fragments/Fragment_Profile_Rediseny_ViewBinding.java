/*
 * Connects the views of a profile screen to a Fragment_Profile_Rediseny and releases them, under
 * the ButterKnife Unbinder contract. The constructor resolves fifteen views by id, checks each
 * one's class and writes it into the fragment. unbind writes null into the same fields, after
 * which the binder refuses further use.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Profile_Rediseny_ViewBinding implements Unbinder {
  private Fragment_Profile_Rediseny target;

  /**
   * Main thread only. Both perfilnotlogued and perfillogued are looked up unconditionally, so the
   * layout must contain both ids at the same time. Any absent id or wrong widget class throws
   * IllegalStateException naming the field, and the lookups before it remain applied.
   */
  @UiThread
  public Fragment_Profile_Rediseny_ViewBinding(Fragment_Profile_Rediseny target, View source) {
    this.target = target;

    target.relprofile = Utils.findRequiredViewAsType(source, R.id.relprofile, "field 'relprofile'", RelativeLayout.class);
    target.perfilnotlogued = Utils.findRequiredViewAsType(source, R.id.perfilnotlogued, "field 'perfilnotlogued'", LinearLayout.class);
    target.perfillogued = Utils.findRequiredViewAsType(source, R.id.perfillogued, "field 'perfillogued'", LinearLayout.class);
    target.imageprofile = Utils.findRequiredViewAsType(source, R.id.imageprofile, "field 'imageprofile'", ImageView.class);
    target.btn_editprofile = Utils.findRequiredViewAsType(source, R.id.btn_editprofile, "field 'btn_editprofile'", RelativeLayout.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.btnProfilesettings = Utils.findRequiredViewAsType(source, R.id.btn_profilesettings, "field 'btnProfilesettings'", RelativeLayout.class);
    target.btnIniciarSessio = Utils.findRequiredViewAsType(source, R.id.btn_iniciar_sessio, "field 'btnIniciarSessio'", LinearLayout.class);
    target.btn_iniciarsesio_text = Utils.findRequiredViewAsType(source, R.id.btn_iniciarsesio_text, "field 'btn_iniciarsesio_text'", TextView.class);
    target.btn_sortir = Utils.findRequiredViewAsType(source, R.id.btn_sortir, "field 'btn_sortir'", RelativeLayout.class);
    target.text_sortir = Utils.findRequiredViewAsType(source, R.id.text_sortir, "field 'text_sortir'", TextView.class);
    target.btn_alertes = Utils.findRequiredViewAsType(source, R.id.btn_alertes, "field 'btn_alertes'", RelativeLayout.class);
    // Uses the same R.id.btn_back that Fragment_Profile_Edit_Rediseny_ViewBinding binds to
    // btnBack. There is no clash, because each binder searches only the source view it was given.
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageView.class);
    target.text_editperfil = Utils.findRequiredViewAsType(source, R.id.text_editperfil, "field 'text_editperfil'", TextView.class);
    target.relusername = Utils.findRequiredViewAsType(source, R.id.relusername, "field 'relusername'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Profile_Rediseny target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relprofile = null;
    target.perfilnotlogued = null;
    target.perfillogued = null;
    target.imageprofile = null;
    target.btn_editprofile = null;
    target.username = null;
    target.btnProfilesettings = null;
    target.btnIniciarSessio = null;
    target.btn_iniciarsesio_text = null;
    target.btn_sortir = null;
    target.text_sortir = null;
    target.btn_alertes = null;
    target.btn_back = null;
    target.text_editperfil = null;
    target.relusername = null;
  }
}
