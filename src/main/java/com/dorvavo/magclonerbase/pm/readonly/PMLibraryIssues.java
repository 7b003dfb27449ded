/*
 * Shows the issues of one magazine. show puts the magazine into the launching intent under
 * KEY_MAGAZINE, and onCreate reads it back to place the issues fragment in the content frame. The
 * base layout's bottom navigation is hidden on every create.
 */
package com.dorvavo.magclonerbase.pm.readonly;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorvavo.core.ui.anim.ActivityAnimations;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.interfaces.GetDownloadServiceTool;
import com.dorvavo.magclonerbase.purchasing.PurchasingBase;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity;
import com.dorvavo.magclonerbase.ui.fragments.library.issues.LibraryIssuesFragment;
import com.dorvavo.models.Magazine;

public class PMLibraryIssues extends HomePmBaseActivity implements GetDownloadServiceTool {

    private static final String KEY_MAGAZINE = "magazine";

    /**
     * Returns null, so this screen supplies no purchasing base.
     */
    @Override
    protected PurchasingBase getPurchasingBase() {
        return null;
    }

    public static void show(Context context, Magazine magazine, View animateFrom) {
        Intent intent = new Intent(context, PMLibraryIssues.class);
        intent.putExtra(KEY_MAGAZINE, magazine);
        // Callers in this package pass null for animateFrom; the start options come from
        // ActivityAnimations.scaleUp.
        context.startActivity(intent, ActivityAnimations.scaleUp(animateFrom));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores it, and replacing it here would discard that restored state.
        if (savedInstanceState == null) {
            // Requires the intent to carry extras, which show always provides.
            Magazine magazine = getIntent().getExtras().getParcelable(KEY_MAGAZINE);
            Fragment libraryIssuesFragment =  LibraryIssuesFragment.Companion.getInstance(magazine);
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, libraryIssuesFragment).commit();
        }
        findViewById(R.id.bottom_navigation).setVisibility(View.GONE);
    }
}
