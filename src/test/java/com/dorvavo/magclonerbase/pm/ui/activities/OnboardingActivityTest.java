/*
 * Checks that creating OnboardingActivity fills its injected analytics suite, which shows that the
 * component wiring in onCreate works.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    @Test
    public void startInjectsAnalyticsSuite() {
        assertNotNull(Robolectric.setupActivity(OnboardingActivity.class).analyticsSuite);
    }
}
