package com.brilazo.fgc.ui.fragments;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentHowarriveOnlineRuteFgcCoordinatorBinding;
import com.brilazo.fgc.googleapis.CompletTravelMix;
import com.brilazo.fgc.googleapis.models.GoogleAgencies;
import com.brilazo.fgc.googleapis.models.GoogleLegs;
import com.brilazo.fgc.googleapis.models.GoogleStep;
import com.brilazo.fgc.notifications.MyReceiverNotificationFGC;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.persistence.database.models.Alarma;
import com.brilazo.fgc.persistence.database.models.EcocalculadoraSliderItem;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCPrice;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCService;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCSteps;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCTrips;
import com.brilazo.fgc.persistence.database.models.apifgc.GeotrenInfo;
import com.brilazo.fgc.persistence.database.models.jsonfgc.DrawPointRutaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.DrawRutaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.GeotrenPolyline;
import com.brilazo.fgc.persistence.database.models.jsonfgc.JSONFGCController;
import com.brilazo.fgc.persistence.database.models.jsonfgc.LiniaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.RutaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.StopJSONFGC;
import com.brilazo.fgc.ui.extended.AutoResizeTextView;
import com.brilazo.fgc.ui.extended.CustomTypefaceSpan;
import com.brilazo.fgc.ui.interfaces.PopupButtonsListener;
import com.brilazo.fgc.utils.AppUtils;
import com.brilazo.fgc.utils.Constants;
import com.brilazo.fgc.utils.LocalHelper;
import com.brilazo.fgc.utils.TimerUtils;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own map-ready callback and marker-click listener, so getMapAsync and
 * setOnMarkerClickListener both route back here. setTravel must be called before the fragment is
 * attached: onCreateView passes straight into loadInfo, and with no travel the fragment closes
 * itself.
 */
public class Fragment_HowArrive_Online_RuteFGC_Coordinator extends VoidFragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {


    /* ************************************ Vars ********************************************************** */
    View view;
    /**
     * Root view of the child map fragment, captured in onCreateView when that fragment is found in
     * the layout.
     */
    View googleView;
    // View/Layout logic
    LayoutInflater layoutInflater;
    /**
     * System alarm service, fetched in onCreateView; checkPermisionAlarm asks it whether exact
     * alarms are allowed, and programarDesprogramarAlarma sets and cancels the arrival alarm
     * through it.
     */
    AlarmManager alarmManager;
    /**
     * Host activity, cast once in onCreateView; nearly every helper reaches resources, popups,
     * tracking and storage through it.
     */
    MainActivity main;
    /**
     * Null until onMapReady runs. addMyCustomMarkOrigen checks it and queues marker options in
     * listPoints while it is still null; the route task only touches it from onPostExecute, which
     * runs after the map exists.
     */
    GoogleMap googleMap;
    // amb la sortida concreta programada
    Alarma alarmaProgramada;

    /**
     * When false, addNewTram hides the origin service icons and skips drawing both origin and
     * destination services. Set it through setEnableServicesStation before the view is created,
     * because the step rows are built only once, in loadInfo.
     */
    boolean enableServicesStation = false;

    /**
     * Loaded in onCreateView before loadInfo runs, because the eco setters use them in typeface
     * spans while loadInfo is filling the panel.
     */
    Typeface opensans_bold, opensans_regular;
    /**
     * Every line with its train routes, read from storage in initDatabaseElements; getLineName
     * searches it.
     */
    List<LiniaJSONFGC> linesList;

    /**
     * Route polylines grouped into columns. doInBackground replaces the whole list and
     * onPostExecute walks it in order, so the order in which columns are added is the order in
     * which polylines reach the map.
     */
    ArrayList<ArrayList<GeotrenPolyline>> linesRutes = new ArrayList<>();
    /**
     * Every point that was drawn, plus every stop marker position. centerIncidentRouteOnMap uses
     * it to compute the camera bounds.
     */
    List<LatLng> listPointsRuta = new ArrayList<>();

    /**
     * Becomes true on the first global layout of the root view and false in onDestroyView.
     * asyncGetGeotren checks it before drawing markers and before scheduling its next run, so
     * clearing it ends the polling loop at the next check.
     */
    boolean isVisible = false;

    /**
     * Height given to the app bar, computed in initScrollPosition as the root height minus the
     * header height.
     */
    int marginTopScroll = 0;
    /**
     * Tells addNewIconFGCRoute whether the header already shows an icon. The first recognised icon
     * is added without a leading arrow; each later one gets one. loadInfo resets the flag before
     * rebuilding the icons.
     */
    boolean addFirstItem = false;

    boolean touchInsideImage = false;
    /**
     * Scratch rectangle and screen position reused by inViewInBounds on every call, so that method
     * must only run on the main thread.
     */
    Rect outRect = new Rect();
    int location[] = new int[2];

    /**
     * travel is the journey shown and is read by almost every method here; the other two are
     * stored through their setters.
     */
    CompletTravelMix travel, precalculateTravel, lastTravel;
    // JSON
    HashMap<String, StopJSONFGC> hashMapEstations = new HashMap<>();

    /**
     * The full stop list, kept for the case-insensitive linear fallback in getJSONFGCStopByCodiFGC
     * when the exact map key misses.
     */
    List<StopJSONFGC> stopListJSONFGC;
    /**
     * Asset JSON loaded once in initDatabaseElements. lindars_ocupacio supplies per-unit,
     * per-wagon occupation thresholds to setOccupationIconColor; linies_tecniques maps the live
     * feed's "lin" code to a line id in asyncGetGeotren.
     */
    JSONObject linies_tecniques, lindars_ocupacio;

    // ITEMS DEL SLIDER D'ECOCALCULADORA ACTUALS I POSIBLES
    List<EcocalculadoraSliderItem> listItemsEcoCalculadora;


    /**
     * Formatters set up by initFormatNumbers: formatPreusDecimals for the eco values and
     * formatPreusDecimalsEcoUP for whole-number slider results.
     */
    DecimalFormat formatPreusDecimals, formatPreusDecimalsEcoUP;

    // Markers added before the map is ready
    List<MarkerOptions> listPoints = new ArrayList<>();

    /**
     * drawGeotrenWithGoogle picks between the two Google-travel branches of InitTaskDrawRoute.
     * drawFGCOnlyTram changes how addNewTram shows times and the platform text, and also keeps
     * loadInfo from hiding the progress popup.
     */
    boolean drawGeotrenWithGoogle=false, drawFGCOnlyTram=false;

    /**
     * Corrected line ids of every train step, without duplicates, collected in the route task.
     * They filter the live train feed, and their emptiness or the presence of "LP" decides whether
     * polling starts at all.
     */
    List<String> listLinesFGC = new ArrayList<>();
    /**
     * Line routes loaded by the route task; getColorLine looks up a marker's tint colour here.
     */
    List<DrawRutaJSONFGC> drawRutaJSONFGCList = new ArrayList<>();

    /**
     * Departure time of the first train, parsed in loadInfo; the countdown runnable reads it once
     * a second.
     */
    private Date dateSortidaTren;
    protected InitTaskDrawRoute drawRouteTask;
    /**
     * Created with the fragment, so it posts to the looper of the thread that constructs the
     * fragment. The countdown runnable is scheduled and removed only through this one handler, so
     * the lifecycle callbacks can cancel it.
     */
    private final Handler handler = new Handler();
    /**
     * Countdown tick, created by initTimerSalida. It stays null when the timer was never started,
     * for example under TalkBack, and onResume checks for that before rescheduling.
     */
    private Runnable runnable;

    /**
     * Live train markers currently on the map. The geotren onPostExecute removes them before
     * adding the new batch, so each train appears only once.
     */
    List<Marker> listTrainsGeotren = new ArrayList<>();

    /**
     * View binding for this fragment's layout, inflated in onCreateView and used by every method
     * that touches views.
     */
    private FragmentHowarriveOnlineRuteFgcCoordinatorBinding binding;


    /**
     * Only stores the value; nothing in this class reads it back.
     */
    public void setLastTravel(CompletTravelMix lastTravel) {
        this.lastTravel = lastTravel;
    }

    /**
     * Only stores the value; nothing in this class reads it back.
     */
    public void setPrecalculateTravel(CompletTravelMix precalculateTravel) {
        this.precalculateTravel = precalculateTravel;
    }


    /**
     * Builds the screen in a fixed order: fonts and number formats first, because the eco setters
     * called from loadInfo need them; then initDatabaseElements, because loadInfo looks up stops;
     * then loadInfo itself; then the map request and the listeners. Views that depend on measured
     * heights wait for the first global layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and does not attach to container; the returned
        // root becomes the fragment's view.
        binding =  FragmentHowarriveOnlineRuteFgcCoordinatorBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        // The tab bar is hidden while this detail screen is shown, and the page view is recorded
        // for tracking.
        main = (MainActivity) getActivity();
        if (main != null) {
            main.getTabbarController().setVisibilityTabbar(false);
            main.trackPage("Principal/HorarisIItineraris/DescripcioDelViatje");
        }

        // Fonts are loaded before initFormatNumbers and loadInfo, because the eco setters used
        // inside loadInfo put them into typeface spans.
        opensans_bold = ResourcesCompat.getFont(main, R.font.opensans_bold);
        opensans_regular = ResourcesCompat.getFont(main, R.font.opensans_regular);
        initFormatNumbers();

        // Under TalkBack the countdown never starts, because loadInfo skips initTimerSalida, so
        // the timer row is hidden rather than left showing a frozen value.
        if(main.getAppUtils().isTalkBackEnabled()) {
            binding.reltimer.setVisibility(View.INVISIBLE);
        }



        // Back removes this fragment with a fade and hides the shared overlay container. Under
        // TalkBack it also calls resume() on the fragment tagged "HOWARRIVE" so that screen can
        // refresh; a missing fragment or one of another type is caught and ignored.
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                main.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .remove(Fragment_HowArrive_Online_RuteFGC_Coordinator.this).commit();
                main.findViewById(R.id.fragment_overcontent).setVisibility(View.GONE);

                if (main.getAppUtils().isTalkBackEnabled()) {
                    try {
                        Fragment_HowArrive_Online_Rediseny fragment = ((Fragment_HowArrive_Online_Rediseny) main.getSupportFragmentManager().findFragmentByTag("HOWARRIVE"));
                        if (fragment != null) {
                            fragment.resume();
                        }
                    } catch (Exception e) {
                        // Fragment no disponible
                    }
                }
            }
        });

        // Inflater used by the row builders (addNewTram, the Google Maps link rows, the service
        // icons and the geotren stop list).
        layoutInflater = (LayoutInflater) main.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        alarmManager = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);

        // Must run before loadInfo, which needs hashMapEstations to resolve stop codes into names.
        initDatabaseElements();
        loadInfo();


        // The map lives in a child fragment; getMapAsync triggers onMapReady, which starts the
        // route drawing. If the fragment is missing, no route or train markers are ever drawn.
        Fragment mapFragment = getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            googleView = mapFragment.getView();
        }
        SupportMapFragment supportMapFragment = (SupportMapFragment) mapFragment;
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(this);
        }

        // Runs once, after the first layout, because initScrollPosition needs the measured heights
        // of the root and the header. Setting isVisible here is also what later lets
        // asyncGetGeotren keep polling.
        binding.relcomarribarRutaOnline.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!isVisible) {
                    isVisible = true;
                    binding.relcomarribarRutaOnline.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    initScrollPosition();
                    // Starts the five-second swap from the alarm title to the alarm icon only once
                    // the screen is laid out.
                    animationAlarm();
                }
            }
        });

        // With no alarm set, the checks run in order: exact-alarm permission, then notifications
        // enabled, then setAlarma building a valid alarm; only when all pass is the alarm
        // scheduled and the switch turned on. With an alarm already set, the click cancels it and
        // clears alarmaProgramada.
        binding.switchAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alarmaProgramada==null){
                    main.trackEvent(0,"ClicIntern/Cercador/DescripciodelViatje/Avisam");
                    if (checkPermisionAlarm()) {
                        if (checkNotificationsEnabled()) {
                            // setAlarma fills alarmaProgramada with the arrival time;
                            // programarDesprogramarAlarma then gives it an id and key, schedules
                            // it and saves it.
                            if (setAlarma()) {
                                binding.switchAlarm.setImageResource(R.drawable.switch_on_alarm);
                                programarDesprogramarAlarma(alarmaProgramada, true);
                                binding.switchAlarm.setContentDescription(main.getString(R.string.new_accesabilitat_mapa_recorregut_programar_alarma_on));
                            } else {
                                // Reached when setAlarma returns false: there is no parseable
                                // arrival time, or the arrival is more than three minutes in the
                                // past.
                                main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.notifications_alarm_error), getString(R.string.aceptar), false, true);
                            }
                        }else{
                            // Notifications are off. The accept button opens this app's
                            // notification settings; the other buttons do nothing, and the switch
                            // stays off.
                            main.getControllerPopups().callAlertTwoButton(getString(R.string.general_error_tit),getString(R.string.general_error_notification_alarm),getString(R.string.general_error_nopermission_alarm_activar),getString(R.string.logout_cancel),false, true);
                            main.getControllerPopups().setListener(new PopupButtonsListener() {
                                @Override
                                public void onButtonCancelClick() {

                                }

                                @Override
                                public void onButtonCloseClick() {

                                }

                                @Override
                                public void onButtonAcceptClick() {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, main.getPackageName());
                                    main.startActivity(intent);
                                }

                                @Override
                                public void onButtonSpecialActionClick() {

                                }
                            });
                        }
                    }
                    else {
                        // Exact alarms are not allowed on this device. Accept opens the system
                        // screen where the user can grant exact-alarm scheduling.
                        main.getControllerPopups().callAlertTwoButton(getString(R.string.general_error_tit),getString(R.string.general_error_nopermission_alarm),getString(R.string.general_error_nopermission_alarm_activar),getString(R.string.logout_cancel),false, true);
                        main.getControllerPopups().setListener(new PopupButtonsListener() {
                            @Override
                            public void onButtonCancelClick() {

                            }

                            @Override
                            public void onButtonCloseClick() {

                            }

                            @Override
                            public void onButtonAcceptClick() {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                                main.startActivity(intent);
                            }

                            @Override
                            public void onButtonSpecialActionClick() {

                            }
                        });
                    }
                } else{
                    // Cancelling uses the stored alarma, whose id is the PendingIntent request
                    // code, so the intent built in programarDesprogramarAlarma matches the one
                    // that was scheduled.
                    binding.switchAlarm.setContentDescription(main.getString(R.string.new_accesabilitat_mapa_recorregut_programar_alarma_off));
                    binding.switchAlarm.setImageResource(R.drawable.switch_off_alarm);
                    programarDesprogramarAlarma(alarmaProgramada, false);
                    alarmaProgramada=null;
                }

            }
        });

        // Loading about:blank stops the current page and clears it before the web panel is hidden,
        // so the next open does not briefly show the old page.
        binding.btnBackWebview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.webview.loadUrl("about:blank");
                binding.relwebviewpark.setVisibility(View.GONE);
                main.trackPage("Principal/HorarisIItineraris/DescripcioDelViatje");
            }
        });

        // Under TalkBack the page opens in an external browser instead of the in-app WebView. The
        // language is matched with contains in the order ca, es, en, and anything else falls back
        // to the Catalan page.
        binding.btnParkride.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(main.getAppUtils().isTalkBackEnabled()){
                    try {
                        if (LocalHelper.getLanguage(main).contains("ca")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fgc.cat/aparcaments-denllac/?webview=true&cookies=ko"));
                            main.startActivity(intent);
                        } else if (LocalHelper.getLanguage(main).contains("es")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fgc.cat/es/aparcamientos-de-enlace/?webview=true&cookies=ko"));
                            main.startActivity(intent);
                        } else if (LocalHelper.getLanguage(main).contains("en")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fgc.cat/en/parkrider/?webview=true&cookies=ko"));
                            main.startActivity(intent);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fgc.cat/aparcaments-denllac/?webview=true&cookies=ko"));
                            main.startActivity(intent);
                        }
                    }catch (Exception e){}
                }
                else {
                    initWebViewParkRide();
                }
            }
        });
        // Prefixes the button text with the spoken word for "button" so TalkBack announces what
        // kind of control it is.
        binding.btnParkride.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) + " " + binding.btnParkride.getText());

        // Same pattern as the park-and-ride button: external browser under TalkBack, in-app
        // WebView otherwise.
        binding.btnPatinet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(main.getAppUtils().isTalkBackEnabled()){
                    try {
                        if (LocalHelper.getLanguage(main).contains("ca")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fgc.cat/bici-tancats/?webview=true&cookies=ko"));
                            main.startActivity(intent);
                        } else if (LocalHelper.getLanguage(main).contains("es")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fgc.cat/es/bici-tancats/?webview=true&cookies=ko"));
                            main.startActivity(intent);
                        } else if (LocalHelper.getLanguage(main).contains("en")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fgc.cat/en/bici-tancats/?webview=true&cookies=ko"));
                            main.startActivity(intent);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fgc.cat/bici-tancats/?webview=true&cookies=ko"));
                            main.startActivity(intent);
                        }
                    }catch (Exception e){}
                }
                else {
                    initWebViewPatinet();
                }

            }
        });
        binding.btnPatinet.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) + " " + binding.btnPatinet.getText());

        //GEOTREN
        try {
            Typeface TF_Opensans_Bold = ResourcesCompat.getFont(main, R.font.opensans_bold);
            String texto = main.getString(R.string.new_detall_cerca_geotren);
            SpannableString str = new SpannableString(texto);
            String pToCambiar = main.getString(R.string.new_detall_cerca_geotren_bold);
            int[] indexes = AppUtils.searchText(pToCambiar, texto);
            str.setSpan(new CustomTypefaceSpan("", TF_Opensans_Bold),indexes[0],indexes[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.geotrenBanner.setText(str);
        }catch (Exception e){}

        //ECOCALCULADORA
        try {
            Typeface TF_Opensans_Bold = ResourcesCompat.getFont(main, R.font.opensans_bold);
            String texto = main.getString(R.string.new_rediseny_ecocalculadora_enlace);
            SpannableString str = new SpannableString(texto);
            String pToCambiar = main.getString(R.string.new_rediseny_ecocalculadora_enlace_bold);
            int[] indexes = AppUtils.searchText(pToCambiar, texto);
            str.setSpan(new CustomTypefaceSpan("", TF_Opensans_Bold),indexes[0],indexes[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(main,R.color.colorPrimary));
            str.setSpan(colorSpan,indexes[0],indexes[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new UnderlineSpan(),indexes[0],indexes[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.enlaceEcocalculadora.setText(str);
            binding.enlaceEcocalculadora.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if(LocalHelper.getLanguage(main).contains("ca")){
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fgc.cat/info-ecocalculadora/"));
                            main.startActivity(intent);
                        }
                        else if(LocalHelper.getLanguage(main).contains("es")){
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fgc.cat/es/info-ecocalculadora/"));
                            main.startActivity(intent);
                        }
                        else if(LocalHelper.getLanguage(main).contains("en")){
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fgc.cat/en/info-ecocalculadora/"));
                            main.startActivity(intent);
                        }
                        else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fgc.cat/info-ecocalculadora/"));
                            main.startActivity(intent);
                        }
                    }catch (Exception e){

                    }
                }
            });


        }catch (Exception e){}

        // The app bar cannot be dragged (initScrollPosition blocks dragging), so under TalkBack
        // the two dividers act as expand and collapse buttons; each one hides itself, shows the
        // other and moves the focus to it.
        if(main.getAppUtils().isTalkBackEnabled()) {
            binding.dividerheather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.appBarLayout.setExpanded(true, false);
                binding.dividerheather.setVisibility(View.INVISIBLE);
                binding.dividerheatherinvidents2.setVisibility(View.VISIBLE);
                setAccessibilityFocus(binding.dividerheatherinvidents2, 0);
            }
        });
            binding.dividerheatherinvidents2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.appBarLayout.setExpanded(false, false);
                binding.dividerheather.setVisibility(View.VISIBLE);
                binding.dividerheatherinvidents2.setVisibility(View.INVISIBLE);
                setAccessibilityFocus(binding.dividerheather, 0);
            }
        });
        }

        return view;
    }


    /* ********************************* Inicialització variables ************************************************ */

    private void initFormatNumbers() {

        // Comma as decimal separator and dot as grouping separator, whatever the device locale.
        // formatPreusDecimals keeps up to three decimals with HALF_UP, so 1234.5678 becomes
        // "1.234,568" when the locale pattern groups digits; formatPreusDecimalsEcoUP rounds to a
        // whole number, so 2.5 becomes "3".
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.getDefault());
        otherSymbols.setDecimalSeparator(',');
        otherSymbols.setGroupingSeparator('.');

        // The cast relies on NumberFormat.getInstance returning a DecimalFormat for the default
        // locale.
        formatPreusDecimals = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        formatPreusDecimals.setDecimalFormatSymbols(otherSymbols);
        formatPreusDecimals.setMaximumFractionDigits(3);
        formatPreusDecimals.setMinimumFractionDigits(0);
        formatPreusDecimals.setRoundingMode(RoundingMode.HALF_UP);

