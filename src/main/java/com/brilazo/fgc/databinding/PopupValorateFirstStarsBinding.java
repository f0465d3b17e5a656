/*
 * Exposes the views of the popup_valorate_first_stars layout: two buttons, five star CheckBoxes,
 * two text views and two nested RelativeLayouts. The inflate methods create the view tree and pass
 * it to bind, which finds each child by id in a fixed order and builds the instance through the
 * private constructor. An instance exists only if every lookup succeeded, so all fields are
 * non-null. Here popup is a child found by id, not the root, and the root is cast to
 * RelativeLayout only when the object is built.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class PopupValorateFirstStarsBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is distinct from the child field popup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnmastarde;

  @NonNull
  public final Button btnvalorar;

  @NonNull
  public final RelativeLayout popup;

  @NonNull
  public final RelativeLayout relstars;

  /**
   * Each of the five stars is its own CheckBox field with its own id; this class links none of
   * their states.
   */
  @NonNull
  public final CheckBox star1;

  @NonNull
  public final CheckBox star2;

  @NonNull
  public final CheckBox star3;

  @NonNull
  public final CheckBox star4;

  @NonNull
  public final CheckBox star5;

  @NonNull
  public final TextView valorartit;

  @NonNull
  public final TextView valoratequestion;

  /**
   * Reachable only from bind, which supplies eleven non-null views plus the root.
   */
  private PopupValorateFirstStarsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnmastarde, @NonNull Button btnvalorar, @NonNull RelativeLayout popup,
      @NonNull RelativeLayout relstars, @NonNull CheckBox star1, @NonNull CheckBox star2,
      @NonNull CheckBox star3, @NonNull CheckBox star4, @NonNull CheckBox star5,
      @NonNull TextView valorartit, @NonNull TextView valoratequestion) {
    this.rootView = rootView;
    this.btnmastarde = btnmastarde;
    this.btnvalorar = btnvalorar;
    this.popup = popup;
    this.relstars = relstars;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.valorartit = valorartit;
    this.valoratequestion = valoratequestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupValorateFirstStarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupValorateFirstStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only informs layout parameters, and adding happens
    // in the check below.
    View root = inflater.inflate(R.layout.popup_valorate_first_stars, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupValorateFirstStarsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup, id is set to the id being resolved, so a null result breaks out with
    // that id ready for the error message. Checks go btnmastarde, btnvalorar, popup, relstars,
    // star1 to star5, valorartit, valoratequestion. If star2 and star4 were both absent, only
    // star2 would be reported.
    missingId: {
      id = R.id.btnmastarde;
      Button btnmastarde = ViewBindings.findChildViewById(rootView, id);
      if (btnmastarde == null) {
        break missingId;
      }

      id = R.id.btnvalorar;
      Button btnvalorar = ViewBindings.findChildViewById(rootView, id);
      if (btnvalorar == null) {
        break missingId;
      }

      id = R.id.popup;
      RelativeLayout popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = R.id.relstars;
      RelativeLayout relstars = ViewBindings.findChildViewById(rootView, id);
      if (relstars == null) {
        break missingId;
      }

      id = R.id.star1;
      CheckBox star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      CheckBox star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      CheckBox star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      CheckBox star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      CheckBox star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.valorartit;
      TextView valorartit = ViewBindings.findChildViewById(rootView, id);
      if (valorartit == null) {
        break missingId;
      }

      id = R.id.valoratequestion;
      TextView valoratequestion = ViewBindings.findChildViewById(rootView, id);
      if (valoratequestion == null) {
        break missingId;
      }

      // The root cast happens only at this point, after all lookups, so a non-RelativeLayout root
      // with every child present still fails here with ClassCastException.
      return new PopupValorateFirstStarsBinding((RelativeLayout) rootView, btnmastarde, btnvalorar,
          popup, relstars, star1, star2, star3, star4, star5, valorartit, valoratequestion);
    }
    // Only reached through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
