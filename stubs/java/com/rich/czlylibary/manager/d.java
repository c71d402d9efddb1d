// Stand-in for the vendor's Migu SDK, written from the app's calls.
package com.rich.czlylibary.manager;

import com.rich.czlylibary.bean.AlbumNew;
import com.rich.czlylibary.bean.AllInfoFromLocalMusicData;
import com.rich.czlylibary.bean.FolderNew;
import com.rich.czlylibary.bean.MusicFolder;
import com.rich.czlylibary.bean.MusicInfo;
import com.rich.czlylibary.bean.SingerNew;

import java.util.ArrayList;
import java.util.List;

/**
 * Local-library queries of LocalMusicClient. The stand-in has no local library, so every query
 * finds nothing: empty lists and empty summary objects, never null.
 */
public class d {

    public static List<MusicInfo> a() {
        return new ArrayList<>();
    }

    public static List<MusicInfo> a(String id, int type) {
        return new ArrayList<>();
    }

    public static List<SingerNew> b() {
        return new ArrayList<>();
    }

    public static List<FolderNew> c() {
        return new ArrayList<>();
    }

    public static List<AlbumNew> d() {
        return new ArrayList<>();
    }

    public static MusicFolder e() {
        return new MusicFolder();
    }

    public static AllInfoFromLocalMusicData f() {
        return new AllInfoFromLocalMusicData();
    }
}
