/*
 * Throttles and forwards XMLY v2 result frames. A frame arriving more than 100 ms after the
 * previous call has its payload (skipping 7 leading and 6 trailing bytes) passed as a raw UTF-8
 * string to the XmlyV2DataManager singleton. The device itself is not passed on.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.xmlyV2.IDataManager;
import com.cyratra.music.devicecontrolsdk.xmlyV2.XmlyV2DataManager;

public class DeviceXmlyV2DataHandle extends AbsDeviceDataHandle {
    private static final String TAG = "DeviceXmlyV2DataHandle";
    private IDataManager dataManager = XmlyV2DataManager.getInstance();
    /**
     * Static, so the last-call time is shared by every instance of this handler and survives
     * re-registration.
     */
    private static long lastXmlySendTime = 0L;
    private long xmlySendTime = 0L;
    @Override
    public byte getSupport() {
        return NC.Cmd_Xmly_v2_Result;
    }

    @Override
    public void handleNetData(Device device, byte[] nettyData, int start, int nettyLen) {
        byte[] dataArray = null;

        try
        {
            xmlySendTime = System.currentTimeMillis();
            // 两次数据间隔不超过100ms时忽略本次数据
            if((xmlySendTime - lastXmlySendTime) > 100)
            {
                if (nettyData == null || start < 0 || nettyLen < 7 + 6 || nettyLen - 6 > nettyData.length - start) {
                    return;
                }
                dataArray = new byte[nettyLen - 7 - 6];
                System.arraycopy(nettyData, 7 + start, dataArray, 0, dataArray.length);
                String strJson = new String(dataArray,0,dataArray.length,"UTF-8");
                Log.d(TAG,"xmlyData："+strJson);
                dataManager.onDataCallback(strJson);
            }
            // Updated even for dropped frames, because each gap is measured from the call before.
            // Calls at t, t+50 and t+120 therefore forward only the first. A failed bounds check
            // or an exception skips this update.
            lastXmlySendTime = xmlySendTime;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
