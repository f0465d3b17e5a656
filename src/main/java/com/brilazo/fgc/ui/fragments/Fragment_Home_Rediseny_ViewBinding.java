/*
 * Binds the views of a home-screen layout to fields of a Fragment_Home_Rediseny instance, then
 * clears them again through ButterKnife's Unbinder interface. The constructor looks up each view
 * under the given source View by resource id and stores it straight into a field of the target.
 * Those fields must therefore be reachable from this package, and every id must exist in the
 * inflated layout. The target is kept in a single field that unbind() reads and then nulls, so the
 * constructor must run before unbind and a second unbind throws.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.brilazo.fgc.R;

/**
 * One instance is created per inflated view hierarchy; it holds only the fragment reference, so
 * every lookup happens up front in the constructor rather than when a field is first used.
 */
public class Fragment_Home_Rediseny_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); its null state is the only record that
   * unbinding has already happened.
   */
  private Fragment_Home_Rediseny target;

  /**
   * source is the root view that is searched; all lookups run here at once, so a missing id or a
   * view of the wrong class fails the whole binding with an IllegalStateException that names the
   * quoted field.
   */
  public Fragment_Home_Rediseny_ViewBinding(Fragment_Home_Rediseny target, View source) {
    // Saved before any lookup so unbind() has its target; if a lookup below throws, this object
    // never reaches the caller, but fields already assigned stay set on the fragment.
    this.target = target;

    // The third argument only describes the field in ButterKnife's error message; nothing checks
    // it against the field actually assigned, so it has to be kept in step by hand when a field is
    // renamed.
    target.textNotices = Utils.findRequiredViewAsType(source, R.id.text_notices, "field 'textNotices'", TextView.class);
    target.relhome = Utils.findRequiredViewAsType(source, R.id.relhome, "field 'relhome'", RelativeLayout.class);
    // The requested class, not the field name, decides the cast: linearTrajectes is fetched as a
    // RelativeLayout, so declaring that view as a LinearLayout in the layout would throw at bind
    // time.
    target.linearTrajectes = Utils.findRequiredViewAsType(source, R.id.linearTrajectes, "field 'linearTrajectes'", RelativeLayout.class);
    target.recycler_recents = Utils.findRequiredViewAsType(source, R.id.recycler_recents, "field 'recycler_recents'", RecyclerView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // Requested as the Material auto-complete class, so the field must be declared as that class
    // or a supertype for this assignment to compile.
    target.editDirections = Utils.findRequiredViewAsType(source, R.id.edit_directions, "field 'editDirections'", MaterialAutoCompleteTextView.class);
    target.text_hint = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'text_hint'", TextView.class);
    target.icon_delete = Utils.findRequiredViewAsType(source, R.id.icon_delete, "field 'icon_delete'", ImageView.class);
    target.iconLocation = Utils.findRequiredViewAsType(source, R.id.icon_location, "field 'iconLocation'", ImageView.class);
    target.btnMyubication = Utils.findRequiredViewAsType(source, R.id.btn_myubication, "field 'btnMyubication'", RelativeLayout.class);
    target.popupselectorigindestinatiom = Utils.findRequiredViewAsType(source, R.id.popupselectorigindestinatiom, "field 'popupselectorigindestinatiom'", LinearLayout.class);
    target.textOrigin = Utils.findRequiredViewAsType(source, R.id.text_origin, "field 'textOrigin'", TextView.class);
    target.textDestination = Utils.findRequiredViewAsType(source, R.id.text_destination, "field 'textDestination'", TextView.class);
    target.spinnerdate = Utils.findRequiredViewAsType(source, R.id.spinnerdate, "field 'spinnerdate'", Spinner.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.lineardates = Utils.findRequiredViewAsType(source, R.id.lineardates, "field 'lineardates'", LinearLayout.class);
    target.btnSwipe = Utils.findRequiredViewAsType(source, R.id.btn_swipe, "field 'btnSwipe'", ImageView.class);
    target.switchXarxaFGC = Utils.findRequiredViewAsType(source, R.id.switchXarxaFGC, "field 'switchXarxaFGC'", ImageView.class);
    target.btnXarxaFgc = Utils.findRequiredViewAsType(source, R.id.btnXarxaFgc, "field 'btnXarxaFgc'", RelativeLayout.class);
    target.switchAllTransports = Utils.findRequiredViewAsType(source, R.id.switchAllTransports, "field 'switchAllTransports'", ImageView.class);
    target.btnAllTransports = Utils.findRequiredViewAsType(source, R.id.btnAllTransports, "field 'btnAllTransports'", RelativeLayout.class);
    // Unlike the other switch fields, which are bound as ImageView, this one is a ToggleButton and
    // so carries a checked state of its own.
    target.switchServicesStation = Utils.findRequiredViewAsType(source, R.id.switchServicesStation, "field 'switchServicesStation'", ToggleButton.class);
    target.relservices = Utils.findRequiredViewAsType(source, R.id.relservices, "field 'relservices'", LinearLayout.class);
    target.btn_cercar = Utils.findRequiredViewAsType(source, R.id.btn_cercar, "field 'btn_cercar'", RelativeLayout.class);
    target.btn_accept_text = Utils.findRequiredViewAsType(source, R.id.btn_accept_text, "field 'btn_accept_text'", TextView.class);
    target.recycler_favs_and_recents = Utils.findRequiredViewAsType(source, R.id.recycler_favs_and_recents, "field 'recycler_favs_and_recents'", RecyclerView.class);
    target.relpreferencies = Utils.findRequiredViewAsType(source, R.id.relpreferencies, "field 'relpreferencies'", LinearLayout.class);
    target.preferencies = Utils.findRequiredViewAsType(source, R.id.preferencies, "field 'preferencies'", TextView.class);
    target.btn_back_prefs = Utils.findRequiredViewAsType(source, R.id.btn_back_prefs, "field 'btn_back_prefs'", ImageView.class);
    target.relbannerconfig = Utils.findRequiredViewAsType(source, R.id.relbannerconfig, "field 'relbannerconfig'", LinearLayout.class);
    target.btn_banner_config = Utils.findRequiredViewAsType(source, R.id.btn_banner_config, "field 'btn_banner_config'", RelativeLayout.class);
    // Bound as the androidx ViewPager, so the layout must declare that class or a subclass for the
    // cast to succeed.
    target.pager_banners = Utils.findRequiredViewAsType(source, R.id.pager_banners, "field 'pager_banners'", ViewPager.class);
    target.linearbanners = Utils.findRequiredViewAsType(source, R.id.linearbanners, "field 'linearbanners'", RelativeLayout.class);
    target.btn_last_banner = Utils.findRequiredViewAsType(source, R.id.btn_last_banner, "field 'btn_last_banner'", ImageView.class);
    target.btn_next_banner = Utils.findRequiredViewAsType(source, R.id.btn_next_banner, "field 'btn_next_banner'", ImageView.class);
    target.flecha = Utils.findRequiredViewAsType(source, R.id.flecha, "field 'flecha'", ImageView.class);
    target.btn_tmobilitat = Utils.findRequiredViewAsType(source, R.id.btn_tmobilitat, "field 'btn_tmobilitat'", TextView.class);
    target.btn_geotren = Utils.findRequiredViewAsType(source, R.id.btn_geotren, "field 'btn_geotren'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.text_tipustransport = Utils.findRequiredViewAsType(source, R.id.text_tipustransport, "field 'text_tipustransport'", TextView.class);
    target.titservices = Utils.findRequiredViewAsType(source, R.id.titservices, "field 'titservices'", TextView.class);
    target.trajects_tit = Utils.findRequiredViewAsType(source, R.id.trajects_tit, "field 'trajects_tit'", TextView.class);
    target.text_recents = Utils.findRequiredViewAsType(source, R.id.text_recents, "field 'text_recents'", TextView.class);
  }

  /**
   * Clears the fields in the same order they were bound; each constructed binding supports exactly
   * one call.
   */
  @Override
  public void unbind() {
    // Copied to a local so the stored reference can be cleared first while the view fields below
    // are still reachable through the copy.
    Fragment_Home_Rediseny target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before the clearing below means any second call fails at the check above instead of
    // clearing the fields twice.
    this.target = null;

    // Drops the fragment's references to every view bound above, so a fragment that outlives its
    // view no longer keeps the old hierarchy reachable; any later use of these fields reads null
    // and fails with a NullPointerException.
    target.textNotices = null;
    target.relhome = null;
    target.linearTrajectes = null;
    target.recycler_recents = null;
    target.btnBack = null;
    target.editDirections = null;
    target.text_hint = null;
    target.icon_delete = null;
    target.iconLocation = null;
    target.btnMyubication = null;
    target.popupselectorigindestinatiom = null;
    target.textOrigin = null;
    target.textDestination = null;
    target.spinnerdate = null;
    target.date = null;
    target.hour = null;
    target.lineardates = null;
    target.btnSwipe = null;
    target.switchXarxaFGC = null;
    target.btnXarxaFgc = null;
    target.switchAllTransports = null;
    target.btnAllTransports = null;
    target.switchServicesStation = null;
    target.relservices = null;
    target.btn_cercar = null;
    target.btn_accept_text = null;
    target.recycler_favs_and_recents = null;
    target.relpreferencies = null;
    target.preferencies = null;
    target.btn_back_prefs = null;
    target.relbannerconfig = null;
    target.btn_banner_config = null;
    target.pager_banners = null;
    target.linearbanners = null;
    target.btn_last_banner = null;
    target.btn_next_banner = null;
    target.flecha = null;
    target.btn_tmobilitat = null;
    target.btn_geotren = null;
    target.banner = null;
    target.text_tipustransport = null;
    target.titservices = null;
    target.trajects_tit = null;
    target.text_recents = null;
  }
}
