/*
 * Wraps a Realm database for the app. One static Realm handle, opened by init or initFromService,
 * backs every instance method, and those methods convert between plain model objects and their
 * Realm counterparts. Most save methods look up a row by its primary key, create the row if it is
 * missing, then load the model's fields into it, inside a transaction they open unless a batch
 * caller already holds one. Readers turn each row into a plain model through getItem and return a
 * new list. Separate static helpers run async transactions and queries and report back through
 * callbacks.
 */
package com.brilazo.fgc.persistence;

import android.content.Context;
import android.text.TextUtils;

import com.brilazo.fgc.persistence.database.models.Alarma;
import com.brilazo.fgc.persistence.database.models.Denuncia;
import com.brilazo.fgc.persistence.database.models.FavsAndRecentItem;
import com.brilazo.fgc.persistence.database.models.RecentTrajecteItem;
import com.brilazo.fgc.persistence.database.models.jsonfgc.JSONFGCController;
import com.brilazo.fgc.persistence.database.models.jsonfgc.LinesAndStationsJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.LiniaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.RutaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.StopJSONFGC;
import com.brilazo.fgc.persistence.interfaces.RealmResponseInterface;
import com.brilazo.fgc.persistence.models.AlarmRealm;
import com.brilazo.fgc.persistence.models.DenunciaRealm;
import com.brilazo.fgc.persistence.models.FavsAndRecentItemRealm;
import com.brilazo.fgc.persistence.models.LiniaJSONFGCRealm;
import com.brilazo.fgc.persistence.models.RecentTrajecteRealm;
import com.brilazo.fgc.persistence.models.RutaJSONFGCRealm;
import com.brilazo.fgc.persistence.models.StopAPIFGCRealm;
import com.brilazo.fgc.persistence.models.StopJSONFGCRealm;
import com.brilazo.fgc.persistence.models.UserRealm;
import com.brilazo.fgc.ws.models.StopApiFgc;
import com.brilazo.fgc.ws.models.User;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RealmManager {

    /**
     * Assigned only by init. insertAllFGCJSONData, saveLine and the getItem(context) conversions
     * read it; initFromService leaves it unassigned.
     */
    Context context;
    /**
     * Static, so it is shared by every instance, and whichever of init or initFromService ran last
     * decides the handle all instances use. Instance methods assume one of them has already run.
     */
    private static Realm mRealm;

    /**
     * Builds a default configuration, registers it as the process-wide default, and opens a new
     * Realm instance on it on every call.
     */
    private static Realm getRealm(Context context) {

        RealmConfiguration config = new RealmConfiguration.Builder()
                .build();

        Realm.setDefaultConfiguration(config);
        Realm realm = Realm.getInstance(config);

        return realm;
    }

    public void initFromService() {
        // Needs Realm.init to have run earlier in the process, because getDefaultInstance relies
        // on the library being initialized; unlike init, it does not set context.
        mRealm = Realm.getDefaultInstance();
    }

    public void init(Context context) {
        this.context = context;
        // Realm.init has to come before the configuration is built, because the builder depends on
        // the initialized library.
        Realm.init(context);
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder().build();
        try {
            mRealm = Realm.getInstance(realmConfiguration);
        } catch (RealmMigrationNeededException e) {
            Realm.deleteRealm(realmConfiguration);
            mRealm = Realm.getInstance(realmConfiguration);
        }
    }

    /**
     * Opens its own Realm through getRealm and runs the transaction on a background thread. It
     * then forwards either success or the thrown error to callBack, which is dereferenced and so
     * must not be null.
     */
    public static void executeTransactionAsync(Context context, Realm.Transaction transaction, final RealmResponseInterface.RealmTransactionInterface callBack) {

        Realm realm = getRealm(context);
        realm.executeTransactionAsync(transaction, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                callBack.onSuccess();
            }
        }, new Realm.Transaction.OnError() {
               @Override
               public void onError(Throwable e) {
                   callBack.onError(e);
               }
           }
        );

    }

    /**
     * Starts an async findFirst and delivers the loaded row to callBack once. The listener is
     * removed right after that first delivery, so later changes to the row are not reported.
     */
    public static void findFirstAsync(RealmQuery query, final RealmResponseInterface.RealmGetObjectInterface callBack) {

        final RealmObject object = (RealmObject) query.findFirstAsync();
        object.addChangeListener(new RealmChangeListener<RealmObject>() {
            @Override
            public void onChange(RealmObject results) {
                callBack.onSuccess(results);
                object.removeAllChangeListeners();
            }
        });

    }

    /**
     * Holds the result set of the latest findAllAsync call, so that its listeners can be removed
     * when a new query starts or when clearListeners is called.
     */
    private static RealmResults<RealmObject> results;

    /**
     * Only one async list query is followed at a time: the previous results lose their listeners
     * first, so an earlier caller stops receiving updates. Unlike findFirstAsync, this callback
     * stays attached and fires on the first load and again whenever the matching rows change.
     */
    public static void findAllAsync(RealmQuery<RealmObject> query, String fieldName, Sort order, final RealmResponseInterface.RealmGetResultsInterface callBack) {

        if (results != null) {
            results.removeAllChangeListeners();
        }

        // A null or empty field name leaves the query unsorted, and order is then ignored.
        if (fieldName != null && !fieldName.equals("")) {
            query = query.sort(fieldName, order);
        }

        results = query.findAllAsync();
        results.addChangeListener(new RealmChangeListener<RealmResults<RealmObject>>() {
            @Override
            public void onChange(RealmResults results) {
                callBack.onSuccess(results);
            }
        });

    }

    /**
     * Detaches the callback registered by the last findAllAsync; the results field itself keeps
     * its value.
     */
    public static void clearListeners() {
        if (results != null) {
            results.removeAllChangeListeners();
        }
    }


    /**
     * delete all information of the user
     */
    public void clearUserInformation() {
        // Clears the same preferences file that SharedPreferencesManager reads and writes. apply
        // lets the disk write finish in the background.
        SharedPreferencesManager.getSharedPreferences(context).edit().clear().apply();

        mRealm.beginTransaction();
        // deleteAll empties every Realm table, not just the user rows, so the lines and stations
        // imported by insertAllFGCJSONData are removed too.
        mRealm.deleteAll();
        mRealm.commitTransaction();
    }

    /*
     * logout user
     */
    public void logoutUser() {
        mRealm.beginTransaction();
        // Removes only UserRealm rows; alarms, favourites and station data stay.
        mRealm.where(UserRealm.class).findAll().deleteAllFromRealm();
        mRealm.commitTransaction();
    }

    public void updateUser(User user) {
        mRealm.beginTransaction();
        // Deleting every stored user first keeps at most one UserRealm row, which is why getUser
        // can just take the first one. The new row is keyed on the user's id.
        mRealm.where(UserRealm.class).findAll().deleteAllFromRealm();
        UserRealm userRealm = mRealm.createObject(UserRealm.class, user.getUsuarioId());
        userRealm.loadInfo(user);
        mRealm.copyToRealmOrUpdate(userRealm);
        mRealm.commitTransaction();
    }

    /**
     * get Current User
     *
     * @return User
     */
    public User getUser() {
        // Returns a plain copy through getItem, or null when no user is stored, such as before the
        // first updateUser or after logoutUser or clearUserInformation.
        UserRealm userRealm = mRealm.where(UserRealm.class).findFirst();
        if (userRealm != null) {
            return userRealm.getItem();
        } else {
            return null;
        }
    }


    public void insertAllFGCJSONData() {
        // Reads the lines-and-stations JSON through JSONFGCController with context, so init must
        // have run. Each part is saved only when present and non-empty, and each in its own
        // transaction.
        LinesAndStationsJSONFGC linesAndStations = new JSONFGCController().getLinesAndStationsJson(context);

        if (linesAndStations != null) {
            if (linesAndStations.getLines() != null && linesAndStations.getLines().size() > 0)
                saveLines(linesAndStations.getLines());
            if (linesAndStations.getStations() != null && linesAndStations.getStations().size() > 0) {
                saveStations(linesAndStations.getStations());
            }
        }

    }

    /**
     * save stopAPIFGC
     *
     * @param stopsApiFgcs
     */
    private void saveApiStopsLines(ArrayList<StopApiFgc> stopsApiFgcs, int lineId) {
        // A single transaction covers the whole batch, which saveStopAPIFGC needs because it
        // creates and writes rows without opening one itself.
        mRealm.beginTransaction();
        for (StopApiFgc stopApiFgc : stopsApiFgcs) {
            // Stamps every input stop with lineId before saving; getStopsApiFGcByLine later
            // filters on this value. The caller's objects are modified as well.
            stopApiFgc.setLine(lineId);
            saveStopAPIFGC(stopApiFgc);
        }
        mRealm.commitTransaction();
    }

    /**
     * save api FGC
     *
     * @param stopApiFgc
     */
    private void saveStopAPIFGC(StopApiFgc stopApiFgc) {

        // Upsert keyed on the stop code: an existing row is overwritten through loadInfo,
        // otherwise a new row is created with the code as its primary key. It must run inside an
        // open transaction.
        StopAPIFGCRealm realm = mRealm.where(StopAPIFGCRealm.class).equalTo("codeFGC", stopApiFgc.getCode()).findFirst();
        if (realm == null) {
            StopAPIFGCRealm stopAPIFGCRealm = mRealm.createObject(StopAPIFGCRealm.class, stopApiFgc.getCode());
            stopAPIFGCRealm.loadInfo(stopApiFgc);
            mRealm.copyToRealmOrUpdate(stopAPIFGCRealm);
        } else {
            realm.loadInfo(stopApiFgc);
            mRealm.copyToRealmOrUpdate(realm);
        }
    }

    /**
     * get stopsApiFGC by line
     *
     * @param lineId
     * @return ArrayList
     */
    public ArrayList<StopApiFgc> getStopsApiFGcByLine(int lineId) {
        ArrayList<StopApiFgc> stopsApiFgcs = new ArrayList<>();
        // Matches the line value written by saveApiStopsLines and yields an empty list when
        // nothing is stored for lineId.
        RealmResults<StopAPIFGCRealm> results = mRealm.where(StopAPIFGCRealm.class).equalTo("line", lineId).findAll();
        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            StopAPIFGCRealm realmResult = (StopAPIFGCRealm) iterator.next();
            stopsApiFgcs.add(realmResult.getItem());
        }
        return stopsApiFgcs;
    }

    /**
     * get All stopsApiFGC
     *
     * @return ArrayList
     */
    public ArrayList<StopApiFgc> getAllStopsApiFGc() {
        ArrayList<StopApiFgc> stopApiFgcs = new ArrayList<>();
        RealmResults<StopAPIFGCRealm> results = mRealm.where(StopAPIFGCRealm.class).findAll();
        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            StopAPIFGCRealm realmResult = (StopAPIFGCRealm) iterator.next();
            stopApiFgcs.add(realmResult.getItem());
        }
        return stopApiFgcs;
    }


    /*
     * save line JSONFGC
     *
     * @param lineJSONFGCS
     */
    private void saveLines(ArrayList<LiniaJSONFGC> lineJSONFGCS) {
        // Wraps all lines in one transaction so that saveLine can create and update rows.
        mRealm.beginTransaction();
        for (LiniaJSONFGC linia : lineJSONFGCS) {
            saveLine(linia);
        }
        mRealm.commitTransaction();
    }

    /**
     * save line by JSONFGC
     *
     * @param lineJSONFGC
     */
    private void saveLine(LiniaJSONFGC lineJSONFGC) {
        // Upsert keyed on the line id, with context passed on to loadInfo. It needs an open
        // transaction, which saveLines provides.
        LiniaJSONFGCRealm realm = mRealm.where(LiniaJSONFGCRealm.class).equalTo("id", lineJSONFGC.getId()).findFirst();
        if (realm == null) {
            LiniaJSONFGCRealm realmObjects = mRealm.createObject(LiniaJSONFGCRealm.class, lineJSONFGC.getId());
            realmObjects.loadInfo(lineJSONFGC, context);
            mRealm.copyToRealmOrUpdate(realmObjects);

        } else {
            realm.loadInfo(lineJSONFGC, context);
            mRealm.copyToRealmOrUpdate(realm);
        }

    }

    /**
     * Get line by id
     *
     * @param lineId
     * @return LiniaJSONFGC
     */
    public LiniaJSONFGC getLineById(String lineId) {
        // The id is compared as a string. The result is a plain line built with context, or null
        // when no row has that id.
        LiniaJSONFGCRealm lineJSONFGCRealm = mRealm.where(LiniaJSONFGCRealm.class).equalTo("id", lineId).findFirst();
        if (lineJSONFGCRealm != null)
            return lineJSONFGCRealm.getItem(context);

        return null;
    }

    /**
     * Get general lines
     *
     * @return ArrayList
     */
    public ArrayList<LiniaJSONFGC> getGeneralLines() {
        ArrayList<LiniaJSONFGC> lineas = new ArrayList<>();

        // Only rows whose id is one of these three strings are returned, in Realm's order rather
        // than the array's. Ids that are not stored are simply absent from the list.
        String[] generalLines = {"1", "2", "3"};
        RealmResults<LiniaJSONFGCRealm> results = mRealm.where(LiniaJSONFGCRealm.class).in("id", generalLines).findAll();

        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            LiniaJSONFGCRealm realmResult = (LiniaJSONFGCRealm) iterator.next();
            lineas.add(realmResult.getItem(context));
        }
        return lineas;
    }

    /**
     * Reads the same three line ids from the local database as getGeneralLines does.
     */
    public ArrayList<LiniaJSONFGC> getGeneralLinesOffline() {
        ArrayList<LiniaJSONFGC> lineas = new ArrayList<>();

        String[] generalLines = {"1", "2", "3"};
        RealmResults<LiniaJSONFGCRealm> results = mRealm.where(LiniaJSONFGCRealm.class).in("id", generalLines).findAll();

        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            LiniaJSONFGCRealm realmResult = (LiniaJSONFGCRealm) iterator.next();
            lineas.add(realmResult.getItem(context));
        }
        return lineas;
    }


    /**
     * Get line by stopCodeFGC
     *
     * @param stopCodeFGC
     * @return LiniaJSONFGC
     */
    public LiniaJSONFGC getLineByStopCodeFGC(String stopCodeFGC) {

        // Searches only the three general lines. The first line in result order that has any train
        // route listing stopCodeFGC is returned, so a stop shared by two lines yields only one of
        // them; null means none of these lines has the stop.
        String[] generalLines = {"1", "2", "3"};
        RealmResults<LiniaJSONFGCRealm> results = mRealm.where(LiniaJSONFGCRealm.class).in("id", generalLines).findAll();

        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            LiniaJSONFGCRealm realmResult = (LiniaJSONFGCRealm) iterator.next();

            LiniaJSONFGC liniaJSONFGC = realmResult.getItem(context);
            for (RutaJSONFGC rutaJSONFGC : liniaJSONFGC.getTrains()) {

                // Exact string match against the station codes of each route.
                if (Arrays.asList((rutaJSONFGC.getStations())).contains(stopCodeFGC)) {
                    return liniaJSONFGC;
                }
            }
        }

        return null;
    }

    /**
     * Get lines
     *
     * @return ArrayList
     */
    public ArrayList<LiniaJSONFGC> getAllLines() {
        ArrayList<LiniaJSONFGC> lineas = new ArrayList<>();
        RealmResults<LiniaJSONFGCRealm> results = mRealm.where(LiniaJSONFGCRealm.class).findAll();
        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            LiniaJSONFGCRealm realmResult = (LiniaJSONFGCRealm) iterator.next();
            lineas.add(realmResult.getItem(context));
        }
        return lineas;
    }

    /**
     * save route
     *
     * @param rutaJSONFGC
     */
    public void saveRoute(RutaJSONFGC rutaJSONFGC) {
        // Upsert keyed on the route name. It opens no transaction itself, so callers must wrap it
        // in one.
        RutaJSONFGCRealm realm = mRealm.where(RutaJSONFGCRealm.class).equalTo("name", rutaJSONFGC.getName()).findFirst();
        if (realm == null) {
            RutaJSONFGCRealm realmObjects = mRealm.createObject(RutaJSONFGCRealm.class, rutaJSONFGC.getName());
            realmObjects.loadInfo(rutaJSONFGC);
            mRealm.copyToRealmOrUpdate(realmObjects);
        } else {
            realm.loadInfo(rutaJSONFGC);
            mRealm.copyToRealmOrUpdate(realm);
        }
    }

    public RutaJSONFGC getRouteByName(String name) {
        // Returns a plain copy, or null when no route has this exact name.
        RutaJSONFGCRealm rutaJSONFGCRealm = mRealm.where(RutaJSONFGCRealm.class).equalTo("name", name).findFirst();
        if (rutaJSONFGCRealm != null) {
            return rutaJSONFGCRealm.getItem();
        }
        return null;
    }

    /**
     * save stations
     *
     * @param stationsJSONFGC
     */
    private void saveStations(HashMap<String, StopJSONFGC> stationsJSONFGC) {
        mRealm.beginTransaction();

        // The map keys are the station codes. Each key is copied into its value's codeFGC before
        // saving, because saveStop both looks up and creates rows by that field; the caller's
        // objects are modified.
        for (Map.Entry<String, StopJSONFGC> entry : stationsJSONFGC.entrySet()) {
            StopJSONFGC value = entry.getValue();
            value.setCodeFGC(entry.getKey());
            saveStop(value);
        }

        mRealm.commitTransaction();
    }

    /**
     * save stop
     *
     * @param stopJSONFGC
     */
    public void saveStop(StopJSONFGC stopJSONFGC) {
        // Like saveRoute, it expects the caller to hold an open transaction, as saveStations does.
        // updateStop is the variant that opens its own.
        StopJSONFGCRealm realm = mRealm.where(StopJSONFGCRealm.class).equalTo("codeFGC", stopJSONFGC.getCodeFGC()).findFirst();
        if (realm == null) {
            StopJSONFGCRealm realmObjects = mRealm.createObject(StopJSONFGCRealm.class, stopJSONFGC.getCodeFGC());
            realmObjects.loadInfo(stopJSONFGC);
            mRealm.copyToRealmOrUpdate(realmObjects);
        } else {
            realm.loadInfo(stopJSONFGC);
            mRealm.copyToRealmOrUpdate(realm);
        }

    }

    public void updateStop(StopJSONFGC stopJSONFGC) {
        // Runs the same upsert as saveStop but inside its own transaction, so it can be called
        // directly.
        mRealm.beginTransaction();

        StopJSONFGCRealm realm = mRealm.where(StopJSONFGCRealm.class).equalTo("codeFGC", stopJSONFGC.getCodeFGC()).findFirst();
        if (realm == null) {
            StopJSONFGCRealm realmObjects = mRealm.createObject(StopJSONFGCRealm.class, stopJSONFGC.getCodeFGC());
            realmObjects.loadInfo(stopJSONFGC);
            mRealm.copyToRealmOrUpdate(realmObjects);
        } else {
            realm.loadInfo(stopJSONFGC);
            mRealm.copyToRealmOrUpdate(realm);
        }

        mRealm.commitTransaction();

    }

    /**
     * Get Stop by CodeFGC
     *
     * @param codeFGC
     * @return StopJSONFGC
     */
    public StopJSONFGC getStopByCodeFGC(String codeFGC) {
        // Returns null when no stop has this code.
        StopJSONFGCRealm stopJSONFGCRealm = mRealm.where(StopJSONFGCRealm.class).equalTo("codeFGC", codeFGC).findFirst();
        if (stopJSONFGCRealm != null)
            return stopJSONFGCRealm.getItem();

        return null;
    }

    /**
     * Get Stops
     *
     * @return ArrayList
     */
    public ArrayList<StopJSONFGC> getAllStops() {
        ArrayList<StopJSONFGC> stopJSONFGCS = new ArrayList<>();
        RealmResults<StopJSONFGCRealm> results = mRealm.where(StopJSONFGCRealm.class).findAll();
        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            stopJSONFGCS.add(((StopJSONFGCRealm) iterator.next()).getItem());
        }
        return stopJSONFGCS;
    }

    public void saveAlarm(Alarma alarma) {
        mRealm.beginTransaction();
        // Upsert keyed on the alarm id, run in its own transaction: an existing alarm is
        // overwritten and a new id adds a row.
        AlarmRealm realm = mRealm.where(AlarmRealm.class).equalTo("id", alarma.getId()).findFirst();
        if (realm == null) {
            AlarmRealm alarmRealm = mRealm.createObject(AlarmRealm.class, alarma.getId());
            alarmRealm.loadInfo(alarma);
            mRealm.copyToRealmOrUpdate(alarmRealm);
        } else {
            realm.loadInfo(alarma);
            mRealm.copyToRealmOrUpdate(realm);
        }
        mRealm.commitTransaction();
    }

    public List<Alarma> getAllAlarmas() {
        List<Alarma> alarmas = new ArrayList<>();

        RealmResults<AlarmRealm> results = mRealm.where(AlarmRealm.class).findAll();
        Iterator iterator = results.iterator();

        while (iterator.hasNext()) {
            AlarmRealm realmResult = (AlarmRealm) iterator.next();
            alarmas.add(realmResult.getItem());
        }
        return alarmas;
    }

    public Alarma getAlarmaByNameIdentificator(String nameIdentificator) {
        // Returns the first alarm with this identifier, or null if there is none.
        AlarmRealm alarmRealm = mRealm.where(AlarmRealm.class).equalTo("nameIdentificator", nameIdentificator).findFirst();
        if (alarmRealm != null) {
            return alarmRealm.getItem();
        }
        return null;
    }

    public void removeAlarm(Alarma alarma) {
        mRealm.beginTransaction();
        // Deletes by id only and ignores the other fields of alarma; an id that is not stored
        // deletes nothing.
        mRealm.where(AlarmRealm.class).equalTo("id", alarma.getId()).findAll().deleteAllFromRealm();
        mRealm.commitTransaction();
    }

    public void saveFavsAndRecent(FavsAndRecentItem item) {
        // The timestamp is set before saving, so horaCerca records the save time, and
        // getFavsAndRecents and getRecents sort on it newest first. The caller's object is
        // modified.
        item.setHoraCerca(new Date());
        mRealm.beginTransaction();

        // The primary key stored in adress depends on the kind of item: a stop item uses its
        // stop's codeFGC, any other item uses its own address. Saving the same stop or address
        // again therefore updates one row instead of adding a duplicate.
        if (item.isStop()) {
            FavsAndRecentItemRealm favsAndRecentRealm = mRealm.where(FavsAndRecentItemRealm.class).equalTo("adress", item.getStop().getCodeFGC()).findFirst();
            if (favsAndRecentRealm == null) {
                FavsAndRecentItemRealm realmObje = mRealm.createObject(FavsAndRecentItemRealm.class, item.getStop().getCodeFGC());
                realmObje.loadInfo(item);
                mRealm.copyToRealmOrUpdate(realmObje);
            } else {
                favsAndRecentRealm.loadInfo(item);
                mRealm.copyToRealmOrUpdate(favsAndRecentRealm);
            }
        } else {
            FavsAndRecentItemRealm favsAndRecentRealm = mRealm.where(FavsAndRecentItemRealm.class).equalTo("adress", item.getAdress()).findFirst();
            if (favsAndRecentRealm == null) {
                FavsAndRecentItemRealm realmObje = mRealm.createObject(FavsAndRecentItemRealm.class, item.getAdress());
                realmObje.loadInfo(item);
                mRealm.copyToRealmOrUpdate(realmObje);
            } else {
                favsAndRecentRealm.loadInfo(item);
                mRealm.copyToRealmOrUpdate(favsAndRecentRealm);
            }
        }
        mRealm.commitTransaction();
    }

    public void saveRecentTrajecte(RecentTrajecteItem item) {
        // Same stamping and keying as saveFavsAndRecent, with every route item keyed on its
        // address.
        item.setHoraCerca(new Date());
        mRealm.beginTransaction();

        RecentTrajecteRealm realmResult = mRealm.where(RecentTrajecteRealm.class).equalTo("adress", item.getAdress()).findFirst();
        if (realmResult == null) {
            RecentTrajecteRealm realmObje = mRealm.createObject(RecentTrajecteRealm.class, item.getAdress());
            realmObje.loadInfo(item);
            mRealm.copyToRealmOrUpdate(realmObje);
        } else {
            realmResult.loadInfo(item);
            mRealm.copyToRealmOrUpdate(realmResult);
        }

        mRealm.commitTransaction();
    }

    public List<FavsAndRecentItem> getFavsAndRecents() {
        List<FavsAndRecentItem> items = new ArrayList<>();

        // Returns all favourites and recents, most recently saved first.
        RealmResults<FavsAndRecentItemRealm> results = mRealm.where(FavsAndRecentItemRealm.class).findAll().sort("horaCerca", Sort.DESCENDING);
        Iterator iterator = results.iterator();

        while (iterator.hasNext()) {
            FavsAndRecentItemRealm realmResult = (FavsAndRecentItemRealm) iterator.next();

            items.add(realmResult.getItem(context));

        }
        return items;
    }

    public List<FavsAndRecentItem> getRecents() {
        List<FavsAndRecentItem> items = new ArrayList<>();

        // Same ordering as getFavsAndRecents, but only rows flagged as recent.
        RealmResults<FavsAndRecentItemRealm> results = mRealm.where(FavsAndRecentItemRealm.class).equalTo("isRecent", true).findAll().sort("horaCerca", Sort.DESCENDING);
        Iterator iterator = results.iterator();

        while (iterator.hasNext()) {
            FavsAndRecentItemRealm realmResult = (FavsAndRecentItemRealm) iterator.next();

            items.add(realmResult.getItem(context));

        }
        return items;
    }

    public List<RecentTrajecteItem> getRecentsTrajectes() {
        List<RecentTrajecteItem> items = new ArrayList<>();

        // Route counterpart of getRecents: only rows flagged as recent, newest first.
        RealmResults<RecentTrajecteRealm> results = mRealm.where(RecentTrajecteRealm.class).equalTo("isRecent", true).findAll().sort("horaCerca", Sort.DESCENDING);
        Iterator iterator = results.iterator();

        while (iterator.hasNext()) {
            RecentTrajecteRealm realmResult = (RecentTrajecteRealm) iterator.next();

            items.add(realmResult.getItem(context));

        }
        return items;
    }

    public void saveDenuncia(Denuncia denuncia) {
        // Silently skips a null report, or one whose id is null or empty, because the id is the
        // primary key of the row.
        if (denuncia != null && denuncia.getId() != null && !TextUtils.isEmpty(denuncia.getId())) {
            mRealm.beginTransaction();

            DenunciaRealm realm = mRealm.where(DenunciaRealm.class).equalTo("id", denuncia.getId()).findFirst();
            if (realm == null) {
                DenunciaRealm realmObje = mRealm.createObject(DenunciaRealm.class, denuncia.getId());
                realmObje.loadInfo(denuncia);
                mRealm.copyToRealmOrUpdate(realmObje);
            } else {
                realm.loadInfo(denuncia);
                mRealm.copyToRealmOrUpdate(realm);
            }

            mRealm.commitTransaction();
        }
    }

    public ArrayList<Denuncia> getDenuncies() {
        ArrayList<Denuncia> denuncies = new ArrayList<>();

        RealmResults<DenunciaRealm> results = mRealm.where(DenunciaRealm.class).findAll();
        Iterator iterator = results.iterator();

        while (iterator.hasNext()) {
            DenunciaRealm realmResult = (DenunciaRealm) iterator.next();
            denuncies.add(realmResult.getItem());
        }
        return denuncies;
    }

    public void deleteDenuncies() {
        mRealm.beginTransaction();
        // Removes every stored report in one transaction.
        mRealm.where(DenunciaRealm.class).findAll().deleteAllFromRealm();
        mRealm.commitTransaction();
    }

    /**
     * Get Stop by Name
     *
     * @param name
     * @return StopJSONFGC
     */
    public StopJSONFGC getStationsByName(String name) {
        // Exact name match. When several stops share a name, the one Realm finds first is
        // returned, and null when none matches.
        StopJSONFGCRealm stopJSONFGCRealm = mRealm.where(StopJSONFGCRealm.class).equalTo("name", name).findFirst();
        if (stopJSONFGCRealm != null)
            return stopJSONFGCRealm.getItem();

        return null;
    }
}
