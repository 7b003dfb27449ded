/*
 * Entry activity that routes by login state on a fresh start. Without a valid user guid it shows
 * the login fragment over the whole content area. With a valid guid in a proofing app, it opens
 * the standalone magazine's issues screen and finishes. A logged-in user outside a proofing app
 * stays on this activity.
 */
package com.dorvavo.magclonerbase.pm.readonly;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorvavo.magclonerbase.interfaces.GetDownloadServiceTool;
import com.dorvavo.magclonerbase.purchasing.PurchasingBase;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity;
import com.dorvavo.models.Magazine;

public class ReadOnlyHomeActivityBase extends HomePmBaseActivity implements GetDownloadServiceTool {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar();
		// After recreation no routing runs, so any restored login fragment stays in place.
		if (savedInstanceState == null) {
            if (mAccountData.getUserDetails().hasValidUserGuid() == false) { // user is NOT logged in.
                Fragment fragment = FragmentReadOnlyLogin.newInstance();
                // android.R.id.content is the window's root content container, so the login form
                // covers the activity's own layout.
                getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
            } else {
                if (mAppInfo.isProofingApp()) {
                    Magazine standaloneMagazine = mAppInfo.getStandaloneMagazine();
                    PMLibraryIssues.show(this, standaloneMagazine, null);
                    finish();
                }
            }
        }
    }

    @Override
    protected PurchasingBase getPurchasingBase() {
        return null;
    }
}
