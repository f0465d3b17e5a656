/*
 * Wraps one inflated screen layout and exposes each of its identified views as a typed, final
 * field, so callers reach them without repeated lookups. The static inflate methods build the view
 * tree from R.layout.fragment_howarrive_online_rute_fgc_coordinator and hand its root to bind.
 * bind resolves every required child by ID in a fixed order, delegates the layout_geotren subtree
 * to FragmentHowarriveRuteLayoutGeotrenBinding, and only then calls the private constructor. If
 * any lookup returns null, bind stops at the first gap and throws a NullPointerException naming
 * that ID. A returned instance therefore never holds a null view, and its references never change
 * after construction.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilazo.fgc.R;
import com.brilazo.fgc.ui.extended.AutoResizeTextView;

/**
 * Instances exist only through bind, either directly or via inflate, because the constructor is
 * private. The class is final, so its set of fields matches exactly what bind resolves and cannot
 * be widened by a subclass.
 */
public final class FragmentHowarriveOnlineRuteFgcCoordinatorBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed through getRoot. bind fills it by
   * casting the view passed in, so it is the same object as relcomarribarRutaOnline.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields like this one are set once by the constructor. Callers may change the
   * views' properties, but no field can be pointed at another view afterwards.
   */
  @NonNull
  public final TextView alarmTit;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBackWebview;

  @NonNull
  public final ProgressBar btnCenterpositionLoading;

  @NonNull
  public final TextView btnParkride;

  @NonNull
  public final TextView btnPatinet;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView cost;

  /**
   * Declared with the app's own AutoResizeTextView type. Assigning the lookup result to this type
   * inserts a runtime cast in bind, so if the layout places a plain TextView at this ID, bind
   * throws ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final AutoResizeTextView descripcioco2;

  @NonNull
  public final AutoResizeTextView descripcioconsumo;

  @NonNull
  public final AutoResizeTextView descripciocoste;

  @NonNull
  public final AutoResizeTextView descripcion0x;

  @NonNull
  public final AutoResizeTextView descripciopm10;

  @NonNull
  public final TextView descripcioride;

  /**
   * Typed as plain View rather than a widget subclass, so only View methods are available here. A
   * caller needing more must cast, and that cast fails at runtime if the layout puts a different
   * class at this ID.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider4;

  @NonNull
  public final View dividerX;

  @NonNull
  public final ImageView dividerheather;

  @NonNull
  public final ImageView dividerheatherinvidents2;

  @NonNull
  public final RelativeLayout ecocalculadoraArbol;

  @NonNull
  public final RelativeLayout ecocalculadoraCafe;

  @NonNull
  public final AutoResizeTextView ecocalculadoraDescArbol;

  @NonNull
  public final AutoResizeTextView ecocalculadoraDescCafe;

  @NonNull
  public final TextView enlaceEcocalculadora;

  @NonNull
  public final TextView geotrenBanner;

  @NonNull
  public final TextView heatherTitWebviews;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView hourRetard;

  @NonNull
  public final ImageView iconalarm;

  @NonNull
  public final ImageView imageArbol;

  @NonNull
  public final ImageView imageCafe;

  @NonNull
  public final ImageView imgCO2;

  @NonNull
  public final LinearLayout layoutDrawLine;

  @NonNull
  public final LinearLayout layoutEcocalculadoraDatos;

  /**
   * Not a view but a nested binding for the layout_geotren subtree. The subtree's own views are
   * reached through that binding's members, not through fields of this class.
   */
  @NonNull
  public final FragmentHowarriveRuteLayoutGeotrenBinding layoutGeotren;

  @NonNull
  public final LinearLayout linearTimer;

  @NonNull
  public final LinearLayout liniearinflateicons;

  @NonNull
  public final HorizontalScrollView liniearinflateiconsscroll;

  @NonNull
  public final TextView notificationsText;

  @NonNull
  public final ProgressBar progresDialog;

  @NonNull
  public final LinearLayout relCO2;

  @NonNull
  public final RelativeLayout relGeotrenBanner;

  @NonNull
  public final RelativeLayout relLoadingMap;

  @NonNull
  public final LinearLayout relN0X;

  @NonNull
  public final LinearLayout relPM10;

  @NonNull
  public final LinearLayout relalarm;

  /**
   * Refers to the same RelativeLayout as rootView, because bind fills it from the root itself
   * rather than from a child lookup. Changing a property through either reference changes the one
   * shared view.
   */
  @NonNull
  public final RelativeLayout relcomarribarRutaOnline;

  @NonNull
  public final LinearLayout relconsumo;

  @NonNull
  public final RelativeLayout relcontentdatos;

  @NonNull
  public final LinearLayout relcoste;

  @NonNull
  public final RelativeLayout reldatos1;

  @NonNull
  public final LinearLayout relecocalculadora;

  @NonNull
  public final RelativeLayout relheather;

  @NonNull
  public final RelativeLayout relheatherinfo;

  @NonNull
  public final RelativeLayout relheatherwebview;

  @NonNull
  public final LinearLayout relparkride;

  @NonNull
  public final RelativeLayout relslider;

  @NonNull
  public final RelativeLayout reltimer;

  @NonNull
  public final RelativeLayout reltitcost;

  @NonNull
  public final RelativeLayout reltotaltime;

  @NonNull
  public final RelativeLayout relwebviewpark;

  @NonNull
  public final NestedScrollView scrollDetail;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final RelativeLayout slider;

  @NonNull
  public final ImageView switchAlarm;

  @NonNull
  public final TextView textEcoTit;

  @NonNull
  public final AutoResizeTextView textEstalviArbol;

  @NonNull
  public final AutoResizeTextView textEstalviCafe;

  @NonNull
  public final TextView titcost;

  @NonNull
  public final TextView titecocalculadora;

  @NonNull
  public final TextView titreduccio;

  @NonNull
  public final TextView titride;

  @NonNull
  public final TextView tittempstotal;

  /**
   * This is the androidx.appcompat Toolbar imported above, not android.widget.Toolbar. The layout
   * must use the matching class at toolbar_map, or bind fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbarMap;

  @NonNull
  public final TextView totaltime;

  @NonNull
  public final TextView trajecttime;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final AutoResizeTextView valorCo2;

  @NonNull
  public final AutoResizeTextView valorConsumo;

  @NonNull
  public final AutoResizeTextView valorCoste;

  @NonNull
  public final AutoResizeTextView valorEstalviArbol;

  @NonNull
  public final AutoResizeTextView valorEstalviCafe;

  @NonNull
  public final AutoResizeTextView valorN0x;

  @NonNull
  public final AutoResizeTextView valorPm10;

  @NonNull
  public final ImageView webAdelante;

  @NonNull
  public final ImageView webAtras;

  @NonNull
  public final WebView webview;

  @NonNull
  public final TextView zonesText;

  private FragmentHowarriveOnlineRuteFgcCoordinatorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alarmTit, @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnBack,
      @NonNull ImageView btnBackWebview, @NonNull ProgressBar btnCenterpositionLoading,
      @NonNull TextView btnParkride, @NonNull TextView btnPatinet,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView cost,
      @NonNull AutoResizeTextView descripcioco2, @NonNull AutoResizeTextView descripcioconsumo,
      @NonNull AutoResizeTextView descripciocoste, @NonNull AutoResizeTextView descripcion0x,
      @NonNull AutoResizeTextView descripciopm10, @NonNull TextView descripcioride,
      @NonNull View divider2, @NonNull View divider4, @NonNull View dividerX,
      @NonNull ImageView dividerheather, @NonNull ImageView dividerheatherinvidents2,
      @NonNull RelativeLayout ecocalculadoraArbol, @NonNull RelativeLayout ecocalculadoraCafe,
      @NonNull AutoResizeTextView ecocalculadoraDescArbol,
      @NonNull AutoResizeTextView ecocalculadoraDescCafe, @NonNull TextView enlaceEcocalculadora,
      @NonNull TextView geotrenBanner, @NonNull TextView heatherTitWebviews, @NonNull TextView hour,
      @NonNull TextView hourRetard, @NonNull ImageView iconalarm, @NonNull ImageView imageArbol,
      @NonNull ImageView imageCafe, @NonNull ImageView imgCO2, @NonNull LinearLayout layoutDrawLine,
      @NonNull LinearLayout layoutEcocalculadoraDatos,
      @NonNull FragmentHowarriveRuteLayoutGeotrenBinding layoutGeotren,
      @NonNull LinearLayout linearTimer, @NonNull LinearLayout liniearinflateicons,
      @NonNull HorizontalScrollView liniearinflateiconsscroll,
      @NonNull TextView notificationsText, @NonNull ProgressBar progresDialog,
      @NonNull LinearLayout relCO2, @NonNull RelativeLayout relGeotrenBanner,
      @NonNull RelativeLayout relLoadingMap, @NonNull LinearLayout relN0X,
      @NonNull LinearLayout relPM10, @NonNull LinearLayout relalarm,
      @NonNull RelativeLayout relcomarribarRutaOnline, @NonNull LinearLayout relconsumo,
      @NonNull RelativeLayout relcontentdatos, @NonNull LinearLayout relcoste,
      @NonNull RelativeLayout reldatos1, @NonNull LinearLayout relecocalculadora,
      @NonNull RelativeLayout relheather, @NonNull RelativeLayout relheatherinfo,
      @NonNull RelativeLayout relheatherwebview, @NonNull LinearLayout relparkride,
      @NonNull RelativeLayout relslider, @NonNull RelativeLayout reltimer,
      @NonNull RelativeLayout reltitcost, @NonNull RelativeLayout reltotaltime,
      @NonNull RelativeLayout relwebviewpark, @NonNull NestedScrollView scrollDetail,
      @NonNull ImageView shadow, @NonNull RelativeLayout slider, @NonNull ImageView switchAlarm,
      @NonNull TextView textEcoTit, @NonNull AutoResizeTextView textEstalviArbol,
      @NonNull AutoResizeTextView textEstalviCafe, @NonNull TextView titcost,
      @NonNull TextView titecocalculadora, @NonNull TextView titreduccio,
      @NonNull TextView titride, @NonNull TextView tittempstotal, @NonNull Toolbar toolbarMap,
      @NonNull TextView totaltime, @NonNull TextView trajecttime, @NonNull TextView txtTimer,
      @NonNull AutoResizeTextView valorCo2, @NonNull AutoResizeTextView valorConsumo,
      @NonNull AutoResizeTextView valorCoste, @NonNull AutoResizeTextView valorEstalviArbol,
      @NonNull AutoResizeTextView valorEstalviCafe, @NonNull AutoResizeTextView valorN0x,
      @NonNull AutoResizeTextView valorPm10, @NonNull ImageView webAdelante,
      @NonNull ImageView webAtras, @NonNull WebView webview, @NonNull TextView zonesText) {
    // Plain positional assignments. Adding a view to this binding means adding a field, a
    // parameter, an assignment, a lookup in bind and an argument in bind's constructor call, all
    // kept in matching positions.
    this.rootView = rootView;
    this.alarmTit = alarmTit;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnBackWebview = btnBackWebview;
    this.btnCenterpositionLoading = btnCenterpositionLoading;
    this.btnParkride = btnParkride;
    this.btnPatinet = btnPatinet;
    this.collapsingToolbar = collapsingToolbar;
    this.cost = cost;
    this.descripcioco2 = descripcioco2;
    this.descripcioconsumo = descripcioconsumo;
    this.descripciocoste = descripciocoste;
    this.descripcion0x = descripcion0x;
    this.descripciopm10 = descripciopm10;
    this.descripcioride = descripcioride;
    this.divider2 = divider2;
    this.divider4 = divider4;
    this.dividerX = dividerX;
    this.dividerheather = dividerheather;
    this.dividerheatherinvidents2 = dividerheatherinvidents2;
    this.ecocalculadoraArbol = ecocalculadoraArbol;
    this.ecocalculadoraCafe = ecocalculadoraCafe;
    this.ecocalculadoraDescArbol = ecocalculadoraDescArbol;
    this.ecocalculadoraDescCafe = ecocalculadoraDescCafe;
    this.enlaceEcocalculadora = enlaceEcocalculadora;
    this.geotrenBanner = geotrenBanner;
    this.heatherTitWebviews = heatherTitWebviews;
    this.hour = hour;
    this.hourRetard = hourRetard;
    this.iconalarm = iconalarm;
    this.imageArbol = imageArbol;
    this.imageCafe = imageCafe;
    this.imgCO2 = imgCO2;
    this.layoutDrawLine = layoutDrawLine;
    this.layoutEcocalculadoraDatos = layoutEcocalculadoraDatos;
    this.layoutGeotren = layoutGeotren;
    this.linearTimer = linearTimer;
    this.liniearinflateicons = liniearinflateicons;
    this.liniearinflateiconsscroll = liniearinflateiconsscroll;
    this.notificationsText = notificationsText;
    this.progresDialog = progresDialog;
    this.relCO2 = relCO2;
    this.relGeotrenBanner = relGeotrenBanner;
    this.relLoadingMap = relLoadingMap;
    this.relN0X = relN0X;
    this.relPM10 = relPM10;
    this.relalarm = relalarm;
    this.relcomarribarRutaOnline = relcomarribarRutaOnline;
    this.relconsumo = relconsumo;
    this.relcontentdatos = relcontentdatos;
    this.relcoste = relcoste;
    this.reldatos1 = reldatos1;
    this.relecocalculadora = relecocalculadora;
    this.relheather = relheather;
    this.relheatherinfo = relheatherinfo;
    this.relheatherwebview = relheatherwebview;
    this.relparkride = relparkride;
    this.relslider = relslider;
    this.reltimer = reltimer;
    this.reltitcost = reltitcost;
    this.reltotaltime = reltotaltime;
    this.relwebviewpark = relwebviewpark;
    this.scrollDetail = scrollDetail;
    this.shadow = shadow;
    this.slider = slider;
    this.switchAlarm = switchAlarm;
    this.textEcoTit = textEcoTit;
    this.textEstalviArbol = textEstalviArbol;
    this.textEstalviCafe = textEstalviCafe;
    this.titcost = titcost;
    this.titecocalculadora = titecocalculadora;
    this.titreduccio = titreduccio;
    this.titride = titride;
    this.tittempstotal = tittempstotal;
    this.toolbarMap = toolbarMap;
    this.totaltime = totaltime;
    this.trajecttime = trajecttime;
    this.txtTimer = txtTimer;
    this.valorCo2 = valorCo2;
    this.valorConsumo = valorConsumo;
    this.valorCoste = valorCoste;
    this.valorEstalviArbol = valorEstalviArbol;
    this.valorEstalviCafe = valorEstalviCafe;
    this.valorN0x = valorN0x;
    this.valorPm10 = valorPm10;
    this.webAdelante = webAdelante;
    this.webAtras = webAtras;
    this.webview = webview;
    this.zonesText = zonesText;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
   * RelativeLayout methods without a cast. The returned object is the same view that was passed to
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is known. It passes a null parent and false, so the root
   * is created without parent-derived layout parameters and is not attached anywhere; the caller
   * adds it where needed.
   */
  @NonNull
  public static FragmentHowarriveOnlineRuteFgcCoordinatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form. With a null parent, the attach branch there is skipped
    // because the flag is false.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent when one is given, which lets the root's layout attributes become
   * LayoutParams for that parent, but never lets the inflater attach. Attachment, if requested, is
   * done by hand afterwards. When attachToParent is true, parent must be non-null, because addView
   * is called on it directly.
   */
  @NonNull
  public static FragmentHowarriveOnlineRuteFgcCoordinatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent. bind
    // needs that root, because it casts it to RelativeLayout and searches its children.
    View root = inflater.inflate(R.layout.fragment_howarrive_online_rute_fgc_coordinator, parent, false);
    // Adding after inflation attaches the same tree the inflater would have attached, while root
    // keeps pointing at the inflated layout rather than the parent. A true flag with a null parent
    // throws NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a lookup fails, the tree is already inside parent when
    // bind throws, and no binding object is returned to the caller.
    return bind(root);
  }

  /**
   * Works on any view whose tree has this layout's structure, whether it was inflated here or
   * elsewhere. Lookups run one at a time in a fixed order inside a labeled block, and each one
   * writes its ID into id before searching. When a lookup returns null and breaks out, id
   * therefore still names that view. Only the first missing view is reported: if both btn_back and
   * cost are absent, the message names btn_back, because btn_back is searched earlier. No view is
   * modified by binding.
   */
  @NonNull
  public static FragmentHowarriveOnlineRuteFgcCoordinatorBinding bind(@NonNull View rootView) {
    // Shared by all lookups and read only after a break. Because it is assigned immediately before
    // every search, it always holds the ID of the lookup that failed, never that of a later one.
    int id;
    // Java labeled block: break missingId skips the rest of the block, including the return, and
    // lands on the error path below. The block cannot complete normally, because its last
    // statement is a return.
    missingId: {
      id = R.id.alarm_tit;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null instead of throwing when nothing matches. If rootView is not a ViewGroup,
      // this first lookup already returns null, and the error then names alarm_tit. If two views
      // share an ID, the match found in the earliest child's subtree is returned.
      TextView alarmTit = ViewBindings.findChildViewById(rootView, id);
      if (alarmTit == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      // The result is assigned straight to AppBarLayout, so a view of another class at this ID
      // causes a ClassCastException here rather than a break. Only a completely absent ID takes
      // the null path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_webview;
      ImageView btnBackWebview = ViewBindings.findChildViewById(rootView, id);
      if (btnBackWebview == null) {
        break missingId;
      }

      id = R.id.btn_centerposition_loading;
      ProgressBar btnCenterpositionLoading = ViewBindings.findChildViewById(rootView, id);
      if (btnCenterpositionLoading == null) {
        break missingId;
      }

      id = R.id.btn_parkride;
      TextView btnParkride = ViewBindings.findChildViewById(rootView, id);
      if (btnParkride == null) {
        break missingId;
      }

      id = R.id.btn_patinet;
      TextView btnPatinet = ViewBindings.findChildViewById(rootView, id);
      if (btnPatinet == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.descripcioco2;
      AutoResizeTextView descripcioco2 = ViewBindings.findChildViewById(rootView, id);
      if (descripcioco2 == null) {
        break missingId;
      }

      id = R.id.descripcioconsumo;
      AutoResizeTextView descripcioconsumo = ViewBindings.findChildViewById(rootView, id);
      if (descripcioconsumo == null) {
        break missingId;
      }

      id = R.id.descripciocoste;
      AutoResizeTextView descripciocoste = ViewBindings.findChildViewById(rootView, id);
      if (descripciocoste == null) {
        break missingId;
      }

      id = R.id.descripcion0x;
      AutoResizeTextView descripcion0x = ViewBindings.findChildViewById(rootView, id);
      if (descripcion0x == null) {
        break missingId;
      }

      id = R.id.descripciopm10;
      AutoResizeTextView descripciopm10 = ViewBindings.findChildViewById(rootView, id);
      if (descripciopm10 == null) {
        break missingId;
      }

      id = R.id.descripcioride;
      TextView descripcioride = ViewBindings.findChildViewById(rootView, id);
      if (descripcioride == null) {
        break missingId;
      }

      id = R.id.divider2;
      // Looked up as plain View, so any view class at divider2 passes; only its presence is
      // checked.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.dividerX;
      View dividerX = ViewBindings.findChildViewById(rootView, id);
      if (dividerX == null) {
        break missingId;
      }

      id = R.id.dividerheather;
      ImageView dividerheather = ViewBindings.findChildViewById(rootView, id);
      if (dividerheather == null) {
        break missingId;
      }

      id = R.id.dividerheatherinvidents2;
      ImageView dividerheatherinvidents2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerheatherinvidents2 == null) {
        break missingId;
      }

      id = R.id.ecocalculadora_arbol;
      RelativeLayout ecocalculadoraArbol = ViewBindings.findChildViewById(rootView, id);
      if (ecocalculadoraArbol == null) {
        break missingId;
      }

      id = R.id.ecocalculadora_cafe;
      RelativeLayout ecocalculadoraCafe = ViewBindings.findChildViewById(rootView, id);
      if (ecocalculadoraCafe == null) {
        break missingId;
      }

      id = R.id.ecocalculadora_desc_arbol;
      AutoResizeTextView ecocalculadoraDescArbol = ViewBindings.findChildViewById(rootView, id);
      if (ecocalculadoraDescArbol == null) {
        break missingId;
      }

      id = R.id.ecocalculadora_desc_cafe;
      AutoResizeTextView ecocalculadoraDescCafe = ViewBindings.findChildViewById(rootView, id);
      if (ecocalculadoraDescCafe == null) {
        break missingId;
      }

      id = R.id.enlace_ecocalculadora;
      TextView enlaceEcocalculadora = ViewBindings.findChildViewById(rootView, id);
      if (enlaceEcocalculadora == null) {
        break missingId;
      }

      id = R.id.geotren_banner;
      TextView geotrenBanner = ViewBindings.findChildViewById(rootView, id);
      if (geotrenBanner == null) {
        break missingId;
      }

      id = R.id.heather_tit_webviews;
      TextView heatherTitWebviews = ViewBindings.findChildViewById(rootView, id);
      if (heatherTitWebviews == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.hour_retard;
      TextView hourRetard = ViewBindings.findChildViewById(rootView, id);
      if (hourRetard == null) {
        break missingId;
      }

      id = R.id.iconalarm;
      ImageView iconalarm = ViewBindings.findChildViewById(rootView, id);
      if (iconalarm == null) {
        break missingId;
      }

      id = R.id.image_arbol;
      ImageView imageArbol = ViewBindings.findChildViewById(rootView, id);
      if (imageArbol == null) {
        break missingId;
      }

      id = R.id.image_cafe;
      ImageView imageCafe = ViewBindings.findChildViewById(rootView, id);
      if (imageCafe == null) {
        break missingId;
      }

      id = R.id.imgCO2;
      ImageView imgCO2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCO2 == null) {
        break missingId;
      }

      id = R.id.layout_draw_line;
      LinearLayout layoutDrawLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawLine == null) {
        break missingId;
      }

      id = R.id.layout_ecocalculadora_datos;
      LinearLayout layoutEcocalculadoraDatos = ViewBindings.findChildViewById(rootView, id);
      if (layoutEcocalculadoraDatos == null) {
        break missingId;
      }

      id = R.id.layout_geotren;
      // Fetched as a plain View because it serves only as the root of the nested subtree. The
      // typed binding for that subtree is built from it on the next step.
      View layoutGeotren = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeotren == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind, which resolves the subtree's own views. Nothing
      // here catches exceptions from that call, so a failure inside the subtree leaves this method
      // without reaching the error path below. The resulting binding, not the raw view, is what
      // the constructor receives.
      FragmentHowarriveRuteLayoutGeotrenBinding binding_layoutGeotren = FragmentHowarriveRuteLayoutGeotrenBinding.bind(layoutGeotren);

      id = R.id.linearTimer;
      LinearLayout linearTimer = ViewBindings.findChildViewById(rootView, id);
      if (linearTimer == null) {
        break missingId;
      }

      // liniearinflateicons and liniearinflateiconsscroll are each resolved independently from the
      // root. Their parent-child relationship in the layout is neither checked nor relied on by
      // bind.
      id = R.id.liniearinflateicons;
      LinearLayout liniearinflateicons = ViewBindings.findChildViewById(rootView, id);
      if (liniearinflateicons == null) {
        break missingId;
      }

      id = R.id.liniearinflateiconsscroll;
      HorizontalScrollView liniearinflateiconsscroll = ViewBindings.findChildViewById(rootView, id);
      if (liniearinflateiconsscroll == null) {
        break missingId;
      }

      id = R.id.notifications_text;
      TextView notificationsText = ViewBindings.findChildViewById(rootView, id);
      if (notificationsText == null) {
        break missingId;
      }

      id = R.id.progresDialog;
      ProgressBar progresDialog = ViewBindings.findChildViewById(rootView, id);
      if (progresDialog == null) {
        break missingId;
      }

      id = R.id.relCO2;
      LinearLayout relCO2 = ViewBindings.findChildViewById(rootView, id);
      if (relCO2 == null) {
        break missingId;
      }

      id = R.id.rel_geotren_banner;
      RelativeLayout relGeotrenBanner = ViewBindings.findChildViewById(rootView, id);
      if (relGeotrenBanner == null) {
        break missingId;
      }

      id = R.id.rel_loading_map;
      RelativeLayout relLoadingMap = ViewBindings.findChildViewById(rootView, id);
      if (relLoadingMap == null) {
        break missingId;
      }

      id = R.id.relN0X;
      LinearLayout relN0X = ViewBindings.findChildViewById(rootView, id);
      if (relN0X == null) {
        break missingId;
      }

      id = R.id.relPM10;
      LinearLayout relPM10 = ViewBindings.findChildViewById(rootView, id);
      if (relPM10 == null) {
        break missingId;
      }

      id = R.id.relalarm;
      LinearLayout relalarm = ViewBindings.findChildViewById(rootView, id);
      if (relalarm == null) {
        break missingId;
      }

      // No lookup and no null check here: findChildViewById never matches the root itself, so this
      // field is filled with the root view directly. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout. Because this step comes after many lookups, a
      // missing earlier child is reported before a wrong root type.
      RelativeLayout relcomarribarRutaOnline = (RelativeLayout) rootView;

      id = R.id.relconsumo;
      LinearLayout relconsumo = ViewBindings.findChildViewById(rootView, id);
      if (relconsumo == null) {
        break missingId;
      }

      id = R.id.relcontentdatos;
      RelativeLayout relcontentdatos = ViewBindings.findChildViewById(rootView, id);
      if (relcontentdatos == null) {
        break missingId;
      }

      id = R.id.relcoste;
      LinearLayout relcoste = ViewBindings.findChildViewById(rootView, id);
      if (relcoste == null) {
        break missingId;
      }

      id = R.id.reldatos1;
      RelativeLayout reldatos1 = ViewBindings.findChildViewById(rootView, id);
      if (reldatos1 == null) {
        break missingId;
      }

      id = R.id.relecocalculadora;
      LinearLayout relecocalculadora = ViewBindings.findChildViewById(rootView, id);
      if (relecocalculadora == null) {
        break missingId;
      }

      id = R.id.relheather;
      RelativeLayout relheather = ViewBindings.findChildViewById(rootView, id);
      if (relheather == null) {
        break missingId;
      }

      id = R.id.relheatherinfo;
      RelativeLayout relheatherinfo = ViewBindings.findChildViewById(rootView, id);
      if (relheatherinfo == null) {
        break missingId;
      }

      id = R.id.relheatherwebview;
      RelativeLayout relheatherwebview = ViewBindings.findChildViewById(rootView, id);
      if (relheatherwebview == null) {
        break missingId;
      }

      id = R.id.relparkride;
      LinearLayout relparkride = ViewBindings.findChildViewById(rootView, id);
      if (relparkride == null) {
        break missingId;
      }

      id = R.id.relslider;
      RelativeLayout relslider = ViewBindings.findChildViewById(rootView, id);
      if (relslider == null) {
        break missingId;
      }

      id = R.id.reltimer;
      RelativeLayout reltimer = ViewBindings.findChildViewById(rootView, id);
      if (reltimer == null) {
        break missingId;
      }

      id = R.id.reltitcost;
      RelativeLayout reltitcost = ViewBindings.findChildViewById(rootView, id);
      if (reltitcost == null) {
        break missingId;
      }

      id = R.id.reltotaltime;
      RelativeLayout reltotaltime = ViewBindings.findChildViewById(rootView, id);
      if (reltotaltime == null) {
        break missingId;
      }

      id = R.id.relwebviewpark;
      RelativeLayout relwebviewpark = ViewBindings.findChildViewById(rootView, id);
      if (relwebviewpark == null) {
        break missingId;
      }

      // The NestedScrollView class here comes from androidx.core, so the layout must declare that
      // class for this assignment's cast to succeed.
      id = R.id.scroll_detail;
      NestedScrollView scrollDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollDetail == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.slider;
      RelativeLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.switchAlarm;
      ImageView switchAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchAlarm == null) {
        break missingId;
      }

      id = R.id.text_eco_tit;
      TextView textEcoTit = ViewBindings.findChildViewById(rootView, id);
      if (textEcoTit == null) {
        break missingId;
      }

      id = R.id.text_estalvi_arbol;
      AutoResizeTextView textEstalviArbol = ViewBindings.findChildViewById(rootView, id);
      if (textEstalviArbol == null) {
        break missingId;
      }

      id = R.id.text_estalvi_cafe;
      AutoResizeTextView textEstalviCafe = ViewBindings.findChildViewById(rootView, id);
      if (textEstalviCafe == null) {
        break missingId;
      }

      id = R.id.titcost;
      TextView titcost = ViewBindings.findChildViewById(rootView, id);
      if (titcost == null) {
        break missingId;
      }

      id = R.id.titecocalculadora;
      TextView titecocalculadora = ViewBindings.findChildViewById(rootView, id);
      if (titecocalculadora == null) {
        break missingId;
      }

      id = R.id.titreduccio;
      TextView titreduccio = ViewBindings.findChildViewById(rootView, id);
      if (titreduccio == null) {
        break missingId;
      }

      id = R.id.titride;
      TextView titride = ViewBindings.findChildViewById(rootView, id);
      if (titride == null) {
        break missingId;
      }

      id = R.id.tittempstotal;
      TextView tittempstotal = ViewBindings.findChildViewById(rootView, id);
      if (tittempstotal == null) {
        break missingId;
      }

      id = R.id.toolbar_map;
      Toolbar toolbarMap = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMap == null) {
        break missingId;
      }

      id = R.id.totaltime;
      TextView totaltime = ViewBindings.findChildViewById(rootView, id);
      if (totaltime == null) {
        break missingId;
      }

      id = R.id.trajecttime;
      TextView trajecttime = ViewBindings.findChildViewById(rootView, id);
      if (trajecttime == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.valor_co2;
      AutoResizeTextView valorCo2 = ViewBindings.findChildViewById(rootView, id);
      if (valorCo2 == null) {
        break missingId;
      }

      id = R.id.valor_consumo;
      AutoResizeTextView valorConsumo = ViewBindings.findChildViewById(rootView, id);
      if (valorConsumo == null) {
        break missingId;
      }

      id = R.id.valor_coste;
      AutoResizeTextView valorCoste = ViewBindings.findChildViewById(rootView, id);
      if (valorCoste == null) {
        break missingId;
      }

      id = R.id.valor_estalvi_arbol;
      AutoResizeTextView valorEstalviArbol = ViewBindings.findChildViewById(rootView, id);
      if (valorEstalviArbol == null) {
        break missingId;
      }

      id = R.id.valor_estalvi_cafe;
      AutoResizeTextView valorEstalviCafe = ViewBindings.findChildViewById(rootView, id);
      if (valorEstalviCafe == null) {
        break missingId;
      }

      id = R.id.valor_n0x;
      AutoResizeTextView valorN0x = ViewBindings.findChildViewById(rootView, id);
      if (valorN0x == null) {
        break missingId;
      }

      id = R.id.valor_pm10;
      AutoResizeTextView valorPm10 = ViewBindings.findChildViewById(rootView, id);
      if (valorPm10 == null) {
        break missingId;
      }

      id = R.id.web_adelante;
      ImageView webAdelante = ViewBindings.findChildViewById(rootView, id);
      if (webAdelante == null) {
        break missingId;
      }

      id = R.id.web_atras;
      ImageView webAtras = ViewBindings.findChildViewById(rootView, id);
      if (webAtras == null) {
        break missingId;
      }

      // Only locates the WebView. No settings, clients or content are applied during binding, so
      // all of that is left to the code using the binding.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Last lookup in the sequence. Reaching the return below means every view above was found
      // and had its declared class.
      id = R.id.zones_text;
      TextView zonesText = ViewBindings.findChildViewById(rootView, id);
      if (zonesText == null) {
        break missingId;
      }

      // Arguments are passed positionally, so their order must match the constructor's parameter
      // list exactly. Two swapped views of the same type would still compile but land in each
      // other's fields. The root is cast again here, and that cast already succeeded when
      // relcomarribarRutaOnline was set.
      return new FragmentHowarriveOnlineRuteFgcCoordinatorBinding((RelativeLayout) rootView,
          alarmTit, appBarLayout, btnBack, btnBackWebview, btnCenterpositionLoading, btnParkride,
          btnPatinet, collapsingToolbar, cost, descripcioco2, descripcioconsumo, descripciocoste,
          descripcion0x, descripciopm10, descripcioride, divider2, divider4, dividerX,
          dividerheather, dividerheatherinvidents2, ecocalculadoraArbol, ecocalculadoraCafe,
          ecocalculadoraDescArbol, ecocalculadoraDescCafe, enlaceEcocalculadora, geotrenBanner,
          heatherTitWebviews, hour, hourRetard, iconalarm, imageArbol, imageCafe, imgCO2,
          layoutDrawLine, layoutEcocalculadoraDatos, binding_layoutGeotren, linearTimer,
          liniearinflateicons, liniearinflateiconsscroll, notificationsText, progresDialog, relCO2,
          relGeotrenBanner, relLoadingMap, relN0X, relPM10, relalarm, relcomarribarRutaOnline,
          relconsumo, relcontentdatos, relcoste, reldatos1, relecocalculadora, relheather,
          relheatherinfo, relheatherwebview, relparkride, relslider, reltimer, reltitcost,
          reltotaltime, relwebviewpark, scrollDetail, shadow, slider, switchAlarm, textEcoTit,
          textEstalviArbol, textEstalviCafe, titcost, titecocalculadora, titreduccio, titride,
          tittempstotal, toolbarMap, totaltime, trajecttime, txtTimer, valorCo2, valorConsumo,
          valorCoste, valorEstalviArbol, valorEstalviCafe, valorN0x, valorPm10, webAdelante,
          webAtras, webview, zonesText);
    }
    // Reached only through a break, with id holding the failed lookup's ID. getResourceName turns
    // that integer into its full package:type/entry name, for example one ending in id/alarm_tit
    // when the first lookup fails, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never null-check the binding. A layout
    // mismatch surfaces at bind time rather than later, when some field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
