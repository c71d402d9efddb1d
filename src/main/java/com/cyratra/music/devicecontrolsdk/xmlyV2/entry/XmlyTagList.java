/*
 * Holds a list of tag entries, each a pair of Strings, kind and tag_name; nothing is validated.
 */
package com.cyratra.music.devicecontrolsdk.xmlyV2.entry;

import java.util.List;

public class XmlyTagList {
    private List<TagList> tagList;

    /**
     * Returns the stored list itself, not a copy, and null until setTagList is called.
     */
    public List<TagList> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagList> tagList) {
        this.tagList = tagList;
    }

    public static class TagList {
        private String kind;
        private String tag_name;

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }
    }
}
