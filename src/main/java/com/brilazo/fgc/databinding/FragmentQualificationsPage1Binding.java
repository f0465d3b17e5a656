/*
 * Binds the fragment_qualifications_page1 layout, whose top view is a ScrollView, to one EditText
 * field. inflate creates the tree and passes the root to bind. bind returns the holder, or throws
 * with the resource name of edit_cp if that view is absent.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentQualificationsPage1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText editCp;

  private FragmentQualificationsPage1Binding(@NonNull ScrollView rootView, @NonNull EditText editCp) {
    this.rootView = rootView;
    this.editCp = editCp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualificationsPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualificationsPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. Attaching is left to the
    // optional addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qualifications_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualificationsPage1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here can only mean edit_cp is missing, and id still holds it
    // for the message.
    missingId: {
      id = R.id.edit_cp;
      EditText editCp = ViewBindings.findChildViewById(rootView, id);
      if (editCp == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws.
      return new FragmentQualificationsPage1Binding((ScrollView) rootView, editCp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
