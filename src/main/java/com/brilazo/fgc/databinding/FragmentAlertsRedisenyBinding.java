/*
 * Binds the alerts screen layout by turning its inflated view tree into final, typed references to
 * nine views and the root. Callers either inflate the layout, optionally attaching it to a parent,
 * or pass an existing tree to bind. Both paths end in bind, which looks up each child by id and
 * throws a NullPointerException naming the first id it cannot find. The private constructor only
 * stores what bind found, so every public field of a built instance is non-null.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentAlertsRedisenyBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes the same object as relnotices, so both fields refer
   * to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAcceptText;

  @NonNull
  public final LinearLayout btnNova;

  @NonNull
  public final TextView heatherTit;

  @NonNull
  public final ImageView imgArrowAccept;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listAlerts;

  @NonNull
  public final RelativeLayout relheather;

  @NonNull
  public final RelativeLayout relnotices;

  @NonNull
  public final ImageView shadow;

  private FragmentAlertsRedisenyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAcceptText, @NonNull LinearLayout btnNova, @NonNull TextView heatherTit,
      @NonNull ImageView imgArrowAccept, @NonNull View line, @NonNull RecyclerView listAlerts,
      @NonNull RelativeLayout relheather, @NonNull RelativeLayout relnotices,
      @NonNull ImageView shadow) {
    this.rootView = rootView;
    this.btnAcceptText = btnAcceptText;
    this.btnNova = btnNova;
    this.heatherTit = heatherTit;
    this.imgArrowAccept = imgArrowAccept;
    this.line = line;
    this.listAlerts = listAlerts;
    this.relheather = relheather;
    this.relnotices = relnotices;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsRedisenyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater generates no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsRedisenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is the view bind expects. Parent is still passed so layout params can come from it,
    // and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_alerts_rediseny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsRedisenyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break out of this block leaves id holding the first
    // view that was not found. If btn_nova is absent, for example, the btn_accept_text step
    // succeeds, the next one breaks, and the message ends with the package-qualified name of
    // btn_nova.
    missingId: {
      id = R.id.btn_accept_text;
      TextView btnAcceptText = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptText == null) {
        break missingId;
      }

      id = R.id.btn_nova;
      LinearLayout btnNova = ViewBindings.findChildViewById(rootView, id);
      if (btnNova == null) {
        break missingId;
      }

      id = R.id.heather_tit;
      TextView heatherTit = ViewBindings.findChildViewById(rootView, id);
      if (heatherTit == null) {
        break missingId;
      }

      id = R.id.img_arrow_accept;
      ImageView imgArrowAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowAccept == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_alerts;
      RecyclerView listAlerts = ViewBindings.findChildViewById(rootView, id);
      if (listAlerts == null) {
        break missingId;
      }

      id = R.id.relheather;
      RelativeLayout relheather = ViewBindings.findChildViewById(rootView, id);
      if (relheather == null) {
        break missingId;
      }

      // relnotices is the root itself, so no lookup is done and id is left unchanged; the cast
      // requires the layout's root to be a RelativeLayout.
      RelativeLayout relnotices = (RelativeLayout) rootView;

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      return new FragmentAlertsRedisenyBinding((RelativeLayout) rootView, btnAcceptText, btnNova,
          heatherTit, imgArrowAccept, line, listAlerts, relheather, relnotices, shadow);
    }
    // Reached only through a break; getResourceName turns the last id tried into a
    // "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
