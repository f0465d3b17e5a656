/*
 * Holds typed references to the views of the fragment_home_rediseny layout so that callers reach
 * them as fields instead of repeating ID lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated root to bind
 * directly. bind looks up each required child by its R.id value in a fixed order. Only when every
 * lookup succeeds does it pass all of them to the private constructor, which stores them in public
 * final fields. A missing child aborts with a NullPointerException that names the ID, and getRoot
 * returns the RelativeLayout the lookups started from.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.brilazo.fgc.R;

/**
 * Instances come only from bind, because the constructor is private. Every field points at a view
 * inside the tree that getRoot returns. If the layout is inflated again, the old binding still
 * refers to the old views, so a new binding is needed for the new tree.
 */
public final class FragmentHomeRedisenyBinding implements ViewBinding {
  /**
   * The view that every lookup in bind searches under. It is exposed through getRoot and is held a
   * second time in relhome.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alltransportsTit;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView btnAcceptText;

  @NonNull
  public final RelativeLayout btnAllTransports;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBackPrefs;

  @NonNull
  public final RelativeLayout btnBannerConfig;

  @NonNull
  public final RelativeLayout btnCercar;

  @NonNull
  public final TextView btnGeotren;

  @NonNull
  public final ImageView btnLastBanner;

  @NonNull
  public final RelativeLayout btnMyubication;

  @NonNull
  public final ImageView btnNextBanner;

  @NonNull
  public final ImageView btnSwipe;

  @NonNull
  public final TextView btnTmobilitat;

  @NonNull
  public final RelativeLayout btnXarxaFgc;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView destinationIcon;

  @NonNull
  public final TextView destinationTit;

  /**
   * Declared as plain View, so callers get only View methods on divider3 unless they cast it
   * themselves; line, lineBannerconfig and separador below are typed the same way.
   */
  @NonNull
  public final View divider3;

  /**
   * The declared type comes from the Material Components library, so callers get its text field
   * and dropdown API here without a cast.
   */
  @NonNull
  public final MaterialAutoCompleteTextView editDirections;

  @NonNull
  public final ImageView flecha;

  @NonNull
  public final TextView heatherTit;

  @NonNull
  public final TextView heatherTitPrefs;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView imgArrowAccept;

  @NonNull
  public final View line;

  @NonNull
  public final View lineBannerconfig;

  @NonNull
  public final RelativeLayout linearTrajectes;

  @NonNull
  public final RelativeLayout linearbanners;

  @NonNull
  public final LinearLayout lineardates;

  @NonNull
  public final RelativeLayout lineardestination;

  @NonNull
  public final RelativeLayout linearorigin;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final ImageView origenIcon;

  @NonNull
  public final TextView originTit;

  /**
   * An androidx ViewPager. Its pages come from whatever adapter a caller sets on it, because this
   * class sets nothing on any view.
   */
  @NonNull
  public final ViewPager pagerBanners;

  @NonNull
  public final LinearLayout popupselectorigindestinatiom;

  @NonNull
  public final TextView preferencies;

  /**
   * Two separate RecyclerViews. Neither has a layout manager or adapter attached here, so callers
   * must set both before either one shows rows.
   */
  @NonNull
  public final RecyclerView recyclerFavsAndRecents;

  @NonNull
  public final RecyclerView recyclerRecents;

  @NonNull
  public final RelativeLayout relbanner;

  @NonNull
  public final LinearLayout relbannerconfig;

  @NonNull
  public final RelativeLayout relheather;

  @NonNull
  public final RelativeLayout relheatherprefs;

  /**
   * The same object as rootView, not a separate child. bind fills it by casting the root itself
   * rather than searching for a child by ID.
   */
  @NonNull
  public final RelativeLayout relhome;

  @NonNull
  public final RelativeLayout relorigendestination;

  @NonNull
  public final LinearLayout relpreferencies;

  @NonNull
  public final LinearLayout relservices;

  @NonNull
  public final RelativeLayout relservicesstation;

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
   * A Spinner is only reached here. Its entries and selection listener are left to the caller.
   */
  @NonNull
  public final Spinner spinnerdate;

  @NonNull
  public final ImageView switchAllTransports;

  /**
   * Of the three switch fields, only switchServicesStation is a ToggleButton with a checked state.
   * switchAllTransports and switchXarxaFGC are ImageViews, so any on or off state for those two
   * has to be tracked outside the widget.
   */
  @NonNull
  public final ToggleButton switchServicesStation;

  @NonNull
  public final ImageView switchXarxaFGC;

  @NonNull
  public final TextView textDestination;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textMyubication;

