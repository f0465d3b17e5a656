/*
 * Binds the twenty-nine view fields of Fragment_Alerts_Create_Rediseny from a given root view and
 * releases all of them in unbind. These cover the header, date and hour texts, five spinners, two
 * edit texts, several layout groups and their icons. Any absent id or wrong type throws before the
 * binder exists, so the fragment can rely on these fields only between a successful bind and
 * unbind.
 */
package com.brilazo.fgc.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilazo.fgc.R;

public class Fragment_Alerts_Create_Rediseny_ViewBinding implements Unbinder {
  private Fragment_Alerts_Create_Rediseny target;

  /**
   * Callers pass the inflated fragment view as source, and each lookup searches that view and its
   * descendants, so a view placed outside it is not found.
   */
  public Fragment_Alerts_Create_Rediseny_ViewBinding(Fragment_Alerts_Create_Rediseny target,
      View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.alertImage = Utils.findRequiredViewAsType(source, R.id.alert_image, "field 'alertImage'", ImageView.class);
    target.alertTitle = Utils.findRequiredViewAsType(source, R.id.alert_title, "field 'alertTitle'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.imageEdit = Utils.findRequiredViewAsType(source, R.id.image_edit, "field 'imageEdit'", ImageView.class);
    target.image_alert = Utils.findRequiredViewAsType(source, R.id.image_alert, "field 'image_alert'", ImageView.class);
    // Four spinners are bound together here and a fifth, spinnerAlertType, further down. Each view
    // in the layout must be a Spinner or a subclass, or the cast check throws.
    target.spinnerEstacions = Utils.findRequiredViewAsType(source, R.id.spinner_estacions, "field 'spinnerEstacions'", Spinner.class);
    target.spinnerLinea = Utils.findRequiredViewAsType(source, R.id.spinner_linea, "field 'spinnerLinea'", Spinner.class);
    target.spinnerOrigen = Utils.findRequiredViewAsType(source, R.id.spinner_origen, "field 'spinnerOrigen'", Spinner.class);
    target.spinnerDesti = Utils.findRequiredViewAsType(source, R.id.spinner_desti, "field 'spinnerDesti'", Spinner.class);
    // btnSend is typed as TextView, so the view at btn_send may be any TextView subclass, such as
    // a Button.
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", TextView.class);
    // The lloc rows come in tren and estacio pairs, each a LinearLayout plus an ImageView and a
    // TextView bound from matching ids.
    target.linearLlocTren = Utils.findRequiredViewAsType(source, R.id.linear_lloc_tren, "field 'linearLlocTren'", LinearLayout.class);
    target.imgllocTren = Utils.findRequiredViewAsType(source, R.id.img_lloc_tren, "field 'imgllocTren'", ImageView.class);
    target.textLlocTren = Utils.findRequiredViewAsType(source, R.id.text_lloc_tren, "field 'textLlocTren'", TextView.class);
    target.linearLlocEstacio = Utils.findRequiredViewAsType(source, R.id.linear_lloc_estacio, "field 'linearLlocEstacio'", LinearLayout.class);
    target.imgllocEstacio = Utils.findRequiredViewAsType(source, R.id.img_lloc_estacio, "field 'imgllocEstacio'", ImageView.class);
    target.textLlocEstacio = Utils.findRequiredViewAsType(source, R.id.text_lloc_estacio, "field 'textLlocEstacio'", TextView.class);
    target.imgInfoTren = Utils.findRequiredViewAsType(source, R.id.img_info_tren, "field 'imgInfoTren'", ImageView.class);
    target.linearLloc = Utils.findRequiredViewAsType(source, R.id.linear_lloc, "field 'linearLloc'", LinearLayout.class);
    target.linearTipoTren = Utils.findRequiredViewAsType(source, R.id.linear_tipo_tren, "field 'linearTipoTren'", LinearLayout.class);
    target.linearTipoEstacio = Utils.findRequiredViewAsType(source, R.id.linear_tipo_estacio, "field 'linearTipoEstacio'", LinearLayout.class);
    target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'relHeader'", RelativeLayout.class);
    target.linearAlertType = Utils.findRequiredViewAsType(source, R.id.linear_alert_type, "field 'linearAlertType'", LinearLayout.class);
    target.spinnerAlertType = Utils.findRequiredViewAsType(source, R.id.spinner_alert_type, "field 'spinnerAlertType'", Spinner.class);
    target.editTrainNumber = Utils.findRequiredViewAsType(source, R.id.edit_train_number, "field 'editTrainNumber'", EditText.class);
    target.editDescription = Utils.findRequiredViewAsType(source, R.id.edit_description, "field 'editDescription'", EditText.class);
    // linearDescription receives a RelativeLayout, not a LinearLayout, so the view at
    // linear_description must be a RelativeLayout or a subclass to pass the cast check.
    target.linearDescription = Utils.findRequiredViewAsType(source, R.id.linear_description, "field 'linearDescription'", RelativeLayout.class);
    target.linearDates = Utils.findRequiredViewAsType(source, R.id.linear_dates, "field 'linearDates'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_Alerts_Create_Rediseny target = this.target;
    // Copying target into a local and nulling this.target before clearing fields means a second
    // call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here. A field added there must also be
    // nulled here, or the fragment keeps holding that view after unbind.
    target.btnBack = null;
    target.alertImage = null;
    target.alertTitle = null;
    target.date = null;
    target.hour = null;
    target.imageEdit = null;
    target.image_alert = null;
    target.spinnerEstacions = null;
    target.spinnerLinea = null;
    target.spinnerOrigen = null;
    target.spinnerDesti = null;
    target.btnSend = null;
    target.linearLlocTren = null;
    target.imgllocTren = null;
    target.textLlocTren = null;
    target.linearLlocEstacio = null;
    target.imgllocEstacio = null;
    target.textLlocEstacio = null;
    target.imgInfoTren = null;
    target.linearLloc = null;
    target.linearTipoTren = null;
    target.linearTipoEstacio = null;
    target.relHeader = null;
    target.linearAlertType = null;
    target.spinnerAlertType = null;
    target.editTrainNumber = null;
    target.editDescription = null;
    target.linearDescription = null;
    target.linearDates = null;
  }
}
