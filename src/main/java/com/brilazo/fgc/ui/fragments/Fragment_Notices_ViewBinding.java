/*
 * Assigns four views from source, including a RecyclerView, to a fragment's fields and nulls them
 * again on a single allowed unbind.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Notices_ViewBinding implements Unbinder {
  private Fragment_Notices target;

  public Fragment_Notices_ViewBinding(Fragment_Notices target, View source) {
    this.target = target;

    target.relnotices = Utils.findRequiredViewAsType(source, R.id.relnotices, "field 'relnotices'", RelativeLayout.class);
    // btn_twitter is bound as a RelativeLayout, so its layout element must be one for the cast
    // check to pass.
    target.btn_twitter = Utils.findRequiredViewAsType(source, R.id.btn_twitter, "field 'btn_twitter'", RelativeLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // RecyclerView here is the AndroidX class, so the layout element must use the same class or
    // the lookup throws.
    target.listNotices = Utils.findRequiredViewAsType(source, R.id.list_notices, "field 'listNotices'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Fragment_Notices target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relnotices = null;
    target.btn_twitter = null;
    target.btnBack = null;
    target.listNotices = null;
  }
}
