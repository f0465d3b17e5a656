/*
 * Declares callback contracts for reporting the outcome of web service calls, each pairing an
 * onResponse that receives a parsed model with an onError. Most nested callbacks take
 * GlobalErrorFGC. The stop, directions and travel callbacks take GlobalError, and fgcGetToken,
 * fgcApiGetNotices and fgcApiSendAlert get no error detail at all. Their response types correspond
 * to the Call result types in WSRequestInterface.
 */
package com.brilazo.fgc.ws.interfaces;

import com.brilazo.fgc.googleapis.models.GoogleTravel;
import com.brilazo.fgc.persistence.database.models.apifgc.AlertaTypeResponse;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCTravel;
import com.brilazo.fgc.persistence.database.models.apifgc.GeneralWebAvis;
import com.brilazo.fgc.ws.models.AlertaUserResponse;
import com.brilazo.fgc.ws.models.BannerAppConfigResponse;
import com.brilazo.fgc.ws.models.GlobalError;
import com.brilazo.fgc.ws.models.GlobalErrorFGC;
import com.brilazo.fgc.ws.models.LegalResponse;
import com.brilazo.fgc.ws.models.LoginUserResponse;
import com.brilazo.fgc.ws.models.NotificationTrackingResponse;
import com.brilazo.fgc.ws.models.RegisterUserResponse;
import com.brilazo.fgc.ws.models.StopApiFgc;
import com.brilazo.fgc.ws.models.TokenFirebaseResponse;
import com.brilazo.fgc.ws.models.TokenResponse;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * The top-level pair works on raw Retrofit Responses, so the implementer reads status and body
 * itself. Nested interfaces are implicitly static and can be implemented without implementing this
 * one.
 */
public interface WSResponseInterface {
    void onError(GlobalError error);

    <T> void onResponse(Response<T> response);

    /**
     * onError takes nothing, so an implementer learns only that getting the token failed, not why.
     */
    interface fgcGetToken{
        void onResponse(TokenResponse response);
        void onError();
    }


    interface fgcRegisterUser{
        void onResponse(RegisterUserResponse response);
        void onError(GlobalErrorFGC error);
    }

    interface fgcUploadImage{
        void onResponse(RegisterUserResponse response);
        void onError(GlobalErrorFGC error);
    }

    interface fgcLoginUser{
        void onResponse(LoginUserResponse response);
        void onError(GlobalErrorFGC error);
    }

    interface fgcAlertaUser{
        void onResponse(AlertaUserResponse response);
        void onError(GlobalErrorFGC error);
    }

    interface fgcAlertaType{
        void onResponse(AlertaTypeResponse response);
        void onError(GlobalErrorFGC error);
    }

    interface fgcUpdateUser{
        void onResponse(LoginUserResponse response);
        void onError(GlobalErrorFGC error);
    }

    /**
     * T is chosen per call, so an implementation must itself be generic and cannot fix the body
     * type.
     */
    interface fgcApiResponse{
        <T> void onResponse(Response<T> response);
        void onError(GlobalErrorFGC error);
    }

    interface sendTokenFirebase{
        void onResponse(TokenFirebaseResponse response);
        void onError(GlobalErrorFGC error);
    }


    interface sendNotificationTracking{
        void onResponse(NotificationTrackingResponse response);
        void onError(GlobalErrorFGC error);
    }

    /**
     * Failures are reported as GlobalError rather than GlobalErrorFGC.
     */
    interface fgcStopsByLine{
        void onResponse(ArrayList<StopApiFgc> response);
        void onError(GlobalError error);
    }

    interface fgcApiGetNotices{
        void onResponse(GeneralWebAvis response);
        void onError();
    }

    /**
     * Neither method carries data; which one is called is the only signal of success or failure.
     */
    interface fgcApiSendAlert{
        void onResponse();
        void onError();
    }



    /**
     * This has the same shape as fgcApiResponse but is a separate type, so an implementation of
     * one cannot be passed where the other is expected.
     */
    interface fgcGeneralInterface{
        <T> void onResponse(Response<T> response);
        void onError(GlobalErrorFGC error);
    }

    interface googleApiGetTravel{
        void onResponse(GoogleTravel response);
        void onError(GlobalError error);
    }

    interface fgcApiGetTravel {
        void onResponse(FGCTravel response);
        void onError(GlobalError error);
    }

    interface fgcLegalId{
        void onResponse(LegalResponse response);
        void onError(GlobalErrorFGC error);
    }

    interface fgcBannersHome{
        void onResponse(BannerAppConfigResponse response);
        void onError(GlobalErrorFGC error);
    }
}
