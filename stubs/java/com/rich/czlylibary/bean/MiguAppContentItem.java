// Stand-in for the vendor's Migu SDK, written from the app's calls.
package com.rich.czlylibary.bean;

/**
 * One entry of a playlist; its content id is a song id.
 */
public class MiguAppContentItem {

    private String contentId;

    public String getContentId() {
        return contentId;
    }
}
