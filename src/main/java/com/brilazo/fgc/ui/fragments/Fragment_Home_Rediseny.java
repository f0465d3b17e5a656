/*
 * Runs a home screen for planning a trip between two stops. The user sets an origin and a
 * destination, a departure mode and search preferences, and a search passes them in a Bundle to
 * Fragment_HowArrive_Online_Rediseny, which is added on top of this screen. Stops and recent items
 * come from main.getRealmManager() at creation, and the origin can be filled with the stop nearest
 * to the device location. The fields originStop, destinationStop, dateType, dateSortida,
 * searchType and enableServicesStation are written by the popups, pickers and switches and read by
 * every search path. Banners from app config and global notices from a web call appear above the
 * form, and many steps set TalkBack focus and traversal order when that service is on.
 */
package com.brilazo.fgc.ui.fragments;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.model.LatLng;
import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentHomeRedisenyBinding;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.persistence.database.models.FavsAndRecentItem;
import com.brilazo.fgc.persistence.database.models.RecentTrajecteItem;
import com.brilazo.fgc.persistence.database.models.WebAvis;
import com.brilazo.fgc.persistence.database.models.apifgc.GeneralWebAvis;
import com.brilazo.fgc.persistence.database.models.jsonfgc.LiniaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.StopJSONFGC;
import com.brilazo.fgc.ui.adapters.DateAdapter;
import com.brilazo.fgc.ui.adapters.FavsAndRecentsAdapter;
import com.brilazo.fgc.ui.adapters.HomeBannersAdapter;
import com.brilazo.fgc.ui.adapters.TrajectesAndStopsRecentsAdapter;
import com.brilazo.fgc.ui.extended.DatePickerFragment;
import com.brilazo.fgc.ui.extended.HourPickerFragment;
import com.brilazo.fgc.ui.interfaces.DatePickerListener;
import com.brilazo.fgc.ui.interfaces.FavsAndRecentListener;
import com.brilazo.fgc.ui.interfaces.TrajectesAndStopsRecentsListener;
import com.brilazo.fgc.utils.AppUtils;
import com.brilazo.fgc.ws.WSController;
import com.brilazo.fgc.ws.interfaces.WSResponseInterface;
import com.brilazo.fgc.ws.models.BannerAppConfig;
import com.brilazo.fgc.ws.models.BannerAppConfigResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Needs a MainActivity host, because onCreateView casts getActivity() and every handler reaches
 * stops, popups, tracking and fragment transactions through main.
 */
public class Fragment_Home_Rediseny<titbanner> extends VoidFragment {

    /**
     * Set in onCreateView and read by every other method, so no method here may run before the
     * view is created.
     */
    private FragmentHomeRedisenyBinding binding;
    MainActivity main;

    View view;
    /**
     * One-shot flag for the first global layout, so notice loading and the first focus pass run
     * once per created view.
     */
    boolean isVisible = false;

    /**
     * Adapter for the origin-mode list in the select popup; it is rebuilt on each opening in
     * origin mode.
     */
    FavsAndRecentsAdapter favsAndRecentsAdapter;


    /**
     * Starts empty so that showNotices and the notices screen never see null; it is replaced by
     * the sorted list from a successful web response.
     */
    List<WebAvis> listAvisos = new ArrayList<>();

    /**
     * Spinner index: for 0, every search resets dateSortida to the current time, while for 1 or 2
     * the date row is shown and the picked date and hour are kept.
     */
    int dateType = 0;



    /**
     * Loaded only in initDatabaseElements, so unlike recentTrajectesAndStopsItems it is not
     * refreshed when the screen resumes; it feeds the origin-mode list.
     */
    List<FavsAndRecentItem> recentItems;
    List<RecentTrajecteItem> recentTrajecteItems;
    /**
     * Holds both FavsAndRecentItem and RecentTrajecteItem entries, hence Object; loadRecentSearchs
     * rebuilds it and the adapters tell the two kinds apart.
     */
    List<Object> recentTrajectesAndStopsItems;

    private HomeBannersAdapter adapterHomeBanners;
    /**
     * Enabled banners in descending id order; its size also bounds bannerSelected in the TalkBack
     * banner buttons.
     */
    ArrayList<BannerAppConfig> listBanners;

