/*
 * Gates app start on a stored consent flag. If "FIRST_START_APP" is already true it jumps straight
 * to WelcomeActivity. Otherwise it shows the consent text with spans that open the service and
 * privacy pages. Accepting stores true and continues; refusing stores false and exits the process.
 */
package com.cyratra.music.remote.controlclient.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.ActivityPrivacyBinding;
import com.cyratra.music.remote.controlclient.utils.SaveUtils;

public class PrivacyActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityPrivacyBinding binding;
    private SaveUtils saveUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        saveUtils = SaveUtils.getInstance();
        // The flag defaults to false, so a first launch or a wiped store always shows the consent
        // screen.
        boolean consentAccepted = saveUtils.getBoolean("FIRST_START_APP", false);
        if (consentAccepted) {
            startActivity(new Intent(PrivacyActivity.this, WelcomeActivity.class));
            finish();
        }else{
            // The layout is only attached on this branch, because the accepted branch finishes at
            // once.
            setContentView(binding.getRoot());
            init();
        }
    }

    private void init() {
        // LinkMovementMethod is needed for the ClickableSpans appended below to receive taps.
        binding.privacyHint.setMovementMethod(LinkMovementMethod.getInstance());
        // Appends three spans in order: the service link, a plain middle part, then the privacy
        // link.
        binding.privacyHint.append(getYZServiceSpannableString(getResources().getString(R.string.privacy_hint2)));
        binding.privacyHint.append(getSpannableString(getResources().getString(R.string.privacy_hint5)));
        binding.privacyHint.append(getPrivacySpannableString(getResources().getString(R.string.privacy_hint3)));
        binding.btnEnterWelcome.setOnClickListener(this);
        binding.btnRefuse.setOnClickListener(this);
    }

    /**
     * Styles the middle text white without an underline; its click handler does nothing, so the
     * text only looks like part of the link row.
     */
    private SpannableString getSpannableString(String msg) {
        SpannableString sp = new SpannableString(msg);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ffffff"));
                ds.setUnderlineText(false);
            }
        }, 0, msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * Blue, un-underlined span over the whole string that opens the privacy protocol page.
     */
    private SpannableString getPrivacySpannableString(String msg) {
        SpannableString sp = new SpannableString(msg);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(PrivacyActivity.this, PrivacyProtocolH5Activity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0064ff"));
                ds.setUnderlineText(false);
            }
        }, 0, msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * Same styling as the privacy span, but opens the service protocol page.
     */
    private SpannableString getYZServiceSpannableString(String msg) {
        SpannableString sp = new SpannableString(msg);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(PrivacyActivity.this, ServiceProtocolActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0064ff"));
                ds.setUnderlineText(false);
            }
        }, 0, msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_enter_welcome:
                saveUtils.put("FIRST_START_APP", true);
                startActivity(new Intent(PrivacyActivity.this, WelcomeActivity.class));
                finish();
                break;
            case R.id.btn_refuse:
                saveUtils.put("FIRST_START_APP", false);
                // Ends the whole process rather than just this activity, so the app can't continue
                // without consent.
                System.exit(0);
                break;
        }
    }

}
