/*
 * Static setters that each write one injected field of a FragmentPmBase directly, called one by
 * one from DaggerAppComponent. Protected access allows these writes only because this class shares
 * the fragment's package, so moving either class breaks compilation.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import com.dorvavo.core.analytics.AnalyticsSuite;
import com.dorvavo.core.reader.StartReadMagazineUtil;
import com.dorvavo.core.utils.AppInfo;
import com.dorvavo.core.utils.DeviceInfo;
import com.dorvavo.magclonerbase.requests.AppRequests;

public final class FragmentPmBase_MembersInjector {

    public static void injectMAppRequests(FragmentPmBase instance, AppRequests mAppRequests) {
        instance.mAppRequests = mAppRequests;
    }

    public static void injectMAppInfo(FragmentPmBase instance, AppInfo mAppInfo) {
        instance.mAppInfo = mAppInfo;
    }

    public static void injectMDeviceInfo(FragmentPmBase instance, DeviceInfo mDeviceInfo) {
        instance.mDeviceInfo = mDeviceInfo;
    }

    public static void injectMAnalyticsSuite(FragmentPmBase instance, AnalyticsSuite mAnalyticsSuite) {
        instance.mAnalyticsSuite = mAnalyticsSuite;
    }

    /**
     * This is named after its field, which, unlike the others, has no m prefix. Renaming the field
     * means changing this assignment and the DaggerAppComponent call that uses this setter.
     */
    public static void injectStartReadMagazineUtil(FragmentPmBase instance, StartReadMagazineUtil startReadMagazineUtil) {
        instance.startReadMagazineUtil = startReadMagazineUtil;
    }
}
