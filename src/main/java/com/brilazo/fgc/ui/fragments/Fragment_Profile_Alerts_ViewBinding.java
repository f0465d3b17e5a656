/*
 * Binds five views from a layout to fields of a Fragment_Profile_Alerts, and later clears them;
 * construct it with the root view first, then call unbind once.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Profile_Alerts_ViewBinding implements Unbinder {
    private Fragment_Profile_Alerts target;

    /**
     * Each lookup finds the view by id under source and casts it to the given class; ButterKnife
     * throws if a required view is absent, naming the field in its message.
     */
    public Fragment_Profile_Alerts_ViewBinding(Fragment_Profile_Alerts target, View source) {
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        target.relNoalerts = Utils.findRequiredViewAsType(source, R.id.rel_noalerts, "field 'relNoalerts'", LinearLayout.class);
        target.btnAfegirAlerta = Utils.findRequiredViewAsType(source, R.id.btn_afegir_alerta, "field 'btnAfegirAlerta'", RelativeLayout.class);
        target.list_alerts = Utils.findRequiredViewAsType(source, R.id.list_alerts, "field 'list_alerts'", RecyclerView.class);
        target.relLoading = Utils.findRequiredViewAsType(source, R.id.relLoading, "field 'relLoading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        Fragment_Profile_Alerts target = this.target;
        // A second call finds target already nulled at the next line and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the fragment holding no references to these views after
        // unbinding.
        target.btnBack = null;
        target.relNoalerts = null;
        target.btnAfegirAlerta = null;
        target.list_alerts = null;
        target.relLoading = null;
    }
}
