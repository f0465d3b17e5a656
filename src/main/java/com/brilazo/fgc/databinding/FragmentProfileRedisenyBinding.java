/*
 * Binds the RelativeLayout root of R.layout.fragment_profile_rediseny to fourteen descendant
 * views, including the two LinearLayouts perfillogued and perfilnotlogued, both of which bind
 * requires. The root is also exposed as relprofile, so that field and getRoot return one object.
 * inflate builds the tree and passes it to bind. bind resolves each ID in order and constructs the
 * binding only when all are found; otherwise it throws with the name of the first missing ID.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

public final class FragmentProfileRedisenyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAlertes;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnEditprofile;

  /**
   * btnIniciarSessio is a LinearLayout, while btnIniciarsesioText, despite its prefix, is a
   * TextView. Their IDs btn_iniciar_sessio and btn_iniciarsesio_text are spelled differently, and
   * each maps to its own view.
   */
  @NonNull
  public final LinearLayout btnIniciarSessio;

  @NonNull
  public final TextView btnIniciarsesioText;

  @NonNull
  public final RelativeLayout btnProfilesettings;

  @NonNull
  public final RelativeLayout btnSortir;

  @NonNull
  public final ImageView imageprofile;

  /**
   * This view and perfilnotlogued must both be present in the layout whenever bind runs. A view
   * set to GONE is still found, so hiding one is fine, but removing it makes bind throw.
   */
  @NonNull
  public final LinearLayout perfillogued;

  @NonNull
  public final LinearLayout perfilnotlogued;

  /**
   * Same object as rootView, taken by cast in bind rather than by lookup.
   */
  @NonNull
  public final RelativeLayout relprofile;

  @NonNull
  public final LinearLayout relusername;

  @NonNull
  public final TextView textEditperfil;

  @NonNull
  public final TextView textSortir;

  @NonNull
  public final TextView username;

  /**
   * Private and called only from bind once all lookups have succeeded. Several adjacent parameters
   * share a type, so the order must match bind's call site.
   */
  private FragmentProfileRedisenyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAlertes, @NonNull ImageView btnBack,
      @NonNull RelativeLayout btnEditprofile, @NonNull LinearLayout btnIniciarSessio,
      @NonNull TextView btnIniciarsesioText, @NonNull RelativeLayout btnProfilesettings,
      @NonNull RelativeLayout btnSortir, @NonNull ImageView imageprofile,
      @NonNull LinearLayout perfillogued, @NonNull LinearLayout perfilnotlogued,
      @NonNull RelativeLayout relprofile, @NonNull LinearLayout relusername,
      @NonNull TextView textEditperfil, @NonNull TextView textSortir, @NonNull TextView username) {
    this.rootView = rootView;
    this.btnAlertes = btnAlertes;
    this.btnBack = btnBack;
    this.btnEditprofile = btnEditprofile;
    this.btnIniciarSessio = btnIniciarSessio;
    this.btnIniciarsesioText = btnIniciarsesioText;
    this.btnProfilesettings = btnProfilesettings;
    this.btnSortir = btnSortir;
    this.imageprofile = imageprofile;
    this.perfillogued = perfillogued;
    this.perfilnotlogued = perfilnotlogued;
    this.relprofile = relprofile;
    this.relusername = relusername;
    this.textEditperfil = textEditperfil;
    this.textSortir = textSortir;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileRedisenyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from its layout_*
    // attributes until the caller adds it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileRedisenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned root is always the layout's
    // own. attachToParent set to true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_profile_rediseny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileRedisenyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_alertes;
      RelativeLayout btnAlertes = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertes == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_editprofile;
      RelativeLayout btnEditprofile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditprofile == null) {
        break missingId;
      }

      id = R.id.btn_iniciar_sessio;
      LinearLayout btnIniciarSessio = ViewBindings.findChildViewById(rootView, id);
      if (btnIniciarSessio == null) {
        break missingId;
      }

      id = R.id.btn_iniciarsesio_text;
      TextView btnIniciarsesioText = ViewBindings.findChildViewById(rootView, id);
      if (btnIniciarsesioText == null) {
        break missingId;
      }

      id = R.id.btn_profilesettings;
      RelativeLayout btnProfilesettings = ViewBindings.findChildViewById(rootView, id);
      if (btnProfilesettings == null) {
        break missingId;
      }

      id = R.id.btn_sortir;
      RelativeLayout btnSortir = ViewBindings.findChildViewById(rootView, id);
      if (btnSortir == null) {
        break missingId;
      }

      id = R.id.imageprofile;
      ImageView imageprofile = ViewBindings.findChildViewById(rootView, id);
      if (imageprofile == null) {
        break missingId;
      }

      id = R.id.perfillogued;
      LinearLayout perfillogued = ViewBindings.findChildViewById(rootView, id);
      if (perfillogued == null) {
        break missingId;
      }

      id = R.id.perfilnotlogued;
      LinearLayout perfilnotlogued = ViewBindings.findChildViewById(rootView, id);
      if (perfilnotlogued == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants and cannot return the root itself,
      // so the root is cast directly and needs no null check.
      RelativeLayout relprofile = (RelativeLayout) rootView;

      id = R.id.relusername;
      LinearLayout relusername = ViewBindings.findChildViewById(rootView, id);
      if (relusername == null) {
        break missingId;
      }

      id = R.id.text_editperfil;
      TextView textEditperfil = ViewBindings.findChildViewById(rootView, id);
      if (textEditperfil == null) {
        break missingId;
      }

      id = R.id.text_sortir;
      TextView textSortir = ViewBindings.findChildViewById(rootView, id);
      if (textSortir == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all fourteen descendant IDs resolved.
      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new FragmentProfileRedisenyBinding((RelativeLayout) rootView, btnAlertes, btnBack,
          btnEditprofile, btnIniciarSessio, btnIniciarsesioText, btnProfilesettings, btnSortir,
          imageprofile, perfillogued, perfilnotlogued, relprofile, relusername, textEditperfil,
          textSortir, username);
    }
    // id still holds the failed ID, and getResourceName expands it to package:id/entry, for
    // example ending in ":id/perfilnotlogued" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
