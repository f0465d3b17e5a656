/*
 * Binds the children of the fragment_qualifications_page3_inflatetypes layout, whose root is a
 * RelativeLayout, to typed final fields. The inflate overloads both delegate to bind, which checks
 * the four child ids in order and builds the binding through the private constructor only when all
 * are present. If any is absent, bind throws a NullPointerException carrying that id's resource
 * name, so callers never receive a partly filled binding.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentQualificationsPage3InflatetypesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout btnType;

    @NonNull
    public final ImageView checkType;

    @NonNull
    public final EditText editAltres;

    /**
     * The root RelativeLayout again under its own field name; bind assigns it and rootView from
     * the same cast.
     */
    @NonNull
    public final RelativeLayout qualificationsType;

    @NonNull
    public final TextView texttype;

    private FragmentQualificationsPage3InflatetypesBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout btnType, @NonNull ImageView checkType,
            @NonNull EditText editAltres, @NonNull RelativeLayout qualificationsType,
            @NonNull TextView texttype) {
        this.rootView = rootView;
        this.btnType = btnType;
        this.checkType = checkType;
        this.editAltres = editAltres;
        this.qualificationsType = qualificationsType;
        this.texttype = texttype;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQualificationsPage3InflatetypesBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQualificationsPage3InflatetypesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only for layout parameters, and the view is
        // attached explicitly afterwards, which requires a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_qualifications_page3_inflatetypes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQualificationsPage3InflatetypesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run btn_type, check_type, edit_altres, texttype, and id keeps the last one
        // tried, so if check_type and texttype are both missing the exception names check_type.
        missingId: {
            id = R.id.btn_type;
            LinearLayout btnType = ViewBindings.findChildViewById(rootView, id);
            if (btnType == null) {
                break missingId;
            }

            id = R.id.check_type;
            ImageView checkType = ViewBindings.findChildViewById(rootView, id);
            if (checkType == null) {
                break missingId;
            }

            id = R.id.edit_altres;
            EditText editAltres = ViewBindings.findChildViewById(rootView, id);
            if (editAltres == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a RelativeLayout.
            RelativeLayout qualificationsType = (RelativeLayout) rootView;

            id = R.id.texttype;
            TextView texttype = ViewBindings.findChildViewById(rootView, id);
            if (texttype == null) {
                break missingId;
            }

            return new FragmentQualificationsPage3InflatetypesBinding((RelativeLayout) rootView,
                    btnType, checkType, editAltres, qualificationsType, texttype);
        }
        // getResourceName turns the numeric id into its package:type/entry form, giving a readable
        // name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
