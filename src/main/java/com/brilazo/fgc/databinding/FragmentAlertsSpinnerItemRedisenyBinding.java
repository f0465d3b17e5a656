/*
 * Wraps a layout whose root is a single TextView, and both inflate paths end in bind, which casts
 * that root and keeps it as the binding's only view.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilazo.fgc.R;

public final class FragmentAlertsSpinnerItemRedisenyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FragmentAlertsSpinnerItemRedisenyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsSpinnerItemRedisenyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsSpinnerItemRedisenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the TextView itself is returned; it is added to parent afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_alerts_spinner_item_rediseny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsSpinnerItemRedisenyBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A non-null root that is not a TextView
    // fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAlertsSpinnerItemRedisenyBinding((TextView) rootView);
  }
}
