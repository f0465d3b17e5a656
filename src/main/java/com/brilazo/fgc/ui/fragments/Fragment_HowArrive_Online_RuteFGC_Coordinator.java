package com.brilazo.fgc.ui.fragments;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentHowarriveOnlineRuteFgcCoordinatorBinding;
import com.brilazo.fgc.googleapis.CompletTravelMix;
import com.brilazo.fgc.persistence.database.models.Alarma;
import com.brilazo.fgc.persistence.database.models.EcocalculadoraSliderItem;
import com.brilazo.fgc.persistence.database.models.jsonfgc.DrawRutaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.GeotrenPolyline;
import com.brilazo.fgc.persistence.database.models.jsonfgc.LiniaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.StopJSONFGC;
import com.brilazo.fgc.ui.extended.CustomTypefaceSpan;
import com.brilazo.fgc.ui.interfaces.PopupButtonsListener;
import com.brilazo.fgc.utils.AppUtils;
import com.brilazo.fgc.utils.LocalHelper;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

public class Fragment_HowArrive_Online_RuteFGC_Coordinator extends VoidFragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {


    View view;
    View googleView;
    LayoutInflater layoutInflater;
    AlarmManager alarmManager;
    MainActivity main;
    GoogleMap googleMap;
    Alarma alarmaProgramada;

    boolean enableServicesStation = false;

    Typeface opensans_bold, opensans_regular;
    List<LiniaJSONFGC> linesList;

    ArrayList<ArrayList<GeotrenPolyline>> linesRutes = new ArrayList<>();
    List<LatLng> listPointsRuta = new ArrayList<>();

    boolean isVisible = false;

    int marginTopScroll = 0;
    boolean addFirstItem = false;

    boolean touchInsideImage = false;
    Rect outRect = new Rect();
    int location[] = new int[2];

    CompletTravelMix travel, precalculateTravel, lastTravel;
    // JSON
    HashMap<String, StopJSONFGC> hashMapEstations = new HashMap<>();

    List<StopJSONFGC> stopListJSONFGC;
    JSONObject linies_tecniques, lindars_ocupacio;

    List<EcocalculadoraSliderItem> listItemsEcoCalculadora;


    DecimalFormat formatPreusDecimals, formatPreusDecimalsEcoUP;

    List<MarkerOptions> listPoints = new ArrayList<>();

    boolean drawGeotrenWithGoogle=false, drawFGCOnlyTram=false;

    List<String> listLinesFGC = new ArrayList<>();
    List<DrawRutaJSONFGC> drawRutaJSONFGCList = new ArrayList<>();

    private Date dateSortidaTren;
    protected InitTaskDrawRoute drawRouteTask;
    private final Handler handler = new Handler();
    private Runnable runnable;

    List<Marker> listTrainsGeotren = new ArrayList<>();

    private FragmentHowarriveOnlineRuteFgcCoordinatorBinding binding;


    public void setLastTravel(CompletTravelMix lastTravel) {
        this.lastTravel = lastTravel;
    }

    public void setPrecalculateTravel(CompletTravelMix precalculateTravel) {
        this.precalculateTravel = precalculateTravel;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding =  FragmentHowarriveOnlineRuteFgcCoordinatorBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        main = (MainActivity) getActivity();
        if (main != null) {
            main.getTabbarController().setVisibilityTabbar(false);
            main.trackPage("Principal/HorarisIItineraris/DescripcioDelViatje");
        }

        opensans_bold = ResourcesCompat.getFont(main, R.font.opensans_bold);
        opensans_regular = ResourcesCompat.getFont(main, R.font.opensans_regular);
        initFormatNumbers();

        if(main.getAppUtils().isTalkBackEnabled()) {
            binding.reltimer.setVisibility(View.INVISIBLE);
        }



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

        layoutInflater = (LayoutInflater) main.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        alarmManager = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);

        initDatabaseElements();
        loadInfo();


        Fragment mapFragment = getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            googleView = mapFragment.getView();
        }
        SupportMapFragment supportMapFragment = (SupportMapFragment) mapFragment;
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(this);
        }

        binding.relcomarribarRutaOnline.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!isVisible) {
                    isVisible = true;
                    binding.relcomarribarRutaOnline.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    initScrollPosition();
                    animationAlarm();
                }
            }
        });

        binding.switchAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alarmaProgramada==null){
                    main.trackEvent(0,"ClicIntern/Cercador/DescripciodelViatje/Avisam");
                    if (checkPermisionAlarm()) {
                        if (checkNotificationsEnabled()) {
                            if (setAlarma()) {
                                binding.switchAlarm.setImageResource(R.drawable.switch_on_alarm);
                                programarDesprogramarAlarma(alarmaProgramada, true);
                                binding.switchAlarm.setContentDescription(main.getString(R.string.new_accesabilitat_mapa_recorregut_programar_alarma_on));
                            } else {
                                main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.notifications_alarm_error), getString(R.string.aceptar), false, true);
                            }
                        }else{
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
                    binding.switchAlarm.setContentDescription(main.getString(R.string.new_accesabilitat_mapa_recorregut_programar_alarma_off));
                    binding.switchAlarm.setImageResource(R.drawable.switch_off_alarm);
                    programarDesprogramarAlarma(alarmaProgramada, false);
                    alarmaProgramada=null;
                }

            }
        });

        binding.btnBackWebview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.webview.loadUrl("about:blank");
                binding.relwebviewpark.setVisibility(View.GONE);
                main.trackPage("Principal/HorarisIItineraris/DescripcioDelViatje");
            }
        });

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
        binding.btnParkride.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) + " " + binding.btnParkride.getText());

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

}
