/*
 * Onboarding screen that, right after super.onCreate, builds a per-screen component from the
 * application's component and injects its analytics suite.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.core.analytics.AnalyticsSuite;

import javax.inject.Inject;

public class OnboardingActivity extends AppCompatActivity {

    @Inject
    AnalyticsSuite analyticsSuite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The cast that follows requires the running Application to be a BaseApplication; any
        // other type throws ClassCastException.
        super.onCreate(savedInstanceState);
        ((BaseApplication) getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }
}
