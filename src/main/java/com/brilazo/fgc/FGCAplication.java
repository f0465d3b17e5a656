/*
 * Keeps the unwrapped base context in a static field so getIdioma can read the current language
 * from anywhere. It attaches the context returned by LocalHelper.onAttach to the application.
 */
package com.brilazo.fgc;

import android.app.Application;
import android.content.Context;

import com.brilazo.fgc.utils.LocalHelper;

public class FGCAplication extends Application {

    public static int dataBaseVersion = 166;

    public static int JSONFGCVersion = 7;

    static Context baseContext;

    public static String getIdioma() {
        return LocalHelper.getLanguage(baseContext);
    }

    @Override
    protected void attachBaseContext(Context base) {
        baseContext = base;
        super.attachBaseContext(LocalHelper.onAttach(base));
    }

    @Override
    public void onCreate(){
        super.onCreate();
    }

    @Override
    public void onTerminate(){
        super.onTerminate();
    }

}
