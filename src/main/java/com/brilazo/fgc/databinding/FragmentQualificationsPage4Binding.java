/*
 * Binds the fragment_qualifications_page4 layout, a ScrollView root with two LinearLayout
 * containers and four TextViews, to typed final fields. inflate inflates the layout and hands its
 * root to bind, and bind resolves the six child ids one by one before calling the private
 * constructor. The first id that cannot be found stops binding with a NullPointerException naming
 * it, so a returned binding never has a null field.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentQualificationsPage4Binding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout inflateTypesCapssetmana;

    @NonNull
    public final LinearLayout inflateTypesEntresetmana;

    /**
     * Same object as rootView; bind fills both from a single cast of the root.
     */
    @NonNull
    public final ScrollView qualificationsPage4;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tit;

    @NonNull
    public final TextView titcapssetmana;

    @NonNull
    public final TextView titentresetmana;

    private FragmentQualificationsPage4Binding(@NonNull ScrollView rootView,
            @NonNull LinearLayout inflateTypesCapssetmana,
            @NonNull LinearLayout inflateTypesEntresetmana,
            @NonNull ScrollView qualificationsPage4, @NonNull TextView text, @NonNull TextView tit,
            @NonNull TextView titcapssetmana, @NonNull TextView titentresetmana) {
        this.rootView = rootView;
        this.inflateTypesCapssetmana = inflateTypesCapssetmana;
        this.inflateTypesEntresetmana = inflateTypesEntresetmana;
        this.qualificationsPage4 = qualificationsPage4;
        this.text = text;
        this.tit = tit;
        this.titcapssetmana = titcapssetmana;
        this.titentresetmana = titentresetmana;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQualificationsPage4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQualificationsPage4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout parameters, and the explicit
        // addView below then attaches the view, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_qualifications_page4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQualificationsPage4Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds that lookup; for example, if only titentresetmana is missing, five lookups
        // succeed, id ends as R.id.titentresetmana and that name is reported.
        missingId: {
            id = R.id.inflate_types_capssetmana;
            LinearLayout inflateTypesCapssetmana = ViewBindings.findChildViewById(rootView, id);
            if (inflateTypesCapssetmana == null) {
                break missingId;
            }

            id = R.id.inflate_types_entresetmana;
            LinearLayout inflateTypesEntresetmana = ViewBindings.findChildViewById(rootView, id);
            if (inflateTypesEntresetmana == null) {
                break missingId;
            }

            // Casting here throws ClassCastException when the layout's root is not a ScrollView,
            // before the remaining lookups run.
            ScrollView qualificationsPage4 = (ScrollView) rootView;

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tit;
            TextView tit = ViewBindings.findChildViewById(rootView, id);
            if (tit == null) {
                break missingId;
            }

            id = R.id.titcapssetmana;
            TextView titcapssetmana = ViewBindings.findChildViewById(rootView, id);
            if (titcapssetmana == null) {
                break missingId;
            }

            id = R.id.titentresetmana;
            TextView titentresetmana = ViewBindings.findChildViewById(rootView, id);
            if (titentresetmana == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, with the root passed twice: once
            // as rootView and once as qualificationsPage4.
            return new FragmentQualificationsPage4Binding((ScrollView) rootView,
                    inflateTypesCapssetmana, inflateTypesEntresetmana, qualificationsPage4, text, tit,
                    titcapssetmana, titentresetmana);
        }
        // Reached only through a break, so id is always the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
