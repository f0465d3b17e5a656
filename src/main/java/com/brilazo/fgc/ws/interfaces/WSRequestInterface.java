/*
 * Declares the app's HTTP calls as a Retrofit service interface. Each method maps a relative path
 * plus query values, path segments or a JSON body onto a Call whose reply is parsed into the named
 * model. Banner comments group the methods into user and alert operations, push-token
 * registration, notification tracking, stops by line, auth login, directions searches, travel
 * search, banner config, notices and incident reports. A Call sends nothing until it is executed
 * or enqueued, and the reply types correspond to the callback interfaces in WSResponseInterface.
 */
package com.brilazo.fgc.ws.interfaces;

import com.brilazo.fgc.googleapis.models.GoogleTravel;
import com.brilazo.fgc.persistence.database.models.apifgc.AlertaTypeResponse;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCTravel;
import com.brilazo.fgc.persistence.database.models.apifgc.GeneralWebAvis;
import com.brilazo.fgc.ws.models.AlertaEliminarSend;
import com.brilazo.fgc.ws.models.AlertaUserResponse;
import com.brilazo.fgc.ws.models.AuthUser;
import com.brilazo.fgc.ws.models.BannerAppConfigResponse;
import com.brilazo.fgc.ws.models.GlobalError;
import com.brilazo.fgc.ws.models.LegalResponse;
import com.brilazo.fgc.ws.models.LoginUserResponse;
import com.brilazo.fgc.ws.models.NotificationTrackingClientRequest;
import com.brilazo.fgc.ws.models.NotificationTrackingRequest;
import com.brilazo.fgc.ws.models.NotificationTrackingResponse;
import com.brilazo.fgc.ws.models.RegisterUserModelSend;
import com.brilazo.fgc.ws.models.RegisterUserResponse;
import com.brilazo.fgc.ws.models.SaveAlertaModelSend;
import com.brilazo.fgc.ws.models.StopApiFgc;
import com.brilazo.fgc.ws.models.TokenFirebaseRequest;
import com.brilazo.fgc.ws.models.TokenFirebaseRequestClient;
import com.brilazo.fgc.ws.models.TokenFirebaseRequestInvitado;
import com.brilazo.fgc.ws.models.TokenFirebaseResponse;
import com.brilazo.fgc.ws.models.TokenPutFirebaseRequestInvitado;
import com.brilazo.fgc.ws.models.TokenResponse;
import com.brilazo.fgc.ws.models.UploadImageModelSend;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WSRequestInterface {

    //FGC-apiLogin
    @GET("usuario/get")
    Call<LoginUserResponse> loginUser(@Query("Email") String email,
                                      @Query("Password") String password,
                                      @Query("OrigenHId") String origenId);

    //FGC-apiRegisterUser
    @POST("usuario/store")
    Call<RegisterUserResponse> registerUser(@Body RegisterUserModelSend registerUserModelSend);

    //FGC-apiRecoverPassword
    @GET("usuario/passReset")
    Call<RegisterUserResponse> recoverPassword(@Query("Token") String token,
                                               @Query("OrigenHId") String origenId);

    //FGC-apiRecoverPasswordEmail
    @GET("usuario/passReset")
    Call<RegisterUserResponse> recoverPasswordEmail(@Query("Email") String email,
                                                    @Query("OrigenHId") String origenId);



    //FGC-apiListAlertas
    @GET("alertas/list")
    Call<AlertaUserResponse> getAlerts(@Query("UsuarioId") int userId,
                                       @Query("Token") String token);


    //FGC-apiGetLegal
    @GET("legales/get")
    Call<LegalResponse> getLegalId();


    //FGC-apiLoginWithToken
    @GET("usuario/getWithToken")
    Call<LoginUserResponse> getUserWithToken(@Query("Token") String token,
                                             @Query("OrigenHId") String origenId);


    //FGC-apiReissueToken
    @GET("usuario/reissueToken")
    Call<LoginUserResponse> refreshUserToken(@Query("Rtoken") String refreshtoken);





    //FGC-apiAddAlerta
    @POST("alertas/store")
    Call<GlobalError> addAlerta(@Body SaveAlertaModelSend saveAlertaModelSend,
                                @Query("OrigenHId") String origenHId);

    //FGC-apiTipoAlerta
    @GET("tipoalertas/list")
    Call<AlertaTypeResponse> getAlertsType();



    //DELETE ALERT FGC-apiDeleteAlert
    @HTTP(method = "DELETE", path = "alertas/delete", hasBody = true)
    Call<GlobalError> deleteAlert(@Body AlertaEliminarSend alertaEliminarSend,
                                   @Query("OrigenHId") String origenHId);



    //FGC-apiUpdateUser
    @POST("usuario/store")
    Call<LoginUserResponse> updateUser(@Body RegisterUserModelSend registerUserModelSend);


    //FGC-apiUploadImage
    @POST("photo/store")
    Call<RegisterUserResponse> uploadImage(@Body UploadImageModelSend uploadImageModelSend);




    /************* @FirebaseToken ********/
    @POST("tokens")
    Call<TokenFirebaseResponse> postFirebaseToken(@Body TokenFirebaseRequest tokenFirebaseRequest);

    /**
     * Posts to the same tokens path as postFirebaseToken and parses the same reply type. Only the
     * body class differs, so the JSON sent carries whatever fields TokenFirebaseRequestClient
     * holds.
     */
    @POST("tokens")
    Call<TokenFirebaseResponse> postFirebaseTokenClient(@Body TokenFirebaseRequestClient tokenFirebaseRequestClient);

    /**
     * This is the Invitado variant of the token post. Its update counterpart,
     * putFirebaseTokenInvitado, takes a different body class; the other two kinds reuse their post
     * body class for the update.
     */
    @POST("tokens")
    Call<TokenFirebaseResponse> postFirebaseTokenInvitado(@Body TokenFirebaseRequestInvitado tokenFirebaseRequestInvitado);


    /**
     * The id fills the {id} segment and is URL-encoded. Retrofit throws IllegalArgumentException
     * for a null path value when the request is built, so an id must be at hand before updating.
     */
    @PUT("tokens/{id}")
    Call<TokenFirebaseResponse> putFirebaseToken(@Path("id") String id, @Body TokenFirebaseRequest tokenFirebaseRequest);


    /**
     * This is the client variant of the update, and it sends the same body class as
     * postFirebaseTokenClient to tokens/{id}.
     */
    @PUT("tokens/{id}")
    Call<TokenFirebaseResponse> putFirebaseTokenClient(@Path("id") String id, @Body TokenFirebaseRequestClient tokenFirebaseRequestClient);



    /**
     * The reply type matches the other token calls, but the body is its own class, so changes to
     * TokenFirebaseRequestInvitado do not reach this request.
     */
    @PUT("tokens/{id}")
    Call<TokenFirebaseResponse> putFirebaseTokenInvitado(@Path("id") String id, @Body TokenPutFirebaseRequestInvitado tokenPutFirebaseRequest);


    /**
     * Call<Void> discards any reply body, so success can only be read from the HTTP status, e.g.
     * response.isSuccessful().
     */
    @DELETE("tokens/{id}")
    Call<Void> deleteFirebaseToken(@Path("id") String id);



    /************* @TrackingNotificationFirebase ********/
    @POST("trackings")
    Call<NotificationTrackingResponse> sendNotificationTraking(@Body NotificationTrackingRequest notificationTrackingRequest);

    /**
     * Uses the same path and reply type as sendNotificationTraking, but the body adds a client
     * field. NotificationTrackingResponse has no fields, so only the HTTP status of the reply
     * carries information.
     */
    @POST("trackings")
    Call<NotificationTrackingResponse> sendNotificationTrakingClient(@Body NotificationTrackingClientRequest notificationTrackingClientRequest);

    /************* @StopsByLine ********/
    @GET("lines/{line}")
    Call<ArrayList<StopApiFgc>> stopByLine(@Path("line") String line);


    /************* @FGC-AUTH ********/
    @POST("auth/login")
    Call<TokenResponse> getToken(@Body AuthUser authUser);


    /************* @GOOGLE-DIRECTIONS ********/
    @GET("json")
    Call<GoogleTravel> searchDirectionsRouteBetweenStationsTravel(
            @Query("origin") String origin,
            @Query("destination") String destination,
            @Query("mode") String mode,
            @Query("language") String language,
            @Query("transit_mode") String transit_mode,
            @Query("key") String key
    );

    /**
     * Hits the same json path as the route search but sends departure_time and alternatives
     * instead of transit_mode. The boolean goes out as the text true or false, and a null
     * departure_time is dropped from the URL.
     */
    @GET("json")
    Call<GoogleTravel> searchDirectionsDepartureTravel(
            @Query("origin") String origin,
            @Query("destination") String destination,
            @Query("departure_time") String departure_time,
            @Query("mode") String mode,
            @Query("language") String language,
            @Query("alternatives") boolean alternatives,
            @Query("key") String key
    );

    /**
     * Mirrors the departure search with arrival_time in its place; the two differ only in that one
     * query key.
     */
    @GET("json")
    Call<GoogleTravel> searchDirectionsArrivalTravel(
            @Query("origin") String origin,
            @Query("destination") String destination,
            @Query("arrival_time") String arrival_time,
            @Query("mode") String mode,
            @Query("language") String language,
            @Query("alternatives") boolean alternatives,
            @Query("key") String key
    );

    /************* @FGC-WAVES ********/
    @GET("search")
    Call<FGCTravel> searchTravel(
            @Query("origin") String origin,
            @Query("destination") String destination,
            @Query("date") String date,
            @Query("hour") String hour,
            @Query("direction") String direction
    );



    /************* @FGC-WEB ********/
    @GET("getConfig.php")
    Call<BannerAppConfigResponse> getAppConfigBannersHome(@Query("code") String code);

    /************* @FGC-avis-API ********/
    @GET("notices")
    Call<GeneralWebAvis> searchNoticesByDate(@Query("date") String date);

    /**
     * Adds a line filter to the date search on the same notices path. Passing null for line yields
     * the same URL as searchNoticesByDate.
     */
    @GET("notices")
    Call<GeneralWebAvis> searchNoticesByLine(@Query("date") String date, @Query("line") String line);

    /**
     * This is the stop variant of the notice search: it sends date plus stop, and no line value.
     */
    @GET("notices")
    Call<GeneralWebAvis> searchNoticesByStop(@Query("date") String date, @Query("stop") String stop);


    /************* @FGC-Incivismes ********/
    @GET("addDenunciaIncivisme.aspx")
    Call<String> sendAlert(
            @Query("linia") String linia,
            @Query("estacio_inici") String estacio_inici,
            @Query("estacio_fi") String estacio_fi,
            @Query("usuari") String usuari,
            @Query("latitud") String latitud,
            @Query("longitud") String longitud,
            @Query("tipo_alerta") int tipo_alerta,
            @Query("fecha") String fecha,
            @Query("tipo_captaire") String tipo_captaire,
            @Query("detall_altres") String detall_altres,
            @Query("num_vago") String num_vago

    );

}
