/*
 * Wraps an inflated layout so that its RelativeLayout root and twenty-seven descendant views can
 * be reached as typed, non-null fields. Callers either use inflate, which builds the tree from
 * R.layout.fragment_howarrive_rute_layout_geotren and hands it to bind, or call bind directly on a
 * tree they already have. bind resolves each view ID in a fixed order and runs the private
 * constructor only after all of them are found. If any lookup fails, bind throws rather than
 * returning a partial binding.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Final, with a private constructor, so instances come only from the static factories. Every field
 * is final and set once, so a binding never switches to a different tree.
 */
public final class FragmentHowarriveRuteLayoutGeotrenBinding implements ViewBinding {
  /**
   * Root handed over by bind and returned unchanged by getRoot; its declared type is why bind
   * casts the incoming View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frlGeotrenOccupation;

  @NonNull
  public final LinearLayout geotrenMainInfo;

  @NonNull
  public final LinearLayout geotrenStopsInfo;

  /**
   * Declared as a LinearLayout rather than an adapter-backed list, so any entries it shows must be
   * added to it as child views.
   */
  @NonNull
  public final LinearLayout grvGeotrenStopsList;

  @NonNull
  public final ImageView imvGeotrenLineImage;

  /**
   * First of four numbered occupation ImageViews. The three X3-suffixed ones below are separate
   * views with their own IDs, and bind requires all seven to exist in the layout.
   */
  @NonNull
  public final ImageView imvGeotrenOcupation1;

  @NonNull
  public final ImageView imvGeotrenOcupation2;

  @NonNull
  public final ImageView imvGeotrenOcupation3;

  @NonNull
  public final ImageView imvGeotrenOcupation4;

  @NonNull
  public final ImageView imvGeotrenOcupationX31;

  @NonNull
  public final ImageView imvGeotrenOcupationX32;

  @NonNull
  public final ImageView imvGeotrenOcupationX33;

  @NonNull
  public final ImageView imvGeotrenTrainImage;

  @NonNull
  public final LinearLayout lnlGeotrenStopsClose;

  @NonNull
  public final LinearLayout lnlGeotrenStopsOpen;

  /**
   * Resolved as a descendant of the root, so it is a different RelativeLayout from rootView.
   */
  @NonNull
  public final RelativeLayout relgeotreninfo;

  @NonNull
  public final ScrollView scrollstops;

