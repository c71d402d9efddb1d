/*
 * Holds one page of an album listing as plain mutable data, with nested types for each album, its
 * announcer and its most recent track. No class here computes, validates or cross-checks anything:
 * every getter returns the field as last set, and every setter overwrites it. The outer object
 * carries the paging numbers and a list of Albums. Each Albums holds an Announcer and a
 * LastUptrack by reference. Fields start at Java defaults (0, false or null) until a setter is
 * called, so a caller reading a list or nested object before it is filled gets null.
 */
package com.cyratra.music.devicecontrolsdk.xmlyV2.entry;

import java.util.List;

/**
 * Page wrapper whose accessor names copy the snake_case field names exactly, so renaming a field
 * means renaming its getter and setter pair too, or anything matching on those names stops lining
 * up.
 */
public class AlbumList {


    /**
     * Category of the whole page; each Albums also has its own category_id, and nothing here keeps
     * the two equal.
     */
    private int category_id;
    /**
     * Total pages, total count and current page are independent ints: nothing derives total_page
     * from total_count or checks current_page against total_page.
     */
    private int total_page;
    private int total_count;
    /**
     * Stays null until setAlbums is called, so a freshly built page has no list, not an empty one.
     */
    private List<Albums> albums;
    private String tag_name;
    private int current_page;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every later
     * reader of this page.
     */
    public List<Albums> getAlbums() {
        return albums;
    }

