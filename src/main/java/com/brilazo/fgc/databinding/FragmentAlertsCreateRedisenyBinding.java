/*
 * Binds the 45 views of the fragment_alerts_create_rediseny layout to typed final fields under a
 * LinearLayout root. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated tree straight to bind. bind looks each view
 * up by resource id in a fixed order and stops at the first one not found, throwing an exception
 * that names that id. A binding object therefore exists only when every field has been filled. All
 * fields are final, so after construction they never change, and getRoot returns the same root
 * view each time.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

/**
 * The constructor is private, so instances can only come from bind; code holding one can read
 * every public view field without a null check.
 */
public final class FragmentAlertsCreateRedisenyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowDesti;

  @NonNull
  public final ImageView arrowLinea;

  @NonNull
  public final ImageView arrowOrigen;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as a TextView rather than a Button, so code wiring it up works with TextView and View
   * methods only.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateTit;

  /**
   * Both EditText fields are only located here; their text is never read or set by this class.
   */
  @NonNull
  public final EditText editDescription;

  @NonNull
  public final EditText editTrainNumber;

  @NonNull
  public final TextView heatherTit;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView hourTit;

  @NonNull
  public final ImageView imageAlert;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView imgInfoTren;

  @NonNull
  public final ImageView imgLlocEstacio;

  @NonNull
  public final ImageView imgLlocTren;

  @NonNull
  public final LinearLayout linearAlertType;

  @NonNull
  public final LinearLayout linearDates;

  /**
   * Typed as RelativeLayout although its name starts with linear; the declared type, not the name,
   * decides which class the view in the layout must be.
   */
  @NonNull
  public final RelativeLayout linearDescription;

  @NonNull
  public final LinearLayout linearEstacio;

  @NonNull
  public final LinearLayout linearFrom;

  @NonNull
  public final LinearLayout linearImage;

  @NonNull
  public final LinearLayout linearLinea;

  @NonNull
  public final LinearLayout linearLloc;

  @NonNull
  public final LinearLayout linearLlocEstacio;

  @NonNull
  public final LinearLayout linearLlocTren;

  @NonNull
  public final LinearLayout linearTipoEstacio;

  @NonNull
  public final LinearLayout linearTipoTren;

  @NonNull
  public final LinearLayout linearTo;

  @NonNull
  public final LinearLayout linearTrenNumero;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final RelativeLayout relImage;

  @NonNull
  public final RelativeLayout relheather;

  @NonNull
  public final ImageView shadow;

  /**
   * The five spinners are only located here; this class attaches no adapters or selection
   * listeners to them.
   */
  @NonNull
  public final Spinner spinnerAlertType;

  @NonNull
  public final Spinner spinnerDesti;

  @NonNull
  public final Spinner spinnerEstacions;

  @NonNull
  public final Spinner spinnerLinea;

  @NonNull
  public final Spinner spinnerOrigen;

  @NonNull
  public final TextView textLlocEstacio;

  @NonNull
  public final TextView textLlocTren;

  /**
   * Receives views that bind has already checked for null, in the same order as the fields are
   * declared. Swapping two arguments of the same type would still compile and silently bind the
   * wrong views, so any edit here must match the call in bind.
   */
  private FragmentAlertsCreateRedisenyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alertImage, @NonNull TextView alertTitle, @NonNull ImageView arrow,
      @NonNull ImageView arrowDesti, @NonNull ImageView arrowLinea, @NonNull ImageView arrowOrigen,
      @NonNull ImageView btnBack, @NonNull TextView btnSend, @NonNull TextView date,
      @NonNull TextView dateTit, @NonNull EditText editDescription,
      @NonNull EditText editTrainNumber, @NonNull TextView heatherTit, @NonNull TextView hour,
      @NonNull TextView hourTit, @NonNull ImageView imageAlert, @NonNull ImageView imageEdit,
      @NonNull ImageView imgInfoTren, @NonNull ImageView imgLlocEstacio,
      @NonNull ImageView imgLlocTren, @NonNull LinearLayout linearAlertType,
      @NonNull LinearLayout linearDates, @NonNull RelativeLayout linearDescription,
      @NonNull LinearLayout linearEstacio, @NonNull LinearLayout linearFrom,
      @NonNull LinearLayout linearImage, @NonNull LinearLayout linearLinea,
      @NonNull LinearLayout linearLloc, @NonNull LinearLayout linearLlocEstacio,
      @NonNull LinearLayout linearLlocTren, @NonNull LinearLayout linearTipoEstacio,
      @NonNull LinearLayout linearTipoTren, @NonNull LinearLayout linearTo,
      @NonNull LinearLayout linearTrenNumero, @NonNull RelativeLayout relHeader,
      @NonNull RelativeLayout relImage, @NonNull RelativeLayout relheather, @NonNull ImageView shadow,
      @NonNull Spinner spinnerAlertType, @NonNull Spinner spinnerDesti,
      @NonNull Spinner spinnerEstacions, @NonNull Spinner spinnerLinea, @NonNull Spinner spinnerOrigen,
      @NonNull TextView textLlocEstacio, @NonNull TextView textLlocTren) {
    this.rootView = rootView;
    this.alertImage = alertImage;
    this.alertTitle = alertTitle;
    this.arrow = arrow;
    this.arrowDesti = arrowDesti;
    this.arrowLinea = arrowLinea;
    this.arrowOrigen = arrowOrigen;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.date = date;
    this.dateTit = dateTit;
    this.editDescription = editDescription;
    this.editTrainNumber = editTrainNumber;
    this.heatherTit = heatherTit;
    this.hour = hour;
    this.hourTit = hourTit;
    this.imageAlert = imageAlert;
    this.imageEdit = imageEdit;
    this.imgInfoTren = imgInfoTren;
    this.imgLlocEstacio = imgLlocEstacio;
    this.imgLlocTren = imgLlocTren;
    this.linearAlertType = linearAlertType;
    this.linearDates = linearDates;
    this.linearDescription = linearDescription;
    this.linearEstacio = linearEstacio;
    this.linearFrom = linearFrom;
    this.linearImage = linearImage;
    this.linearLinea = linearLinea;
    this.linearLloc = linearLloc;
    this.linearLlocEstacio = linearLlocEstacio;
    this.linearLlocTren = linearLlocTren;
    this.linearTipoEstacio = linearTipoEstacio;
    this.linearTipoTren = linearTipoTren;
    this.linearTo = linearTo;
    this.linearTrenNumero = linearTrenNumero;
    this.relHeader = relHeader;
    this.relImage = relImage;
    this.relheather = relheather;
    this.shadow = shadow;
    this.spinnerAlertType = spinnerAlertType;
    this.spinnerDesti = spinnerDesti;
    this.spinnerEstacions = spinnerEstacions;
    this.spinnerLinea = spinnerLinea;
    this.spinnerOrigen = spinnerOrigen;
    this.textLlocEstacio = textLlocEstacio;
    this.textLlocTren = textLlocTren;
  }

  /**
   * Returns the root stored at construction; the narrower LinearLayout return type is allowed
   * because it overrides a method returning View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container and no attaching. With a null container the inflater has nothing to
   * build layout parameters from, so the root's own layout_ attributes are not turned into layout
   * parameters.
   */
  @NonNull
  public static FragmentAlertsCreateRedisenyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so parent only supplies layout
   * parameters for the root; attaching, when asked for, is done afterwards with addView. parent
   * must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static FragmentAlertsCreateRedisenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout's own root rather than parent,
    // and that root is what bind searches under and casts.
    View root = inflater.inflate(R.layout.fragment_alerts_create_rediseny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root is bound whether or not it was attached; if bind throws while
    // attachToParent is true, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree. rootView must be a LinearLayout containing every one of
   * the 45 ids, or the call throws.
   */
  @NonNull
  public static FragmentAlertsCreateRedisenyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null the break leaves
    // id naming exactly that view; dropping one assignment would report the previous view's id
    // instead.
    missingId: {
      // ViewBindings.findChildViewById is generic in its return type, so the declared local type
      // becomes a cast at each assignment. A view of the wrong class under this id fails with
      // ClassCastException here, not with the missing-view error.
      id = R.id.alert_image;
      ImageView alertImage = ViewBindings.findChildViewById(rootView, id);
      if (alertImage == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // Lookups run in this fixed order, which decides what is reported when several views are
      // missing. For example, with both arrow and shadow absent, the break happens here and the
      // message names arrow only.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrowDesti;
      ImageView arrowDesti = ViewBindings.findChildViewById(rootView, id);
      if (arrowDesti == null) {
        break missingId;
      }

      id = R.id.arrowLinea;
      ImageView arrowLinea = ViewBindings.findChildViewById(rootView, id);
      if (arrowLinea == null) {
        break missingId;
      }

      id = R.id.arrowOrigen;
      ImageView arrowOrigen = ViewBindings.findChildViewById(rootView, id);
      if (arrowOrigen == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Stored in a TextView local, so any view whose class extends TextView passes under this id,
      // since the cast only requires TextView.
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_tit;
      TextView dateTit = ViewBindings.findChildViewById(rootView, id);
      if (dateTit == null) {
        break missingId;
      }

      id = R.id.edit_description;
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.edit_train_number;
      EditText editTrainNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTrainNumber == null) {
        break missingId;
      }

      id = R.id.heather_tit;
      TextView heatherTit = ViewBindings.findChildViewById(rootView, id);
      if (heatherTit == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.hour_tit;
      TextView hourTit = ViewBindings.findChildViewById(rootView, id);
      if (hourTit == null) {
        break missingId;
      }

      id = R.id.image_alert;
      ImageView imageAlert = ViewBindings.findChildViewById(rootView, id);
      if (imageAlert == null) {
        break missingId;
      }

      id = R.id.image_edit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.img_info_tren;
      ImageView imgInfoTren = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoTren == null) {
        break missingId;
      }

      id = R.id.img_lloc_estacio;
      ImageView imgLlocEstacio = ViewBindings.findChildViewById(rootView, id);
      if (imgLlocEstacio == null) {
        break missingId;
      }

      id = R.id.img_lloc_tren;
      ImageView imgLlocTren = ViewBindings.findChildViewById(rootView, id);
      if (imgLlocTren == null) {
        break missingId;
      }

      id = R.id.linear_alert_type;
      LinearLayout linearAlertType = ViewBindings.findChildViewById(rootView, id);
      if (linearAlertType == null) {
        break missingId;
      }

      id = R.id.linear_dates;
      LinearLayout linearDates = ViewBindings.findChildViewById(rootView, id);
      if (linearDates == null) {
        break missingId;
      }

      id = R.id.linear_description;
      // This local type, the linearDescription field and the matching constructor parameter must
      // all be RelativeLayout, or the constructor call below will not compile.
      RelativeLayout linearDescription = ViewBindings.findChildViewById(rootView, id);
      if (linearDescription == null) {
        break missingId;
      }

      id = R.id.linear_estacio;
      LinearLayout linearEstacio = ViewBindings.findChildViewById(rootView, id);
      if (linearEstacio == null) {
        break missingId;
      }

      id = R.id.linear_from;
      LinearLayout linearFrom = ViewBindings.findChildViewById(rootView, id);
      if (linearFrom == null) {
        break missingId;
      }

      id = R.id.linear_image;
      LinearLayout linearImage = ViewBindings.findChildViewById(rootView, id);
      if (linearImage == null) {
        break missingId;
      }

      id = R.id.linear_linea;
      LinearLayout linearLinea = ViewBindings.findChildViewById(rootView, id);
      if (linearLinea == null) {
        break missingId;
      }

      id = R.id.linear_lloc;
      LinearLayout linearLloc = ViewBindings.findChildViewById(rootView, id);
      if (linearLloc == null) {
        break missingId;
      }

      id = R.id.linear_lloc_estacio;
      LinearLayout linearLlocEstacio = ViewBindings.findChildViewById(rootView, id);
      if (linearLlocEstacio == null) {
        break missingId;
      }

      id = R.id.linear_lloc_tren;
      LinearLayout linearLlocTren = ViewBindings.findChildViewById(rootView, id);
      if (linearLlocTren == null) {
        break missingId;
      }

      id = R.id.linear_tipo_estacio;
      LinearLayout linearTipoEstacio = ViewBindings.findChildViewById(rootView, id);
      if (linearTipoEstacio == null) {
        break missingId;
      }

      id = R.id.linear_tipo_tren;
      LinearLayout linearTipoTren = ViewBindings.findChildViewById(rootView, id);
      if (linearTipoTren == null) {
        break missingId;
      }

      id = R.id.linear_to;
      LinearLayout linearTo = ViewBindings.findChildViewById(rootView, id);
      if (linearTo == null) {
        break missingId;
      }

      id = R.id.linear_tren_numero;
      LinearLayout linearTrenNumero = ViewBindings.findChildViewById(rootView, id);
      if (linearTrenNumero == null) {
        break missingId;
      }

      id = R.id.rel_header;
      RelativeLayout relHeader = ViewBindings.findChildViewById(rootView, id);
      if (relHeader == null) {
        break missingId;
      }

      id = R.id.rel_image;
      RelativeLayout relImage = ViewBindings.findChildViewById(rootView, id);
      if (relImage == null) {
        break missingId;
      }

      id = R.id.relheather;
      RelativeLayout relheather = ViewBindings.findChildViewById(rootView, id);
      if (relheather == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.spinner_alert_type;
      Spinner spinnerAlertType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAlertType == null) {
        break missingId;
      }

      id = R.id.spinner_desti;
      Spinner spinnerDesti = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDesti == null) {
        break missingId;
      }

      id = R.id.spinner_estacions;
      Spinner spinnerEstacions = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEstacions == null) {
        break missingId;
      }

      id = R.id.spinner_linea;
      Spinner spinnerLinea = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLinea == null) {
        break missingId;
      }

      id = R.id.spinner_origen;
      Spinner spinnerOrigen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOrigen == null) {
        break missingId;
      }

      id = R.id.text_lloc_estacio;
      TextView textLlocEstacio = ViewBindings.findChildViewById(rootView, id);
      if (textLlocEstacio == null) {
        break missingId;
      }

      // Last of the lookups; reaching the return below means all 45 locals are non-null.
      id = R.id.text_lloc_tren;
      TextView textLlocTren = ViewBindings.findChildViewById(rootView, id);
      if (textLlocTren == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeds, so a tree with all ids
      // present but a root of another class fails with ClassCastException, not with the
      // missing-view message.
      return new FragmentAlertsCreateRedisenyBinding((LinearLayout) rootView, alertImage, alertTitle,
          arrow, arrowDesti, arrowLinea, arrowOrigen, btnBack, btnSend, date, dateTit,
          editDescription, editTrainNumber, heatherTit, hour, hourTit, imageAlert, imageEdit,
          imgInfoTren, imgLlocEstacio, imgLlocTren, linearAlertType, linearDates, linearDescription,
          linearEstacio, linearFrom, linearImage, linearLinea, linearLloc, linearLlocEstacio,
          linearLlocTren, linearTipoEstacio, linearTipoTren, linearTo, linearTrenNumero, relHeader,
          relImage, relheather, shadow, spinnerAlertType, spinnerDesti, spinnerEstacions,
          spinnerLinea, spinnerOrigen, textLlocEstacio, textLlocTren);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so when the alert_title lookup fails, the message ends in
    // id/alert_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