  /**
   * Despite the txv prefix this field is an ImageView, and bind looks it up with that type, so
   * only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView txvGeotrenInfoClose;

  @NonNull
  public final TextView txvGeotrenLineName;

  @NonNull
  public final TextView txvGeotrenNoOccupation;

  @NonNull
  public final TextView txvGeotrenOccupationPercent;

  @NonNull
  public final TextView txvGeotrenOcupation1;

  @NonNull
  public final TextView txvGeotrenOcupation2;

  @NonNull
  public final TextView txvGeotrenOcupation3;

  @NonNull
  public final TextView txvGeotrenOcupation4;

  @NonNull
  public final TextView txvGeotrenStationName;

  @NonNull
  public final TextView txvGeotrenTime;

  /**
   * Called only from bind after every lookup succeeds, so no field is ever null. Many parameters
   * share a type, so the argument order here and at bind's call site must match exactly, or views
   * would be silently swapped.
   */
  private FragmentHowarriveRuteLayoutGeotrenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frlGeotrenOccupation, @NonNull LinearLayout geotrenMainInfo,
      @NonNull LinearLayout geotrenStopsInfo, @NonNull LinearLayout grvGeotrenStopsList,
      @NonNull ImageView imvGeotrenLineImage, @NonNull ImageView imvGeotrenOcupation1,
      @NonNull ImageView imvGeotrenOcupation2, @NonNull ImageView imvGeotrenOcupation3,
      @NonNull ImageView imvGeotrenOcupation4, @NonNull ImageView imvGeotrenOcupationX31,
      @NonNull ImageView imvGeotrenOcupationX32, @NonNull ImageView imvGeotrenOcupationX33,
      @NonNull ImageView imvGeotrenTrainImage, @NonNull LinearLayout lnlGeotrenStopsClose,
      @NonNull LinearLayout lnlGeotrenStopsOpen, @NonNull RelativeLayout relgeotreninfo,
      @NonNull ScrollView scrollstops, @NonNull ImageView txvGeotrenInfoClose,
      @NonNull TextView txvGeotrenLineName, @NonNull TextView txvGeotrenNoOccupation,
      @NonNull TextView txvGeotrenOccupationPercent, @NonNull TextView txvGeotrenOcupation1,
      @NonNull TextView txvGeotrenOcupation2, @NonNull TextView txvGeotrenOcupation3,
      @NonNull TextView txvGeotrenOcupation4, @NonNull TextView txvGeotrenStationName,
      @NonNull TextView txvGeotrenTime) {
    this.rootView = rootView;
    this.frlGeotrenOccupation = frlGeotrenOccupation;
    this.geotrenMainInfo = geotrenMainInfo;
    this.geotrenStopsInfo = geotrenStopsInfo;
    this.grvGeotrenStopsList = grvGeotrenStopsList;
    this.imvGeotrenLineImage = imvGeotrenLineImage;
    this.imvGeotrenOcupation1 = imvGeotrenOcupation1;
    this.imvGeotrenOcupation2 = imvGeotrenOcupation2;
    this.imvGeotrenOcupation3 = imvGeotrenOcupation3;
    this.imvGeotrenOcupation4 = imvGeotrenOcupation4;
    this.imvGeotrenOcupationX31 = imvGeotrenOcupationX31;
    this.imvGeotrenOcupationX32 = imvGeotrenOcupationX32;
    this.imvGeotrenOcupationX33 = imvGeotrenOcupationX33;
    this.imvGeotrenTrainImage = imvGeotrenTrainImage;
    this.lnlGeotrenStopsClose = lnlGeotrenStopsClose;
    this.lnlGeotrenStopsOpen = lnlGeotrenStopsOpen;
    this.relgeotreninfo = relgeotreninfo;
    this.scrollstops = scrollstops;
    this.txvGeotrenInfoClose = txvGeotrenInfoClose;
    this.txvGeotrenLineName = txvGeotrenLineName;
    this.txvGeotrenNoOccupation = txvGeotrenNoOccupation;
    this.txvGeotrenOccupationPercent = txvGeotrenOccupationPercent;
    this.txvGeotrenOcupation1 = txvGeotrenOcupation1;
    this.txvGeotrenOcupation2 = txvGeotrenOcupation2;
    this.txvGeotrenOcupation3 = txvGeotrenOcupation3;
    this.txvGeotrenOcupation4 = txvGeotrenOcupation4;
    this.txvGeotrenStationName = txvGeotrenStationName;
    this.txvGeotrenTime = txvGeotrenTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowarriveRuteLayoutGeotrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowarriveRuteLayoutGeotrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_howarrive_rute_layout_geotren, parent, false);
    // Attachment is done by hand here; attachToParent set to true requires a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowarriveRuteLayoutGeotrenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out of it. Because id is set before every lookup,
    // it still holds the failing ID when control reaches the code after the block.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if imv_geotren_ocupation2 and
      // txv_geotren_time were both absent, only imv_geotren_ocupation2 would be reported.
      id = R.id.frl_geotren_occupation;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing matches.
      FrameLayout frlGeotrenOccupation = ViewBindings.findChildViewById(rootView, id);
      if (frlGeotrenOccupation == null) {
        break missingId;
      }

      id = R.id.geotren_main_info;
      LinearLayout geotrenMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (geotrenMainInfo == null) {
        break missingId;
      }

      id = R.id.geotren_stops_info;
      LinearLayout geotrenStopsInfo = ViewBindings.findChildViewById(rootView, id);
      if (geotrenStopsInfo == null) {
        break missingId;
      }

      id = R.id.grv_geotren_stops_list;
      LinearLayout grvGeotrenStopsList = ViewBindings.findChildViewById(rootView, id);
      if (grvGeotrenStopsList == null) {
        break missingId;
      }

      id = R.id.imv_geotren_line_image;
      ImageView imvGeotrenLineImage = ViewBindings.findChildViewById(rootView, id);
      if (imvGeotrenLineImage == null) {
        break missingId;
      }

      id = R.id.imv_geotren_ocupation1;
      ImageView imvGeotrenOcupation1 = ViewBindings.findChildViewById(rootView, id);
      if (imvGeotrenOcupation1 == null) {
        break missingId;
      }

      id = R.id.imv_geotren_ocupation2;
      ImageView imvGeotrenOcupation2 = ViewBindings.findChildViewById(rootView, id);
      if (imvGeotrenOcupation2 == null) {
        break missingId;
      }

      id = R.id.imv_geotren_ocupation3;
      ImageView imvGeotrenOcupation3 = ViewBindings.findChildViewById(rootView, id);
      if (imvGeotrenOcupation3 == null) {
        break missingId;
      }

      id = R.id.imv_geotren_ocupation4;
      ImageView imvGeotrenOcupation4 = ViewBindings.findChildViewById(rootView, id);
      if (imvGeotrenOcupation4 == null) {
        break missingId;
      }

      // The three X3-suffixed occupation images are required just like the numbered ones; removing
      // any of them from the layout makes bind throw.
      id = R.id.imv_geotren_ocupation_x3_1;
      ImageView imvGeotrenOcupationX31 = ViewBindings.findChildViewById(rootView, id);
      if (imvGeotrenOcupationX31 == null) {
        break missingId;
      }

      id = R.id.imv_geotren_ocupation_x3_2;
      ImageView imvGeotrenOcupationX32 = ViewBindings.findChildViewById(rootView, id);
      if (imvGeotrenOcupationX32 == null) {
        break missingId;
      }

      id = R.id.imv_geotren_ocupation_x3_3;
      ImageView imvGeotrenOcupationX33 = ViewBindings.findChildViewById(rootView, id);
      if (imvGeotrenOcupationX33 == null) {
        break missingId;
      }

      id = R.id.imv_geotren_train_image;
      ImageView imvGeotrenTrainImage = ViewBindings.findChildViewById(rootView, id);
      if (imvGeotrenTrainImage == null) {
        break missingId;
      }

      id = R.id.lnl_geotren_stops_close;
      LinearLayout lnlGeotrenStopsClose = ViewBindings.findChildViewById(rootView, id);
      if (lnlGeotrenStopsClose == null) {
        break missingId;
      }

      id = R.id.lnl_geotren_stops_open;
      LinearLayout lnlGeotrenStopsOpen = ViewBindings.findChildViewById(rootView, id);
      if (lnlGeotrenStopsOpen == null) {
        break missingId;
      }

      id = R.id.relgeotreninfo;
      RelativeLayout relgeotreninfo = ViewBindings.findChildViewById(rootView, id);
      if (relgeotreninfo == null) {
        break missingId;
      }

      id = R.id.scrollstops;
      ScrollView scrollstops = ViewBindings.findChildViewById(rootView, id);
      if (scrollstops == null) {
        break missingId;
      }

      id = R.id.txv_geotren_info_close;
      ImageView txvGeotrenInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (txvGeotrenInfoClose == null) {
        break missingId;
      }

      id = R.id.txv_geotren_line_name;
      TextView txvGeotrenLineName = ViewBindings.findChildViewById(rootView, id);
      if (txvGeotrenLineName == null) {
        break missingId;
      }

      id = R.id.txv_geotren_no_occupation;
      TextView txvGeotrenNoOccupation = ViewBindings.findChildViewById(rootView, id);
      if (txvGeotrenNoOccupation == null) {
        break missingId;
      }

      id = R.id.txv_geotren_occupation_percent;
      TextView txvGeotrenOccupationPercent = ViewBindings.findChildViewById(rootView, id);
      if (txvGeotrenOccupationPercent == null) {
        break missingId;
      }

      id = R.id.txv_geotren_ocupation1;
      TextView txvGeotrenOcupation1 = ViewBindings.findChildViewById(rootView, id);
      if (txvGeotrenOcupation1 == null) {
        break missingId;
      }

      id = R.id.txv_geotren_ocupation2;
      TextView txvGeotrenOcupation2 = ViewBindings.findChildViewById(rootView, id);
      if (txvGeotrenOcupation2 == null) {
        break missingId;
      }

      id = R.id.txv_geotren_ocupation3;
      TextView txvGeotrenOcupation3 = ViewBindings.findChildViewById(rootView, id);
      if (txvGeotrenOcupation3 == null) {
        break missingId;
      }

      id = R.id.txv_geotren_ocupation4;
      TextView txvGeotrenOcupation4 = ViewBindings.findChildViewById(rootView, id);
      if (txvGeotrenOcupation4 == null) {
        break missingId;
      }

      id = R.id.txv_geotren_station_name;
      TextView txvGeotrenStationName = ViewBindings.findChildViewById(rootView, id);
      if (txvGeotrenStationName == null) {
        break missingId;
      }

      id = R.id.txv_geotren_time;
      TextView txvGeotrenTime = ViewBindings.findChildViewById(rootView, id);
      if (txvGeotrenTime == null) {
        break missingId;
      }

      // Reached only when all 27 lookups have succeeded. The RelativeLayout cast happens here,
      // after the lookups, so a root of another type is reported by ClassCastException rather than
      // by the missing-ID message.
      return new FragmentHowarriveRuteLayoutGeotrenBinding((RelativeLayout) rootView,
          frlGeotrenOccupation, geotrenMainInfo, geotrenStopsInfo, grvGeotrenStopsList,
          imvGeotrenLineImage, imvGeotrenOcupation1, imvGeotrenOcupation2, imvGeotrenOcupation3,
          imvGeotrenOcupation4, imvGeotrenOcupationX31, imvGeotrenOcupationX32,
          imvGeotrenOcupationX33, imvGeotrenTrainImage, lnlGeotrenStopsClose, lnlGeotrenStopsOpen,
          relgeotreninfo, scrollstops, txvGeotrenInfoClose, txvGeotrenLineName,
          txvGeotrenNoOccupation, txvGeotrenOccupationPercent, txvGeotrenOcupation1,
          txvGeotrenOcupation2, txvGeotrenOcupation3, txvGeotrenOcupation4, txvGeotrenStationName,
          txvGeotrenTime);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name, so a missing
    // txv_geotren_time yields a message ending in ":id/txv_geotren_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception: it marks a layout that does not match this binding, a programming error
    // rather than a runtime condition to recover from.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
