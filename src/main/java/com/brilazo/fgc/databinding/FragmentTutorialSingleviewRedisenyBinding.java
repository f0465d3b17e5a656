/*
 * Wraps the tutorial layout in one object whose six view fields are fixed at construction. Both
 * inflate overloads end in bind, which checks five child ids in a fixed order and either builds
 * the object or throws naming the first id it could not find. The reltutorial field is the root
 * view itself, not a looked-up child.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.brilazo.fgc.R;

public final class FragmentTutorialSingleviewRedisenyBinding implements ViewBinding {
  /**
   * Same object as reltutorial, typed as ConstraintLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSaltar;

  @NonNull
  public final ConstraintLayout reltutorial;

  @NonNull
  public final TextView textTutorial;

  @NonNull
  public final TextView titleTutorial;

  @NonNull
  public final ImageView tutorialImages;

  @NonNull
  public final TabLayout tutorialImagesIndicator;

  private FragmentTutorialSingleviewRedisenyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSaltar, @NonNull ConstraintLayout reltutorial,
      @NonNull TextView textTutorial, @NonNull TextView titleTutorial,
      @NonNull ImageView tutorialImages, @NonNull TabLayout tutorialImagesIndicator) {
    this.rootView = rootView;
    this.btnSaltar = btnSaltar;
    this.reltutorial = reltutorial;
    this.textTutorial = textTutorial;
    this.titleTutorial = titleTutorial;
    this.tutorialImages = tutorialImages;
    this.tutorialImagesIndicator = tutorialImagesIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialSingleviewRedisenyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not turned into layout params,
    // and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialSingleviewRedisenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets its layout params shape the root, while attaching is
    // left to the flag below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tutorial_singleview_rediseny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialSingleviewRedisenyBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the id just tried, so the message names the
    // first missing view; a found view of the wrong class throws ClassCastException at the
    // assignment instead.
    missingId: {
      id = R.id.btn_saltar;
      TextView btnSaltar = ViewBindings.findChildViewById(rootView, id);
      if (btnSaltar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, which can only happen after
      // btn_saltar was found.
      ConstraintLayout reltutorial = (ConstraintLayout) rootView;

      id = R.id.text_tutorial;
      TextView textTutorial = ViewBindings.findChildViewById(rootView, id);
      if (textTutorial == null) {
        break missingId;
      }

      id = R.id.title_tutorial;
      TextView titleTutorial = ViewBindings.findChildViewById(rootView, id);
      if (titleTutorial == null) {
        break missingId;
      }

      id = R.id.tutorial_images;
      ImageView tutorialImages = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImages == null) {
        break missingId;
      }

      id = R.id.tutorial_images_indicator;
      TabLayout tutorialImagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImagesIndicator == null) {
        break missingId;
      }

      return new FragmentTutorialSingleviewRedisenyBinding((ConstraintLayout) rootView, btnSaltar,
          reltutorial, textTutorial, titleTutorial, tutorialImages, tutorialImagesIndicator);
    }
    // If text_tutorial is absent, id holds R.id.text_tutorial and the name comes back in
    // package:type/entry form, ending in id/text_tutorial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
