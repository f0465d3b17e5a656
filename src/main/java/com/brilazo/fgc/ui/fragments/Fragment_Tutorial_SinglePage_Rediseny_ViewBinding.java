/*
 * Binds a single TextView, btn_saltar, from the inflated root to
 * Fragment_Tutorial_SinglePage_Rediseny, and unbind() nulls it once.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Tutorial_SinglePage_Rediseny_ViewBinding implements Unbinder {
  private Fragment_Tutorial_SinglePage_Rediseny target;

  public Fragment_Tutorial_SinglePage_Rediseny_ViewBinding(
      Fragment_Tutorial_SinglePage_Rediseny target, View source) {
    this.target = target;

    // Throws if btn_saltar is missing from source or is not a TextView.
    target.btn_saltar = Utils.findRequiredViewAsType(source, R.id.btn_saltar, "field 'btn_saltar'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_Tutorial_SinglePage_Rediseny target = this.target;
    // Repeated unbind() calls throw, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_saltar = null;
  }
}
