/*
 * Attaches Fragment_Alerts_Rediseny's two view fields, a LinearLayout at btn_nova and a
 * RecyclerView at list_alerts, from a root view and nulls them in unbind. RecyclerView is the
 * androidx class, so the layout must declare that type for the cast check to pass.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Alerts_Rediseny_ViewBinding implements Unbinder {
  private Fragment_Alerts_Rediseny target;

  public Fragment_Alerts_Rediseny_ViewBinding(Fragment_Alerts_Rediseny target, View source) {
    this.target = target;

    target.btn_nova = Utils.findRequiredViewAsType(source, R.id.btn_nova, "field 'btn_nova'", LinearLayout.class);
    target.listAlerts = Utils.findRequiredViewAsType(source, R.id.list_alerts, "field 'listAlerts'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Fragment_Alerts_Rediseny target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_nova = null;
    target.listAlerts = null;
  }
}
