/*
 * Parses a Ting cover reply laid out as a 4-byte big-endian name length, the track name in UTF-8,
 * and the remaining bytes as image data. The image is decoded into device.playerStatus.xmly_cover
 * only when the name matches xmly_track_name. DeviceTingPlayStatusHandle sets that name right
 * after requesting the cover. The music manager is told to refresh the cover whether or not the
 * names match.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.music.DeviceMusicManager;
import com.cyratra.music.devicecontrolsdk.device.music.MusicManager;

public class DeviceTingCoverHandle extends AbsDeviceDataHandle{
    private static final String TAG = DeviceTingCoverHandle.class.getName();
    private MusicManager musicManager;

    public DeviceTingCoverHandle(){
        musicManager = DeviceMusicManager.getInstance();
    }
    @Override
    public void handleNetData(Device device, byte[] data, int cmdPartOffset, int length) {

        String strTrackName = null;//电台名
        byte[] CoverBytes = null;//图片数据
        int trackNameLength = 0;
        int nLen = 0;

        try{
            // Assembles the length big-endian, so bytes 00 00 01 02 give 258. A first byte of 0x80
            // or more makes nLen negative, which the check below rejects.
            for(int i=0;i<4;i++){
                nLen = nLen + ((data[cmdPartOffset+7+i]&0xff)<<((3-i)*8));
            }
            trackNameLength = nLen;
            // Rejects lengths that would run past the payload or past the buffer, so the copies
            // below stay in range.
            if(trackNameLength < 0 || trackNameLength > length - 13 - 4
                    || trackNameLength > data.length - (cmdPartOffset+7+4)){
                Log.d(TAG, "Ting的专辑图解析异常：trackNameLength="+trackNameLength);
                return;
            }
            byte[] temp = new byte[trackNameLength];
            System.arraycopy(data,cmdPartOffset+7+4,temp,0,trackNameLength);
            strTrackName = new String(temp,0,trackNameLength,"UTF-8");
            // The image bytes are whatever payload remains after the length field and the name.
            // For example, length 1000 with a 20-byte name leaves 1000-13-4-20 = 963 bytes.
            int CoverLength = length - 13 -4 - trackNameLength;//4：表示字段长度自己
            if(CoverLength > 0){
                CoverBytes = new byte[CoverLength];
                System.arraycopy(data,cmdPartOffset+7+4+trackNameLength,CoverBytes,0,CoverLength);
            }
            // A reply for any track other than the current one is discarded, so a late cover
            // cannot replace the newer track's image. When there are zero image bytes, the cover
            // is cleared.
            if(device.playerStatus.xmly_track_name.equals(strTrackName)){
                if (CoverBytes != null) {
                    device.playerStatus.xmly_cover = BitmapFactory.decodeByteArray(CoverBytes,0,CoverBytes.length);
                }else{
                    Log.d(TAG, "执行Cover == null");
                    device.playerStatus.xmly_cover = null;
                }
            }else{
                Log.d(TAG, "设备："+device.status.mName+"的专辑图不对："+strTrackName+"  trackName:"+device.playerStatus.xmly_track_name);
            }
            Log.d(TAG, "设备："+device.status.mName+"的Ting专辑图回调");
            musicManager.updateDeviceMusicCover(device);
        }catch (Exception e){
            Log.d(TAG, "Ting的专辑图解析异常："+e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_DeviceTingItemCoverRet;
    }
}
