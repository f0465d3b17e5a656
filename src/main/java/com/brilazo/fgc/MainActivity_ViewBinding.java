/*
 * Wires MainActivity's three layout fields to views in its inflated hierarchy and clears them
 * again in unbind. The activity should read those fields only after a constructor has run, and
 * unbind works once, since a second call throws.
 */
package com.brilazo.fgc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below throw.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.reltotalapp = Utils.findRequiredViewAsType(source, R.id.reltotalapp, "field 'reltotalapp'", RelativeLayout.class);
    target.tabbar = Utils.findRequiredViewAsType(source, R.id.tabbar, "field 'tabbar'", LinearLayout.class);
    target.relsplash = Utils.findRequiredViewAsType(source, R.id.relsplash, "field 'relsplash'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reltotalapp = null;
    target.tabbar = null;
    target.relsplash = null;
  }
}
