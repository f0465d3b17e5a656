/*
 * Uploads reports stored through RealmManager and clears them once every upload in a batch has
 * succeeded. Each start command checks the store. An empty store, or a database that failed to
 * open, stops the service. With a connection, it sends every stored report. Without one, it starts
 * a background task that waits for the network and then checks again. The pendents counter and
 * errorEnviament flag are shared by the send callbacks, and the last callback to finish decides
 * whether to delete the reports before stopping.
 */
package com.brilazo.fgc;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

import com.brilazo.fgc.persistence.RealmManager;
import com.brilazo.fgc.persistence.database.models.Denuncia;
import com.brilazo.fgc.utils.AppUtils;
import com.brilazo.fgc.ws.WSController;
import com.brilazo.fgc.ws.interfaces.WSResponseInterface;

import java.util.ArrayList;

public class EnviadorAlertes extends Service {

    private Context context;

    protected InitTaskEspera espera;

    ArrayList<Denuncia> denuncies = new ArrayList<>();
    RealmManager realmManager = new RealmManager();

    boolean errorInitRealm = false;

    /**
     * Counts sends still waiting for a callback. It is raised by the whole batch size before any
     * send starts, so an early callback cannot bring it to zero partway through the loop.
     */
    int pendents = 0;
    /**
     * Set by any failed send in the current batch so the stored reports are kept. It is reset when
     * the batch finishes.
     */
    boolean errorEnviament = false;

    @Override
    public void onCreate(){
        super.onCreate();
        context = this;

        try {
            realmManager.initFromService();
        } catch (Exception e){
            // Once set, every later start command stops the service without reading the store.
            errorInitRealm = true;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId){
        checkStatusAndDenuncies();
        return START_STICKY;
    }

    private void checkStatusAndDenuncies(){
        if (!errorInitRealm) {
            if (realmManager.getDenuncies().isEmpty()) {
                stopSelf();
            } else if (AppUtils.hasInternetConnection(getApplicationContext()) && !realmManager.getDenuncies().isEmpty()) {
                prepararDenuncies();
            } else {
                waitForNetwork();
            }
        } else {
            stopSelf();
        }
    }

    private void waitForNetwork(){
        espera = new EnviadorAlertes.InitTaskEspera();
        espera.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, context);
    }

    private void prepararDenuncies(){
        denuncies.addAll(realmManager.getDenuncies());
        pendents += denuncies.size();

        for(Denuncia denuncia : denuncies){
            sendAlertFGC(denuncia);
        }

        denuncies.clear();
    }

    private void enviamentAcabat(){
        // With three reports, pendents starts at 3 and reaches 0 on the third callback; only then
        // is the store cleared (if nothing failed) and the service stopped.
        pendents--;
        if (pendents == 0) {
            if (!errorEnviament) {
                realmManager.deleteDenuncies();
            }
            errorEnviament = false;
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent){
        return null;
    }

    @Override
    public void onDestroy(){
    }

    // Polls every 10 seconds until a connection is available, then re-checks the pending reports
    protected class InitTaskEspera extends AsyncTask<Context, String, String> {
        protected void onPreExecute (){
            super.onPreExecute();
        }

        protected String doInBackground(Context... params){
            // Sleeps 10 seconds between checks; an interrupted sleep just checks again.
            while (!AppUtils.hasInternetConnection(context)){
                try {
                    Thread.sleep(10000);
                } catch (InterruptedException e){

                }
            }
            return "completo";
        }

        protected void onPostExecute(String result){
            // Runs on the main thread and repeats the start check, which may send, stop, or start
            // another wait.
            checkStatusAndDenuncies();
        }

    }

    private void sendAlertFGC(Denuncia denuncia){
        WSController.sendAlertFGCAPI(denuncia, new WSResponseInterface.fgcApiSendAlert() {
            @Override
            public void onResponse() {
                enviamentAcabat();
            }

            @Override
            public void onError() {
                // Set before counting down so the final callback sees the failure.
                errorEnviament = true;
                enviamentAcabat();
            }
        });
    }
}
