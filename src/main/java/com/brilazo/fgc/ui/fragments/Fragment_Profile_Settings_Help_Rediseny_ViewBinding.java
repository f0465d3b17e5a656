/*
 * Finds twelve views by resource id inside the inflated layout passed as source and stores each
 * one in a field of a Fragment_Profile_Settings_Help_Rediseny. unbind() sets those same fields
 * back to null. The fragment's fields are usable only after the constructor has run on a root view
 * that holds every listed id, and only until unbind() is called. Each instance serves one target,
 * and unbind() works once.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Profile_Settings_Help_Rediseny_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled. unbind() sets it to null, and that null is what
   * marks the binding as already cleared.
   */
  private Fragment_Profile_Settings_Help_Rediseny target;

  public Fragment_Profile_Settings_Help_Rediseny_ViewBinding(
      Fragment_Profile_Settings_Help_Rediseny target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from source or
    // the view is not of the given class. The constructor then stops part-way, and the fields
    // assigned before the failing line stay set.
    target.relprofilehelp = Utils.findRequiredViewAsType(source, R.id.relprofilehelp, "field 'relprofilehelp'", LinearLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.frl_help_consulta = Utils.findRequiredViewAsType(source, R.id.frl_help_consulta, "field 'frl_help_consulta'", FrameLayout.class);
    target.frl_help_reclamacio = Utils.findRequiredViewAsType(source, R.id.frl_help_reclamacio, "field 'frl_help_reclamacio'", FrameLayout.class);
    target.frl_help_client = Utils.findRequiredViewAsType(source, R.id.frl_help_client, "field 'frl_help_client'", FrameLayout.class);
    target.frl_help_faq = Utils.findRequiredViewAsType(source, R.id.frl_help_faq, "field 'frl_help_faq'", FrameLayout.class);
    target.btn_help_call = Utils.findRequiredViewAsType(source, R.id.btn_help_call, "field 'btn_help_call'", LinearLayout.class);
    target.text_help_consulta = Utils.findRequiredViewAsType(source, R.id.text_help_consulta, "field 'text_help_consulta'", TextView.class);
    target.text_help_reclamacio = Utils.findRequiredViewAsType(source, R.id.text_help_reclamacio, "field 'text_help_reclamacio'", TextView.class);
    target.text_help_client = Utils.findRequiredViewAsType(source, R.id.text_help_client, "field 'text_help_client'", TextView.class);
    target.text_faq = Utils.findRequiredViewAsType(source, R.id.text_faq, "field 'text_faq'", TextView.class);
    target.btn_accept_text = Utils.findRequiredViewAsType(source, R.id.btn_accept_text, "field 'btn_accept_text'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_Profile_Settings_Help_Rediseny target = this.target;
    // A second unbind() throws instead of quietly clearing fields that may since have been set
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so that any later call reaches the check above.
    this.target = null;

    // Dropping every view reference means the fragment no longer holds these views, and code that
    // reads the fields after unbind() gets null.
    target.relprofilehelp = null;
    target.btnBack = null;
    target.frl_help_consulta = null;
    target.frl_help_reclamacio = null;
    target.frl_help_client = null;
    target.frl_help_faq = null;
    target.btn_help_call = null;
    target.text_help_consulta = null;
    target.text_help_reclamacio = null;
    target.text_help_client = null;
    target.text_faq = null;
    target.btn_accept_text = null;
  }
}
