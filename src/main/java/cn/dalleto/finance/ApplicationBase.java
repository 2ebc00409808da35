/*
 * Application object that, when the process starts, loads the default shared preferences, stores
 * itself in the static instance and creates the behavior recorder. Pages reach these through
 * getInstance, which returns null until onCreate has run, while the helper is built lazily on
 * first request.
 */
package cn.dalleto.finance;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cn.dalleto.finance.baseUtil.AppHelper;
import cn.dalleto.finance.functionUtil.BehaviorRecorder;

public class ApplicationBase extends Application {

    public static ApplicationBase instance;

    private SharedPreferences prefs;

    private BehaviorRecorder behaviorRecorder;

    public BehaviorRecorder getBehaviorRecorder() {
        return behaviorRecorder;
    }

    private AppHelper helper = null;

    public static ApplicationBase getInstance() {
        return instance;
    }

    public AppHelper getHelper() {
        // Created on the first call and then reused for the life of this application object.
        if (helper == null) {
            helper = new AppHelper();
        }
        return helper;
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Only the first application object created is stored; a later onCreate keeps the existing
        // instance.
        if (instance == null) {
            instance = this;
        }
        behaviorRecorder = new BehaviorRecorder();

    }
}
