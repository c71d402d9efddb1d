/*
 * Declares three asynchronous requests about renewal packages: fetching the package list, fetching
 * payment details for a device serial and package id, and checking whether an order has been paid.
 * None returns a value; each reports through the listener set with its matching setter, either a
 * parsed entry on success or a no-argument failure callback.
 */
package com.cyratra.music.remote.controlclient.migumusic;

import com.cyratra.music.remote.controlclient.migumusic.entry.MealInfo;
import com.cyratra.music.remote.controlclient.migumusic.entry.PayInfo;
import com.cyratra.music.remote.controlclient.migumusic.entry.PayStatus;

/**
 * Each get method pairs with one listener type, so a caller learns its outcome only through the
 * listener set for that request.
 */
public interface IPayInfo {

    //获取套餐
    void getMealInfo();

    //获取付款信息
    void getPayInfo(String deviceSn, String mealId);

    //查询是否已经付款
    void getPayStatus(String outTradeNo);

    //获取套餐列表回调
    interface OnMealInfoListener {
        //获取套餐成功回调
        void onGetMealSuccess(MealInfo mealInfo);

        //获取套餐失败回调
        void onGetMealFailure();
    }


    //注册监听
    void setOnMealInfoListener(OnMealInfoListener listener);

    //获取支付信息回调
    interface OnPayInfoListener {
        //获取支付信息成功回调
        void onPayInfoSuccess(PayInfo mealInfo);

        //获取支付信息失败回调
        void onPayInfoFailure();
    }

    //注册监听
    void setOnPayInfoListener(OnPayInfoListener listener);


    //查询是否付款回调
    interface OnPayStatusListener {
        //查询是否付款回调
        void onPayStatus(PayStatus mealInfo);

        //查询是否付款失败
        void onPayGetFailure();
    }

    //注册监听
    void setOnPayStatusListener(OnPayStatusListener listener);


}