  @NonNull
  public final TextView textNotices;

  @NonNull
  public final TextView textOrigin;

  @NonNull
  public final TextView textRecents;

  @NonNull
  public final TextView textTipustransport;

  @NonNull
  public final TextView titdate;

  @NonNull
  public final TextView tithour;

  @NonNull
  public final TextView titservices;

  @NonNull
  public final TextView trajectsTit;

  @NonNull
  public final TextView xarxafgcTit;

  private FragmentHomeRedisenyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alltransportsTit, @NonNull ImageView arrow, @NonNull ImageView banner,
      @NonNull TextView btnAcceptText, @NonNull RelativeLayout btnAllTransports,
      @NonNull ImageView btnBack, @NonNull ImageView btnBackPrefs,
      @NonNull RelativeLayout btnBannerConfig, @NonNull RelativeLayout btnCercar,
      @NonNull TextView btnGeotren, @NonNull ImageView btnLastBanner,
      @NonNull RelativeLayout btnMyubication, @NonNull ImageView btnNextBanner,
      @NonNull ImageView btnSwipe, @NonNull TextView btnTmobilitat,
      @NonNull RelativeLayout btnXarxaFgc, @NonNull TextView date,
      @NonNull ImageView destinationIcon, @NonNull TextView destinationTit, @NonNull View divider3,
      @NonNull MaterialAutoCompleteTextView editDirections, @NonNull ImageView flecha,
      @NonNull TextView heatherTit, @NonNull TextView heatherTitPrefs, @NonNull TextView hour,
      @NonNull ImageView iconDelete, @NonNull ImageView iconLocation,
      @NonNull ImageView imgArrowAccept, @NonNull View line, @NonNull View lineBannerconfig,
      @NonNull RelativeLayout linearTrajectes, @NonNull RelativeLayout linearbanners,
      @NonNull LinearLayout lineardates, @NonNull RelativeLayout lineardestination,
      @NonNull RelativeLayout linearorigin, @NonNull ImageView logo, @NonNull ImageView logo2,
      @NonNull ImageView origenIcon, @NonNull TextView originTit,
      @NonNull ViewPager pagerBanners, @NonNull LinearLayout popupselectorigindestinatiom,
      @NonNull TextView preferencies, @NonNull RecyclerView recyclerFavsAndRecents,
      @NonNull RecyclerView recyclerRecents, @NonNull RelativeLayout relbanner,
      @NonNull LinearLayout relbannerconfig, @NonNull RelativeLayout relheather,
      @NonNull RelativeLayout relheatherprefs, @NonNull RelativeLayout relhome,
      @NonNull RelativeLayout relorigendestination, @NonNull LinearLayout relpreferencies,
      @NonNull LinearLayout relservices, @NonNull RelativeLayout relservicesstation,
      @NonNull View separador, @NonNull TextView servicesstationTit, @NonNull ImageView shadow,
      @NonNull ImageView shadow2, @NonNull ImageView shadowPrefs, @NonNull Spinner spinnerdate,
      @NonNull ImageView switchAllTransports, @NonNull ToggleButton switchServicesStation,
      @NonNull ImageView switchXarxaFGC, @NonNull TextView textDestination,
      @NonNull TextView textHint, @NonNull TextView textMyubication, @NonNull TextView textNotices,
      @NonNull TextView textOrigin, @NonNull TextView textRecents,
      @NonNull TextView textTipustransport, @NonNull TextView titdate, @NonNull TextView tithour,
      @NonNull TextView titservices, @NonNull TextView trajectsTit, @NonNull TextView xarxafgcTit) {
    this.rootView = rootView;
    this.alltransportsTit = alltransportsTit;
    this.arrow = arrow;
    this.banner = banner;
    this.btnAcceptText = btnAcceptText;
    this.btnAllTransports = btnAllTransports;
    this.btnBack = btnBack;
    this.btnBackPrefs = btnBackPrefs;
    this.btnBannerConfig = btnBannerConfig;
    this.btnCercar = btnCercar;
    this.btnGeotren = btnGeotren;
    this.btnLastBanner = btnLastBanner;
    this.btnMyubication = btnMyubication;
    this.btnNextBanner = btnNextBanner;
    this.btnSwipe = btnSwipe;
    this.btnTmobilitat = btnTmobilitat;
    this.btnXarxaFgc = btnXarxaFgc;
    this.date = date;
    this.destinationIcon = destinationIcon;
    this.destinationTit = destinationTit;
    this.divider3 = divider3;
    this.editDirections = editDirections;
    this.flecha = flecha;
    this.heatherTit = heatherTit;
    this.heatherTitPrefs = heatherTitPrefs;
    this.hour = hour;
    this.iconDelete = iconDelete;
    this.iconLocation = iconLocation;
    this.imgArrowAccept = imgArrowAccept;
    this.line = line;
    this.lineBannerconfig = lineBannerconfig;
    this.linearTrajectes = linearTrajectes;
    this.linearbanners = linearbanners;
    this.lineardates = lineardates;
    this.lineardestination = lineardestination;
    this.linearorigin = linearorigin;
    this.logo = logo;
    this.logo2 = logo2;
    this.origenIcon = origenIcon;
    this.originTit = originTit;
    this.pagerBanners = pagerBanners;
    this.popupselectorigindestinatiom = popupselectorigindestinatiom;
    this.preferencies = preferencies;
    this.recyclerFavsAndRecents = recyclerFavsAndRecents;
    this.recyclerRecents = recyclerRecents;
    this.relbanner = relbanner;
    this.relbannerconfig = relbannerconfig;
    this.relheather = relheather;
    this.relheatherprefs = relheatherprefs;
    this.relhome = relhome;
    this.relorigendestination = relorigendestination;
    this.relpreferencies = relpreferencies;
    this.relservices = relservices;
    this.relservicesstation = relservicesstation;
    this.separador = separador;
    this.servicesstationTit = servicesstationTit;
    this.shadow = shadow;
    this.shadow2 = shadow2;
    this.shadowPrefs = shadowPrefs;
    this.spinnerdate = spinnerdate;
    this.switchAllTransports = switchAllTransports;
    this.switchServicesStation = switchServicesStation;
    this.switchXarxaFGC = switchXarxaFGC;
    this.textDestination = textDestination;
    this.textHint = textHint;
    this.textMyubication = textMyubication;
    this.textNotices = textNotices;
    this.textOrigin = textOrigin;
    this.textRecents = textRecents;
    this.textTipustransport = textTipustransport;
    this.titdate = titdate;
    this.tithour = tithour;
    this.titservices = titservices;
    this.trajectsTit = trajectsTit;
    this.xarxafgcTit = xarxafgcTit;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get RelativeLayout
   * methods on the root without a cast. It returns the very object passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater cannot build
   * layout params for the root, so the layout_ attributes on the root element are not applied
   * until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentHomeRedisenyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Preconditions: when attachToParent is true, parent must be non-null, or parent.addView fails
   * with a NullPointerException after the inflation has already happened. When parent is given, it
   * supplies the layout params for the root even if the view is not attached.
   */
  @NonNull
  public static FragmentHomeRedisenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With true, LayoutInflater would return the parent
    // instead of the layout's root, and bind would then search from the wrong view and cast the
    // parent to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_home_rediseny, parent, false);
    // Attaching by hand keeps the returned binding rooted at the inflated layout while still
    // placing it inside the parent. The view is added before bind runs, so if bind then throws,
    // the root remains in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout that lacks a required ID fails the same way
    // whether it was inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and that contains every listed ID with a
   * matching type. The search is not limited to roots inflated from fragment_home_rediseny. A view
   * found under an ID but of another class makes the generic assignment throw a ClassCastException
   * rather than return null.
   */
  @NonNull
  public static FragmentHomeRedisenyBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives a break. At the failure
    // point it holds the ID whose lookup came back null.
    int id;
    // Each lookup sets id first and then searches, so a break leaves id on the failing entry.
    // Lookups run in this fixed order, which means only the first missing view is reported even if
    // several are absent.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // nothing matches. A null result is the only case that takes the break.
      id = R.id.alltransports_tit;
      TextView alltransportsTit = ViewBindings.findChildViewById(rootView, id);
      if (alltransportsTit == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Worked case: if banner is absent, id becomes R.id.banner here, the lookup returns null,
      // and the break skips to the error path. The arrow and alltransportsTit views found above
      // are then discarded, and the message names banner.
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_accept_text;
      TextView btnAcceptText = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptText == null) {
        break missingId;
      }

      id = R.id.btnAllTransports;
      RelativeLayout btnAllTransports = ViewBindings.findChildViewById(rootView, id);
      if (btnAllTransports == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_prefs;
      ImageView btnBackPrefs = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPrefs == null) {
        break missingId;
      }

      id = R.id.btn_banner_config;
      RelativeLayout btnBannerConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnBannerConfig == null) {
        break missingId;
      }

      id = R.id.btn_cercar;
      RelativeLayout btnCercar = ViewBindings.findChildViewById(rootView, id);
      if (btnCercar == null) {
        break missingId;
      }

      id = R.id.btn_geotren;
      TextView btnGeotren = ViewBindings.findChildViewById(rootView, id);
      if (btnGeotren == null) {
        break missingId;
      }

      id = R.id.btn_last_banner;
      ImageView btnLastBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnLastBanner == null) {
        break missingId;
      }

      id = R.id.btn_myubication;
      RelativeLayout btnMyubication = ViewBindings.findChildViewById(rootView, id);
      if (btnMyubication == null) {
        break missingId;
      }

      id = R.id.btn_next_banner;
      ImageView btnNextBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnNextBanner == null) {
        break missingId;
      }

      id = R.id.btn_swipe;
      ImageView btnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipe == null) {
        break missingId;
      }

      id = R.id.btn_tmobilitat;
      TextView btnTmobilitat = ViewBindings.findChildViewById(rootView, id);
      if (btnTmobilitat == null) {
        break missingId;
      }

      id = R.id.btnXarxaFgc;
      RelativeLayout btnXarxaFgc = ViewBindings.findChildViewById(rootView, id);
      if (btnXarxaFgc == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      id = R.id.edit_directions;
      // The target type is inferred from the local variable. If the layout defines edit_directions
      // as a plain AutoCompleteTextView, this assignment throws a ClassCastException instead of
      // reporting a missing ID.
      MaterialAutoCompleteTextView editDirections = ViewBindings.findChildViewById(rootView, id);
      if (editDirections == null) {
        break missingId;
      }

      id = R.id.flecha;
      ImageView flecha = ViewBindings.findChildViewById(rootView, id);
      if (flecha == null) {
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

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.icon_delete;
      ImageView iconDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.icon_location;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.img_arrow_accept;
      ImageView imgArrowAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowAccept == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_bannerconfig;
      View lineBannerconfig = ViewBindings.findChildViewById(rootView, id);
      if (lineBannerconfig == null) {
        break missingId;
      }

      id = R.id.linearTrajectes;
      RelativeLayout linearTrajectes = ViewBindings.findChildViewById(rootView, id);
      if (linearTrajectes == null) {
        break missingId;
      }

      id = R.id.linearbanners;
      RelativeLayout linearbanners = ViewBindings.findChildViewById(rootView, id);
      if (linearbanners == null) {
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

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo2;
      ImageView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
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

      id = R.id.pager_banners;
      // Mixed naming styles such as pager_banners and btnAllTransports come straight from the IDs
      // in R. The field names are camel-case forms of them, so renaming a field by itself does not
      // change which ID is searched.
      ViewPager pagerBanners = ViewBindings.findChildViewById(rootView, id);
      if (pagerBanners == null) {
        break missingId;
      }

      id = R.id.popupselectorigindestinatiom;
      LinearLayout popupselectorigindestinatiom = ViewBindings.findChildViewById(rootView, id);
      if (popupselectorigindestinatiom == null) {
        break missingId;
      }

      id = R.id.preferencies;
      TextView preferencies = ViewBindings.findChildViewById(rootView, id);
      if (preferencies == null) {
        break missingId;
      }

      id = R.id.recycler_favs_and_recents;
      // Both RecyclerView IDs must be present even if a caller shows only one list. Hiding a view
      // with visibility is enough, but deleting it from the layout makes bind fail.
      RecyclerView recyclerFavsAndRecents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavsAndRecents == null) {
        break missingId;
      }

      id = R.id.recycler_recents;
      RecyclerView recyclerRecents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecents == null) {
        break missingId;
      }

      id = R.id.relbanner;
      RelativeLayout relbanner = ViewBindings.findChildViewById(rootView, id);
      if (relbanner == null) {
        break missingId;
      }

      id = R.id.relbannerconfig;
      LinearLayout relbannerconfig = ViewBindings.findChildViewById(rootView, id);
      if (relbannerconfig == null) {
        break missingId;
      }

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

      // The root needs no search. Its cast comes before the lookups below, and because id is not
      // updated here, a root that is not a RelativeLayout throws a ClassCastException rather than
      // the missing ID message.
      RelativeLayout relhome = (RelativeLayout) rootView;

      id = R.id.relorigendestination;
      RelativeLayout relorigendestination = ViewBindings.findChildViewById(rootView, id);
      if (relorigendestination == null) {
        break missingId;
      }

      id = R.id.relpreferencies;
      LinearLayout relpreferencies = ViewBindings.findChildViewById(rootView, id);
      if (relpreferencies == null) {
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

      id = R.id.spinnerdate;
      // Lookups after the root cast carry on in the same way. Any view missing from this point on
      // is still caught by the same labelled break.
      Spinner spinnerdate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerdate == null) {
        break missingId;
      }

      id = R.id.switchAllTransports;
      ImageView switchAllTransports = ViewBindings.findChildViewById(rootView, id);
      if (switchAllTransports == null) {
        break missingId;
      }

      id = R.id.switchServicesStation;
      // Declared as ToggleButton, so this ID must resolve to a ToggleButton or a subclass of it. A
      // Switch or CheckBox with the same ID would fail the cast.
      ToggleButton switchServicesStation = ViewBindings.findChildViewById(rootView, id);
      if (switchServicesStation == null) {
        break missingId;
      }

      id = R.id.switchXarxaFGC;
      ImageView switchXarxaFGC = ViewBindings.findChildViewById(rootView, id);
      if (switchXarxaFGC == null) {
        break missingId;
      }

      id = R.id.text_destination;
      TextView textDestination = ViewBindings.findChildViewById(rootView, id);
      if (textDestination == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_myubication;
      TextView textMyubication = ViewBindings.findChildViewById(rootView, id);
      if (textMyubication == null) {
        break missingId;
      }

      id = R.id.text_notices;
      TextView textNotices = ViewBindings.findChildViewById(rootView, id);
      if (textNotices == null) {
        break missingId;
      }

      id = R.id.text_origin;
      TextView textOrigin = ViewBindings.findChildViewById(rootView, id);
      if (textOrigin == null) {
        break missingId;
      }

      id = R.id.text_recents;
      TextView textRecents = ViewBindings.findChildViewById(rootView, id);
      if (textRecents == null) {
        break missingId;
      }

      id = R.id.text_tipustransport;
      TextView textTipustransport = ViewBindings.findChildViewById(rootView, id);
      if (textTipustransport == null) {
        break missingId;
      }

      id = R.id.titdate;
      TextView titdate = ViewBindings.findChildViewById(rootView, id);
      if (titdate == null) {
        break missingId;
      }

      id = R.id.tithour;
      TextView tithour = ViewBindings.findChildViewById(rootView, id);
      if (tithour == null) {
        break missingId;
      }

      id = R.id.titservices;
      TextView titservices = ViewBindings.findChildViewById(rootView, id);
      if (titservices == null) {
        break missingId;
      }

      id = R.id.trajects_tit;
      TextView trajectsTit = ViewBindings.findChildViewById(rootView, id);
      if (trajectsTit == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means all the listed IDs were found
      // with compatible types.
      id = R.id.xarxafgc_tit;
      TextView xarxafgcTit = ViewBindings.findChildViewById(rootView, id);
      if (xarxafgcTit == null) {
        break missingId;
      }

      // Reached only if no break fired, so every argument is non-null. The root is cast again
      // here; that is always the same object already stored in relhome. The argument order must
      // track the constructor's parameter list one for one.
      return new FragmentHomeRedisenyBinding((RelativeLayout) rootView, alltransportsTit, arrow,
          banner, btnAcceptText, btnAllTransports, btnBack, btnBackPrefs, btnBannerConfig,
          btnCercar, btnGeotren, btnLastBanner, btnMyubication, btnNextBanner, btnSwipe,
          btnTmobilitat, btnXarxaFgc, date, destinationIcon, destinationTit, divider3,
          editDirections, flecha, heatherTit, heatherTitPrefs, hour, iconDelete, iconLocation,
          imgArrowAccept, line, lineBannerconfig, linearTrajectes, linearbanners, lineardates,
          lineardestination, linearorigin, logo, logo2, origenIcon, originTit, pagerBanners,
          popupselectorigindestinatiom, preferencies, recyclerFavsAndRecents, recyclerRecents,
          relbanner, relbannerconfig, relheather, relheatherprefs, relhome, relorigendestination,
          relpreferencies, relservices, relservicesstation, separador, servicesstationTit, shadow,
          shadow2, shadowPrefs, spinnerdate, switchAllTransports, switchServicesStation,
          switchXarxaFGC, textDestination, textHint, textMyubication, textNotices, textOrigin,
          textRecents, textTipustransport, titdate, tithour, titservices, trajectsTit, xarxafgcTit);
    }
    // Reached only through a break. getResourceName turns the numeric id into the full
    // package:type/entry form, so the message names the layout ID, for example one ending in
    // id/banner, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null being returned, so callers never get a
    // binding with a null field. The caller must catch this if a layout variant can lack any of
    // these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
