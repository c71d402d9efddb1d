// Stand-in for the vendor's Migu SDK, written from the app's calls.
package com.rich.czlylibary.bean;

import java.util.List;

/**
 * Answer to a song search: searchVoiceBox.data.result holds one page of hits.
 */
public class SearchSongsForVoiceBox {

    private SearchVoiceBox searchVoiceBox;

    public SearchVoiceBox getSearchVoiceBox() {
        return searchVoiceBox;
    }

    public static class SearchVoiceBox {

        private Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data {

        private List<SongNewVoiceBox> result;

        public List<SongNewVoiceBox> getResult() {
            return result;
        }
    }
}
