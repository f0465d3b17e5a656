/*
 * Binds the fragment_home_pagerlines_item layout, a RelativeLayout root holding two ImageViews and
 * a text view of the project's AutoResizeTextView type. inflate creates the view tree and passes
 * it to bind. bind finds the three children by id and throws, naming the first id it could not
 * find.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;
import com.brilazo.fgc.ui.extended.AutoResizeTextView;

/**
 * WARNING Auto-generated code. Modify at your own risk!
 */
@SuppressWarnings("all")
public final class FragmentHomePagerlinesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView linesArrow;

  @NonNull
  public final AutoResizeTextView linesName;

  @NonNull
  public final ImageView linesRoute;

  /**
   * The root layout itself, kept under its own id name; it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rellineshome;

  private FragmentHomePagerlinesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView linesArrow, @NonNull AutoResizeTextView linesName,
      @NonNull ImageView linesRoute, @NonNull RelativeLayout rellineshome) {
    this.rootView = rootView;
    this.linesArrow = linesArrow;
    this.linesName = linesName;
    this.linesRoute = linesRoute;
    this.rellineshome = rellineshome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePagerlinesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePagerlinesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_pagerlines_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePagerlinesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lines_arrow;
      ImageView linesArrow = ViewBindings.findChildViewById(rootView, id);
      if (linesArrow == null) {
        break missingId;
      }

      id = R.id.lines_name;
      // The generic result is cast on assignment, so the view under lines_name must be an
      // AutoResizeTextView or one of its subclasses; a plain TextView there would throw
      // ClassCastException.
      AutoResizeTextView linesName = ViewBindings.findChildViewById(rootView, id);
      if (linesName == null) {
        break missingId;
      }

      id = R.id.lines_route;
      ImageView linesRoute = ViewBindings.findChildViewById(rootView, id);
      if (linesRoute == null) {
        break missingId;
      }

      // Taken by cast instead of by lookup, because the root carries this id and the search covers
      // only views below the root.
      RelativeLayout rellineshome = (RelativeLayout) rootView;

      return new FragmentHomePagerlinesItemBinding((RelativeLayout) rootView, linesArrow, linesName,
          linesRoute, rellineshome);
    }
    // Turns the failed id into its resource name, for example package:id/lines_name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
