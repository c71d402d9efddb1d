/*
 * Membership screen for the device held in CacheManager: it shows the device SN, membership start
 * and end times, days left or overdue, and the plans on sale. init asks the device controller for
 * the SN and activation info and asks PayInfoManager for the plan list. Results return through
 * listener callbacks; device callbacks replace mDevice and go through mHandler to the main thread.
 * A pay button sends the SN and a plan code to request an order, whose code URL appears as a QR
 * code in PayQrDialog; that dialog's success callback checks the order status and re-requests
 * activation info.
 */
package com.cyratra.music.remote.controlclient.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.OnLineMusicStatus;
import com.cyratra.music.devicecontrolsdk.device.callback.DeviceStatusChangedListener;
import com.cyratra.music.devicecontrolsdk.device.callback.OnLineMusicStatusListener;
import com.cyratra.music.devicecontrolsdk.device.constant.Constants;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.ActivityMemberManagerBinding;
import com.cyratra.music.remote.controlclient.dialog.LoadingDialog;
import com.cyratra.music.remote.controlclient.dialog.PayQrDialog;
import com.cyratra.music.remote.controlclient.migumusic.IPayInfo;
import com.cyratra.music.remote.controlclient.migumusic.PayInfoManager;
import com.cyratra.music.remote.controlclient.migumusic.entry.MealInfo;
import com.cyratra.music.remote.controlclient.migumusic.entry.PayInfo;
import com.cyratra.music.remote.controlclient.migumusic.entry.PayStatus;
import com.cyratra.music.remote.controlclient.utils.QRCodeUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 会员管理Activity
 */
