/*
 * Groups three callback interfaces for Realm operations, each pairing onSuccess with an error
 * method: a transaction outcome, a single RealmObject, or RealmResults.
 */
package com.brilazo.fgc.persistence.interfaces;

import io.realm.RealmObject;
import io.realm.RealmResults;

public interface RealmResponseInterface {
    interface RealmTransactionInterface {
        void onSuccess();

        /**
         * Only the transaction callback passes the Throwable on; the two result callbacks report
         * failure with no error detail.
         */
        void onError(Throwable error);
    }

    interface RealmGetObjectInterface {
        void onSuccess(RealmObject result);

        void onError();
    }

    interface RealmGetResultsInterface {
        void onSuccess(RealmResults result);

        void onError();
    }
}
