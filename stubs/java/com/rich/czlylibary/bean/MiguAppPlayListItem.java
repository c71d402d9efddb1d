// Stand-in for the vendor's Migu SDK, written from the app's calls.
package com.rich.czlylibary.bean;

import java.util.List;

/**
 * A playlist: its name, cover and contents (song ids).
 */
public class MiguAppPlayListItem {

    private String playListName;
    private String image;
    private List<MiguAppContentItem> contentList;

    public String getPlayListName() {
        return playListName;
    }

    public String getImage() {
        return image;
    }

    public List<MiguAppContentItem> getContentList() {
        return contentList;
    }
}
