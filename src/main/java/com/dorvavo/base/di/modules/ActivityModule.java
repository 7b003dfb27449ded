/*
 * Module that wraps the activity a subcomponent is built for; it declares no provider methods.
 */
package com.dorvavo.base.di.modules;

import android.app.Activity;

import dagger.Module;

@Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }
}
