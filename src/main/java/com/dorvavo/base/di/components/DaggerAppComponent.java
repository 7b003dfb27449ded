/*
 * Holds one instance of each shared service for the whole app and puts those instances into the
 * @Inject fields of screens. BaseApplication creates it once. Each screen asks it for an
 * ActivityComponent and calls inject, which hands these same field values to static setters in the
 * *_MembersInjector classes. The services are created only here, so every screen injected through
 * it sees the same AccountData, AppRequests and other objects, and state such as the stored login
 * is shared.
 */
package com.dorvavo.base.di.components;

import android.content.Context;

import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.core.AccountData;
import com.dorvavo.core.analytics.AnalyticsSuite;
import com.dorvavo.core.images.ImageLoaderStatic;
import com.dorvavo.core.reader.StartReadMagazineUtil;
import com.dorvavo.core.ui.BaseFragment_MembersInjector;
import com.dorvavo.core.utils.AppInfo;
import com.dorvavo.core.utils.DeviceInfo;
import com.dorvavo.magclonerbase.pm.readonly.FragmentReadOnlyLogin;
import com.dorvavo.magclonerbase.pm.readonly.FragmentReadOnlyLogin_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.activities.OnboardingActivity;
import com.dorvavo.magclonerbase.pm.ui.activities.OnboardingActivity_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase_MembersInjector;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.library.issues.LibraryIssuesFragment;

public final class DaggerAppComponent implements AppComponent {

    private final AccountData mAccountData;
    private final AppInfo mAppInfo;
    private final AppRequests mAppRequests;
    /**
     * These four take no arguments and are built by field initialisers, which run before the
     * constructor body.
     */
    private final DeviceInfo mDeviceInfo = new DeviceInfo();
    private final ImageLoaderStatic mImageLoaderStatic = new ImageLoaderStatic();
    private final AnalyticsSuite mAnalyticsSuite = new AnalyticsSuite();
    private final StartReadMagazineUtil mStartReadMagazineUtil = new StartReadMagazineUtil();

    /**
     * mAccountData must be assigned before AppRequests is built, because AppRequests keeps that
     * same object to read the stored login for its requests.
     */
    public DaggerAppComponent(Context context) {
        mAccountData = new AccountData(context);
        mAppInfo = new AppInfo(context);
        mAppRequests = new AppRequests(context, mAccountData);
    }

    @Override
    public ActivityComponent plusActivityComponent(ActivityModule activityModule) {
        return new ActivityComponentImpl();
    }

    /**
     * Inner, non-static class, so its inject methods can read the outer component's fields
     * directly.
     */
    private final class ActivityComponentImpl implements ActivityComponent {

        @Override
        public void inject(FragmentReadOnlyLogin fragment) {
            // Each lambda returns the shared field, so every get() on a provider yields the one
            // app-wide instance rather than a new object.
            FragmentReadOnlyLogin_MembersInjector.create(() -> mImageLoaderStatic, () -> mAppRequests, () -> mAppInfo,
                    () -> mDeviceInfo, () -> mAnalyticsSuite, () -> mStartReadMagazineUtil, () -> mAccountData)
                    .injectMembers(fragment);
        }

        @Override
        public void inject(OnboardingActivity activity) {
            // Onboarding needs only the analytics suite.
            OnboardingActivity_MembersInjector.injectAnalyticsSuite(activity, mAnalyticsSuite);
        }

        @Override
        public void inject(HomePmBaseActivity activity) {
            // Only the two fields that HomePmBaseActivity declares are set.
            HomePmBaseActivity_MembersInjector.injectMAccountData(activity, mAccountData);
            HomePmBaseActivity_MembersInjector.injectMAppInfo(activity, mAppInfo);
        }

        @Override
        public void inject(LibraryIssuesFragment fragment) {
            // The fragment's fields are declared in two classes: the image loader in BaseFragment
            // and the rest in FragmentPmBase. Both injectors are therefore needed, and leaving a
            // call out leaves that field null.
            BaseFragment_MembersInjector.injectMImageLoaderStatic(fragment, mImageLoaderStatic);
            FragmentPmBase_MembersInjector.injectMAppRequests(fragment, mAppRequests);
            FragmentPmBase_MembersInjector.injectMAppInfo(fragment, mAppInfo);
            FragmentPmBase_MembersInjector.injectMDeviceInfo(fragment, mDeviceInfo);
            FragmentPmBase_MembersInjector.injectMAnalyticsSuite(fragment, mAnalyticsSuite);
            FragmentPmBase_MembersInjector.injectStartReadMagazineUtil(fragment, mStartReadMagazineUtil);
        }
    }
}
