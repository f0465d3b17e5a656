/*
 * Binds the fragment_howarrive_favs_and_recents_item layout, a RelativeLayout root whose children
 * include station, favourite and recent-address views, several RelativeLayout containers and two
 * dividers. inflate builds the tree and hands it to bind. bind looks up fourteen children by id in
 * a fixed order and wraps them, with the root, in one immutable binding. All fourteen must be
 * present in the tree, because bind rejects the layout at the first one missing. As a result,
 * every successful binding carries the views for all of these parts together.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

/**
 * WARNING Auto-generated code. Modify at your own risk!
 */
@SuppressWarnings("all")
public final class FragmentHowarriveFavsAndRecentsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under divider1 is accepted and no narrower cast
   * applies.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView estationIcon;

  @NonNull
  public final TextView estationName;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final ImageView favIconBackground;

  @NonNull
  public final TextView favName;

  @NonNull
  public final TextView recentAddress;

  @NonNull
  public final TextView recentCity;

  @NonNull
  public final ImageView recentIcon;

  @NonNull
  public final RelativeLayout relBtnEstation;

  @NonNull
  public final RelativeLayout relBtnRecents;

  @NonNull
  public final RelativeLayout relNormalFav;

  @NonNull
  public final RelativeLayout relRecentAddress;

  /**
   * The root layout itself; bind fills it by casting rootView, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout relfavsrecentsitem;

  private FragmentHowarriveFavsAndRecentsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView estationIcon,
      @NonNull TextView estationName, @NonNull ImageView favIcon,
      @NonNull ImageView favIconBackground, @NonNull TextView favName,
      @NonNull TextView recentAddress, @NonNull TextView recentCity, @NonNull ImageView recentIcon,
      @NonNull RelativeLayout relBtnEstation, @NonNull RelativeLayout relBtnRecents,
      @NonNull RelativeLayout relNormalFav, @NonNull RelativeLayout relRecentAddress,
      @NonNull RelativeLayout relfavsrecentsitem) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.estationIcon = estationIcon;
    this.estationName = estationName;
    this.favIcon = favIcon;
    this.favIconBackground = favIconBackground;
    this.favName = favName;
    this.recentAddress = recentAddress;
    this.recentCity = recentCity;
    this.recentIcon = recentIcon;
    this.relBtnEstation = relBtnEstation;
    this.relBtnRecents = relBtnRecents;
    this.relNormalFav = relNormalFav;
    this.relRecentAddress = relRecentAddress;
    this.relfavsrecentsitem = relfavsrecentsitem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowarriveFavsAndRecentsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowarriveFavsAndRecentsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only provides layout parameters. Attaching happens below
    // and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_howarrive_favs_and_recents_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowarriveFavsAndRecentsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider1;
      // findChildViewById searches only beneath the root, not the root itself. That is why
      // relfavsrecentsitem, which is the root's own id, is not looked up this way.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.estation_icon;
      ImageView estationIcon = ViewBindings.findChildViewById(rootView, id);
      if (estationIcon == null) {
        break missingId;
      }

      id = R.id.estation_name;
      TextView estationName = ViewBindings.findChildViewById(rootView, id);
      if (estationName == null) {
        break missingId;
      }

      id = R.id.fav_icon;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.fav_icon_background;
      ImageView favIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (favIconBackground == null) {
        break missingId;
      }

      id = R.id.fav_name;
      TextView favName = ViewBindings.findChildViewById(rootView, id);
      if (favName == null) {
        break missingId;
      }

      id = R.id.recent_address;
      TextView recentAddress = ViewBindings.findChildViewById(rootView, id);
      if (recentAddress == null) {
        break missingId;
      }

      id = R.id.recent_city;
      TextView recentCity = ViewBindings.findChildViewById(rootView, id);
      if (recentCity == null) {
        break missingId;
      }

      id = R.id.recent_icon;
      ImageView recentIcon = ViewBindings.findChildViewById(rootView, id);
      if (recentIcon == null) {
        break missingId;
      }

      id = R.id.rel_btn_estation;
      RelativeLayout relBtnEstation = ViewBindings.findChildViewById(rootView, id);
      if (relBtnEstation == null) {
        break missingId;
      }

      id = R.id.rel_btn_recents;
      RelativeLayout relBtnRecents = ViewBindings.findChildViewById(rootView, id);
      if (relBtnRecents == null) {
        break missingId;
      }

      id = R.id.rel_normal_fav;
      RelativeLayout relNormalFav = ViewBindings.findChildViewById(rootView, id);
      if (relNormalFav == null) {
        break missingId;
      }

      id = R.id.rel_recent_address;
      RelativeLayout relRecentAddress = ViewBindings.findChildViewById(rootView, id);
      if (relRecentAddress == null) {
        break missingId;
      }

      // Filled by cast after all fourteen lookups, so at this point a wrong root type is the only
      // failure left, raised as ClassCastException.
      RelativeLayout relfavsrecentsitem = (RelativeLayout) rootView;

      // The root is passed twice, once as rootView and once as relfavsrecentsitem.
      return new FragmentHowarriveFavsAndRecentsItemBinding((RelativeLayout) rootView, divider1,
          divider2, estationIcon, estationName, favIcon, favIconBackground, favName, recentAddress,
          recentCity, recentIcon, relBtnEstation, relBtnRecents, relNormalFav, relRecentAddress,
          relfavsrecentsitem);
    }
    // getResourceName turns the stored id into a full name, for example
    // package:id/rel_recent_address if that lookup returned null, and the message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