public class MemberManagerActivity extends AppCompatActivity implements View.OnClickListener
        , IPayInfo.OnMealInfoListener, DeviceStatusChangedListener, IPayInfo.OnPayInfoListener,
        IPayInfo.OnPayStatusListener, OnLineMusicStatusListener {
    private ActivityMemberManagerBinding binding;
    private Device mDevice;
    private CacheManager cacheManager;
    private IDeviceManager deviceManager;
    private IControl mDeviceControl = null;
    /**
     * Handler codes: show the refreshed SN, or redraw the membership times from the refreshed
     * musicStatus.
     */
    private static final int NOTIFY_DEVICE_SN = 0;
    private static final int NOTIFY_ONLINE_MUSIC_INFO = 1;
    /**
     * Runs on the main looper; both cases read mDevice, which the callbacks replace before
     * sending.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case NOTIFY_DEVICE_SN:
                    binding.tvSn.setText(mDevice.status.mDeviceSN);
                    break;
                case NOTIFY_ONLINE_MUSIC_INFO:
                    notifyOnLineMusic();
                    break;
                default:
                    break;
            }
        }
    };
    private IPayInfo payInfo;
    private LoadingDialog loadingDialog;
    private PayQrDialog payQrDialog;
    /**
     * Order from the last successful order request; paySuccessListener reads its out_trade_no.
     */
    private PayInfo mPayInfo;
    private final static String FAILURE = "咪咕未激活,不能查询时长";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMemberManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(this);
        binding.btnPay12Month.setOnClickListener(this);
        binding.btnPay24Month.setOnClickListener(this);
        binding.btnPay36Month.setOnClickListener(this);
        init();
    }

    private void init() {
        deviceManager = DeviceManager.getInstance();
        deviceManager.addDeviceStatusChangedListener(this);

        mDeviceControl = deviceManager.getDeviceController();
        deviceManager.addOnLineMusicStatusCallback(this);
        cacheManager = CacheManager.getInstance();
        // The cached device must be non-null here, since this method and most handlers dereference
        // mDevice.
        mDevice = cacheManager.getDevice();
        // These requests are sent before the views are filled, so the SN and times shown next are
        // whatever the cached device already holds; a later DEVICE_SN_CALLBACK replaces the SN.
        mDeviceControl.getDeviceSN(mDevice);
        mDeviceControl.getActivationInfo(mDevice);
        payInfo = PayInfoManager.getInstance();
        payInfo.setOnMealInfoListener(this);
        payInfo.setOnPayInfoListener(this);
        payInfo.setOnPayStatusListener(this);
        payInfo.getMealInfo();
        binding.tvSn.setText(mDevice.status.mDeviceSN);
        // Shows nothing for the times when the cached device has no musicStatus yet.
        notifyOnLineMusic();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        String macAddr;
        switch (id) {
            case R.id.btn_back:
                // 返回
                if (Build.VERSION.SDK_INT >= 21) {
                    finishAfterTransition();
                } else {
                    finish();
                }
                break;
            case R.id.btn_pay_12_month:
                // 支付12个月
                macAddr = mDevice.status.mDeviceSN;
                if (!TextUtils.isEmpty(macAddr)) {
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(this);
                    }
                    loadingDialog.show();
                    // Plan codes are "1", "2" and "3" for the 12, 24 and 36 month buttons.
                    payInfo.getPayInfo(macAddr, "1");
                } else {
                    Toast.makeText(this, "SN号为空不能续费", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_pay_24_month:
                // 支付24个月
                macAddr = mDevice.status.mDeviceSN;
                if (!TextUtils.isEmpty(macAddr)) {
                    // Here the request goes out before the loading dialog appears, the reverse of
                    // the 12-month case; both end in onPayInfoSuccess or onPayInfoFailure, which
                    // dismiss it.
                    payInfo.getPayInfo(macAddr, "2");
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(this);
                    }
                    loadingDialog.show();
                } else {
                    Toast.makeText(this, "SN号为空不能续费", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_pay_36_month:
                // 支付36个月
                macAddr = mDevice.status.mDeviceSN;
                if (!TextUtils.isEmpty(macAddr)) {
                    payInfo.getPayInfo(macAddr, "3");
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(this);
                    }
                    loadingDialog.show();
                } else {
                    Toast.makeText(this, "SN号为空不能续费", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        payInfo.setOnMealInfoListener(null);
        payInfo.setOnPayInfoListener(null);
        payInfo.setOnPayStatusListener(null);
        deviceManager.removeDeviceStatusChangedListener(this);
        deviceManager.removeOnLineMusicStatusCallback(this);
    }

    @Override
    public void onGetMealFailure() {
        Toast.makeText(this, "获取套餐数据失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetMealSuccess(MealInfo info) {
        handleMealData(info.getT().getMeals());
    }

    private void handleMealData(List<MealInfo.T.Meals> meals) {

        // Each meal fills exactly one of the three plan rows, chosen by its year in handleMeal.
        for (MealInfo.T.Meals meal : meals) {
            handleMeal(meal);
        }
    }

    /**
     * 通知咪咕时长的信息
     */
    private void notifyOnLineMusic() {
        OnLineMusicStatus onLineMusicStatus = mDevice.musicStatus;
        if (onLineMusicStatus != null) {
            String startTime = onLineMusicStatus.getStartTime();
            String end = onLineMusicStatus.getEndTime();
            // A 14-character time string, such as YYYYMMDDhhmmss, becomes "YYYY-MM-DD hh:mm:ss".
            // An empty or null end time becomes "", which the parse below rejects.
            String endStr = formatTime(end);
            // The pattern stops at minutes, and DateFormat.parse(String) ignores the trailing
            // ":ss", so the end date has minute precision.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                Date endDate = dateFormat.parse(endStr);
                Date nowDate = new Date(System.currentTimeMillis());
                // The label depends on whether the end has passed. The day count is an absolute
                // difference, so it is positive either way.
                boolean isOldDate = nowDate.after(endDate);
                String time = getBetweenDays(nowDate, endDate);
                if (!TextUtils.isEmpty(startTime)) {
                    startTime = formatTime(startTime);
                    binding.tvStartTime.setText(startTime);
                }
                // The end time is shown as formatted, seconds included.
                binding.tvEndTime.setText(endStr);
                if (!isOldDate) {
                    binding.tvMemberStatus.setText("剩余" + time + "天");
                } else {
                    binding.tvMemberStatus.setText("已过期" + time + "天");
                }
            } catch (ParseException e) {
                binding.tvStartTime.setText("未知");
                binding.tvEndTime.setText("未知");
                binding.tvMemberStatus.setText("未知");
                e.printStackTrace();
            }
        }
    }

    private void handleMeal(MealInfo.T.Meals meal) {
        int year = meal.getYear();
        // Integer division drops the remainder; for example 19950 gives 199.
        int moneySize = meal.getMoney() / 100;
        int month = year * 12;
        // Year 1, or any value below it, fills the 12-month row, year 2 the 24-month row, and 3 or
        // more the 36-month row. Months shown are year × 12, so year 0 shows "0月". A second meal
        // with the same year overwrites the same row.
        if (year <= 1) {
            binding.tv12Month.setText(month + "月");
            binding.tvPaySize.setText(String.valueOf(moneySize));
        } else if (year <= 2) {
            binding.tv24Month.setText(month + "月");
            binding.tvPay24Size.setText(String.valueOf(moneySize));
        } else {
            binding.tv36Month.setText(month + "月");
            binding.tvPay36Size.setText(String.valueOf(moneySize));
        }
    }

    @Override
    public void onDeviceStatusChanged(Device device, int changed) {
        // 监听设备状态的改变
        if (device.status.mMac.equals(mDevice.status.mMac)) {
            if (changed == Constants.DEVICE_SN_CALLBACK) {
                mDevice = device;
                mHandler.sendEmptyMessage(NOTIFY_DEVICE_SN);
            }
        }
    }

    @Override
    public void onNewDevice(Device device) {

    }

    @Override
    public void onPayInfoFailure() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Toast.makeText(this, "生成订单失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPayInfoSuccess(PayInfo info) {
        // 获取PayInfo的信息
        mPayInfo = info;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        String url = info.getT().getCode_url();
        if (!TextUtils.isEmpty(url)) {
            // Only a non-empty code URL produces a QR dialog; otherwise the loading dialog closes
            // and nothing else appears.
            Bitmap bitmap = QRCodeUtils.createQRCodeBitmap(url, 150);
            // A new dialog is built for every successful order and gets both listeners.
            payQrDialog = new PayQrDialog(this, bitmap);
            payQrDialog.setOnPaySuccessListener(paySuccessListener);
            payQrDialog.setOnPayQrDismissListener(dismissListener);
            payQrDialog.show();
        }
    }

    /**
     * Runs when the QR dialog reports payment. It checks the order status by the stored trade
     * number and asks the device for fresh activation info, so mPayInfo must be set by then.
     */
    private PayQrDialog.OnPaySuccessListener paySuccessListener = () -> {
        payInfo.getPayStatus(mPayInfo.getT().getOut_trade_no());
        mDeviceControl.getActivationInfo(mDevice);
    };

    /**
     * On dismissal the listeners are detached and the reference dropped, so the next order builds
     * a fresh dialog.
     */
    private PayQrDialog.OnPayQrDismissListener dismissListener = () -> {
        if (payQrDialog != null) {
            payQrDialog.setOnPaySuccessListener(null);
            payQrDialog.setOnPayQrDismissListener(null);
            payQrDialog = null;
        }
    };

    @Override
    public void onPayStatus(PayStatus status) {
        // The toast shows the status text for every result.
        Toast.makeText(this, status.getT(), Toast.LENGTH_SHORT).show();
        // Any result message other than "NOTPAY" closes the QR dialog; "NOTPAY" leaves it open.
        if (!status.getResultMsg().equals("NOTPAY")) {
            if (payQrDialog != null) {
                payQrDialog.dismiss();
            }
        }
    }

    @Override
    public void onPayGetFailure() {
        Toast.makeText(this, "查询付费信息失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLineMusicStatusCallback(Device device) {
        if (device.status.mMac.equals(mDevice.status.mMac)) {
            mDevice = device;
            mHandler.sendEmptyMessage(NOTIFY_ONLINE_MUSIC_INFO);
        }
    }

    /**
     * Inserts separators only into a 14-character string; other non-empty strings are returned
     * unchanged, and null or empty returns "".
     */
    public String formatTime(String time) {
        if (!TextUtils.isEmpty(time)) {
            if (time.length() == 14) {
                StringBuilder builder = new StringBuilder();
                builder.append(time.substring(0, 4))
                        .append("-")
                        .append(time.substring(4, 6))
                        .append("-")
                        .append(time.substring(6, 8))
                        .append(" ")
                        .append(time.substring(8, 10))
                        .append(":")
                        .append(time.substring(10, 12))
                        .append(":")
                        .append(time.substring(12, 14));
                time = builder.toString();
            }
        } else {
            time = "";
        }
        return time;
    }

    /**
     * @param date3 当前时间
     * @param date4 结束时间
     * @return 相差几天
     */
    private String getBetweenDays(Date date3, Date date4) {
        long d1 = date3.getTime();
        long d2 = date4.getTime();
        long d3 = Math.abs(d2 - d1);
        // Both operands are long, so whole days are truncated before conversion to double, and the
        // floor below changes nothing.
        double d4 = d3 / (1000 * 60 * 60 * 24);
        double floor = Math.floor(d4);
        // Adds one to the count of whole days: 36 hours apart gives 1, then "2"; 5 minutes apart
        // gives 0, then "1".
        floor += 1;
        return String.valueOf((int) floor);
    }
}
