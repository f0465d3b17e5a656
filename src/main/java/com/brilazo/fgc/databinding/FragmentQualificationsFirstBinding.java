/*
 * Binds the fragment_qualifications_first layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind resolves two LinearLayout children, btn_continuar and then
 * btn_mestard, and either returns a holder with both or throws naming the id that was not found.
 * The root and children never change after construction.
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

public final class FragmentQualificationsFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnContinuar;

  @NonNull
  public final LinearLayout btnMestard;

  private FragmentQualificationsFirstBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnContinuar, @NonNull LinearLayout btnMestard) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.btnMestard = btnMestard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualificationsFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualificationsFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout root itself. The optional
    // addView attaches it afterwards, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_qualifications_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualificationsFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first miss. Because id is updated before each
    // lookup, the exception message always names exactly that missing view.
    missingId: {
      id = R.id.btn_continuar;
      LinearLayout btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.btn_mestard;
      LinearLayout btnMestard = ViewBindings.findChildViewById(rootView, id);
      if (btnMestard == null) {
        break missingId;
      }

      // Fails with a cast error if the layout's top view is not a LinearLayout.
      return new FragmentQualificationsFirstBinding((LinearLayout) rootView, btnContinuar,
          btnMestard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
