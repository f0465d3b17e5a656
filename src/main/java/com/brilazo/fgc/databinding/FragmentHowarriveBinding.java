/*
 * Gives typed access to the views of the R.layout.fragment_howarrive layout through public final
 * fields, so callers don't need their own findViewById calls. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id in a fixed order.
 * It hands every reference to the private constructor, or it stops at the first id it cannot find
 * and throws with that id's resource name. The root itself is never looked up: it is cast to
 * RelativeLayout and kept both as rootView and as relcomarribar. After construction nothing
 * changes, because every field is final and only the references are stored.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.brilazo.fgc.R;

public final class FragmentHowarriveBinding implements ViewBinding {
  /**
   * Private root of the bound tree, reachable only through getRoot(). It is the same object as
   * relcomarribar, since bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First view bind looks up. If alert_icon is absent, that is the id named in the exception, even
   * when other views are missing too.
   */
  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView alltransportsTit;

  @NonNull
  public final ImageView arrowhow;

  /**
   * Typed as RelativeLayout, so only ViewGroup and RelativeLayout members are available without a
   * further cast.
   */
  @NonNull
  public final RelativeLayout bannerR5R6;

  @NonNull
  public final TextView btnAcceptText;

  /**
   * Declared as a RelativeLayout container rather than a Button, so anything set on it, such as
   * listeners or enabled state, applies to the whole container and its children.
   */
  @NonNull
  public final RelativeLayout btnAllTransportsHow;

  @NonNull
  public final ImageView btnBackHow;

  @NonNull
  public final ImageView btnBackPrefshow;

  @NonNull
  public final RelativeLayout btnCercarHow;

  /**
   * A plain TextView, unlike the btn fields typed as RelativeLayout, so text can be set on it
   * directly.
   */
  @NonNull
  public final TextView btnGeotrenHow;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final RelativeLayout btnMyubicationHow;

  @NonNull
  public final ImageView btnSwipeHow;

  @NonNull
  public final RelativeLayout btnXarxaFgcHow;

  @NonNull
  public final TextView datehow;

  @NonNull
  public final ImageView destinationIcon;

  @NonNull
  public final TextView destinationTit;

  /**
   * Typed only as View, so bind accepts any view class under divider3 and never throws
   * ClassCastException for it.
   */
  @NonNull
  public final View divider3;

  /**
   * Must be a MaterialAutoCompleteTextView or a subclass in the layout. A plain
   * AutoCompleteTextView under this id makes the assignment in bind throw ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final MaterialAutoCompleteTextView editDirectionsHow;

  @NonNull
  public final TextView heatherTit;

  @NonNull
  public final TextView heatherTitPrefs;

  @NonNull
  public final TextView hourhow;

  @NonNull
  public final ImageView iconDeleteHow;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconnoresults;

  @NonNull
  public final ImageView imgArrowAccept;

  @NonNull
  public final LinearLayout lineardates;

  @NonNull
  public final RelativeLayout lineardestination;

  @NonNull
  public final RelativeLayout linearorigin;

  /**
   * A RecyclerView shows no items until the caller gives it an adapter and a layout manager. The
   * binding only holds the reference.
   */
  @NonNull
  public final RecyclerView listSearches;

  @NonNull
  public final ImageView origenIcon;

  @NonNull
  public final TextView originTit;

  @NonNull
  public final LinearLayout popupselectorigindestinatiomHow;

  @NonNull
  public final TextView preferenciesHow;

  /**
   * Separate from listSearches; each RecyclerView needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerFavsAndRecentsHow;

  @NonNull
  public final RelativeLayout relNoresults;

  /**
   * Not looked up by id in bind. It is the root view cast to RelativeLayout, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout relcomarribar;

  @NonNull
  public final RelativeLayout relheather;

  @NonNull
  public final RelativeLayout relheatherprefs;

  @NonNull
  public final RelativeLayout relorigendestination;

  @NonNull
  public final LinearLayout relpreferenciesHow;

  @NonNull
  public final LinearLayout relservices;

  @NonNull
  public final RelativeLayout relservicesstation;

  @NonNull
  public final RelativeLayout relspinnerhow;

  @NonNull
  public final RelativeLayout reltrajectesrecomanats;

  /**
   * Only the reference is held here; scroll position and contents are left to the code that uses
   * the binding.
   */
  @NonNull
  public final ScrollView scrollcontent;

  /**
   * Like divider3, typed only as View, so any view class under separador binds without a cast
   * failure.
   */
  @NonNull
  public final View separador;

  @NonNull
  public final TextView servicesstationTit;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final ImageView shadow2;

  @NonNull
  public final ImageView shadowPrefs;

  /**
   * A Spinner shows no entries until the caller sets an adapter on it.
   */
  @NonNull
  public final Spinner spinnerdatehow;

  /**
   * An ImageView, so it has no checked state of its own. Any on or off state must be kept and
   * drawn by the calling code.
   */
  @NonNull
  public final ImageView switchAllTransportsHow;

  /**
   * The only field typed as ToggleButton, so unlike switchAllTransportsHow and switchXarxaFGCHow
   * it has isChecked and setChecked.
   */
  @NonNull
  public final ToggleButton switchServicesStationHow;

  /**
   * An ImageView like switchAllTransportsHow, with the same lack of built-in checked state.
   */
  @NonNull
  public final ImageView switchXarxaFGCHow;

  @NonNull
  public final TextView textDestinationHow;

  @NonNull
  public final TextView textExtra;

  @NonNull
  public final TextView textHintHow;

  @NonNull
  public final TextView textMyubication;

  @NonNull
  public final TextView textNoresults;

  @NonNull
  public final TextView textOriginHow;

  @NonNull
  public final TextView textRecentsHow;

  @NonNull
  public final TextView textTipustransport;

  @NonNull
  public final TextView titdatehow;

  @NonNull
  public final TextView tithourhow;

  @NonNull
  public final TextView titserviceshow;

  @NonNull
  public final TextView trajectsTit;

  @NonNull
  public final TextView xarxafgcTit;

  /**
   * Last field, and zones_text is also the last id bind looks up, so an absent zones_text is
   * reported only when every earlier view was found.
   */
  @NonNull
  public final TextView zonesText;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   * Arguments are positional and many share a type, for example dozens of TextViews. A swapped
   * pair at the call in bind would still compile and leave two fields pointing at each other's
   * views, so the parameter order must stay aligned with that call.
   */
  private FragmentHowarriveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alertIcon,
      @NonNull TextView alertText, @NonNull TextView alltransportsTit, @NonNull ImageView arrowhow,
      @NonNull RelativeLayout bannerR5R6, @NonNull TextView btnAcceptText,
      @NonNull RelativeLayout btnAllTransportsHow, @NonNull ImageView btnBackHow,
      @NonNull ImageView btnBackPrefshow, @NonNull RelativeLayout btnCercarHow,
      @NonNull TextView btnGeotrenHow, @NonNull TextView btnMore,
      @NonNull RelativeLayout btnMyubicationHow, @NonNull ImageView btnSwipeHow,
      @NonNull RelativeLayout btnXarxaFgcHow, @NonNull TextView datehow,
      @NonNull ImageView destinationIcon, @NonNull TextView destinationTit,
      @NonNull View divider3, @NonNull MaterialAutoCompleteTextView editDirectionsHow,
      @NonNull TextView heatherTit, @NonNull TextView heatherTitPrefs, @NonNull TextView hourhow,
      @NonNull ImageView iconDeleteHow, @NonNull ImageView iconLocation,
      @NonNull ImageView iconnoresults, @NonNull ImageView imgArrowAccept,
      @NonNull LinearLayout lineardates, @NonNull RelativeLayout lineardestination,
      @NonNull RelativeLayout linearorigin, @NonNull RecyclerView listSearches,
      @NonNull ImageView origenIcon, @NonNull TextView originTit,
      @NonNull LinearLayout popupselectorigindestinatiomHow, @NonNull TextView preferenciesHow,
      @NonNull RecyclerView recyclerFavsAndRecentsHow, @NonNull RelativeLayout relNoresults,
      @NonNull RelativeLayout relcomarribar, @NonNull RelativeLayout relheather,
      @NonNull RelativeLayout relheatherprefs, @NonNull RelativeLayout relorigendestination,
      @NonNull LinearLayout relpreferenciesHow, @NonNull LinearLayout relservices,
      @NonNull RelativeLayout relservicesstation, @NonNull RelativeLayout relspinnerhow,
      @NonNull RelativeLayout reltrajectesrecomanats, @NonNull ScrollView scrollcontent,
      @NonNull View separador, @NonNull TextView servicesstationTit, @NonNull ImageView shadow,
      @NonNull ImageView shadow2, @NonNull ImageView shadowPrefs, @NonNull Spinner spinnerdatehow,
      @NonNull ImageView switchAllTransportsHow,
      @NonNull ToggleButton switchServicesStationHow, @NonNull ImageView switchXarxaFGCHow,
      @NonNull TextView textDestinationHow, @NonNull TextView textExtra,
      @NonNull TextView textHintHow, @NonNull TextView textMyubication,
      @NonNull TextView textNoresults, @NonNull TextView textOriginHow,
      @NonNull TextView textRecentsHow, @NonNull TextView textTipustransport,
      @NonNull TextView titdatehow, @NonNull TextView tithourhow,
      @NonNull TextView titserviceshow, @NonNull TextView trajectsTit,
      @NonNull TextView xarxafgcTit, @NonNull TextView zonesText) {
    // Stores references only; nothing is copied or checked here, since bind has already rejected
    // nulls.
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertText = alertText;
    this.alltransportsTit = alltransportsTit;
    this.arrowhow = arrowhow;
    this.bannerR5R6 = bannerR5R6;
    this.btnAcceptText = btnAcceptText;
    this.btnAllTransportsHow = btnAllTransportsHow;
    this.btnBackHow = btnBackHow;
    this.btnBackPrefshow = btnBackPrefshow;
    this.btnCercarHow = btnCercarHow;
    this.btnGeotrenHow = btnGeotrenHow;
    this.btnMore = btnMore;
    this.btnMyubicationHow = btnMyubicationHow;
    this.btnSwipeHow = btnSwipeHow;
    this.btnXarxaFgcHow = btnXarxaFgcHow;
    this.datehow = datehow;
    this.destinationIcon = destinationIcon;
    this.destinationTit = destinationTit;
    this.divider3 = divider3;
    this.editDirectionsHow = editDirectionsHow;
    this.heatherTit = heatherTit;
    this.heatherTitPrefs = heatherTitPrefs;
    this.hourhow = hourhow;
    this.iconDeleteHow = iconDeleteHow;
    this.iconLocation = iconLocation;
    this.iconnoresults = iconnoresults;
    this.imgArrowAccept = imgArrowAccept;
    this.lineardates = lineardates;
    this.lineardestination = lineardestination;
    this.linearorigin = linearorigin;
    this.listSearches = listSearches;
    this.origenIcon = origenIcon;
    this.originTit = originTit;
    this.popupselectorigindestinatiomHow = popupselectorigindestinatiomHow;
    this.preferenciesHow = preferenciesHow;
    this.recyclerFavsAndRecentsHow = recyclerFavsAndRecentsHow;
    this.relNoresults = relNoresults;
    this.relcomarribar = relcomarribar;
    this.relheather = relheather;
    this.relheatherprefs = relheatherprefs;
    this.relorigendestination = relorigendestination;
    this.relpreferenciesHow = relpreferenciesHow;
    this.relservices = relservices;
    this.relservicesstation = relservicesstation;
    this.relspinnerhow = relspinnerhow;
    this.reltrajectesrecomanats = reltrajectesrecomanats;
    this.scrollcontent = scrollcontent;
    this.separador = separador;
    this.servicesstationTit = servicesstationTit;
    this.shadow = shadow;
    this.shadow2 = shadow2;
    this.shadowPrefs = shadowPrefs;
    this.spinnerdatehow = spinnerdatehow;
    this.switchAllTransportsHow = switchAllTransportsHow;
    this.switchServicesStationHow = switchServicesStationHow;
    this.switchXarxaFGCHow = switchXarxaFGCHow;
    this.textDestinationHow = textDestinationHow;
    this.textExtra = textExtra;
    this.textHintHow = textHintHow;
    this.textMyubication = textMyubication;
    this.textNoresults = textNoresults;
    this.textOriginHow = textOriginHow;
    this.textRecentsHow = textRecentsHow;
    this.textTipustransport = textTipustransport;
    this.titdatehow = titdatehow;
    this.tithourhow = tithourhow;
    this.titserviceshow = titserviceshow;
    this.trajectsTit = trajectsTit;
    this.xarxafgcTit = xarxafgcTit;
    this.zonesText = zonesText;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. That is safe because bind only
   * builds an instance after casting the root to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root. Adding it to a parent or returning it to a host places the whole
    // bound tree on screen.
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false. With no parent,
   * LayoutInflater ignores the root element's layout_ attributes, so the root gets no LayoutParams
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentHowarriveBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent here is safe only because attachToParent is false, so addView below is never
    // reached.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build LayoutParams for the root from the layout's layout_
   * attributes, even when attachToParent is false. When attachToParent is true, parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentHowarriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the inflater never attaches the root itself.
    // Attaching is done explicitly below, which keeps root equal to the inflated layout root
    // rather than the parent, as happens when the inflater attaches.
    View root = inflater.inflate(R.layout.fragment_howarrive, parent, false);
    // With attachToParent true and parent null, this dereference throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the exception is thrown while
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, for example a root inflated elsewhere. The
   * tree must be rooted at a RelativeLayout and contain every required id with a compatible view
   * class. Otherwise it throws NullPointerException for a missing id or ClassCastException for a
   * wrong root or view type.
   */
  @NonNull
  public static FragmentHowarriveBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // A labeled block, not a loop. Each break jumps straight past the return to the error code, so
    // code after the block runs only on failure.
    missingId: {
      // The id is assigned before the lookup so that the value still in id at a break is exactly
      // the one that failed. For example, if alert_icon exists but alert_text does not, id holds
      // R.id.alert_text when the block is left.
      id = R.id.alert_icon;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. That is why the root's own id is never looked up here. Its generic return
      // type is cast to the declared type on assignment, so a view of an unrelated class under
      // this id throws ClassCastException here.
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alert_text;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.alltransports_tit;
      TextView alltransportsTit = ViewBindings.findChildViewById(rootView, id);
      if (alltransportsTit == null) {
        break missingId;
      }

      id = R.id.arrowhow;
      ImageView arrowhow = ViewBindings.findChildViewById(rootView, id);
      if (arrowhow == null) {
        break missingId;
      }

      // Lookups go in this fixed order, so when several ids are missing, only the first one in the
      // order is reported. Fixing that one and running again exposes the next.
      id = R.id.banner_R5R6;
      RelativeLayout bannerR5R6 = ViewBindings.findChildViewById(rootView, id);
      if (bannerR5R6 == null) {
        break missingId;
      }

      id = R.id.btn_accept_text;
      TextView btnAcceptText = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptText == null) {
        break missingId;
      }

      id = R.id.btnAllTransportsHow;
      RelativeLayout btnAllTransportsHow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllTransportsHow == null) {
        break missingId;
      }

      id = R.id.btn_back_how;
      ImageView btnBackHow = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHow == null) {
        break missingId;
      }

      id = R.id.btn_back_prefshow;
      ImageView btnBackPrefshow = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPrefshow == null) {
        break missingId;
      }

      id = R.id.btn_cercar_how;
      RelativeLayout btnCercarHow = ViewBindings.findChildViewById(rootView, id);
      if (btnCercarHow == null) {
        break missingId;
      }

      id = R.id.btn_geotren_how;
      TextView btnGeotrenHow = ViewBindings.findChildViewById(rootView, id);
      if (btnGeotrenHow == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_myubication_how;
      RelativeLayout btnMyubicationHow = ViewBindings.findChildViewById(rootView, id);
      if (btnMyubicationHow == null) {
        break missingId;
      }

      id = R.id.btn_swipe_how;
      ImageView btnSwipeHow = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipeHow == null) {
        break missingId;
      }

      id = R.id.btnXarxaFgcHow;
      RelativeLayout btnXarxaFgcHow = ViewBindings.findChildViewById(rootView, id);
      if (btnXarxaFgcHow == null) {
        break missingId;
      }

      id = R.id.datehow;
      TextView datehow = ViewBindings.findChildViewById(rootView, id);
      if (datehow == null) {
        break missingId;
      }

      id = R.id.destination_icon;
      ImageView destinationIcon = ViewBindings.findChildViewById(rootView, id);
      if (destinationIcon == null) {
        break missingId;
      }

      id = R.id.destination_tit;
      TextView destinationTit = ViewBindings.findChildViewById(rootView, id);
      if (destinationTit == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.edit_directions_how;
      // The assignment casts to MaterialAutoCompleteTextView. A layout that puts a different view
      // class under edit_directions_how fails here with ClassCastException rather than reaching
      // the missing-view error.
      MaterialAutoCompleteTextView editDirectionsHow = ViewBindings.findChildViewById(rootView, id);
      if (editDirectionsHow == null) {
        break missingId;
      }

      id = R.id.heather_tit;
      TextView heatherTit = ViewBindings.findChildViewById(rootView, id);
      if (heatherTit == null) {
        break missingId;
      }

      id = R.id.heather_tit_prefs;
      TextView heatherTitPrefs = ViewBindings.findChildViewById(rootView, id);
      if (heatherTitPrefs == null) {
        break missingId;
      }

      id = R.id.hourhow;
      TextView hourhow = ViewBindings.findChildViewById(rootView, id);
      if (hourhow == null) {
        break missingId;
      }

      id = R.id.icon_delete_how;
      ImageView iconDeleteHow = ViewBindings.findChildViewById(rootView, id);
      if (iconDeleteHow == null) {
        break missingId;
      }

      id = R.id.icon_location;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.iconnoresults;
      ImageView iconnoresults = ViewBindings.findChildViewById(rootView, id);
      if (iconnoresults == null) {
        break missingId;
      }

      id = R.id.img_arrow_accept;
      ImageView imgArrowAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowAccept == null) {
        break missingId;
      }

      id = R.id.lineardates;
      LinearLayout lineardates = ViewBindings.findChildViewById(rootView, id);
      if (lineardates == null) {
        break missingId;
      }

      id = R.id.lineardestination;
      RelativeLayout lineardestination = ViewBindings.findChildViewById(rootView, id);
      if (lineardestination == null) {
        break missingId;
      }

      id = R.id.linearorigin;
      RelativeLayout linearorigin = ViewBindings.findChildViewById(rootView, id);
      if (linearorigin == null) {
        break missingId;
      }

      id = R.id.list_searches;
      RecyclerView listSearches = ViewBindings.findChildViewById(rootView, id);
      if (listSearches == null) {
        break missingId;
      }

      id = R.id.origen_icon;
      ImageView origenIcon = ViewBindings.findChildViewById(rootView, id);
      if (origenIcon == null) {
        break missingId;
      }

      id = R.id.origin_tit;
      TextView originTit = ViewBindings.findChildViewById(rootView, id);
      if (originTit == null) {
        break missingId;
      }

      id = R.id.popupselectorigindestinatiom_how;
      LinearLayout popupselectorigindestinatiomHow = ViewBindings.findChildViewById(rootView, id);
      if (popupselectorigindestinatiomHow == null) {
        break missingId;
      }

      id = R.id.preferencies_how;
      TextView preferenciesHow = ViewBindings.findChildViewById(rootView, id);
      if (preferenciesHow == null) {
        break missingId;
      }

      id = R.id.recycler_favs_and_recents_how;
      RecyclerView recyclerFavsAndRecentsHow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavsAndRecentsHow == null) {
        break missingId;
      }

      id = R.id.rel_noresults;
      RelativeLayout relNoresults = ViewBindings.findChildViewById(rootView, id);
      if (relNoresults == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById never matches the root
      // itself. A root that is not a RelativeLayout throws ClassCastException here, but only if
      // every lookup before this point has succeeded. An earlier missing id is reported first.
      RelativeLayout relcomarribar = (RelativeLayout) rootView;

      id = R.id.relheather;
      RelativeLayout relheather = ViewBindings.findChildViewById(rootView, id);
      if (relheather == null) {
        break missingId;
      }

      id = R.id.relheatherprefs;
      RelativeLayout relheatherprefs = ViewBindings.findChildViewById(rootView, id);
      if (relheatherprefs == null) {
        break missingId;
      }

      id = R.id.relorigendestination;
      RelativeLayout relorigendestination = ViewBindings.findChildViewById(rootView, id);
      if (relorigendestination == null) {
        break missingId;
      }

      id = R.id.relpreferencies_how;
      LinearLayout relpreferenciesHow = ViewBindings.findChildViewById(rootView, id);
      if (relpreferenciesHow == null) {
        break missingId;
      }

      id = R.id.relservices;
      LinearLayout relservices = ViewBindings.findChildViewById(rootView, id);
      if (relservices == null) {
        break missingId;
      }

      id = R.id.relservicesstation;
      RelativeLayout relservicesstation = ViewBindings.findChildViewById(rootView, id);
      if (relservicesstation == null) {
        break missingId;
      }

      id = R.id.relspinnerhow;
      RelativeLayout relspinnerhow = ViewBindings.findChildViewById(rootView, id);
      if (relspinnerhow == null) {
        break missingId;
      }

      id = R.id.reltrajectesrecomanats;
      RelativeLayout reltrajectesrecomanats = ViewBindings.findChildViewById(rootView, id);
      if (reltrajectesrecomanats == null) {
        break missingId;
      }

      id = R.id.scrollcontent;
      ScrollView scrollcontent = ViewBindings.findChildViewById(rootView, id);
      if (scrollcontent == null) {
        break missingId;
      }

      id = R.id.separador;
      View separador = ViewBindings.findChildViewById(rootView, id);
      if (separador == null) {
        break missingId;
      }

      id = R.id.servicesstation_tit;
      TextView servicesstationTit = ViewBindings.findChildViewById(rootView, id);
      if (servicesstationTit == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.shadow2;
      ImageView shadow2 = ViewBindings.findChildViewById(rootView, id);
      if (shadow2 == null) {
        break missingId;
      }

      id = R.id.shadow_prefs;
      ImageView shadowPrefs = ViewBindings.findChildViewById(rootView, id);
      if (shadowPrefs == null) {
        break missingId;
      }

      id = R.id.spinnerdatehow;
      Spinner spinnerdatehow = ViewBindings.findChildViewById(rootView, id);
      if (spinnerdatehow == null) {
        break missingId;
      }

      id = R.id.switchAllTransportsHow;
      ImageView switchAllTransportsHow = ViewBindings.findChildViewById(rootView, id);
      if (switchAllTransportsHow == null) {
        break missingId;
      }

      // Ids mix cases and separators, as in switchServicesStation_how next to switchXarxaFGCHow
      // below. Each R.id constant must match the layout's id exactly, so the spelling cannot be
      // normalized here without changing the layout too.
      id = R.id.switchServicesStation_how;
      ToggleButton switchServicesStationHow = ViewBindings.findChildViewById(rootView, id);
      if (switchServicesStationHow == null) {
        break missingId;
      }

      id = R.id.switchXarxaFGCHow;
      ImageView switchXarxaFGCHow = ViewBindings.findChildViewById(rootView, id);
      if (switchXarxaFGCHow == null) {
        break missingId;
      }

      id = R.id.text_destination_how;
      TextView textDestinationHow = ViewBindings.findChildViewById(rootView, id);
      if (textDestinationHow == null) {
        break missingId;
      }

      id = R.id.text_extra;
      TextView textExtra = ViewBindings.findChildViewById(rootView, id);
      if (textExtra == null) {
        break missingId;
      }

      id = R.id.text_hint_how;
      TextView textHintHow = ViewBindings.findChildViewById(rootView, id);
      if (textHintHow == null) {
        break missingId;
      }

      id = R.id.text_myubication;
      TextView textMyubication = ViewBindings.findChildViewById(rootView, id);
      if (textMyubication == null) {
        break missingId;
      }

      id = R.id.text_noresults;
      TextView textNoresults = ViewBindings.findChildViewById(rootView, id);
      if (textNoresults == null) {
        break missingId;
      }

      id = R.id.text_origin_how;
      TextView textOriginHow = ViewBindings.findChildViewById(rootView, id);
      if (textOriginHow == null) {
        break missingId;
      }

      id = R.id.text_recents_how;
      TextView textRecentsHow = ViewBindings.findChildViewById(rootView, id);
      if (textRecentsHow == null) {
        break missingId;
      }

      id = R.id.text_tipustransport;
      TextView textTipustransport = ViewBindings.findChildViewById(rootView, id);
      if (textTipustransport == null) {
        break missingId;
      }

      id = R.id.titdatehow;
      TextView titdatehow = ViewBindings.findChildViewById(rootView, id);
      if (titdatehow == null) {
        break missingId;
      }

      id = R.id.tithourhow;
      TextView tithourhow = ViewBindings.findChildViewById(rootView, id);
      if (tithourhow == null) {
        break missingId;
      }

      id = R.id.titserviceshow;
      TextView titserviceshow = ViewBindings.findChildViewById(rootView, id);
      if (titserviceshow == null) {
        break missingId;
      }

      id = R.id.trajects_tit;
      TextView trajectsTit = ViewBindings.findChildViewById(rootView, id);
      if (trajectsTit == null) {
        break missingId;
      }

      id = R.id.xarxafgc_tit;
      TextView xarxafgcTit = ViewBindings.findChildViewById(rootView, id);
      if (xarxafgcTit == null) {
        break missingId;
      }

      // Last check. Reaching the return below means every looked-up view was non-null.
      id = R.id.zones_text;
      TextView zonesText = ViewBindings.findChildViewById(rootView, id);
      if (zonesText == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and was already cast for relcomarribar,
      // so both fields hold one object. The argument order must match the constructor parameters
      // one for one.
      return new FragmentHowarriveBinding((RelativeLayout) rootView, alertIcon, alertText,
          alltransportsTit, arrowhow, bannerR5R6, btnAcceptText, btnAllTransportsHow, btnBackHow,
          btnBackPrefshow, btnCercarHow, btnGeotrenHow, btnMore, btnMyubicationHow, btnSwipeHow,
          btnXarxaFgcHow, datehow, destinationIcon, destinationTit, divider3, editDirectionsHow,
          heatherTit, heatherTitPrefs, hourhow, iconDeleteHow, iconLocation, iconnoresults,
          imgArrowAccept, lineardates, lineardestination, linearorigin, listSearches, origenIcon,
          originTit, popupselectorigindestinatiomHow, preferenciesHow, recyclerFavsAndRecentsHow,
          relNoresults, relcomarribar, relheather, relheatherprefs, relorigendestination,
          relpreferenciesHow, relservices, relservicesstation, relspinnerhow,
          reltrajectesrecomanats, scrollcontent, separador, servicesstationTit, shadow, shadow2,
          shadowPrefs, spinnerdatehow, switchAllTransportsHow, switchServicesStationHow,
          switchXarxaFGCHow, textDestinationHow, textExtra, textHintHow, textMyubication,
          textNoresults, textOriginHow, textRecentsHow, textTipustransport, titdatehow, tithourhow,
          titserviceshow, trajectsTit, xarxafgcTit, zonesText);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, so the message names the layout id, for example ending in
    // id/alert_icon when the first lookup fails. An id unknown to these resources would make this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than a checked exception, so callers of inflate and
    // bind need no throws clause. The message is the fixed prefix concatenated with the resource
    // name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
