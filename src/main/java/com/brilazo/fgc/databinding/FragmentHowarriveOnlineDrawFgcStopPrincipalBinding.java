/*
 * Binds one inflated layout whose root is a RelativeLayout to typed references for each of its
 * named views, so callers read fields instead of searching the tree themselves. Callers either use
 * inflate, which inflates the layout, optionally adds it to a parent and then calls bind, or call
 * bind directly on a tree inflated elsewhere. bind looks up every id in a fixed order, stops at
 * the first one that is absent and throws NullPointerException naming it. Only when every lookup
 * succeeds does it call the private constructor, which stores the views in final public fields
 * tied to that one tree.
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

import com.google.android.flexbox.FlexboxLayout;
import com.brilazo.fgc.R;
import com.brilazo.fgc.ui.extended.AutoResizeTextView;

/**
 * An instance exists only after bind has found every required view, so each public field is
 * non-null and of its declared type for the instance's whole life. The fields are final, so
 * binding a different tree means calling bind or inflate again for a new instance rather than
 * reassigning.
 */
public final class FragmentHowarriveOnlineDrawFgcStopPrincipalBinding implements ViewBinding {
  /**
   * The root view of this view binding. This is always {@code RelativeLayout}.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A {@code RelativeLayout} view with identifier {@code btn_see_stops}.
   */
  @NonNull
  public final RelativeLayout btnSeeStops;

  /**
   * A {@code AutoResizeTextView} view with identifier {@code departure_stop_name}.
   */
  @NonNull
  public final AutoResizeTextView departureStopName;

  /**
   * A {@code AutoResizeTextView} view with identifier {@code departure_stop_namedesti}.
   */
  @NonNull
  public final AutoResizeTextView departureStopNamedesti;

  /**
   * A {@code TextView} view with identifier {@code departure_stop_namedestifinal}.
   */
  @NonNull
  public final TextView departureStopNamedestifinal;

  /**
   * A {@code TextView} view with identifier {@code departurehour}.
   */
  @NonNull
  public final TextView departurehour;

  /**
   * A {@code TextView} view with identifier {@code departurehourgeneral}.
   */
  @NonNull
  public final TextView departurehourgeneral;

  /**
   * A {@code TextView} view with identifier {@code detinationhour}.
   */
  @NonNull
  public final TextView detinationhour;

  /**
   * A {@code TextView} view with identifier {@code detinationhourfinal}.
   */
  @NonNull
  public final TextView detinationhourfinal;

  /**
   * A {@code TextView} view with identifier {@code hour_retard_destiny_real}.
   */
  @NonNull
  public final TextView hourRetardDestinyReal;

  /**
   * A {@code TextView} view with identifier {@code hour_retard_destinyfinal_real}.
   */
  @NonNull
  public final TextView hourRetardDestinyfinalReal;

  /**
   * A {@code TextView} view with identifier {@code hour_retard_real}.
   */
  @NonNull
  public final TextView hourRetardReal;

  /**
   * A {@code ImageView} view with identifier {@code icon}.
   */
  @NonNull
  public final ImageView icon;

  /**
   * A {@code ImageView} view with identifier {@code icon_parades}.
   */
  @NonNull
  public final ImageView iconParades;

  /**
   * A {@code ImageView} view with identifier {@code icondesti}.
   */
  @NonNull
  public final ImageView icondesti;

  /**
   * A {@code ImageView} view with identifier {@code icondestifinal}.
   */
  @NonNull
  public final ImageView icondestifinal;

  /**
   * A {@code LinearLayout} view with identifier {@code inflate_fgc_stops}.
   */
  @NonNull
  public final LinearLayout inflateFgcStops;

  /**
   * A {@code LinearLayout} view with identifier {@code inflate_steps}.
   */
  @NonNull
  public final LinearLayout inflateSteps;

  /**
   * A {@code FlexboxLayout} view with identifier {@code inflateserveis}.
   */
  @NonNull
  public final FlexboxLayout inflateserveis;

  /**
   * A {@code FlexboxLayout} view with identifier {@code inflateserveisdesti}.
   */
  @NonNull
  public final FlexboxLayout inflateserveisdesti;

  /**
   * A {@code RelativeLayout} view with identifier {@code linear_retard}.
   */
  @NonNull
  public final RelativeLayout linearRetard;

  /**
   * A {@code RelativeLayout} view with identifier {@code linear_routeinfo}.
   */
  @NonNull
  public final RelativeLayout linearRouteinfo;

  /**
   * A {@code RelativeLayout} view with identifier {@code liniarStops}.
   */
  @NonNull
  public final RelativeLayout liniarStops;

