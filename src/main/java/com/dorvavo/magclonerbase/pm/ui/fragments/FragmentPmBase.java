/*
 * Base for fragments that use requests, resource settings, device info, analytics and the reading
 * helper. The fields are protected, so subclasses can use them and FragmentPmBase_MembersInjector,
 * in the same package, can set them. A subclass's onInject fills them from onAttach.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import com.dorvavo.core.analytics.AnalyticsSuite;
import com.dorvavo.core.reader.StartReadMagazineUtil;
import com.dorvavo.core.ui.BaseFragment;
import com.dorvavo.core.utils.AppInfo;
import com.dorvavo.core.utils.DeviceInfo;
import com.dorvavo.magclonerbase.requests.AppRequests;

import javax.inject.Inject;

public abstract class FragmentPmBase extends BaseFragment {

    @Inject
    protected AppRequests mAppRequests;
    @Inject
    protected AppInfo mAppInfo;
    @Inject
    protected DeviceInfo mDeviceInfo;
    @Inject
    protected AnalyticsSuite mAnalyticsSuite;
    @Inject
    protected StartReadMagazineUtil startReadMagazineUtil;
}
