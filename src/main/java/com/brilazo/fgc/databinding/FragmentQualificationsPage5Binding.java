/*
 * Binds the fragment_qualifications_page5 layout to typed final fields. Besides the ScrollView
 * root these are a Spinner, an arrow image, two title texts, and three parallel sets of
 * RelativeLayout, ImageView and TextView children suffixed cadadia, capssetmana and entresetmana.
 * The inflate overloads produce the root view and pass it to bind, which looks up the thirteen
 * child ids in order and calls the private constructor only when all of them resolve. Any absent
 * id ends bind with a NullPointerException naming that id, so every field of a returned binding is
 * non-null.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentQualificationsPage5Binding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Looked up first, so its absence is reported even when other ids are also missing.
     */
    @NonNull
    public final ImageView arrow;

    /**
     * One of three RelativeLayouts whose suffixes match the check and text fields below; bind
     * looks them up as cadadia, capssetmana, entresetmana.
     */
    @NonNull
    public final RelativeLayout btnCadadia;

    @NonNull
    public final RelativeLayout btnCapssetmana;

    @NonNull
    public final RelativeLayout btnEntresetmana;

    @NonNull
    public final ImageView checkCadadia;

    @NonNull
    public final ImageView checkCapssetmana;

    @NonNull
    public final ImageView checkEntresetmana;

    /**
     * The root itself under a second name; bind sets it and rootView from one cast.
     */
    @NonNull
    public final ScrollView qualificationsPage5;

    /**
     * This binding only locates the Spinner and sets no adapter or selection on it.
     */
    @NonNull
    public final Spinner spinnerbitllet;

    @NonNull
    public final TextView textcadadia;

    @NonNull
    public final TextView textcapssetmana;

    @NonNull
    public final TextView textentresetmana;

    @NonNull
    public final TextView tit;

    /**
     * Second title TextView, looked up last; a layout missing only tit2 passes twelve lookups
     * before failing on it.
     */
    @NonNull
    public final TextView tit2;

    private FragmentQualificationsPage5Binding(@NonNull ScrollView rootView,
            @NonNull ImageView arrow, @NonNull RelativeLayout btnCadadia,
            @NonNull RelativeLayout btnCapssetmana, @NonNull RelativeLayout btnEntresetmana,
            @NonNull ImageView checkCadadia, @NonNull ImageView checkCapssetmana,
            @NonNull ImageView checkEntresetmana, @NonNull ScrollView qualificationsPage5,
            @NonNull Spinner spinnerbitllet, @NonNull TextView textcadadia,
            @NonNull TextView textcapssetmana, @NonNull TextView textentresetmana,
            @NonNull TextView tit, @NonNull TextView tit2) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.btnCadadia = btnCadadia;
        this.btnCapssetmana = btnCapssetmana;
        this.btnEntresetmana = btnEntresetmana;
        this.checkCadadia = checkCadadia;
        this.checkCapssetmana = checkCapssetmana;
        this.checkEntresetmana = checkEntresetmana;
        this.qualificationsPage5 = qualificationsPage5;
        this.spinnerbitllet = spinnerbitllet;
        this.textcadadia = textcadadia;
        this.textcapssetmana = textcapssetmana;
        this.textentresetmana = textentresetmana;
        this.tit = tit;
        this.tit2 = tit2;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQualificationsPage5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQualificationsPage5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false uses parent only for layout parameters, and the view
        // is attached by the addView call below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_qualifications_page5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQualificationsPage5Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each of the thirteen lookups sets id before searching, so a break leaves id at the
        // failed one; if the layout lacked both arrow and tit2, the first lookup breaks and arrow
        // alone is reported.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.btn_cadadia;
            RelativeLayout btnCadadia = ViewBindings.findChildViewById(rootView, id);
            if (btnCadadia == null) {
                break missingId;
            }

            id = R.id.btn_capssetmana;
            RelativeLayout btnCapssetmana = ViewBindings.findChildViewById(rootView, id);
            if (btnCapssetmana == null) {
                break missingId;
            }

            id = R.id.btn_entresetmana;
            RelativeLayout btnEntresetmana = ViewBindings.findChildViewById(rootView, id);
            if (btnEntresetmana == null) {
                break missingId;
            }

            id = R.id.check_cadadia;
            ImageView checkCadadia = ViewBindings.findChildViewById(rootView, id);
            if (checkCadadia == null) {
                break missingId;
            }

            id = R.id.check_capssetmana;
            ImageView checkCapssetmana = ViewBindings.findChildViewById(rootView, id);
            if (checkCapssetmana == null) {
                break missingId;
            }

            id = R.id.check_entresetmana;
            ImageView checkEntresetmana = ViewBindings.findChildViewById(rootView, id);
            if (checkEntresetmana == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a ScrollView; the cast sits between
            // the check and spinner lookups, so it runs only if those earlier views were found.
            ScrollView qualificationsPage5 = (ScrollView) rootView;

            id = R.id.spinnerbitllet;
            Spinner spinnerbitllet = ViewBindings.findChildViewById(rootView, id);
            if (spinnerbitllet == null) {
                break missingId;
            }

            id = R.id.textcadadia;
            TextView textcadadia = ViewBindings.findChildViewById(rootView, id);
            if (textcadadia == null) {
                break missingId;
            }

            id = R.id.textcapssetmana;
            TextView textcapssetmana = ViewBindings.findChildViewById(rootView, id);
            if (textcapssetmana == null) {
                break missingId;
            }

            id = R.id.textentresetmana;
            TextView textentresetmana = ViewBindings.findChildViewById(rootView, id);
            if (textentresetmana == null) {
                break missingId;
            }

            id = R.id.tit;
            TextView tit = ViewBindings.findChildViewById(rootView, id);
            if (tit == null) {
                break missingId;
            }

            id = R.id.tit2;
            TextView tit2 = ViewBindings.findChildViewById(rootView, id);
            if (tit2 == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list; the root appears twice,
            // as rootView and as qualificationsPage5.
            return new FragmentQualificationsPage5Binding((ScrollView) rootView, arrow, btnCadadia,
                    btnCapssetmana, btnEntresetmana, checkCadadia, checkCapssetmana,
                    checkEntresetmana, qualificationsPage5, spinnerbitllet, textcadadia,
                    textcapssetmana, textentresetmana, tit, tit2);
        }
        // Converts the numeric id to its package:type/entry resource name so the exception message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
