/*
 * Static setters for the two protected fields of HomePmBaseActivity, which they can reach only
 * because this class is in the same package.
 */
package com.dorvavo.magclonerbase.ui.activities.home.pocketmags;

import com.dorvavo.core.AccountData;
import com.dorvavo.core.utils.AppInfo;

public final class HomePmBaseActivity_MembersInjector {

    public static void injectMAccountData(HomePmBaseActivity instance, AccountData mAccountData) {
        instance.mAccountData = mAccountData;
    }

    public static void injectMAppInfo(HomePmBaseActivity instance, AppInfo mAppInfo) {
        instance.mAppInfo = mAppInfo;
    }
}