  /**
   * A {@code RelativeLayout} view with identifier {@code liniarStopsdesti}.
   */
  @NonNull
  public final RelativeLayout liniarStopsdesti;

  /**
   * A {@code TextView} view with identifier {@code qtt_retard}.
   */
  @NonNull
  public final TextView qttRetard;

  /**
   * A {@code RelativeLayout} view with identifier {@code relbtn_showparades}.
   */
  @NonNull
  public final RelativeLayout relbtnShowparades;

  /**
   * A {@code RelativeLayout} view with identifier {@code reldrawstop}.
   */
  @NonNull
  public final RelativeLayout reldrawstop;

  /**
   * A {@code RelativeLayout} view with identifier {@code relicon_parades}.
   */
  @NonNull
  public final RelativeLayout reliconParades;

  /**
   * A {@code RelativeLayout} view with identifier {@code rellineextension}.
   */
  @NonNull
  public final RelativeLayout rellineextension;

  /**
   * A {@code RelativeLayout} view with identifier {@code relstopdetail}.
   */
  @NonNull
  public final RelativeLayout relstopdetail;

  /**
   * A {@code RelativeLayout} view with identifier {@code relstopname}.
   */
  @NonNull
  public final RelativeLayout relstopname;

  /**
   * A {@code RelativeLayout} view with identifier {@code relstopnamedesti}.
   */
  @NonNull
  public final RelativeLayout relstopnamedesti;

  /**
   * A {@code RelativeLayout} view with identifier {@code relstopnamedestifinal}.
   */
  @NonNull
  public final RelativeLayout relstopnamedestifinal;

  /**
   * A {@code RelativeLayout} view with identifier {@code relstopnamedetails}.
   */
  @NonNull
  public final RelativeLayout relstopnamedetails;

  /**
   * A {@code RelativeLayout} view with identifier {@code relstopnamedetailsdesti}.
   */
  @NonNull
  public final RelativeLayout relstopnamedetailsdesti;

  /**
   * A {@code RelativeLayout} view with identifier {@code relstopnamedetailsdestifinal}.
   */
  @NonNull
  public final RelativeLayout relstopnamedetailsdestifinal;

  /**
   * A {@code ImageView} view with identifier {@code stop_guia}.
   */
  @NonNull
  public final ImageView stopGuia;

  /**
   * A {@code ImageView} view with identifier {@code stop_iconroute}.
   */
  @NonNull
  public final ImageView stopIconroute;

  /**
   * A {@code AutoResizeTextView} view with identifier {@code stop_route_direction}.
   */
  @NonNull
  public final AutoResizeTextView stopRouteDirection;

  /**
   * A {@code TextView} view with identifier {@code stopsnumber}.
   */
  @NonNull
  public final TextView stopsnumber;

  /**
   * A {@code TextView} view with identifier {@code textfinalstation}.
   */
  @NonNull
  public final TextView textfinalstation;

