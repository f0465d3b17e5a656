/*
 * Holds typed references to the views of the fragment_qualifications_page7 layout, whose root is a
 * ScrollView. Both inflate methods end in bind, and callers with an already inflated root can call
 * bind directly. bind looks up each required child by resource id in a fixed order and stops at
 * the first one it cannot find, throwing an exception that carries that id's resource name. Only
 * when every lookup succeeds does it call the private constructor, which keeps the views in final
 * fields and exposes the root through getRoot.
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

/**
 * Every public field is non-null once an instance exists, because the only constructor is private
 * and bind reaches it only after all lookups have succeeded.
 */
public final class FragmentQualificationsPage7Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in
   * qualificationsPage5 too.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout btnAltres;

  @NonNull
  public final RelativeLayout btnCiclisme;

  @NonNull
  public final RelativeLayout btnEsportneu;

  @NonNull
  public final RelativeLayout btnEsportsaire;

  @NonNull
  public final RelativeLayout btnNatura;

  @NonNull
  public final RelativeLayout btnOci;

  @NonNull
  public final RelativeLayout btnTurisme;

  @NonNull
  public final RelativeLayout btnTurismepobles;

  @NonNull
  public final ImageView checkTypeAltres;

  @NonNull
  public final ImageView checkTypeCiclisme;

  @NonNull
  public final ImageView checkTypeEsportneu;

  @NonNull
  public final ImageView checkTypeEsportsaire;

  @NonNull
  public final ImageView checkTypeNatura;

  @NonNull
  public final ImageView checkTypeOci;

  @NonNull
  public final ImageView checkTypeTurisme;

  @NonNull
  public final ImageView checkTypeTurismepobles;

  @NonNull
  public final EditText editAltres;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by searching the
   * children for it.
   */
  @NonNull
  public final ScrollView qualificationsPage5;

  @NonNull
  public final LinearLayout relAltres;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView texttypeAltres;

  @NonNull
  public final TextView texttypeCiclisme;

  @NonNull
  public final TextView texttypeEsportneu;

  @NonNull
  public final TextView texttypeEsportsaire;

  @NonNull
  public final TextView texttypeNatura;

  @NonNull
  public final TextView texttypeOci;

  @NonNull
  public final TextView texttypeTurisme;

  @NonNull
  public final TextView texttypeTurismepobles;

  @NonNull
  public final TextView tit;

  /**
   * Only stores the references and does no checks of its own, so the non-null guarantee rests
   * entirely on bind, its only caller.
   */
  private FragmentQualificationsPage7Binding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout btnAltres, @NonNull RelativeLayout btnCiclisme,
      @NonNull RelativeLayout btnEsportneu, @NonNull RelativeLayout btnEsportsaire,
      @NonNull RelativeLayout btnNatura, @NonNull RelativeLayout btnOci,
      @NonNull RelativeLayout btnTurisme, @NonNull RelativeLayout btnTurismepobles,
      @NonNull ImageView checkTypeAltres, @NonNull ImageView checkTypeCiclisme,
      @NonNull ImageView checkTypeEsportneu, @NonNull ImageView checkTypeEsportsaire,
      @NonNull ImageView checkTypeNatura, @NonNull ImageView checkTypeOci,
      @NonNull ImageView checkTypeTurisme, @NonNull ImageView checkTypeTurismepobles,
      @NonNull EditText editAltres, @NonNull ScrollView qualificationsPage5,
      @NonNull LinearLayout relAltres, @NonNull TextView text, @NonNull TextView texttypeAltres,
      @NonNull TextView texttypeCiclisme, @NonNull TextView texttypeEsportneu,
      @NonNull TextView texttypeEsportsaire, @NonNull TextView texttypeNatura,
      @NonNull TextView texttypeOci, @NonNull TextView texttypeTurisme,
      @NonNull TextView texttypeTurismepobles, @NonNull TextView tit) {
    this.rootView = rootView;
    this.btnAltres = btnAltres;
    this.btnCiclisme = btnCiclisme;
    this.btnEsportneu = btnEsportneu;
    this.btnEsportsaire = btnEsportsaire;
    this.btnNatura = btnNatura;
    this.btnOci = btnOci;
    this.btnTurisme = btnTurisme;
    this.btnTurismepobles = btnTurismepobles;
    this.checkTypeAltres = checkTypeAltres;
    this.checkTypeCiclisme = checkTypeCiclisme;
    this.checkTypeEsportneu = checkTypeEsportneu;
    this.checkTypeEsportsaire = checkTypeEsportsaire;
    this.checkTypeNatura = checkTypeNatura;
    this.checkTypeOci = checkTypeOci;
    this.checkTypeTurisme = checkTypeTurisme;
    this.checkTypeTurismepobles = checkTypeTurismepobles;
    this.editAltres = editAltres;
    this.qualificationsPage5 = qualificationsPage5;
    this.relAltres = relAltres;
    this.text = text;
    this.texttypeAltres = texttypeAltres;
    this.texttypeCiclisme = texttypeCiclisme;
    this.texttypeEsportneu = texttypeEsportneu;
    this.texttypeEsportsaire = texttypeEsportsaire;
    this.texttypeNatura = texttypeNatura;
    this.texttypeOci = texttypeOci;
    this.texttypeTurisme = texttypeTurisme;
    this.texttypeTurismepobles = texttypeTurismepobles;
    this.tit = tit;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentQualificationsPage7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualificationsPage7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot so that the call returns the layout's own root rather
    // than the parent; a given parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_qualifications_page7, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException; attaching after inflation keeps root pointing at the layout root that
    // bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose children carry the expected ids, but rootView must be a ScrollView, or
   * the cast further down throws ClassCastException once the earlier lookups have passed.
   */
  @NonNull
  public static FragmentQualificationsPage7Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first missing view.
    int id;
    // Each break leaves this labeled block with id still set, skipping the return and falling
    // through to the throw below. For example, a layout lacking btn_ciclisme breaks at the second
    // check, the exception names btn_ciclisme, and the later views are never searched.
    missingId: {
      id = R.id.btn_altres;
      // findChildViewById searches the children of rootView, not rootView itself; the result is
      // typed by the variable it is assigned to, so a view of another class under this id fails
      // with ClassCastException.
      RelativeLayout btnAltres = ViewBindings.findChildViewById(rootView, id);
      if (btnAltres == null) {
        break missingId;
      }

      id = R.id.btn_ciclisme;
      RelativeLayout btnCiclisme = ViewBindings.findChildViewById(rootView, id);
      if (btnCiclisme == null) {
        break missingId;
      }

      id = R.id.btn_esportneu;
      RelativeLayout btnEsportneu = ViewBindings.findChildViewById(rootView, id);
      if (btnEsportneu == null) {
        break missingId;
      }

      id = R.id.btn_esportsaire;
      RelativeLayout btnEsportsaire = ViewBindings.findChildViewById(rootView, id);
      if (btnEsportsaire == null) {
        break missingId;
      }

      id = R.id.btn_natura;
      RelativeLayout btnNatura = ViewBindings.findChildViewById(rootView, id);
      if (btnNatura == null) {
        break missingId;
      }

      id = R.id.btn_oci;
      RelativeLayout btnOci = ViewBindings.findChildViewById(rootView, id);
      if (btnOci == null) {
        break missingId;
      }

      id = R.id.btn_turisme;
      RelativeLayout btnTurisme = ViewBindings.findChildViewById(rootView, id);
      if (btnTurisme == null) {
        break missingId;
      }

      id = R.id.btn_turismepobles;
      RelativeLayout btnTurismepobles = ViewBindings.findChildViewById(rootView, id);
      if (btnTurismepobles == null) {
        break missingId;
      }

      id = R.id.check_type_altres;
      ImageView checkTypeAltres = ViewBindings.findChildViewById(rootView, id);
      if (checkTypeAltres == null) {
        break missingId;
      }

      id = R.id.check_type_ciclisme;
      ImageView checkTypeCiclisme = ViewBindings.findChildViewById(rootView, id);
      if (checkTypeCiclisme == null) {
        break missingId;
      }

      id = R.id.check_type_esportneu;
      ImageView checkTypeEsportneu = ViewBindings.findChildViewById(rootView, id);
      if (checkTypeEsportneu == null) {
        break missingId;
      }

      id = R.id.check_type_esportsaire;
      ImageView checkTypeEsportsaire = ViewBindings.findChildViewById(rootView, id);
      if (checkTypeEsportsaire == null) {
        break missingId;
      }

      id = R.id.check_type_natura;
      ImageView checkTypeNatura = ViewBindings.findChildViewById(rootView, id);
      if (checkTypeNatura == null) {
        break missingId;
      }

      id = R.id.check_type_oci;
      ImageView checkTypeOci = ViewBindings.findChildViewById(rootView, id);
      if (checkTypeOci == null) {
        break missingId;
      }

      id = R.id.check_type_turisme;
      ImageView checkTypeTurisme = ViewBindings.findChildViewById(rootView, id);
      if (checkTypeTurisme == null) {
        break missingId;
      }

      id = R.id.check_type_turismepobles;
      ImageView checkTypeTurismepobles = ViewBindings.findChildViewById(rootView, id);
      if (checkTypeTurismepobles == null) {
        break missingId;
      }

      id = R.id.edit_altres;
      EditText editAltres = ViewBindings.findChildViewById(rootView, id);
      if (editAltres == null) {
        break missingId;
      }

      // The root's own id is not searched for, because findChildViewById skips the root; the root
      // view itself is reused here instead.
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

      id = R.id.texttype_ciclisme;
      TextView texttypeCiclisme = ViewBindings.findChildViewById(rootView, id);
      if (texttypeCiclisme == null) {
        break missingId;
      }

      id = R.id.texttype_esportneu;
      TextView texttypeEsportneu = ViewBindings.findChildViewById(rootView, id);
      if (texttypeEsportneu == null) {
        break missingId;
      }

      id = R.id.texttype_esportsaire;
      TextView texttypeEsportsaire = ViewBindings.findChildViewById(rootView, id);
      if (texttypeEsportsaire == null) {
        break missingId;
      }

      id = R.id.texttype_natura;
      TextView texttypeNatura = ViewBindings.findChildViewById(rootView, id);
      if (texttypeNatura == null) {
        break missingId;
      }

      id = R.id.texttype_oci;
      TextView texttypeOci = ViewBindings.findChildViewById(rootView, id);
      if (texttypeOci == null) {
        break missingId;
      }

      id = R.id.texttype_turisme;
      TextView texttypeTurisme = ViewBindings.findChildViewById(rootView, id);
      if (texttypeTurisme == null) {
        break missingId;
      }

      id = R.id.texttype_turismepobles;
      TextView texttypeTurismepobles = ViewBindings.findChildViewById(rootView, id);
      if (texttypeTurismepobles == null) {
        break missingId;
      }

      id = R.id.tit;
      TextView tit = ViewBindings.findChildViewById(rootView, id);
      if (tit == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so rootView and qualificationsPage5 end up
      // as the same object.
      return new FragmentQualificationsPage7Binding((ScrollView) rootView, btnAltres, btnCiclisme,
          btnEsportneu, btnEsportsaire, btnNatura, btnOci, btnTurisme, btnTurismepobles,
          checkTypeAltres, checkTypeCiclisme, checkTypeEsportneu, checkTypeEsportsaire,
          checkTypeNatura, checkTypeOci, checkTypeTurisme, checkTypeTurismepobles, editAltres,
          qualificationsPage5, relAltres, text, texttypeAltres, texttypeCiclisme,
          texttypeEsportneu, texttypeEsportsaire, texttypeNatura, texttypeOci, texttypeTurisme,
          texttypeTurismepobles, tit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, in line with the non-null promise made
    // by every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
