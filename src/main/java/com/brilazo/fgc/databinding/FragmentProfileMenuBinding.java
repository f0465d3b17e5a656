/*
 * Binds the RelativeLayout root of R.layout.fragment_profile_menu to fifteen descendant views:
 * eight RelativeLayout entries prefixed btn and seven TextViews prefixed text. The root is also
 * exposed a second time as relmenu, so that field and getRoot return the same object. inflate
 * builds the tree and passes it to bind. bind resolves each ID in order and only then constructs
 * the binding; the first missing ID aborts with an exception naming it.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentProfileMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAjuda;

  @NonNull
  public final RelativeLayout btnBitllets;

  @NonNull
  public final RelativeLayout btnConfiguracio;

  @NonNull
  public final RelativeLayout btnGeotren;

  /**
   * Unlike the other seven btn entries, btnIncivisme has no text field paired with it in this
   * binding, so any text inside it must be reached through the view itself.
   */
  @NonNull
  public final RelativeLayout btnIncivisme;

  @NonNull
  public final RelativeLayout btnLinies;

  @NonNull
  public final RelativeLayout btnPerfil;

  @NonNull
  public final RelativeLayout btnTmobilitat;

  /**
   * Same object as rootView, assigned by cast in bind rather than looked up, so changes made
   * through either reference affect the one view.
   */
  @NonNull
  public final RelativeLayout relmenu;

  @NonNull
  public final TextView textAjuda;

  @NonNull
  public final TextView textBitllets;

  @NonNull
  public final TextView textConfiguracio;

  @NonNull
  public final TextView textGeotren;

  @NonNull
  public final TextView textLinies;

  @NonNull
  public final TextView textPerfil;

  @NonNull
  public final TextView textTmobilitat;

  /**
   * Private and reached only from bind after every lookup has succeeded. The sixteen view
   * parameters include runs of the same type, so their order must match the call site exactly.
   */
  private FragmentProfileMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAjuda, @NonNull RelativeLayout btnBitllets,
      @NonNull RelativeLayout btnConfiguracio, @NonNull RelativeLayout btnGeotren,
      @NonNull RelativeLayout btnIncivisme, @NonNull RelativeLayout btnLinies,
      @NonNull RelativeLayout btnPerfil, @NonNull RelativeLayout btnTmobilitat,
      @NonNull RelativeLayout relmenu, @NonNull TextView textAjuda, @NonNull TextView textBitllets,
      @NonNull TextView textConfiguracio, @NonNull TextView textGeotren,
      @NonNull TextView textLinies, @NonNull TextView textPerfil, @NonNull TextView textTmobilitat) {
    this.rootView = rootView;
    this.btnAjuda = btnAjuda;
    this.btnBitllets = btnBitllets;
    this.btnConfiguracio = btnConfiguracio;
    this.btnGeotren = btnGeotren;
    this.btnIncivisme = btnIncivisme;
    this.btnLinies = btnLinies;
    this.btnPerfil = btnPerfil;
    this.btnTmobilitat = btnTmobilitat;
    this.relmenu = relmenu;
    this.textAjuda = textAjuda;
    this.textBitllets = textBitllets;
    this.textConfiguracio = textConfiguracio;
    this.textGeotren = textGeotren;
    this.textLinies = textLinies;
    this.textPerfil = textPerfil;
    this.textTmobilitat = textTmobilitat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from its layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the layout's own root. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found.
    missingId: {
      id = R.id.btn_ajuda;
      RelativeLayout btnAjuda = ViewBindings.findChildViewById(rootView, id);
      if (btnAjuda == null) {
        break missingId;
      }

      id = R.id.btn_bitllets;
      RelativeLayout btnBitllets = ViewBindings.findChildViewById(rootView, id);
      if (btnBitllets == null) {
        break missingId;
      }

      id = R.id.btn_configuracio;
      RelativeLayout btnConfiguracio = ViewBindings.findChildViewById(rootView, id);
      if (btnConfiguracio == null) {
        break missingId;
      }

      id = R.id.btn_geotren;
      RelativeLayout btnGeotren = ViewBindings.findChildViewById(rootView, id);
      if (btnGeotren == null) {
        break missingId;
      }

      id = R.id.btn_incivisme;
      RelativeLayout btnIncivisme = ViewBindings.findChildViewById(rootView, id);
      if (btnIncivisme == null) {
        break missingId;
      }

      id = R.id.btn_linies;
      RelativeLayout btnLinies = ViewBindings.findChildViewById(rootView, id);
      if (btnLinies == null) {
        break missingId;
      }

      id = R.id.btn_perfil;
      RelativeLayout btnPerfil = ViewBindings.findChildViewById(rootView, id);
      if (btnPerfil == null) {
        break missingId;
      }

      id = R.id.btn_tmobilitat;
      RelativeLayout btnTmobilitat = ViewBindings.findChildViewById(rootView, id);
      if (btnTmobilitat == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view cannot be found
      // that way. relmenu is taken from rootView directly and needs no null check.
      RelativeLayout relmenu = (RelativeLayout) rootView;

      // Text lookups resume after the cast; if btn_tmobilitat was found but text_ajuda is missing,
      // the message names text_ajuda.
      id = R.id.text_ajuda;
      TextView textAjuda = ViewBindings.findChildViewById(rootView, id);
      if (textAjuda == null) {
        break missingId;
      }

      id = R.id.text_bitllets;
      TextView textBitllets = ViewBindings.findChildViewById(rootView, id);
      if (textBitllets == null) {
        break missingId;
      }

      id = R.id.text_configuracio;
      TextView textConfiguracio = ViewBindings.findChildViewById(rootView, id);
      if (textConfiguracio == null) {
        break missingId;
      }

      id = R.id.text_geotren;
      TextView textGeotren = ViewBindings.findChildViewById(rootView, id);
      if (textGeotren == null) {
        break missingId;
      }

      id = R.id.text_linies;
      TextView textLinies = ViewBindings.findChildViewById(rootView, id);
      if (textLinies == null) {
        break missingId;
      }

      id = R.id.text_perfil;
      TextView textPerfil = ViewBindings.findChildViewById(rootView, id);
      if (textPerfil == null) {
        break missingId;
      }

      id = R.id.text_tmobilitat;
      TextView textTmobilitat = ViewBindings.findChildViewById(rootView, id);
      if (textTmobilitat == null) {
        break missingId;
      }

      return new FragmentProfileMenuBinding((RelativeLayout) rootView, btnAjuda, btnBitllets,
          btnConfiguracio, btnGeotren, btnIncivisme, btnLinies, btnPerfil, btnTmobilitat, relmenu,
          textAjuda, textBitllets, textConfiguracio, textGeotren, textLinies, textPerfil,
          textTmobilitat);
    }
    // getResourceName gives the full package:id/entry name of the failed ID, for example one
    // ending in ":id/btn_linies" when btn_linies is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
