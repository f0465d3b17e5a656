/*
 * Binds the views of the activity_main layout to typed fields, so callers can reach them without
 * their own findViewById calls. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up every required child in a fixed order and builds an instance only once all of them are found;
 * otherwise it stops at the first absent view and throws. The resulting object holds final
 * references, and getRoot returns the same RelativeLayout that was given to bind.
 */
package com.brilazo.fgc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brilazo.fgc.R;

/**
 * Implements ViewBinding so generic code can get the top view through getRoot; each public field
 * points into the view tree under that root and is set once in the constructor.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout blockContent;

  @NonNull
  public final RelativeLayout btnAlerts;

  @NonNull
  public final RelativeLayout btnAvisosTwitter;

  @NonNull
  public final RelativeLayout btnGeotren;

  @NonNull
  public final RelativeLayout btnHome;

  @NonNull
  public final RelativeLayout btnProfile;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final FrameLayout fragmentLegalConditions;

  @NonNull
  public final FrameLayout fragmentOvercontent;

  @NonNull
  public final LottieAnimationView logolottiein;

  @NonNull
  public final RelativeLayout relcontent;

  @NonNull
  public final RelativeLayout relsplash;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root itself rather
   * than from a child lookup.
   */
  @NonNull
  public final RelativeLayout reltotalapp;

  @NonNull
  public final LinearLayout tabbar;

  @NonNull
  public final ImageView tabbarAvisosTwitterImage;

  @NonNull
  public final ImageView tabbarBtnalertsImage;

  @NonNull
  public final ImageView tabbarBtngeotrenImage;

  @NonNull
  public final ImageView tabbarBtnhomeImage;

  @NonNull
  public final ImageView tabbarBtnprofileImage;

  @NonNull
  public final TextView textAvisosTwitter;

  @NonNull
  public final TextView textGeotren;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView textIncivisme;

  @NonNull
  public final TextView textMenu;

  /**
   * Private so that instances only come from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blockContent, @NonNull RelativeLayout btnAlerts,
      @NonNull RelativeLayout btnAvisosTwitter, @NonNull RelativeLayout btnGeotren,
      @NonNull RelativeLayout btnHome, @NonNull RelativeLayout btnProfile,
      @NonNull FrameLayout fragmentContent, @NonNull FrameLayout fragmentLegalConditions,
      @NonNull FrameLayout fragmentOvercontent, @NonNull LottieAnimationView logolottiein,
      @NonNull RelativeLayout relcontent, @NonNull RelativeLayout relsplash,
      @NonNull RelativeLayout reltotalapp, @NonNull LinearLayout tabbar,
      @NonNull ImageView tabbarAvisosTwitterImage, @NonNull ImageView tabbarBtnalertsImage,
      @NonNull ImageView tabbarBtngeotrenImage, @NonNull ImageView tabbarBtnhomeImage,
      @NonNull ImageView tabbarBtnprofileImage, @NonNull TextView textAvisosTwitter,
      @NonNull TextView textGeotren, @NonNull TextView textHome, @NonNull TextView textIncivisme,
      @NonNull TextView textMenu) {
    this.rootView = rootView;
    this.blockContent = blockContent;
    this.btnAlerts = btnAlerts;
    this.btnAvisosTwitter = btnAvisosTwitter;
    this.btnGeotren = btnGeotren;
    this.btnHome = btnHome;
    this.btnProfile = btnProfile;
    this.fragmentContent = fragmentContent;
    this.fragmentLegalConditions = fragmentLegalConditions;
    this.fragmentOvercontent = fragmentOvercontent;
    this.logolottiein = logolottiein;
    this.relcontent = relcontent;
    this.relsplash = relsplash;
    this.reltotalapp = reltotalapp;
    this.tabbar = tabbar;
    this.tabbarAvisosTwitterImage = tabbarAvisosTwitterImage;
    this.tabbarBtnalertsImage = tabbarBtnalertsImage;
    this.tabbarBtngeotrenImage = tabbarBtngeotrenImage;
    this.tabbarBtnhomeImage = tabbarBtnhomeImage;
    this.tabbarBtnprofileImage = tabbarBtnprofileImage;
    this.textAvisosTwitter = textAvisosTwitter;
    this.textGeotren = textGeotren;
    this.textHome = textHome;
    this.textIncivisme = textIncivisme;
    this.textMenu = textMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is inflated without layout
    // parameters from any container, and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching is
    // always left to the step below, so that the inflated layout root, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control leaves the labeled block, it
    // still holds the resource id of the view that was not found.
    int id;
    // Every null check breaks out of this block to the error path after it; the only normal exit
    // is the return at its end, reached when all lookups succeed.
    missingId: {
      id = R.id.block_content;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no matching descendant exists.
      RelativeLayout blockContent = ViewBindings.findChildViewById(rootView, id);
      if (blockContent == null) {
        break missingId;
      }

      id = R.id.btn_alerts;
      RelativeLayout btnAlerts = ViewBindings.findChildViewById(rootView, id);
      if (btnAlerts == null) {
        break missingId;
      }

      id = R.id.btn_avisos_twitter;
      RelativeLayout btnAvisosTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnAvisosTwitter == null) {
        break missingId;
      }

      id = R.id.btn_geotren;
      RelativeLayout btnGeotren = ViewBindings.findChildViewById(rootView, id);
      if (btnGeotren == null) {
        break missingId;
      }

      id = R.id.btn_home;
      RelativeLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      RelativeLayout btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.fragment_legal_conditions;
      FrameLayout fragmentLegalConditions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLegalConditions == null) {
        break missingId;
      }

      id = R.id.fragment_overcontent;
      FrameLayout fragmentOvercontent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOvercontent == null) {
        break missingId;
      }

      id = R.id.logolottiein;
      LottieAnimationView logolottiein = ViewBindings.findChildViewById(rootView, id);
      if (logolottiein == null) {
        break missingId;
      }

      id = R.id.relcontent;
      RelativeLayout relcontent = ViewBindings.findChildViewById(rootView, id);
      if (relcontent == null) {
        break missingId;
      }

      id = R.id.relsplash;
      RelativeLayout relsplash = ViewBindings.findChildViewById(rootView, id);
      if (relsplash == null) {
        break missingId;
      }

      // Not looked up by id: this field is the root itself, and the cast throws ClassCastException
      // if bind receives a view that is not a RelativeLayout.
      RelativeLayout reltotalapp = (RelativeLayout) rootView;

      id = R.id.tabbar;
      LinearLayout tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.tabbar_avisos_twitter_image;
      ImageView tabbarAvisosTwitterImage = ViewBindings.findChildViewById(rootView, id);
      if (tabbarAvisosTwitterImage == null) {
        break missingId;
      }

      id = R.id.tabbar_btnalerts_image;
      ImageView tabbarBtnalertsImage = ViewBindings.findChildViewById(rootView, id);
      if (tabbarBtnalertsImage == null) {
        break missingId;
      }

      id = R.id.tabbar_btngeotren_image;
      ImageView tabbarBtngeotrenImage = ViewBindings.findChildViewById(rootView, id);
      if (tabbarBtngeotrenImage == null) {
        break missingId;
      }

      id = R.id.tabbar_btnhome_image;
      ImageView tabbarBtnhomeImage = ViewBindings.findChildViewById(rootView, id);
      if (tabbarBtnhomeImage == null) {
        break missingId;
      }

      id = R.id.tabbar_btnprofile_image;
      ImageView tabbarBtnprofileImage = ViewBindings.findChildViewById(rootView, id);
      if (tabbarBtnprofileImage == null) {
        break missingId;
      }

      id = R.id.text_avisos_twitter;
      TextView textAvisosTwitter = ViewBindings.findChildViewById(rootView, id);
      if (textAvisosTwitter == null) {
        break missingId;
      }

      id = R.id.text_geotren;
      TextView textGeotren = ViewBindings.findChildViewById(rootView, id);
      if (textGeotren == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.text_incivisme;
      TextView textIncivisme = ViewBindings.findChildViewById(rootView, id);
      if (textIncivisme == null) {
        break missingId;
      }

      id = R.id.text_menu;
      TextView textMenu = ViewBindings.findChildViewById(rootView, id);
      if (textMenu == null) {
        break missingId;
      }

      // Lookups run in the order listed above, so when several views are absent only the first in
      // that order is reported; for example, if both btn_home and text_menu were missing, the
      // message would name btn_home.
      return new ActivityMainBinding((RelativeLayout) rootView, blockContent, btnAlerts,
          btnAvisosTwitter, btnGeotren, btnHome, btnProfile, fragmentContent,
          fragmentLegalConditions, fragmentOvercontent, logolottiein, relcontent, relsplash,
          reltotalapp, tabbar, tabbarAvisosTwitterImage, tabbarBtnalertsImage, tabbarBtngeotrenImage,
          tabbarBtnhomeImage, tabbarBtnprofileImage, textAvisosTwitter, textGeotren, textHome,
          textIncivisme, textMenu);
    }
    // Turns the numeric id into its full resource name, so the message identifies the layout entry
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception instead of a null field, so every public field of
    // a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
