package com.dalmerel;

import android.app.Application;
import android.util.Log;

/**
 * The application. Analytics is not part of this build, so a screen view is only logged.
 */
public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App get() {
        return instance;
    }

    public void sendScreenView(String screenName) {
        Log.i("App", "Screen: " + screenName);
    }
}
