/*
 * Binds two LinearLayouts, btn_mestard and btn_serveialertes, into a
 * Fragment_Qualifications_Finish and clears them in unbind(). Both ids must be present in the
 * source view. unbind() may run once.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Qualifications_Finish_ViewBinding implements Unbinder {
  private Fragment_Qualifications_Finish target;

  public Fragment_Qualifications_Finish_ViewBinding(Fragment_Qualifications_Finish target,
      View source) {
    this.target = target;

    // R.id.btn_mestard is also bound by the first-page binding, and each binding resolves it only
    // within its own layout.
    target.btnMestard = Utils.findRequiredViewAsType(source, R.id.btn_mestard, "field 'btnMestard'", LinearLayout.class);
    target.btnServeialertes = Utils.findRequiredViewAsType(source, R.id.btn_serveialertes, "field 'btnServeialertes'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_Qualifications_Finish target = this.target;
    // A repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMestard = null;
    target.btnServeialertes = null;
  }
}
