/*
 * Puts each remote call of the app behind a static method that builds a Retrofit service for one
 * base URL, enqueues the request and delivers the outcome to a listener on the main thread. getUrl
 * lets a single system property redirect every base URL, and getService adds the bearer token from
 * preferences whenever a context is given. Most calls report through FGCCallback, which separates
 * 2xx answers, HTTP errors parsed into GlobalErrorFGC and network failures; getToken and the
 * planner, notices and incident calls use their own callbacks with simpler error signalling.
 */
package com.brilazo.fgc.ws;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilazo.fgc.BuildConfig;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.persistence.database.models.Denuncia;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCTravel;
import com.brilazo.fgc.persistence.database.models.apifgc.GeneralWebAvis;
import com.brilazo.fgc.ws.interfaces.WSRequestInterface;
import com.brilazo.fgc.ws.interfaces.WSResponseInterface;
import com.brilazo.fgc.ws.models.AlertaEliminarSend;
import com.brilazo.fgc.ws.models.AlertaUserResponse;
import com.brilazo.fgc.ws.models.AuthUser;
import com.brilazo.fgc.ws.models.BannerAppConfigResponse;
import com.brilazo.fgc.ws.models.GlobalError;
import com.brilazo.fgc.ws.models.GlobalErrorFGC;
import com.brilazo.fgc.ws.models.LegalResponse;
import com.brilazo.fgc.ws.models.LoginUserResponse;
import com.brilazo.fgc.ws.models.NotificationTrackingClientRequest;
import com.brilazo.fgc.ws.models.NotificationTrackingRequest;
import com.brilazo.fgc.ws.models.NotificationTrackingResponse;
import com.brilazo.fgc.ws.models.RegisterUserModelSend;
import com.brilazo.fgc.ws.models.RegisterUserResponse;
import com.brilazo.fgc.ws.models.SaveAlertaModelSend;
import com.brilazo.fgc.ws.models.TokenFirebaseRequestClient;
import com.brilazo.fgc.ws.models.TokenFirebaseRequestInvitado;
import com.brilazo.fgc.ws.models.TokenFirebaseResponse;
import com.brilazo.fgc.ws.models.TokenPutFirebaseRequestInvitado;
import com.brilazo.fgc.ws.models.TokenResponse;
import com.brilazo.fgc.ws.models.UploadImageModelSend;
import com.google.gson.Gson;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WSController {

    // servidors; la propietat de sistema "fgc.server" (p. ex. http://127.0.0.1:8080/) els apunta tots a un sol servidor
    public static final String SERVER_PROPERTY = "fgc.server";
    private static final String FGC_API_URL = "https://api.railway.example/";
    private static final String FGC_PUSH_URL = "https://push.railway.example/";
    private static final String FGC_PLANNER_URL = "https://planner.railway.example/";
    private static final String FGC_WEB_URL = "https://www.railway.example/";
    /**
     * Full file address for the live train positions; it is not a Retrofit base URL and is only
     * returned by getGeotrenURL.
     */
    private static final String GEOTREN_URL = "https://geotren.fgc.cat/tracker/trens.geojson";

    /**
     * Origin identifier sent with login, user lookup, password recovery, image upload and alert
     * changes.
     */
    private static final String ORIGEN_H_ID = "ANDR";
    /**
     * Fixed app credentials that getToken posts to obtain the app token.
     */
    private static final String AUTH_USERNAME = "app_android";
    private static final String AUTH_PASSWORD = "fgc-app-android";
    /**
     * Code passed to getAppConfigBannersHome by getFGCBannerHome.
     */
    private static final String BANNERS_CODE = "app_android";

    /**
     * Retrofit delivers every callback through this executor, which posts it to the main looper,
     * so listeners may update views directly; a new Handler is made per callback.
     */
    private static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    };

    private static String getUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        return server.endsWith("/") ? server : server + "/";
    }

    public static String getGeotrenURL() {
        String url = getUrl(GEOTREN_URL);
        return url.equals(GEOTREN_URL) ? url : url + "tracker/trens.geojson";
    }

    // les crides a l'API d'usuaris porten el token de l'app (pref TOKEN, de getToken)
    private static WSRequestInterface getService(String url, final Context context) {
        // A new client and Retrofit instance are built on each call, so the token is read when the
        // request is set up and a token saved later applies only to later calls. With a null
        // context no Authorization header is added, as in the auth, push, planner, web and
        // incident calls.
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (context != null) {
            final String token = SharedPreferencesManager.getString(context, "TOKEN", "");
            // header() replaces any Authorization already on the request rather than adding a
            // second one.
            client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build()));
        }
        // callbackExecutor makes every response and failure reach its listener on the main thread;
        // Gson maps JSON bodies to the model classes.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getUrl(url))
                .client(client.build())
                .callbackExecutor(MAIN_THREAD)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        return retrofit.create(WSRequestInterface.class);
    }

    /**
     * Parses the error body as GlobalErrorFGC JSON; a missing body, a read failure or malformed
     * JSON all give null, so listeners must accept a null error. The body can be read only once.
     */
    private static GlobalErrorFGC getErrorFGC(Response response) {
        try {
            return new Gson().fromJson(response.errorBody().string(), GlobalErrorFGC.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Adapter used by most calls: a 2xx response goes to onResult with the whole Response, whose
     * body is not null-checked; any other status goes to onError with the parsed error body, and a
     * network failure goes to onError(null).
     */
    private static abstract class FGCCallback<T> implements Callback<T> {
        abstract void onResult(Response<T> response);

        abstract void onError(GlobalErrorFGC error);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if (response.isSuccessful()) {
                onResult(response);
            } else {
                onError(getErrorFGC(response));
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // onFailure covers transport errors such as an unreachable server; no HTTP status
            // exists then, so there is no error body to parse.
            onError(null);
        }
    }

    /************* @FGC-AUTH ********/
    public static void getToken(final WSResponseInterface.fgcGetToken listener) {
        // Sends no bearer token, since the token is what it fetches. Success needs a 2xx status
        // and a body; every other outcome, including network failure, ends in onError with no
        // detail.
        getService(FGC_API_URL, null).getToken(new AuthUser(AUTH_USERNAME, AUTH_PASSWORD)).enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    listener.onResponse(response.body());
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                listener.onError();
            }
        });
    }

    /************* @FGC-API usuaris ********/
    public static void loginUser(Context context, String email, String password, final WSResponseInterface.fgcLoginUser listener) {
        // Sent with the stored bearer token and the origin id; the body, possibly null, reaches
        // the listener on success.
        getService(FGC_API_URL, context).loginUser(email, password, ORIGEN_H_ID).enqueue(new FGCCallback<LoginUserResponse>() {
            void onResult(Response<LoginUserResponse> response) {
                listener.onResponse(response.body());
            }

            void onError(GlobalErrorFGC error) {
                listener.onError(error);
            }
        });
    }

    /**
     * Same pattern as loginUser but without the origin id; failures arrive as GlobalErrorFGC or
     * null.
     */
    public static void registerUser(Context context, RegisterUserModelSend registerUserModelSend, final WSResponseInterface.fgcRegisterUser listener) {
        getService(FGC_API_URL, context).registerUser(registerUserModelSend).enqueue(new FGCCallback<RegisterUserResponse>() {
            void onResult(Response<RegisterUserResponse> response) {
                listener.onResponse(response.body());
            }

            void onError(GlobalErrorFGC error) {
                listener.onError(error);
            }
        });
    }

    /**
     * Looks the user up from a token passed as an argument, separate from the bearer token in the
     * header; answers like loginUser.
     */
    public static void getUserWithToken(Context context, String token, final WSResponseInterface.fgcLoginUser listener) {
        getService(FGC_API_URL, context).getUserWithToken(token, ORIGEN_H_ID).enqueue(new FGCCallback<LoginUserResponse>() {
            void onResult(Response<LoginUserResponse> response) {
                listener.onResponse(response.body());
            }

            void onError(GlobalErrorFGC error) {
                listener.onError(error);
            }
        });
    }

    /**
     * Exchanges a refresh token for a new login answer; no origin id is sent.
     */
    public static void refreshUserToken(Context context, String refreshToken, final WSResponseInterface.fgcLoginUser listener) {
        getService(FGC_API_URL, context).refreshUserToken(refreshToken).enqueue(new FGCCallback<LoginUserResponse>() {
            void onResult(Response<LoginUserResponse> response) {
                listener.onResponse(response.body());
            }

            void onError(GlobalErrorFGC error) {
                listener.onError(error);
            }
        });
    }

    /**
     * Sends the same model as registration but expects a LoginUserResponse back.
     */
    public static void updateUser(Context context, RegisterUserModelSend registerUserModelSend, final WSResponseInterface.fgcUpdateUser listener) {
        getService(FGC_API_URL, context).updateUser(registerUserModelSend).enqueue(new FGCCallback<LoginUserResponse>() {
            void onResult(Response<LoginUserResponse> response) {
                listener.onResponse(response.body());
            }

            void onError(GlobalErrorFGC error) {
                listener.onError(error);
            }
        });
    }

    public static void recoverPassword(Context context, String token, final WSResponseInterface.fgcGeneralInterface listener) {
        getService(FGC_API_URL, context).recoverPassword(token, ORIGEN_H_ID).enqueue(new FGCCallback<RegisterUserResponse>() {
            void onResult(Response<RegisterUserResponse> response) {
                // fgcGeneralInterface receives the whole Response, not its body, so the caller can
                // read the status or headers itself.
                listener.onResponse(response);
            }

            void onError(GlobalErrorFGC error) {
                listener.onError(error);
            }
        });
    }

    public static void recoverPasswordEmail(Context context, String email, final WSResponseInterface.fgcGeneralInterface listener) {
        // Like recoverPassword but keyed by email instead of a token.
        getService(FGC_API_URL, context).recoverPasswordEmail(email, ORIGEN_H_ID).enqueue(new FGCCallback<RegisterUserResponse>() {
            void onResult(Response<RegisterUserResponse> response) {
                listener.onResponse(response);
            }

            void onError(GlobalErrorFGC error) {
                listener.onError(error);
            }
        });
    }

    public static void uploadImage(Context context, String token, String imgData, final WSResponseInterface.fgcUploadImage listener) {
        // The request model is filled here, so callers pass only the token and the image data as a
        // string.
        UploadImageModelSend uploadImageModelSend = new UploadImageModelSend();
        uploadImageModelSend.setToken(token);
        uploadImageModelSend.setOrigenHId(ORIGEN_H_ID);
        uploadImageModelSend.setImgData(imgData);
        getService(FGC_API_URL, context).uploadImage(uploadImageModelSend).enqueue(new FGCCallback<RegisterUserResponse>() {
            void onResult(Response<RegisterUserResponse> response) {
                listener.onResponse(response.body());
            }

            void onError(GlobalErrorFGC error) {
                listener.onError(error);
            }
        });
    }

    public static void getLegalId(Context context, final WSResponseInterface.fgcLegalId listener) {
        // No parameters besides the bearer token; the body goes to the listener.
        getService(FGC_API_URL, context).getLegalId().enqueue(new FGCCallback<LegalResponse>() {
            void onResult(Response<LegalResponse> response) {
                listener.onResponse(response.body());
            }

            void onError(GlobalErrorFGC error) {
                listener.onError(error);
            }
        });
    }

    /************* @FGC-API alertes ********/
    public static void getAlerts(Context context, int userId, String token, final WSResponseInterface.fgcAlertaUser listener) {
        // userId and token are passed to the request as they are; errors follow FGCCallback.
        getService(FGC_API_URL, context).getAlerts(userId, token).enqueue(new FGCCallback<AlertaUserResponse>() {
            void onResult(Response<AlertaUserResponse> response) {
                listener.onResponse(response.body());
            }

            void onError(GlobalErrorFGC error) {
                listener.onError(error);
            }
        });
    }

    public static void addOrUpdateAlerta(Context context, SaveAlertaModelSend saveAlertaModelSend, final WSResponseInterface.fgcGeneralInterface listener) {
        // Goes to the addAlerta endpoint whatever the model holds; the listener receives the whole
        // Response.
        getService(FGC_API_URL, context).addAlerta(saveAlertaModelSend, ORIGEN_H_ID).enqueue(new FGCCallback<GlobalError>() {
            void onResult(Response<GlobalError> response) {
                listener.onResponse(response);
            }

            void onError(GlobalErrorFGC error) {
                listener.onError(error);
            }
        });
    }

    public static void deleteAlerta(Context context, AlertaEliminarSend alertaEliminarSend, final WSResponseInterface.fgcGeneralInterface listener) {
        // Sends the removal model with the origin id; the listener receives the whole Response, as
        // for additions.
        getService(FGC_API_URL, context).deleteAlert(alertaEliminarSend, ORIGEN_H_ID).enqueue(new FGCCallback<GlobalError>() {
            void onResult(Response<GlobalError> response) {
                listener.onResponse(response);
            }

            void onError(GlobalErrorFGC error) {
                listener.onError(error);
            }
        });
    }

    /************* @FirebaseToken ********/
    private static FGCCallback<TokenFirebaseResponse> tokenCallback(final WSResponseInterface.sendTokenFirebase listener) {
        // One factory for the four push-token calls so they report identically; each call gets its
        // own callback instance.
        return new FGCCallback<TokenFirebaseResponse>() {
            void onResult(Response<TokenFirebaseResponse> response) {
                listener.onResponse(response.body());
            }

            void onError(GlobalErrorFGC error) {
                listener.onError(error);
            }
        };
    }

    public static void postFirebaseTokenClient(Context context, String token, String os, String osVersion, String appVersion, int client, String locale, WSResponseInterface.sendTokenFirebase listener) {
        // Push calls are built with a null context, so they carry no bearer token. The client
        // variant includes the numeric client id.
        getService(FGC_PUSH_URL, null).postFirebaseTokenClient(new TokenFirebaseRequestClient(token, os, osVersion, appVersion, client, locale)).enqueue(tokenCallback(listener));
    }

    public static void postFirebaseTokenInvitado(Context context, String token, String os, String osVersion, String appVersion, String locale, WSResponseInterface.sendTokenFirebase listener) {
        // Guest variant: the same data without a client id.
        getService(FGC_PUSH_URL, null).postFirebaseTokenInvitado(new TokenFirebaseRequestInvitado(token, os, osVersion, appVersion, locale)).enqueue(tokenCallback(listener));
    }

    public static void putFirebaseTokenClient(Context context, String id, String token, String os, String osVersion, String appVersion, int client, String locale, WSResponseInterface.sendTokenFirebase listener) {
        // Updates the registration identified by id, with the same body as the client post.
        getService(FGC_PUSH_URL, null).putFirebaseTokenClient(id, new TokenFirebaseRequestClient(token, os, osVersion, appVersion, client, locale)).enqueue(tokenCallback(listener));
    }

    public static void putFirebaseTokenInvitado(Context context, String id, String token, String os, String osVersion, String appVersion, String locale, WSResponseInterface.sendTokenFirebase listener) {
        // Guest update uses its own request model, TokenPutFirebaseRequestInvitado, unlike the
        // guest post.
        getService(FGC_PUSH_URL, null).putFirebaseTokenInvitado(id, new TokenPutFirebaseRequestInvitado(token, os, osVersion, appVersion, locale)).enqueue(tokenCallback(listener));
    }

    /************* @TrackingNotificationFirebase ********/
    private static FGCCallback<NotificationTrackingResponse> trackingCallback(final WSResponseInterface.sendNotificationTracking listener) {
        // Shared callback for both tracking calls, mirroring tokenCallback.
        return new FGCCallback<NotificationTrackingResponse>() {
            void onResult(Response<NotificationTrackingResponse> response) {
                listener.onResponse(response.body());
            }

            void onError(GlobalErrorFGC error) {
                listener.onError(error);
            }
        };
    }

    public static void sendNotificationTrackingClient(Context context, String notification, String state, String token, String registeredDate, String client, WSResponseInterface.sendNotificationTracking listener) {
        // Reports a notification state for a logged-in client; sent without a bearer token.
        getService(FGC_PUSH_URL, null).sendNotificationTrakingClient(new NotificationTrackingClientRequest(notification, state, token, client, registeredDate)).enqueue(trackingCallback(listener));
    }

    public static void sendNotificationTrackingInvited(Context context, String notification, String state, String token, String registeredDate, WSResponseInterface.sendNotificationTracking listener) {
        // Guest variant of the tracking report, without a client.
        getService(FGC_PUSH_URL, null).sendNotificationTraking(new NotificationTrackingRequest(notification, state, token, registeredDate)).enqueue(trackingCallback(listener));
    }

    /************* @FGC-WAVES ********/
    public static void getFGCAPITravel(String origin, String destination, String date, String hour, String direction, final WSResponseInterface.fgcApiGetTravel listener) {
        // Unlike FGCCallback, errors are wrapped in GlobalError: built from the Response on a
        // non-2xx status, or on failure from the throwable's message, which may be null. A 2xx
        // body is passed on without a null check.
        getService(FGC_PLANNER_URL, null).searchTravel(origin, destination, date, hour, direction).enqueue(new Callback<FGCTravel>() {
            @Override
            public void onResponse(Call<FGCTravel> call, Response<FGCTravel> response) {
                if (response.isSuccessful()) {
                    listener.onResponse(response.body());
                } else {
                    listener.onError(new GlobalError(response));
                }
            }

            @Override
            public void onFailure(Call<FGCTravel> call, Throwable t) {
                listener.onError(new GlobalError(t.getMessage()));
            }
        });
    }

    /************* @FGC-avis-API ********/
    public static void getFGCAPIGlobalNotices(String date, final WSResponseInterface.fgcApiGetNotices listener) {
        // Uses the planner base URL too; any failure reaches the listener as a bare onError.
        getService(FGC_PLANNER_URL, null).searchNoticesByDate(date).enqueue(new Callback<GeneralWebAvis>() {
            @Override
            public void onResponse(Call<GeneralWebAvis> call, Response<GeneralWebAvis> response) {
                if (response.isSuccessful()) {
                    listener.onResponse(response.body());
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onFailure(Call<GeneralWebAvis> call, Throwable t) {
                listener.onError();
            }
        });
    }

    /************* @FGC-WEB ********/
    public static void getFGCBannerHome(final WSResponseInterface.fgcBannersHome listener) {
        // Web base URL and no bearer token; errors are handled by FGCCallback.
        getService(FGC_WEB_URL, null).getAppConfigBannersHome(BANNERS_CODE).enqueue(new FGCCallback<BannerAppConfigResponse>() {
            void onResult(Response<BannerAppConfigResponse> response) {
                listener.onResponse(response.body());
            }

            void onError(GlobalErrorFGC error) {
                listener.onError(error);
            }
        });
    }

    /************* @FGC-Incivismes ********/
    public static void sendAlertFGCAPI(Denuncia denuncia, final WSResponseInterface.fgcApiSendAlert listener) {
        // The base URL comes from the build configuration but still passes through getUrl, so the
        // server property redirects it as well. Each Denuncia field is sent as its own parameter.
        getService(BuildConfig.INCIVISME_URL, null).sendAlert(denuncia.getLinia(), denuncia.getEstacio_inici(), denuncia.getEstacio_fi(), denuncia.getUsuari(),
                denuncia.getLatitud(), denuncia.getLongitud(), denuncia.getTipo_alerta(), denuncia.getFecha(), denuncia.getTipo_captaire(),
                denuncia.getDetall_altres(), denuncia.getNum_vago()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // The String body is ignored; the listener learns only success or failure.
                    listener.onResponse();
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                listener.onError();
            }
        });
    }
}