        formatPreusDecimalsEcoUP = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        formatPreusDecimalsEcoUP.setDecimalFormatSymbols(otherSymbols);
        formatPreusDecimalsEcoUP.setMaximumFractionDigits(0);
        formatPreusDecimalsEcoUP.setMinimumFractionDigits(0);
        formatPreusDecimalsEcoUP.setRoundingMode(RoundingMode.HALF_UP);
    }

    private void animationAlarm() {

        // After five seconds the alarm title gives way to the bare icon. The exception is
        // swallowed so that a callback arriving after the views are gone does nothing.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    binding.alarmTit.setVisibility(View.GONE);
                    binding.iconalarm.setVisibility(View.VISIBLE);
                } catch (Exception ignored) {

                }
            }
        }, 5000);

    }

    /**
     * Must be set before the view is created, because loadInfo and addNewTram read it while
     * building the rows.
     */
    public void setDrawFGCOnlyTram(boolean drawFGCOnlyTram) {
        this.drawFGCOnlyTram = drawFGCOnlyTram;
    }

    /**
     * Loads reference data from the activity's storage and assets once per view creation.
     * hashMapEstations gives fast code lookups; the two JSON objects drive the occupation
     * colouring and the mapping of live feed lines.
     */
    private void initDatabaseElements() {

        stopListJSONFGC = main.getRealmManager().getAllStops();
        if (stopListJSONFGC != null && !stopListJSONFGC.isEmpty()) {
            for (StopJSONFGC stop : stopListJSONFGC) {
                // Where codes repeat, the later stop replaces the earlier one in the map.
                hashMapEstations.put(stop.getCodeFGC(), stop);
            }
        }

        linesList = main.getRealmManager().getAllLines();

        JSONFGCController jsonFGCController = new JSONFGCController();
        lindars_ocupacio = jsonFGCController.loadJsonFromAssets(main, "fgcjson/llindars_ocupacio.json");
        linies_tecniques = jsonFGCController.loadJsonFromAssets(main, "fgcjson/linies_tecniques.json");

    }

    /**
     * Scans each line's trains for a route whose name matches code ignoring case, and returns that
     * route's label, or "" when none matches. It is called from asyncGetGeotren's background
     * thread and only reads linesList.
     */
    public String getLineName(String code) {

        for (LiniaJSONFGC liniaJSONFGC : linesList) {
            for (RutaJSONFGC ruteJSONFGC : liniaJSONFGC.getTrains()) {
                if (ruteJSONFGC.getName().equalsIgnoreCase(code)) return ruteJSONFGC.getLabel();
            }
        }

        return "";
    }

    /**
     * Tries the exact map key first, then a case-insensitive linear scan, so "pc" still finds a
     * stop stored under "PC". Returns null when neither finds the code; every caller checks for
     * null before using the name.
     */
    public StopJSONFGC getJSONFGCStopByCodiFGC(String stopCode) {

        StopJSONFGC stop = hashMapEstations.get(stopCode);
        if (stop != null) return stop;
        else {
            for (StopJSONFGC paradaJSONFGC : stopListJSONFGC) {
                if (paradaJSONFGC.getCodeFGC().equalsIgnoreCase(stopCode)) {
                    return paradaJSONFGC;
                }
            }
        }

        return null;
    }

    /**
     * Turns the view's local drawing rect into screen coordinates by offsetting it with
     * getLocationOnScreen, then tests the raw screen point (x, y). The shared outRect and location
     * fields are overwritten on each call.
     */
    private boolean inViewInBounds(View view, int x, int y) {
        view.getDrawingRect(outRect);
        view.getLocationOnScreen(location);
        outRect.offset(location[0], location[1]);
        return outRect.contains(x, y);
    }


    /**
     * Fills the header, the step rows and the eco panel from travel, building one accessibility
     * description string (content) along the way. It branches three ways: a Google-only journey
     * leaves the header alone, a normal journey uses getFgcTravel, and a two-section journey uses
     * getFgcTravel and getFgcTravel2. With no travel at all, it closes the fragment.
     */
    private void loadInfo() {
        // Reset so the first route icon of this rebuild is drawn without a leading arrow.
        addFirstItem = false;
        if(travel !=null){

            String content = "";

            if(travel.isGoogleTravel()){
                //no aplicable en este modo
            } else if(travel.isTravelNormal()){
                // Clearing first keeps a second loadInfo call from appending duplicate icons.
                binding.liniearinflateicons.removeAllViews(); // esborrem els antics icons

                FGCTrips trip = travel.getFgcTravel();
                //ARA CREEM ELS ÍCONES GRÀFICS
                if(trip != null && trip.getSteps() != null && ! trip.getSteps().isEmpty()) {
                    //PRIMER DIBUIXEM EL TRAM COMPLET QUE ÉS UN POLILÍNIA
                    addNewTravelFGC(trip,true);

                    for (FGCSteps step : trip.getSteps()) {
                        addNewIconFGCRoute(step.getRoute());


                        // The first route is prefixed with the spoken word for "line" and later
                        // routes are appended after a space, so routes S1 then S2 read as "<line
                        // word> S1 S2".
                        if (TextUtils.isEmpty(content)) {
                            content = content.concat(main.getString(R.string.new_accesabilitat_mapa_linia) + " " + step.getRoute());
                        } else {
                            content = content.concat(" " + step.getRoute());
                        }
                    }
                }

                try {
                    if(travel.getFgcPrices() != null && ! travel.getFgcPrices().isEmpty()){
                        FGCPrice price = travel.getFgcPrices().get(0);
                        // The zone text is singular only for exactly one zone; for example 2 gives
                        // "· 2 <zones word>". Only the first price entry's zone count is used.
                        if(price.getZones() == 1) {
                            binding.zonesText.setText("· " + price.getZones() + " " + main.getString(R.string.comarribar_onvolsanar_zones_zona_text));
                        } else{
                            binding.zonesText.setText("· " + price.getZones() + " " + main.getString(R.string.comarribar_onvolsanar_zones_zones_text));
                        }
                        binding.zonesText.setVisibility(View.VISIBLE);
                        content = content.concat("\n" + main.getString(R.string.new_accesabilitat_mapa_zones) + " " + price.getZones());

                    } else{
                        binding.zonesText.setVisibility(View.INVISIBLE);
                    }
                }catch (Exception e){
                }
            } else{
                binding.liniearinflateicons.removeAllViews(); // esborrem els antics icons

                FGCTrips firstSection = travel.getFgcTravel();
                if(firstSection != null && firstSection.getSteps() != null && ! firstSection.getSteps().isEmpty()) {
                    //PRIMER DIBUIXEM EL TRAM COMPLET QUE ÉS UN POLILÍNIA
                    addNewTravelFGC(firstSection,false);

                    for (FGCSteps step : firstSection.getSteps()) {
                        addNewIconFGCRoute(step.getRoute());

                        if (TextUtils.isEmpty(content)) {
                            content = content.concat(main.getString(R.string.new_accesabilitat_mapa_linia) + " " + step.getRoute());
                        } else {
                            content = content.concat(" " + step.getRoute());
                        }
                    }
                }
                FGCTrips secondSection = travel.getFgcTravel2();
                if(secondSection != null && secondSection.getSteps() != null && ! secondSection.getSteps().isEmpty()) {
                    //PRIMER DIBUIXEM EL TRAM COMPLET QUE ÉS UN POLILÍNIA
                    addNewTravelFGC(secondSection,true);

                    for (FGCSteps step : secondSection.getSteps()) {
                        addNewIconFGCRoute(step.getRoute());

                        if (TextUtils.isEmpty(content)) {
                            content = content.concat(main.getString(R.string.new_accesabilitat_mapa_linia) + " " + step.getRoute());
                        } else {
                            content = content.concat(" " + step.getRoute());
                        }
                    }
                }
                try {
                    // Both price lists must be non-empty. The larger zone count is shown: 2 and 3
                    // show 3, and when the two are equal that same count is shown.
                    if(travel.getFgcPrices() != null && ! travel.getFgcPrices().isEmpty() && travel.getFgcPrices2() != null && ! travel.getFgcPrices2().isEmpty()){
                        FGCPrice firstSectionPrice = travel.getFgcPrices().get(0);
                        FGCPrice secondSectionPrice = travel.getFgcPrices2().get(0);
                        int zones;
                        if(firstSectionPrice.getZones() > secondSectionPrice.getZones()) {
                            zones = firstSectionPrice.getZones();
                        } else if(firstSectionPrice.getZones() <= secondSectionPrice.getZones()) {
                            zones = secondSectionPrice.getZones();
                        } else {
                            zones = 0;
                        }
                        if(zones==1) {
                            binding.zonesText.setText("· " + zones + " " + main.getString(R.string.comarribar_onvolsanar_zones_zona_text));
                        } else{
                            binding.zonesText.setText("· " + zones + " " + main.getString(R.string.comarribar_onvolsanar_zones_zones_text));
                        }
                        content = content.concat("\n" + main.getString(R.string.new_accesabilitat_mapa_zones) + " " + zones);
                        binding.zonesText.setVisibility(View.VISIBLE);
                    } else{
                        binding.zonesText.setVisibility(View.INVISIBLE);
                    }
                }catch (Exception e){
                    // Any failure while reading either price list hides the zone text.
                    binding.zonesText.setVisibility(View.INVISIBLE);
                }
            }

            //IMPRIMIR L'HORA DE SORTIDA I D'ARRIBADA EN CADENES DE TEXT
            if(travel.isTravelNormal()){
                FGCTrips fgcTrip = travel.getFgcTravel();

                String firstHourString = fgcTrip.getSteps().get(0).getDate() + " " + fgcTrip.getSteps().get(0).getDeparture();
                String secondHourString = fgcTrip.getSteps().get(fgcTrip.getSteps().size() - 1).getDate() + " " + fgcTrip.getSteps().get(fgcTrip.getSteps().size() - 1).getArrival();
                dateSortidaTren = null;
                String firstHourStringRT = null;
                // Real-time departure is optional; it is only considered when the first step has a
                // non-empty departure_rt.
                if(fgcTrip.getSteps().get(0).getDeparture_rt() != null && ! TextUtils.isEmpty(fgcTrip.getSteps().get(0).getDeparture_rt())){
                    firstHourStringRT = fgcTrip.getSteps().get(0).getDate() + " " + fgcTrip.getSteps().get(0).getDeparture_rt();
                }
                try {
                    dateSortidaTren = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(firstHourString);
                    String firstHourPrint = new SimpleDateFormat("H:mm", Locale.getDefault()).format(dateSortidaTren);

                    Date date2 = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(secondHourString);
                    String secondHourPrint = new SimpleDateFormat("H:mm", Locale.getDefault()).format(date2);

                    binding.hour.setText(firstHourPrint +"-"+ secondHourPrint);
                    if(firstHourStringRT != null && ! TextUtils.isEmpty(firstHourStringRT)){
                        Date dateSortidaTRenRT = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(firstHourStringRT);
                        // The delay line appears only when the real-time departure is later than
                        // the scheduled one; AppUtils.getTime gives the gap between the two dates
                        // as text. An earlier or equal real time hides the line.
                        if(dateSortidaTren.getTime() < dateSortidaTRenRT.getTime()){
                            String firstHourPrintRT = new SimpleDateFormat("H:mm", Locale.getDefault()).format(dateSortidaTRenRT);
                            binding.hourRetard.setText(firstHourPrintRT +" - "+ AppUtils.getTime(dateSortidaTren,dateSortidaTRenRT) + " " + main.getString(R.string.comarribar_onvolsanar_retard_tard));
                            binding.hourRetard.setVisibility(View.VISIBLE);
                        } else{
                            binding.hourRetard.setVisibility(View.GONE);
                        }
                    } else{
                        binding.hourRetard.setVisibility(View.GONE);
                    }
                    //imprimir també les hores a describir el contingut per accessibilitat
                    content = content.concat("\n" + main.getString(R.string.new_accesabilitat_cerca_hora_sortida) + firstHourPrint);
                    content = content.concat("\n" + main.getString(R.string.new_accesabilitat_cerca_hora_arribada) + secondHourPrint);

                    // The countdown text is set immediately; the ticking runnable starts only
                    // without TalkBack, where the timer row is visible.
                    binding.linearTimer.setVisibility(View.VISIBLE);
                    binding.txtTimer.setText(TimerUtils.getTiempoHastaSalida(main, dateSortidaTren));
                    if(!main.getAppUtils().isTalkBackEnabled()){
                        initTimerSalida();
                    }
                }catch (ParseException e){
                    // A parse failure is only logged. The header times stay empty and the
                    // countdown does not start.
                    Log.v("Travel", "asignRoutesFGCToComplexTravel exception= " + e.getMessage());
                }
            } else{
                // For a two-section journey, departure comes from the first section's first step
                // and arrival from the second section's last step; the delay is checked only on
                // the first departure.
                FGCTrips fgcFirtsTrip = travel.getFgcTravel();
                FGCTrips fgcSecondTrip = travel.getFgcTravel2();

                String firstHourString = fgcFirtsTrip.getSteps().get(0).getDate() + " " + fgcFirtsTrip.getSteps().get(0).getDeparture();
                String secondHourString = fgcSecondTrip.getSteps().get(fgcSecondTrip.getSteps().size() - 1).getDate() + " " + fgcSecondTrip.getSteps().get(fgcSecondTrip.getSteps().size() - 1).getArrival();
                dateSortidaTren = null;
                String firstHourStringRT = null;
                if(fgcFirtsTrip.getSteps().get(0).getDeparture_rt() != null && ! TextUtils.isEmpty(fgcFirtsTrip.getSteps().get(0).getDeparture_rt())){
                    firstHourStringRT = fgcFirtsTrip.getSteps().get(0).getDate() + " " + fgcFirtsTrip.getSteps().get(0).getDeparture_rt();
                }
                try {
                    dateSortidaTren = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(firstHourString);
                    String firstHourPrint = new SimpleDateFormat("H:mm", Locale.getDefault()).format(dateSortidaTren);

                    Date date2 = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(secondHourString);
                    String secondHourPrint = new SimpleDateFormat("H:mm", Locale.getDefault()).format(date2);

                    binding.hour.setText(firstHourPrint +"-"+ secondHourPrint);
                    if(firstHourStringRT != null && ! TextUtils.isEmpty(firstHourStringRT)){
                        Date dateSortidaTRenRT = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(firstHourStringRT);
                        if(dateSortidaTren.getTime() < dateSortidaTRenRT.getTime()){
                            String firstHourPrintRT = new SimpleDateFormat("H:mm", Locale.getDefault()).format(dateSortidaTRenRT);
                            binding.hourRetard.setText(firstHourPrintRT +" - "+ AppUtils.getTime(dateSortidaTren,dateSortidaTRenRT) + " " + main.getString(R.string.comarribar_onvolsanar_retard_tard));
                            binding.hourRetard.setVisibility(View.VISIBLE);
                        } else{
                            binding.hourRetard.setVisibility(View.GONE);
                        }
                    } else{
                        binding.hourRetard.setVisibility(View.GONE);
                    }
                    //posar el timer de temps fins l'hora de sortida del tren
                    binding.linearTimer.setVisibility(View.VISIBLE);
                    binding.txtTimer.setText(TimerUtils.getTiempoHastaSalida(main, dateSortidaTren));

                    //imprimir també les hores a describir el contingut per accessibilitat
                    content = content.concat("\n" + main.getString(R.string.new_accesabilitat_cerca_hora_sortida) + firstHourPrint);
                    content = content.concat("\n" + main.getString(R.string.new_accesabilitat_cerca_hora_arribada) + secondHourPrint);
                    if(!main.getAppUtils().isTalkBackEnabled()){
                        initTimerSalida();
                    }
                }catch (ParseException e){
                    Log.v("Travel", "asignRoutesFGCToComplexTravel exception= " + e.getMessage());
                }
            }

            //IMPRIMIR EL TEMPS DEL VIATGE
            try {
                if (travel.isTravelNormal()) {
                    FGCTrips fgcFirtsTrip = travel.getFgcTravel();
                    String tripTime = "";
                    String firstHourString = fgcFirtsTrip.getSteps().get(0).getDate() + " " + fgcFirtsTrip.getSteps().get(0).getDeparture();
                    String secondHourString = fgcFirtsTrip.getSteps().get(fgcFirtsTrip.getSteps().size() - 1).getDate() + " " + fgcFirtsTrip.getSteps().get(fgcFirtsTrip.getSteps().size() - 1).getArrival();

                    Date date1, date2;
                    try {
                        date1 = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(firstHourString);
                    } catch (ParseException e) {
                        date1 = null;
                    }
                    try {
                        date2 = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(secondHourString);
                    } catch (ParseException e) {
                        date2 = null;
                    }
                    // si l'arribada és abans de la sortida, el viatge acaba l'endemà
                    if(date2.getTime() < date1.getTime()){
                        Calendar calendar = new GregorianCalendar();
                        calendar.setTimeInMillis(date2.getTime());
                        calendar.add(Calendar.DAY_OF_YEAR, 1);
                        date2 = calendar.getTime();
                    }

                    try {
                        // AppUtils.getTime formats the gap; if it throws, the text is set to the
                        // empty tripTime.
                        tripTime = AppUtils.getTime(date1, date2);
                        binding.trajecttime.setText(tripTime);
                    } catch (Exception e) {
                        binding.trajecttime.setText(tripTime);
                    }
                } else {
                    FGCTrips fgcFirtsTrip = travel.getFgcTravel();
                    FGCTrips fgcSecondTrip = travel.getFgcTravel2();
                    String tripTime = "";
                    String firstHourString = fgcFirtsTrip.getSteps().get(0).getDate() + " " + fgcFirtsTrip.getSteps().get(0).getDeparture();
                    String secondHourString = fgcSecondTrip.getSteps().get(fgcSecondTrip.getSteps().size() - 1).getDate() + " " + fgcSecondTrip.getSteps().get(fgcSecondTrip.getSteps().size() - 1).getArrival();

                    Date date1, date2;
                    try {
                        date1 = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(firstHourString);
                    } catch (ParseException e) {
                        date1 = null;
                    }
                    try {
                        date2 = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(secondHourString);
                    } catch (ParseException e) {
                        date2 = null;
                    }
                    // si l'arribada és abans de la sortida, el viatge acaba l'endemà
                    if(date2.getTime() < date1.getTime()){
                        Calendar calendar = new GregorianCalendar();
                        calendar.setTimeInMillis(date2.getTime());
                        calendar.add(Calendar.DAY_OF_YEAR, 1);
                        date2 = calendar.getTime();
                    }

                    try {
                        tripTime = AppUtils.getTime(date1, date2);
                        binding.trajecttime.setText(tripTime);
                    } catch (Exception e) {
                        binding.trajecttime.setText(tripTime);
                    }
                }
            } catch (Exception e){
            }


            // The whole header is read as one TalkBack announcement: lines, zones, departure and
            // arrival.
            binding.relcontentdatos.setContentDescription(content);
            // Shown by default; the eco catches below hide it again if the footprint data cannot
            // be read.
            binding.relecocalculadora.setVisibility(View.VISIBLE);


            //APLICAR BOTÓ D'ALARMA SI S'HA PROGRAMAT PER ALGUNA HORA
            if(travel.isTravelNormal()) {
                // Alarms are found by a key made of the first step's origin, its departure time
                // and the last step's destination, joined by "_"; origin "PC", departure "8:07:00"
                // and destination "TB" give "PC_8:07:00_TB". programarDesprogramarAlarma builds
                // the same key when saving, and the two must stay in step.
                alarmaProgramada = main.getRealmManager().getAlarmaByNameIdentificator(travel.getFgcTravel().getSteps().get(0).getOrigin() + "_" + travel.getFgcTravel().getSteps().get(0).getDeparture() + "_" + travel.getFgcTravel().getSteps().get(travel.getFgcTravel().getSteps().size() - 1).getDestination());
                if (alarmaProgramada != null) {
                    //si hi ha alguna programada per el viatge indiquem el botó com actiu
                    binding.switchAlarm.setImageResource(R.drawable.switch_on_alarm);
                    binding.switchAlarm.setContentDescription(main.getString(R.string.new_accesabilitat_mapa_recorregut_programar_alarma_off));
                }

                try {
                    if (travel.getFgcTravel() != null) {

                        // 1. OMPLIM EL SLIDER DE L'ECOCALCULADORA
                        listItemsEcoCalculadora = new ArrayList<>();

                        FGCTrips trip = travel.getFgcTravel();


                        // Each eco figure is shown only when its saving value is present and
                        // non-zero; otherwise its row is hidden. CO2 is divided by 1000 before
                        // display, per the existing note on its unit.
                        if(trip.getEcoFootPrint() != null && trip.getEcoFootPrint().getTripCO2InGrams() != null
                                && trip.getEcoFootPrint().getTripCO2InGrams().getSavingAbsoluteValue() != 0
                                ){
                            float co2Result = trip.getEcoFootPrint().getTripCO2InGrams().getSavingAbsoluteValue() / 1000; // ARRIBA EN GRAMS

                            // OMPLIM EL VALOR A L'INICI DE LA VIEW DE L'ECOCALCULADORA
                            setEcocalculadoraReduction(co2Result);

                            // AFEGIR ITEM / ITEMS AL SLIDER D'ECOCALCULADORA
                            if (co2Result >= Constants.ECOCALCULADORA_FACTORS.FACTOR_CO2_1) {
                                if (co2Result >= Constants.ECOCALCULADORA_FACTORS.FACTOR_CO2_CORTE) {
                                    //taurons
                                    EcocalculadoraSliderItem item = new EcocalculadoraSliderItem();
                                    item.setTipo(1);
                                    item.setResultat(co2Result);
                                    listItemsEcoCalculadora.add(item);

                                } else {
                                    //bombolles
                                    EcocalculadoraSliderItem item = new EcocalculadoraSliderItem();
                                    item.setTipo(0);
                                    item.setResultat(co2Result);
                                    listItemsEcoCalculadora.add(item);
                                }
                            }
                        } else{
                            //ocultar si no tenim valors
                            binding.relCO2.setVisibility(View.GONE);
                        }



                        if(trip.getEcoFootPrint() != null && trip.getEcoFootPrint().getTripNOxInGrams() != null
                                && trip.getEcoFootPrint().getTripNOxInGrams().getSavingAbsoluteValue() != 0){
                            float nox = trip.getEcoFootPrint().getTripNOxInGrams().getSavingAbsoluteValue();

                            // OMPLIM EL VALOR A L'INICI DE LA VIEW DE L'ECOCALCULADORA
                            setEcocalculadoraNO2(nox);

                            //TODO AFEGIR NOU SLIDER ÍTEM SI NECESSARI -----------------------------------------------------------------------
                        } else{
                            //ocultar si no tenim valors
                            binding.relN0X.setVisibility(View.GONE);
                        }


                        if(trip.getEcoFootPrint() != null && trip.getEcoFootPrint().getTripPM10InGrams() != null
                                && trip.getEcoFootPrint().getTripPM10InGrams().getSavingAbsoluteValue() != 0){
                            float pm10 = trip.getEcoFootPrint().getTripPM10InGrams().getSavingAbsoluteValue();

                            // OMPLIM EL VALOR A L'INICI DE LA VIEW DE L'ECOCALCULADORA
                            setEcocalculadoraPM10(pm10);

                            //TODO AFEGIR NOU SLIDER ÍTEM SI NECESSARI -----------------------------------------------------------------------
                        } else{
                            //ocultar si no tenim valors
                            binding.relPM10.setVisibility(View.GONE);
                        }


                        if(trip.getEcoFootPrint() != null && trip.getEcoFootPrint().getTripCostInEuros() != null
                                && trip.getEcoFootPrint().getTripCostInEuros().getSavingAbsoluteValue() != 0) {
                            float costEuros = trip.getEcoFootPrint().getTripCostInEuros().getSavingAbsoluteValue();

                            // The cost saving adds a type 2 (coffee) slider item only when it
                            // reaches FACTOR_CAFE; below that, only the cost row is filled.
                            if (costEuros >= Constants.ECOCALCULADORA_FACTORS.FACTOR_CAFE) {
                                EcocalculadoraSliderItem item = new EcocalculadoraSliderItem();
                                item.setTipo(2);
                                item.setResultat(costEuros);
                                listItemsEcoCalculadora.add(item);
                            }

                            // OMPLIM EL VALOR A L'INICI DE LA VIEW DE L'ECOCALCULADORA
                            setEcocalculadoraCoste(costEuros);

                        } else{
                            //ocultar si no tenim valors
                            binding.relcoste.setVisibility(View.GONE);
                        }


                        if(trip.getEcoFootPrint() != null && trip.getEcoFootPrint().getTripPrimaryEnergyConsumptionInWh() != null
                                && trip.getEcoFootPrint().getTripPrimaryEnergyConsumptionInWh().getSavingAbsoluteValue() != 0){
                            float consumo = trip.getEcoFootPrint().getTripPrimaryEnergyConsumptionInWh().getSavingAbsoluteValue();

                            // OMPLIM EL VALOR A L'INICI DE LA VIEW DE L'ECOCALCULADORA
                            setEcocalculadoraWh(consumo);

                            //TODO AFEGIR NOU SLIDER ÍTEM SI NECESSARI -----------------------------------------------------------------------
                        } else{
                            //ocultar si no tenim valors
                            binding.relconsumo.setVisibility(View.GONE);
                        }


                        // The slider appears only when at least one of the items above qualified.
                        if(!listItemsEcoCalculadora.isEmpty() ) {
                            //CREAR ELS ÍCONES DEL SLIDER D'ECOCALCULADORA AMB FUNCIONALITAT
                            loadSliderCalculadora();
                        } else{
                            binding.relslider.setVisibility(View.GONE);
                        }
                    }
                }catch (Exception e){
                    //si no primario no hi haurà dades ecocalculadora,...
                    binding.relecocalculadora.setVisibility(View.GONE);
                }

            } else{
                // For two sections the alarm key is built from the second section, matching
                // setAlarma, which takes its arrival time from that section's last step.
                alarmaProgramada = main.getRealmManager().getAlarmaByNameIdentificator(travel.getFgcTravel2().getSteps().get(0).getOrigin() + "_" + travel.getFgcTravel2().getSteps().get(0).getDeparture() + "_" + travel.getFgcTravel2().getSteps().get(travel.getFgcTravel2().getSteps().size() - 1).getDestination());
                if (alarmaProgramada != null) {
                    //si hi ha alguna programada per el viatge indiquem el botó com actiu
                    binding.switchAlarm.setImageResource(R.drawable.switch_on_alarm);
                    binding.switchAlarm.setContentDescription(main.getString(R.string.new_accesabilitat_mapa_recorregut_programar_alarma_off));
                }

                // 1. OMPLIM EL SLIDER DE L'ECOCALCULADORA
                try {
                    // Both sections' savings are added together without null checks, so a missing
                    // footprint part in either section throws, and the catch below hides the whole
                    // panel. The thresholds match the single-section branch.
                    listItemsEcoCalculadora = new ArrayList<>();

                    FGCTrips firstTrip = travel.getFgcTravel();
                    FGCTrips secondTrip = travel.getFgcTravel2();

                    float co2 = firstTrip.getEcoFootPrint().getTripCO2InGrams().getSavingAbsoluteValue() + secondTrip.getEcoFootPrint().getTripCO2InGrams().getSavingAbsoluteValue();

                    // The sum is divided by 1000 exactly as in the single-section CO2 case.
                    float co2Result = co2/1000; // ARRIBA EN GRAMS
                    // OMPLIM EL VALOR A L'INICI DE LA VIEW DE L'ECOCALCULADORA
                    setEcocalculadoraReduction(co2Result);

                    // AFEGIR ITEM / ITEMS AL SLIDER D'ECOCALCULADORA
                    if(co2Result >= Constants.ECOCALCULADORA_FACTORS.FACTOR_CO2_1){
                        if(co2Result >= Constants.ECOCALCULADORA_FACTORS.FACTOR_CO2_CORTE){
                            //taurons
                            EcocalculadoraSliderItem item = new EcocalculadoraSliderItem();
                            item.setTipo(1);
                            item.setResultat(co2Result);
                            listItemsEcoCalculadora.add(item);

                        } else{
                            //bombolles
                            EcocalculadoraSliderItem item = new EcocalculadoraSliderItem();
                            item.setTipo(0);
                            item.setResultat(co2Result);
                            listItemsEcoCalculadora.add(item);
                        }
                    }

                    float nox = firstTrip.getEcoFootPrint().getTripNOxInGrams().getSavingAbsoluteValue() + secondTrip.getEcoFootPrint().getTripNOxInGrams().getSavingAbsoluteValue();
                    setEcocalculadoraNO2(nox);
                    // TODO AFEGIR NOU SLIDER ÍTEM SI NECESSARI -----------------------------------------------------------------------



                    float pm10 = firstTrip.getEcoFootPrint().getTripPM10InGrams().getSavingAbsoluteValue() + secondTrip.getEcoFootPrint().getTripPM10InGrams().getSavingAbsoluteValue();
                    setEcocalculadoraPM10(pm10);
                    // TODO AFEGIR NOU SLIDER ÍTEM SI NECESSARI -----------------------------------------------------------------------



                    float costEuros = firstTrip.getEcoFootPrint().getTripCostInEuros().getSavingAbsoluteValue() + secondTrip.getEcoFootPrint().getTripCostInEuros().getSavingAbsoluteValue();
                    setEcocalculadoraCoste(costEuros);

                    // Només a partir d'un valor determinat
                    if(costEuros >= Constants.ECOCALCULADORA_FACTORS.FACTOR_CAFE){
                        EcocalculadoraSliderItem item = new EcocalculadoraSliderItem();
                        item.setTipo(2);
                        item.setResultat(costEuros);
                        listItemsEcoCalculadora.add(item);
                    }
                    // TODO AFEGIR NOU SLIDER ÍTEM SI NECESSARI -----------------------------------------------------------------------



                    float consumo = firstTrip.getEcoFootPrint().getTripPrimaryEnergyConsumptionInWh().getSavingAbsoluteValue() + secondTrip.getEcoFootPrint().getTripPrimaryEnergyConsumptionInWh().getSavingAbsoluteValue();
                    setEcocalculadoraWh(consumo);
                    // TODO AFEGIR NOU SLIDER ÍTEM SI NECESSARI -----------------------------------------------------------------------



                    if(!listItemsEcoCalculadora.isEmpty()){
                        //CREAR ELS ÍCONES DEL SLIDER D'ECOCALCULADORA AMB FUNCIONALITAT
                       loadSliderCalculadora();
                    } else{
                        binding.relslider.setVisibility(View.GONE);
                    }

                }catch (Exception e){
                    binding.relecocalculadora.setVisibility(View.GONE);
                }
            }

            // Scrolling is enabled only after the content has been filled.
            binding.scrollDetail.setEnabled(true);

            // With drawFGCOnlyTram set, the progress popup is left up here and hidden elsewhere.
            if (!drawFGCOnlyTram) {
                main.getControllerPopups().showProgress(false);
            }

        } else{
            //com que no tinc dades no obriré la pantalla
            main.getControllerPopups().showProgress(false);
            // tanco la pantalla perque no hi ha res a pintar
            main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).remove(this).commit();
            main.findViewById(R.id.fragment_overcontent).setVisibility(View.GONE);
        }
    }


    /**
     * Splits the slider items into a tree item (type 0 or 1) and a coffee item (anything else);
     * when several items share a slot, the last one wins. Each shown value is the saving divided
     * by its factor, rounded to a whole number by formatPreusDecimalsEcoUP. The singular text is
     * used only when the quotient is exactly 1.
     */
    private void loadSliderCalculadora() {
        EcocalculadoraSliderItem arbol = null;
        EcocalculadoraSliderItem cafe = null;
        for (EcocalculadoraSliderItem item : listItemsEcoCalculadora) {

            if (item.getTipo() == 0 || item.getTipo() == 1) {
                arbol = item;
            } else {
                cafe = item;
            }
        }

        if (arbol != null) {
            binding.ecocalculadoraArbol.setVisibility(View.VISIBLE);

            switch (arbol.getTipo()) {
                case 0:
                    binding.ecocalculadoraDescArbol.setText(main.getString(R.string.rediseny_ecocalculadora_resultat_arbres));
                    // Type 0 divides by FACTOR_CO2_1 and uses the per-day texts; a result exactly
                    // twice the factor gives "2" with the plural text.
                    float resultatC = arbol.getResultat() / Constants.ECOCALCULADORA_FACTORS.FACTOR_CO2_1;
                    if (resultatC == 1)
                        binding.textEstalviArbol.setText(main.getString(R.string.rediseny_ecocalculadora_arbres_un_dia));
                    else
                        binding.textEstalviArbol.setText(main.getString(R.string.rediseny_ecocalculadora_arbres_dia));

                    binding.valorEstalviArbol.setText(formatPreusDecimalsEcoUP.format(resultatC));
                    break;
                case 1:
                    binding.ecocalculadoraDescArbol.setText(main.getString(R.string.rediseny_ecocalculadora_resultat_arbres));
                    // Type 1 divides by FACTOR_CO2_2 and uses the per-year texts.
                    float resultatCO2 = arbol.getResultat() / Constants.ECOCALCULADORA_FACTORS.FACTOR_CO2_2;
                    if (resultatCO2 == 1)
                        binding.textEstalviArbol.setText(main.getString(R.string.rediseny_ecocalculadora_arbres_un_any));
                    else
                        binding.textEstalviArbol.setText(main.getString(R.string.rediseny_ecocalculadora_arbres_any));
                    binding.valorEstalviArbol.setText(formatPreusDecimalsEcoUP.format(resultatCO2));
                    break;
            }
        } else {
            binding.ecocalculadoraArbol.setVisibility(View.GONE);
        }

        if (cafe != null) {
            binding.ecocalculadoraDescCafe.setText(main.getString(R.string.rediseny_ecocalculadora_resultat_cafe));
            // The coffee count is the cost saving divided by FACTOR_CAFE, so a saving three times
            // the factor shows "3" with the plural text.
            float resultatC = cafe.getResultat() / Constants.ECOCALCULADORA_FACTORS.FACTOR_CAFE;
            if (resultatC == 1)
                binding.textEstalviCafe.setText(main.getString(R.string.new_rediseny_ecocalculadora_cafe));
            else
                binding.textEstalviCafe.setText(main.getString(R.string.new_rediseny_ecocalculadora_cafes));

            binding.valorEstalviCafe.setText(formatPreusDecimalsEcoUP.format(resultatC));

            binding.ecocalculadoraCafe.setVisibility(View.VISIBLE);
        } else {
            binding.ecocalculadoraCafe.setVisibility(View.GONE);
        }

    }


    /**
     * Builds "<value> <code>", with the value formatted by formatPreusDecimals, then sizes its
     * parts from the code's offsets. The number, up to the space before the code, gets size 24;
     * the code except its last character gets size 14; the last character gets size 10; the whole
     * code uses the regular font. For "12,5 " followed by a four-character code at offsets 5 to 9,
     * the spans are 0-4, 5-8 and 8-9.
     */
    private void setEcocalculadoraReduction(float value) {
        int textSize1 = getResources().getDimensionPixelSize(R.dimen.general_text_size_24);
        int textSize2 = getResources().getDimensionPixelSize(R.dimen.general_text_size_14);
        int textSize3 = getResources().getDimensionPixelSize(R.dimen.general_text_size_10);
        String textTotal = formatPreusDecimals.format(value);
        String codeTex = main.getString(R.string.rediseny_ecocalculadora_descripcio_code_co2);
        textTotal += " " + codeTex;

        int[] intTextCode = AppUtils.searchText(codeTex, textTotal);
        Spannable texto = new SpannableString(textTotal);
        texto.setSpan(new AbsoluteSizeSpan(textSize1), 0, intTextCode[0] - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new AbsoluteSizeSpan(textSize2), intTextCode[0], intTextCode[1] - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new AbsoluteSizeSpan(textSize3), intTextCode[1] - 1, intTextCode[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new CustomTypefaceSpan("", opensans_regular), intTextCode[0], intTextCode[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.valorCo2.setText(texto);

        // The bold part of the description is found by searchText; if the lookup or span fails,
        // the description is shown plain.
        String textDescT = main.getString(R.string.rediseny_ecocalculadora_descripcio_co2);
        Spannable textDesc = new SpannableString(textDescT);
        try {
            String textBold = main.getString(R.string.rediseny_ecocalculadora_descripcio_co2_bold);
            int[] intText = AppUtils.searchText(textBold, textDescT);

            textDesc.setSpan(new CustomTypefaceSpan("", opensans_bold), intText[0], intText[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {

        }
        binding.descripcioco2.setText(textDesc);
    }

    /**
     * Same layout as the CO2 value, but the whole code gets size 14 with no smaller last
     * character.
     */
    private void setEcocalculadoraNO2(float value) {
        int textSize1 = getResources().getDimensionPixelSize(R.dimen.general_text_size_24);
        int textSize2 = getResources().getDimensionPixelSize(R.dimen.general_text_size_14);

        String textTotal = formatPreusDecimals.format(value);
        String codeTex = main.getString(R.string.rediseny_ecocalculadora_descripcio_code_nox);
        textTotal += " " + codeTex;

        int[] intTextCode = AppUtils.searchText(codeTex, textTotal);
        Spannable texto = new SpannableString(textTotal);
        texto.setSpan(new AbsoluteSizeSpan(textSize1), 0, intTextCode[0] - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new AbsoluteSizeSpan(textSize2), intTextCode[0], intTextCode[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new CustomTypefaceSpan("", opensans_regular), intTextCode[0], intTextCode[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.valorN0x.setText(texto);

        String textDescT = main.getString(R.string.rediseny_ecocalculadora_descripcio_noX);
        Spannable textDesc = new SpannableString(textDescT);
        try {
            String textBold = main.getString(R.string.rediseny_ecocalculadora_descripcio_noX_bold);
            int[] intText = AppUtils.searchText(textBold, textDescT);

            textDesc.setSpan(new CustomTypefaceSpan("", opensans_bold), intText[0], intText[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {

        }
        binding.descripcion0x.setText(textDesc);
    }

    /**
     * Same as the CO2 value, except that the last three characters of the code get the smallest
     * size instead of just the last one.
     */
    private void setEcocalculadoraPM10(float value) {
        int textSize1 = getResources().getDimensionPixelSize(R.dimen.general_text_size_24);
        int textSize2 = getResources().getDimensionPixelSize(R.dimen.general_text_size_14);
        int textSize3 = getResources().getDimensionPixelSize(R.dimen.general_text_size_10);

        String textTotal = formatPreusDecimals.format(value);
        String codeTex = main.getString(R.string.rediseny_ecocalculadora_descripcio_code_pm10);
        textTotal += " " + codeTex;

        int[] intTextCode = AppUtils.searchText(codeTex, textTotal);
        Spannable texto = new SpannableString(textTotal);
        texto.setSpan(new AbsoluteSizeSpan(textSize1), 0, intTextCode[0] - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new AbsoluteSizeSpan(textSize2), intTextCode[0], intTextCode[1] - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new AbsoluteSizeSpan(textSize3), intTextCode[1] - 3, intTextCode[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new CustomTypefaceSpan("", opensans_regular), intTextCode[0], intTextCode[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.valorPm10.setText(texto);

        String textDescT = main.getString(R.string.rediseny_ecocalculadora_descripcio_pm10);
        Spannable textDesc = new SpannableString(textDescT);
        try {
            String textBold = main.getString(R.string.rediseny_ecocalculadora_descripcio_pm10_bold);
            int[] intText = AppUtils.searchText(textBold, textDescT);

            textDesc.setSpan(new CustomTypefaceSpan("", opensans_bold), intText[0], intText[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {

        }
        binding.descripciopm10.setText(textDesc);
    }

    /**
     * Same two-size layout as NOx, applied to the euro saving.
     */
    private void setEcocalculadoraCoste(float value) {
        int textSize1 = getResources().getDimensionPixelSize(R.dimen.general_text_size_24);
        int textSize2 = getResources().getDimensionPixelSize(R.dimen.general_text_size_14);

        String textTotal = formatPreusDecimals.format(value);
        String codeTex = main.getString(R.string.rediseny_ecocalculadora_descripcio_code_euro);
        textTotal += " " + codeTex;

        int[] intTextCode = AppUtils.searchText(codeTex, textTotal);
        Spannable texto = new SpannableString(textTotal);
        texto.setSpan(new AbsoluteSizeSpan(textSize1), 0, intTextCode[0] - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new AbsoluteSizeSpan(textSize2), intTextCode[0], intTextCode[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new CustomTypefaceSpan("", opensans_regular), intTextCode[0], intTextCode[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.valorCoste.setText(texto);

        String textDescT = main.getString(R.string.rediseny_ecocalculadora_descripcio_cost);
        Spannable textDesc = new SpannableString(textDescT);
        try {
            String textBold = main.getString(R.string.rediseny_ecocalculadora_descripcio_cost_bold);
            int[] intText = AppUtils.searchText(textBold, textDescT);

            textDesc.setSpan(new CustomTypefaceSpan("", opensans_bold), intText[0], intText[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {

        }
        binding.descripciocoste.setText(textDesc);
    }

    /**
     * Same two-size layout as NOx, applied to the energy saving.
     */
    private void setEcocalculadoraWh(float value) {
        int textSize1 = getResources().getDimensionPixelSize(R.dimen.general_text_size_24);
        int textSize2 = getResources().getDimensionPixelSize(R.dimen.general_text_size_14);

        String textTotal = formatPreusDecimals.format(value);
        String codeTex = main.getString(R.string.rediseny_ecocalculadora_descripcio_code_wh);
        textTotal += " " + codeTex;

        int[] intTextCode = AppUtils.searchText(codeTex, textTotal);
        Spannable texto = new SpannableString(textTotal);
        texto.setSpan(new AbsoluteSizeSpan(textSize1), 0, intTextCode[0] - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new AbsoluteSizeSpan(textSize2), intTextCode[0], intTextCode[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new CustomTypefaceSpan("", opensans_regular), intTextCode[0], intTextCode[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.valorConsumo.setText(texto);

        String textDescT = main.getString(R.string.rediseny_ecocalculadora_descripcio_energia);
        Spannable textDesc = new SpannableString(textDescT);
        try {
            String textBold = main.getString(R.string.rediseny_ecocalculadora_descripcio_energia_bold);
            int[] intText = AppUtils.searchText(textBold, textDescT);

            textDesc.setSpan(new CustomTypefaceSpan("", opensans_bold), intText[0], intText[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {

        }
        binding.descripcioconsumo.setText(textDesc);
    }

    /**
     * Returns the single-ticket price as "<price> €", or "" when no price entry has the matching
     * name (compared ignoring case). A normal journey takes the first match as the raw string. Two
     * sections keep the larger parsed match of either list, so 2.40 and 3.15 give "3.15 €", and a
     * whole value prints through float toString as, for example, "2.0 €".
     */
    private String calcularPreu() {
        String str = "";
        if (travel.isTravelNormal()) {
            if (travel.getFgcPrices() != null && !travel.getFgcPrices().isEmpty()) {
                for (FGCPrice fgcPrice : travel.getFgcPrices()) {
                    if (fgcPrice.getName().equalsIgnoreCase("Bitllets de FGC: Bitllet senzill")) {
                        str = fgcPrice.getPrice() + " €";
                        break;
                    }
                }
            }
        } else {
            float preuMaxim = 0;
            if (travel.getFgcPrices() != null && !travel.getFgcPrices().isEmpty()) {
                for (FGCPrice fgcPrice : travel.getFgcPrices()) {
                    if (fgcPrice.getName().equalsIgnoreCase("Bitllets de FGC: Bitllet senzill")) {
                        // Float.parseFloat throws on a non-numeric price, and nothing here catches
                        // it.
                        preuMaxim = Float.parseFloat(fgcPrice.getPrice());
                    }
                }
            }
            if (travel.getFgcPrices2() != null && !travel.getFgcPrices2().isEmpty()) {
                for (FGCPrice fgcPrice2 : travel.getFgcPrices2()) {
                    if (fgcPrice2.getName().equalsIgnoreCase("Bitllets de FGC: Bitllet senzill")) {
                        float preuSegonTram = Float.parseFloat(fgcPrice2.getPrice());
                        if (preuSegonTram > preuMaxim) {
                            preuMaxim = preuSegonTram;
                        }
                    }
                }
            }
            if (preuMaxim > 0) {
                str = preuMaxim +" €";
            }
        }

        return str;
    }

    /**
     * Sizes the collapsing area once the layout is known. The map toolbar is 30% of the root
     * height, and the app bar is the root height minus the header: a 2000 px root with a 400 px
     * header gives a 600 px toolbar and a 1600 px app bar. The bar starts collapsed and cannot be
     * dragged, so only code (the TalkBack dividers) expands it.
     */
    private void initScrollPosition() {
        int finalHeight = (binding.relcomarribarRutaOnline.getHeight() * 30) / 100;

        //Scroll
        marginTopScroll = binding.relcomarribarRutaOnline.getHeight() - binding.relheatherinfo.getHeight();
        // New layout params replace the ones from XML; the drag-blocking behavior is attached to
        // this same object below, so it takes effect on the app bar.
        CoordinatorLayout.LayoutParams paramsAppBarLayout = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, marginTopScroll);
        binding.appBarLayout.setLayoutParams(paramsAppBarLayout);
        CollapsingToolbarLayout.LayoutParams paramsCollapsingToolbarLayout = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, finalHeight);
        binding.toolbarMap.setLayoutParams(paramsCollapsingToolbarLayout);
        binding.appBarLayout.setExpanded(false, false);
        //block move scroll
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
        paramsAppBarLayout.setBehavior(behavior);


        // Show the banner only while the app bar is fully expanded
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.v("PosScroll", "verticalOffset= " + verticalOffset);
                if (verticalOffset == 0) {
                    binding.relGeotrenBanner.setVisibility(View.VISIBLE);
                } else {
                    binding.relGeotrenBanner.setVisibility(View.GONE);
                }

            }
        });
        binding.scrollDetail.setVisibility(View.VISIBLE);
    }

    /**********************************************************
     * TREN NOU
     **********************************************************/
    private void addNewTram(final FGCSteps trip, boolean lastTram, FGCSteps trip2, final boolean surtSensetren) {
        // Builds one row for one train step. trip2 is the next train step, used only for its
        // departure platform when lastTram is false, and surtSensetren is the caller's lastTravel
        // flag. The row is inflated unattached and added to layoutDrawLine only at the end, after
        // every child has been filled.
        final RelativeLayout rel_pare = (RelativeLayout) layoutInflater.inflate(R.layout.fragment_howarrive_online_draw_fgc_stop_principal, binding.layoutDrawLine, false);
        AutoResizeTextView departure_stop_name = (AutoResizeTextView) rel_pare.findViewById(R.id.departure_stop_name);
        ImageView stop_iconroute = (ImageView) rel_pare.findViewById(R.id.stop_iconroute);
        ImageView icon_parades = (ImageView) rel_pare.findViewById(R.id.icon_parades);
        AutoResizeTextView stop_route_direction = (AutoResizeTextView) rel_pare.findViewById(R.id.stop_route_direction);
        FlexboxLayout inflateserveis = (FlexboxLayout) rel_pare.findViewById(R.id.inflateserveis);
        inflateserveis.setVisibility(View.VISIBLE);
        TextView departure_stop_hour = (TextView) rel_pare.findViewById(R.id.departurehour);
        TextView departure_stop_hour_inici = (TextView) rel_pare.findViewById(R.id.departurehourgeneral);
        RelativeLayout btn_see_stops = (RelativeLayout) rel_pare.findViewById(R.id.btn_see_stops);
        TextView stopsnumber = (TextView) rel_pare.findViewById(R.id.stopsnumber);
        final LinearLayout inflate_fgc_stops = (LinearLayout) rel_pare.findViewById(R.id.inflate_fgc_stops);
        AutoResizeTextView destination_stop_name = (AutoResizeTextView) rel_pare.findViewById(R.id.departure_stop_namedesti);
        FlexboxLayout inflateserveisestacio = (FlexboxLayout) rel_pare.findViewById(R.id.inflateserveisdesti);
        inflateserveisestacio.setVisibility(View.VISIBLE);
        TextView destination_stop_hour = (TextView) rel_pare.findViewById(R.id.detinationhour);
        LinearLayout inflatePassos = rel_pare.findViewById(R.id.inflate_steps);


        RelativeLayout relstopnamedestifinal = (RelativeLayout) rel_pare.findViewById(R.id.relstopnamedestifinal);
        TextView departure_stop_name_desti_final = (TextView) rel_pare.findViewById(R.id.departure_stop_namedestifinal);
        TextView destination_stop_hour_final = (TextView) rel_pare.findViewById(R.id.detinationhourfinal);


        RelativeLayout linearRetard = (RelativeLayout) rel_pare.findViewById(R.id.linear_retard);
        TextView quantitatTempsRetard = (TextView) rel_pare.findViewById(R.id.qtt_retard);


        TextView horaRetardInici = (TextView) rel_pare.findViewById(R.id.hour_retard_real);
        TextView horaRetardDesti = (TextView) rel_pare.findViewById(R.id.hour_retard_destiny_real);


        /** INICIA CONTENT DESCRIPTION */
        String TALK_BACK = "";

        String routeNumberAcc = "";

        String horaSortidaTalkBack = "";

        // The origin name, route icon and service icons are filled only when the origin code
        // resolves to a stop; otherwise the row keeps its layout defaults.
        StopJSONFGC stopfgc = getJSONFGCStopByCodiFGC(trip.getOrigin());
        if (stopfgc != null) {
            departure_stop_name.setText(stopfgc.getName());

            if (main.getAppUtils().isTalkBackEnabled()) {
                RelativeLayout relstopnamedetails = (RelativeLayout) rel_pare.findViewById(R.id.relstopnamedetails);
                relstopnamedetails.setContentDescription(main.getString(R.string.new_accesabilitat_mapa_recorregut_estacio_inici) + " " + stopfgc.getName());
            }
            TALK_BACK = "";
            try {
                // AppUtils.getImageId may fail for an unknown route; the catch keeps the rest of
                // the row and simply leaves the icon and the spoken line number out.
                stop_iconroute.setImageResource(AppUtils.getImageId(trip.getRoute()));
                routeNumberAcc = main.getString(R.string.new_accesabilitat_mapa_linia) + " " + trip.getRoute();
                TALK_BACK = TALK_BACK.concat(routeNumberAcc);
            } catch (Exception e) {
            }
            // Service icons are drawn only when the feature is on and the step carries origin
            // services; when it is off, the origin row is hidden but keeps its space.
            if (enableServicesStation) {
                if (trip.getOrigin_info() != null && trip.getOrigin_info().getServices() != null) {
                    dibuixarServeis(trip.getOrigin_info().getServices(), inflateserveis);
                }
            } else {
                inflateserveis.setVisibility(View.INVISIBLE);
            }
        }


        // Departure and arrival both use the step's single date, so the times are parsed in the
        // same format as in loadInfo.
        String trip_departure = trip.getDate()
                + " "
                + trip.getDeparture();
        String trip_arrival = trip.getDate()
                + " "
                + trip.getArrival();
        // The direction text comes from the route label, chosen by the order of origin and
        // destination along the route (see getDirectonByStep).
        stop_route_direction.setText(getDirectonByStep(trip.getRoute(), trip.getOrigin(), trip.getDestination()));
        //Direccio del tren
        TALK_BACK = TALK_BACK.concat("\n" + main.getString(R.string.new_accesabilitat_mapa_destination) + " " + stop_route_direction.getText());
        try {

            // In this mode the row also shows real-time data: a later real departure reveals the
            // delay block and strikes through the scheduled time, and a later real arrival shows
            // the real arrival time and strikes through the scheduled arrival. Each check sits in
            // its own try, so a bad real-time value only skips that check.
            if (drawFGCOnlyTram) {
                departure_stop_hour.setVisibility(View.VISIBLE);
                departure_stop_hour.setText(new SimpleDateFormat("H:mm", Locale.getDefault()).format(
                        new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(trip_departure)
                        ));
                departure_stop_hour_inici.setVisibility(View.GONE);
                horaSortidaTalkBack = main.getString(R.string.new_accesabilitat_cerca_hora_sortida) + departure_stop_hour.getText();
                TALK_BACK = TALK_BACK.concat("\n" + horaSortidaTalkBack);

                try {
                    Date started_date = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(trip_departure);
                    String departureRealTime = null;
                    if (trip.getDeparture_rt() != null && !TextUtils.isEmpty(trip.getDeparture_rt()))
                        departureRealTime = trip.getDate() + " " + trip.getDeparture_rt();
                    if (departureRealTime != null && !TextUtils.isEmpty(departureRealTime)) {
                        Date started_date_departure = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(departureRealTime);


                        if (started_date.getTime() < started_date_departure.getTime()) {
                            linearRetard.setVisibility(View.VISIBLE);
                            String horaRetard = new SimpleDateFormat("H:mm", Locale.getDefault()).format(started_date_departure);
                            horaRetardInici.setText(horaRetard);
                            String tempsRetard = AppUtils.getTime(started_date, started_date_departure) + " " + main.getString(R.string.comarribar_onvolsanar_retard_tard);
                            quantitatTempsRetard.setText(tempsRetard);

                            // setFlags replaces the paint's flags with strike-through alone rather
                            // than adding it to the existing flags.
                            departure_stop_hour.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            linearRetard.setVisibility(View.GONE);
                        }

                    } else {
                        linearRetard.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
                try {

                    Date started_date = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(trip_arrival);
                    String arrivalRealTime = null;
                    if (trip.getArrival_rt() != null && !TextUtils.isEmpty(trip.getArrival_rt()))
                        arrivalRealTime = trip.getDate() + " " + trip.getArrival_rt();
                    if (arrivalRealTime != null && !TextUtils.isEmpty(arrivalRealTime)) {
                        Date started_date_arrival = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(arrivalRealTime);

                        if (started_date.getTime() < started_date_arrival.getTime()) {
                            horaRetardDesti.setVisibility(View.VISIBLE);
                            String horaRetard = new SimpleDateFormat("H:mm", Locale.getDefault()).format(started_date_arrival);
                            horaRetardDesti.setText(horaRetard);

                            destination_stop_hour.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            horaRetardDesti.setVisibility(View.GONE);
                        }

                    } else {
                        horaRetardDesti.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }


            } else {
                // Outside that mode only the scheduled departure is shown; requireNonNull turns a
                // null parse result into an exception.
                departure_stop_hour.setVisibility(View.VISIBLE);
                departure_stop_hour_inici.setVisibility(View.GONE);

                departure_stop_hour.setText(new SimpleDateFormat("H:mm", Locale.getDefault()).format(
                        Objects.requireNonNull(new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(trip_departure))
                ));
            }
        } catch (ParseException e) {
            // se ha producido un error
            departure_stop_hour.setText("");
            departure_stop_hour.setVisibility(View.GONE);
            departure_stop_hour_inici.setVisibility(View.GONE);
        }

        if (main.getAppUtils().isTalkBackEnabled()) {
            RelativeLayout rellineinfo = (RelativeLayout) rel_pare.findViewById(R.id.linear_routeinfo);
            rellineinfo.setContentDescription(TALK_BACK);
        }
        // Stops arrive as a comma-separated string whose first and last entries are the origin and
        // the destination, so only indexes 1 to size-2 are intermediate: "A,B,C,D" lists B and C,
        // and the count reads 2.
        List stopsList = Arrays.asList(trip.getStops().split(","));

        /****************************************************
         * PREPARO LES PARADES INTERMEDIES
         ****************************************************/
        if (stopsList.size() > 2) {
            //Tracta els stops del tren
            for (int i = 1; i < stopsList.size() - 1; i++) {
                LinearLayout fgc_stop = (LinearLayout)
                        layoutInflater.inflate(
                                R.layout.fragment_howarrive_online_draw_fgc_stop_principal_extension
                                , inflate_fgc_stops
                                , false);
                TextView stopnameornumber = (TextView) fgc_stop.findViewById(R.id.stopnameornumber);

                // Entries are trimmed because the string may have spaces after its commas; unknown
                // or unnamed stops are not added to the list.
                StopJSONFGC parada = getJSONFGCStopByCodiFGC(((String) stopsList.get(i)).trim());

                // Stop name/address
                if (parada != null && parada.getName() != null && !TextUtils.isEmpty(parada.getName())) {
                    stopnameornumber.setText(parada.getName());
                    inflate_fgc_stops.addView(fgc_stop);
                }
                if (main.getAppUtils().isTalkBackEnabled()) {
                    String talkback = main.getString(R.string.new_accesabilitat_mapa_recorregut_parada);
                    if (parada != null && parada.getName() != null && !TextUtils.isEmpty(parada.getName())) {
                        talkback = talkback.concat(" " + parada.getName());
                    }
                    talkback = talkback.concat("\n" + main.getString(R.string.new_accesabilitat_mapa_recorregut_parades_plegar));
                    stopnameornumber.setContentDescription(talkback);
                }
            }

            // The count is the total entries minus the two ends, underlined so it reads as a
            // tappable control.
            int stops_qtt = Arrays.asList(trip.getStops().split(",")).size() - 2;
            String textnumstops = stops_qtt + " " + main.getString(R.string.comarribar_route_stops_qtt);
            SpannableString content = new SpannableString(textnumstops);
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            stopsnumber.setText(content);
            if (main.getAppUtils().isTalkBackEnabled()) {
                String talkback = content + "\n" + main.getString(R.string.new_accesabilitat_mapa_recorregut_desplegar_parades);
                btn_see_stops.setContentDescription(talkback);
            }
        } else {
            // With two or fewer entries there is no intermediate stop, so the stops icon and count
            // are hidden.
            icon_parades.setVisibility(View.INVISIBLE);
            stopsnumber.setVisibility(View.INVISIBLE);
        }
        //destination stop name

        StopJSONFGC stopdest = getJSONFGCStopByCodiFGC(trip.getDestination());

        // Without a resolvable destination stop, the destination name, hour and delay keep their
        // layout defaults.
        if (stopdest != null) {

            destination_stop_name.setText(stopdest.getName());

            String talkBackDestiny = "";

            if (main.getAppUtils().isTalkBackEnabled()) {
                //set content description
                talkBackDestiny = main.getString(R.string.new_accesabilitat_mapa_recorregut_estacio_final) + " " + stopdest.getName();
            }

            if (enableServicesStation) {
                if (trip.getDestination_info() != null && trip.getDestination_info().getServices() != null) {
                    dibuixarServeis(trip.getDestination_info().getServices(), inflateserveisestacio);
                }
            }
            //destination stop hour
            String trip_arrival_desti = trip.getDate()
                    + " "
                    + trip.getArrival();
            try {
                destination_stop_hour.setText(new SimpleDateFormat("H:mm", Locale.getDefault()).format(
                        new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(trip_arrival_desti)));
            } catch (ParseException ee) {
                destination_stop_hour.setText("");
            }

            talkBackDestiny = talkBackDestiny.concat("\n" + main.getString(R.string.new_accesabilitat_cerca_hora_arribada) + " " + destination_stop_hour.getText());
            if (main.getAppUtils().isTalkBackEnabled()) {
                RelativeLayout relstopnamedetailsdesti = (RelativeLayout) rel_pare.findViewById(R.id.relstopnamedetailsdesti);
                relstopnamedetailsdesti.setContentDescription(talkBackDestiny);
            }

            // The destination delay is checked again here with the same rule as above: the real
            // time must be later than the scheduled time.
            try {
                Date started_date_arrival_desti = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(trip_arrival_desti);
                String arrivalRealTime_desti = null;
                if (trip.getArrival_rt() != null && !TextUtils.isEmpty(trip.getArrival_rt()))
                    arrivalRealTime_desti = trip.getDate() + " " + trip.getArrival_rt();
                if (arrivalRealTime_desti != null && !TextUtils.isEmpty(arrivalRealTime_desti)) {
                    Date started_date_arrival = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(arrivalRealTime_desti);

                    if (started_date_arrival_desti.getTime() < started_date_arrival.getTime()) {
                        horaRetardDesti.setVisibility(View.VISIBLE);
                        String horaRetard = new SimpleDateFormat("H:mm", Locale.getDefault()).format(started_date_arrival);
                        horaRetardDesti.setText(horaRetard);

                        destination_stop_hour.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        horaRetardDesti.setVisibility(View.GONE);
                    }

                } else {
                    horaRetardDesti.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }


        }


        //CHECK CAMBIAR ANDANA
        TextView textfinalstation = (TextView) rel_pare.findViewById(R.id.textfinalstation);
        //Si debo pintar todo el viaje
        if (!drawFGCOnlyTram) {
            if (lastTram) {
                if (surtSensetren) {
                    textfinalstation.setText(main.getString(R.string.comarribar_route_surt_estacio));
                    textfinalstation.setVisibility(View.INVISIBLE);
                }

            } else {
                textfinalstation.setText(main.getString(R.string.comarribar_route_surt_andana) + " " + trip2.getDeparture_platform());
            }
        } else {
            if (!lastTram) {
                textfinalstation.setText(main.getString(R.string.comarribar_route_surt_andana) + " " + trip2.getDeparture_platform());
            } else {
                // In the train-only mode the last row also drops its extension below the
                // destination.
                textfinalstation.setVisibility(View.INVISIBLE);
                (rel_pare.findViewById(R.id.rellineextension)).setVisibility(View.GONE);
            }
        }

        // Tapping the count expands the intermediate stops and hides the count; tapping the
        // expanded list collapses it again. Each handler acts only from the opposite state.
        btn_see_stops.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (inflate_fgc_stops.getVisibility() == View.GONE) {
                    inflate_fgc_stops.setVisibility(View.VISIBLE);
                    btn_see_stops.setVisibility(View.GONE);
                }
            }
        });
        inflate_fgc_stops.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btn_see_stops.getVisibility() == View.GONE) {
                    inflate_fgc_stops.setVisibility(View.GONE);
                    btn_see_stops.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.layoutDrawLine.addView(rel_pare);
    }
    /**********************************************************
     * FIN TREN NOVO
     **********************************************************/


    private String correctorRoute(String route) {
        // Maps route variants to the id used for the route assets and lookups: R63 to R6, S7T to
        // S7, P5 to S5, RL1 and RL2 to "LP", and so on. Each test looks at the original route, so
        // the order of the tests does not matter; any other id is returned unchanged.
        String returnval = (route.equalsIgnoreCase("R63")) ? "R6" : route;
        returnval = (route.equalsIgnoreCase("R53")) ? "R5" : returnval;
        returnval = (route.equalsIgnoreCase("S7T")) ? "S7" : returnval;
        returnval = (route.equalsIgnoreCase("S5S")) ? "S5" : returnval;
        returnval = (route.equalsIgnoreCase("S2T")) ? "S2" : returnval;
        returnval = (route.equalsIgnoreCase("S1T")) ? "S1" : returnval;
        returnval = (route.equalsIgnoreCase("P5")) ? "S5" : returnval;
        //Marcar la LP com a la igual
        returnval = (route.equalsIgnoreCase("RL1")) ? "LP" : returnval;
        returnval = (route.equalsIgnoreCase("RL2")) ? "LP" : returnval;

        return returnval;
    }

    /**
     * Returns the terminal the train heads to. The route label is split on "-"; a single part is
     * returned as is. Otherwise the origin and destination are located in getStations(). On normal
     * routes, an origin before the destination gives the second end; on R5, R6, R50 and R60 the
     * rule is reversed. For a label "A - B" with the origin at index 2 and the destination at
     * index 5, a normal route returns "B". Returns "" when the route is unknown or anything
     * throws.
     */
    private String getDirectonByStep(String route, String origin, String desti) {
        route = correctorRoute(route);

        RutaJSONFGC rutajsonfgc = main.getRealmManager().getRouteByName(route);

        if (rutajsonfgc != null) {


            try {
                //on veig construir la direccio
                if (rutajsonfgc.getLabel() != null && route != null) {
                    String[] extremsRuta = rutajsonfgc.getLabel().split(
                            "-");
                    if (extremsRuta.length == 1) {
                        return extremsRuta[0];
                    } else {

                        //prenc la llista completa stops
                        int indexinici = -1;
                        int indexfinal = -1;
                        // The scan stops as soon as both stations are found; a station that is not
                        // found keeps index -1, which then takes part in the comparison below.
                        for (int y = 0; y < rutajsonfgc
                                .getStations().length; y++) {
                            if (rutajsonfgc.getStations()[y]
                                    .equalsIgnoreCase(origin)) {
                                indexinici = y;
                            }
                            if (rutajsonfgc.getStations()[y]
                                    .equalsIgnoreCase(desti)) {
                                indexfinal = y;
                            }
                            if (indexinici != -1 && indexfinal != -1) {
                                break;
                            }
                        }
                        if (route.equalsIgnoreCase("R6")
                                || route.equalsIgnoreCase("R5")
                                || route.equalsIgnoreCase("R60")
                                || route.equalsIgnoreCase("R50")) {
                            if (indexinici > indexfinal) {
                                return extremsRuta[1].trim();
                            } else {

                                return extremsRuta[0].trim();
                            }
                        } else {
                            //casos normals
                            if (indexinici < indexfinal) {

                                return extremsRuta[1].trim();
                            } else {

                                return extremsRuta[0].trim();
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        return "";
    }

    /**
     * Step lists of size 1, 3 and 5 hold trains at the even indexes, and only those become rows;
     * each non-last train row is passed the next train for its platform text. Any other size draws
     * no rows. A single train may be framed by hint rows when the journey starts or ends with a
     * Google leg at the "PC" or "PE" side. After a non-last section of a two-section journey, the
     * link to the middle walking leg is appended.
     */
    private void addNewTravelFGC(FGCTrips fgcTravel, boolean lastTravel) {
        /** Miro si només hi ha el tren de viatge */
        if (fgcTravel.getSteps().size() == 1) {
            if (travel.isStartWithGoogleToPC() || travel.isStartWithGoogleToPE()) {
                addTextRelocateToGoogleMapsInicial();
            }
            addNewTram(fgcTravel.getSteps().get(0), true, null, lastTravel);
            if (travel.isEndWithGoogleToPC() || travel.isEndWithGoogleToPE()) {
                addTextRelocateToGoogleMapsFinal();
            }
        } else if (fgcTravel.getSteps().size() == 3) {
            addNewTram(fgcTravel.getSteps().get(0), false, fgcTravel.getSteps().get(2), lastTravel);
            addNewTram(fgcTravel.getSteps().get(2), true, null, lastTravel);

        } else if (fgcTravel.getSteps().size() == 5) {
            addNewTram(fgcTravel.getSteps().get(0), false, fgcTravel.getSteps().get(2), lastTravel);
            addNewTram(fgcTravel.getSteps().get(2), false, fgcTravel.getSteps().get(4), lastTravel);
            addNewTram(fgcTravel.getSteps().get(4), true, null, lastTravel);

        }
        if(!lastTravel){
            if(!travel.isTravelNormal()){
                addTextRelocateToGoogleMaps();
            }
        }
    }

    private void addTextRelocateToGoogleMaps() {
        // Link row for the walking leg between the two sections. On click it opens directions from
        // the first section's end (getDestinationStopMiddel) to the second section's start
        // (getOriginStopMiddel), timed two hours after the first section's arrival.
        LinearLayout fgc_stop = (LinearLayout)
                layoutInflater.inflate(
                        R.layout.fragment_howarrive_online_draw_fgc_text_to_googlemaps
                        , binding.layoutDrawLine
                        , false);
        fgc_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    FGCTrips fgcTravel = travel.getFgcTravel();

                    String beginningJourney = fgcTravel.getSteps().get(0).getDate() + " " + fgcTravel.getSteps().get(0).getDeparture();
                    //BEGIN JOURNEIG
                    Date beginningDate = null;
                    try {
                        beginningDate = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(beginningJourney);
                    } catch (ParseException ee) {
                    }
                    //END JOUREIG
                    String endingJourney = fgcTravel.getSteps().get(fgcTravel.getSteps().size() - 1).getDate() + " " + fgcTravel.getSteps().get(fgcTravel.getSteps().size() - 1).getArrival();

                    Date endingDate = null;
                    try {
                        endingDate = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(endingJourney);
                    } catch (ParseException ee) {
                    }
                    //A les 00:00 esta relativa
                    GregorianCalendar gregorianCalendar;
                    // An arrival earlier than the departure means the section crosses midnight, so
                    // one day is added: departure 23:30 and arrival 0:10 give 0:10 on the next
                    // day, and adding two hours makes 2:10.
                    if (endingDate.getTime() < beginningDate.getTime()) {
                        gregorianCalendar = new GregorianCalendar();
                        gregorianCalendar.setTimeInMillis(endingDate.getTime());
                        gregorianCalendar.add(Calendar.DAY_OF_YEAR, 1);
                    } else {
                        gregorianCalendar = new GregorianCalendar();
                        gregorianCalendar.setTimeInMillis(endingDate.getTime());
                    }
                    Calendar beginEspera = new GregorianCalendar();
                    beginEspera.setTime(gregorianCalendar.getTime());

                    beginEspera.add(Calendar.HOUR_OF_DAY, 2);

                    // The time goes into the URL in epoch seconds, right after the "8j" marker.
                    String timeInSeconds = beginEspera.getTimeInMillis()/1000 + "";

                    String uri = "https://www.google.com/maps/dir/"
                            + travel.getDestinationStopMiddel().getLat()+"," + travel.getDestinationStopMiddel().getLng()
                            +"/"
                            + travel.getOriginStopMiddel().getLat() + "," +  travel.getOriginStopMiddel().getLng()
                            + "/data=!4m7!4m6!2m4!5e2!6e0!7e2!8j"+timeInSeconds+"!3e3";
                    Intent intent = new Intent(
                            android.content.Intent.ACTION_VIEW,
                            Uri.parse(uri));
                    // The intent targets the Maps app component explicitly; if that app is
                    // missing, startActivity throws and the catch makes the tap do nothing.
                    intent.setClassName("com.google.android.apps.maps",
                            "com.google.android.maps.MapsActivity");
                    startActivity(intent);
                } catch (Exception e) {
                }

            }
        });
        binding.layoutDrawLine.addView(fgc_stop);
    }

    /**
     * Orders route points by their straight-line distance to location, nearest first. setLocation
     * must be called before sorting, because compare measures against that field.
     */
    public class CustomComparator implements Comparator<DrawPointRutaJSONFGC>{
        Location
                location;

        public void setLocation(Location location){
            this.location = location;
        }

        @Override
        public int compare(DrawPointRutaJSONFGC o1, DrawPointRutaJSONFGC o2){
            Location locationA = new Location("point A");
            locationA.setLatitude(o1.getLat());
            locationA.setLongitude(o1.getLng());
            Location locationB = new Location("point B");
            locationB.setLatitude(o2.getLat());
            locationB.setLongitude(o2.getLng());

            double distanceA = locationA.distanceTo(location);
            double distanceB = locationB.distanceTo(location);
            if(distanceA > distanceB){
                return 1;
            }else if(distanceA < distanceB){
                return -1;
            }

            return 0;
        }
    }

    /**
     * Hint row shown after a single-train journey that ends with a Google leg. The texts depend on
     * whether getOriginStopMiddel's stop id is "1". On click it opens directions from the middle
     * origin to the middle destination, timed at the train's last arrival in epoch seconds.
     */
    private void addTextRelocateToGoogleMapsFinal(){
        LinearLayout
                tutorial = (LinearLayout)layoutInflater.inflate(R.layout.fragment_howarrive_online_draw_fgc_text_to_googlemaps, binding.layoutDrawLine, false);

        TextView
                titulIndicacion = tutorial.findViewById(R.id.titcanvi);
        TextView
                textIndicacion = tutorial.findViewById(R.id.textarribar);
        TextView
                textImportantIndicacion = tutorial.findViewById(R.id.titarrib);


        try{
            travel.getFgcTravel();
            if(travel.getOriginStopMiddel().getStop_id().equalsIgnoreCase("1")){
                titulIndicacion.setText(main.getString(R.string.new_plpc_destination_cat_to_esp_tit));
                textIndicacion.setText(main.getString(R.string.new_plpc_destination_cat_to_esp_text));
                textImportantIndicacion.setText(main.getString(R.string.new_plpc_destination_cat_to_esp_button));
            }else{
                titulIndicacion.setText(main.getString(R.string.new_plpc_destination_esp_to_cat_tit));
                textIndicacion.setText(main.getString(R.string.new_plpc_destination_esp_to_cat_text));
                textImportantIndicacion.setText(main.getString(R.string.new_plpc_destination_esp_to_cat_button));
            }
        }
        catch(Exception e){

        }

        tutorial.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                try{

                    FGCTrips fgcTrips = travel.getFgcTravel();

                    String date_entrada = fgcTrips.getSteps().get(fgcTrips.getSteps().size() - 1).getDate() + " " + fgcTrips.getSteps().get(fgcTrips.getSteps().size() - 1).getArrival();
                    Date date = null;
                    // A parse failure leaves date null; the getTime call below then throws, and
                    // the catch logs it without opening Maps.
                    try{
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault());
                        date = simpleDateFormat.parse(date_entrada);
                    }
                    catch(ParseException e){
                    }

                    Calendar calendar = new GregorianCalendar();
                    calendar.setTimeInMillis(date.getTime());

                    /*TIME DESTINO*/
                    String transit_time = "" + ((calendar.getTimeInMillis() / 1000));

                    String URL = "https://www.google.com/maps/dir/"
                            + travel.getOriginStopMiddel().getLat()
                            + ","
                            + travel.getOriginStopMiddel().getLng()
                            + "/"
                            + travel.getDestinationStopMiddel().getLat()
                            + ","
                            + travel.getDestinationStopMiddel().getLng()
                            + "/data=!4m7!4m6!2m4!" + "5e" + "2" + "!" + "6e" + "0" + "!" + "7e" + "2" + "!" + "8j" + transit_time + "!3e" + "3";

                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(URL));

                    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    startActivity(intent);
                }
                catch(Exception e){
                    Log.v("AddText", "Exception e= " + e.getMessage());
                }

            }
        });

        binding.layoutDrawLine.addView(tutorial);
    }

    /**
     * Counterpart of addTextRelocateToGoogleMapsFinal for journeys that start with a Google leg.
     * It uses the "origin" texts and times the directions with travel.getDateSortida() instead of
     * a step's arrival.
     */
    private void addTextRelocateToGoogleMapsInicial(){

        LinearLayout
                tutorial = (LinearLayout)layoutInflater.inflate(R.layout.fragment_howarrive_online_draw_fgc_text_to_googlemaps, binding.layoutDrawLine, false);

        TextView
                titulIndicacion = tutorial.findViewById(R.id.titcanvi);
        TextView
                textIndicacion = tutorial.findViewById(R.id.textarribar);
        TextView
                textImportantIndicacion = tutorial.findViewById(R.id.titarrib);

        try{
            travel.getFgcTravel();
            if(travel.getOriginStopMiddel().getStop_id().equalsIgnoreCase("1")){
                titulIndicacion.setText(main.getString(R.string.new_plpc_origin_cat_to_esp_tit));
                textIndicacion.setText(main.getString(R.string.new_plpc_origin_cat_to_esp_text));
                textImportantIndicacion.setText(main.getString(R.string.new_plpc_origin_cat_to_esp_button));
            }else{
                titulIndicacion.setText(main.getString(R.string.new_plpc_origin_esp_to_cat_tit));
                textIndicacion.setText(main.getString(R.string.new_plpc_origin_esp_to_cat_text));
                textImportantIndicacion.setText(main.getString(R.string.new_plpc_origin_esp_to_cat_button));
            }
        }
        catch(Exception e){

        }

        tutorial.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                try{

                    /*DATE*/
                    travel.getFgcTravel();

                    Calendar calendar = new GregorianCalendar();
                    calendar.setTimeInMillis(travel.getDateSortida().getTime());

                    String transit_time = "" + ((calendar.getTimeInMillis() / 1000));

                    /*TIME ORIGEN*/
                    String URL = "https://www.google.com/maps/dir/"
                            + travel.getOriginStopMiddel().getLat()
                            + ","
                            + travel.getOriginStopMiddel().getLng()
                            + "/"
                            + travel.getDestinationStopMiddel().getLat()
                            + ","
                            + travel.getDestinationStopMiddel().getLng()
                            + "/data=!4m7!4m6!2m4!" + "5e" + "2" + "!" + "6e" + "0" + "!" + "7e" + "2" + "!" + "8j" + transit_time + "!3e" + "3";

                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(URL));

                    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    startActivity(intent);

                }
                catch(Exception e){
                    Log.v("AddText", "Exception e= " + e.getMessage());
                }
            }
        });

        binding.layoutDrawLine.addView(tutorial);
    }

    /**
     * Turns service names into icon resources with AppUtils.getServeiId. Unknown names (-1) are
     * skipped and each icon appears once, so two names that map to the same icon produce a single
     * image.
     */
    private void dibuixarServeis(ArrayList<FGCService> serveis, FlexboxLayout linearLayout){

        List<Integer> idServices = new ArrayList<>();

        if(serveis!=null && serveis.size()>0){

            for(FGCService
                servei : serveis){
                int idServei = AppUtils.getServeiId(servei.getName());
                if(idServei!=-1 && !idServices.contains(idServei)){
                    ImageView imageServiceStop = (ImageView)layoutInflater.inflate(R.layout.fragment_howarrive_online_draw_service, linearLayout, false);
                    imageServiceStop.setImageResource(idServei);

                    idServices.add(idServei);

                    linearLayout.addView(imageServiceStop);
                }
            }
        }

    }

    public CompletTravelMix getTravel(){
        return travel;
    }

    public void setTravel(CompletTravelMix travel){
        this.travel = travel;
    }

    public boolean isEnableServicesStation(){
        return enableServicesStation;
    }

    public void setEnableServicesStation(boolean enableServicesStation){
        this.enableServicesStation = enableServicesStation;
    }

    /**
     * The marker listener is set before drawing so train markers are clickable as soon as they
     * appear. The route task runs on the thread pool with the activity as its parameter, and
     * TalkBack focus then moves to the header divider.
     */
    @Override
    public void onMapReady(GoogleMap googleMap){
        this.googleMap = googleMap;
        this.googleMap.setOnMarkerClickListener(this);

        drawRouteTask = new InitTaskDrawRoute();
        drawRouteTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, main);

        setAccessibilityFocus(binding.dividerheather, 0);

    }

    /**
     * Adds a stop marker at the given position, or queues its options in listPoints while the map
     * is not ready yet.
     */
    private void addMyCustomMarkOrigen(LatLng latLng, String nom){
        MarkerOptions markerOptions = new MarkerOptions();

        markerOptions.position(new LatLng(latLng.latitude, latLng.longitude));
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.howarrive_routes_map_point));
        markerOptions.title(nom);
        if(googleMap!=null){
            googleMap.addMarker(markerOptions);
        }else{
            listPoints.add(markerOptions);
        }
    }

    /**
     * Pins known terminal stops to an end of the route's point list instead of searching for the
     * nearest point. "PC" on any line in FGC_ROUTE_BARCELONA_VALLES and "PE" on any line in
     * FGC_ROUTE_LLOBREGAT_ANOIA map to index 0; each line's own listed code maps to the last
     * index, so S6 with "UN" gives list.size()-1. Any other combination returns -1, which tells
     * the caller to fall back to findNearPoint.
     */
    private int getFilterStation(StopJSONFGC stop, DrawRutaJSONFGC drawRutaGlobal, ArrayList<DrawPointRutaJSONFGC> list){

        /*------------------------------------------------------------------------------------*/
        if(Arrays.asList(Constants.FGC_API_PARAMETERS.FGC_ROUTE_BARCELONA_VALLES).contains(drawRutaGlobal.getLinia().getId())){

            if(stop.getCodeFGC().equalsIgnoreCase("PC")){
                return 0;
            }

            if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S1") || drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S2")){
                if(stop.getCodeFGC().equalsIgnoreCase("NA") || stop.getCodeFGC().equalsIgnoreCase("PN")){
                    return list.size() - 1;
                }
            }else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S5") || drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S5S")){
                if(stop.getCodeFGC().equalsIgnoreCase("SC")){
                    return list.size() - 1;
                }
            }else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S6")){
                if(stop.getCodeFGC().equalsIgnoreCase("UN")){
                    return list.size() - 1;
                }
            }else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S7") || drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S7T")){
                if(stop.getCodeFGC().equalsIgnoreCase("RB")){
                    return list.size() - 1;
                }
            }else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("L6")){
                if(stop.getCodeFGC().equalsIgnoreCase("SR")){
                    return list.size() - 1;
                }
            }
            else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("L7")){
                if(stop.getCodeFGC().equalsIgnoreCase("TB")){
                    return list.size() - 1;
                }
            }
        }
        /*------------------------------------------------------------------------------------*/
        if(Arrays.asList(Constants.FGC_API_PARAMETERS.FGC_ROUTE_LLOBREGAT_ANOIA).contains(drawRutaGlobal.getLinia().getId())){

            if(stop.getCodeFGC().equalsIgnoreCase("PE")){
                return 0;
            }

            if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("L8")){
                if(stop.getCodeFGC().equalsIgnoreCase("ML")){
                    return list.size() - 1;
                }
            }else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("R5") || drawRutaGlobal.getLinia().getId().equalsIgnoreCase("R50")){
                if(stop.getCodeFGC().equalsIgnoreCase("MB")){
                    return list.size() - 1;
                }
            }else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("R6") || drawRutaGlobal.getLinia().getId().equalsIgnoreCase("R60")){
                if(stop.getCodeFGC().equalsIgnoreCase("IG")){
                    return list.size() - 1;
                }
            }else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S3")){
                if(stop.getCodeFGC().equalsIgnoreCase("CR")){
                    return list.size() - 1;
                }
            }else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S4")){
                if(stop.getCodeFGC().equalsIgnoreCase("OL")){
                    return list.size() - 1;
                }
            }else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S8")){
                if(stop.getCodeFGC().equalsIgnoreCase("ME")){
                    return list.size() - 1;
                }
            }else if(drawRutaGlobal.getLinia().getId().equalsIgnoreCase("S9")){
                if(stop.getCodeFGC().equalsIgnoreCase("QC")){
                    return list.size() - 1;
                }
            }

        }

        return -1;
    }

    /**
     * Cuts the stretch of the line between the step's origin and destination. Each end comes from
     * getFilterStation or, failing that, from the nearest route point; the points between the two
     * indexes, both included, are copied in ascending index order and drawn in the line's
     * background colour. Both stop codes must resolve, since the lookups use the stops' codes and
     * coordinates.
     */
    private GeotrenPolyline getRutaGeotrenFilterTravel(FGCSteps steps, DrawRutaJSONFGC drawRutaInicial){

        ArrayList<DrawPointRutaJSONFGC> list = drawRutaInicial.getLinia().getRoute();

        StopJSONFGC origin = getJSONFGCStopByCodiFGC(steps.getOrigin());
        StopJSONFGC destination = getJSONFGCStopByCodiFGC(steps.getDestination());

        GeotrenPolyline drawRutaFGC = new GeotrenPolyline();
        int indexOrigen = getFilterStation(origin, drawRutaInicial, list);
        int indexDestino = getFilterStation(destination, drawRutaInicial, list);

        if(indexOrigen == -1){
            // A copy is passed because findNearPoint sorts its list; the index it returns is
            // getOrder() of the nearest point and is used here as a position in the original list.
            indexOrigen = findNearPoint(origin, new ArrayList<>(list));
        }

        if(indexDestino == -1){
            indexDestino = findNearPoint(destination, new ArrayList<>(list));
        }

        // Whichever index is smaller starts the loop, so the slice always follows the list order
        // whatever the direction of travel.
        if(indexOrigen < indexDestino){

            ArrayList<LatLng> mListLinesLatLong = new ArrayList<>();

            for(; indexOrigen <= indexDestino; indexOrigen++){
                mListLinesLatLong.add(new LatLng(list.get(indexOrigen).getLat(), list.get(indexOrigen).getLng()));
            }

            drawRutaFGC.setLinesPoints(mListLinesLatLong);
            drawRutaFGC.setOptions(getPolylineFGC(mListLinesLatLong, drawRutaInicial.getLinia().getBackground()));

        }else{
            ArrayList<LatLng> mListLinesLatLong = new ArrayList<LatLng>();

            for(; indexDestino <= indexOrigen; indexDestino++){
                mListLinesLatLong.add(new LatLng(list.get(indexDestino).getLat(), list.get(indexDestino).getLng()));
            }


            drawRutaFGC.setLinesPoints(mListLinesLatLong);
            drawRutaFGC.setOptions(getPolylineFGC(mListLinesLatLong, drawRutaInicial.getLinia().getBackground()));
        }

        return drawRutaFGC;
    }

    /**
     * Sorts the given list by distance to the stop and returns the nearest point's getOrder()
     * value. The sort reorders the list it is given, and an empty list throws on get(0).
     */
    private int findNearPoint(StopJSONFGC stop, ArrayList<DrawPointRutaJSONFGC> list){

        CustomComparator comparator = new CustomComparator();

        Location stopLocation = new Location("My Origin");
        stopLocation.setLatitude(stop.getLat());
        stopLocation.setLongitude(stop.getLng());

        comparator.setLocation(stopLocation);
        Collections.sort(list, comparator);

        return list.get(0).getOrder();
    }

    /**
     * Dotted grey line (a gap then a dot, sized from dimensions), the same style as the Google
     * walking legs.
     */
    private PolylineOptions getPolyline(ArrayList<LatLng> decodePoints){

        Dot dot = new Dot();
        List<PatternItem> pattern = Arrays.<PatternItem>asList(new Gap(main.getResources().getDimension(R.dimen.general_draw_route_line_dot)), dot);

        return new PolylineOptions().addAll(decodePoints).width((int)main.getResources().getDimension(R.dimen.general_draw_route_line_witdh)).pattern(pattern).color(ContextCompat.getColor(main, R.color.colorGreyText));
    }

    /**
     * Style for Google step polylines: grey, dotted, standard route width.
     */
    private PolylineOptions getPolylineGoogle(ArrayList<LatLng> decodePoints){

        Dot dot = new Dot();
        List<PatternItem> pattern = Arrays.<PatternItem>asList(new Gap(main.getResources().getDimension(R.dimen.general_draw_route_line_dot)), dot);

        return new PolylineOptions().addAll(decodePoints).width((int)main.getResources().getDimension(R.dimen.general_draw_route_line_witdh)).pattern(pattern).color(ContextCompat.getColor(main, R.color.colorGreyText));
    }

    /**
     * Same style as the ArrayList overload, for the List that AppUtils.decodePolyline returns.
     */
    private PolylineOptions getPolylineGoogle(List<LatLng> decodePoints){

        Dot dot = new Dot();
        List<PatternItem> pattern = Arrays.<PatternItem>asList(new Gap(main.getResources().getDimension(R.dimen.general_draw_route_line_dot)), dot);

        return new PolylineOptions().addAll(decodePoints).width((int)main.getResources().getDimension(R.dimen.general_draw_route_line_witdh)).pattern(pattern).color(ContextCompat.getColor(main, R.color.colorGreyText));
    }

    /**
     * Solid line in the line's own colour; if the background string does not parse as a colour, it
     * falls back to grey.
     */
    private PolylineOptions getPolylineFGC(ArrayList<LatLng> decodePoints, String color){
        try{
            return new PolylineOptions().addAll(decodePoints).width((int)main.getResources().getDimension(R.dimen.general_draw_route_line_witdh)).color(Color.parseColor(color));

        }
        catch(Exception e){
            return new PolylineOptions().addAll(decodePoints).width((int)main.getResources().getDimension(R.dimen.general_draw_route_line_witdh)).color(ContextCompat.getColor(main, R.color.colorGreyText));
        }
    }

    /**
     * Solid grey line at the geotren width, used for the whole line before the coloured travelled
     * segment is drawn on top of it.
     */
    private PolylineOptions getPolylineGeotren(ArrayList<LatLng> decodePoints){
        return new PolylineOptions().addAll(decodePoints).width((int)main.getResources().getDimension(R.dimen.general_draw_route_geotren_line_witdh)).color(ContextCompat.getColor(main, R.color.colorGreyText));
    }

    /**
     * Fits the camera to the bounding box of every given point, with 50 px padding. The Integer
     * MIN and MAX starting values lie outside any latitude or longitude, so the first point always
     * replaces them. Any failure, such as an empty list leaving the sentinels in place or a camera
     * update the map rejects, is swallowed and the camera stays where it was.
     */
    public void centerIncidentRouteOnMap(List<LatLng> traces){
        try{
            double maxLat = Integer.MIN_VALUE;
            double minLat = Integer.MAX_VALUE;
            double maxLon = Integer.MIN_VALUE;
            double minLon = Integer.MAX_VALUE;
            for(LatLng coord : traces){
                maxLat = Math.max(coord.latitude, maxLat);
                minLat = Math.min(coord.latitude, minLat);
                maxLon = Math.max(coord.longitude, maxLon);
                minLon = Math.min(coord.longitude, minLon);
            }

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(new LatLng(maxLat, maxLon));
            builder.include(new LatLng(minLat, minLon));
            LatLngBounds bounds = builder.build();
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        }
        catch(Exception e){

        }
    }

    /**
     * Header icons read as a chain: the first recognised route icon is added alone and each later
     * one follows an arrow, so S1 then S2 show as [S1][→][S2]. Routes with no icon (-1) are
     * skipped and do not count as the first.
     */
    private void addNewIconFGCRoute(String route){
        if(route != null && !TextUtils.isEmpty(route)) {
            if(!addFirstItem){
                int resource = AppUtils.getImageId(route);
                if(resource!=-1){
                    addFirstItem = true;
                    ImageView imageView =  (ImageView)layoutInflater.inflate(R.layout.fragment_how_arrive_searches_online_item_icon, binding.liniearinflateicons, false);
                    imageView.setImageResource(resource);
                    binding.liniearinflateicons.addView(imageView);
                }
            }else{
                int resource = AppUtils.getImageId(route);
                if(resource!=-1){
                    ImageView imageView =  (ImageView)layoutInflater.inflate(R.layout.fragment_how_arrive_searches_online_item_icon, binding.liniearinflateicons, false);
                    imageView.setImageResource(R.drawable.general_arrow_right);
                    binding.liniearinflateicons.addView(imageView);
                    ImageView imageView2 =  (ImageView)layoutInflater.inflate(R.layout.fragment_how_arrive_searches_online_item_icon, binding.liniearinflateicons, false);
                    imageView2.setImageResource(resource);
                    binding.liniearinflateicons.addView(imageView2);
                }
            }
        }
    }



    //Alarma Metodos
    private boolean checkPermisionAlarm(){
        // From Android 12 (API 31) exact alarms need a user-granted permission, checked through
        // canScheduleExactAlarms; earlier versions always allow them.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            return alarmManager.canScheduleExactAlarms();
        }else{
            return true;
        }
    }

    /**
     * Reports whether this app may post notifications at all; the alarm is useless without that.
     */
    private boolean checkNotificationsEnabled(){
        return NotificationManagerCompat.from(main).areNotificationsEnabled();
    }

    /**
     * Cancels or schedules the broadcast for alarma. Both paths build the intent with the same
     * receiver class and action and use the alarm id as the request code, which is what makes a
     * later cancel match the scheduled PendingIntent; extras do not take part in the match.
     * Cancelling also removes the alarm from storage; scheduling saves it only after setExact
     * succeeds. FLAG_IMMUTABLE is the mutability flag Android 12 and later require.
     */
    private void programarDesprogramarAlarma(Alarma alarma, boolean programar){
        Log.i("Alarmas", "programarDesprogramarAlarma programar= "+programar);
        if(!programar){
            //Desprogramamos
            try {
                Intent intent = new Intent(main, MyReceiverNotificationFGC.class);
                intent.putExtra("mis", main.getString(R.string.notifications_arrive_station));
                intent.setAction("com.brilazo.fgc.notification");
                PendingIntent pendingIntent = PendingIntent.getBroadcast(main, alarma.getId(), intent, PendingIntent.FLAG_IMMUTABLE);
                pendingIntent.cancel();
                alarmManager.cancel(pendingIntent);
                main.getRealmManager().removeAlarm(alarma);
                showMessageAlert(main.getString(R.string.notifications_alarm_eliminated));
            }catch (Exception ex){
                Log.i("Alarmas", "programarDesprogramarAlarma exception= "+ex.getMessage());
            }
        }else{
            //Programamos.
            int id = (int) ((System.currentTimeMillis() & 0xfffffff));
            alarma.setId(id);
            // This key must match the lookup in loadInfo, otherwise a saved alarm would not switch
            // the button on when the screen reopens.
            if(travel.isTravelNormal())
                alarma.setNameIdentificator(travel.getFgcTravel().getSteps().get(0).getOrigin()+"_"+travel.getFgcTravel().getSteps().get(0).getDeparture()+"_"+travel.getFgcTravel().getSteps().get(travel.getFgcTravel().getSteps().size()-1).getDestination());
            else
                alarma.setNameIdentificator(travel.getFgcTravel2().getSteps().get(0).getOrigin()+"_"+travel.getFgcTravel2().getSteps().get(0).getDeparture()+"_"+travel.getFgcTravel2().getSteps().get(travel.getFgcTravel2().getSteps().size()-1).getDestination());

            Intent intent = new Intent(main, MyReceiverNotificationFGC.class);
            intent.putExtra("mis", main.getString(R.string.notifications_arrive_station));
            intent.setAction("com.brilazo.fgc.notification");
            intent.setExtrasClassLoader(Alarma.class.getClassLoader());

            Date date = alarma.getHoraAlarma();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date.getTime());

            // The alarm fires two minutes before the stored arrival time.
            calendar.add(Calendar.MINUTE, -2);
            Log.i("Alarmas", "programarDesprogramarAlarma date= "+calendar.getTime().toString());

            try {
                PendingIntent pendingIntent = PendingIntent.getBroadcast(main, id, intent, PendingIntent.FLAG_IMMUTABLE);
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                alarmaProgramada = alarma;
                main.getRealmManager().saveAlarm(alarmaProgramada);
                showMessageAlert(main.getString(R.string.notifications_alarm_programated));
            }catch (Exception ex){
                Log.i("Alarmas", "programarDesprogramarAlarma exception= "+ex.getMessage());
            }
        }
    }

    /**
     * Builds alarmaProgramada with the arrival time of the last step of the final section (the
     * second section on two-section journeys). It returns false, clearing alarmaProgramada, when
     * no arrival time can be parsed or when the arrival is more than three minutes in the past.
     * With the current time 10:00 the limit is 9:57, so an arrival at 9:58 passes and one at 9:56
     * is rejected.
     */
    private boolean setAlarma(){
        try{
            alarmaProgramada = new Alarma();

            FGCTrips trip = null;
            if(travel.isTravelNormal())
                trip = travel.getFgcTravel();
            else
                trip = travel.getFgcTravel2();

            if(trip!=null && trip.getSteps()!=null && !trip.getSteps().isEmpty()){
                FGCSteps fgcSteps = trip.getSteps().get(trip.getSteps().size()-1);
                String date = fgcSteps.getDate() + " " + fgcSteps.getArrival();

                try {
                    alarmaProgramada.setHoraAlarma(new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(date));
                } catch (ParseException e) {
                    Log.i("Alarmas", "setAlarma exception= "+e.getMessage());
                }
            }

            if(alarmaProgramada.getHoraAlarma()!=null){
                //Comprobamos que la hora de llegada no sea anterior a la hora actual menos 3 minutos.
                Calendar limitCal = Calendar.getInstance();
                limitCal.setTime(new Date());
                limitCal.add(Calendar.MINUTE, -3);

                Date limite  = new Date();
                limite.setTime(limitCal.getTimeInMillis());

                if(alarmaProgramada.getHoraAlarma().getTime() < limite.getTime()){
                    alarmaProgramada = null;
                    return false;
                }else{
                    return true;
                }
            }else{
                alarmaProgramada = null;
                return false;
            }
        }catch (Exception ex){
            Log.i("Alarmas", "setAlarma exception= "+ex.getMessage());
            return false;
        }
    }

    /**
     * When a message is already showing, it is hidden at once with a zero-length fade before the
     * new one starts; otherwise the new message is shown directly.
     */
    private void showMessageAlert(String menssage){

        if(binding.notificationsText.getVisibility()==View.VISIBLE) {
            ObjectAnimator alphaAtras = ObjectAnimator.ofFloat(binding.notificationsText, "alpha", 1, 0).setDuration(0);
            alphaAtras.setInterpolator(new LinearInterpolator());

            AnimatorSet animatorAtras = new AnimatorSet();
            animatorAtras.setInterpolator(new DecelerateInterpolator());
            animatorAtras.play(alphaAtras);

            animatorAtras.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    binding.notificationsText.setVisibility(View.INVISIBLE);
                    showAlert(menssage);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animatorAtras.start();
        }else{
            showAlert(menssage);
        }
    }

    /**
     * Fades the message in over 300 ms, holds it for 1000 ms plus 20 ms per character, then fades
     * it out over 300 ms and sets it to GONE. A 30-character message stays 1600 ms after the
     * fade-in. Exceptions in the delayed hide are ignored in case the views no longer exist.
     */
    private void showAlert(String menssage){
        int count = menssage.length();
        int duradaMissatge = 1000+(count*20);

        binding.notificationsText.setText(menssage);
        ObjectAnimator alphaAtras = ObjectAnimator.ofFloat(binding.notificationsText, "alpha", 0, 1).setDuration(300);
        alphaAtras.setInterpolator(new LinearInterpolator());

        AnimatorSet animatorAtras = new AnimatorSet();
        animatorAtras.setInterpolator(new DecelerateInterpolator());
        animatorAtras.play(alphaAtras);

        animatorAtras.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animator) {
                binding.notificationsText.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animator animator) {
                try{
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            try {
                                ObjectAnimator alphaAtras = ObjectAnimator.ofFloat(binding.notificationsText, "alpha", 1, 0).setDuration(300);
                                alphaAtras.setInterpolator(new DecelerateInterpolator());

                                AnimatorSet animatorAtras = new AnimatorSet();
                                animatorAtras.setInterpolator(new DecelerateInterpolator());
                                animatorAtras.play(alphaAtras);

                                animatorAtras.addListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        binding.notificationsText.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {

                                    }
                                });
                                animatorAtras.start();
                            }catch (Exception ignored){
                            }
                        }
                    }, duradaMissatge);
                }catch (Exception ignored){
                }
            }
            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorAtras.start();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The time of every marker tap is stored under "GeotrenBanner" in shared preferences, for
        // stop markers as well as trains.
        SharedPreferencesManager.putLong(main, "GeotrenBanner", new Date().getTime());
        // Only train markers carry a GeotrenInfo tag, set in addMarker; stop markers have none, so
        // tapping them opens no panel.
        GeotrenInfo tagInfo = (GeotrenInfo) marker.getTag();

        if(tagInfo!=null){

            // Every occupation label and icon is hidden first, so a panel reused from a previous
            // train shows only what this train fills in.
            binding.layoutGeotren.txvGeotrenOccupationPercent.setVisibility(View.GONE);
            binding.layoutGeotren.txvGeotrenOcupation1.setVisibility(View.GONE);
            binding.layoutGeotren.txvGeotrenOcupation2.setVisibility(View.GONE);
            binding.layoutGeotren.txvGeotrenOcupation3.setVisibility(View.GONE);
            binding.layoutGeotren.txvGeotrenOcupation4.setVisibility(View.GONE);
            binding.layoutGeotren.imvGeotrenOcupation1.setVisibility(View.GONE);
            binding.layoutGeotren.imvGeotrenOcupation2.setVisibility(View.GONE);
            binding.layoutGeotren.imvGeotrenOcupation3.setVisibility(View.GONE);
            binding.layoutGeotren.imvGeotrenOcupation4.setVisibility(View.GONE);
            binding.layoutGeotren.imvGeotrenOcupationX31.setVisibility(View.GONE);
            binding.layoutGeotren.imvGeotrenOcupationX32.setVisibility(View.GONE);
            binding.layoutGeotren.imvGeotrenOcupationX33.setVisibility(View.GONE);


            binding.layoutGeotren.txvGeotrenInfoClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.layoutGeotren.relgeotreninfo.setVisibility(View.GONE);

                    binding.layoutGeotren.geotrenStopsInfo.setVisibility(View.GONE);
                    binding.layoutGeotren.geotrenMainInfo.setVisibility(View.VISIBLE);
                }
            });

            int imgid = AppUtils.getImageId(tagInfo.line);
            if(imgid!=-1)
                binding.layoutGeotren.imvGeotrenLineImage.setImageResource(imgid);

            binding.layoutGeotren.txvGeotrenLineName.setText(tagInfo.line_name);

            // The feed's literal "null" string is treated like a missing station, and the text
            // then reads as a moving train.
            if(tagInfo.station!=null && !tagInfo.station.equals("null")) {
                binding.layoutGeotren.txvGeotrenStationName.setText(tagInfo.station);
            }else{
                binding.layoutGeotren.txvGeotrenStationName.setText(main.getString(R.string.comarribar_route_geotren_circulando));
            }

            if(tagInfo.onTime) {
                binding.layoutGeotren.txvGeotrenTime.setText(main.getString(R.string.comarribar_route_geotren_en_hora));
            }else{
                binding.layoutGeotren.txvGeotrenTime.setText(main.getString(R.string.comarribar_route_geotren_retraso));
            }

            // When the train has occupation data, the background parse has added exactly four
            // entries, in the order m1, mi, ri, m2, so indexes 0 to 3 always exist. A unit code
            // starting with "3" keeps the "3NN3NN" placeholder; any other is cut to its first
            // three characters, so "113…" becomes "113". A leading "1" selects the four-wagon
            // drawing and anything else the three-wagon one.
            if(!tagInfo.occupation.isEmpty() ){
                String units = "3NN3NN";
                if(!tagInfo.unit.substring(0, 1).equals("3")){
                    units = tagInfo.unit.substring(0, 3);
                }

                if(units.substring(0, 1).equals("1")){
                    // Direction "A" fills the wagon icons in reverse order and passes sentido 0,
                    // so the percentage labels are placed mirrored as well. Each call is wrapped
                    // separately, so a threshold lookup failing for one wagon leaves the others
                    // drawn.
                    if(tagInfo.direction.equals("A")){
                        //SENTIT INVERS.
                        //0=4, 1=3, 2=2, 3=1
                        binding.layoutGeotren.imvGeotrenTrainImage.setImageDrawable(requireContext().getDrawable(R.drawable.tren_derech));
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupation4, tagInfo.occupation.get(0).intValue(), tagInfo.wagonsType.get(0), units, 0);
                        } catch (JSONException ignored) {
                        }
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupation3, tagInfo.occupation.get(1).intValue(), tagInfo.wagonsType.get(1), units, 0);
                        } catch (JSONException ignored) {
                        }
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupation2, tagInfo.occupation.get(2).intValue(), tagInfo.wagonsType.get(2), units, 0);
                        } catch (JSONException ignored) {
                        }
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupation1, tagInfo.occupation.get(3).intValue(), tagInfo.wagonsType.get(3), units, 0);
                        } catch (JSONException ignored) {
                        }
                    }else{
                        //SENTIT NORMAL
                        //0=1, 1=2, 2=3, 3=4
                        binding.layoutGeotren.imvGeotrenTrainImage.setImageDrawable(requireContext().getDrawable(R.drawable.tren_derech));

                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupation1, tagInfo.occupation.get(0).intValue(), tagInfo.wagonsType.get(0), units, 1);
                        } catch (JSONException ignored) {
                        }
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupation2, tagInfo.occupation.get(1).intValue(), tagInfo.wagonsType.get(1), units, 1);
                        } catch (JSONException ignored) {
                        }
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupation3, tagInfo.occupation.get(2).intValue(), tagInfo.wagonsType.get(2), units, 1);
                        } catch (JSONException ignored) {
                        }
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupation4, tagInfo.occupation.get(3).intValue(), tagInfo.wagonsType.get(3), units, 1);
                        } catch (JSONException ignored) {
                        }
                    }
                }else{
                    // The three-wagon drawing uses only the first three entries (m1, mi, ri),
                    // again reversed for direction "A".
                    if(tagInfo.direction.equals("A")){
                        //SENTIT INVERS.
                        //0=3, 1=2, 2=1
                        binding.layoutGeotren.imvGeotrenTrainImage.setImageDrawable(requireContext().getDrawable(R.drawable.tren_derechx_3));
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupationX33, tagInfo.occupation.get(0).intValue(), tagInfo.wagonsType.get(0), units, 0);
                        } catch (JSONException ignored) {
                        }
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupationX32, tagInfo.occupation.get(1).intValue(), tagInfo.wagonsType.get(1), units, 0);
                        } catch (JSONException ignored) {
                        }
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupationX31, tagInfo.occupation.get(2).intValue(), tagInfo.wagonsType.get(2), units, 0);
                        } catch (JSONException ignored) {
                        }
                    }else{
                        //SENTIT NORMAL
                        //0=1, 1=2, 2=3
                        binding.layoutGeotren.imvGeotrenTrainImage.setImageDrawable(requireContext().getDrawable(R.drawable.tren_derechx_3));
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupationX31, tagInfo.occupation.get(0).intValue(), tagInfo.wagonsType.get(0), units, 1);
                        } catch (JSONException ignored) {
                        }
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupationX32, tagInfo.occupation.get(1).intValue(), tagInfo.wagonsType.get(1), units, 1);
                        } catch (JSONException ignored) {
                        }
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupationX33, tagInfo.occupation.get(2).intValue(), tagInfo.wagonsType.get(2), units, 1);
                        } catch (JSONException ignored) {
                        }

                    }
                }


                binding.layoutGeotren.frlGeotrenOccupation.setVisibility(View.VISIBLE);
                binding.layoutGeotren.txvGeotrenNoOccupation.setVisibility(View.GONE);
            }else{
                binding.layoutGeotren.frlGeotrenOccupation.setVisibility(View.GONE);
                binding.layoutGeotren.txvGeotrenNoOccupation.setVisibility(View.VISIBLE);
            }

            binding.layoutGeotren.lnlGeotrenStopsOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.layoutGeotren.geotrenMainInfo.setVisibility(View.GONE);
                    binding.layoutGeotren.geotrenStopsInfo.setVisibility(View.VISIBLE);
                }
            });

            binding.layoutGeotren.lnlGeotrenStopsClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.layoutGeotren.geotrenStopsInfo.setVisibility(View.GONE);
                    binding.layoutGeotren.geotrenMainInfo.setVisibility(View.VISIBLE);
                }
            });

            // The stop list is scrolled to the top and rebuilt for each tap, so no stops are
            // carried over from the previous train.
            if(!tagInfo.nextStops.isEmpty()){
                binding.layoutGeotren.scrollstops.scrollTo(0, 0);
                binding.layoutGeotren.grvGeotrenStopsList.removeAllViews();
                RelativeLayout relativeLayout;
                for(String nameStop : tagInfo.nextStops){
                    relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.fragment_howarrive_online_rute_item_geotren_stop, binding.layoutGeotren.grvGeotrenStopsList, false);
                    TextView nombre = relativeLayout.findViewById(R.id.txv_geotren_stop_list_name);
                    nombre.setText(nameStop);
                    binding.layoutGeotren.grvGeotrenStopsList.addView(relativeLayout);
                }

                binding.layoutGeotren.grvGeotrenStopsList.setVisibility(View.VISIBLE);
            }else{
                binding.layoutGeotren.grvGeotrenStopsList.removeAllViews();
                binding.layoutGeotren.grvGeotrenStopsList.setVisibility(View.INVISIBLE);
            }

            binding.layoutGeotren.relgeotreninfo.setVisibility(View.VISIBLE);

        }
        // Returning false lets the map also run its default marker handling after the panel opens.
        return false;
    }

    /**
     * Colours one wagon icon and may set a percentage label. The thresholds default to 70 and 145
     * persons with a maximum of 200, and they are replaced when lindars_ocupacio has an entry
     * whose "unitat" equals gsx and whose "tipus" equals drv. The percentage is round(total /
     * maxim × 100), so 90 persons against 200 give 45%. The icon colour compares raw persons, not
     * the percentage.
     */
    private void setOccupationIconColor(ImageView imageView, double total, String drv, String gsx, int sentido) throws JSONException {
        int llindarBaix = 70;
        int llindarAlt = 145;
        double maxim = 200;
        // calcular els llindars
        // cercar el que toqué al Json per comparar
        for(int i=0; i<lindars_ocupacio.getJSONArray("llindars_ocupacio").length();i++){
            JSONObject json = ((JSONObject)lindars_ocupacio.getJSONArray("llindars_ocupacio").get(i));
            if(json.getString("unitat").equals(gsx) ){
                for(int j=0; j<json.getJSONArray("vago").length(); j++) {
                    JSONObject vago_grup = ((JSONObject) json.getJSONArray("vago").get(j));
                    if(vago_grup.getString("tipus").equals(drv)){
                        llindarBaix = vago_grup.getJSONArray("rangos").getInt(0);
                        llindarAlt = vago_grup.getJSONArray("rangos").getInt(1);
                        maxim = vago_grup.getInt("max");
                    }
                }
            }
        }

        long percen = Math.round(total / maxim * 100);

        // Units "113" and "114" get a percentage on each wagon; which label each wagon type fills
        // depends on sentido. Other units show one overall percentage, taken from m1 only, with a
        // floor of 1% for units starting with "3" and 5% for the rest.
        if( gsx.equals("113") || gsx.equals("114") ){
            if ( percen < 1){
                percen=1;
            }
            String textPercentatge = percen+"%";
            if (sentido == 1) {
                switch (drv) {
                    case "m1":
                        binding.layoutGeotren.txvGeotrenOcupation1.setText(textPercentatge);
                        binding.layoutGeotren.txvGeotrenOcupation1.setVisibility(View.VISIBLE);
                        break;
                    case "m2":
                        binding.layoutGeotren.txvGeotrenOcupation4.setText(textPercentatge);
                        binding.layoutGeotren.txvGeotrenOcupation4.setVisibility(View.VISIBLE);
                        break;
                    case "ri":
                        binding.layoutGeotren.txvGeotrenOcupation3.setText(textPercentatge);
                        binding.layoutGeotren.txvGeotrenOcupation3.setVisibility(View.VISIBLE);
                        break;
                    case "mi":
                        binding.layoutGeotren.txvGeotrenOcupation2.setText(textPercentatge);
                        binding.layoutGeotren.txvGeotrenOcupation2.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                switch (drv) {
                    case "m1":
                        binding.layoutGeotren.txvGeotrenOcupation4.setText(textPercentatge);
                        binding.layoutGeotren.txvGeotrenOcupation4.setVisibility(View.VISIBLE);
                        break;
                    case "m2":
                        binding.layoutGeotren.txvGeotrenOcupation1.setText(textPercentatge);
                        binding.layoutGeotren.txvGeotrenOcupation1.setVisibility(View.VISIBLE);
                        break;
                    case "ri":
                        binding.layoutGeotren.txvGeotrenOcupation2.setText(textPercentatge);
                        binding.layoutGeotren.txvGeotrenOcupation2.setVisibility(View.VISIBLE);
                        break;
                    case "mi":
                        binding.layoutGeotren.txvGeotrenOcupation3.setText(textPercentatge);
                        binding.layoutGeotren.txvGeotrenOcupation3.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }else if( drv.equals("m1") ){
            if ( gsx.substring(0,1).equals("3")){
                if ( percen < 1){
                    percen=1;
                }
            } else {
                if ( percen < 5){
                    percen=5;
                }
            }
            String textPercentatge = percen+"%";
            binding.layoutGeotren.txvGeotrenOccupationPercent.setText(textPercentatge);
            binding.layoutGeotren.txvGeotrenOccupationPercent.setVisibility(View.VISIBLE);
        }

        // posar el icono que cal
        imageView.setVisibility(View.VISIBLE);

        // With the default thresholds, 60 persons give green, 100 give orange and 150 give red.
        if(total <= llindarBaix){
            imageView.setImageDrawable(requireContext().getDrawable(R.drawable.icono_tres_verde));
        }else if(total <= llindarAlt){
            imageView.setImageDrawable(requireContext().getDrawable(R.drawable.icono_tres_naranja));
        }else {
            imageView.setImageDrawable(requireContext().getDrawable(R.drawable.icono_tres_rojo));
        }
    }

    /**
     * Removes the markers from the map only; the caller clears the list afterwards.
     */
    private void removeAllTrainsGeotren() {
        for (Marker marker : listTrainsGeotren) {
            marker.remove();
        }
    }

    // Add marker in Google Maps
    private void addMarker(GeotrenInfo geotrenInfo) {

        // Picks one of three icons: at a station, moving with direction "A", or moving in the
        // other direction. Each icon is tinted with the line colour. The GeotrenInfo tag is what
        // onMarkerClick reads back later. The map must already exist, which holds because this
        // runs from the geotren onPostExecute.
        Marker marker = null;

        if (geotrenInfo.station != null && !geotrenInfo.station.equals("null")) {
            // Train at a station
            Bitmap bm = changeBitmapColor(BitmapFactory.decodeResource(main.getResources(), R.drawable.tren_geotren_blank), getColorLine(geotrenInfo.line) );
            marker = googleMap.addMarker(new MarkerOptions()
                    .position(geotrenInfo.position)
                    .icon(BitmapDescriptorFactory.fromBitmap(bm)));
        }
        else if(geotrenInfo.direction.equals("A")){
            // Train moving, direction arrow
            Bitmap bm = changeBitmapColor(BitmapFactory.decodeResource(main.getResources(), R.drawable.tren_geotren_felcha_arriba_blank), getColorLine(geotrenInfo.line) );
            marker = googleMap.addMarker(new MarkerOptions()
                    .position(geotrenInfo.position)
                    .icon(BitmapDescriptorFactory.fromBitmap(bm)));
        }
        else {
            Bitmap bm = changeBitmapColor(BitmapFactory.decodeResource(main.getResources(), R.drawable.tren_geotren_flecha_abajo_blank), getColorLine(geotrenInfo.line) );
            marker = googleMap.addMarker(new MarkerOptions()
                    .position(geotrenInfo.position)
                    .icon(BitmapDescriptorFactory.fromBitmap(bm)));
        }

        if(marker != null){
            marker.setTag(geotrenInfo);
            listTrainsGeotren.add(marker);
        }


    }

    /**
     * Returns the parsed background colour of the first loaded route whose id matches, or -1,
     * which as an int colour is opaque white. A bad colour string throws from Color.parseColor.
     */
    private int getColorLine(String line) {

        for(DrawRutaJSONFGC item : drawRutaJSONFGCList){
            if(item.getLinia().getId().equalsIgnoreCase(line))
                return Color.parseColor(item.getLinia().getBackground());
        }

        return -1;
    }

    /**
     * Copies the bitmap as mutable and redraws the copy onto itself through a LightingColorFilter
     * that multiplies each pixel's channels by color. A white source takes the line colour, and
     * with white (-1) the icon keeps its own colours.
     */
    public static Bitmap changeBitmapColor(Bitmap sourceBitmap, int color) {
        Bitmap resultBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);

        Paint paint = new Paint();
        ColorFilter filter = new LightingColorFilter(color, 1);
        paint.setColorFilter(filter);

        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(resultBitmap, 0, 0, paint);

        return resultBitmap;
    }

    /**
     * Fetches the live train feed with a plain GET: 15 s connect timeout, 10 s read timeout, no
     * redirects followed and no caching. The body lines are joined without newlines. Any non-200
     * response or exception returns "", which makes the JSON parse in asyncGetGeotren fail, so
     * that run adds no trains.
     */
    private String geotrenAPICall(){
        StringBuilder sb = new StringBuilder();

        try {

            URL url = new URL(com.brilazo.fgc.ws.WSController.getGeotrenURL());

            HttpURLConnection conn = (HttpURLConnection) url
                    .openConnection();

            conn.setReadTimeout(10000);
            conn.setConnectTimeout(15000);
            conn.setDoInput(true);
            conn.setDoOutput(false);
            conn.setInstanceFollowRedirects(false);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setUseCaches (false);

            conn.connect();

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream in = conn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                String linea;
                while ((linea = reader.readLine()) != null) {
                    sb.append(linea);
                }
                reader.close();
            }

            conn.disconnect();
        } catch (Exception e) {
        }

        return sb.toString();

    }




    /**
     * Opens the park-and-ride page in the in-app WebView. JavaScript is enabled, a progress
     * indicator follows the load, and WebViewClientButtons handles links and shows the back and
     * forward arrows. The language is matched exactly here, whereas the TalkBack path uses
     * contains; anything unmatched loads the Catalan page.
     */
    private void initWebViewParkRide(){
        main.trackPage("Principal/HorarisIItineraris/DescripciodelViatje/Aparcament");
        binding.relwebviewpark.setVisibility(View.VISIBLE);
        binding.heatherTitWebviews.setText(main.getString(R.string.comarribar_route_parkride_tit));
        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        binding.webview.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                if (newProgress >= 100) // done loading
                    binding.progresDialog.setVisibility(View.INVISIBLE);
                else
                    binding.progresDialog.setVisibility(View.VISIBLE);
            }
        });

        // Apply WebViewClientButtons controller
        WebViewClientButtons client = new WebViewClientButtons();
        binding.webview.setWebViewClient(client);

        // Apply URL depending on Language
        switch (LocalHelper.getLanguage(requireContext())) {
            case "ca":
                binding.webview.loadUrl( "https://www.fgc.cat/aparcaments-denllac/?webview=true&cookies=ko" );
                break;
            case "en":
                binding.webview.loadUrl( "https://www.fgc.cat/en/parkrider/?webview=true&cookies=ko" );
                break;
            case "es":
                binding.webview.loadUrl( "https://www.fgc.cat/es/aparcamientos-de-enlace/?webview=true&cookies=ko" );
                break;
            default:
                binding.webview.loadUrl( "https://www.fgc.cat/aparcaments-denllac/?webview=true&cookies=ko" );
                break;
        }

        // The navigation arrows start hidden; onPageFinished reveals each one only when the
        // WebView can move in that direction.
        binding.webAtras.setVisibility(View.INVISIBLE);
        binding.webAtras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack();
                }
            }
        });

        binding.webAdelante.setVisibility(View.INVISIBLE);
        binding.webAdelante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webview.canGoForward()) {
                    binding.webview.goForward();
                }
            }
        });
    }

    /**
     * Same setup as initWebViewParkRide, for the bike and scooter page with its own title and
     * tracking name.
     */
    private void initWebViewPatinet(){

        main.trackPage("Principal/HorarisIItineraris/DescripciodelViatje/BiciPatinet");
        binding.relwebviewpark.setVisibility(View.VISIBLE);
        binding.heatherTitWebviews.setText(main.getString(R.string.new_detall_cerca_patinet_title));
        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        binding.webview.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                if (newProgress >= 100) // done loading
                    binding.progresDialog.setVisibility(View.INVISIBLE);
                else
                    binding.progresDialog.setVisibility(View.VISIBLE);
            }
        });

        // Apply WebViewClientButtons controller
        WebViewClientButtons client = new WebViewClientButtons();
        binding.webview.setWebViewClient(client);

        // Apply URL depending on Language
        switch (LocalHelper.getLanguage(requireContext())) {
            case "ca":
                binding.webview.loadUrl( "https://www.fgc.cat/bici-tancats/?webview=true&cookies=ko" );
                break;
            case "en":
                binding.webview.loadUrl( "https://www.fgc.cat/en/bici-tancats/?webview=true&cookies=ko" );
                break;
            case "es":
                binding.webview.loadUrl( "https://www.fgc.cat/es/bici-tancats/?webview=true&cookies=ko" );
                break;
            default:
                binding.webview.loadUrl( "https://www.fgc.cat/bici-tancats/?webview=true&cookies=ko" );
                break;
        }

        binding.webAtras.setVisibility(View.INVISIBLE);
        binding.webAtras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack();
                }
            }
        });

        binding.webAdelante.setVisibility(View.INVISIBLE);
        binding.webAdelante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webview.canGoForward()) {
                    binding.webview.goForward();
                }
            }
        });
    }

    /**
     * Clearing isVisible stops the geotren loop: an in-flight run draws nothing and schedules no
     * further run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        isVisible = false;

    }

    /**
     * Each tick rewrites the countdown from dateSortidaTren and posts the next tick a second
     * later. onPause and onDestroy remove it, and onResume posts it again.
     */
    private void initTimerSalida(){
        runnable = new Runnable() {
            @Override
            public void run() {

                if(dateSortidaTren != null ) {
                    binding.txtTimer.setText(TimerUtils.getTiempoHastaSalida(main,dateSortidaTren));
                }
                else
                    handler.removeCallbacks(runnable);

                handler.postDelayed(runnable, 1000);
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void onPause() {
        // Stops the countdown while the screen is not in the foreground.
        handler.removeCallbacks(runnable);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Removes the pending tick so the handler does not keep running the countdown after the
        // fragment is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();

    }

    @Override
    public void onResume() {

        super.onResume();
        // Removing before posting keeps the runnable from being scheduled twice; runnable is null
        // when the timer was never started, as under TalkBack.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 1000);
        }

    }

    // Moves the TalkBack focus to the given view after a delay
    private void setAccessibilityFocus(View view, int delay) {
        if (main.getAppUtils().isTalkBackEnabled()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.v("Invidents", " relTotal.requestFocus()");
                        // TalkBack is checked again when the runnable fires, and a view that
                        // already has focus is left alone, so repeated calls do not re-announce
                        // it.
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

    // Builds the route polylines of the trip and groups them into linesRutes
    protected class InitTaskDrawRoute extends AsyncTask<Context, String, String> {
        /**
         * Set when any exception stops doInBackground; onPostExecute then skips the polylines and
         * live polling but still adds the stop markers and fits the camera.
         */
        boolean errorGeneral = false;

        @Override
        protected void onPreExecute() {
            // Shows the map loading overlay; both branches of onPostExecute hide it again.
            super.onPreExecute();
            Log.v("Localitzador", "InitTaskLoadRuta");
            binding.relLoadingMap.setVisibility(View.VISIBLE);
        }

        /**
         * Runs off the main thread and only builds data; nothing touches the map until
         * onPostExecute. For a normal journey there are four columns: full lines, the walk to the
         * first station, the travelled segments and the walk from the last station. For two
         * sections there are six: full lines, the first walk, the first section's segments, the
         * walk between stations, the second section's segments and the final walk. A Google-only
         * journey gets one column of Google steps, or, with drawGeotrenWithGoogle, separate
         * columns for local routes and Google steps.
         */
        @Override
        protected String doInBackground(Context... params) {
            // A fresh list is built on each run; onPostExecute reads the one this run assigned.
            linesRutes = new ArrayList<>();
            try {
                JSONFGCController jsonController = new JSONFGCController();
                if (!travel.isGoogleTravel()) {
                    if (travel.isTravelNormal()) {
                        ArrayList<GeotrenPolyline> column0 = new ArrayList<>();
                        ArrayList<GeotrenPolyline> column1 = new ArrayList<>();
                        ArrayList<GeotrenPolyline> column2 = new ArrayList<>();
                        ArrayList<GeotrenPolyline> column3 = new ArrayList<>();
                        FGCTrips fgcTrips = travel.getFgcTravel();
                        if(fgcTrips !=null && fgcTrips.getSteps() !=null && !fgcTrips.getSteps().isEmpty()){
                            // Trains sit at the even step indexes, as in addNewTravelFGC. Each one
                            // contributes the whole line to column0 and its travelled slice to
                            // column2, so the slice is drawn after its grey base.
                            if(fgcTrips.getSteps().size()==1){
                                // The corrected id is used for the asset lookup and for
                                // listLinesFGC, which keeps each id once and later filters the
                                // live trains.
                                String lineRuta = correctorRoute(fgcTrips.getSteps().get(0).getRoute());
                                DrawRutaJSONFGC ruta = jsonController.getPointsFromJsonRoute(main,lineRuta);
                                if (ruta != null) {
                                    drawRutaJSONFGCList.add(ruta);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta)){
                                        listLinesFGC.add(lineRuta);
                                    }
                                    // A slice is kept only when it has points; an empty slice
                                    // would add an empty polyline.
                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips.getSteps().get(0), ruta);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column2.add(rutSegment2);
                                    }
                                }
                            } else if(fgcTrips.getSteps().size()==3){
                                String lineRuta1 = correctorRoute(fgcTrips.getSteps().get(0).getRoute());
                                DrawRutaJSONFGC ruta1 = jsonController.getPointsFromJsonRoute(main,lineRuta1);
                                if (ruta1 != null) {
                                    drawRutaJSONFGCList.add(ruta1);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta1);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta1.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta1)){
                                        listLinesFGC.add(lineRuta1);
                                    }

                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips.getSteps().get(0), ruta1);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column2.add(rutSegment2);
                                    }
                                }

                                String lineRuta2 = correctorRoute(fgcTrips.getSteps().get(2).getRoute());
                                DrawRutaJSONFGC ruta2 = jsonController.getPointsFromJsonRoute(main,lineRuta2);
                                if (ruta2 != null) {
                                    drawRutaJSONFGCList.add(ruta2);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta2);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta2.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta2)){
                                        listLinesFGC.add(lineRuta2);
                                    }

                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips.getSteps().get(2), ruta2);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column2.add(rutSegment2);
                                    }
                                }
                            } else if(fgcTrips.getSteps().size()==5){
                                String lineRuta1 = correctorRoute(fgcTrips.getSteps().get(0).getRoute());
                                DrawRutaJSONFGC ruta1 = jsonController.getPointsFromJsonRoute(main,lineRuta1);
                                if (ruta1 != null) {
                                    drawRutaJSONFGCList.add(ruta1);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta1);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta1.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta1)){
                                        listLinesFGC.add(lineRuta1);
                                    }

                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips.getSteps().get(0), ruta1);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column2.add(rutSegment2);
                                    }
                                }

                                String lineRuta2 = correctorRoute(fgcTrips.getSteps().get(2).getRoute());
                                DrawRutaJSONFGC ruta2 = jsonController.getPointsFromJsonRoute(main,lineRuta2);
                                if (ruta2 != null) {
                                    drawRutaJSONFGCList.add(ruta2);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta2);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta2.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta2)){
                                        listLinesFGC.add(lineRuta2);
                                    }

                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips.getSteps().get(2), ruta2);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column2.add(rutSegment2);
                                    }
                                }

                                String lineRuta3 = correctorRoute(fgcTrips.getSteps().get(4).getRoute());
                                DrawRutaJSONFGC ruta3 = jsonController.getPointsFromJsonRoute(main,lineRuta3);
                                if (ruta3 != null) {
                                    drawRutaJSONFGCList.add(ruta3);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta3);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta3.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta3)){
                                        listLinesFGC.add(lineRuta3);
                                    }

                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips.getSteps().get(4), ruta3);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column2.add(rutSegment2);
                                    }
                                }
                            }
                        }
                        // The walking legs are Google polylines, decoded point by point with
                        // AppUtils.decodePolyline into dotted grey lines.
                        if(travel.getTravelOriginToEstation()!=null){
                            ArrayList<GoogleLegs> legsGoogleOriginToEstation = travel.getTravelOriginToEstation().getLegs();
                            if (legsGoogleOriginToEstation!=null && !legsGoogleOriginToEstation.isEmpty()){
                                for (GoogleLegs legsGoogleIter : legsGoogleOriginToEstation) {
                                    if (legsGoogleIter.getSteps() != null && !legsGoogleIter.getSteps().isEmpty()) {
                                        for (GoogleStep stepsInter : legsGoogleIter.getSteps()) {
                                            String polyLine1 = stepsInter.getPolyline().getPoints();
                                            GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                            List<LatLng> latlngRutaGoogle = AppUtils.decodePolyline(polyLine1);
                                            rutaGoogle.setOptions(getPolylineGoogle(latlngRutaGoogle));
                                            rutaGoogle.setLinesPoints(new ArrayList<>(latlngRutaGoogle));
                                            column1.add(rutaGoogle);
                                        }
                                    }
                                }
                            }
                        }
                        if(travel.getTravelEstationToDestiny()!=null){
                            ArrayList<GoogleLegs> legsGoogleDestinyToEstation = travel.getTravelEstationToDestiny().getLegs();
                            if (legsGoogleDestinyToEstation!=null && !legsGoogleDestinyToEstation.isEmpty()){
                                for (GoogleLegs legsGoogleIter : legsGoogleDestinyToEstation) {
                                    if (legsGoogleIter.getSteps() != null && !legsGoogleIter.getSteps().isEmpty()) {
                                        for (GoogleStep stepsInter : legsGoogleIter.getSteps()) {
                                            String polyLine1 = stepsInter.getPolyline().getPoints();
                                            GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                            List<LatLng> latlngRutaGoogle = AppUtils.decodePolyline(polyLine1);
                                            rutaGoogle.setOptions(getPolylineGoogle(latlngRutaGoogle));
                                            rutaGoogle.setLinesPoints(new ArrayList<>(latlngRutaGoogle));
                                            column3.add(rutaGoogle);
                                        }
                                    }
                                }
                            }
                        }
                        linesRutes.add(column0);
                        linesRutes.add(column1);
                        linesRutes.add(column2);
                        linesRutes.add(column3);
                    } else {
                        ArrayList<GeotrenPolyline> column0 = new ArrayList<>();
                        ArrayList<GeotrenPolyline> column1 = new ArrayList<>();
                        ArrayList<GeotrenPolyline> column2 = new ArrayList<>();
                        ArrayList<GeotrenPolyline> column3 = new ArrayList<>();
                        ArrayList<GeotrenPolyline> column4 = new ArrayList<>();
                        ArrayList<GeotrenPolyline> column5 = new ArrayList<>();
                        FGCTrips fgcTrips = travel.getFgcTravel();
                        if(fgcTrips !=null && fgcTrips.getSteps() !=null && !fgcTrips.getSteps().isEmpty()){
                            // The first section handles one or three steps; its slices go to
                            // column2.
                            if(fgcTrips.getSteps().size()==1){
                                String lineRuta = correctorRoute(fgcTrips.getSteps().get(0).getRoute());
                                DrawRutaJSONFGC ruta = jsonController.getPointsFromJsonRoute(main,lineRuta);
                                if (ruta != null) {
                                    drawRutaJSONFGCList.add(ruta);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta)){
                                        listLinesFGC.add(lineRuta);
                                    }
                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips.getSteps().get(0), ruta);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column2.add(rutSegment2);
                                    }
                                }
                            } else if(fgcTrips.getSteps().size()==3){
                                String lineRuta1 = correctorRoute(fgcTrips.getSteps().get(0).getRoute());
                                DrawRutaJSONFGC ruta1 = jsonController.getPointsFromJsonRoute(main,lineRuta1);
                                if (ruta1 != null) {
                                    drawRutaJSONFGCList.add(ruta1);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta1);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta1.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta1)){
                                        listLinesFGC.add(lineRuta1);
                                    }

                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips.getSteps().get(0), ruta1);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column2.add(rutSegment2);
                                    }
                                }

                                String lineRuta2 = correctorRoute(fgcTrips.getSteps().get(2).getRoute());
                                DrawRutaJSONFGC ruta2 = jsonController.getPointsFromJsonRoute(main,lineRuta2);
                                if (ruta2 != null) {
                                    drawRutaJSONFGCList.add(ruta2);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta2);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta2.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta2)){
                                        listLinesFGC.add(lineRuta2);
                                    }

                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips.getSteps().get(2), ruta2);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column2.add(rutSegment2);
                                    }
                                }
                            }
                        }

                        // The second section also handles one or three steps; its full lines join
                        // column0 and its slices go to column4, so both sections' slices are drawn
                        // after every base line.
                        FGCTrips fgcTrips2 = travel.getFgcTravel2();
                        if(fgcTrips2 !=null && fgcTrips2.getSteps() !=null && !fgcTrips2.getSteps().isEmpty()){
                            if(fgcTrips2.getSteps().size()==1){
                                String lineRuta = correctorRoute(fgcTrips2.getSteps().get(0).getRoute());
                                DrawRutaJSONFGC ruta = jsonController.getPointsFromJsonRoute(main,lineRuta);
                                if (ruta != null) {
                                    drawRutaJSONFGCList.add(ruta);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta)){
                                        listLinesFGC.add(lineRuta);
                                    }
                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips2.getSteps().get(0), ruta);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column4.add(rutSegment2);
                                    }
                                }
                            } else if(fgcTrips2.getSteps().size()==3){
                                String lineRuta1 = correctorRoute(fgcTrips2.getSteps().get(0).getRoute());
                                DrawRutaJSONFGC ruta1 = jsonController.getPointsFromJsonRoute(main,lineRuta1);
                                if (ruta1 != null) {
                                    drawRutaJSONFGCList.add(ruta1);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta1);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta1.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta1)){
                                        listLinesFGC.add(lineRuta1);
                                    }

                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips2.getSteps().get(0), ruta1);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column4.add(rutSegment2);
                                    }
                                }

                                String lineRuta2 = correctorRoute(fgcTrips2.getSteps().get(2).getRoute());
                                DrawRutaJSONFGC ruta2 = jsonController.getPointsFromJsonRoute(main,lineRuta2);
                                if (ruta2 != null) {
                                    drawRutaJSONFGCList.add(ruta2);
                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                    rutaGoogle.setRuta(lineRuta2);
                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                    for (DrawPointRutaJSONFGC latlng : ruta2.getLinia().getRoute()) {
                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                    }
                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                    column0.add(rutaGoogle);
                                    if(!listLinesFGC.contains(lineRuta2)){
                                        listLinesFGC.add(lineRuta2);
                                    }

                                    GeotrenPolyline rutSegment2 = getRutaGeotrenFilterTravel(fgcTrips2.getSteps().get(2), ruta2);
                                    if(rutSegment2.getLinesPoints() !=null && !rutSegment2.getLinesPoints().isEmpty()){
                                        column4.add(rutSegment2);
                                    }
                                }
                            }
                        }

                        if(travel.getTravelOriginToEstation()!=null){
                            ArrayList<GoogleLegs> legsGoogleOriginToEstation = travel.getTravelOriginToEstation().getLegs();
                            if (legsGoogleOriginToEstation!=null && !legsGoogleOriginToEstation.isEmpty()){
                                for (GoogleLegs legsGoogleIter : legsGoogleOriginToEstation) {
                                    if (legsGoogleIter.getSteps() != null && !legsGoogleIter.getSteps().isEmpty()) {
                                        for (GoogleStep stepsInter : legsGoogleIter.getSteps()) {
                                            String polyLine1 = stepsInter.getPolyline().getPoints();
                                            GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                            List<LatLng> latlngRutaGoogle = AppUtils.decodePolyline(polyLine1);
                                            rutaGoogle.setOptions(getPolylineGoogle(latlngRutaGoogle));
                                            rutaGoogle.setLinesPoints(new ArrayList<>(latlngRutaGoogle));
                                            column1.add(rutaGoogle);
                                        }
                                    }
                                }
                            }
                        }

                        // The leg between the two middle stations goes into its own column,
                        // between the two sections' slices.
                        if(travel.getTravelEstationToEstation2()!=null){
                            ArrayList<GoogleLegs> legsGoogleEstation1ToEstation2 = travel.getTravelEstationToEstation2().getLegs();
                            if (legsGoogleEstation1ToEstation2!=null && !legsGoogleEstation1ToEstation2.isEmpty()){
                                for (GoogleLegs  legsGoogleIter : legsGoogleEstation1ToEstation2) {
                                    if (legsGoogleIter.getSteps() != null && !legsGoogleIter.getSteps().isEmpty()) {
                                        for (GoogleStep stepsInter : legsGoogleIter.getSteps()) {
                                            String polyLine1 = stepsInter.getPolyline().getPoints();
                                            GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                            List<LatLng> latlngRutaGoogle = AppUtils.decodePolyline(polyLine1);
                                            rutaGoogle.setOptions(getPolylineGoogle(latlngRutaGoogle));
                                            rutaGoogle.setLinesPoints(new ArrayList<>(latlngRutaGoogle));
                                            column3.add(rutaGoogle);
                                        }
                                    }
                                }
                            }
                        }

                        if(travel.getTravelEstationToDestiny()!=null){
                            ArrayList<GoogleLegs> legsGoogleDestinyToEstation = travel.getTravelEstationToDestiny().getLegs();
                            if (legsGoogleDestinyToEstation!=null && !legsGoogleDestinyToEstation.isEmpty()){
                                for (GoogleLegs legsGoogleIter : legsGoogleDestinyToEstation) {
                                    if (legsGoogleIter.getSteps() != null && !legsGoogleIter.getSteps().isEmpty()) {
                                        for (GoogleStep stepsInter : legsGoogleIter.getSteps()) {
                                            String polyLine1 = stepsInter.getPolyline().getPoints();
                                            GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                            List<LatLng> latlngRutaGoogle = AppUtils.decodePolyline(polyLine1);
                                            rutaGoogle.setOptions(getPolylineGoogle(latlngRutaGoogle));
                                            rutaGoogle.setLinesPoints(new ArrayList<>(latlngRutaGoogle));
                                            column5.add(rutaGoogle);
                                        }
                                    }
                                }
                            }
                        }
                        linesRutes.add(column0);
                        linesRutes.add(column1);
                        linesRutes.add(column2);
                        linesRutes.add(column3);
                        linesRutes.add(column4);
                        linesRutes.add(column5);
                    }
                } else {
                    // With this flag set, transit steps whose agencies include "FGC" are drawn
                    // from the local line route looked up by the step's short name; every other
                    // step keeps its Google polyline.
                    if (drawGeotrenWithGoogle) {
                        ArrayList<GeotrenPolyline> column0 = new ArrayList<>();
                        ArrayList<GeotrenPolyline> column1 = new ArrayList<>();
                        ArrayList<GoogleLegs> legsGoogle = travel.getCompletTravelGoogle().getLegs();
                        if (legsGoogle != null && !legsGoogle.isEmpty()) {
                            for (GoogleLegs legsGoogleIter : legsGoogle) {
                                if (legsGoogleIter.getSteps() != null && !legsGoogleIter.getSteps().isEmpty()) {
                                    for (GoogleStep stepsInter : legsGoogleIter.getSteps()) {
                                        if (stepsInter.getTransit_details() != null && stepsInter.getTransit_details().getLine() != null && stepsInter.getTransit_details().getLine().getAgencies() != null) {
                                            boolean isFGC = false;
                                            for (GoogleAgencies agencies : stepsInter.getTransit_details().getLine().getAgencies()) {
                                                if (agencies.getName().equalsIgnoreCase("FGC")) {
                                                    isFGC = true;
                                                    break;
                                                }
                                            }
                                            // FGC steps are drawn from the local line route instead of the Google polyline
                                            if (isFGC) {
                                                DrawRutaJSONFGC ruta = jsonController.getPointsFromJsonRoute(main, stepsInter.getTransit_details().getLine().getShort_name());
                                                if (ruta != null) {
                                                    GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                                    rutaGoogle.setRuta(stepsInter.getTransit_details().getLine().getShort_name());
                                                    ArrayList<LatLng> latlngsPoint = new ArrayList<>();
                                                    for (DrawPointRutaJSONFGC latlng : ruta.getLinia().getRoute()) {
                                                        latlngsPoint.add(new LatLng(latlng.getLat(), latlng.getLng()));
                                                    }
                                                    rutaGoogle.setOptions(getPolylineGeotren(latlngsPoint));
                                                    rutaGoogle.setLinesPoints(latlngsPoint);
                                                    column0.add(rutaGoogle);
                                                }
                                                // Skips the Google polyline for a step already drawn
                                                // from the local route.
                                                continue;
                                            }
                                        }
                                        String polyLine1 = stepsInter.getPolyline().getPoints();
                                        GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                        List<LatLng> latlngRutaGoogle = AppUtils.decodePolyline(polyLine1);
                                        rutaGoogle.setOptions(getPolylineGoogle(latlngRutaGoogle));
                                        rutaGoogle.setLinesPoints(new ArrayList<>(latlngRutaGoogle));
                                        column1.add(rutaGoogle);
                                    }
                                }
                            }
                        }
                        linesRutes.add(column0);
                        linesRutes.add(column1);
                    } else {
                        // Without the flag, every Google step polyline is drawn as is, in one
                        // column.
                        ArrayList<GeotrenPolyline> column0 = new ArrayList<>();
                        ArrayList<GoogleLegs> legsGoogle = travel.getCompletTravelGoogle().getLegs();
                        if (legsGoogle!=null && !legsGoogle.isEmpty()){
                            for (GoogleLegs legsGoogleIter : legsGoogle) {
                                if (legsGoogleIter.getSteps() != null && !legsGoogleIter.getSteps().isEmpty()) {
                                    for (GoogleStep stepsInter : legsGoogleIter.getSteps()) {
                                        String polyLine1 = stepsInter.getPolyline().getPoints();
                                        GeotrenPolyline rutaGoogle = new GeotrenPolyline();
                                        List<LatLng> latlngRutaGoogle = AppUtils.decodePolyline(polyLine1);
                                        rutaGoogle.setOptions(getPolylineGoogle(latlngRutaGoogle));
                                        rutaGoogle.setLinesPoints(new ArrayList<>(latlngRutaGoogle));
                                        column0.add(rutaGoogle);
                                    }
                                }
                            }
                        }
                        linesRutes.add(column0);
                    }
                }
            } catch (Exception e) {
                errorGeneral = true;
            }
            // The result string is not used; onPostExecute relies on errorGeneral and the fields
            // this run filled.
            return "completo";
        }

        /**
         * Runs on the main thread once the map exists. Polylines are added column by column while
         * their points are collected; then the stop markers (four for two-section journeys) are
         * added, the camera is fitted, and live polling starts. Marker failures are swallowed so
         * the camera is still fitted.
         */
        @Override
        protected void onPostExecute(String result) {

            if (!errorGeneral) {
                if (!linesRutes.isEmpty()) {
                    for (ArrayList<GeotrenPolyline> line : linesRutes) {
                        for (GeotrenPolyline polyline : line) {
                            googleMap.addPolyline(polyline.getOptions());
                            listPointsRuta.addAll(polyline.getLinesPoints());
                        }
                    }
                }

                try {
                    if (travel.isTravelNormal()) {
                        LatLng latLngOrigen = new LatLng(travel.getOriginStop().getLat(), travel.getOriginStop().getLng());
                        addMyCustomMarkOrigen(latLngOrigen, travel.getOriginStop().getName());
                        listPointsRuta.add(latLngOrigen);

                        LatLng latLngDest = new LatLng(travel.getDestinationStop().getLat(), travel.getDestinationStop().getLng());
                        addMyCustomMarkOrigen(latLngDest, travel.getDestinationStop().getName());
                        listPointsRuta.add(latLngDest);
                    } else {
                        LatLng latLngOrigen = new LatLng(travel.getOriginStop().getLat(), travel.getOriginStop().getLng());
                        addMyCustomMarkOrigen(latLngOrigen, travel.getOriginStop().getName());
                        listPointsRuta.add(latLngOrigen);

                        LatLng latLngDest = new LatLng(travel.getDestinationStop().getLat(), travel.getDestinationStop().getLng());
                        addMyCustomMarkOrigen(latLngDest, travel.getDestinationStop().getName());
                        listPointsRuta.add(latLngDest);

                        LatLng latLngOrigenMid = new LatLng(travel.getOriginStopMiddel().getLat(), travel.getOriginStopMiddel().getLng());
                        addMyCustomMarkOrigen(latLngOrigenMid, travel.getOriginStopMiddel().getName());
                        listPointsRuta.add(latLngOrigenMid);

                        LatLng latLngDestMid = new LatLng(travel.getDestinationStopMiddel().getLat(), travel.getDestinationStopMiddel().getLng());
                        addMyCustomMarkOrigen(latLngDestMid, travel.getDestinationStopMiddel().getName());
                        listPointsRuta.add(latLngDestMid);
                    }
                } catch (Exception e) {
                }

                if (!listPointsRuta.isEmpty()) {
                    centerIncidentRouteOnMap(listPointsRuta);
                }

                // Polling starts only when at least one line was found and "LP" is not among them,
                // so journeys that include LP never poll for live trains.
                if (!listLinesFGC.isEmpty() && !listLinesFGC.contains("LP")) {
                    // Start polling live train positions
                    new asyncGetGeotren().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, listLinesFGC);
                }

                binding.relLoadingMap.setVisibility(View.GONE);
            } else {
                // On error no polylines are drawn, but the stop markers and camera fit still run,
                // so the map is not left blank.
                try {
                    if (travel.isTravelNormal()) {
                        LatLng latLngOrigen = new LatLng(travel.getOriginStop().getLat(), travel.getOriginStop().getLng());
                        addMyCustomMarkOrigen(latLngOrigen, travel.getOriginStop().getName());
                        listPointsRuta.add(latLngOrigen);

                        LatLng latLngDest = new LatLng(travel.getDestinationStop().getLat(), travel.getDestinationStop().getLng());
                        addMyCustomMarkOrigen(latLngDest, travel.getDestinationStop().getName());
                        listPointsRuta.add(latLngDest);
                    } else {
                        LatLng latLngOrigen = new LatLng(travel.getOriginStop().getLat(), travel.getOriginStop().getLng());
                        addMyCustomMarkOrigen(latLngOrigen, travel.getOriginStop().getName());
                        listPointsRuta.add(latLngOrigen);

                        LatLng latLngDest = new LatLng(travel.getDestinationStop().getLat(), travel.getDestinationStop().getLng());
                        addMyCustomMarkOrigen(latLngDest, travel.getDestinationStop().getName());
                        listPointsRuta.add(latLngDest);

                        LatLng latLngOrigenMid = new LatLng(travel.getOriginStopMiddel().getLat(), travel.getOriginStopMiddel().getLng());
                        addMyCustomMarkOrigen(latLngOrigenMid, travel.getOriginStopMiddel().getName());
                        listPointsRuta.add(latLngOrigenMid);

                        LatLng latLngDestMid = new LatLng(travel.getDestinationStopMiddel().getLat(), travel.getDestinationStopMiddel().getLng());
                        addMyCustomMarkOrigen(latLngDestMid, travel.getDestinationStopMiddel().getName());
                        listPointsRuta.add(latLngDestMid);
                    }
                } catch (Exception e) {
                }

                if (!listPointsRuta.isEmpty()) {
                    centerIncidentRouteOnMap(listPointsRuta);
                }

                binding.relLoadingMap.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Decides where each link opens. Media files go to an external viewer. Pages on the site's own
     * domain are reloaded with the webview parameters added when they are missing; checking for
     * that text prevents a reload loop. Any other host opens externally. Returning false lets the
     * WebView load the URL itself.
     */
    private class WebViewClientButtons extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
           if (url.endsWith(".pdf") || url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".mp4")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                }
                return true;
            } else if (url.startsWith("https://www.fgc.cat/")) {
                if (!url.contains("webview=true&cookies=ko")) {
                    view.loadUrl(AppUtils.withWebviewParameters(url));
                    return true;
                }
            } else { // External links
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {

            // The arrows are refreshed after each page so they match the WebView's history.
            if (binding.webview.canGoForward()) {
                binding.webAdelante.setVisibility(View.VISIBLE);
            } else {
                binding.webAdelante.setVisibility(View.INVISIBLE);
            }

            if (binding.webview.canGoBack()) {
                binding.webAtras.setVisibility(View.VISIBLE);
            } else {
                binding.webAtras.setVisibility(View.INVISIBLE);
            }
            super.onPageFinished(webView, url);
        }
    }

    /**
     * One run of the live train poll. doInBackground fetches and parses the feed into GeotrenInfo
     * for the requested lines; onPostExecute replaces the markers and schedules a new instance ten
     * seconds later while isVisible is true.
     */
    protected class asyncGetGeotren extends AsyncTask<List<String>, Integer, String> {

        /**
         * Each instance builds its own list, so a run never sees trains left over from an earlier
         * poll.
         */
        private ArrayList<GeotrenInfo> infoArrayList = new ArrayList<GeotrenInfo>();
        private List<String> lines;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected String doInBackground(List<String>... params) {
            // The line ids come from listLinesFGC; only trains on these lines are kept.
            lines = params[0];
            String json = geotrenAPICall();
            try {
                // Parse features
                JSONObject geojson = new JSONObject(json);
                JSONArray features = geojson.getJSONArray("features");
                for (int i = 0; i < features.length(); i++) {
                    JSONObject item = features.getJSONObject(i);

                    String lin = item.getJSONObject("properties").getString("lin");

                    JSONObject lines_tecniques = linies_tecniques.getJSONObject("linies_tecniques");
                    // getString throws when the feed's "lin" code has no mapping, which ends
                    // parsing for the rest of the features.
                    String line = lines_tecniques.getString(lin);

                    if (lines.contains(line)) {
                        GeotrenInfo info = new GeotrenInfo();
                        info.line_name = getLineName(line);
                        info.line = line;

                        // GeoJSON coordinates are stored as longitude then latitude, so index 1 is
                        // the latitude passed to LatLng.
                        info.position = new LatLng(item.getJSONObject("geometry").getJSONArray("coordinates").getDouble(1),
                                item.getJSONObject("geometry").getJSONArray("coordinates").getDouble(0));

                        info.direction = item.getJSONObject("properties").getString("dir");

                        info.onTime = item.getJSONObject("properties").getBoolean("en_hora");

                        // A parked train stores its station's name; an unknown code or a null
                        // field leaves station null, and the marker then shows the train as
                        // moving.
                        if (!item.getJSONObject("properties").isNull("estacionat_a")) {
                            String codiEstacionat = item.getJSONObject("properties").getString("estacionat_a");
                            StopJSONFGC stopEstacionat = getJSONFGCStopByCodiFGC(codiEstacionat);
                            info.station = stopEstacionat != null ? stopEstacionat.getName() : null;
                        } else {
                            info.station = null;
                        }

                        // Next stops whose codes do not resolve are skipped, so the list may be
                        // shorter than the feed's list.
                        JSONArray proper_parades = item.getJSONObject("properties").getJSONArray("properes_parades");
                        for (int j = 0; j < proper_parades.length(); j++) {
                            JSONObject parada = proper_parades.getJSONObject(j);
                            String codiParada = parada.getString("parada");

                            StopJSONFGC stopParada = getJSONFGCStopByCodiFGC(codiParada);
                            if (stopParada != null) {
                                info.nextStops.add(stopParada.getName());
                            }
                        }

                        // When occupation is present, exactly four entries are added in the order
                        // m1, mi, ri, m2, with 0 for a missing wagon; onMarkerClick relies on
                        // these fixed positions.
                        if (!item.getJSONObject("properties").isNull("ocupacio")) {
                            info.unit = item.getJSONObject("properties").getString("material");

                            JSONObject ocupacio = item.getJSONObject("properties").getJSONObject("ocupacio");
                            // M1
                            if (!ocupacio.isNull("m1")) {
                                info.occupation.add(ocupacio.getJSONObject("m1").getInt("persones"));
                                info.wagonsType.add("m1");
                            } else {
                                info.occupation.add(0);
                                info.wagonsType.add("m1");
                            }
                            // Mi
                            if (!ocupacio.isNull("mi")) {
                                info.occupation.add(ocupacio.getJSONObject("mi").getInt("persones"));
                                info.wagonsType.add("mi");
                            }else {
                                info.occupation.add(0);
                                info.wagonsType.add("mi");
                            }

                            // Ri
                            if (!ocupacio.isNull("ri")) {
                                info.occupation.add(ocupacio.getJSONObject("ri").getInt("persones"));
                                info.wagonsType.add("ri");
                            } else {
                                info.occupation.add(0);
                                info.wagonsType.add("ri");
                            }

                            // M2
                            if (!ocupacio.isNull("m2")) {
                                info.occupation.add(ocupacio.getJSONObject("m2").getInt("persones"));
                                info.wagonsType.add("m2");
                            } else {
                                info.occupation.add(0);
                                info.wagonsType.add("m2");
                            }
                        }
                        infoArrayList.add(info);
                    }
                }

            } catch (JSONException e) {
            }
            return "Done";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                // Old markers are removed before the new batch is added. The next run is posted
                // only from here, so an exception while adding markers also skips scheduling it.
                if (isVisible) { // FRAGMENT ACTIVE or VISIBLE
                    if (!listTrainsGeotren.isEmpty()) {
                        removeAllTrainsGeotren();
                    }
                    listTrainsGeotren.clear();
                    for (GeotrenInfo item : infoArrayList) {
                        addMarker(item);
                    }

                    // Refresh train positions again after 10 seconds
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // isVisible is checked again when the delay ends, so a fragment
                                // destroyed in the meantime starts no new run.
                                if (isVisible) { // FRAGMENT ACTIVE or VISIBLE
                                    new asyncGetGeotren().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, listLinesFGC);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }, 10000L);

                }
            } catch (Exception e) {
            }
        }
    }
}
