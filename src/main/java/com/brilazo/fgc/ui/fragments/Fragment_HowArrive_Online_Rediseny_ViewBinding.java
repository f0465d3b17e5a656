/*
 * Binds the views of a route-search layout into fields of a Fragment_HowArrive_Online_Rediseny and
 * clears them again through ButterKnife's Unbinder interface. The constructor resolves each id
 * under the source View and writes the typed view directly into the target's field. unbind() later
 * nulls the same set of fields along with the stored target. The constructor must come first, each
 * instance supports one unbind, and a missing or mistyped view stops construction with an
 * exception.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.brilazo.fgc.R;

/**
 * One instance is created per bound view hierarchy; its only state is the target reference, which
 * the constructor and unbind() share.
 */
public class Fragment_HowArrive_Online_Rediseny_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind(); null marks a binding that has
   * already been released.
   */
  private Fragment_HowArrive_Online_Rediseny target;

  /**
   * Every lookup runs here in declaration order, so the first absent id or wrong view class aborts
   * the constructor with ButterKnife's IllegalStateException, leaving the target's earlier fields
   * already assigned.
   */
  public Fragment_HowArrive_Online_Rediseny_ViewBinding(Fragment_HowArrive_Online_Rediseny target,
      View source) {
    this.target = target;

    target.relcomarribar = Utils.findRequiredViewAsType(source, R.id.relcomarribar, "field 'relcomarribar'", RelativeLayout.class);
    target.btnBackHow = Utils.findRequiredViewAsType(source, R.id.btn_back_how, "field 'btnBackHow'", ImageView.class);
    target.editDirectionsHow = Utils.findRequiredViewAsType(source, R.id.edit_directions_how, "field 'editDirectionsHow'", MaterialAutoCompleteTextView.class);
    target.text_hint_how = Utils.findRequiredViewAsType(source, R.id.text_hint_how, "field 'text_hint_how'", TextView.class);
    target.icon_delete_how = Utils.findRequiredViewAsType(source, R.id.icon_delete_how, "field 'icon_delete_how'", ImageView.class);
    // This id, like those for lineardates and relservices, has no _how suffix, but lookups resolve
    // only against this source view, so sharing a name with a view in another layout does not mix
    // the two up.
    target.iconLocation = Utils.findRequiredViewAsType(source, R.id.icon_location, "field 'iconLocation'", ImageView.class);
    // Field name and id differ here: btnMyubication is filled from btn_myubication_how, so
    // renaming either side must keep this pairing and the quoted description, which serves only
    // the error message.
    target.btnMyubication = Utils.findRequiredViewAsType(source, R.id.btn_myubication_how, "field 'btnMyubication'", RelativeLayout.class);
    target.popupselectorigindestinatiom_how = Utils.findRequiredViewAsType(source, R.id.popupselectorigindestinatiom_how, "field 'popupselectorigindestinatiom_how'", LinearLayout.class);
    target.textOriginHow = Utils.findRequiredViewAsType(source, R.id.text_origin_how, "field 'textOriginHow'", TextView.class);
    target.textDestinationHow = Utils.findRequiredViewAsType(source, R.id.text_destination_how, "field 'textDestinationHow'", TextView.class);
    target.spinnerdatehow = Utils.findRequiredViewAsType(source, R.id.spinnerdatehow, "field 'spinnerdatehow'", Spinner.class);
    target.datehow = Utils.findRequiredViewAsType(source, R.id.datehow, "field 'datehow'", TextView.class);
    target.hourhow = Utils.findRequiredViewAsType(source, R.id.hourhow, "field 'hourhow'", TextView.class);
    target.lineardates = Utils.findRequiredViewAsType(source, R.id.lineardates, "field 'lineardates'", LinearLayout.class);
    target.btnSwipeHow = Utils.findRequiredViewAsType(source, R.id.btn_swipe_how, "field 'btnSwipeHow'", ImageView.class);
    target.switchXarxaFGCHow = Utils.findRequiredViewAsType(source, R.id.switchXarxaFGCHow, "field 'switchXarxaFGCHow'", ImageView.class);
    target.btnXarxaFgcHow = Utils.findRequiredViewAsType(source, R.id.btnXarxaFgcHow, "field 'btnXarxaFgcHow'", RelativeLayout.class);
    target.switchAllTransportsHow = Utils.findRequiredViewAsType(source, R.id.switchAllTransportsHow, "field 'switchAllTransportsHow'", ImageView.class);
    target.btnAllTransportsHow = Utils.findRequiredViewAsType(source, R.id.btnAllTransportsHow, "field 'btnAllTransportsHow'", RelativeLayout.class);
    // A ToggleButton, whereas the two transport switches above are bound as plain ImageView, so
    // only this one has a checked state.
    target.switchServicesStation_how = Utils.findRequiredViewAsType(source, R.id.switchServicesStation_how, "field 'switchServicesStation_how'", ToggleButton.class);
    target.relservices = Utils.findRequiredViewAsType(source, R.id.relservices, "field 'relservices'", LinearLayout.class);
    target.btn_cercar_how = Utils.findRequiredViewAsType(source, R.id.btn_cercar_how, "field 'btn_cercar_how'", RelativeLayout.class);
    target.btn_more = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btn_more'", TextView.class);
    target.zones_text = Utils.findRequiredViewAsType(source, R.id.zones_text, "field 'zones_text'", TextView.class);
    target.text_extra = Utils.findRequiredViewAsType(source, R.id.text_extra, "field 'text_extra'", TextView.class);
    // rel_noresults below is fetched up front just like the result lists, so it must exist in the
    // layout even when there are results to show.
    target.list_searches = Utils.findRequiredViewAsType(source, R.id.list_searches, "field 'list_searches'", RecyclerView.class);
    target.rel_noresults = Utils.findRequiredViewAsType(source, R.id.rel_noresults, "field 'rel_noresults'", RelativeLayout.class);
    target.recycler_favs_and_recents_how = Utils.findRequiredViewAsType(source, R.id.recycler_favs_and_recents_how, "field 'recycler_favs_and_recents_how'", RecyclerView.class);
    target.alert_text = Utils.findRequiredViewAsType(source, R.id.alert_text, "field 'alert_text'", TextView.class);
    target.banner_R5R6 = Utils.findRequiredViewAsType(source, R.id.banner_R5R6, "field 'banner_R5R6'", RelativeLayout.class);
    target.relpreferencies_how = Utils.findRequiredViewAsType(source, R.id.relpreferencies_how, "field 'relpreferencies_how'", LinearLayout.class);
    target.preferencies_how = Utils.findRequiredViewAsType(source, R.id.preferencies_how, "field 'preferencies_how'", TextView.class);
    target.btn_back_prefshow = Utils.findRequiredViewAsType(source, R.id.btn_back_prefshow, "field 'btn_back_prefshow'", ImageView.class);
    target.btn_geotren_how = Utils.findRequiredViewAsType(source, R.id.btn_geotren_how, "field 'btn_geotren_how'", TextView.class);
    target.titserviceshow = Utils.findRequiredViewAsType(source, R.id.titserviceshow, "field 'titserviceshow'", TextView.class);
    target.text_recents_how = Utils.findRequiredViewAsType(source, R.id.text_recents_how, "field 'text_recents_how'", TextView.class);
    target.reltrajectesrecomanats = Utils.findRequiredViewAsType(source, R.id.reltrajectesrecomanats, "field 'reltrajectesrecomanats'", RelativeLayout.class);
    // Bound as the framework ScrollView, so the layout's scroll container must be that class or a
    // subclass for the cast to succeed.
    target.scrollcontent = Utils.findRequiredViewAsType(source, R.id.scrollcontent, "field 'scrollcontent'", ScrollView.class);
  }

  /**
   * Mirrors the constructor field for field; a field added to the constructor but not here would
   * keep its view referenced after unbind.
   */
  @Override
  public void unbind() {
    // Read into a local so the stored reference can be cleared before the view fields are.
    Fragment_HowArrive_Online_Rediseny target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any second call throws at the check above instead of nulling
    // the fields twice.
    this.target = null;

    // Releases each bound view reference; after this point these fields read null, so the fragment
    // must not touch them.
    target.relcomarribar = null;
    target.btnBackHow = null;
    target.editDirectionsHow = null;
    target.text_hint_how = null;
    target.icon_delete_how = null;
    target.iconLocation = null;
    target.btnMyubication = null;
    target.popupselectorigindestinatiom_how = null;
    target.textOriginHow = null;
    target.textDestinationHow = null;
    target.spinnerdatehow = null;
    target.datehow = null;
    target.hourhow = null;
    target.lineardates = null;
    target.btnSwipeHow = null;
    target.switchXarxaFGCHow = null;
    target.btnXarxaFgcHow = null;
    target.switchAllTransportsHow = null;
    target.btnAllTransportsHow = null;
    target.switchServicesStation_how = null;
    target.relservices = null;
    target.btn_cercar_how = null;
    target.btn_more = null;
    target.zones_text = null;
    target.text_extra = null;
    target.list_searches = null;
    target.rel_noresults = null;
    target.recycler_favs_and_recents_how = null;
    target.alert_text = null;
    target.banner_R5R6 = null;
    target.relpreferencies_how = null;
    target.preferencies_how = null;
    target.btn_back_prefshow = null;
    target.btn_geotren_how = null;
    target.titserviceshow = null;
    target.text_recents_how = null;
    target.reltrajectesrecomanats = null;
    target.scrollcontent = null;
  }
}
