/*
 * Shows a fixed public web page in an embedded WebView, with JavaScript and DOM storage on and
 * caching off; the back button leaves the screen.
 */
package com.cyratra.music.remote.controlclient.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.ActivityFilingsBinding;

public class FilingsActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityFilingsBinding binding;
    private static final String url = "https://beian.miit.gov.cn/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFilingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(this);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        WebSettings settings = binding.webView.getSettings();
        // LOAD_NO_CACHE means every visit fetches the page again, so it does not show offline.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，始终从网络加载
        settings.setAllowUniversalAccessFromFileURLs(false);//不允许file协议下的js访问任意来源
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        binding.webView.loadUrl(url);
        // A WebViewClient whose shouldOverrideUrlLoading returns the default false keeps link
        // navigation inside this WebView instead of handing it to another app.
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // finishAfterTransition exists only from API 21, so below that level the back
                // button here does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