    public Fragment_Home_Rediseny( ) {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // The one-argument inflate passes no parent, so the root comes back detached and the
        // fragment manager attaches the returned view.
        binding = FragmentHomeRedisenyBinding.inflate(getLayoutInflater());
        RelativeLayout root = binding.getRoot();

        // Throws ClassCastException if the host is not MainActivity; every later call on main
        // depends on this cast.
        main = (MainActivity) getActivity();
        main.getTabbarController().setVisibilityTabbar(true);
        main.trackPage("Principal/Home");

        // Order matters: initDatabaseElements fills stopNearLocationList before getMyLocationPlace
        // sorts it, and with the order reversed no origin would be preselected from the location.
        initDatabaseElements();
        getMyLocationPlace();
        initSpinnerDate();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerRecents.setLayoutManager(layoutManager);

        // Fills the recents section now; onResume and resume() rebuild it, so stops or journeys
        // searched from other screens show up on return.
        loadRecentSearchs();

        // Waits for the first layout pass so focus requests target laid-out views; the listener
        // removes itself, and isVisible also stops a second run if a callback is already queued.
        binding.relhome.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!isVisible) {
                            isVisible = true;
                            binding.relhome.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            // Notices are requested only when a connection exists at first layout;
                            // nothing here retries later, so a screen opened offline shows none
                            // until it is created again.
                            if (AppUtils.hasInternetConnection(main)) {
                                loadNotices();
                            }

                            initFocusScreen();
                        }
                    }
                }
        );


        // Runs before the TalkBack block further down, which sets the banner arrows VISIBLE after
        // this method may have hidden them.
        checkBannerConfig();



        binding.btnMyubication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.hasInternetConnection(main)) {
                    // The alert appears only when neither fine nor coarse location is granted, so
                    // either permission alone is enough to go on.
                    if (ActivityCompat.checkSelfPermission(main, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(main, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.general_error_nopermission_ubication), getString(R.string.aceptar), false, true);
                    }else {
                        // The controller can return null while no fix is known yet; that case
                        // shows the location error alert instead.
                        Location locationUser = main.getGoogleApiController().getLocationUser();
                        if (locationUser != null){
                            originLocation = new LatLng(locationUser.getLatitude(), locationUser.getLongitude());
                            CustomComparator comparator = new CustomComparator();
                            Location center = new Location("My Origin");
                            center.setLatitude(originLocation.latitude);
                            center.setLongitude(originLocation.longitude);
                            comparator.setLocation(center);
                            // Sorts stopNearLocationList in place by distance and takes index 0:
                            // with stops 300 m and 1200 m away, the 300 m stop becomes originStop.
                            // The popup then closes. This button is shown only in origin mode, so
                            // only the origin is ever set here.
                            try {
                                if (stopNearLocationList != null && stopNearLocationList.size() > 0) {
                                    Collections.sort(stopNearLocationList, comparator);
                                    originStop = stopNearLocationList.get(0);
                                    updateValues();
                                    showHidePopupSelectOriginAndDestiny(false);
                                }
                            }catch (Exception e){

                            }
                        }else {
                            main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.comarribar_error_location), getString(R.string.aceptar), false, true);
                        }
                    }
                }else {
                    main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.nointernet), getString(R.string.aceptar), false, true);
                }
            }
        });

        // Opens the select popup in origin mode; the selection there writes originStop.
        binding.textOrigin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHowArriveView(false, true);
            }
        });
        // Opens the select popup in destination mode; the selection there writes destinationStop.
        binding.textDestination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHowArriveView(true, true);
            }
        });
        binding.btnSwipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swipeOrigenDestination();
            }
        });


        binding.date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });
        binding.hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHourPicker();
            }
        });


        // POPUP SELECT DESTINATION/ORIGIN

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the select popup without touching originStop or destinationStop, so an
                // unfinished search leaves earlier choices in place.
                showHidePopupSelectOriginAndDestiny(false);
            }
        });



        // PREFERENCES POPUP
        binding.btnXarxaFgc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only on a real change, so tracking and state updates don't repeat.
                // searchType 0 shows the services row, and with TalkBack on the selected option is
                // disabled and traversal is rechained around the row that is now visible.
                if (searchType != 0) {
                    main.trackEvent(0,"ClicIntern/Cercador/XarxaFGC");
                    binding.relservices.setVisibility(View.VISIBLE);
                    searchType = 0;

                    binding.switchXarxaFGC.setImageResource(R.drawable.checkbox_on);
                    binding.switchAllTransports.setImageResource(R.drawable.checkbox_off);

                    if (main.getAppUtils().isTalkBackEnabled()) {
                        binding.btnXarxaFgc.setEnabled(false);
                        binding.btnAllTransports.setEnabled(true);

                        binding.switchXarxaFGC.setContentDescription(main.getString(R.string.new_accesabilitat_home_preferences_xarxafgc_activado));
                        binding.switchAllTransports.setContentDescription(main.getString(R.string.new_accesabilitat_home_preferences_tots_deactivado));

                        binding.btnAllTransports.setAccessibilityTraversalBefore(binding.titservices.getId());
                        binding.btnBackPrefs.setAccessibilityTraversalAfter(binding.switchServicesStation.getId());
                    }
                }
            }
        });
        // TalkBack start state: the first option is disabled as selected, the panel itself takes
        // no clicks or focus so its children are reached, the banner arrows are shown and the
        // preferences trigger is INVISIBLE, which keeps its space in the layout.
        if (main.getAppUtils().isTalkBackEnabled()) {
            binding.switchXarxaFGC.setContentDescription(main.getString(R.string.new_accesabilitat_home_preferences_xarxafgc_activado));
            binding.switchAllTransports.setContentDescription(main.getString(R.string.new_accesabilitat_home_preferences_tots_deactivado));

            binding.btnXarxaFgc.setEnabled(false);
            binding.btnAllTransports.setEnabled(true);

            binding.relpreferencies.setClickable(false);
            binding.relpreferencies.setFocusable(false);

            binding.btnLastBanner.setVisibility(View.VISIBLE);
            binding.btnNextBanner.setVisibility(View.VISIBLE);

            binding.preferencies.setVisibility(View.INVISIBLE);
        }
        binding.btnAllTransports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the first option: searchType 1 hides the services row, so TalkBack
                // traversal is chained straight from this option to the back button.
                if (searchType != 1) {
                    main.trackEvent(0,"ClicIntern/Cercador/TotsElsTransports");
                    binding.relservices.setVisibility(View.GONE);
                    searchType = 1;

                    binding.switchXarxaFGC.setImageResource(R.drawable.checkbox_off);
                    binding.switchAllTransports.setImageResource(R.drawable.checkbox_on);

                    if (main.getAppUtils().isTalkBackEnabled()) {
                        binding.btnXarxaFgc.setEnabled(true);
                        binding.btnAllTransports.setEnabled(false);

                        binding.switchXarxaFGC.setContentDescription(main.getString(R.string.new_accesabilitat_home_preferences_xarxafgc_deactivado));
                        binding.switchAllTransports.setContentDescription(main.getString(R.string.new_accesabilitat_home_preferences_tots_activado));

                        binding.btnAllTransports.setAccessibilityTraversalBefore(binding.btnBackPrefs.getId());
                        binding.btnBackPrefs.setAccessibilityTraversalAfter(binding.btnAllTransports.getId());
                    }
                }
            }
        });


        binding.switchServicesStation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only the switch's current state is stored, and it is read when a search bundle
                // is built; tracking fires only when the switch is turned on.
                if (isChecked) {
                    main.trackEvent(0,"ClicIntern/Cercador/MostrarServeisEstacio");
                    enableServicesStation = true;
                } else {
                    enableServicesStation = false;
                }
            }
        });


        binding.iconDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the typed text; the chosen stops and the autocomplete adapter stay
                // as they are.
                binding.editDirections.setText("");
            }
        });

        binding.preferencies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHidePreferencies(true);
            }
        });
        binding.btnBackPrefs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHidePreferencies(false);
            }
        });

        binding.btnCercar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception while building or committing the search is caught and ignored, and
                // the user stays on this screen.
                try {

                    Bundle bundle = new Bundle();

                    // A stop that is not set is left out, so the receiving fragment finds no key
                    // for it rather than a null value.
                    if (destinationStop != null) {
                        bundle.putSerializable("destinationStop", destinationStop);
                    }

                    if (originStop != null) {
                        bundle.putSerializable("originStop", originStop);
                    }

                    bundle.putInt("searchType", searchType);
                    bundle.putBoolean("enableServicesStation", enableServicesStation);

                    // true here, false on the recent-item shortcuts; the same flag and keys are
                    // used on all three paths.
                    bundle.putBoolean("forceSearch", true);
                    bundle.putInt("dateType", dateType);
                    // Fallback for a tap before the spinner's first selection callback has created
                    // dateSortida.
                    if (dateSortida == null) {
                        dateSortida = Calendar.getInstance();
                        dateSortida.setTime(new Date());
                    }
                    // For dateType 0 any earlier pick is discarded and the current time is used.
                    if (dateType == 0){
                        dateSortida.setTime(new Date());
                    }
                    // Fixes seconds at 59 and leaves milliseconds as they are: 10:15:20 becomes
                    // 10:15:59, so the sent time is the end of the chosen minute.
                    dateSortida.set(Calendar.SECOND, 59);
                    bundle.putLong("dateSortida", dateSortida.getTimeInMillis());


                    Fragment_HowArrive_Online_Rediseny fragment_howArrive = new Fragment_HowArrive_Online_Rediseny();

                    fragment_howArrive.setArguments(bundle);
                    // add, not replace: this fragment and its field state stay underneath, and the
                    // tag "HOWARRIVE" lets the new fragment be found by tag.
                    main.getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.fragment_content, fragment_howArrive, "HOWARRIVE").commit();

                }catch (Exception e){

                }


            }
        });


        binding.btnBannerConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapses or expands the banner section with a matching arrow turn; with
                // TalkBack on, textOrigin is chained after the toggle when collapsed and after the
                // pager when expanded.
                if (binding.linearbanners.getVisibility() == View.VISIBLE) {
                    rotationArrow(false);

                    binding.linearbanners.setVisibility(View.GONE);
                    if (main.getAppUtils().isTalkBackEnabled()) {
                        binding.textOrigin.setAccessibilityTraversalAfter(binding.btnBannerConfig.getId());
                        binding.btnBannerConfig.setAccessibilityTraversalBefore(binding.textOrigin.getId());
                    }
                }else {
                    rotationArrow(true);
                    binding.linearbanners.setVisibility(View.VISIBLE);

                    if (main.getAppUtils().isTalkBackEnabled()) {
                        binding.textOrigin.setAccessibilityTraversalAfter(binding.pagerBanners.getId());
                        binding.btnBannerConfig.setAccessibilityTraversalBefore(binding.pagerBanners.getId());

                    }
                }

            }
        });





        binding.btnTmobilitat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // getLaunchIntentForPackage returns null when no app with that package is
                    // installed, and the else branch then opens the store page with ACTION_VIEW.
                    Intent launchIntent = main.getPackageManager().getLaunchIntentForPackage("cat.fgc.tmobilitat");
                    if (launchIntent != null) {

                        // NEW_TASK starts the other app in its own task instead of on top of this
                        // activity's stack.
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        startActivity(launchIntent);//null pointer check in case package name was not found
                    }else {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=cat.fgc.tmobilitat"));
                            startActivity(intent);
                        }catch (Exception e){

                        }
                    }

                }catch (Exception e){
                    // Any failure to start the installed app also falls back to the store page; a
                    // failure there is ignored.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=cat.fgc.tmobilitat"));
                        startActivity(intent);
                    }catch (Exception ex){

                    }
                }
            }
        });
        binding.btnGeotren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // replace removes this fragment from fragment_content, unlike the search, which
                // adds on top, and no back stack entry is added here.
                Fragment_Geotren fragmentGeotren = new Fragment_Geotren();
                main.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_content, fragmentGeotren)
                        .commit();
            }
        });
        if (main.getAppUtils().isTalkBackEnabled()) {
            // Spoken labels join the general button word with the visible text; btnCercar takes
            // the text of btnAcceptText.
            binding.btnTmobilitat.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) + " " + binding.btnTmobilitat.getText());
            binding.btnGeotren.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) + " " + binding.btnGeotren.getText());
            binding.btnCercar.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) + " " + binding.btnAcceptText.getText());
        }

        binding.relpreferencies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the panel background moves TalkBack focus to its first option.
                setAccessibilityFocus(binding.btnXarxaFgc, 0);
            }
        });


        return root;
    }

    /**
     * Runs only with TalkBack: it focuses the banner toggle first, then chains traversal to skip
     * hidden sections, from the recents list when shown and around the pager when banners are
     * expanded. It is called after the first layout and from resume().
     */
    private void initFocusScreen() {
        if (main.getAppUtils().isTalkBackEnabled()) {
            setAccessibilityFocus(binding.btnBannerConfig, 0);
            if (binding.linearTrajectes.getVisibility() == View.VISIBLE) {
                binding.btnGeotren.setAccessibilityTraversalBefore(binding.trajectsTit.getId());
                binding.btnBannerConfig.setAccessibilityTraversalAfter(binding.recyclerRecents.getId());
            }
            if (binding.linearbanners.getVisibility() == View.VISIBLE) {
                binding.textOrigin.setAccessibilityTraversalAfter(binding.pagerBanners.getId());
                binding.btnBannerConfig.setAccessibilityTraversalBefore(binding.pagerBanners.getId());
            }
        }
    }

    /**
     * Uses fixed start and end angles, so opening always runs 90 to 270 degrees and closing 270 to
     * 90 over 200 ms, whatever angle the arrow had before; the listener callbacks do nothing.
     */
    private void rotationArrow(boolean open) {
        ObjectAnimator objectAnimator;
        if (open){
            objectAnimator = ObjectAnimator.ofFloat(binding.flecha, "rotation", 90, 270).setDuration(200);
            objectAnimator.setInterpolator(new LinearInterpolator());
        }else {
            objectAnimator = ObjectAnimator.ofFloat(binding.flecha, "rotation", 270, 90).setDuration(200);
            objectAnimator.setInterpolator(new LinearInterpolator());
        }

        AnimatorSet set = new AnimatorSet();
        set.play(objectAnimator);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        set.start();
    }





    /**
     * Cases: both set are swapped; only origin A gives destination A and an empty origin; only
     * destination B gives origin B; both empty change nothing. updateValues then redraws the
     * labels in every case.
     */
    private void swipeOrigenDestination() {
        if (originStop != null && destinationStop != null) {
            StopJSONFGC changeAux = destinationStop;
            destinationStop = originStop;
            originStop = changeAux;
        }else if (originStop != null) {
            destinationStop = originStop;
            originStop = null;
        }else if (destinationStop != null) {
            originStop = destinationStop;
            destinationStop = null;
        }
        updateValues();
    }
    /**
     * Turns a null stop or an empty name into empty text; call it after any write to originStop or
     * destinationStop, since the labels are not bound to those fields.
     */
    private void updateValues() {
        if (originStop != null && !TextUtils.isEmpty(originStop.getName())) {
            binding.textOrigin.setText(originStop.getName());
        } else {
            binding.textOrigin.setText("");
        }
        if (destinationStop != null && !TextUtils.isEmpty(destinationStop.getName())) {
            binding.textDestination.setText(destinationStop.getName());
        } else {
            binding.textDestination.setText("");
        }
    }

    /**
     * Guards the select popup: a show or hide call during a running slide is dropped, and only
     * onAnimationEnd clears the flag.
     */
    boolean isAnimatingPopups = false;
    /**
     * show slides the popup in from the right; hide hides the keyboard, slides it out, makes it
     * INVISIBLE and returns TalkBack focus to the field that opened it. The edit field always
     * loses focus first, even when the call is dropped.
     */
    private void showHidePopupSelectOriginAndDestiny(boolean show) {
        clearFocusOnEditText();
        if (!isAnimatingPopups){
            isAnimatingPopups = true;
            if (show){
                // Starts one popup width to the right and settles at 0; the width is read at call
                // time, so it needs a popup that has been laid out.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.popupselectorigindestinatiom, "translationX", binding.popupselectorigindestinatiom.getWidth(), 0).setDuration(300);
                objectAnimator.setInterpolator(new DecelerateInterpolator());

                AnimatorSet set = new AnimatorSet();
                set.play(objectAnimator);
                set.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        // Made visible only as the slide starts, so the popup is never drawn in
                        // place before it moves.
                        binding.popupselectorigindestinatiom.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        isAnimatingPopups = false;
                        // The 100 ms delay lets the slide finish settling before TalkBack focus
                        // moves into the popup.
                        setAccessibilityFocus(binding.popupselectorigindestinatiom, 100);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                set.start();
            }else {
                // The keyboard is hidden before the slide so it does not cover the screen under
                // the closing popup.
                closeKeyboard();
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.popupselectorigindestinatiom, "translationX", 0, binding.popupselectorigindestinatiom.getWidth()).setDuration(300);
                objectAnimator.setInterpolator(new AccelerateInterpolator());

                AnimatorSet set = new AnimatorSet();
                set.play(objectAnimator);
                set.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        isAnimatingPopups = false;
                        // Stays INVISIBLE rather than GONE, so the popup keeps its width for the
                        // next slide in.
                        binding.popupselectorigindestinatiom.setVisibility(View.INVISIBLE);

                        // selectOrigen was set by showHowArriveView, so focus returns to the label
                        // of the field being edited.
                        if (selectOrigen) {
                            setAccessibilityFocus(binding.textOrigin, 0);
                        }else {
                            setAccessibilityFocus(binding.textDestination, 0);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                set.start();
            }
        }
    }



    /**
     * Does nothing unless TalkBack is on. After delay ms it makes view important for
     * accessibility, sends a focus event and requests focus, skipping a view that already has
     * focus; errors are ignored.
     */
    private void setAccessibilityFocus(View view, int delay) {
        if (main.getAppUtils().isTalkBackEnabled()) {
            // The no-argument Handler uses the calling thread's looper; every caller here is on
            // the UI thread, so the runnable touches views on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.v("Invidents", " relTotal.requestFocus()");
                        // TalkBack is checked again because it can be switched off during the
                        // delay.
                        if (main.getAppUtils().isTalkBackEnabled() && !view.hasFocus()) {
                            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            view.requestFocus();
                        }
                    } catch (Exception e) {

                    }
                }
            }, delay);
        }
    }


    /**
     * Copies only day, month and year into dateSortida, keeping hour and minute. It needs
     * dateSortida to be set, which holds because the date row is shown only after the spinner
     * callback creates it.
     */
    private void showDatePicker() {
        try {
            DatePickerFragment datePickerFragment = new DatePickerFragment();
            datePickerFragment.setListener(new DatePickerListener() {
                @Override
                public void onDateSelected(Calendar calendar) {
                    dateSortida.set(Calendar.DATE, calendar.get(Calendar.DATE));
                    dateSortida.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                    dateSortida.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                    updateDates();
                }
            });
            datePickerFragment.show(main.getSupportFragmentManager(), "datePicker");
        }catch (Exception e){

        }
    }
    /**
     * Copies only hour and minute; seconds are later forced to 59 when a search is built. It uses
     * the same fragment tag as the date picker.
     */
    private void showHourPicker() {
        try {
            HourPickerFragment hourPickerFragment = new HourPickerFragment();
            hourPickerFragment.setListener(new DatePickerListener() {
                @Override
                public void onDateSelected(Calendar calendar) {
                    dateSortida.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
                    dateSortida.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
                    updateDates();
                }
            });
            hourPickerFragment.show(main.getSupportFragmentManager(), "datePicker");
        }catch (Exception e){

        }
    }
    /**
     * Formats with the default locale: the 7th of March shows as "07/03/" plus the year, and 9:05
     * shows as "9:05" with no leading zero on the hour, 14:30 as "14:30".
     */
    private void updateDates() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String date = dateFormat.format(dateSortida.getTime());
        binding.date.setText(date);

        SimpleDateFormat hourFormat = new SimpleDateFormat("H:mm");
        String hour = hourFormat.format(dateSortida.getTime());
        binding.hour.setText(hour);
    }


    /**
     * Uses the edit field's window token; any failure, such as a detached view, is ignored.
     */
    public void closeKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.editDirections.getWindowToken(), 0);

        }catch (Exception e){

        }
    }

    /**
     * Separate from isAnimatingPopups, so the preferences panel and the select popup each block
     * only their own repeat calls.
     */
    boolean isAnimatingPrefs = false;
    /**
     * Slides the panel across the full screen width rather than its own width; show ends with
     * focus on the first option, hide ends with the panel INVISIBLE and focus on the trigger.
     */
    private void showHidePreferencies(boolean show) {
        if (!isAnimatingPrefs){
            isAnimatingPrefs = true;
            if (show) {
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.relpreferencies, "translationX", (float)AppUtils.getScreenSize(main).x, 0 ).setDuration(300);
                objectAnimator.setInterpolator(new DecelerateInterpolator());


                AnimatorSet set = new AnimatorSet();
                set.play(objectAnimator);
                set.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        binding.relpreferencies.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        isAnimatingPrefs = false;
                        setAccessibilityFocus(binding.btnXarxaFgc, 0);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                set.start();
            }else {
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.relpreferencies, "translationX", 0, (float)AppUtils.getScreenSize(main).x).setDuration(300);
                objectAnimator.setInterpolator(new AccelerateInterpolator());


                AnimatorSet set = new AnimatorSet();
                set.play(objectAnimator);
                set.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        isAnimatingPrefs = false;
                        binding.relpreferencies.setVisibility(View.INVISIBLE);
                        setAccessibilityFocus(binding.preferencies, 0);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                set.start();
            }
        }

    }


    /**
     * stopList keeps repository order and backs name lookups and stopLinesList.
     */
    List<StopJSONFGC> stopList;
    /**
     * A separate list filled from stopList, so sorting by distance reorders only this list and
     * leaves stopList as it is.
     */
    List<StopJSONFGC> stopNearLocationList;

    List<LiniaJSONFGC> linesList;
    /**
     * Preselects the nearest stop as origin only when there is a connection, both location
     * permissions are granted and a location is known; otherwise it silently leaves the origin
     * empty. Unlike the button, it leaves the popup as it is.
     */
    private void getMyLocationPlace() {
        if (AppUtils.hasInternetConnection(main)) {
            if (ActivityCompat.checkSelfPermission(main, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(main, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Location locationUser = main.getGoogleApiController().getLocationUser();
                if (locationUser != null) {
                    originLocation = new LatLng(locationUser.getLatitude(), locationUser.getLongitude());
                    CustomComparator comparator = new CustomComparator();
                    Location center = new Location("My Origin");
                    center.setLatitude(originLocation.latitude);
                    center.setLongitude(originLocation.longitude);
                    comparator.setLocation(center);
                    try {
                        if (stopNearLocationList != null && stopNearLocationList.size() > 0) {
                            Collections.sort(stopNearLocationList, comparator);
                            originStop = stopNearLocationList.get(0);
                            updateValues();
                        }
                    }catch (Exception e){

                    }
                }
            }
        }
    }



    /**
     * Last device position used for a nearest-stop search; it is only written here, not read back.
     */
    LatLng originLocation;

    StopJSONFGC originStop;
    StopJSONFGC destinationStop;
    /**
     * Orders stops by ascending straight-line distance from a point; setLocation must be called
     * before sorting, as both callers do.
     */
    public class CustomComparator implements Comparator<StopJSONFGC> {
        Location currentLatLong;
        public void setLocation(Location location) {
            this.currentLatLong = location;
        }

        @Override
        public int compare(StopJSONFGC o1, StopJSONFGC o2) {
            // Each comparison builds two Location objects and computes two distances in metres, so
            // a sort of n stops does this about n log n times.
            Location loc1 = new Location("point A");
            loc1.setLatitude(o1.getLat());
            loc1.setLongitude(o1.getLng());

            Location loc2 = new Location("point B");
            loc2.setLatitude(o2.getLat());
            loc2.setLongitude(o2.getLng());

            double distanceA = loc1.distanceTo(currentLatLong);
            double distanceB = loc2.distanceTo(currentLatLong);

            // Compares explicitly rather than subtracting: 1200 m against 300 m returns 1, so the
            // farther stop sorts later, and equal distances return 0.
            if (distanceA > distanceB) {
                return 1;
            }else if(distanceA<distanceB) {
                return -1;
            }
            return 0;
        }
    }

    Calendar dateSortida;
    /**
     * Fills the spinner with three labels whose positions become dateType. Setting the adapter
     * fires an initial selection of position 0, which creates dateSortida for later use.
     */
    private void initSpinnerDate() {
        String[] opcionsData = new String[]{
                main.getString(R.string.comarribar_onvolsanar_date_spiner_now),
                main.getString(R.string.comarribar_onvolsanar_date_spiner_out),
                main.getString(R.string.comarribar_onvolsanar_date_spiner_in)
        };
        DateAdapter adapterSpinnerDate = new DateAdapter(main, opcionsData);
        binding.spinnerdate.setAdapter(adapterSpinnerDate);
        binding.spinnerdate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                dateType = i;

                if (dateType > 0){
                    // Every selection, including a repeat of the same mode, resets dateSortida to
                    // now and discards any earlier pick.
                    dateSortida = Calendar.getInstance();
                    dateSortida.setTime(new Date());
                    updateDates();
                    binding.lineardates.setVisibility(View.VISIBLE);

                    if (main.getAppUtils().isTalkBackEnabled()) {
                        // With the date row shown, TalkBack runs spinner, date, hour, preferences,
                        // search; with it hidden, spinner goes straight to preferences.
                        binding.spinnerdate.setAccessibilityTraversalAfter(binding.btnSwipe.getId());
                        binding.spinnerdate.setAccessibilityTraversalBefore(binding.date.getId());

                        binding.preferencies.setAccessibilityTraversalAfter(binding.hour.getId());
                        binding.preferencies.setAccessibilityTraversalBefore(binding.btnCercar.getId());
                    }
                }else {
                    dateSortida = Calendar.getInstance();
                    dateSortida.setTime(new Date());
                    binding.lineardates.setVisibility(View.GONE);


                    if (main.getAppUtils().isTalkBackEnabled()) {
                        binding.spinnerdate.setAccessibilityTraversalAfter(binding.btnSwipe.getId());
                        binding.spinnerdate.setAccessibilityTraversalBefore(binding.preferencies.getId());

                        binding.preferencies.setAccessibilityTraversalAfter(binding.spinnerdate.getId());
                        binding.preferencies.setAccessibilityTraversalBefore(binding.btnCercar.getId());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Shows the banner section only when the stored config has at least one enabled banner, and
     * hides it otherwise.
     */
    private void checkBannerConfig() {
        BannerAppConfigResponse bannerAppConfig = main.getAppUtils().getControllerBanner();
        if (bannerAppConfig != null && bannerAppConfig.getBanners() != null && bannerAppConfig.getBanners().size() > 0){
            listBanners = new ArrayList<>();
            for (BannerAppConfig bannerItem : bannerAppConfig.getBanners()) {
                // Only enabled == 1 counts; any other value leaves the banner out.
                if (bannerItem.getEnabled() == 1) {
                    listBanners.add(bannerItem);
                }
            }
            if (listBanners.size() > 0) {
                // Descending id order: ids 3, 7, 5 become 7, 5, 3, so position 0 of the pager
                // holds the highest id.
                Collections.sort(listBanners, new Comparator<BannerAppConfig>() {
                    public int compare(BannerAppConfig o1, BannerAppConfig o2) {
                        if (o1.getId() <  o2.getId()) return 1;
                        if (o1.getId() >  o2.getId()) return -1;
                        return 0;
                    }
                });
                binding.relbannerconfig.setVisibility(View.VISIBLE);

                adapterHomeBanners = new HomeBannersAdapter(main, listBanners);
                binding.pagerBanners.setAdapter(adapterHomeBanners);


                // One-shot flag: it is cleared before use, so the section opens expanded once and
                // later creations start collapsed.
                if (SharedPreferencesManager.getBoolean(main, "force_banner_show", false)) {
                    SharedPreferencesManager.putBoolean(main, "force_banner_show", false);

                    binding.linearbanners.setVisibility(View.VISIBLE);
                    if (binding.linearbanners.getVisibility() == View.VISIBLE) {
                        binding.textOrigin.setAccessibilityTraversalAfter(binding.pagerBanners.getId());
                        binding.btnBannerConfig.setAccessibilityTraversalBefore(binding.pagerBanners.getId());
                    }
                    rotationArrow(true);
                }


                if (main.getAppUtils().isTalkBackEnabled()) {
                    // The arrow buttons need at least two banners; with one they are hidden here.
                    if (listBanners.size() > 1) {
                        binding.btnNextBanner.setVisibility(View.VISIBLE);
                        binding.btnLastBanner.setVisibility(View.VISIBLE);
                        binding.btnNextBanner.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Wraps around: with 3 banners, next from index 2 gives 3, which
                                // resets to 0; previous from 0 gives -1, which becomes 2. The
                                // pager jumps without animation and TalkBack focus then moves to
                                // it.
                                bannerSelected++;
                                if (bannerSelected >= listBanners.size()) {
                                    bannerSelected = 0;
                                }
                                binding.pagerBanners.setCurrentItem(bannerSelected, false);

                                setAccessibilityFocus(binding.pagerBanners, 100);

                            }
                        });

                        binding.btnLastBanner.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                bannerSelected--;
                                if (bannerSelected < 0) {
                                    bannerSelected = (listBanners.size() - 1);
                                }
                                binding.pagerBanners.setCurrentItem(bannerSelected, false);

                                setAccessibilityFocus(binding.pagerBanners, 100);

                            }
                        });
                    }else {
                        binding.btnNextBanner.setVisibility(View.GONE);
                        binding.btnLastBanner.setVisibility(View.GONE);

                    }
                }
            }else {
                binding.relbannerconfig.setVisibility(View.GONE);
            }
        }else {
            binding.relbannerconfig.setVisibility(View.GONE);
        }
    }



    int bannerSelected = 0;
    /**
     * Requests today's global notices with the date as yyyyMMdd; errors are ignored and the notice
     * text is left as it was.
     */
    private void loadNotices() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        Date todayDate = new Date();
        String todayDateString = dateFormat.format(todayDate);

        WSController.getFGCAPIGlobalNotices(todayDateString, new WSResponseInterface.fgcApiGetNotices() {
            @Override
            public void onResponse(GeneralWebAvis generalAvisos) {
                // A null or empty result skips showNotices, so listAvisos and the notice text stay
                // unchanged.
                if (generalAvisos != null && generalAvisos.getGlobal() != null && generalAvisos.getGlobal().size() > 0) {
                    listAvisos = generalAvisos.getGlobal();
                    // Arguments are reversed, so the list is in descending order of getFrom(): the
                    // entry whose value compares greater comes first.
                    Collections.sort(listAvisos, new Comparator<WebAvis>() {
                        @Override
                        public int compare(WebAvis webAvis, WebAvis t1) {
                            return t1.getFrom().compareTo(webAvis.getFrom());
                        }
                    });
                    showNotices();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Chooses the singular string for exactly one notice and the plural one for any other count,
     * passing the count as text; the caller ensures the list is not empty.
     */
    private void showNotices() {
        if (listAvisos.size() == 1) {
            binding.textNotices.setText(main.getString(R.string.home_notices_qtt_1, listAvisos.size() + ""));
        }else {
            binding.textNotices.setText(main.getString(R.string.home_notices_qtt, listAvisos.size() + ""));
        }
        binding.textNotices.setVisibility(View.VISIBLE);
        binding.textNotices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                main.trackEvent(0,"ClicIntern/Home/Avisos");
                // The notices screen is added to a separate overlay container, which must be made
                // visible too, since its visibility is set here and not by the transaction.
                Fragment_Notices fragment_notices = new Fragment_Notices();
                fragment_notices.setListAvisos(listAvisos);
                main.getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_overcontent, fragment_notices)
                        .commit();
                main.findViewById(R.id.fragment_overcontent).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds the home recents from at most three recent stops followed by at most three recent
     * journeys, so the list has six entries at most.
     */
    private void loadRecentSearchs() {
        List<FavsAndRecentItem> recentNormalItems = main.getRealmManager().getRecents();
        List<RecentTrajecteItem> recentTrajectesItems = main.getRealmManager().getRecentsTrajectes();

        List<FavsAndRecentItem> subListNormals = recentNormalItems;
        // Example: 5 stops and 1 journey give the first 3 stops plus the single journey, 4 entries
        // in all, stops first. subList is a view, so the lists returned by the realm manager are
        // not copied here.
        if (recentNormalItems.size() >= 3) {
            subListNormals = recentNormalItems.subList(0, 3); // Obtener los primeros 3 elementos
        }
        List<RecentTrajecteItem> subListTrajectes = recentTrajectesItems;
        if (recentTrajectesItems.size() >= 3) {
            subListTrajectes = recentTrajectesItems.subList(0, 3); // Obtener los primeros 3 elementos
        }


        recentTrajectesAndStopsItems = new ArrayList<>();
        recentTrajectesAndStopsItems.addAll(subListNormals);
        recentTrajectesAndStopsItems.addAll(subListTrajectes);




        // With no recents at all the whole section is hidden and no adapter is set.
        if (recentTrajectesAndStopsItems.isEmpty()) {
            binding.linearTrajectes.setVisibility(View.GONE);
        }else {
            binding.linearTrajectes.setVisibility(View.VISIBLE);
            // Taps here search at once instead of filling the form: a recent stop is sent as
            // destination only, and the current mode, preferences and time rules match the main
            // search button.
            trajectesAndStopsRecentsAdapter = new TrajectesAndStopsRecentsAdapter(main, recentTrajectesAndStopsItems, true, new TrajectesAndStopsRecentsListener() {
                @Override
                public void onFavAndRecentItem(FavsAndRecentItem item) {
                    main.trackEvent(0,"ClicIntern/Home/TrajectesRecents");
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("destinationStop", item.getStop());
                    bundle.putBoolean("forceSearch", false);

                    bundle.putInt("searchType", searchType);
                    bundle.putBoolean("enableServicesStation", enableServicesStation);
                    bundle.putInt("dateType", dateType);

                    if (dateSortida == null) {
                        dateSortida = Calendar.getInstance();
                        dateSortida.setTime(new Date());
                    }
                    if (dateType == 0){
                        dateSortida.setTime(new Date());
                    }
                    dateSortida.set(Calendar.SECOND, 59);
                    bundle.putLong("dateSortida", dateSortida.getTimeInMillis());


                    Fragment_HowArrive_Online_Rediseny fragment_howArrive = new Fragment_HowArrive_Online_Rediseny();
                    fragment_howArrive.setArguments(bundle);
                    main.getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.fragment_content, fragment_howArrive, "HOWARRIVE").commit();

                }

                @Override
                public void onTrajecteRecentItem(RecentTrajecteItem item) {
                    main.trackEvent(0,"ClicIntern/Home/TrajectesRecents");
                    // SEARCH
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("destinationStop", item.getStop());
                    bundle.putSerializable("originStop", item.getOrigin());
                    bundle.putBoolean("forceSearch", false);

                    bundle.putInt("searchType", searchType);
                    bundle.putBoolean("enableServicesStation", enableServicesStation);

                    bundle.putInt("dateType", dateType);
                    if (dateSortida == null) {
                        dateSortida = Calendar.getInstance();
                        dateSortida.setTime(new Date());
                    }
                    if (dateType == 0){
                        dateSortida.setTime(new Date());
                    }
                    dateSortida.set(Calendar.SECOND, 59);
                    bundle.putLong("dateSortida", dateSortida.getTimeInMillis());

                    Fragment_HowArrive_Online_Rediseny fragment_howArrive = new Fragment_HowArrive_Online_Rediseny();
                    fragment_howArrive.setArguments(bundle);
                    main.getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.fragment_content, fragment_howArrive, "HOWARRIVE").commit();
                }
            });
            binding.recyclerRecents.setAdapter(trajectesAndStopsRecentsAdapter);
        }
    }


    /**
     * Refreshes the tab bar, the page tracking and the recents each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();

        main.getTabbarController().setVisibilityTabbar(true);
        main.trackPage("Principal/Home");
        loadRecentSearchs();
    }

    /**
     * Same refresh as onResume plus initFocusScreen, for a caller that brings this screen back
     * without a lifecycle resume.
     */
    public void resume() {
        main.getTabbarController().setVisibilityTabbar(true);
        main.trackPage("Principal/Home");
        loadRecentSearchs();
        initFocusScreen();
    }



    /**
     * Loads stops, lines and recents from the realm manager. A null stop list still yields an
     * empty, non-null stopNearLocationList, and stopLinesList is rebuilt only when stops exist, so
     * it keeps its previous value otherwise.
     */
    private void initDatabaseElements() {
        stopList = main.getRealmManager().getAllStops();
        if (stopList != null) {
            stopNearLocationList = new ArrayList<>();
            stopNearLocationList.addAll(stopList);
        }else {
            stopNearLocationList = new ArrayList<>();
        }
        linesList = main.getRealmManager().getAllLines();
        recentItems = main.getRealmManager().getRecents();
        recentTrajecteItems = main.getRealmManager().getRecentsTrajectes();

        if (stopList != null && stopList.size() > 0){
            stopLinesList = new String[stopList.size()];
            for (int i = 0; i < stopList.size(); i++){
                // stopLinesList[i] is the name of stopList.get(i); selections are mapped back by
                // name through findEstacioByName, not by index.
                stopLinesList[i] = stopList.get(i).getName();
            }
        }
    }


    /**
     * true while the popup edits the origin; the popup close uses it to choose where TalkBack
     * focus returns.
     */
    boolean selectOrigen = true;
    /**
     * Sets up the shared select popup for destination or origin, each with its own autocomplete
     * handlers, TalkBack order and recents list, then shows it by sliding when showView is true or
     * at once otherwise.
     */
    private void showHowArriveView(boolean showDestinationMode, boolean showView) {
        selectOrigen = !showDestinationMode;
        if (showDestinationMode){
            binding.btnMyubication.setVisibility(View.GONE);

            binding.editDirections.setText("");
            binding.textHint.setText(main.getString(R.string.comarribar_onvolsanar_hint_destination));
            binding.iconLocation.setImageResource(R.drawable.rediseny_howarrve_icon_location_desti);
            // Reloads from the database when no names are held, for instance if stops were absent
            // when the screen was created.
            if (stopLinesList == null || stopLinesList.length == 0){
                initDatabaseElements();
            }

            try {
                ArrayAdapter<String> searchStopAdapter = new ArrayAdapter<>(main, R.layout.fragment_alerts_spinner_item_rediseny, stopLinesList);
                // Suggestions start after one typed character.
                binding.editDirections.setThreshold(1);
                binding.editDirections.setAdapter(searchStopAdapter);

                binding.editDirections.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Resolves the chosen text back to a stop by exact name; when no stop
                        // matches, nothing changes and the popup stays open.
                        StopJSONFGC stopItemFound = findEstacioByName(binding.editDirections.getText().toString());
                        if (stopItemFound != null) {
                            destinationStop = stopItemFound;
                            updateValues();

                            showHidePopupSelectOriginAndDestiny(false);
                        }
                    }
                });
            } catch (Exception e) {}
            binding.editDirections.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    // Typed text is never accepted on Done: the dropdown and keyboard close and an
                    // alert asks the user to pick from the list. Returning true consumes the
                    // action.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        binding.editDirections.dismissDropDown();
                        closeKeyboard();
                        try {
                            main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), main.getString(R.string.comarribar_onvolsanar_stop_selectfromlist), main.getString(R.string.aceptar), false, true);
                        }catch (Exception e){

                        }
                        return true;
                    }
                    return false;
                }
            });
            binding.editDirections.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean isFocus) {
                    if (isFocus) {
                        // The hint is styled green and semibold while the field has focus, grey
                        // and regular otherwise.
                        binding.textHint.setTextColor(ContextCompat.getColor(main, R.color.colorGreenTexts));
                        Typeface bold = ResourcesCompat.getFont(main, R.font.opensans_semibold);
                        binding.textHint.setTypeface(bold);
                    } else {
                        binding.textHint.setTextColor(ContextCompat.getColor(main, R.color.colorGrey2));
                        Typeface regular = ResourcesCompat.getFont(main, R.font.opensans_regular);
                        binding.textHint.setTypeface(regular);
                    }
                }
            });




            // Builds a closed TalkBack loop over back, field, delete and, when recents exist,
            // their title and list, so focus cycles within the popup.
            if (main.getAppUtils().isTalkBackEnabled()) {
                if (recentTrajectesAndStopsItems != null && recentTrajectesAndStopsItems.size() > 0){
                    binding.btnBack.setAccessibilityTraversalAfter(binding.recyclerFavsAndRecents.getId());
                    binding.editDirections.setAccessibilityTraversalAfter(binding.btnBack.getId());


                    binding.iconDelete.setAccessibilityTraversalAfter(binding.editDirections.getId());

                    binding.textRecents.setAccessibilityTraversalAfter(binding.iconDelete.getId());
                    binding.recyclerFavsAndRecents.setAccessibilityTraversalAfter(binding.textRecents.getId());

                    binding.btnBack.setAccessibilityTraversalBefore(binding.editDirections.getId());
                    binding.editDirections.setAccessibilityTraversalBefore(binding.iconDelete.getId());

                    binding.iconDelete.setAccessibilityTraversalBefore(binding.textRecents.getId());

                    binding.textRecents.setAccessibilityTraversalBefore(binding.recyclerFavsAndRecents.getId());

                    binding.recyclerFavsAndRecents.setAccessibilityTraversalBefore(binding.btnBack.getId());
                }else {
                    binding.btnBack.setAccessibilityTraversalAfter(binding.iconDelete.getId());
                    binding.editDirections.setAccessibilityTraversalAfter(binding.btnBack.getId());
                    binding.iconDelete.setAccessibilityTraversalAfter(binding.editDirections.getId());




                    binding.btnBack.setAccessibilityTraversalBefore(binding.editDirections.getId());
                    binding.editDirections.setAccessibilityTraversalBefore(binding.iconDelete.getId());
                    binding.iconDelete.setAccessibilityTraversalBefore(binding.btnBack.getId());
                }
            }

            // In destination mode a recent stop fills only the destination, while a recent journey
            // fills both fields; the popup then closes without searching.
            trajectesAndStopsRecentsAdapter = new TrajectesAndStopsRecentsAdapter(main, recentTrajectesAndStopsItems, true, new TrajectesAndStopsRecentsListener() {
                @Override
                public void onFavAndRecentItem(FavsAndRecentItem item) {
                    main.trackEvent(0,"ClicIntern/Cercador/TrajectesRecents");
                    destinationStop = item.getStop();
                    updateValues();
                    showHidePopupSelectOriginAndDestiny(false);
                }

                @Override
                public void onTrajecteRecentItem(RecentTrajecteItem item) {
                    main.trackEvent(0,"ClicIntern/Cercador/TrajectesRecents");
                    destinationStop = item.getStop();
                    originStop = item.getOrigin();
                    updateValues();
                    showHidePopupSelectOriginAndDestiny(false);
                }
            });
            binding.recyclerFavsAndRecents.setAdapter(trajectesAndStopsRecentsAdapter);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.recyclerFavsAndRecents.setLayoutManager(layoutManager);
        }else {
            // Origin mode adds the my-location button and its place in the TalkBack loop.
            binding.btnMyubication.setVisibility(View.VISIBLE);

            binding.editDirections.setText("");
            binding.textHint.setText(main.getString(R.string.comarribar_onvolsanar_hint_origin));
            binding.iconLocation.setImageResource(R.drawable.rediseny_howarrve_icon_location_origin);


            if (stopLinesList == null || stopLinesList.length == 0){
                initDatabaseElements();
            }
            try {
                ArrayAdapter<String> searchStopAdapter = new ArrayAdapter<>(main, R.layout.fragment_alerts_spinner_item_rediseny, stopLinesList);
                binding.editDirections.setThreshold(1);
                binding.editDirections.setAdapter(searchStopAdapter);

                binding.editDirections.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        StopJSONFGC stopItemFound = findEstacioByName(binding.editDirections.getText().toString());
                        if (stopItemFound != null) {
                            originStop = stopItemFound;
                            updateValues();

                            showHidePopupSelectOriginAndDestiny(false);
                        }
                    }
                });
            } catch (Exception e) {}
            binding.editDirections.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        binding.editDirections.dismissDropDown();
                        closeKeyboard();
                        try {
                            main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), main.getString(R.string.comarribar_onvolsanar_stop_selectfromlist), main.getString(R.string.aceptar), false, true);
                        }catch (Exception e){

                        }
                        return true;
                    }
                    return false;
                }
            });
            binding.editDirections.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean isFocus) {
                    if (isFocus) {
                        binding.textHint.setTextColor(ContextCompat.getColor(main, R.color.colorGreenTexts));
                        Typeface bold = ResourcesCompat.getFont(main, R.font.opensans_semibold);
                        binding.textHint.setTypeface(bold);
                    } else {
                        binding.textHint.setTextColor(ContextCompat.getColor(main, R.color.colorGrey2));
                        Typeface regular = ResourcesCompat.getFont(main, R.font.opensans_regular);
                        binding.textHint.setTypeface(regular);
                    }
                }
            });


            if (main.getAppUtils().isTalkBackEnabled()) {
                // The origin loop depends on recentItems, not recentTrajectesAndStopsItems,
                // because the origin list shows that list.
                if (recentItems != null && recentItems.size() > 0){
                    binding.btnBack.setAccessibilityTraversalAfter(binding.recyclerFavsAndRecents.getId());
                    binding.editDirections.setAccessibilityTraversalAfter(binding.btnBack.getId());

                    binding.iconDelete.setAccessibilityTraversalAfter(binding.editDirections.getId());
                    binding.btnMyubication.setAccessibilityTraversalAfter(binding.iconDelete.getId());
                    binding.textRecents.setAccessibilityTraversalAfter(binding.btnMyubication.getId());
                    binding.recyclerFavsAndRecents.setAccessibilityTraversalAfter(binding.textRecents.getId());

                    binding.btnBack.setAccessibilityTraversalBefore(binding.editDirections.getId());
                    binding.editDirections.setAccessibilityTraversalBefore(binding.iconDelete.getId());

                    binding.iconDelete.setAccessibilityTraversalBefore(binding.btnMyubication.getId());
                    binding.btnMyubication.setAccessibilityTraversalBefore(binding.textRecents.getId());
                    binding.textRecents.setAccessibilityTraversalBefore(binding.recyclerFavsAndRecents.getId());

                    binding.recyclerFavsAndRecents.setAccessibilityTraversalBefore(binding.btnBack.getId());
                }else {
                    binding.btnBack.setAccessibilityTraversalAfter(binding.iconDelete.getId());
                    binding.editDirections.setAccessibilityTraversalAfter(binding.btnBack.getId());
                    binding.iconDelete.setAccessibilityTraversalAfter(binding.btnMyubication.getId());
                    binding.btnMyubication.setAccessibilityTraversalAfter(binding.btnBack.getId());

                    binding.btnBack.setAccessibilityTraversalBefore(binding.editDirections.getId());
                    binding.editDirections.setAccessibilityTraversalBefore(binding.iconDelete.getId());
                    binding.iconDelete.setAccessibilityTraversalBefore(binding.btnMyubication.getId());
                    binding.btnMyubication.setAccessibilityTraversalBefore(binding.btnBack.getId());
                }
            }


            // Origin mode lists only recentItems, and a tap sets only originStop.
            favsAndRecentsAdapter = new FavsAndRecentsAdapter(main, recentItems, true, new FavsAndRecentListener() {
                @Override
                public void onFavAndRecentItem(FavsAndRecentItem item) {
                    main.trackEvent(0,"ClicIntern/Cercador/TrajectesRecents");
                    originStop = item.getStop();
                    updateValues();
                    showHidePopupSelectOriginAndDestiny(false);
                }
            });
            binding.recyclerFavsAndRecents.setAdapter(favsAndRecentsAdapter);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.recyclerFavsAndRecents.setLayoutManager(layoutManager);
        }







        // showView false makes the popup visible at once, with no slide and no change to the
        // animation flag.
        if (showView) {
            showHidePopupSelectOriginAndDestiny(true);
        }else {
            binding.popupselectorigindestinatiom.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Starts as an empty array, so the adapters are never given null and the reload checks in
     * showHowArriveView see length 0.
     */
    String[] stopLinesList = new String[0];
    /**
     * Called before each popup slide so the edit field does not keep focus or the keyboard while
     * the popup moves.
     */
    public void clearFocusOnEditText() {
        binding.editDirections.clearFocus();
    }
    /**
     * Linear, case-sensitive search that returns the first stop with an equal name, or null; with
     * two stops of the same name the first in stopList is always the one chosen. stopList is
     * non-null whenever suggestions exist, since the names come from it.
     */
    private StopJSONFGC findEstacioByName(String stopName) {
        for (StopJSONFGC estacio : stopList) {
            if (estacio.getName().equals(stopName)) {
                return estacio;
            }
        }
        return null;
    }





    //  CERCADOR
    int searchType = 0;
    /**
     * Shared between the home recents list and the destination-mode popup list; whichever was
     * built last is held here.
     */
    TrajectesAndStopsRecentsAdapter trajectesAndStopsRecentsAdapter;
    /**
     * Written by the services switch and sent with every search.
     */
    boolean enableServicesStation = false;

}
