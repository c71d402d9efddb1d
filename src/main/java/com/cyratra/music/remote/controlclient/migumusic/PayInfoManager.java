/*
 * Implements the pay requests against a remote HTTP API, with each get method issuing an
 * asynchronous GET. Its callback either reports a transport failure or passes a non-empty body to
 * a private handler, which parses the JSON into an entry and forwards it. The three flows share
 * only the singleton's listener fields, which are read when the response arrives. A listener
 * replaced after a request starts therefore receives that request's result, and a null listener
 * drops the outcome.
 */
package com.cyratra.music.remote.controlclient.migumusic;

import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.remote.controlclient.migumusic.entry.MealInfo;
import com.cyratra.music.remote.controlclient.migumusic.entry.PayInfo;
import com.cyratra.music.remote.controlclient.migumusic.entry.PayStatus;
import com.cyratra.music.remote.controlclient.okHttpUtils.CallBackUtil;
import com.cyratra.music.remote.controlclient.okHttpUtils.OkhttpUtil;

import okhttp3.Call;

public class PayInfoManager implements IPayInfo {

    private static final String TAG = "PayInfoManager";

    /**
     * Created eagerly, and the constructor is private, so all callers share one set of listener
     * fields; a second registration replaces the first.
     */
    private static final IPayInfo instance = new PayInfoManager();

    private final String REQUEST_RENEW_SET_MEAL = "https://music-cloud.example/api/pay/getMeal";
    /**
     * String.format fills the placeholders in order, serial then meal id, so getPayInfo("SN1",
     * "3") requests sn=SN1&duration=3 and the meal id travels as the duration.
     */
    private final String REQUEST_RENEW_WXPAY = "https://music-cloud.example/api/pay/wxPay?sn=%s&duration=%s";
    private final String REQUEST_RENEW_WXPAY_OK = "https://music-cloud.example/api/pay/payConfirm?out_trade_no=%s";

    /**
     * Null until a setter runs, and every use checks for null first.
     */
    private OnMealInfoListener mealInfoListener = null;
    private OnPayInfoListener payInfoListener = null;
    private OnPayStatusListener payStatusListener = null;


    private PayInfoManager() {

    }

    public static IPayInfo getInstance() {
        return instance;
    }

    @Override
    public void setOnMealInfoListener(OnMealInfoListener listener) {
        mealInfoListener = listener;
    }

    @Override
    public void setOnPayInfoListener(OnPayInfoListener listener) {
        payInfoListener = listener;
    }

    @Override
    public void setOnPayStatusListener(OnPayStatusListener listener) {
        payStatusListener = listener;
    }

    @Override
    public void getMealInfo() {
        OkhttpUtil.okHttpGet(REQUEST_RENEW_SET_MEAL, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.d(TAG, "请求套餐失败：" + e.toString());
                if (mealInfoListener != null) {
                    mealInfoListener.onGetMealFailure();
                }
            }

            @Override
            public void onResponse(String response) {
                Log.d(TAG, "套餐获取成功：" + response);
                // An empty body takes the same failure path as a network error, so listeners
                // cannot tell the two apart.
                if (!TextUtils.isEmpty(response)) {
                    handleMeal(response);
                } else {
                    if (mealInfoListener != null) {
                        mealInfoListener.onGetMealFailure();
                    }
                }
            }
        });
    }

    @Override
    public void getPayStatus(String outTradeNo) {
        // outTradeNo is placed into the query string exactly as given.
        OkhttpUtil.okHttpGet(String.format(REQUEST_RENEW_WXPAY_OK, outTradeNo), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.d(TAG, "查询是否付费失败：" + e.toString());
                if (payStatusListener != null) {
                    payStatusListener.onPayGetFailure();
                }
            }

            @Override
            public void onResponse(String response) {
                Log.d(TAG, "查询是否付费成功：" + response);
                if (!TextUtils.isEmpty(response)) {
                    handlePayStatus(response);
                } else {
                    if (payStatusListener != null) {
                        payStatusListener.onPayGetFailure();
                    }
                }
            }
        });
    }

    /**
     * Turns a body into a callback: onPayStatus with the parsed object, or onPayGetFailure when
     * parsing yields null or throws. Because the listener call sits inside the try, an exception
     * thrown by onPayStatus itself is caught and onPayGetFailure then fires too. Whether the order
     * is paid is not judged here; the listener inspects PayStatus.
     */
    private void handlePayStatus(String response) {
        try {
            PayStatus payStatus = GsonUtil.getInstance().fromJson(response, PayStatus.class);
            if (payStatus != null) {
                if (payStatusListener != null) {
                    payStatusListener.onPayStatus(payStatus);
                }
            } else {
                if (payStatusListener != null) {
                    payStatusListener.onPayGetFailure();
                }
            }
        } catch (Exception e) {
            if (payStatusListener != null) {
                payStatusListener.onPayGetFailure();
            }
            e.printStackTrace();
        }
    }

    @Override
    public void getPayInfo(String deviceSn, String mealId) {
        OkhttpUtil.okHttpGet(String.format(REQUEST_RENEW_WXPAY, deviceSn, mealId), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.d(TAG, "获取付款信息失败：" + e.toString());
                if (payInfoListener != null) {
                    payInfoListener.onPayInfoFailure();
                }
            }

            @Override
            public void onResponse(String response) {
                Log.d(TAG, "获取付款信息成功：" + response);
                if (!TextUtils.isEmpty(response)) {
                    handlePay(response);
                } else {
                    if (payInfoListener != null) {
                        payInfoListener.onPayInfoFailure();
                    }
                }
            }
        });
    }

    /**
     * Follows the same pattern as handlePayStatus: a parsed PayInfo goes to onPayInfoSuccess,
     * while null or an exception, including one thrown by that success callback, ends in
     * onPayInfoFailure.
     */
    private void handlePay(String response) {
        try {
            PayInfo payInfo = GsonUtil.getInstance().fromJson(response, PayInfo.class);
            if (payInfo != null) {
                if (payInfoListener != null) {
                    payInfoListener.onPayInfoSuccess(payInfo);
                }
            } else {
                if (payInfoListener != null) {
                    payInfoListener.onPayInfoFailure();
                }
            }
        } catch (Exception e) {
            if (payInfoListener != null) {
                payInfoListener.onPayInfoFailure();
            }
            e.printStackTrace();
        }
    }

    /**
     * Mirrors handlePay for the package list, ending in either onGetMealSuccess or
     * onGetMealFailure.
     */
    private void handleMeal(String response) {
        try {
            MealInfo mealInfo = GsonUtil.getInstance().fromJson(response, MealInfo.class);
            if (mealInfo != null) {
                if (mealInfoListener != null) {
                    mealInfoListener.onGetMealSuccess(mealInfo);
                }
            } else {
                if (mealInfoListener != null) {
                    mealInfoListener.onGetMealFailure();
                }
            }
        } catch (Exception e) {
            if (mealInfoListener != null) {
                mealInfoListener.onGetMealFailure();
            }
            e.printStackTrace();
        }
    }
}