  /**
   * Private so that bind is the only way in; it assigns its arguments without checking them and
   * relies on bind having already rejected any null.
   */
  private FragmentHowarriveOnlineDrawFgcStopPrincipalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnSeeStops, @NonNull AutoResizeTextView departureStopName,
      @NonNull AutoResizeTextView departureStopNamedesti, @NonNull TextView departureStopNamedestifinal,
      @NonNull TextView departurehour, @NonNull TextView departurehourgeneral,
      @NonNull TextView detinationhour, @NonNull TextView detinationhourfinal,
      @NonNull TextView hourRetardDestinyReal, @NonNull TextView hourRetardDestinyfinalReal,
      @NonNull TextView hourRetardReal, @NonNull ImageView icon, @NonNull ImageView iconParades,
      @NonNull ImageView icondesti, @NonNull ImageView icondestifinal,
      @NonNull LinearLayout inflateFgcStops, @NonNull LinearLayout inflateSteps,
      @NonNull FlexboxLayout inflateserveis, @NonNull FlexboxLayout inflateserveisdesti,
      @NonNull RelativeLayout linearRetard, @NonNull RelativeLayout linearRouteinfo,
      @NonNull RelativeLayout liniarStops, @NonNull RelativeLayout liniarStopsdesti,
      @NonNull TextView qttRetard, @NonNull RelativeLayout relbtnShowparades,
      @NonNull RelativeLayout reldrawstop, @NonNull RelativeLayout reliconParades,
      @NonNull RelativeLayout rellineextension, @NonNull RelativeLayout relstopdetail,
      @NonNull RelativeLayout relstopname, @NonNull RelativeLayout relstopnamedesti,
      @NonNull RelativeLayout relstopnamedestifinal, @NonNull RelativeLayout relstopnamedetails,
      @NonNull RelativeLayout relstopnamedetailsdesti,
      @NonNull RelativeLayout relstopnamedetailsdestifinal, @NonNull ImageView stopGuia,
      @NonNull ImageView stopIconroute, @NonNull AutoResizeTextView stopRouteDirection,
      @NonNull TextView stopsnumber, @NonNull TextView textfinalstation) {
    // rootView and reldrawstop end up as the same RelativeLayout object, because bind passes the
    // cast root for both parameters.
    this.rootView = rootView;
    this.btnSeeStops = btnSeeStops;
    this.departureStopName = departureStopName;
    this.departureStopNamedesti = departureStopNamedesti;
    this.departureStopNamedestifinal = departureStopNamedestifinal;
    this.departurehour = departurehour;
    this.departurehourgeneral = departurehourgeneral;
    this.detinationhour = detinationhour;
    this.detinationhourfinal = detinationhourfinal;
    this.hourRetardDestinyReal = hourRetardDestinyReal;
    this.hourRetardDestinyfinalReal = hourRetardDestinyfinalReal;
    this.hourRetardReal = hourRetardReal;
    this.icon = icon;
    this.iconParades = iconParades;
    this.icondesti = icondesti;
    this.icondestifinal = icondestifinal;
    this.inflateFgcStops = inflateFgcStops;
    this.inflateSteps = inflateSteps;
    this.inflateserveis = inflateserveis;
    this.inflateserveisdesti = inflateserveisdesti;
    this.linearRetard = linearRetard;
    this.linearRouteinfo = linearRouteinfo;
    this.liniarStops = liniarStops;
    this.liniarStopsdesti = liniarStopsdesti;
    this.qttRetard = qttRetard;
    this.relbtnShowparades = relbtnShowparades;
    // Holds the root itself, not a child, so changing this view's visibility or layout changes the
    // whole bound layout.
    this.reldrawstop = reldrawstop;
    this.reliconParades = reliconParades;
    this.rellineextension = rellineextension;
    this.relstopdetail = relstopdetail;
    this.relstopname = relstopname;
    this.relstopnamedesti = relstopnamedesti;
    this.relstopnamedestifinal = relstopnamedestifinal;
    this.relstopnamedetails = relstopnamedetails;
    this.relstopnamedetailsdesti = relstopnamedetailsdesti;
    this.relstopnamedetailsdestifinal = relstopnamedetailsdestifinal;
    this.stopGuia = stopGuia;
    this.stopIconroute = stopIconroute;
    this.stopRouteDirection = stopRouteDirection;
    this.stopsnumber = stopsnumber;
    this.textfinalstation = textfinalstation;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowarriveOnlineDrawFgcStopPrincipalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build LayoutParams from, so the
    // root's layout_ attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used only to build the root's LayoutParams unless attachToParent
   * is true, in which case the root is also added to it before binding.
   */
  @NonNull
  public static FragmentHowarriveOnlineDrawFgcStopPrincipalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true returns the parent rather than
    // the new layout, and bind needs the layout's own root to cast and search.
    View root = inflater.inflate(R.layout.fragment_howarrive_online_draw_fgc_stop_principal, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView fails with
    // NullPointerException before any binding takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a required view is missing and bind throws,
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Checks each required id in turn with ViewBindings.findChildViewById, records the id being
   * checked, and leaves the labeled block on the first null result. If every lookup succeeds it
   * returns a new binding; otherwise it throws NullPointerException naming the id. Because the
   * checks run in a fixed order, only the first absent view is reported. For example, if both icon
   * and stop_guia are missing, the message names icon, since its check comes first.
   */
  @NonNull
  public static FragmentHowarriveOnlineDrawFgcStopPrincipalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block is what lets each failed lookup jump straight to the error path below with
    // id still set to the view that was missing.
    missingId: {
      // id is set before each lookup so that on a break it holds exactly the failing id, which the
      // code after the block turns into a name.
      id = R.id.btn_see_stops;
      // The lookup searches beneath rootView, and its return type is inferred from the variable,
      // so a view with this id but of another class causes ClassCastException rather than the
      // missing-view error.
      RelativeLayout btnSeeStops = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeStops == null) {
        break missingId;
      }

      id = R.id.departure_stop_name;
      // The declared type is the app's AutoResizeTextView, so the view with this id must be that
      // class or a subclass, not a plain TextView.
      AutoResizeTextView departureStopName = ViewBindings.findChildViewById(rootView, id);
      if (departureStopName == null) {
        break missingId;
      }

      id = R.id.departure_stop_namedesti;
      AutoResizeTextView departureStopNamedesti = ViewBindings.findChildViewById(rootView, id);
      if (departureStopNamedesti == null) {
        break missingId;
      }

      id = R.id.departure_stop_namedestifinal;
      TextView departureStopNamedestifinal = ViewBindings.findChildViewById(rootView, id);
      if (departureStopNamedestifinal == null) {
        break missingId;
      }

      id = R.id.departurehour;
      TextView departurehour = ViewBindings.findChildViewById(rootView, id);
      if (departurehour == null) {
        break missingId;
      }

      id = R.id.departurehourgeneral;
      TextView departurehourgeneral = ViewBindings.findChildViewById(rootView, id);
      if (departurehourgeneral == null) {
        break missingId;
      }

      id = R.id.detinationhour;
      TextView detinationhour = ViewBindings.findChildViewById(rootView, id);
      if (detinationhour == null) {
        break missingId;
      }

      id = R.id.detinationhourfinal;
      TextView detinationhourfinal = ViewBindings.findChildViewById(rootView, id);
      if (detinationhourfinal == null) {
        break missingId;
      }

      id = R.id.hour_retard_destiny_real;
      TextView hourRetardDestinyReal = ViewBindings.findChildViewById(rootView, id);
      if (hourRetardDestinyReal == null) {
        break missingId;
      }

      id = R.id.hour_retard_destinyfinal_real;
      TextView hourRetardDestinyfinalReal = ViewBindings.findChildViewById(rootView, id);
      if (hourRetardDestinyfinalReal == null) {
        break missingId;
      }

      id = R.id.hour_retard_real;
      TextView hourRetardReal = ViewBindings.findChildViewById(rootView, id);
      if (hourRetardReal == null) {
        break missingId;
      }

      // The id named icon is also used by other layouts; the lookup searches only below this
      // rootView, so a same-named view outside this tree is never returned.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_parades;
      ImageView iconParades = ViewBindings.findChildViewById(rootView, id);
      if (iconParades == null) {
        break missingId;
      }

      id = R.id.icondesti;
      ImageView icondesti = ViewBindings.findChildViewById(rootView, id);
      if (icondesti == null) {
        break missingId;
      }

      id = R.id.icondestifinal;
      ImageView icondestifinal = ViewBindings.findChildViewById(rootView, id);
      if (icondestifinal == null) {
        break missingId;
      }

      id = R.id.inflate_fgc_stops;
      LinearLayout inflateFgcStops = ViewBindings.findChildViewById(rootView, id);
      if (inflateFgcStops == null) {
        break missingId;
      }

      id = R.id.inflate_steps;
      LinearLayout inflateSteps = ViewBindings.findChildViewById(rootView, id);
      if (inflateSteps == null) {
        break missingId;
      }

      id = R.id.inflateserveis;
      // FlexboxLayout comes from the flexbox library, so the layout must declare this id on that
      // widget or a subclass for the cast to succeed.
      FlexboxLayout inflateserveis = ViewBindings.findChildViewById(rootView, id);
      if (inflateserveis == null) {
        break missingId;
      }

      id = R.id.inflateserveisdesti;
      FlexboxLayout inflateserveisdesti = ViewBindings.findChildViewById(rootView, id);
      if (inflateserveisdesti == null) {
        break missingId;
      }

      id = R.id.linear_retard;
      RelativeLayout linearRetard = ViewBindings.findChildViewById(rootView, id);
      if (linearRetard == null) {
        break missingId;
      }

      id = R.id.linear_routeinfo;
      RelativeLayout linearRouteinfo = ViewBindings.findChildViewById(rootView, id);
      if (linearRouteinfo == null) {
        break missingId;
      }

      id = R.id.liniarStops;
      RelativeLayout liniarStops = ViewBindings.findChildViewById(rootView, id);
      if (liniarStops == null) {
        break missingId;
      }

      id = R.id.liniarStopsdesti;
      RelativeLayout liniarStopsdesti = ViewBindings.findChildViewById(rootView, id);
      if (liniarStopsdesti == null) {
        break missingId;
      }

      id = R.id.qtt_retard;
      TextView qttRetard = ViewBindings.findChildViewById(rootView, id);
      if (qttRetard == null) {
        break missingId;
      }

      id = R.id.relbtn_showparades;
      RelativeLayout relbtnShowparades = ViewBindings.findChildViewById(rootView, id);
      if (relbtnShowparades == null) {
        break missingId;
      }

      // reldrawstop is the root's own id, so it is not searched for; the root is cast directly,
      // which throws ClassCastException if the root is not a RelativeLayout. id is left unchanged
      // because this step cannot lead to the missing-view path.
      RelativeLayout reldrawstop = (RelativeLayout) rootView;

      // Lookups resume after the root cast; id is again set first so a missing relicon_parades is
      // reported by its own name rather than the earlier relbtn_showparades.
      id = R.id.relicon_parades;
      RelativeLayout reliconParades = ViewBindings.findChildViewById(rootView, id);
      if (reliconParades == null) {
        break missingId;
      }

      id = R.id.rellineextension;
      RelativeLayout rellineextension = ViewBindings.findChildViewById(rootView, id);
      if (rellineextension == null) {
        break missingId;
      }

      id = R.id.relstopdetail;
      RelativeLayout relstopdetail = ViewBindings.findChildViewById(rootView, id);
      if (relstopdetail == null) {
        break missingId;
      }

      id = R.id.relstopname;
      RelativeLayout relstopname = ViewBindings.findChildViewById(rootView, id);
      if (relstopname == null) {
        break missingId;
      }

      id = R.id.relstopnamedesti;
      RelativeLayout relstopnamedesti = ViewBindings.findChildViewById(rootView, id);
      if (relstopnamedesti == null) {
        break missingId;
      }

      id = R.id.relstopnamedestifinal;
      RelativeLayout relstopnamedestifinal = ViewBindings.findChildViewById(rootView, id);
      if (relstopnamedestifinal == null) {
        break missingId;
      }

      id = R.id.relstopnamedetails;
      RelativeLayout relstopnamedetails = ViewBindings.findChildViewById(rootView, id);
      if (relstopnamedetails == null) {
        break missingId;
      }

      id = R.id.relstopnamedetailsdesti;
      RelativeLayout relstopnamedetailsdesti = ViewBindings.findChildViewById(rootView, id);
      if (relstopnamedetailsdesti == null) {
        break missingId;
      }

      id = R.id.relstopnamedetailsdestifinal;
      RelativeLayout relstopnamedetailsdestifinal = ViewBindings.findChildViewById(rootView, id);
      if (relstopnamedetailsdestifinal == null) {
        break missingId;
      }

      id = R.id.stop_guia;
      ImageView stopGuia = ViewBindings.findChildViewById(rootView, id);
      if (stopGuia == null) {
        break missingId;
      }

      id = R.id.stop_iconroute;
      ImageView stopIconroute = ViewBindings.findChildViewById(rootView, id);
      if (stopIconroute == null) {
        break missingId;
      }

      id = R.id.stop_route_direction;
      AutoResizeTextView stopRouteDirection = ViewBindings.findChildViewById(rootView, id);
      if (stopRouteDirection == null) {
        break missingId;
      }

      id = R.id.stopsnumber;
      TextView stopsnumber = ViewBindings.findChildViewById(rootView, id);
      if (stopsnumber == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means every required view was found.
      id = R.id.textfinalstation;
      TextView textfinalstation = ViewBindings.findChildViewById(rootView, id);
      if (textfinalstation == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; since most parameters
      // share a type, swapping two of them would compile but bind the wrong views to fields.
      return new FragmentHowarriveOnlineDrawFgcStopPrincipalBinding((RelativeLayout) rootView,
          btnSeeStops, departureStopName, departureStopNamedesti, departureStopNamedestifinal,
          departurehour, departurehourgeneral, detinationhour, detinationhourfinal,
          hourRetardDestinyReal, hourRetardDestinyfinalReal, hourRetardReal, icon, iconParades,
          icondesti, icondestifinal, inflateFgcStops, inflateSteps, inflateserveis,
          inflateserveisdesti, linearRetard, linearRouteinfo, liniarStops, liniarStopsdesti,
          qttRetard, relbtnShowparades, reldrawstop, reliconParades, rellineextension,
          relstopdetail, relstopname, relstopnamedesti, relstopnamedestifinal, relstopnamedetails,
          relstopnamedetailsdesti, relstopnamedetailsdestifinal, stopGuia, stopIconroute,
          stopRouteDirection, stopsnumber, textfinalstation);
    }
    // getResourceName turns the numeric id into its full name, in the form package:type/entry, so
    // the message is readable; for example, a missing btn_see_stops ends in id/btn_see_stops.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so any caller of bind or inflate
    // has to handle the exception rather than check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
