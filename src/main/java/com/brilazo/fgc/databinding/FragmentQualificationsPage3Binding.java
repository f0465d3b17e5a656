/*
 * Binds the children of the fragment_qualifications_page3 layout, whose root is a ScrollView, to
 * typed final fields. Both inflate overloads end in bind, which looks up each required child by
 * id. It calls the private constructor only after every lookup has succeeded, so a returned
 * binding holds no null field. A missing child instead ends bind with a NullPointerException that
 * names the missing id.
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

public final class FragmentQualificationsPage3Binding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout inflateTypes;

    /**
     * Holds the root itself, cast in bind, so it is the same object that getRoot returns.
     */
    @NonNull
    public final ScrollView qualificationsPage3;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tit;

    private FragmentQualificationsPage3Binding(@NonNull ScrollView rootView,
            @NonNull LinearLayout inflateTypes, @NonNull ScrollView qualificationsPage3,
            @NonNull TextView text, @NonNull TextView tit) {
        this.rootView = rootView;
        this.inflateTypes = inflateTypes;
        this.qualificationsPage3 = qualificationsPage3;
        this.text = text;
        this.tit = tit;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQualificationsPage3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQualificationsPage3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply only the layout parameters, and the view is attached
        // separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_qualifications_page3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQualificationsPage3Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block with id still set to that lookup, so the
        // message below names exactly that view; with text and tit both absent, the break happens
        // at text and only text is reported.
        missingId: {
            id = R.id.inflate_types;
            LinearLayout inflateTypes = ViewBindings.findChildViewById(rootView, id);
            if (inflateTypes == null) {
                break missingId;
            }

            ScrollView qualificationsPage3 = (ScrollView) rootView;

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

            return new FragmentQualificationsPage3Binding((ScrollView) rootView, inflateTypes,
                    qualificationsPage3, text, tit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
