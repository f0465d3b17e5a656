/*
 * Hosts the app's fragments and runs its startup sequence. It inflates the layout, then either
 * loads the bundled JSON data into Realm or patches one stop record. On the first layout pass it
 * either plays a splash animation and runs remote-config update checks, or, right after a language
 * change, opens the language settings screen. Startup then loads the saved user's profile and
 * picks the first fragment from a notification deeplink or the home screen. Two flags, one set by
 * a 3-second timer and one by the profile load, make whichever finishes last hide the splash and
 * start permissions, rating, report upload and push-token registration. Locale and font-scale
 * hooks in attachBaseContext, applyOverrideConfiguration and getResources shape every
 * Configuration this activity uses.
 */
package com.brilazo.fgc;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.brilazo.fgc.databinding.ActivityMainBinding;
import com.brilazo.fgc.googleapis.GoogleApiController;
import com.brilazo.fgc.persistence.RealmManager;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.persistence.database.models.jsonfgc.StopJSONFGC;
import com.brilazo.fgc.ui.controllers.GalleryCameraController2;
import com.brilazo.fgc.ui.controllers.PopupsController;
import com.brilazo.fgc.ui.controllers.TabbarController;
import com.brilazo.fgc.ui.controllers.ValorateController;
import com.brilazo.fgc.ui.fragments.Fragment_Home_Rediseny;
import com.brilazo.fgc.ui.fragments.Fragment_Profile_Alerts;
import com.brilazo.fgc.ui.fragments.Fragment_Profile_Settings_Language_Rediseny;
import com.brilazo.fgc.ui.fragments.Fragment_Tutorial_Rediseny;
import com.brilazo.fgc.ui.fragments.Fragment_Tutorial_SinglePage_Rediseny;
import com.brilazo.fgc.ui.interfaces.PopupButtonsListener;
import com.brilazo.fgc.utils.AppUtils;
import com.brilazo.fgc.utils.LocalHelper;
import com.brilazo.fgc.utils.RemoteConfigController;
import com.brilazo.fgc.ws.WSController;
import com.brilazo.fgc.ws.interfaces.WSResponseInterface;
import com.brilazo.fgc.ws.models.BannerAppConfig;
import com.brilazo.fgc.ws.models.BannerAppConfigResponse;
import com.brilazo.fgc.ws.models.GlobalErrorFGC;
import com.brilazo.fgc.ws.models.LoginUserResponse;
import com.brilazo.fgc.ws.models.TokenFirebaseResponse;
import com.brilazo.fgc.ws.models.TokenResponse;
import com.brilazo.fgc.ws.models.User;

