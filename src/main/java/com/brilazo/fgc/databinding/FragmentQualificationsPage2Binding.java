/*
 * Binds the fragment_qualifications_page2 layout, rooted at a ScrollView, to four child views: two
 * LinearLayouts and two Spinners. inflate creates the view tree and hands the root to bind. bind
 * resolves every child by id in a fixed order and returns a holder only when all four exist.
 * Otherwise it throws with the resource name of the first one missing. All fields are final and
 * set once in the private constructor.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentQualificationsPage2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout inflateAges;

  @NonNull
  public final LinearLayout relanysnaixament;

  @NonNull
  public final Spinner spinnermajors14anys;

  @NonNull
  public final Spinner spinnermenors14anys;

  private FragmentQualificationsPage2Binding(@NonNull ScrollView rootView,
      @NonNull LinearLayout inflateAges, @NonNull LinearLayout relanysnaixament,
      @NonNull Spinner spinnermajors14anys, @NonNull Spinner spinnermenors14anys) {
    this.rootView = rootView;
    this.inflateAges = inflateAges;
    this.relanysnaixament = relanysnaixament;
    this.spinnermajors14anys = spinnermajors14anys;
    this.spinnermenors14anys = spinnermenors14anys;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualificationsPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualificationsPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own ScrollView. The optional
    // addView then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qualifications_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualificationsPage2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported. If both spinners were absent, only
    // spinnermajors14anys would be named, because the block exits at the first null and id still
    // holds that value.
    missingId: {
      id = R.id.inflate_ages;
      LinearLayout inflateAges = ViewBindings.findChildViewById(rootView, id);
      if (inflateAges == null) {
        break missingId;
      }

      id = R.id.relanysnaixament;
      LinearLayout relanysnaixament = ViewBindings.findChildViewById(rootView, id);
      if (relanysnaixament == null) {
        break missingId;
      }

      id = R.id.spinnermajors14anys;
      // The found view is assigned straight to a Spinner variable, so the view under this id must
      // be a Spinner.
      Spinner spinnermajors14anys = ViewBindings.findChildViewById(rootView, id);
      if (spinnermajors14anys == null) {
        break missingId;
      }

      id = R.id.spinnermenors14anys;
      Spinner spinnermenors14anys = ViewBindings.findChildViewById(rootView, id);
      if (spinnermenors14anys == null) {
        break missingId;
      }

      // The top view must be a ScrollView for this cast to succeed.
      return new FragmentQualificationsPage2Binding((ScrollView) rootView, inflateAges,
          relanysnaixament, spinnermajors14anys, spinnermenors14anys);
    }
    // Reached only through a break, so id is the id that was being looked up when the lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
