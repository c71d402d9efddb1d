/*
 * Shows the privacy policy as a web page loaded from a fixed remote URL into a WebView. The
 * WebView has JavaScript and DOM storage enabled and never uses its cache. The activity itself is
 * registered as a JavaScript object, and the back button finishes the screen.
 */
package com.cyratra.music.remote.controlclient.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.ActivityH5PrivacyBinding;

public class PrivacyProtocolH5Activity extends AppCompatActivity implements View.OnClickListener {

    private static final String url = "http://policy-host.example/policy/PrivacyPolicy.html";
    private ActivityH5PrivacyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityH5PrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The page can reach this activity's exposed methods through the JavaScript object named
        // "android".
        binding.webView.addJavascriptInterface(this, "android");
        WebSettings webSettings = binding.webView.getSettings();
        // With LOAD_NO_CACHE, each visit fetches the page from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        binding.webView.loadUrl(url);
        binding.btnBack.setOnClickListener(PrivacyProtocolH5Activity.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finishAfterTransition();
                break;
        }
    }
}
