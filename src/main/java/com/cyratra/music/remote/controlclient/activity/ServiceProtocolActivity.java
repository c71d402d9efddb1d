/*
 * Shows the service agreement text bundled as the asset service_protocol.txt. setText reads all
 * its lines on a worker thread, then posts back to the main-thread handler, which appends each
 * line to the privacyContent view as styled text. Lines containing "(head)" become larger headings
 * set apart by line breaks, and other lines become indented body text. If the asset cannot be
 * opened, a toast is shown and the screen closes. The back button finishes the screen with its
 * exit transition.
 */
package com.cyratra.music.remote.controlclient.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.ActivityServiceProtocolBinding;
import com.cyratra.music.remote.controlclient.utils.FileUtils;
import com.cyratra.music.remote.controlclient.utils.TextViewUtils;

import java.io.IOException;
import java.util.List;

public class ServiceProtocolActivity extends AppCompatActivity implements View.OnClickListener {
    private final static String titleColor = "#ffffff";
    private final static String contentColor = "#ffffff";
    private final static int titleSize = 60;
    private final static int contentSize = 39;
    /**
     * Created during construction on the main thread, so runnables posted to it run on the main
     * looper, where touching privacyContent is allowed.
     */
    private Handler handler = new Handler();
    private ActivityServiceProtocolBinding binding;

    private TextView privacyContent;
    /**
     * Written by the worker thread before the post and read only inside the posted runnable.
     */
    private List<String> allLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServiceProtocolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        privacyContent = binding.privacyContent;
        setText();
        binding.btnBack.setOnClickListener(this);
    }

    private void setText() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Opening and reading the asset is blocking I/O, which is why it runs on a
                    // separate thread rather than in onCreate.
                    allLine = FileUtils.readFileAllLine( getResources().getAssets().open("service_protocol.txt"));
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A null or empty line list leaves the view unchanged.
                            if (allLine != null && allLine.size() > 0) {
                                //判断是否为标题，若是标题字号加大
                                for (String line : allLine) {
                                    if (line.contains("(head)")) {
                                        privacyContent.append("\n");
                                        // substring(6) drops the first six characters, the length
                                        // of "(head)", so a line "(head)Terms" is shown as "Terms"
                                        // at size 60.
                                        privacyContent.append(TextViewUtils.getSpannableString(line.substring(6), titleSize, titleColor));
                                        privacyContent.append("\n");
                                    } else {
                                        // Four tabs indent each body paragraph.
                                        privacyContent.append("\t\t\t\t");
                                        privacyContent.append(TextViewUtils.getSpannableString(line, contentSize, contentColor));
                                        privacyContent.append("\n");
                                    }
                                }
                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Posted rather than called directly, because the toast and finish
                            // must run on the main thread.
                            Toast.makeText(ServiceProtocolActivity.this,"打开服务协议出错",Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finishAfterTransition();
        }
    }

}
