/*
 * Holds the app-wide dependency component, built once in onCreate, and hands it to the activities
 * and fragments that inject themselves from it.
 */
package com.dorvavo.base.application;

import android.app.Application;

import com.dorvavo.base.di.components.AppComponent;
import com.dorvavo.base.di.components.DaggerAppComponent;

public class BaseApplication extends Application {

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = new DaggerAppComponent(this);
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
