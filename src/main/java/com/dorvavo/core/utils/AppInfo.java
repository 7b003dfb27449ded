/*
 * Reads build-specific settings from resources: whether this is a proofing build, and the id and
 * name of the magazine configured as standalone.
 */
package com.dorvavo.core.utils;

import android.content.Context;
import android.content.res.Resources;

import com.dorvavo.core.R;
import com.dorvavo.models.Magazine;

public class AppInfo {

    private final Resources mResources;

    public AppInfo(Context context) {
        mResources = context.getResources();
    }

    public boolean isProofingApp() {
        return mResources.getBoolean(R.bool.is_proofing_app);
    }

    public Magazine getStandaloneMagazine() {
        // Builds a new Magazine on every call from one integer resource and one string resource.
        return new Magazine(mResources.getInteger(R.integer.standalone_magazine_id),
                mResources.getString(R.string.standalone_magazine_name));
    }
}
