/*
 * Parses an album-cover frame that holds a length-prefixed path followed by optional image bytes.
 * The image is decoded into playerStatus.mFileCover only when the path equals the current
 * music_path or music_path is "net". The music manager is notified either way once parsing
 * succeeds.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.music.DeviceMusicManager;
import com.cyratra.music.devicecontrolsdk.device.music.MusicManager;

public class DeviceMusicCoverHandle extends AbsDeviceDataHandle{
    private static final String TAG = DeviceMusicCoverHandle.class.getName();
    private MusicManager musicManager;

    public DeviceMusicCoverHandle() {
        musicManager = DeviceMusicManager.getInstance();
    }

    @Override
    public void handleNetData(Device device, byte[] data, final int start, int frameLength) {

        try {
            // 4字节大端序的路径长度
            int pathLenth = 0;
            for(int i = 0; i < 4;i ++){
                // Bytes start+7 to start+10 hold the length, high byte first. For example, 0x00
                // 0x00 0x01 0x02 gives 258, while a first byte of 0x80 or more gives a negative
                // int.
                pathLenth += (data[start + 7 + i] & 0xFF) << ((3-i) * 8);
            }
            // The path must fit inside the payload after its 4 length bytes (frameLength minus 17)
            // and inside the data array from start+11.
            if(pathLenth < 0 || pathLenth > frameLength - 17 || pathLenth > data.length - start - 11){
                Log.d(TAG, "专辑图片路径长度异常："+pathLenth);
                return;
            }
            byte[] pathBuffer = new byte[pathLenth];
            System.arraycopy(data, start + 11, pathBuffer, 0, pathLenth);
            String path = new String(pathBuffer,0,pathLenth,"UTF-8");

            // coverIndex is counted from start+7. With pathLenth 10 and frameLength 113,
            // coverIndex is 14 and coverLenth is 100 minus 14, which is 86, copied from start+21.
            int coverIndex = pathLenth + 4, coverLenth = frameLength - 13 - coverIndex;
            byte[] coverData = coverLenth > 0 ? new byte[coverLenth]:null;
            if(coverLenth > 0){
                System.arraycopy(data, start + 7 + coverIndex, coverData, 0, coverLenth);
            }
            if(device.playerStatus.music_path.equals(path) || device.playerStatus.music_path.equals("net") ){
                if(coverData!=null) {
                    device.playerStatus.mFileCover = BitmapFactory.decodeByteArray(coverData,0,coverData.length);
                }else{
                    // A frame with no image bytes clears any cover already stored for a matching
                    // track.
                    device.playerStatus.mFileCover = null;
                }
            }
            musicManager.updateDeviceMusicCover(device);
        } catch (Exception e) {
            Log.d(TAG, "专辑图片解析异常："+e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_DeviceMusicItemCoverRet;
    }
}
