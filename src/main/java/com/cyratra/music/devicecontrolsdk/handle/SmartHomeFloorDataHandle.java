/*
 * Parses a floor-list frame into a List<IotFloor> and hands it, with the device, to the smart-home
 * manager through onFloorDataCallback. The payload after 7 leading and before 6 trailing bytes is
 * decoded as UTF-8 and logged before parsing, so malformed JSON still appears in the log.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartHomeManager;
import com.cyratra.music.devicecontrolsdk.smartDevice.SmartHomeManagerService;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.IotFloor;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * smartHom楼层返回数据处理类
 */
public class SmartHomeFloorDataHandle extends AbsDeviceDataHandle{

    private ISmartHomeManager smartHomeManager = null;
    private static final String TAG = "SmartHomeFloor";
    {
        // Runs in the instance initializer, so the manager is captured when register builds this
        // handler and is not refreshed afterwards.
        smartHomeManager = SmartHomeManagerService.getInstance().getSmartHomeManager();
    }
    @Override
    public byte getSupport() {
        return NC.CMD_GET_SMART_FLOOR_INFO;
    }

    @Override
    public void handleNetData(Device device, byte[] nettyData, int start, int nettyLen) {
        if (nettyData == null || start < 0 || nettyLen < 7 + 6 || nettyLen - 6 > nettyData.length - start) {
            return;
        }
        // For nettyLen 13 this is an empty array, giving an empty string to Gson.
        byte[] dataArray = new byte[nettyLen - 7 - 6];
        System.arraycopy(nettyData, 7 + start, dataArray, 0, dataArray.length);
        String strJson = null;
        try {
            strJson=new String(dataArray, 0, dataArray.length, StandardCharsets.UTF_8);
            Log.d(TAG,"floorData:"+strJson);
            List<IotFloor> floorList=GsonUtil.getInstance().fromJson(strJson,new TypeToken<List<IotFloor>>(){}.getType());
            if(smartHomeManager != null)
            {
                smartHomeManager.onFloorDataCallback(device, floorList);
            }
        } catch (Exception e) {
            // Bad JSON or a failing callback ends here; nothing is reported to the caller.
            e.printStackTrace();
        }
    }
}
