/*
 * Exposes the four views of the popup_valorate_little layout as typed fields. The inflate methods
 * create the tree and pass it to bind, which requires each child to be present before calling the
 * private constructor. The root is cast to RelativeLayout only when the instance is built.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class PopupValorateLittleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares the root's RelativeLayout type but is found as a child by id, so it is a different view
   * from getRoot().
   */
  @NonNull
  public final Button btnvolver;

  @NonNull
  public final RelativeLayout popup;

  @NonNull
  public final TextView valorarquestion;

  @NonNull
  public final TextView valoratetit;

  private PopupValorateLittleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnvolver,
      @NonNull RelativeLayout popup, @NonNull TextView valorarquestion,
      @NonNull TextView valoratetit) {
    this.rootView = rootView;
    this.btnvolver = btnvolver;
    this.popup = popup;
    this.valorarquestion = valorarquestion;
    this.valoratetit = valoratetit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupValorateLittleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so root layout parameters are ignored and the caller must attach the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupValorateLittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_valorate_little, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupValorateLittleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the id currently being resolved, so breaking out on a null result reports the first
    // missing view in the order btnvolver, popup, valorarquestion, valoratetit.
    missingId: {
      id = R.id.btnvolver;
      Button btnvolver = ViewBindings.findChildViewById(rootView, id);
      if (btnvolver == null) {
        break missingId;
      }

      id = R.id.popup;
      RelativeLayout popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = R.id.valorarquestion;
      TextView valorarquestion = ViewBindings.findChildViewById(rootView, id);
      if (valorarquestion == null) {
        break missingId;
      }

      id = R.id.valoratetit;
      TextView valoratetit = ViewBindings.findChildViewById(rootView, id);
      if (valoratetit == null) {
        break missingId;
      }

      // The cast here throws ClassCastException if the root is not a RelativeLayout, even when all
      // four children were found.
      return new PopupValorateLittleBinding((RelativeLayout) rootView, btnvolver, popup,
          valorarquestion, valoratetit);
    }
    // Runs only after a break, turning the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
