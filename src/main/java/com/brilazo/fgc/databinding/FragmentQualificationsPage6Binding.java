/*
 * Binds the fragment_qualifications_page6 layout to typed final fields. Besides the ScrollView
 * root these are a title and a body text, the editAltres EditText, the relAltres LinearLayout, and
 * five parallel groups of RelativeLayout, ImageView and TextView children suffixed Altres,
 * Estudis, Feina, Gestions and Oci. Both inflate overloads inflate the layout and pass its root to
 * bind, which resolves all nineteen child ids in order and calls the private constructor only when
 * every lookup succeeds. The first missing id ends bind with a NullPointerException carrying its
 * resource name.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentQualificationsPage6Binding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * First of five RelativeLayouts sharing the btn prefix; each has a check and a texttype field
     * with the same suffix, and bind resolves them in the order altres, estudis, feina, gestions,
     * oci.
     */
    @NonNull
    public final RelativeLayout btnAltres;

    @NonNull
    public final RelativeLayout btnEstudis;

    @NonNull
    public final RelativeLayout btnFeina;

    @NonNull
    public final RelativeLayout btnGestions;

    @NonNull
    public final RelativeLayout btnOci;

    /**
     * The five check images are looked up after all five buttons, so a layout missing both btn_oci
     * and check_type_altres reports btn_oci.
     */
    @NonNull
    public final ImageView checkTypeAltres;

    @NonNull
    public final ImageView checkTypeEstudis;

    @NonNull
    public final ImageView checkTypeFeina;

    @NonNull
    public final ImageView checkTypeGestions;

    @NonNull
    public final ImageView checkTypeOci;

    /**
     * Resolved after the five check images and before the root cast.
     */
    @NonNull
    public final EditText editAltres;

    /**
     * Holds the root ScrollView under this name; bind assigns it and rootView from one cast of the
     * root.
     */
    @NonNull
    public final ScrollView qualificationsPage5;

    /**
     * A LinearLayout looked up by rel_altres right after the cast of the root; it is only located
     * here, with no visibility or state set.
     */
    @NonNull
    public final LinearLayout relAltres;

    @NonNull
    public final TextView text;

    /**
     * First of five label TextViews, resolved in the same suffix order as the buttons and checks,
     * after text and before tit.
     */
    @NonNull
    public final TextView texttypeAltres;

    @NonNull
    public final TextView texttypeEstudis;

    @NonNull
    public final TextView texttypeFeina;

    @NonNull
    public final TextView texttypeGestions;

    @NonNull
    public final TextView texttypeOci;

    @NonNull
    public final TextView tit;

    private FragmentQualificationsPage6Binding(@NonNull ScrollView rootView,
            @NonNull RelativeLayout btnAltres, @NonNull RelativeLayout btnEstudis,
            @NonNull RelativeLayout btnFeina, @NonNull RelativeLayout btnGestions,
            @NonNull RelativeLayout btnOci, @NonNull ImageView checkTypeAltres,
            @NonNull ImageView checkTypeEstudis, @NonNull ImageView checkTypeFeina,
            @NonNull ImageView checkTypeGestions, @NonNull ImageView checkTypeOci,
            @NonNull EditText editAltres, @NonNull ScrollView qualificationsPage5,
            @NonNull LinearLayout relAltres, @NonNull TextView text, @NonNull TextView texttypeAltres,
            @NonNull TextView texttypeEstudis, @NonNull TextView texttypeFeina,
            @NonNull TextView texttypeGestions, @NonNull TextView texttypeOci,
            @NonNull TextView tit) {
        this.rootView = rootView;
        this.btnAltres = btnAltres;
        this.btnEstudis = btnEstudis;
        this.btnFeina = btnFeina;
        this.btnGestions = btnGestions;
        this.btnOci = btnOci;
        this.checkTypeAltres = checkTypeAltres;
        this.checkTypeEstudis = checkTypeEstudis;
        this.checkTypeFeina = checkTypeFeina;
        this.checkTypeGestions = checkTypeGestions;
        this.checkTypeOci = checkTypeOci;
        this.editAltres = editAltres;
        this.qualificationsPage5 = qualificationsPage5;
        this.relAltres = relAltres;
        this.text = text;
        this.texttypeAltres = texttypeAltres;
        this.texttypeEstudis = texttypeEstudis;
        this.texttypeFeina = texttypeFeina;
        this.texttypeGestions = texttypeGestions;
        this.texttypeOci = texttypeOci;
        this.tit = tit;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQualificationsPage6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQualificationsPage6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout parameters, and the addView
        // below attaches the view, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_qualifications_page6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQualificationsPage6Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every lookup writes id first, so a break leaves it on the view that failed; with tit as
        // the only absent view, eighteen lookups succeed and the message names tit.
        missingId: {
            id = R.id.btn_altres;
            RelativeLayout btnAltres = ViewBindings.findChildViewById(rootView, id);
            if (btnAltres == null) {
                break missingId;
            }

            id = R.id.btn_estudis;
            RelativeLayout btnEstudis = ViewBindings.findChildViewById(rootView, id);
            if (btnEstudis == null) {
                break missingId;
            }

            id = R.id.btn_feina;
            RelativeLayout btnFeina = ViewBindings.findChildViewById(rootView, id);
            if (btnFeina == null) {
                break missingId;
            }

            id = R.id.btn_gestions;
            RelativeLayout btnGestions = ViewBindings.findChildViewById(rootView, id);
            if (btnGestions == null) {
                break missingId;
            }

            id = R.id.btn_oci;
            RelativeLayout btnOci = ViewBindings.findChildViewById(rootView, id);
            if (btnOci == null) {
                break missingId;
            }

            id = R.id.check_type_altres;
            ImageView checkTypeAltres = ViewBindings.findChildViewById(rootView, id);
            if (checkTypeAltres == null) {
                break missingId;
            }

            id = R.id.check_type_estudis;
            ImageView checkTypeEstudis = ViewBindings.findChildViewById(rootView, id);
            if (checkTypeEstudis == null) {
                break missingId;
            }

            id = R.id.check_type_feina;
            ImageView checkTypeFeina = ViewBindings.findChildViewById(rootView, id);
            if (checkTypeFeina == null) {
                break missingId;
            }

            id = R.id.check_type_gestions;
            ImageView checkTypeGestions = ViewBindings.findChildViewById(rootView, id);
            if (checkTypeGestions == null) {
                break missingId;
            }

            id = R.id.check_type_oci;
            ImageView checkTypeOci = ViewBindings.findChildViewById(rootView, id);
            if (checkTypeOci == null) {
                break missingId;
            }

            id = R.id.edit_altres;
            EditText editAltres = ViewBindings.findChildViewById(rootView, id);
            if (editAltres == null) {
                break missingId;
            }

            // The cast happens after editAltres is found, so a non-ScrollView root yields a
            // ClassCastException only once the first eleven lookups have passed.
            ScrollView qualificationsPage5 = (ScrollView) rootView;

            id = R.id.rel_altres;
            LinearLayout relAltres = ViewBindings.findChildViewById(rootView, id);
            if (relAltres == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.texttype_altres;
            TextView texttypeAltres = ViewBindings.findChildViewById(rootView, id);
            if (texttypeAltres == null) {
                break missingId;
            }

            id = R.id.texttype_estudis;
            TextView texttypeEstudis = ViewBindings.findChildViewById(rootView, id);
            if (texttypeEstudis == null) {
                break missingId;
            }

            id = R.id.texttype_feina;
            TextView texttypeFeina = ViewBindings.findChildViewById(rootView, id);
            if (texttypeFeina == null) {
                break missingId;
            }

            id = R.id.texttype_gestions;
            TextView texttypeGestions = ViewBindings.findChildViewById(rootView, id);
            if (texttypeGestions == null) {
                break missingId;
            }

            id = R.id.texttype_oci;
            TextView texttypeOci = ViewBindings.findChildViewById(rootView, id);
            if (texttypeOci == null) {
                break missingId;
            }

            id = R.id.tit;
            TextView tit = ViewBindings.findChildViewById(rootView, id);
            if (tit == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly, and the root is passed
            // twice, as rootView and as qualificationsPage5; swapping two arguments of the same
            // type would compile but bind the wrong views.
            return new FragmentQualificationsPage6Binding((ScrollView) rootView, btnAltres,
                    btnEstudis, btnFeina, btnGestions, btnOci, checkTypeAltres, checkTypeEstudis,
                    checkTypeFeina, checkTypeGestions, checkTypeOci, editAltres, qualificationsPage5,
                    relAltres, text, texttypeAltres, texttypeEstudis, texttypeFeina, texttypeGestions,
                    texttypeOci, tit);
        }
        // Reached only by a break, so id always names the lookup that returned null;
        // getResourceName gives its package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
