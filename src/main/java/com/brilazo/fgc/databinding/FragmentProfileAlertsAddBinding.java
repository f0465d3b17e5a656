/*
 * Binds the fragment_profile_alerts_add layout to typed fields. inflate builds the view tree with
 * LayoutInflater, adds it to a parent when asked, and passes the root to bind. bind looks up each
 * required child by resource ID in a fixed sequence and remembers the current ID, so the first
 * lookup that returns null can be reported by resource name in a NullPointerException. The private
 * constructor runs only after every lookup succeeds, and it copies each view into a final field.
 * After that the object holds no other state: callers read views through the public fields and the
 * root through getRoot.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilazo.fgc.R;

/**
 * Holds one reference per required view of the layout, plus the root. Instances come only from
 * bind, either directly or through inflate, so an existing object means every listed ID was found
 * with the expected class. The fields are final and are never reassigned. Holding the object keeps
 * every referenced view reachable for as long as it is held.
 */
public final class FragmentProfileAlertsAddBinding implements ViewBinding {
  /**
   * Private because callers reach it through getRoot. bind casts the view it receives to
   * RelativeLayout, so a layout whose root is some other class fails at that cast with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout IDs: underscores are removed and a letter after an underscore is
   * capitalised. For example, R.id.check_btn10_14 becomes checkBtn1014 and R.id.heather_tit
   * becomes heatherTit. Search the layout by the ID used in bind, not by the field name.
   */
  @NonNull
  public final TextView access;

  @NonNull
  public final TextView accesstit;

  @NonNull
  public final ImageView arrowLinea;

  /**
   * btn1014 opens a set of views that share a stem: this container, btn1014tit, checkBtn1014 and
   * linebtn1014. The stems 1416, 1618, 1822, 2224, 68 and 810 repeat the same four-field shape.
   */
  @NonNull
  public final RelativeLayout btn1014;

  /**
   * Each tit field is a TextView looked up on its own. The binding does not check that it sits
   * inside the container of the same stem.
   */
  @NonNull
  public final TextView btn1014tit;

  @NonNull
  public final RelativeLayout btn1416;

  @NonNull
  public final TextView btn1416tit;

  @NonNull
  public final RelativeLayout btn1618;

  @NonNull
  public final TextView btn1618tit;

  @NonNull
  public final RelativeLayout btn1822;

  @NonNull
  public final TextView btn1822tit;

  @NonNull
  public final RelativeLayout btn2224;

  @NonNull
  public final TextView btn2224tit;

  /**
   * Fields, constructor parameters and lookups all follow the character order of the layout IDs.
   * In that order btn6_8 sorts after btn22_24, because '2' comes before '6'.
   */
  @NonNull
  public final RelativeLayout btn68;

  @NonNull
  public final TextView btn68tit;

  @NonNull
  public final RelativeLayout btn810;

  @NonNull
  public final TextView btn810tit;

  /**
   * Typed as ImageView, so the element with ID btn_back must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * The btnCancelar and btnGuardar fields are LinearLayout containers, paired by suffix:
   * Comunicacio, Dia, Franja and Sublinias. Sublinias is spelled as in
   * R.id.btn_cancelar_sublinias, while the close button and popup fields use sublinies.
   */
  @NonNull
  public final LinearLayout btnCancelarComunicacio;

  @NonNull
  public final LinearLayout btnCancelarDia;

  @NonNull
  public final LinearLayout btnCancelarFranja;

  @NonNull
  public final LinearLayout btnCancelarSublinias;

  /**
   * ImageView close controls, one per popup field: comunicacio, dies, franjes and sublinies. Only
   * the references are held here; any click handling is attached by the caller.
   */
  @NonNull
  public final ImageView btnClosePopupComunicacio;

  @NonNull
  public final ImageView btnClosePopupDies;

  @NonNull
  public final ImageView btnClosePopupFranjes;

  @NonNull
  public final ImageView btnClosePopupSublinies;

  /**
   * btnEliminar is a LinearLayout and btnEliminarAlerta is a TextView. They are looked up
   * independently, so the binding never checks that one contains the other.
   */
  @NonNull
  public final LinearLayout btnEliminar;

  /**
   * The progress indicator paired by name with this control is the separate ProgressBar field
   * loadingButtonEliminar.
   */
  @NonNull
  public final TextView btnEliminarAlerta;

  /**
   * btnGuardar and btnGuardarAlerta mirror the Eliminar pair: a LinearLayout and a TextView found
   * independently, with loadingButton as a separate ProgressBar field.
   */
  @NonNull
  public final LinearLayout btnGuardar;

  /**
   * Its text is not read or set by the binding. Whatever the layout declares stays until the
   * caller changes it.
   */
  @NonNull
  public final TextView btnGuardarAlerta;

  /**
   * The popup-level save controls are LinearLayout, like their cancel counterparts above. Code
   * that swaps one for the other can therefore treat both pairs as the same type.
   */
  @NonNull
  public final LinearLayout btnGuardarComunicacio;

  @NonNull
  public final LinearLayout btnGuardarDia;

  @NonNull
  public final LinearLayout btnGuardarFranja;

  @NonNull
  public final LinearLayout btnGuardarSublinias;

  /**
   * Held as an ImageView only. The binding attaches no listener or gesture handling to it.
   */
  @NonNull
  public final ImageView btnSwipe;

  /**
   * btndijous starts a second group of stems with no underscores in the container ID: btndijous,
   * btndilluns, btndimarts, btndimecres, btndisabte, btndiumenge and btndivendres. Each has a
   * container, a tit TextView, a checkBtn ImageView and a linebtn View, and the IDs of the last
   * two do use underscores (check_btndijous, linebtn_dijous).
   */
  @NonNull
  public final RelativeLayout btndijous;

  @NonNull
  public final TextView btndijoustit;

  @NonNull
  public final RelativeLayout btndilluns;

  @NonNull
  public final TextView btndillunstit;

  @NonNull
  public final RelativeLayout btndimarts;

  @NonNull
  public final TextView btndimartstit;

  @NonNull
  public final RelativeLayout btndimecres;

  @NonNull
  public final TextView btndimecrestit;

  @NonNull
  public final RelativeLayout btndisabte;

  @NonNull
  public final TextView btndisabtetit;

  @NonNull
  public final RelativeLayout btndiumenge;

  @NonNull
  public final TextView btndiumengetit;

  @NonNull
  public final RelativeLayout btndivendres;

  @NonNull
  public final TextView btndivendrestit;

  /**
   * btnemail and btnpush have the same container, tit and linebtn shape. Their image fields are
   * imvEmail and imvPush, not checkBtn fields.
   */
  @NonNull
  public final RelativeLayout btnemail;

  @NonNull
  public final TextView btnemailtit;

  @NonNull
  public final RelativeLayout btnpush;

  @NonNull
  public final TextView btnpushtit;

  /**
   * Check ImageViews for the numeric stems, declared in the same ID order as their containers.
   */
  @NonNull
  public final ImageView checkBtn1014;

