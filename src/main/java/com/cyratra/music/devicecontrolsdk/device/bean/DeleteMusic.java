/*
 * Builds the request body for deleting songs on the device. Callers add DeleteMusicItem entries to
 * the list, and the whole object is serialized with Gson.
 */
package com.cyratra.music.devicecontrolsdk.device.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除设备歌曲(F8)的数据：{"deleteList":[{"name":"歌名","path":"设备上的路径"}]}
 */
public class DeleteMusic {

    /**
     * The list starts empty and is never null, so getDeleteList().add(...) works right after
     * construction.
     */
    private List<DeleteMusicItem> deleteList = new ArrayList<>();

    public List<DeleteMusicItem> getDeleteList() {
        return deleteList;
    }

    public static class DeleteMusicItem {
        private String name;
        private String path;

        public void setName(String name) {
            this.name = name;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
