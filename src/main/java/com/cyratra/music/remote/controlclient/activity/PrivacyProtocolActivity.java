/*
 * Shows the privacy policy as styled text, read from the bundled privacy_protocol.txt asset.
 * onCreate binds the layout and starts setText, which reads every line on a new thread. It then
 * posts the rendering back through a Handler so the TextView is only touched on the main thread. A
 * read failure shows a toast and closes the screen. The back button finishes the activity.
 */
package com.cyratra.music.remote.controlclient.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.ActivityProvacyProtocolBinding;
import com.cyratra.music.remote.controlclient.utils.FileUtils;
import com.cyratra.music.remote.controlclient.utils.TextViewUtils;

import java.io.IOException;
import java.util.List;

public class PrivacyProtocolActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView privacyContent;
    private ActivityProvacyProtocolBinding binding;
    /**
     * Created with the activity, so it is bound to the main looper; the worker thread uses it to
     * get back onto the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Written by the worker thread and read only inside the runnable it posts afterwards.
     */
    private List<String> allLine;

    /**
     * Sizes and colours passed to TextViewUtils.getSpannableString for title lines and body lines.
     */
    private static final int titleSize = 60;
    private static final String titleColor = "#ffffff";
    private static final int contentSize = 39;
    private static final String contentColor = "#ffffff";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProvacyProtocolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        privacyContent = binding.privacyContent;
        binding.btnBack.setOnClickListener(PrivacyProtocolActivity.this);
        setText();
    }

    private void setText() {

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The asset is opened and read on the worker thread, keeping file I/O off the
                    // main thread.
                    allLine = FileUtils.readFileAllLine(getResources().getAssets().open("privacy_protocol.txt"));
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A null or empty result simply leaves the view blank.
                            if (allLine != null && allLine.size() > 0) {
                                for (String str : allLine) {
                                    // Lines marked "(head)" are section titles; the marker is stripped
                                    if (str.contains("(head)")) {
                                        privacyContent.append("\n");
                                        // substring(6) drops the six characters of "(head)", so
                                        // the marker must start the line; a title gets a blank
                                        // line before and after.
                                        privacyContent.append(TextViewUtils.getSpannableString(str.substring(6), titleSize, titleColor));
                                        privacyContent.append("\n");
                                    } else {
                                        // Four tabs indent each body paragraph.
                                        privacyContent.append("\t\t\t\t");
                                        privacyContent.append(TextViewUtils.getSpannableString(str, contentSize, contentColor));
                                        privacyContent.append("\n");
                                    }
                                }
                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    // The toast and finish also go through the handler, because they must run on
                    // the main thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PrivacyProtocolActivity.this, "打开隐私政策出错", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                }
            }
        };
        new Thread(runnable).start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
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
