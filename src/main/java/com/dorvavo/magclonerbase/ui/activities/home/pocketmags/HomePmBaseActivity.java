/*
 * Abstract home screen. In onCreate it first injects the stored account data and the app settings
 * from the app-wide component, then sets the layout, so subclasses find both fields set once
 * super.onCreate returns. Subclasses must supply the purchasing object.
 */
package com.dorvavo.magclonerbase.ui.activities.home.pocketmags;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.core.AccountData;
import com.dorvavo.core.utils.AppInfo;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.purchasing.PurchasingBase;

import javax.inject.Inject;

public abstract class HomePmBaseActivity extends AppCompatActivity {

    @Inject
    protected AccountData mAccountData;
    @Inject
    protected AppInfo mAppInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseApplication) getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
        setContentView(R.layout.activity_home_pm);
    }

    protected abstract PurchasingBase getPurchasingBase();
}
