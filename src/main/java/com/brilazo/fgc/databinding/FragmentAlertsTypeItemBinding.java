/*
 * Binds an alert-type row layout, whose root is a LinearLayout, to typed references for an image,
 * a text view, a divider-like view and the root. Inflation and binding both end in bind, which
 * looks up three children by id and reuses the root as linearAlertType. A missing child stops bind
 * with a NullPointerException naming that id.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentAlertsTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAlertType;

  /**
   * Same object as rootView; bind passes the root cast to LinearLayout for both.
   */
  @NonNull
  public final LinearLayout linearAlertType;

  @NonNull
  public final View linebtnDilluns;

  @NonNull
  public final TextView txtName;

  private FragmentAlertsTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAlertType, @NonNull LinearLayout linearAlertType,
      @NonNull View linebtnDilluns, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgAlertType = imgAlertType;
    this.linearAlertType = linearAlertType;
    this.linebtnDilluns = linebtnDilluns;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alerts_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsTypeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order imgAlertType, linebtn_dilluns, txtName, and each sets id first so
      // a failure can report it.
      id = R.id.imgAlertType;
      ImageView imgAlertType = ViewBindings.findChildViewById(rootView, id);
      if (imgAlertType == null) {
        break missingId;
      }

      // The root serves as linearAlertType, so no lookup or id change happens; the cast needs the
      // layout's root to be a LinearLayout.
      LinearLayout linearAlertType = (LinearLayout) rootView;

      id = R.id.linebtn_dilluns;
      View linebtnDilluns = ViewBindings.findChildViewById(rootView, id);
      if (linebtnDilluns == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new FragmentAlertsTypeItemBinding((LinearLayout) rootView, imgAlertType,
          linearAlertType, linebtnDilluns, txtName);
    }
    // For example, a row with imgAlertType but no linebtn_dilluns breaks at the second lookup, and
    // the message names linebtn_dilluns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
