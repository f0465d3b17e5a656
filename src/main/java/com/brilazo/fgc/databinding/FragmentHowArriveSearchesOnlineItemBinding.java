/*
 * Binds the fragment_how_arrive_searches_online_item layout: a RelativeLayout root with text
 * views, an icon, two LinearLayouts and a HorizontalScrollView. Both inflate methods produce the
 * tree and pass it to bind. bind looks up eight children by id and returns a binding only if all
 * of them are present. The first missing id stops the search and is reported in a
 * NullPointerException. Fields are final and never reassigned after construction.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
public final class FragmentHowArriveSearchesOnlineItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hour;

  /**
   * Typed as the project's AutoResizeTextView, so the view under hour_retard must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final AutoResizeTextView hourRetard;

  @NonNull
  public final ImageView iconShow;

  @NonNull
  public final LinearLayout linearTimer;

  @NonNull
  public final LinearLayout liniearinflateicons;

  @NonNull
  public final HorizontalScrollView liniearinflateiconsscroll;

  /**
   * Same object as rootView; bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout searchresult;

  @NonNull
  public final TextView trajecttime;

  @NonNull
  public final TextView txtTimer;

  private FragmentHowArriveSearchesOnlineItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hour, @NonNull AutoResizeTextView hourRetard, @NonNull ImageView iconShow,
      @NonNull LinearLayout linearTimer, @NonNull LinearLayout liniearinflateicons,
      @NonNull HorizontalScrollView liniearinflateiconsscroll,
      @NonNull RelativeLayout searchresult, @NonNull TextView trajecttime,
      @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.hour = hour;
    this.hourRetard = hourRetard;
    this.iconShow = iconShow;
    this.linearTimer = linearTimer;
    this.liniearinflateicons = liniearinflateicons;
    this.liniearinflateiconsscroll = liniearinflateiconsscroll;
    this.searchresult = searchresult;
    this.trajecttime = trajecttime;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowArriveSearchesOnlineItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowArriveSearchesOnlineItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only supplies layout parameters. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_how_arrive_searches_online_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowArriveSearchesOnlineItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.hour_retard;
      AutoResizeTextView hourRetard = ViewBindings.findChildViewById(rootView, id);
      if (hourRetard == null) {
        break missingId;
      }

      id = R.id.icon_show;
      ImageView iconShow = ViewBindings.findChildViewById(rootView, id);
      if (iconShow == null) {
        break missingId;
      }

      id = R.id.linearTimer;
      LinearLayout linearTimer = ViewBindings.findChildViewById(rootView, id);
      if (linearTimer == null) {
        break missingId;
      }

      id = R.id.liniearinflateicons;
      LinearLayout liniearinflateicons = ViewBindings.findChildViewById(rootView, id);
      if (liniearinflateicons == null) {
        break missingId;
      }

      id = R.id.liniearinflateiconsscroll;
      HorizontalScrollView liniearinflateiconsscroll = ViewBindings.findChildViewById(rootView, id);
      if (liniearinflateiconsscroll == null) {
        break missingId;
      }

      // The root carries this id itself, so it is cast rather than searched for. The cast comes
      // after six lookups, so a wrong root type only shows up once those six views have been
      // found.
      RelativeLayout searchresult = (RelativeLayout) rootView;

      id = R.id.trajecttime;
      TextView trajecttime = ViewBindings.findChildViewById(rootView, id);
      if (trajecttime == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // Reached once all eight children are found; searchresult and rootView are passed as the
      // same object.
      return new FragmentHowArriveSearchesOnlineItemBinding((RelativeLayout) rootView, hour,
          hourRetard, iconShow, linearTimer, liniearinflateicons, liniearinflateiconsscroll,
          searchresult, trajecttime, txtTimer);
    }
    // For example, a missing txtTimer produces a message ending in package:id/txtTimer, taken from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
