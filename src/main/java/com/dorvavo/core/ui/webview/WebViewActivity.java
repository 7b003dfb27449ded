/*
 * Full-screen web page. It binds the layout's WebView with ButterKnife and loads the URL given as
 * the data of the starting intent.
 */
package com.dorvavo.core.ui.webview;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvavo.core.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WebViewActivity extends AppCompatActivity {

    @BindView(R.id.webview_wv)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Must come after setContentView, because the view it binds has to exist in the inflated
        // layout.
        ButterKnife.bind(this);
        mWebView.loadUrl(getIntent().getDataString());
    }
}
