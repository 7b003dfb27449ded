/*
 * Starts WebViewActivity under Robolectric with an intent whose data is a web address. It then
 * checks that the bound WebView's last loaded URL is exactly that address, which covers both the
 * ButterKnife binding and the load.
 */
package com.dorvavo.core.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loadsAddressOfIntentInBoundWebView() {
        Intent intent = new Intent(null, Uri.parse("https://newsstand.example/help"));
        // setup() takes the activity through create, start and resume.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("https://newsstand.example/help", shadowOf(activity.mWebView).getLastLoadedUrl());
    }
}