import java.io.File;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    Context context;
    AppUtils appUtils = new AppUtils();
    RealmManager realmManager = new RealmManager();
    PopupsController controllerPopups = new PopupsController();
    TabbarController tabbarController = new TabbarController();
    GoogleApiController googleApiController = new GoogleApiController();
    GalleryCameraController2 controllerGalleryCamera2 = new GalleryCameraController2();
    RemoteConfigController remoteConfigController;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Set once the profile load ends, on success or on any failure path, so the splash can never
     * wait on the network forever; paired with finishSplash to decide who calls finishSplash().
     */
    private boolean infoLoaded = false;
    /**
     * Set by the 3-second timer in init(); it shares its name with the finishSplash() method,
     * which hides the splash once both this flag and infoLoaded are true.
     */
    private boolean finishSplash = false;
    private boolean errorLoaded = false;
    /**
     * Tab key taken from the launch intent extras; it stays null unless the intent carried a
     * notification_id that is neither empty nor "0", and init() switches on it.
     */
    String deeplink;

    /**
     * Built once in onCreate and reused by startServiceSendDenuncia(), so each start sends the
     * same explicit intent for EnviadorAlertes.
     */
    Intent startServiceDenuncia;
    /**
     * Keeps the global layout listener's work to a single run even if another layout pass arrives
     * before the listener is removed.
     */
    boolean isVisible = false;
    /**
     * True only on the launch right after the changeidioma preference was set; the first layout
     * then opens the language settings screen instead of the splash flow.
     */
    boolean restart = false;

    ValorateController controllerValorate = new ValorateController();

    /**
     * Does only synchronous setup here; everything that needs measured views or the network is
     * deferred to the first global layout pass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding=ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered right after setContentView so back presses go to the exit-confirmation popup
        // from the very first frame.
        initBackButton();

        // On API 35 and above, where edge-to-edge display is enforced, the root view is told to
        // fit system windows so content is inset below the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding.reltotalapp.setFitsSystemWindows(true);
        }
        // Failures are swallowed and leave mFirebaseAnalytics or remoteConfigController null;
        // startEnterApp checks the latter for null before using it.
        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } catch (Exception e) {
        }
        // context must be assigned before tabbarController.firstInit below, which receives it.
        context = this;
        try {
            remoteConfigController = RemoteConfigController.getInstance(this);
        }catch (Exception e){}

        appUtils.init(this);
        googleApiController.init(this);
        controllerValorate.init(this, binding.reltotalapp);
        controllerPopups.init(this,binding.reltotalapp);
        tabbarController.firstInit(context,binding.tabbar);

        // Realm has to be ready before the data check below calls getAllLines().
        realmManager.init(this);

        startServiceDenuncia = new Intent(this, EnviadorAlertes.class);

        // The bundled JSON is inserted when the stored version (default 0 on a fresh install) is
        // below FGCAplication.JSONFGCVersion, or when there are no lines. Because the new version
        // is written before insertAllFGCJSONData runs, a later launch repeats the insert only if
        // the lines are still missing.
        if (SharedPreferencesManager.getInt(context, "VERSION_JSONS_FGC",0) < FGCAplication.JSONFGCVersion ||
                realmManager.getAllLines() == null || realmManager.getAllLines().size() == 0) {
            Log.v("JSONS","Copy Jsons");
            SharedPreferencesManager.putInt(context,"VERSION_JSONS_FGC",FGCAplication.JSONFGCVersion);
            realmManager.insertAllFGCJSONData();
        }else{
            // Runs only on launches that skip the insert, so a freshly inserted data set is never
            // passed through this patch on the same launch.
            updateLaBeguda();
        }

        //check notificaciones  //notification_id
        if (getIntent().getExtras() != null) {
            // Only a notification_id that is present, non-empty and not "0" makes the deeplink
            // extra count; example: notification_id "0" with deeplink "alerts" leaves deeplink
            // null.
            String notification_id = getIntent().getExtras().getString("notification_id");
            if (notification_id != null && !notification_id.equals("") && !notification_id.equals("0")) {

                deeplink = getIntent().getExtras().getString("deeplink");
                Log.v("PushToken","MainActivity deepling= "+deeplink);
            }
        }

        // The flag is cleared as soon as it is read, so the language-restart path happens for one
        // launch only.
        if (SharedPreferencesManager.getBoolean(this, "changeidioma",false)){
            SharedPreferencesManager.putBoolean(this, "changeidioma",false);
            restart = true;
        }

        // Waiting for the first global layout ensures the Lottie view and tabbar exist and are
        // measured before they are used; the listener removes itself after its single run.
        ViewTreeObserver vto = binding.reltotalapp.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!isVisible) {
                    if (!restart) {
                        try {
                            // Animation JSON and its images are loaded from the assets folder; any
                            // failure here is ignored and the rest of the startup path still runs.
                            LottieAnimationView lottieInicio =  findViewById(R.id.logolottiein);
                            lottieInicio.setImageAssetsFolder("images/");
                            lottieInicio.setAnimation("lottie_splash.json");
                            lottieInicio.playAnimation();

                            // With TalkBack on, focus is moved to the splash animation with no
                            // delay so it is announced first.
                            if (getAppUtils().isTalkBackEnabled()) {
                                setAccessibilityFocus(lottieInicio,0);
                            }
                        }catch (Exception e){}
                        // The normal path passes -1, while the language-change path below passes
                        // 5, the same index that init() forces for the "profile" deeplink.
                        tabbarController.init(-1);

                        isVisible = true;
                        binding.reltotalapp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        //Eliminamos antiga bd
                        deleteLastDatabase();
                        startEnterApp();
                    } else {
                        isVisible = true;
                        binding.reltotalapp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // On this path startEnterApp is never called, so the update checks,
                        // profile load, splash timer and push-token sending are all skipped for
                        // this launch.
                        binding.relsplash.setVisibility(View.GONE);
                        tabbarController.init(5);

                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new Fragment_Profile_Settings_Language_Rediseny()).commit();
                    }
                }
            }
        });

    }

    /**
     * Looks up the stop with code "BE" and, only when its stop_id is still "38", rewrites it to
     * "54" and saves it; once changed, later runs find "54" and do nothing. Errors are logged and
     * ignored.
     */
    private void updateLaBeguda(){
        try {
            StopJSONFGC labeg = getRealmManager().getStopByCodeFGC("BE");
            if (labeg!=null&&labeg.getStop_id().equalsIgnoreCase("38")){
                labeg.setStop_id("54");
                getRealmManager().updateStop(labeg);
            }

        }catch (Exception e){
            Log.v("Test","Error updateLaBeguda "+ e.getMessage());
        }
    }

    /**
     * Posts the focus request after mls milliseconds on a new Handler; with mls 0 it still runs
     * after the current message, not inline.
     */
    private void setAccessibilityFocus(View view,int mls) {

        if (getAppUtils().isTalkBackEnabled()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    try {
                        Log.v("Invidents"," relTotal.requestFocus()");
                        // TalkBack and the view's focus are checked again when the delayed task
                        // runs, since either may have changed during the delay.
                        if (getAppUtils().isTalkBackEnabled() && !view.hasFocus()) {
                            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            view.requestFocus();
                        }

                    }catch (Exception e){}
                }
            }, mls);
        }
    }

    /**
     * Derives the databases folder from the files folder's parent: if getFilesDir() is
     * /x/app/files, the substring before the last "/" is /x/app, giving /x/app/databases/. Any
     * error, including a failed delete, is ignored.
     */
    private void deleteLastDatabase(){
        try {
            // Obtener la ruta del directorio de datos de la aplicación
            String dataDirectoryPath = getFilesDir().getPath();

            // Obtener la ruta del directorio de bases de datos
            String databasesDirectoryPath =  dataDirectoryPath.substring(0, dataDirectoryPath.lastIndexOf("/")) + "/databases/";

            // Crear un objeto File para la base de datos actual
            File oldDatabaseFile = new File(databasesDirectoryPath, "fgc.sqlite");

            // Verificar si la base de datos actual existe y eliminarla
            if (oldDatabaseFile.exists()) {
                oldDatabaseFile.delete();
            }
        }catch (Exception e){}
    }

    /**
     * Starts location updates only when both fine and coarse permissions are granted and the
     * controller reports it has not started yet, so repeated resumes do not register twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (!googleApiController.isLocationIniciated()) {
                googleApiController.initLocationClientAndRequest();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Updates are removed only when both the client and the callback exist; resetting the
        // started flag lets onResume register again.
        if (googleApiController.getFusedLocationClient() != null && googleApiController.getLocationCallback() != null) {
            googleApiController.getFusedLocationClient().removeLocationUpdates(googleApiController.getLocationCallback());
            googleApiController.setLocationIniciated(false);
        }
    }

    /**
     * Runs the update checks only when remote config exists and there is a connection. A forced
     * update blocks startup; an optional update offers to continue; every other outcome, including
     * an exception, goes on to init().
     */
    private void startEnterApp() {
        if (remoteConfigController != null && AppUtils.hasInternetConnection(context)) {
            try {
                remoteConfigController.needsUpdate(new RemoteConfigController.RemoteConfigNeedsUpdate() {
                    @Override
                    public void onComplete(boolean needUpdate) {
                        // Forced update: a one-button popup whose listener never calls init(), so
                        // the app cannot get past it.
                        if (needUpdate) {
                            controllerPopups.callAlertOneButton("", getString(R.string.fgc_control_versiones_message_force_actualizacion), getString(R.string.fgc_control_versiones_btn_actualizar), false, true);
                            // Accept, cancel and close all open the store page through ACTION_VIEW
                            // and finish this activity; the special-action button does nothing.
                            controllerPopups.setListener(new PopupButtonsListener() {
                                @Override
                                public void onButtonSpecialActionClick() {
                                }

                                @Override
                                public void onButtonAcceptClick() {
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.brilazo.fgc"));
                                        startActivity(intent);
                                        finish();
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void onButtonCancelClick() {
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.brilazo.fgc"));
                                        startActivity(intent);
                                        finish();
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void onButtonCloseClick() {
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.brilazo.fgc"));
                                        startActivity(intent);
                                        finish();
                                    } catch (Exception e) {
                                    }
                                }
                            });

                        } else {
                            // Reached only when no forced update is needed; a second remote-config
                            // query decides whether to suggest an optional update.
                            remoteConfigController.isOutDated(new RemoteConfigController.RemoteConfigOutDated() {
                                @Override
                                public void onComplete(boolean outDated) {
                                    if (outDated) {

                                        controllerPopups.callAlertTwoButton("", getString(R.string.fgc_control_versiones_message_actualizacion), getString(R.string.fgc_control_versiones_btn_actualizar), getString(R.string.fgc_control_versiones_btn_mastarde), false, true);
                                        controllerPopups.setListener(new PopupButtonsListener() {
                                            @Override
                                            public void onButtonSpecialActionClick() {
                                            }

                                            @Override
                                            public void onButtonAcceptClick() {
                                                // Accepting the optional update leaves the app for
                                                // the store page and finishes, so init() does not
                                                // run.
                                                try {
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.brilazo.fgc"));
                                                    startActivity(intent);
                                                    finish();
                                                } catch (Exception e) {
                                                }
                                            }

                                            @Override
                                            public void onButtonCancelClick() {
                                                // Declining detaches these handlers and then starts
                                                // the app as if no update had been offered.
                                                controllerPopups.setListener(null);
                                                init();
                                            }

                                            @Override
                                            public void onButtonCloseClick() {
                                                controllerPopups.setListener(null);
                                                init();
                                            }

                                        });

                                    } else {
                                        init();
                                    }

                                }
                            });
                        }
                    }
                });
            } catch (Exception e) {
                // Any exception from the remote-config calls falls back to a normal start.
                init();
            }


        } else {
            // Without remote config or a connection, the update checks are skipped entirely.
            init();
        }

    }

    /**
     * Starts the profile load, shows a tutorial overlay if needed, chooses the first content
     * screen, and starts the 3-second splash timer. Whichever of the profile load and the timer
     * finishes last calls finishSplash().
     */
    private void init() {
        loadInfoProfile();

        //Tutorial
        try {
            // The full tutorial runs while show_tutorial is true (its default) and also clears
            // show_tutorial_2, so the single-page tutorial is never shown to that user. Otherwise,
            // the single-page tutorial is shown once and its flag cleared.
            if (SharedPreferencesManager.getBoolean(this, "show_tutorial", true)) {
                SharedPreferencesManager.putBoolean(this, "show_tutorial_2", false);
                findViewById(R.id.fragment_overcontent).setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_overcontent, new Fragment_Tutorial_Rediseny()).commitAllowingStateLoss();
            }else if (SharedPreferencesManager.getBoolean(this, "show_tutorial_2", true)){
                SharedPreferencesManager.putBoolean(this, "show_tutorial_2", false);
                findViewById(R.id.fragment_overcontent).setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_overcontent, new Fragment_Tutorial_SinglePage_Rediseny()).commitAllowingStateLoss();
            }
            // Deeplink keys map to tab indices: "tickets" 2, "lines" 3, "alerts" 4, "profile" 5,
            // and any other string to 1. The home fragment is placed directly, with tag "HOME",
            // only when there is no deeplink.
            if (deeplink != null) {
                switch (deeplink) {
                    case "tickets":
                        tabbarController.forceTabbar(2);
                        break;
                    case "lines":
                        tabbarController.forceTabbar(3);
                        break;
                    case "alerts":
                        tabbarController.forceTabbar(4);
                        break;
                    case "profile":
                        tabbarController.forceTabbar(5);
                        break;
                    default:
                        tabbarController.forceTabbar(1);
                }
            } else {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new Fragment_Home_Rediseny(), "HOME").commitAllowingStateLoss();
            }
        } catch (Exception e) {

        }

        //run time 3 segundos
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {
                try
                {
                    finishSplash = true;
                    if (infoLoaded )
                    {
                        finishSplash();
                    }
                }catch (Exception e){}
            }
        }, 3000);
    }

    /**
     * Hides the splash and starts the follow-up work. It is called from the timer or from one of
     * the profile-load callbacks, depending on which finishes last.
     */
    private void finishSplash(){
        binding.relsplash.setVisibility(View.GONE);

        // Permission and rating prompts wait while show_tutorial is still true, so they do not
        // appear over the first-run tutorial.
        if (!SharedPreferencesManager.getBoolean(this, "show_tutorial", true)) {
            checkPermissions();
            checkPopupValorateApp();
        }
        //Check denuncis incompletes
        if(!getRealmManager().getDenuncies().isEmpty()){
            startServiceSendDenuncia();
        }

        // Token registration runs at the end of every normal startup, whether or not the profile
        // load succeeded.
        checkPushToken();

    }


    /**
     * Does nothing until a push token has been saved under firebaseToken; on a fresh install the
     * empty default makes the check fail.
     */
    public void checkPushToken() {
        Log.v("PushToken","checkPushToken");
        String token = SharedPreferencesManager.getString(this, "firebaseToken", "");
        if (!TextUtils.isEmpty(token)) {
            sendPushToken(token);
        }
    }

    /**
     * Registers or updates the push token on the server. A stored firebaseTokenID chooses PUT over
     * POST, and a known userID chooses the client over the guest endpoint, giving four cases. Each
     * success stores the returned id, so later calls take the PUT path; errors are only logged.
     */
    private void sendPushToken(String token) {
        Log.v("PushToken","sendPushToken token= "+token);

        //push
        String firebaseTokenID = SharedPreferencesManager.getString(getApplicationContext(), "firebaseTokenID", "");
        // With no cached userID (-1), the Realm user's id is used when it is non-zero and is
        // cached for next time; otherwise the guest endpoints are used.
        int userID = SharedPreferencesManager.getInt(getApplicationContext(), "userID", -1);
        if (userID == -1){
            User user = getRealmManager().getUser();
            if(user != null && user.getUsuarioId() != 0){
                userID = user.getUsuarioId();
                SharedPreferencesManager.putInt(this,"userID",userID);
            }
        }


        // Falls back to "0.0" if the package info cannot be read.
        String appVersion = "0.0";
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Reduces the app language to one of three codes using contains checks, with "ca" both
        // tested first and used as the fallback. Example: "en_GB" gives "en", "fr" gives "ca", and
        // any value containing "ca" stays "ca".
        String  lenguageUser ="ca";
        if (!LocalHelper.getLanguage(this).contains("ca")) {
            if (LocalHelper.getLanguage(this).contains("es")) {
                lenguageUser ="es";
            } else if (LocalHelper.getLanguage(this).contains("en")) {
                lenguageUser ="en";
            }
        }


        Log.v("PushToken","sendPushToken firebaseTokenID= "+firebaseTokenID);
        // An empty firebaseTokenID means the server has not returned an id yet, so the token is
        // created with POST; afterwards the stored id is sent with PUT.
        if (TextUtils.isEmpty(firebaseTokenID)) {


            Log.v("PushToken","sendPushToken userId= "+userID);
            if (userID != -1) {
                //enviar si conte user
                WSController.postFirebaseTokenClient(this,  token, "Android",String.valueOf(Build.VERSION.SDK_INT),appVersion, userID,lenguageUser, new WSResponseInterface.sendTokenFirebase() {
                    @Override
                    public void onResponse(TokenFirebaseResponse response) {
                        Log.v("PushToken","postFirebaseTokenClient response= "+new Gson().toJson(response));
                        Log.v("PushToken","postFirebaseTokenClient firebaseTokenID rebut= "+response.id);

                        // Saving the server id here makes the next launch update this registration
                        // instead of creating another.
                        SharedPreferencesManager.putString(MainActivity.this, "firebaseTokenID", response.id);
                    }

                    @Override
                    public void onError(GlobalErrorFGC error) {
                        Log.v("PushToken","postFirebaseTokenClient response= "+new Gson().toJson(error));

                    }
                });
            } else {
                //enviar token invitado
                WSController.postFirebaseTokenInvitado(this,  token, "Android",String.valueOf(Build.VERSION.SDK_INT),appVersion, lenguageUser,new WSResponseInterface.sendTokenFirebase() {
                    @Override
                    public void onResponse(TokenFirebaseResponse response) {
                        Log.v("PushToken","postFirebaseTokenInvitado response= "+new Gson().toJson(response));
                        Log.v("PushToken","postFirebaseTokenInvitado firebaseTokenID rebut= "+response.id);
                        SharedPreferencesManager.putString(MainActivity.this, "firebaseTokenID", response.id);
                    }

                    @Override
                    public void onError(GlobalErrorFGC error) {
                        Log.v("PushToken","postFirebaseTokenInvitado response= "+new Gson().toJson(error));

                    }
                });
            }

        } else {

            if (userID != -1) {
                //enviar si conte user
                WSController.putFirebaseTokenClient(this, firebaseTokenID, token, "Android",String.valueOf(Build.VERSION.SDK_INT), appVersion,userID,lenguageUser, new WSResponseInterface.sendTokenFirebase() {
                    @Override
                    public void onResponse(TokenFirebaseResponse response) {
                        Log.v("PushToken","putFirebaseTokenClient response= "+new Gson().toJson(response));
                        Log.v("PushToken","putFirebaseTokenClient firebaseTokenID rebut= "+response.id);
                        SharedPreferencesManager.putString(MainActivity.this, "firebaseTokenID", response.id);
                    }

                    @Override
                    public void onError(GlobalErrorFGC error) {
                        Log.v("PushToken","putFirebaseTokenClient response= "+new Gson().toJson(error));

                    }
                });
            } else {
                //enviar token invitado
                WSController.putFirebaseTokenInvitado(this, firebaseTokenID, token, "Android",String.valueOf(Build.VERSION.SDK_INT), appVersion,lenguageUser, new WSResponseInterface.sendTokenFirebase() {
                    @Override
                    public void onResponse(TokenFirebaseResponse response) {
                        Log.v("PushToken","putFirebaseTokenInvitado response= "+new Gson().toJson(response));
                        Log.v("PushToken","putFirebaseTokenInvitado firebaseTokenID rebut= "+response.id);
                        SharedPreferencesManager.putString(MainActivity.this, "firebaseTokenID", response.id);
                    }

                    @Override
                    public void onError(GlobalErrorFGC error) {
                        Log.v("PushToken","putFirebaseTokenInvitado response= "+new Gson().toJson(error));

                    }
                });
            }

        }
    }

    /**
     * Fetches the home banners and stores them through appUtils. It raises force_banner_show when
     * the highest id in the response exceeds the highest stored one. A null or empty response
     * stores an empty BannerAppConfigResponse; an error changes nothing.
     */
    private void loadBannersHome() {
        WSController.getFGCBannerHome(new WSResponseInterface.fgcBannersHome() {
            @Override
            public void onResponse(BannerAppConfigResponse response) {
                if (response!=null&&response.getBanners()!=null&&response.getBanners().size()>0){

                    BannerAppConfigResponse controllerBanner = appUtils.getControllerBanner();

                    // Both maxima start at 0, so with no stored banners any positive new id raises
                    // the flag.
                    int last = 0;
                    int newlast = 0;
                    if (controllerBanner != null && controllerBanner.getBanners() != null && controllerBanner.getBanners().size() > 0) {

                        for (BannerAppConfig controllerBannerTipo : controllerBanner.getBanners()) {
                            if (controllerBannerTipo.getId() > last) {
                                last = controllerBannerTipo.getId();
                            }
                        }
                    }

                    for (BannerAppConfig tipo : response.getBanners()) {
                        if (tipo.getId() > newlast) {
                            newlast = tipo.getId();
                        }
                    }

                    // Example: stored ids {3, 5} and new ids {5, 7} give last 5 and newlast 7, so
                    // the flag is set; new ids {2, 5} leave it untouched. The flag is only ever
                    // set here, never cleared.
                    if (newlast > last) {
                        SharedPreferencesManager.putBoolean(context, "force_banner_show",true);
                    }


                    appUtils.updateControllerBanner(response);
                } else {
                    appUtils.updateControllerBanner(new BannerAppConfigResponse());
                }

            }

            @Override
            public void onError(GlobalErrorFGC error) {

            }
        });
    }


    /**
     * Refreshes the signed-in user only when remote config shows the profile and the Realm user
     * has a non-empty refresh token. Three calls run in sequence: getToken, refreshUserToken, then
     * getUserWithToken. Every branch, success or failure, sets infoLoaded, loads the banners and
     * ends the splash if the timer has fired.
     */
    private void loadInfoProfile() {
        if (getRemoteConfigController().isVisiblePerfil() && getRealmManager() != null && getRealmManager().getUser() != null && getRealmManager().getUser().getTokenRefresh() != null && !TextUtils.isEmpty(getRealmManager().getUser().getTokenRefresh())) {
            WSController.getToken(new WSResponseInterface.fgcGetToken() {
                @Override
                public void onResponse(TokenResponse response) {
                    // The access token and its expiry are stored before the user refresh, which is
                    // chained inside this callback.
                    SharedPreferencesManager.putString(MainActivity.this, "TOKEN", response.getAccess_token());
                    SharedPreferencesManager.putString(MainActivity.this, "TOKEN_EXPIRED",response.getExpires_at());
                    String token = getRealmManager().getUser().getTokenRefresh();
                    WSController.refreshUserToken(MainActivity.this, token, new WSResponseInterface.fgcLoginUser() {
                        @Override
                        public void onResponse(LoginUserResponse response) {
                            // The new temporary token is saved and used at once to fetch the full
                            // user record.
                            String tokenTemp = response.getData().getTokenTempId();
                            SharedPreferencesManager.putString(MainActivity.this, "USER_TOKEN", tokenTemp);
                            SharedPreferencesManager.putString(MainActivity.this, "USER_REFRESH_TOKEN", response.getData().getTokenRefresh());
                            //Get info User
                            WSController.getUserWithToken( MainActivity.this, tokenTemp, new WSResponseInterface.fgcLoginUser() {
                                @Override
                                public void onResponse(LoginUserResponse response) {
                                    SharedPreferencesManager.putString(MainActivity.this, "USER_TOKEN", response.getData().getTokenTempId());
                                    SharedPreferencesManager.putString(MainActivity.this, "USER_REFRESH_TOKEN", response.getData().getTokenRefresh());
                                    //Guard info in BD
                                    getRealmManager().updateUser(response.getData());
                                    // The cached userID is refreshed so sendPushToken can use the
                                    // client endpoints.
                                    SharedPreferencesManager.putInt(MainActivity.this, "userID", response.getData().getUsuarioId());
                                    infoLoaded = true;
                                    loadBannersHome();
                                    if (finishSplash)
                                        finishSplash();
                                }

                                @Override
                                public void onError(GlobalErrorFGC error) {
                                    // Fetching the user failed, so the local user data is cleared.
                                    getRealmManager().clearUserInformation();
                                    infoLoaded = true;
                                    loadBannersHome();
                                    if (finishSplash)
                                        finishSplash();
                                }
                            });
                        }

                        @Override
                        public void onError(GlobalErrorFGC error) {
                            // A rejected refresh token also clears the local user data.
                            getRealmManager().clearUserInformation();
                            infoLoaded = true;
                            loadBannersHome();
                            if (finishSplash)
                                finishSplash();
                        }
                    });
                }

                @Override
                public void onError() {
                    // When getToken itself fails, the local user data is kept; only the splash
                    // gating continues.
                    infoLoaded = true;
                    loadBannersHome();
                    if (finishSplash)
                        finishSplash();
                }
            });
        } else {
            // Without profile visibility or a refresh token, no network call is made and the
            // splash gating continues at once.
            infoLoaded = true;
            loadBannersHome();
            if (finishSplash)
                finishSplash();
        }

    }

    /**
     * Accessors give other code the controller instances created with this activity.
     */
    public RealmManager getRealmManager() {
        return realmManager;
    }

    public PopupsController getControllerPopups() {
        return controllerPopups;
    }

    public TabbarController getTabbarController() {
        return tabbarController;
    }

    public RemoteConfigController getRemoteConfigController() {
        return remoteConfigController;
    }

    public GoogleApiController getGoogleApiController() {
        return googleApiController;
    }

    public GalleryCameraController2 getControllerGalleryCamera2() {
        return controllerGalleryCamera2;
    }

    public AppUtils getAppUtils() {
        return appUtils;
    }

    public void checkPopupValorateApp() {
        try {
            controllerValorate.checkPopupValorateApp();
        } catch (Exception e) {
        }
    }

    /**
     * Requests fine and coarse location together under request code 100 when either is missing;
     * when both are granted it does nothing.
     */
    public void checkPermissions() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        } else {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // Only the first result, fine location, is checked before starting location updates.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                googleApiController.initLocationClientAndRequest();

            }
        }
    }


    //DENUNCIA
    public void startServiceSendDenuncia() {
        // Reuses the intent built in onCreate, so calling this again restarts the same service.
        startService(startServiceDenuncia);
    }

    //new track
    public void trackPage(String pageID) {
        // setCurrentScreen errors are caught, so a missing analytics instance does not crash
        // screen tracking.
        try {
            mFirebaseAnalytics.setCurrentScreen(this, pageID , null /* class override */);
        } catch (Exception e) {
        }
    }
    /**
     * Type 0 logs SELECT_CONTENT, 1 GENERATE_LEAD and 2 LOGIN, each with the screen as both class
     * and name; any other type logs nothing.
     */
    public void trackEvent(int type, String screen) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screen);
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen);

        switch (type) {
            case 0:
                //SELECT_CONTENT
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                break;
            case 1:
                //GENERATE_LEAD
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.GENERATE_LEAD, params);

                break;
            case 2:
                //LOGIN
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);
                break;
        }
    }

    /**
     * Logs a named event with no parameters; failures are printed, not thrown.
     */
    public void trackEvent(String event) {
        try {
            mFirebaseAnalytics.logEvent(event, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //Actualizar pantalla Alertas
    public void updateAlertsFragment() {
        // Reloads alerts only when the fragment in fragment_content is a Fragment_Profile_Alerts;
        // otherwise it does nothing.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof Fragment_Profile_Alerts) {
            ((Fragment_Profile_Alerts) getSupportFragmentManager().findFragmentById(R.id.fragment_content)).prepareLoadAlerts();
        }
    }

    private void initBackButton() {
        // The callback is always enabled, so every back press shows an exit confirmation; only
        // accept finishes, while cancel and close just detach the listener.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                controllerPopups.callAlertTwoButton("", getString(R.string.general_salir), getString(R.string.aceptar), getString(R.string.cancelar), false, true);
                controllerPopups.setListener(new PopupButtonsListener() {
                    @Override
                    public void onButtonSpecialActionClick() {

                    }

                    @Override
                    public void onButtonAcceptClick() {
                        finish();
                    }

                    @Override
                    public void onButtonCancelClick() {
                        controllerPopups.setListener(null);
                    }

                    @Override
                    public void onButtonCloseClick() {
                        controllerPopups.setListener(null);
                    }
                });
            }
        });
    }

    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    @Override
    protected void attachBaseContext(final Context newBase) {
        final Context context = LocalHelper.onAttach(newBase);

        super.attachBaseContext(context);

        applyOverrideConfiguration(newBase.getResources().getConfiguration());
    }

    @Override
    public void applyOverrideConfiguration(final Configuration overrideConfiguration) {
        // Every override configuration is filtered through updateConfigurationIfSupported before
        // it reaches the platform.
        super.applyOverrideConfiguration(updateConfigurationIfSupported(overrideConfiguration));
    }

    /**
     * Sets a locale from LocalHelper.getLanguage only when the configuration has no locales, then
     * lets AppUtils.adjustFontScale change it. Any exception returns the configuration as it
     * stands.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private Configuration updateConfigurationIfSupported(Configuration configuration) {
        try {
            if (configuration.getLocales()==null||configuration.getLocales().size()==0){
                Locale locale = new Locale(LocalHelper.getLanguage(this));
                configuration.setLocale(locale);
            }
        } catch (Exception e) {
        }
        try {
            AppUtils.adjustFontScale(context.getApplicationContext(),configuration);

            return configuration;
        } catch (Exception e) {
            return configuration;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reading the resources when the new font scale is not 1 triggers the reset in
        // getResources() before the configuration is applied again.
        if (newConfig.fontScale != 1) {
            getResources(); //just to get the field mutated, so that change below resets the configuration.
        }

        super.onConfigurationChanged(newConfig);

    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1) {

            Configuration config = new Configuration();
            config.setToDefaults();
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }

        return resources;
    }

}
