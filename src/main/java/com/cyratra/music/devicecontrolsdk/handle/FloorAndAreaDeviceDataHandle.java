/*
 * Parses a frame listing floors and areas with their devices into a List<RootEntity> and hands it,
 * with the device, to the smart-home manager. The payload after 7 leading and before 6 trailing
 * bytes is decoded as UTF-8. Parse errors are printed and swallowed.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import com.google.gson.reflect.TypeToken;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartHomeManager;
import com.cyratra.music.devicecontrolsdk.smartDevice.SmartHomeManagerService;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.RootEntity;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * smartHome楼层区域所有设备处理类
 */
public class FloorAndAreaDeviceDataHandle extends AbsDeviceDataHandle{

    private ISmartHomeManager smartHomeManager = null;
    private static final String TAG = "FloorAndAreaDevice";
    {
        // Fetched once, when the handler is built; if it is null then, every later frame is parsed
        // but never delivered.
        smartHomeManager = SmartHomeManagerService.getInstance().getSmartHomeManager();
    }
    @Override
    public byte getSupport() {
        return NC.CMD_GET_SMART_FLOOR_AND_AREA_LIST;
    }

    /**
     * Kept as a field and replaced on each call, so it holds the last payload between calls.
     */
    private byte[]dataArray;
    @Override
    public void handleNetData(Device device, byte[] nettyData, int start, int nettyLen) {
        if (nettyData == null || start < 0 || nettyLen < 7 + 6 || nettyLen - 6 > nettyData.length - start) {
            return;
        }
        dataArray = new byte[nettyLen - 7 - 6];
        System.arraycopy(nettyData, 7 + start, dataArray, 0, dataArray.length);

        String strJson = null;
        try {
            strJson=new String(dataArray, 0, dataArray.length, StandardCharsets.UTF_8);
            // The TypeToken subclass keeps the generic element type that erasure would lose, so
            // Gson builds RootEntity objects.
            List<RootEntity> rootEntities= GsonUtil.getInstance().fromJson(strJson,new TypeToken<List<RootEntity>>(){}.getType());
            if(smartHomeManager != null)
            {
                smartHomeManager.onFloorAndAreaDeviceListCallback(device, rootEntities);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
