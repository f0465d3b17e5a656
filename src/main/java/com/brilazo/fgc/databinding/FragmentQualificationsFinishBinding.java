/*
 * Binds the fragment_qualifications_finish layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind looks up the two LinearLayout children by id and builds the
 * holder, or throws naming the first id it could not find. The root and both children are fixed at
 * construction and are read through getRoot and the public final fields.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentQualificationsFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnMestard;

  @NonNull
  public final LinearLayout btnServeialertes;

  private FragmentQualificationsFinishBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnMestard, @NonNull LinearLayout btnServeialertes) {
    this.rootView = rootView;
    this.btnMestard = btnMestard;
    this.btnServeialertes = btnServeialertes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualificationsFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualificationsFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, so bind gets that
    // view and not the parent. Attaching happens separately below, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_qualifications_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualificationsFinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up, so a break leaves it on the missing one.
    // If btn_mestard is found but btn_serveialertes is not, the message names btn_serveialertes.
    missingId: {
      id = R.id.btn_mestard;
      LinearLayout btnMestard = ViewBindings.findChildViewById(rootView, id);
      if (btnMestard == null) {
        break missingId;
      }

      id = R.id.btn_serveialertes;
      LinearLayout btnServeialertes = ViewBindings.findChildViewById(rootView, id);
      if (btnServeialertes == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new FragmentQualificationsFinishBinding((LinearLayout) rootView, btnMestard,
          btnServeialertes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
