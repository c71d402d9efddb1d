// Stand-in for the vendor's Migu SDK, written from the app's calls.
package com.rich.czlylibary.bean;

import java.util.List;

/**
 * Songs found for a batch of ids, in the order of the ids asked for; unknown ids are left out.
 */
public class BatchMusicinfoResult {

    private List<MusicInfo> musicInfos;

    public List<MusicInfo> getMusicInfos() {
        return musicInfos;
    }
}
