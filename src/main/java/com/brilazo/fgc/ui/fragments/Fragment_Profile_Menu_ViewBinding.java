/*
 * Binds the fifteen views of a menu screen to the fields of a Fragment_Profile_Menu and clears
 * them again, as a ButterKnife Unbinder. The constructor pulls each view from the given root by id
 * and checks its type. unbind nulls the same fields and disables the binder, so each instance can
 * be unbound only once.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Profile_Menu_ViewBinding implements Unbinder {
  /**
   * Held from construction until the first unbind, and null afterwards.
   */
  private Fragment_Profile_Menu target;

  /**
   * Main thread only. The seven entries from btn_linies to btn_configuracio, plus relmenu, are
   * requested as RelativeLayout, and the seven text_ ids as TextView. A missing id or a view of
   * another class throws IllegalStateException naming the field, and fields assigned before it
   * stay set.
   */
  @UiThread
  public Fragment_Profile_Menu_ViewBinding(Fragment_Profile_Menu target, View source) {
    this.target = target;

    target.relmenu = Utils.findRequiredViewAsType(source, R.id.relmenu, "field 'relmenu'", RelativeLayout.class);
    target.btn_linies = Utils.findRequiredViewAsType(source, R.id.btn_linies, "field 'btn_linies'", RelativeLayout.class);
    target.btn_bitllets = Utils.findRequiredViewAsType(source, R.id.btn_bitllets, "field 'btn_bitllets'", RelativeLayout.class);
    target.btn_geotren = Utils.findRequiredViewAsType(source, R.id.btn_geotren, "field 'btn_geotren'", RelativeLayout.class);
    target.btn_tmobilitat = Utils.findRequiredViewAsType(source, R.id.btn_tmobilitat, "field 'btn_tmobilitat'", RelativeLayout.class);
    target.btn_perfil = Utils.findRequiredViewAsType(source, R.id.btn_perfil, "field 'btn_perfil'", RelativeLayout.class);
    target.btn_ajuda = Utils.findRequiredViewAsType(source, R.id.btn_ajuda, "field 'btn_ajuda'", RelativeLayout.class);
    target.btn_configuracio = Utils.findRequiredViewAsType(source, R.id.btn_configuracio, "field 'btn_configuracio'", RelativeLayout.class);
    target.text_linies = Utils.findRequiredViewAsType(source, R.id.text_linies, "field 'text_linies'", TextView.class);
    target.text_bitllets = Utils.findRequiredViewAsType(source, R.id.text_bitllets, "field 'text_bitllets'", TextView.class);
    target.text_geotren = Utils.findRequiredViewAsType(source, R.id.text_geotren, "field 'text_geotren'", TextView.class);
    target.text_tmobilitat = Utils.findRequiredViewAsType(source, R.id.text_tmobilitat, "field 'text_tmobilitat'", TextView.class);
    target.text_perfil = Utils.findRequiredViewAsType(source, R.id.text_perfil, "field 'text_perfil'", TextView.class);
    target.text_ajuda = Utils.findRequiredViewAsType(source, R.id.text_ajuda, "field 'text_ajuda'", TextView.class);
    target.text_configuracio = Utils.findRequiredViewAsType(source, R.id.text_configuracio, "field 'text_configuracio'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Profile_Menu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relmenu = null;
    target.btn_linies = null;
    target.btn_bitllets = null;
    target.btn_geotren = null;
    target.btn_tmobilitat = null;
    target.btn_perfil = null;
    target.btn_ajuda = null;
    target.btn_configuracio = null;
    target.text_linies = null;
    target.text_bitllets = null;
    target.text_geotren = null;
    target.text_tmobilitat = null;
    target.text_perfil = null;
    target.text_ajuda = null;
    target.text_configuracio = null;
  }
}