    /**
     * Keeps the caller's list reference without copying it; passing null is accepted and makes
     * getAlbums return null.
     */
    public void setAlbums(List<Albums> albums) {
        this.albums = albums;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    /**
     * No bounds are kept here, so the value may be 0, negative or past total_page if set that way.
     */
    public int getCurrent_page() {
        return current_page;
    }

    /**
     * Overwrites the page number with no range check.
     */
    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    /**
     * One album entry, declared static so it has no link to the AlbumList that holds it. Its
     * fields sit in two blocks, one above the accessors and one after the nested types; both
     * blocks belong to this class.
     */
    public static class Albums {


        /**
         * First block of album fields; the text, cover and announcer fields are declared near the
         * end of the class.
         */
        private String sale_intro;
        /**
         * Kept as a String, not a number, so any arithmetic on it needs a parse by the caller,
         * which can fail on text that is not numeric.
         */
        private String expected_revenue;
        /**
         * A single String, not a list, so any split into separate ids is left to the caller.
         */
        private String free_track_ids;
        /**
         * Null until set; callers reading track details through it must check for null first.
         */
        private LastUptrack last_uptrack;
        /**
         * Timestamps are longs with no unit or zone fixed by this class; it stores whatever value
         * is set.
         */
        private long updated_at;
        private int based_relative_album_id;
        /**
         * Stored as text like share_count, while subscribe_count and favorite_count below are
         * ints, so the count fields are not read the same way.
         */
        private String play_count;
        private int include_track_count;
        private int id;
        private int subscribe_count;
        /**
         * The only camelCase field in this block; its accessors follow that spelling.
         */
        private int soundLastListenId;
        private int favorite_count;
        private long created_at;
        private int estimated_track_count;
        private int free_track_count;
        private int composed_price_type;
        /**
         * Per-album category, separate from the page-level category_id of the outer class.
         */
        private int category_id;
        private boolean can_download;
        private boolean has_sample;
        /**
         * An int, unlike the boolean flags around it, so it can hold values other than 0 and 1,
         * and its getter is getIs_finished, not isIs_finished.
         */
        private int is_finished;
        private boolean tracks_natural_ordered;
        /**
         * Boolean getter uses the is-prefix, which together with the field name gives isIs_paid.
         */
        private boolean is_paid;
        private int updated_tracks_count;

        /**
         * Reads a field declared later in the class, in the second block of fields.
         */
        public String getAlbum_intro() {
            return album_intro;
        }

        public void setAlbum_intro(String album_intro) {
            this.album_intro = album_intro;
        }

        public String getAlbum_rich_intro() {
            return album_rich_intro;
        }

        public void setAlbum_rich_intro(String album_rich_intro) {
            this.album_rich_intro = album_rich_intro;
        }

        public String getAlbum_score() {
            return album_score;
        }

        public void setAlbum_score(String album_score) {
            this.album_score = album_score;
        }

        public String getAlbum_tags() {
            return album_tags;
        }

        public void setAlbum_tags(String album_tags) {
            this.album_tags = album_tags;
        }

        public String getAlbum_title() {
            return album_title;
        }

        public void setAlbum_title(String album_title) {
            this.album_title = album_title;
        }

        /**
         * Returns the shared Announcer object, not a copy, so edits to it change this album's
         * data.
         */
        public Announcer getAnnouncer() {
            return announcer;
        }

        public void setAnnouncer(Announcer announcer) {
            this.announcer = announcer;
        }

        public String getBuy_notes() {
            return buy_notes;
        }

        public void setBuy_notes(String buy_notes) {
            this.buy_notes = buy_notes;
        }

        public String getSpeaker_title() {
            return speaker_title;
        }

        public void setSpeaker_title(String speaker_title) {
            this.speaker_title = speaker_title;
        }

        public String getSpeaker_intro() {
            return speaker_intro;
        }

        public void setSpeaker_intro(String speaker_intro) {
            this.speaker_intro = speaker_intro;
        }

        public String getSpeaker_content() {
            return speaker_content;
        }

        public void setSpeaker_content(String speaker_content) {
            this.speaker_content = speaker_content;
        }

        public String getCover_url_large() {
            return cover_url_large;
        }

        public void setCover_url_large(String cover_url_large) {
            this.cover_url_large = cover_url_large;
        }

        public String getCover_url_middle() {
            return cover_url_middle;
        }

        public void setCover_url_middle(String cover_url_middle) {
            this.cover_url_middle = cover_url_middle;
        }

        public String getCover_url_small() {
            return cover_url_small;
        }

        public void setCover_url_small(String cover_url_small) {
            this.cover_url_small = cover_url_small;
        }

        /**
         * Text, not a number, like play_count.
         */
        public String getShare_count() {
            return share_count;
        }

        public void setShare_count(String share_count) {
            this.share_count = share_count;
        }

        public String getDetail_banner_url() {
            return detail_banner_url;
        }

        public void setDetail_banner_url(String detail_banner_url) {
            this.detail_banner_url = detail_banner_url;
        }

        public String getSale_intro() {
            return sale_intro;
        }

        public void setSale_intro(String sale_intro) {
            this.sale_intro = sale_intro;
        }

        public String getExpected_revenue() {
            return expected_revenue;
        }

        public void setExpected_revenue(String expected_revenue) {
            this.expected_revenue = expected_revenue;
        }

        public String getFree_track_ids() {
            return free_track_ids;
        }

        public void setFree_track_ids(String free_track_ids) {
            this.free_track_ids = free_track_ids;
        }

        /**
         * May return null when no last track was set.
         */
        public LastUptrack getLast_uptrack() {
            return last_uptrack;
        }

        public void setLast_uptrack(LastUptrack last_uptrack) {
            this.last_uptrack = last_uptrack;
        }

        public long getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(long updated_at) {
            this.updated_at = updated_at;
        }

        public int getBased_relative_album_id() {
            return based_relative_album_id;
        }

        public void setBased_relative_album_id(int based_relative_album_id) {
            this.based_relative_album_id = based_relative_album_id;
        }

        /**
         * Returns the raw text; parsing is up to the caller.
         */
        public String getPlay_count() {
            return play_count;
        }

        public void setPlay_count(String play_count) {
            this.play_count = play_count;
        }

        public int getInclude_track_count() {
            return include_track_count;
        }

        public void setInclude_track_count(int include_track_count) {
            this.include_track_count = include_track_count;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSubscribe_count() {
            return subscribe_count;
        }

        public void setSubscribe_count(int subscribe_count) {
            this.subscribe_count = subscribe_count;
        }

        public int getSoundLastListenId() {
            return soundLastListenId;
        }

        public void setSoundLastListenId(int soundLastListenId) {
            this.soundLastListenId = soundLastListenId;
        }

        public int getFavorite_count() {
            return favorite_count;
        }

        public void setFavorite_count(int favorite_count) {
            this.favorite_count = favorite_count;
        }

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public int getEstimated_track_count() {
            return estimated_track_count;
        }

        public void setEstimated_track_count(int estimated_track_count) {
            this.estimated_track_count = estimated_track_count;
        }

        public int getFree_track_count() {
            return free_track_count;
        }

        public void setFree_track_count(int free_track_count) {
            this.free_track_count = free_track_count;
        }

        public int getComposed_price_type() {
            return composed_price_type;
        }

        public void setComposed_price_type(int composed_price_type) {
            this.composed_price_type = composed_price_type;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        /**
         * Boolean getters here use the is-prefix, so the method name is the field name with is
         * added in front.
         */
        public boolean isCan_download() {
            return can_download;
        }

        public void setCan_download(boolean can_download) {
            this.can_download = can_download;
        }

        public boolean isHas_sample() {
            return has_sample;
        }

        public void setHas_sample(boolean has_sample) {
            this.has_sample = has_sample;
        }

        /**
         * Int getter for an is_ field, kept as get because the field is not a boolean.
         */
        public int getIs_finished() {
            return is_finished;
        }

        public void setIs_finished(int is_finished) {
            this.is_finished = is_finished;
        }

        public boolean isTracks_natural_ordered() {
            return tracks_natural_ordered;
        }

        public void setTracks_natural_ordered(boolean tracks_natural_ordered) {
            this.tracks_natural_ordered = tracks_natural_ordered;
        }

        /**
         * Returns false by default when never set.
         */
        public boolean isIs_paid() {
            return is_paid;
        }

        public void setIs_paid(boolean is_paid) {
            this.is_paid = is_paid;
        }

        public int getUpdated_tracks_count() {
            return updated_tracks_count;
        }

        public void setUpdated_tracks_count(int updated_tracks_count) {
            this.updated_tracks_count = updated_tracks_count;
        }

        /**
         * Announcer of an album, static so it can be created without an Albums instance. Its
         * fields are plain counts, ids and flags with no checks.
         */
        public static class Announcer {


            private String avatar_url;
            private String nickname;
            private String kind;
            /**
             * Follow counts and release counts are ints set as given; none is derived from
             * another.
             */
            private int following_count;
            private int follower_count;
            private int released_album_count;
            private int released_track_count;
            private int vcategory_id;
            /**
             * Announcer id, separate from the album id field of the same name in Albums.
             */
            private int id;
            /**
             * Boolean whose getter is isIs_verified, while verifyType beside it is a separate int.
             */
            private boolean is_verified;
            private int verifyType;
            private int anchorGrade;

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getKind() {
                return kind;
            }

            public void setKind(String kind) {
                this.kind = kind;
            }

            public int getFollowing_count() {
                return following_count;
            }

            public void setFollowing_count(int following_count) {
                this.following_count = following_count;
            }

            public int getFollower_count() {
                return follower_count;
            }

            public void setFollower_count(int follower_count) {
                this.follower_count = follower_count;
            }

            public int getReleased_album_count() {
                return released_album_count;
            }

            public void setReleased_album_count(int released_album_count) {
                this.released_album_count = released_album_count;
            }

            public int getReleased_track_count() {
                return released_track_count;
            }

            public void setReleased_track_count(int released_track_count) {
                this.released_track_count = released_track_count;
            }

            public int getVcategory_id() {
                return vcategory_id;
            }

            public void setVcategory_id(int vcategory_id) {
                this.vcategory_id = vcategory_id;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * False until setIs_verified(true) is called.
             */
            public boolean isIs_verified() {
                return is_verified;
            }

            public void setIs_verified(boolean is_verified) {
                this.is_verified = is_verified;
            }

            public int getVerifyType() {
                return verifyType;
            }

            public void setVerifyType(int verifyType) {
                this.verifyType = verifyType;
            }

            public int getAnchorGrade() {
                return anchorGrade;
            }

            public void setAnchorGrade(int anchorGrade) {
                this.anchorGrade = anchorGrade;
            }
        }

        /**
         * Last uploaded track of an album, a static class with no link back to its album.
         */
        public static class LastUptrack {
            private String track_title;
            /**
             * Stored as an int with no unit fixed by this class.
             */
            private int duration;
            private int track_id;
            /**
             * Same long timestamp pair as on Albums, stored without conversion.
             */
            private long created_at;
            private long updated_at;

            public String getTrack_title() {
                return track_title;
            }

            public void setTrack_title(String track_title) {
                this.track_title = track_title;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public int getTrack_id() {
                return track_id;
            }

            public void setTrack_id(int track_id) {
                this.track_id = track_id;
            }

            public long getCreated_at() {
                return created_at;
            }

            public void setCreated_at(long created_at) {
                this.created_at = created_at;
            }

            public long getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(long updated_at) {
                this.updated_at = updated_at;
            }
        }

        /**
         * Second block of Albums fields; these are instance fields of Albums, declared after the
         * nested classes.
         */
        private String album_intro;
        private String album_rich_intro;
        private String album_score;
        private String album_tags;
        private String album_title;
        /**
         * Held by reference; null until setAnnouncer is called.
         */
        private Announcer announcer;
        private String buy_notes;
        private String speaker_title;
        private String speaker_intro;
        private String speaker_content;
        /**
         * Three cover sizes are separate Strings; none falls back to another when null.
         */
        private String cover_url_large;
        private String cover_url_middle;
        private String cover_url_small;
        private String share_count;
        private String detail_banner_url;
    }
}