  @NonNull
  public final ImageView checkBtn1416;

  @NonNull
  public final ImageView checkBtn1618;

  @NonNull
  public final ImageView checkBtn1822;

  @NonNull
  public final ImageView checkBtn2224;

  @NonNull
  public final ImageView checkBtn68;

  @NonNull
  public final ImageView checkBtn810;

  /**
   * Check ImageViews for the btndi stems. They are separate views, so the binding sets no
   * visibility or image state on them.
   */
  @NonNull
  public final ImageView checkBtndijous;

  @NonNull
  public final ImageView checkBtndilluns;

  @NonNull
  public final ImageView checkBtndimarts;

  @NonNull
  public final ImageView checkBtndimecres;

  @NonNull
  public final ImageView checkBtndisabte;

  @NonNull
  public final ImageView checkBtndiumenge;

  @NonNull
  public final ImageView checkBtndivendres;

  /**
   * comu, comutit and comunicaciotitpopup form a plain, tit and titpopup trio of TextViews.
   * dia/diatit/diestitpopup, franja/franjatit/franjatitpopup and
   * sublinies/subliniestit/subliniestitpopup follow the same pattern.
   */
  @NonNull
  public final TextView comu;

  @NonNull
  public final TextView comunicaciotitpopup;

  /**
   * The comu trio is not adjacent in the field list, because comunicaciotitpopup sorts between
   * comu and comutit.
   */
  @NonNull
  public final TextView comutit;

  @NonNull
  public final ImageView destinationIcon;

  @NonNull
  public final TextView destinationTit;

  /**
   * dia and diatit are plain TextViews. Any text shown in them comes from the layout or from the
   * caller.
   */
  @NonNull
  public final TextView dia;

  @NonNull
  public final TextView diatit;

  @NonNull
  public final TextView diestitpopup;

  /**
   * The only EditText field. The binding stores the reference and neither reads nor writes its
   * text.
   */
  @NonNull
  public final EditText editTrajecte;

  /**
   * Both station fields are AutoCompleteTextView, which extends EditText. No adapter is set on
   * either of them here.
   */
  @NonNull
  public final AutoCompleteTextView estacioDesti;

  @NonNull
  public final AutoCompleteTextView estacioOrigen;

  /**
   * A RelativeLayout container found by ID like any other. Its children are bound through their
   * own fields, not through this one.
   */
  @NonNull
  public final RelativeLayout estations;

  /**
   * franja, franjatit and franjatitpopup are all TextViews, looked up one by one in ID order.
   */
  @NonNull
  public final TextView franja;

  @NonNull
  public final TextView franjatit;

  @NonNull
  public final TextView franjatitpopup;

  /**
   * heatherTit comes from R.id.heather_tit. relheather is a separate RelativeLayout field, and the
   * binding does not link the two.
   */
  @NonNull
  public final TextView heatherTit;

  /**
   * The icon fields are ImageViews found by icon_* IDs. Each is required, so removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final ImageView iconAccess;

  @NonNull
  public final ImageView iconComu;

  @NonNull
  public final ImageView iconDia;

  @NonNull
  public final ImageView iconFranja;

  @NonNull
  public final ImageView iconSublinies;

  /**
   * imvEmail and imvPush come from R.id.imv_email and R.id.imv_push.
   */
  @NonNull
  public final ImageView imvEmail;

  @NonNull
  public final ImageView imvPush;

  /**
   * linearButtons, lineardestination and linearorigin are typed RelativeLayout. The type follows
   * the element class in the layout, so casting them to LinearLayout fails at run time.
   */
  @NonNull
  public final RelativeLayout linearButtons;

  /**
   * Found as a RelativeLayout under R.id.lineardestination, which has no underscore and so keeps
   * its spelling as the field name.
   */
  @NonNull
  public final RelativeLayout lineardestination;

  /**
   * Found as a RelativeLayout under R.id.linearorigin. origenIcon and originTit are separate
   * fields with no checked link to it.
   */
  @NonNull
  public final RelativeLayout linearorigin;

  /**
   * The linebtn fields are plain View, so any element class is accepted under these IDs. Only the
   * missing-ID check applies to them.
   */
  @NonNull
  public final View linebtn1014;

  @NonNull
  public final View linebtn1416;

  @NonNull
  public final View linebtn1618;

  @NonNull
  public final View linebtn1822;

  @NonNull
  public final View linebtn2224;

  @NonNull
  public final View linebtn68;

  @NonNull
  public final View linebtn810;

  /**
   * Field names capitalise the part after the underscore, so R.id.linebtn_dijous becomes
   * linebtnDijous. The numeric stems have nothing to capitalise and just lose their underscores.
   */
  @NonNull
  public final View linebtnDijous;

  @NonNull
  public final View linebtnDilluns;

  @NonNull
  public final View linebtnDimarts;

  @NonNull
  public final View linebtnDimecres;

  @NonNull
  public final View linebtnDisabte;

  @NonNull
  public final View linebtnDiumenge;

  @NonNull
  public final View linebtnDivendres;

  /**
   * linebtnEmail and linebtnPush complete the linebtn set. Like the rest, they are plain View
   * references.
   */
  @NonNull
  public final View linebtnEmail;

  @NonNull
  public final View linebtnPush;

  /**
   * A RecyclerView for which the binding sets neither an adapter nor a layout manager.
   */
  @NonNull
  public final RecyclerView listSublinies;

  /**
   * loadingButton and loadingButtonEliminar are ProgressBars. Their visibility is whatever the
   * layout declares until the caller changes it.
   */
  @NonNull
  public final ProgressBar loadingButton;

  @NonNull
  public final ProgressBar loadingButtonEliminar;

  /**
   * origenIcon comes from R.id.origen_icon and originTit from R.id.origin_tit. The IDs differ in
   * spelling, and that is why origen_icon sorts before origin_tit.
   */
  @NonNull
  public final ImageView origenIcon;

  @NonNull
  public final TextView originTit;

  /**
   * popupcomunicacio, popupdies and popupfranjes are RelativeLayout, while popupsublines is a
   * NestedScrollView. Code that handles all popups alike must use a common supertype such as
   * ViewGroup.
   */
  @NonNull
  public final RelativeLayout popupcomunicacio;

  @NonNull
  public final RelativeLayout popupdies;

  @NonNull
  public final RelativeLayout popupfranjes;

  /**
   * Must be androidx NestedScrollView. A platform ScrollView under this ID fails the cast in bind.
   */
  @NonNull
  public final NestedScrollView popupsublines;

  /**
   * The rel containers are RelativeLayout, except rellines, which is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout relTrajecte;

  @NonNull
  public final RelativeLayout relaccess;

  @NonNull
  public final RelativeLayout relcomu;

  @NonNull
  public final RelativeLayout reldia;

  @NonNull
  public final RelativeLayout relfranjes;

  @NonNull
  public final RelativeLayout relheather;

  /**
   * The one rel field typed LinearLayout. Changing its element class in the layout also requires
   * changing this field, the constructor parameter and the local in bind.
   */
  @NonNull
  public final LinearLayout rellines;

