/*
 * Decodes a device reply that lists scene configurations as a JSON array of SmartScene and
 * forwards the list, with its device, to the scene manager through onGetSmartSceneDataCallback.
 * The scene manager comes from the SmartHomeManagerService singleton, is typed for Device, and is
 * looked up once at construction.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import com.google.gson.reflect.TypeToken;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartHomeService;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartSceneManager;
import com.cyratra.music.devicecontrolsdk.smartDevice.SmartHomeManagerService;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartScene;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * description: 获取场景配置列表返回
 */
public class SmartSceneDataHandle extends AbsDeviceDataHandle {

    private static final String TAG = "SmartSceneDataHandle";
    private ISmartHomeService smartHomeService = SmartHomeManagerService.getInstance();
    private ISmartSceneManager<Device> smartSceneManager = smartHomeService.getSmartSceneManager();

    private byte[] dataArray;

    @Override
    public void handleNetData(Device device, byte[] content, int offset, int length) {
        // Skips the 7-byte packet head and stops 6 bytes before the packet end, so a 50-byte
        // packet gives 37 JSON bytes.
        int len = length - 7 - 6;
        dataArray = new byte[len];
        System.arraycopy(content, offset + 7, dataArray, 0, len);
        String json = new String(dataArray, 0, dataArray.length, StandardCharsets.UTF_8);
        try {
            // TypeToken carries the generic List<SmartScene> type so Gson can build the element
            // objects; a parse failure is printed and no callback is made.
            List<SmartScene> data = GsonUtil.getInstance().fromJson(json,
                    new TypeToken<List<SmartScene>>() {
                    }.getType());
            if (smartSceneManager != null)
                smartSceneManager.onGetSmartSceneDataCallback(device, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.CMD_GET_SMART_SCENE;
    }
}
