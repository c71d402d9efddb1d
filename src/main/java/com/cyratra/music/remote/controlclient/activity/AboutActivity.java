/*
 * Runs the app's About screen, which shows the installed version, opens the protocol and filing
 * pages, and offers an app update. On creation it registers with UpdateManager, asks it to check
 * the installed versionName, and requests storage permissions. onAvailable stores the UpdateEntry
 * and relabels the update row. Tapping that row opens UpdateAppDialog, and that dialog's download
 * callback opens DownloadUpdateDialog for the entry's URL. The permissionRequested and isAuth
 * flags gate the tap: once a permission prompt has been shown, the dialog opens only after a grant
 * has been reported.
 */
package com.cyratra.music.remote.controlclient.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.ActivityAboutBinding;
import com.cyratra.music.remote.controlclient.dialog.DownloadUpdateDialog;
import com.cyratra.music.remote.controlclient.dialog.UpdateAppDialog;
import com.cyratra.music.remote.controlclient.update.IUpdate;
import com.cyratra.music.remote.controlclient.update.UpdateManager;
import com.cyratra.music.remote.controlclient.update.entry.UpdateEntry;

public class AboutActivity extends AppCompatActivity implements View.OnClickListener, IUpdate.OnUpdateStatusListener {
    private ActivityAboutBinding binding;

    //更新弹框
    private UpdateAppDialog updateAppDialog;

    //更新信息类
    private UpdateEntry updateEntry;

    //下载更新弹框
    private DownloadUpdateDialog downloadUpdateDialog;

    /**
     * Set in init to the UpdateManager singleton; onDestroy dereferences it to unregister, so init
     * must have run.
     */
    private IUpdate updateManager = null;

    //是否发起过权限请求
    private boolean permissionRequested = false;

    //是否同意提供存储权限
    private boolean isAuth = false;

    //Activity请求权限返回码
    private static final int mRequestCode = 1;

    private static final int mReadRequestCode = 2;

    private static final String TAG = "AboutActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
        // init runs first, so the version check starts whether or not the storage prompt is later
        // accepted.
        getReadAndWritePermission();
    }

    private void init() {
        binding.btnBack.setOnClickListener(this);
        binding.privacyProtocol.setOnClickListener(this);
        binding.serviceProtocol.setOnClickListener(this);
        binding.updateVersionStates.setOnClickListener(this);
        binding.tvRegisterNo.setOnClickListener(this);

        updateManager = UpdateManager.getInstance();
        // Registering before checkVersion lets a result reported during the check reach
        // onAvailable or onUnAvailable.
        updateManager.addOnUpdateStatusListener(this);
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String currentVersion = getResources().getString(R.string.current_version);
            // The label text is followed directly by versionName with no separator added; with
            // versionName 7.6 the row ends in "7.6".
            binding.appVersion.setText(currentVersion + packageInfo.versionName);
            String versionName = packageInfo.versionName;
            updateManager.checkVersion(versionName);
        } catch (Exception e) {
            // Any failure here leaves the version text unset and skips the update check entirely.
            e.printStackTrace();
        }
    }

    /**
     * 获取读写权限
     */
    private void getReadAndWritePermission() {
        // Both checks can fire, and each requests both permissions under its own code.
        // permissionRequested marks that a prompt was shown, so handleUpdate then waits for isAuth.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) { // 判断是否已经赋予权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, mRequestCode); // 没有赋予则请求用户授权
            permissionRequested = true;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) { // 判断是否已经赋予权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, mReadRequestCode);// 没有赋予则请求用户授权
            permissionRequested = true;
        }
    }

    /**
     * 用户授权
     *
     * @param requestCode
     * @param permissions
     * @param grantResults grantResults[0] 表示写存储权限的结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "返回码：" + requestCode + " grantResults.length:" + grantResults.length);
        // Both request codes ask for the same two permissions in the same order, so they are
        // handled alike. A denial shows a toast and leaves isAuth false. An empty result array,
        // which the platform sends when the prompt is interrupted, changes nothing.
        if (requestCode == mRequestCode || requestCode == mReadRequestCode) {
            if (grantResults != null && grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    Log.d(TAG, "禁止获取存储权限");
                    Toast.makeText(this, "存储权限获取失败,不能获取到更新！", Toast.LENGTH_SHORT).show();
                } else {
                    // Nothing in the permission callback resets isAuth, so one grant under either
                    // code is enough for handleUpdate.
                    isAuth = true;
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除更新回调
        updateManager.removeOnUpdateStatusListener(this);
        updateEntry = null;
        permissionRequested = false;
        isAuth = false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishAfterTransition();
                break;
            case R.id.privacy_protocol:
                Intent privacyIntent = new Intent(AboutActivity.this,PrivacyProtocolH5Activity.class);
                startActivity(privacyIntent);
                break;
            case R.id.service_protocol:
                Intent serviceIntent = new Intent(AboutActivity.this,ServiceProtocolActivity.class);
                startActivity(serviceIntent);
                break;
            case R.id.tv_register_no:
                Intent registerNoIntent = new Intent(AboutActivity.this,FilingsActivity.class);
                startActivity(registerNoIntent);
                break;
            case R.id.update_version_states:
                handleUpdate();
                break;
            default:
                break;
        }
    }

    /**
     * Both branches open the same dialog; the outer check only decides whether a grant must be
     * reported first. If no prompt was shown at onCreate, both permissions were already held, so
     * the dialog opens directly. The dialog is built once, with the entry current at that moment,
     * and then reused. With no entry yet, a tap does nothing.
     */
    private void handleUpdate() {
        if (!permissionRequested) {
            if (updateEntry != null) {
                if (updateAppDialog == null) {
                    updateAppDialog = new UpdateAppDialog(this, updateEntry);
                    updateAppDialog.setOnDownloadUpdateListener(downloadUpdateListener);

                }
                updateAppDialog.show();
            }
        } else {
            if (isAuth) {
                if (updateEntry != null) {
                    if (updateAppDialog == null) {
                        updateAppDialog = new UpdateAppDialog(this, updateEntry);
                        updateAppDialog.setOnDownloadUpdateListener(downloadUpdateListener);

                    }
                    updateAppDialog.show();
                }
            } else {
                Toast.makeText(this, "存储权限获取失败,请先同意获取存储权限后再试！", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Runs only from updateAppDialog, which is created only when updateEntry is non-null. The
     * download dialog is built once from that entry's URL and given the update row view when
     * shown.
     */
    private UpdateAppDialog.OnDownloadUpdateListener downloadUpdateListener = () -> {
        if (downloadUpdateDialog == null) {
            downloadUpdateDialog = new DownloadUpdateDialog(updateEntry.getUrl());
        }
        downloadUpdateDialog.show(binding.updateVersionStates);
    };

    @Override
    public void onAvailable(UpdateEntry updateEntry) {
        // Kept for handleUpdate; the row then switches to the highlight color and the
        // update-available text.
        this.updateEntry = updateEntry;
        binding.updateVersionStates.setTextColor(getResources().getColor(R.color.check_text_color));
        binding.updateVersionStates.setText(getResources().getString(R.string.update_available));
    }

    @Override
    public void onUnAvailable() {
        // Only shows a toast; updateEntry keeps whatever it held before.
        Toast.makeText(this, R.string.update_unavailable, Toast.LENGTH_SHORT).show();
    }
}