  @NonNull
  public final RelativeLayout relorigendestination;

  @NonNull
  public final RelativeLayout relsublinies;

  /**
   * shadow is an ImageView found by ID. The binding changes nothing about it.
   */
  @NonNull
  public final ImageView shadow;

  /**
   * No adapter is set here. Until the caller attaches one, getSelectedItem returns null.
   */
  @NonNull
  public final Spinner spinnerLinea;

  /**
   * sublinies and subliniestit are plain TextViews. subliniestitpopup, below, completes the trio.
   */
  @NonNull
  public final TextView sublinies;

  @NonNull
  public final TextView subliniestit;

  @NonNull
  public final TextView subliniestitpopup;

  /**
   * Last field in ID order. When adding a view, add its field, parameter, assignment, lookup and
   * constructor argument at matching positions, because the constructor takes them positionally.
   */
  @NonNull
  public final TextView trajectetit;

  /**
   * Private, so the only way in is through bind after every lookup has succeeded. It performs no
   * checks and stores each argument in the field of the same name. Many neighbouring parameters
   * share a type, such as runs of TextView, ImageView and View, so two swapped arguments in bind
   * would still compile and bind the wrong views.
   */
  private FragmentProfileAlertsAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView access,
      @NonNull TextView accesstit, @NonNull ImageView arrowLinea, @NonNull RelativeLayout btn1014,
      @NonNull TextView btn1014tit, @NonNull RelativeLayout btn1416, @NonNull TextView btn1416tit,
      @NonNull RelativeLayout btn1618, @NonNull TextView btn1618tit, @NonNull RelativeLayout btn1822,
      @NonNull TextView btn1822tit, @NonNull RelativeLayout btn2224, @NonNull TextView btn2224tit,
      @NonNull RelativeLayout btn68, @NonNull TextView btn68tit, @NonNull RelativeLayout btn810,
      @NonNull TextView btn810tit, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnCancelarComunicacio, @NonNull LinearLayout btnCancelarDia,
      @NonNull LinearLayout btnCancelarFranja, @NonNull LinearLayout btnCancelarSublinias,
      @NonNull ImageView btnClosePopupComunicacio, @NonNull ImageView btnClosePopupDies,
      @NonNull ImageView btnClosePopupFranjes, @NonNull ImageView btnClosePopupSublinies,
      @NonNull LinearLayout btnEliminar, @NonNull TextView btnEliminarAlerta,
      @NonNull LinearLayout btnGuardar, @NonNull TextView btnGuardarAlerta,
      @NonNull LinearLayout btnGuardarComunicacio, @NonNull LinearLayout btnGuardarDia,
      @NonNull LinearLayout btnGuardarFranja, @NonNull LinearLayout btnGuardarSublinias,
      @NonNull ImageView btnSwipe, @NonNull RelativeLayout btndijous,
      @NonNull TextView btndijoustit, @NonNull RelativeLayout btndilluns,
      @NonNull TextView btndillunstit, @NonNull RelativeLayout btndimarts,
      @NonNull TextView btndimartstit, @NonNull RelativeLayout btndimecres,
      @NonNull TextView btndimecrestit, @NonNull RelativeLayout btndisabte,
      @NonNull TextView btndisabtetit, @NonNull RelativeLayout btndiumenge,
      @NonNull TextView btndiumengetit, @NonNull RelativeLayout btndivendres,
      @NonNull TextView btndivendrestit, @NonNull RelativeLayout btnemail,
      @NonNull TextView btnemailtit, @NonNull RelativeLayout btnpush,
      @NonNull TextView btnpushtit, @NonNull ImageView checkBtn1014,
      @NonNull ImageView checkBtn1416, @NonNull ImageView checkBtn1618,
      @NonNull ImageView checkBtn1822, @NonNull ImageView checkBtn2224,
      @NonNull ImageView checkBtn68, @NonNull ImageView checkBtn810,
      @NonNull ImageView checkBtndijous, @NonNull ImageView checkBtndilluns,
      @NonNull ImageView checkBtndimarts, @NonNull ImageView checkBtndimecres,
      @NonNull ImageView checkBtndisabte, @NonNull ImageView checkBtndiumenge,
      @NonNull ImageView checkBtndivendres, @NonNull TextView comu,
      @NonNull TextView comunicaciotitpopup, @NonNull TextView comutit,
      @NonNull ImageView destinationIcon, @NonNull TextView destinationTit, @NonNull TextView dia,
      @NonNull TextView diatit, @NonNull TextView diestitpopup, @NonNull EditText editTrajecte,
      @NonNull AutoCompleteTextView estacioDesti, @NonNull AutoCompleteTextView estacioOrigen,
      @NonNull RelativeLayout estations, @NonNull TextView franja, @NonNull TextView franjatit,
      @NonNull TextView franjatitpopup, @NonNull TextView heatherTit, @NonNull ImageView iconAccess,
      @NonNull ImageView iconComu, @NonNull ImageView iconDia, @NonNull ImageView iconFranja,
      @NonNull ImageView iconSublinies, @NonNull ImageView imvEmail, @NonNull ImageView imvPush,
      @NonNull RelativeLayout linearButtons, @NonNull RelativeLayout lineardestination,
      @NonNull RelativeLayout linearorigin, @NonNull View linebtn1014, @NonNull View linebtn1416,
      @NonNull View linebtn1618, @NonNull View linebtn1822, @NonNull View linebtn2224,
      @NonNull View linebtn68, @NonNull View linebtn810, @NonNull View linebtnDijous,
      @NonNull View linebtnDilluns, @NonNull View linebtnDimarts, @NonNull View linebtnDimecres,
      @NonNull View linebtnDisabte, @NonNull View linebtnDiumenge, @NonNull View linebtnDivendres,
      @NonNull View linebtnEmail, @NonNull View linebtnPush, @NonNull RecyclerView listSublinies,
      @NonNull ProgressBar loadingButton, @NonNull ProgressBar loadingButtonEliminar,
      @NonNull ImageView origenIcon, @NonNull TextView originTit,
      @NonNull RelativeLayout popupcomunicacio, @NonNull RelativeLayout popupdies,
      @NonNull RelativeLayout popupfranjes, @NonNull NestedScrollView popupsublines,
      @NonNull RelativeLayout relTrajecte, @NonNull RelativeLayout relaccess,
      @NonNull RelativeLayout relcomu, @NonNull RelativeLayout reldia,
      @NonNull RelativeLayout relfranjes, @NonNull RelativeLayout relheather,
      @NonNull LinearLayout rellines, @NonNull RelativeLayout relorigendestination,
      @NonNull RelativeLayout relsublinies, @NonNull ImageView shadow,
      @NonNull Spinner spinnerLinea, @NonNull TextView sublinies,
      @NonNull TextView subliniestit, @NonNull TextView subliniestitpopup,
      @NonNull TextView trajectetit) {
    // The assignments do not copy or wrap the views, so the fields refer to the live views of the
    // inflated tree.
    this.rootView = rootView;
    this.access = access;
    this.accesstit = accesstit;
    this.arrowLinea = arrowLinea;
    this.btn1014 = btn1014;
    this.btn1014tit = btn1014tit;
    this.btn1416 = btn1416;
    this.btn1416tit = btn1416tit;
    this.btn1618 = btn1618;
    this.btn1618tit = btn1618tit;
    this.btn1822 = btn1822;
    this.btn1822tit = btn1822tit;
    this.btn2224 = btn2224;
    this.btn2224tit = btn2224tit;
    this.btn68 = btn68;
    this.btn68tit = btn68tit;
    this.btn810 = btn810;
    this.btn810tit = btn810tit;
    this.btnBack = btnBack;
    this.btnCancelarComunicacio = btnCancelarComunicacio;
    this.btnCancelarDia = btnCancelarDia;
    this.btnCancelarFranja = btnCancelarFranja;
    this.btnCancelarSublinias = btnCancelarSublinias;
    this.btnClosePopupComunicacio = btnClosePopupComunicacio;
    this.btnClosePopupDies = btnClosePopupDies;
    this.btnClosePopupFranjes = btnClosePopupFranjes;
    this.btnClosePopupSublinies = btnClosePopupSublinies;
    this.btnEliminar = btnEliminar;
    this.btnEliminarAlerta = btnEliminarAlerta;
    this.btnGuardar = btnGuardar;
    this.btnGuardarAlerta = btnGuardarAlerta;
    this.btnGuardarComunicacio = btnGuardarComunicacio;
    this.btnGuardarDia = btnGuardarDia;
    this.btnGuardarFranja = btnGuardarFranja;
    this.btnGuardarSublinias = btnGuardarSublinias;
    this.btnSwipe = btnSwipe;
    this.btndijous = btndijous;
    this.btndijoustit = btndijoustit;
    this.btndilluns = btndilluns;
    this.btndillunstit = btndillunstit;
    this.btndimarts = btndimarts;
    this.btndimartstit = btndimartstit;
    this.btndimecres = btndimecres;
    this.btndimecrestit = btndimecrestit;
    this.btndisabte = btndisabte;
    this.btndisabtetit = btndisabtetit;
    this.btndiumenge = btndiumenge;
    this.btndiumengetit = btndiumengetit;
    this.btndivendres = btndivendres;
    this.btndivendrestit = btndivendrestit;
    this.btnemail = btnemail;
    this.btnemailtit = btnemailtit;
    this.btnpush = btnpush;
    this.btnpushtit = btnpushtit;
    this.checkBtn1014 = checkBtn1014;
    this.checkBtn1416 = checkBtn1416;
    this.checkBtn1618 = checkBtn1618;
    this.checkBtn1822 = checkBtn1822;
    this.checkBtn2224 = checkBtn2224;
    this.checkBtn68 = checkBtn68;
    this.checkBtn810 = checkBtn810;
    this.checkBtndijous = checkBtndijous;
    this.checkBtndilluns = checkBtndilluns;
    this.checkBtndimarts = checkBtndimarts;
    this.checkBtndimecres = checkBtndimecres;
    this.checkBtndisabte = checkBtndisabte;
    this.checkBtndiumenge = checkBtndiumenge;
    this.checkBtndivendres = checkBtndivendres;
    this.comu = comu;
    this.comunicaciotitpopup = comunicaciotitpopup;
    this.comutit = comutit;
    this.destinationIcon = destinationIcon;
    this.destinationTit = destinationTit;
    this.dia = dia;
    this.diatit = diatit;
    this.diestitpopup = diestitpopup;
    this.editTrajecte = editTrajecte;
    this.estacioDesti = estacioDesti;
    this.estacioOrigen = estacioOrigen;
    this.estations = estations;
    this.franja = franja;
    this.franjatit = franjatit;
    this.franjatitpopup = franjatitpopup;
    this.heatherTit = heatherTit;
    this.iconAccess = iconAccess;
    this.iconComu = iconComu;
    this.iconDia = iconDia;
    this.iconFranja = iconFranja;
    this.iconSublinies = iconSublinies;
    this.imvEmail = imvEmail;
    this.imvPush = imvPush;
    this.linearButtons = linearButtons;
    this.lineardestination = lineardestination;
    this.linearorigin = linearorigin;
    this.linebtn1014 = linebtn1014;
    this.linebtn1416 = linebtn1416;
    this.linebtn1618 = linebtn1618;
    this.linebtn1822 = linebtn1822;
    this.linebtn2224 = linebtn2224;
    this.linebtn68 = linebtn68;
    this.linebtn810 = linebtn810;
    this.linebtnDijous = linebtnDijous;
    this.linebtnDilluns = linebtnDilluns;
    this.linebtnDimarts = linebtnDimarts;
    this.linebtnDimecres = linebtnDimecres;
    this.linebtnDisabte = linebtnDisabte;
    this.linebtnDiumenge = linebtnDiumenge;
    this.linebtnDivendres = linebtnDivendres;
    this.linebtnEmail = linebtnEmail;
    this.linebtnPush = linebtnPush;
    this.listSublinies = listSublinies;
    this.loadingButton = loadingButton;
    this.loadingButtonEliminar = loadingButtonEliminar;
    this.origenIcon = origenIcon;
    this.originTit = originTit;
    this.popupcomunicacio = popupcomunicacio;
    this.popupdies = popupdies;
    this.popupfranjes = popupfranjes;
    this.popupsublines = popupsublines;
    this.relTrajecte = relTrajecte;
    this.relaccess = relaccess;
    this.relcomu = relcomu;
    this.reldia = reldia;
    this.relfranjes = relfranjes;
    this.relheather = relheather;
    this.rellines = rellines;
    this.relorigendestination = relorigendestination;
    this.relsublinies = relsublinies;
    this.shadow = shadow;
    this.spinnerLinea = spinnerLinea;
    this.sublinies = sublinies;
    this.subliniestit = subliniestit;
    this.subliniestitpopup = subliniestitpopup;
    // After the last assignment the object is complete. No method of this class writes to any
    // field again.
    this.trajectetit = trajectetit;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout. The value is the view passed to
   * bind, never a parent it was added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout params derived from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentProfileAlertsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, parent.addView runs, and a
   * null parent throws NullPointerException. The method returns the binding, never the parent.
   */
  @NonNull
  public static FragmentProfileAlertsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when attaching, because with true inflate
    // returns the parent instead of the inflated view, and bind needs the layout's own root.
    // Passing parent still lets the inflater create layout params that suit that parent.
    View root = inflater.inflate(R.layout.fragment_profile_alerts_add, parent, false);
    // Attaching is done by hand after inflation, so the root is already a child of parent when
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing ID surfaces here as NullPointerException. If attachToParent was true, the root has
    // already been added to parent by then and stays there.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the subtrees of rootView's
   * children and never matches rootView itself. It returns null when rootView is not a ViewGroup,
   * so such a view fails on the first lookup, access. When IDs are duplicated, the first match in
   * child order wins.
   */
  @NonNull
  public static FragmentProfileAlertsAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: any break jumps past the return at its end to the error path that follows,
    // with id still holding the ID that failed. Lookups stop at the first failure, so a later
    // missing view is reported only once the earlier ones are present.
    missingId: {
      id = R.id.access;
      // The declared type of the local fixes the expected class. A view found under this ID but of
      // another class throws ClassCastException at this assignment, not the missing-view
      // exception.
      TextView access = ViewBindings.findChildViewById(rootView, id);
      if (access == null) {
        break missingId;
      }

      id = R.id.accesstit;
      TextView accesstit = ViewBindings.findChildViewById(rootView, id);
      if (accesstit == null) {
        break missingId;
      }

      id = R.id.arrowLinea;
      ImageView arrowLinea = ViewBindings.findChildViewById(rootView, id);
      if (arrowLinea == null) {
        break missingId;
      }

      // The layout ID btn10_14 binds to the field btn1014 because the underscore is dropped.
      id = R.id.btn10_14;
      RelativeLayout btn1014 = ViewBindings.findChildViewById(rootView, id);
      if (btn1014 == null) {
        break missingId;
      }

      id = R.id.btn10_14tit;
      TextView btn1014tit = ViewBindings.findChildViewById(rootView, id);
      if (btn1014tit == null) {
        break missingId;
      }

      // The stem order 10_14, 14_16, 16_18, 18_22, 22_24, 6_8, 8_10 comes from character order,
      // not numeric order. It only affects which missing ID is reported first.
      id = R.id.btn14_16;
      RelativeLayout btn1416 = ViewBindings.findChildViewById(rootView, id);
      if (btn1416 == null) {
        break missingId;
      }

      id = R.id.btn14_16tit;
      TextView btn1416tit = ViewBindings.findChildViewById(rootView, id);
      if (btn1416tit == null) {
        break missingId;
      }

      id = R.id.btn16_18;
      RelativeLayout btn1618 = ViewBindings.findChildViewById(rootView, id);
      if (btn1618 == null) {
        break missingId;
      }

      id = R.id.btn16_18tit;
      TextView btn1618tit = ViewBindings.findChildViewById(rootView, id);
      if (btn1618tit == null) {
        break missingId;
      }

      id = R.id.btn18_22;
      RelativeLayout btn1822 = ViewBindings.findChildViewById(rootView, id);
      if (btn1822 == null) {
        break missingId;
      }

      id = R.id.btn18_22tit;
      TextView btn1822tit = ViewBindings.findChildViewById(rootView, id);
      if (btn1822tit == null) {
        break missingId;
      }

      id = R.id.btn22_24;
      RelativeLayout btn2224 = ViewBindings.findChildViewById(rootView, id);
      if (btn2224 == null) {
        break missingId;
      }

      id = R.id.btn22_24tit;
      TextView btn2224tit = ViewBindings.findChildViewById(rootView, id);
      if (btn2224tit == null) {
        break missingId;
      }

      id = R.id.btn6_8;
      RelativeLayout btn68 = ViewBindings.findChildViewById(rootView, id);
      if (btn68 == null) {
        break missingId;
      }

      id = R.id.btn6_8tit;
      TextView btn68tit = ViewBindings.findChildViewById(rootView, id);
      if (btn68tit == null) {
        break missingId;
      }

      id = R.id.btn8_10;
      RelativeLayout btn810 = ViewBindings.findChildViewById(rootView, id);
      if (btn810 == null) {
        break missingId;
      }

      id = R.id.btn8_10tit;
      TextView btn810tit = ViewBindings.findChildViewById(rootView, id);
      if (btn810tit == null) {
        break missingId;
      }

      // From btn_back onward the ID parts after underscores are capitalised. For example,
      // btn_cancelar_comunicacio binds btnCancelarComunicacio.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The cancel LinearLayouts are all found before any close ImageView, because btn_cancelar
      // sorts before btn_close.
      id = R.id.btn_cancelar_comunicacio;
      LinearLayout btnCancelarComunicacio = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelarComunicacio == null) {
        break missingId;
      }

      id = R.id.btn_cancelar_dia;
      LinearLayout btnCancelarDia = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelarDia == null) {
        break missingId;
      }

      id = R.id.btn_cancelar_franja;
      LinearLayout btnCancelarFranja = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelarFranja == null) {
        break missingId;
      }

      id = R.id.btn_cancelar_sublinias;
      LinearLayout btnCancelarSublinias = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelarSublinias == null) {
        break missingId;
      }

      id = R.id.btn_close_popup_comunicacio;
      ImageView btnClosePopupComunicacio = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePopupComunicacio == null) {
        break missingId;
      }

      id = R.id.btn_close_popup_dies;
      ImageView btnClosePopupDies = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePopupDies == null) {
        break missingId;
      }

      id = R.id.btn_close_popup_franjes;
      ImageView btnClosePopupFranjes = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePopupFranjes == null) {
        break missingId;
      }

      id = R.id.btn_close_popup_sublinies;
      ImageView btnClosePopupSublinies = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePopupSublinies == null) {
        break missingId;
      }

      // btn_eliminar and btn_eliminar_alerta are separate lookups of different classes. Swapping
      // their element types in the layout makes both fail the cast.
      id = R.id.btn_eliminar;
      LinearLayout btnEliminar = ViewBindings.findChildViewById(rootView, id);
      if (btnEliminar == null) {
        break missingId;
      }

      id = R.id.btn_eliminar_alerta;
      TextView btnEliminarAlerta = ViewBindings.findChildViewById(rootView, id);
      if (btnEliminarAlerta == null) {
        break missingId;
      }

      // btn_guardar must be a LinearLayout and btn_guardar_alerta a TextView. Each class is
      // checked at its own assignment.
      id = R.id.btn_guardar;
      LinearLayout btnGuardar = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardar == null) {
        break missingId;
      }

      id = R.id.btn_guardar_alerta;
      TextView btnGuardarAlerta = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardarAlerta == null) {
        break missingId;
      }

      id = R.id.btn_guardar_comunicacio;
      LinearLayout btnGuardarComunicacio = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardarComunicacio == null) {
        break missingId;
      }

      id = R.id.btn_guardar_dia;
      LinearLayout btnGuardarDia = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardarDia == null) {
        break missingId;
      }

      id = R.id.btn_guardar_franja;
      LinearLayout btnGuardarFranja = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardarFranja == null) {
        break missingId;
      }

      id = R.id.btn_guardar_sublinias;
      LinearLayout btnGuardarSublinias = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardarSublinias == null) {
        break missingId;
      }

      id = R.id.btn_swipe;
      ImageView btnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipe == null) {
        break missingId;
      }

      // btndijous is looked up after btn_swipe because '_' sorts before lowercase letters.
      id = R.id.btndijous;
      RelativeLayout btndijous = ViewBindings.findChildViewById(rootView, id);
      if (btndijous == null) {
        break missingId;
      }

      id = R.id.btndijoustit;
      TextView btndijoustit = ViewBindings.findChildViewById(rootView, id);
      if (btndijoustit == null) {
        break missingId;
      }

      id = R.id.btndilluns;
      RelativeLayout btndilluns = ViewBindings.findChildViewById(rootView, id);
      if (btndilluns == null) {
        break missingId;
      }

      id = R.id.btndillunstit;
      TextView btndillunstit = ViewBindings.findChildViewById(rootView, id);
      if (btndillunstit == null) {
        break missingId;
      }

      id = R.id.btndimarts;
      RelativeLayout btndimarts = ViewBindings.findChildViewById(rootView, id);
      if (btndimarts == null) {
        break missingId;
      }

      id = R.id.btndimartstit;
      TextView btndimartstit = ViewBindings.findChildViewById(rootView, id);
      if (btndimartstit == null) {
        break missingId;
      }

      id = R.id.btndimecres;
      RelativeLayout btndimecres = ViewBindings.findChildViewById(rootView, id);
      if (btndimecres == null) {
        break missingId;
      }

      id = R.id.btndimecrestit;
      TextView btndimecrestit = ViewBindings.findChildViewById(rootView, id);
      if (btndimecrestit == null) {
        break missingId;
      }

      id = R.id.btndisabte;
      RelativeLayout btndisabte = ViewBindings.findChildViewById(rootView, id);
      if (btndisabte == null) {
        break missingId;
      }

      id = R.id.btndisabtetit;
      TextView btndisabtetit = ViewBindings.findChildViewById(rootView, id);
      if (btndisabtetit == null) {
        break missingId;
      }

      id = R.id.btndiumenge;
      RelativeLayout btndiumenge = ViewBindings.findChildViewById(rootView, id);
      if (btndiumenge == null) {
        break missingId;
      }

      id = R.id.btndiumengetit;
      TextView btndiumengetit = ViewBindings.findChildViewById(rootView, id);
      if (btndiumengetit == null) {
        break missingId;
      }

      id = R.id.btndivendres;
      RelativeLayout btndivendres = ViewBindings.findChildViewById(rootView, id);
      if (btndivendres == null) {
        break missingId;
      }

      id = R.id.btndivendrestit;
      TextView btndivendrestit = ViewBindings.findChildViewById(rootView, id);
      if (btndivendrestit == null) {
        break missingId;
      }

      // btnemail and btnpush are RelativeLayout containers, the same class as the btndi containers
      // above.
      id = R.id.btnemail;
      RelativeLayout btnemail = ViewBindings.findChildViewById(rootView, id);
      if (btnemail == null) {
        break missingId;
      }

      id = R.id.btnemailtit;
      TextView btnemailtit = ViewBindings.findChildViewById(rootView, id);
      if (btnemailtit == null) {
        break missingId;
      }

      id = R.id.btnpush;
      RelativeLayout btnpush = ViewBindings.findChildViewById(rootView, id);
      if (btnpush == null) {
        break missingId;
      }

      id = R.id.btnpushtit;
      TextView btnpushtit = ViewBindings.findChildViewById(rootView, id);
      if (btnpushtit == null) {
        break missingId;
      }

      // check_btn10_14 maps to checkBtn1014: the underscore before btn capitalises it, and the
      // underscore between the digits is dropped.
      id = R.id.check_btn10_14;
      ImageView checkBtn1014 = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn1014 == null) {
        break missingId;
      }

      id = R.id.check_btn14_16;
      ImageView checkBtn1416 = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn1416 == null) {
        break missingId;
      }

      id = R.id.check_btn16_18;
      ImageView checkBtn1618 = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn1618 == null) {
        break missingId;
      }

      id = R.id.check_btn18_22;
      ImageView checkBtn1822 = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn1822 == null) {
        break missingId;
      }

      id = R.id.check_btn22_24;
      ImageView checkBtn2224 = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn2224 == null) {
        break missingId;
      }

      id = R.id.check_btn6_8;
      ImageView checkBtn68 = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn68 == null) {
        break missingId;
      }

      id = R.id.check_btn8_10;
      ImageView checkBtn810 = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn810 == null) {
        break missingId;
      }

      // check_btndijous maps to checkBtndijous. The part after the underscore is capitalised only
      // at its first letter.
      id = R.id.check_btndijous;
      ImageView checkBtndijous = ViewBindings.findChildViewById(rootView, id);
      if (checkBtndijous == null) {
        break missingId;
      }

      id = R.id.check_btndilluns;
      ImageView checkBtndilluns = ViewBindings.findChildViewById(rootView, id);
      if (checkBtndilluns == null) {
        break missingId;
      }

      id = R.id.check_btndimarts;
      ImageView checkBtndimarts = ViewBindings.findChildViewById(rootView, id);
      if (checkBtndimarts == null) {
        break missingId;
      }

      id = R.id.check_btndimecres;
      ImageView checkBtndimecres = ViewBindings.findChildViewById(rootView, id);
      if (checkBtndimecres == null) {
        break missingId;
      }

      id = R.id.check_btndisabte;
      ImageView checkBtndisabte = ViewBindings.findChildViewById(rootView, id);
      if (checkBtndisabte == null) {
        break missingId;
      }

      id = R.id.check_btndiumenge;
      ImageView checkBtndiumenge = ViewBindings.findChildViewById(rootView, id);
      if (checkBtndiumenge == null) {
        break missingId;
      }

      id = R.id.check_btndivendres;
      ImageView checkBtndivendres = ViewBindings.findChildViewById(rootView, id);
      if (checkBtndivendres == null) {
        break missingId;
      }

      // comu, comutit and comunicaciotitpopup are each required on their own, so a layout that has
      // only some of them still fails at the first one that is absent.
      id = R.id.comu;
      TextView comu = ViewBindings.findChildViewById(rootView, id);
      if (comu == null) {
        break missingId;
      }

      id = R.id.comunicaciotitpopup;
      TextView comunicaciotitpopup = ViewBindings.findChildViewById(rootView, id);
      if (comunicaciotitpopup == null) {
        break missingId;
      }

      id = R.id.comutit;
      TextView comutit = ViewBindings.findChildViewById(rootView, id);
      if (comutit == null) {
        break missingId;
      }

      // destination_icon must be an ImageView and destination_tit a TextView. Their order follows
      // the IDs, not the screen.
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

      id = R.id.dia;
      TextView dia = ViewBindings.findChildViewById(rootView, id);
      if (dia == null) {
        break missingId;
      }

      id = R.id.diatit;
      TextView diatit = ViewBindings.findChildViewById(rootView, id);
      if (diatit == null) {
        break missingId;
      }

      id = R.id.diestitpopup;
      TextView diestitpopup = ViewBindings.findChildViewById(rootView, id);
      if (diestitpopup == null) {
        break missingId;
      }

      // edit_trajecte must be an EditText or a subclass of it. An AutoCompleteTextView would also
      // pass, since it extends EditText.
      id = R.id.edit_trajecte;
      EditText editTrajecte = ViewBindings.findChildViewById(rootView, id);
      if (editTrajecte == null) {
        break missingId;
      }

      // estacio_desti is looked up before estacio_origen only because of ID order. Both must be
      // AutoCompleteTextView, so a plain EditText here fails with ClassCastException.
      id = R.id.estacio_desti;
      AutoCompleteTextView estacioDesti = ViewBindings.findChildViewById(rootView, id);
      if (estacioDesti == null) {
        break missingId;
      }

      id = R.id.estacio_origen;
      AutoCompleteTextView estacioOrigen = ViewBindings.findChildViewById(rootView, id);
      if (estacioOrigen == null) {
        break missingId;
      }

      // estations is a RelativeLayout and is required even though no other field is looked up
      // inside it.
      id = R.id.estations;
      RelativeLayout estations = ViewBindings.findChildViewById(rootView, id);
      if (estations == null) {
        break missingId;
      }

      id = R.id.franja;
      TextView franja = ViewBindings.findChildViewById(rootView, id);
      if (franja == null) {
        break missingId;
      }

      id = R.id.franjatit;
      TextView franjatit = ViewBindings.findChildViewById(rootView, id);
      if (franjatit == null) {
        break missingId;
      }

      id = R.id.franjatitpopup;
      TextView franjatitpopup = ViewBindings.findChildViewById(rootView, id);
      if (franjatitpopup == null) {
        break missingId;
      }

      id = R.id.heather_tit;
      TextView heatherTit = ViewBindings.findChildViewById(rootView, id);
      if (heatherTit == null) {
        break missingId;
      }

      // The icon_* lookups all expect ImageView. An ImageButton would also pass, since it extends
      // ImageView.
      id = R.id.icon_access;
      ImageView iconAccess = ViewBindings.findChildViewById(rootView, id);
      if (iconAccess == null) {
        break missingId;
      }

      id = R.id.icon_comu;
      ImageView iconComu = ViewBindings.findChildViewById(rootView, id);
      if (iconComu == null) {
        break missingId;
      }

      id = R.id.icon_dia;
      ImageView iconDia = ViewBindings.findChildViewById(rootView, id);
      if (iconDia == null) {
        break missingId;
      }

      id = R.id.icon_franja;
      ImageView iconFranja = ViewBindings.findChildViewById(rootView, id);
      if (iconFranja == null) {
        break missingId;
      }

      id = R.id.icon_sublinies;
      ImageView iconSublinies = ViewBindings.findChildViewById(rootView, id);
      if (iconSublinies == null) {
        break missingId;
      }

      // imv_email and imv_push are found after the icons because "imv" sorts after "icon".
      id = R.id.imv_email;
      ImageView imvEmail = ViewBindings.findChildViewById(rootView, id);
      if (imvEmail == null) {
        break missingId;
      }

      id = R.id.imv_push;
      ImageView imvPush = ViewBindings.findChildViewById(rootView, id);
      if (imvPush == null) {
        break missingId;
      }

      // linearButtons keeps its capital B from the ID. The three linear IDs must be RelativeLayout
      // in the layout.
      id = R.id.linearButtons;
      RelativeLayout linearButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearButtons == null) {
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

      // The numeric linebtn IDs put an underscore after linebtn (linebtn_10_14), and the field
      // drops both to give linebtn1014. Because the local is typed View, no ClassCastException is
      // possible for these lookups.
      id = R.id.linebtn_10_14;
      View linebtn1014 = ViewBindings.findChildViewById(rootView, id);
      if (linebtn1014 == null) {
        break missingId;
      }

      id = R.id.linebtn_14_16;
      View linebtn1416 = ViewBindings.findChildViewById(rootView, id);
      if (linebtn1416 == null) {
        break missingId;
      }

      id = R.id.linebtn_16_18;
      View linebtn1618 = ViewBindings.findChildViewById(rootView, id);
      if (linebtn1618 == null) {
        break missingId;
      }

      id = R.id.linebtn_18_22;
      View linebtn1822 = ViewBindings.findChildViewById(rootView, id);
      if (linebtn1822 == null) {
        break missingId;
      }

      id = R.id.linebtn_22_24;
      View linebtn2224 = ViewBindings.findChildViewById(rootView, id);
      if (linebtn2224 == null) {
        break missingId;
      }

      id = R.id.linebtn_6_8;
      View linebtn68 = ViewBindings.findChildViewById(rootView, id);
      if (linebtn68 == null) {
        break missingId;
      }

      id = R.id.linebtn_8_10;
      View linebtn810 = ViewBindings.findChildViewById(rootView, id);
      if (linebtn810 == null) {
        break missingId;
      }

      // The linebtn IDs with names capitalise the part after the underscore, so linebtn_dijous
      // becomes linebtnDijous.
      id = R.id.linebtn_dijous;
      View linebtnDijous = ViewBindings.findChildViewById(rootView, id);
      if (linebtnDijous == null) {
        break missingId;
      }

      id = R.id.linebtn_dilluns;
      View linebtnDilluns = ViewBindings.findChildViewById(rootView, id);
      if (linebtnDilluns == null) {
        break missingId;
      }

      id = R.id.linebtn_dimarts;
      View linebtnDimarts = ViewBindings.findChildViewById(rootView, id);
      if (linebtnDimarts == null) {
        break missingId;
      }

      id = R.id.linebtn_dimecres;
      View linebtnDimecres = ViewBindings.findChildViewById(rootView, id);
      if (linebtnDimecres == null) {
        break missingId;
      }

      id = R.id.linebtn_disabte;
      View linebtnDisabte = ViewBindings.findChildViewById(rootView, id);
      if (linebtnDisabte == null) {
        break missingId;
      }

      id = R.id.linebtn_diumenge;
      View linebtnDiumenge = ViewBindings.findChildViewById(rootView, id);
      if (linebtnDiumenge == null) {
        break missingId;
      }

      id = R.id.linebtn_divendres;
      View linebtnDivendres = ViewBindings.findChildViewById(rootView, id);
      if (linebtnDivendres == null) {
        break missingId;
      }

      id = R.id.linebtn_email;
      View linebtnEmail = ViewBindings.findChildViewById(rootView, id);
      if (linebtnEmail == null) {
        break missingId;
      }

      id = R.id.linebtn_push;
      View linebtnPush = ViewBindings.findChildViewById(rootView, id);
      if (linebtnPush == null) {
        break missingId;
      }

      // listSublinies has no underscore in its ID, so the field name is the ID as written.
      id = R.id.listSublinies;
      RecyclerView listSublinies = ViewBindings.findChildViewById(rootView, id);
      if (listSublinies == null) {
        break missingId;
      }

      // loadingButton and loadingButtonEliminar must both be ProgressBar and are checked one after
      // the other.
      id = R.id.loadingButton;
      ProgressBar loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.loadingButtonEliminar;
      ProgressBar loadingButtonEliminar = ViewBindings.findChildViewById(rootView, id);
      if (loadingButtonEliminar == null) {
        break missingId;
      }

      // origen_icon and origin_tit are looked up by their own spellings. A layout that spells one
      // of them the other way fails on that lookup.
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

      // popupcomunicacio, popupdies and popupfranjes must be RelativeLayout, and popupsublines
      // must be a NestedScrollView.
      id = R.id.popupcomunicacio;
      RelativeLayout popupcomunicacio = ViewBindings.findChildViewById(rootView, id);
      if (popupcomunicacio == null) {
        break missingId;
      }

      id = R.id.popupdies;
      RelativeLayout popupdies = ViewBindings.findChildViewById(rootView, id);
      if (popupdies == null) {
        break missingId;
      }

      id = R.id.popupfranjes;
      RelativeLayout popupfranjes = ViewBindings.findChildViewById(rootView, id);
      if (popupfranjes == null) {
        break missingId;
      }

      // A platform ScrollView under this ID fails the cast, because NestedScrollView does not
      // extend it.
      id = R.id.popupsublines;
      NestedScrollView popupsublines = ViewBindings.findChildViewById(rootView, id);
      if (popupsublines == null) {
        break missingId;
      }

      // relTrajecte sorts before relaccess because the capital T comes before any lowercase
      // letter.
      id = R.id.relTrajecte;
      RelativeLayout relTrajecte = ViewBindings.findChildViewById(rootView, id);
      if (relTrajecte == null) {
        break missingId;
      }

      id = R.id.relaccess;
      RelativeLayout relaccess = ViewBindings.findChildViewById(rootView, id);
      if (relaccess == null) {
        break missingId;
      }

      id = R.id.relcomu;
      RelativeLayout relcomu = ViewBindings.findChildViewById(rootView, id);
      if (relcomu == null) {
        break missingId;
      }

      id = R.id.reldia;
      RelativeLayout reldia = ViewBindings.findChildViewById(rootView, id);
      if (reldia == null) {
        break missingId;
      }

      id = R.id.relfranjes;
      RelativeLayout relfranjes = ViewBindings.findChildViewById(rootView, id);
      if (relfranjes == null) {
        break missingId;
      }

      // relheather is checked separately from heather_tit. Whether one contains the other does not
      // matter to the binding.
      id = R.id.relheather;
      RelativeLayout relheather = ViewBindings.findChildViewById(rootView, id);
      if (relheather == null) {
        break missingId;
      }

      // rellines is the only rel lookup typed LinearLayout.
      id = R.id.rellines;
      LinearLayout rellines = ViewBindings.findChildViewById(rootView, id);
      if (rellines == null) {
        break missingId;
      }

      id = R.id.relorigendestination;
      RelativeLayout relorigendestination = ViewBindings.findChildViewById(rootView, id);
      if (relorigendestination == null) {
        break missingId;
      }

      id = R.id.relsublinies;
      RelativeLayout relsublinies = ViewBindings.findChildViewById(rootView, id);
      if (relsublinies == null) {
        break missingId;
      }

      // shadow must be an ImageView. Any subclass of ImageView also passes.
      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // spinner_linea must be a Spinner. arrowLinea, looked up near the start, is a separate
      // ImageView with no checked link to it.
      id = R.id.spinner_linea;
      Spinner spinnerLinea = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLinea == null) {
        break missingId;
      }

      id = R.id.sublinies;
      TextView sublinies = ViewBindings.findChildViewById(rootView, id);
      if (sublinies == null) {
        break missingId;
      }

      id = R.id.subliniestit;
      TextView subliniestit = ViewBindings.findChildViewById(rootView, id);
      if (subliniestit == null) {
        break missingId;
      }

      id = R.id.subliniestitpopup;
      TextView subliniestitpopup = ViewBindings.findChildViewById(rootView, id);
      if (subliniestitpopup == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every earlier lookup produced a non-null view
      // of the expected type.
      id = R.id.trajectetit;
      TextView trajectetit = ViewBindings.findChildViewById(rootView, id);
      if (trajectetit == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after all lookups. A root of
      // another class whose children all match therefore still fails, with ClassCastException.
      // Arguments are passed in the constructor's positional order.
      return new FragmentProfileAlertsAddBinding((RelativeLayout) rootView, access, accesstit,
          arrowLinea, btn1014, btn1014tit, btn1416, btn1416tit, btn1618, btn1618tit, btn1822,
          btn1822tit, btn2224, btn2224tit, btn68, btn68tit, btn810, btn810tit, btnBack,
          btnCancelarComunicacio, btnCancelarDia, btnCancelarFranja, btnCancelarSublinias,
          btnClosePopupComunicacio, btnClosePopupDies, btnClosePopupFranjes, btnClosePopupSublinies,
          btnEliminar, btnEliminarAlerta, btnGuardar, btnGuardarAlerta, btnGuardarComunicacio,
          btnGuardarDia, btnGuardarFranja, btnGuardarSublinias, btnSwipe, btndijous, btndijoustit,
          btndilluns, btndillunstit, btndimarts, btndimartstit, btndimecres, btndimecrestit,
          btndisabte, btndisabtetit, btndiumenge, btndiumengetit, btndivendres, btndivendrestit,
          btnemail, btnemailtit, btnpush, btnpushtit, checkBtn1014, checkBtn1416, checkBtn1618,
          checkBtn1822, checkBtn2224, checkBtn68, checkBtn810, checkBtndijous, checkBtndilluns,
          checkBtndimarts, checkBtndimecres, checkBtndisabte, checkBtndiumenge, checkBtndivendres,
          comu, comunicaciotitpopup, comutit, destinationIcon, destinationTit, dia, diatit,
          diestitpopup, editTrajecte, estacioDesti, estacioOrigen, estations, franja, franjatit,
          franjatitpopup, heatherTit, iconAccess, iconComu, iconDia, iconFranja, iconSublinies,
          imvEmail, imvPush, linearButtons, lineardestination, linearorigin, linebtn1014,
          linebtn1416, linebtn1618, linebtn1822, linebtn2224, linebtn68, linebtn810, linebtnDijous,
          linebtnDilluns, linebtnDimarts, linebtnDimecres, linebtnDisabte, linebtnDiumenge,
          linebtnDivendres, linebtnEmail, linebtnPush, listSublinies, loadingButton,
          loadingButtonEliminar, origenIcon, originTit, popupcomunicacio, popupdies, popupfranjes,
          popupsublines, relTrajecte, relaccess, relcomu, reldia, relfranjes, relheather, rellines,
          relorigendestination, relsublinies, shadow, spinnerLinea, sublinies, subliniestit,
          subliniestitpopup, trajectetit);
    }
    // Reached only by a break. getResourceName returns the name in package:type/entry form, so a
    // failed comu lookup gives <package>:id/comu and the message names the exact layout ID rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. concat
    // appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
