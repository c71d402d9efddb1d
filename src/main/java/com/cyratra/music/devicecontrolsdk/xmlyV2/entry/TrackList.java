/*
 * Mutable data holders for one page of an album's track listing. The outer object carries album
 * details and paging counters, the nested Params keeps request arguments as text, and each Tracks
 * element describes one track with nested Announcer and SubordinatedAlbum records. No type here
 * has a constructor, validation or other logic: every getter returns its field exactly as stored
 * and every setter overwrites it. Unset primitive fields read as 0 or false and unset references
 * as null, so a value that was never assigned cannot be told apart from a real zero or false.
 */
package com.cyratra.music.devicecontrolsdk.xmlyV2.entry;

import java.util.List;

/**
 * Album-level record for one page of tracks. The album fields describe the album the tracks come
 * from, while current_page, total_page and total_count place this page within the whole listing.
 * Nothing here checks that current_page is within total_page or that the size of tracks agrees
 * with the counts.
 */
public class TrackList {
    /**
     * Held as an int, while Params keeps album_id as a String, so comparing the two needs a parse
     * or a toString; values beyond the 32-bit int range cannot be stored.
     */
    private int album_id;
    private String album_intro;
    private String album_title;
    private int category_id;
    /**
     * Three cover sizes are kept as separate Strings. Any of them may be null, and no fallback
     * from one size to another happens here.
     */
    private String cover_url_large;
    private String cover_url_middle;
    private String cover_url_small;
    private int current_page;
    private Params params;
    /**
     * total_count and total_page are both plain ints set independently; neither is derived from
     * the other or from the length of tracks.
     */
    private int total_count;
    private int total_page;
    /**
     * Null until setTracks is called; the list is held by reference, not copied.
     */
    private List<Tracks> tracks;

    public int getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
    }

    public String getAlbum_intro() {
        return album_intro;
    }

    public void setAlbum_intro(String album_intro) {
        this.album_intro = album_intro;
    }

    public String getAlbum_title() {
        return album_title;
    }

    public void setAlbum_title(String album_title) {
        this.album_title = album_title;
    }

    /**
     * Declared among the accessors, but it behaves like the other fields: with no initializer it
     * defaults to false, so an absent value reads the same as an explicit false.
     */
    private boolean can_download;

    public boolean isCan_download() {
        return can_download;
    }

    public void setCan_download(boolean can_download) {
        this.can_download = can_download;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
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

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    /**
     * Returns null when no Params object was assigned, so callers reading its fields must check
     * first.
     */
    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    /**
     * The count is stored as given, not computed. For example, with total_count 45 and 20 tracks
     * per page, a caller would expect total_page 3 (45 / 20 rounded up), but this class never
     * checks or derives that figure.
     */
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
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this object's contents.
     */
    public List<Tracks> getTracks() {
        return tracks;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getTracks.
     */
    public void setTracks(List<Tracks> tracks) {
        this.tracks = tracks;
    }

    /**
     * Request-argument record in which every value is a String, including numeric-looking ones
     * such as page, count and total_page. Arithmetic on them needs parsing first, which is never
     * done in this class and throws NumberFormatException on non-numeric text.
     */
    public static class Params {
        private String album_id;
        private String count;
        private String page;
        private String sort;
        /**
         * Independent of the outer int total_page; the two may hold different values because
         * nothing copies one into the other.
         */
        private String total_page;
        /**
         * Stored as given; no joining with a track id or other path is done here.
         */
        private String track_base_url;

        public String getAlbum_id() {
            return album_id;
        }

        public void setAlbum_id(String album_id) {
            this.album_id = album_id;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * Returns the page as text. Moving to the next page means parsing it first, e.g. "3"
         * parsed to 3, plus 1, then turned back into "4".
         */
        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getTotal_page() {
            return total_page;
        }

        public void setTotal_page(String total_page) {
            this.total_page = total_page;
        }

        public String getTrack_base_url() {
            return track_base_url;
        }

        public void setTrack_base_url(String track_base_url) {
            this.track_base_url = track_base_url;
        }
    }

    /**
     * Each instance is one element of TrackList.tracks. It holds a track's own fields plus nested
     * Announcer and SubordinatedAlbum objects, both of which stay null until set.
     */
    public static class Tracks {
        /**
         * Null until setAnnouncer is called; nothing creates a default Announcer.
         */
        private Announcer announcer;
        private boolean authorized;
        private int blockIndex;
        private int blockNum;
        private boolean can_download;
        private int category_id;
        private int channelId;
        private int chargeFileSize;
        private int comment_count;
        /**
         * These cover URLs are separate from the outer TrackList covers and from those in
         * SubordinatedAlbum; setting one set never fills the others.
         */
        private String cover_url_large;
        private String cover_url_middle;
        private String cover_url_small;
        /**
         * created_at is a long while updated_at is a String, so comparing or ordering the two
         * needs a conversion by the caller.
         */
        private long created_at;
        private int discountedPrice;
        /**
         * The download values are raw ints with no constants defined here, so any int is accepted
         * and their meaning comes from whoever sets them.
         */
        private int downloadCreated;
        private int downloadStatus;
        private int downloadTime;
        private int download_count;
        private int download_size;
        private String download_url;
        private int downloadedSize;
        /**
         * Kept as text rather than a number; any arithmetic on a duration needs parsing by the
         * caller.
         */
        private String duration;
        private boolean extraa;
        private int favorite_count;
        private boolean hasCopyRight;
        private boolean has_sample;
        private int id;
        private int insertSequence;
        private boolean isAutoPaused;
        private boolean isChecked;
        private boolean isLike;
        private boolean isVideo;
        private boolean isWeikeTrack;
        /**
         * is_free and is_paid are separate flags. Nothing here keeps them mutually exclusive, and
         * both default to false.
         */
        private boolean is_free;
        private boolean is_paid;
        private boolean is_trailer;
        private String kind;
        private int lastPlayedMills;
        private int liveRoomId;
        /**
         * Three separate ordering values, each set on its own. orderPositon is spelled the same
         * way in the field and both accessors, so a rename must change all three together to keep
         * one bean property.
         */
        private int orderPositionInAlbum;
        private int orderPositon;
        private int order_num;
        /**
         * play_count is a String, unlike the int counters such as comment_count and
         * favorite_count.
         */
        private String play_count;
        /**
         * Sizes are typed unevenly: the two m4a sizes are Strings while play_size_32, play_size_64
         * and play_size_amr are ints, so code that sums or compares sizes must convert the String
         * ones first.
         */
        private String play_size_24_m4a;
        private int play_size_32;
        private int play_size_64;
        private String play_size_64_m4a;
        private int play_size_amr;
        private int play_source;
        /**
         * There are five alternative play URLs, one for each size field above. Any of them can be
         * null, and choosing among them is left to callers.
         */
        private String play_url_24_m4a;
        private String play_url_32;
        private String play_url_64;
        private String play_url_64_m4a;
        private String play_url_amr;
        /**
         * price and discountedPrice are plain ints with no currency or unit stored beside them.
         * Nothing here ensures discountedPrice is not above price.
         */
        private int price;
        /**
         * Held as a plain int, not a Java enum, so any int value is accepted.
         */
        private int priceTypeEnum;
        private int priceTypeId;
        private int programId;
        private int protocolVersion;
        private int radioId;
        private int sample_duration;
        private int scheduleId;
        private int source;
        private int templateId;
        private int timeline;
        private int trackActivityId;
        private int trackStatus;
        private String track_intro;
        /**
         * A single String, not a list; splitting it into separate tags is left to callers.
         */
        private String track_tags;
        private String track_title;
        private int type;
        private int uid;
        private boolean updateStatus;
        private String updated_at;
        private int weikeLessonId;
        private int weikeRoomId;

        /**
         * Declared apart from the other fields but behaves like them: null until
         * setSubordinated_album is called.
         */
        private SubordinatedAlbum subordinated_album;

        public SubordinatedAlbum getSubordinated_album() {
            return subordinated_album;
        }

        public void setSubordinated_album(SubordinatedAlbum subordinated_album) {
            this.subordinated_album = subordinated_album;
        }

        /**
         * Summary of the album a track belongs to. Its id and album_title are independent of the
         * outer TrackList album_id and album_title, and nothing checks that they match.
         */
        public static class SubordinatedAlbum {
            private String album_title;
            private String cover_url_large;
            private String cover_url_middle;
            private String cover_url_small;
            private int id;
            private int serializeStatus;
            /**
             * An int holds at most 2,147,483,647, so a value that needs the long range used by
             * Tracks.created_at cannot be stored here.
             */
            private int uptoDateTime;

            public String getAlbum_title() {
                return album_title;
            }

            public void setAlbum_title(String album_title) {
                this.album_title = album_title;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSerializeStatus() {
                return serializeStatus;
            }

            public void setSerializeStatus(int serializeStatus) {
                this.serializeStatus = serializeStatus;
            }

            public int getUptoDateTime() {
                return uptoDateTime;
            }

            public void setUptoDateTime(int uptoDateTime) {
                this.uptoDateTime = uptoDateTime;
            }
        }

        /**
         * May return null; callers reading nickname or id from the result must check first.
         */
        public Announcer getAnnouncer() {
            return announcer;
        }

        public void setAnnouncer(Announcer announcer) {
            this.announcer = announcer;
        }

        public boolean isAuthorized() {
            return authorized;
        }

        public void setAuthorized(boolean authorized) {
            this.authorized = authorized;
        }

        public int getBlockIndex() {
            return blockIndex;
        }

        public void setBlockIndex(int blockIndex) {
            this.blockIndex = blockIndex;
        }

        public int getBlockNum() {
            return blockNum;
        }

        public void setBlockNum(int blockNum) {
            this.blockNum = blockNum;
        }

        public boolean isCan_download() {
            return can_download;
        }

        public void setCan_download(boolean can_download) {
            this.can_download = can_download;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public int getChargeFileSize() {
            return chargeFileSize;
        }

        public void setChargeFileSize(int chargeFileSize) {
            this.chargeFileSize = chargeFileSize;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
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

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public int getDiscountedPrice() {
            return discountedPrice;
        }

        public void setDiscountedPrice(int discountedPrice) {
            this.discountedPrice = discountedPrice;
        }

        public int getDownloadCreated() {
            return downloadCreated;
        }

        public void setDownloadCreated(int downloadCreated) {
            this.downloadCreated = downloadCreated;
        }

        public int getDownloadStatus() {
            return downloadStatus;
        }

        public void setDownloadStatus(int downloadStatus) {
            this.downloadStatus = downloadStatus;
        }

        public int getDownloadTime() {
            return downloadTime;
        }

        public void setDownloadTime(int downloadTime) {
            this.downloadTime = downloadTime;
        }

        public int getDownload_count() {
            return download_count;
        }

        public void setDownload_count(int download_count) {
            this.download_count = download_count;
        }

        public int getDownload_size() {
            return download_size;
        }

        public void setDownload_size(int download_size) {
            this.download_size = download_size;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        /**
         * downloadedSize and download_size are unrelated here. A progress fraction computed by a
         * caller as downloadedSize / download_size in int arithmetic truncates (300 / 1000 gives
         * 0) and throws ArithmeticException when download_size is 0.
         */
        public int getDownloadedSize() {
            return downloadedSize;
        }

        public void setDownloadedSize(int downloadedSize) {
            this.downloadedSize = downloadedSize;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public boolean isExtraa() {
            return extraa;
        }

        public void setExtraa(boolean extraa) {
            this.extraa = extraa;
        }

        public int getFavorite_count() {
            return favorite_count;
        }

        public void setFavorite_count(int favorite_count) {
            this.favorite_count = favorite_count;
        }

        public boolean isHasCopyRight() {
            return hasCopyRight;
        }

        public void setHasCopyRight(boolean hasCopyRight) {
            this.hasCopyRight = hasCopyRight;
        }

        public boolean isHas_sample() {
            return has_sample;
        }

        public void setHas_sample(boolean has_sample) {
            this.has_sample = has_sample;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInsertSequence() {
            return insertSequence;
        }

        public void setInsertSequence(int insertSequence) {
            this.insertSequence = insertSequence;
        }

        /**
         * Boolean fields whose names already begin with "is" get accessors named isIsX and setIsX.
         * A JavaBean introspector therefore reports them as properties named isAutoPaused,
         * isChecked, isLike, isVideo and isWeikeTrack.
         */
        public boolean isIsAutoPaused() {
            return isAutoPaused;
        }

        public void setIsAutoPaused(boolean isAutoPaused) {
            this.isAutoPaused = isAutoPaused;
        }

        public boolean isIsChecked() {
            return isChecked;
        }

        public void setIsChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        public boolean isIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public boolean isIsVideo() {
            return isVideo;
        }

        public void setIsVideo(boolean isVideo) {
            this.isVideo = isVideo;
        }

        public boolean isIsWeikeTrack() {
            return isWeikeTrack;
        }

        public void setIsWeikeTrack(boolean isWeikeTrack) {
            this.isWeikeTrack = isWeikeTrack;
        }

        public boolean isIs_free() {
            return is_free;
        }

        public void setIs_free(boolean is_free) {
            this.is_free = is_free;
        }

        public boolean isIs_paid() {
            return is_paid;
        }

        public void setIs_paid(boolean is_paid) {
            this.is_paid = is_paid;
        }

        public boolean isIs_trailer() {
            return is_trailer;
        }

        public void setIs_trailer(boolean is_trailer) {
            this.is_trailer = is_trailer;
        }

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public int getLastPlayedMills() {
            return lastPlayedMills;
        }

        public void setLastPlayedMills(int lastPlayedMills) {
            this.lastPlayedMills = lastPlayedMills;
        }

        public int getLiveRoomId() {
            return liveRoomId;
        }

        public void setLiveRoomId(int liveRoomId) {
            this.liveRoomId = liveRoomId;
        }

        public int getOrderPositionInAlbum() {
            return orderPositionInAlbum;
        }

        public void setOrderPositionInAlbum(int orderPositionInAlbum) {
            this.orderPositionInAlbum = orderPositionInAlbum;
        }

        public int getOrderPositon() {
            return orderPositon;
        }

        public void setOrderPositon(int orderPositon) {
            this.orderPositon = orderPositon;
        }

        public int getOrder_num() {
            return order_num;
        }

        public void setOrder_num(int order_num) {
            this.order_num = order_num;
        }

        /**
         * Returns text, not a number, so sorting tracks by this value compares strings and "9"
         * sorts after "10".
         */
        public String getPlay_count() {
            return play_count;
        }

        public void setPlay_count(String play_count) {
            this.play_count = play_count;
        }

        public String getPlay_size_24_m4a() {
            return play_size_24_m4a;
        }

        public void setPlay_size_24_m4a(String play_size_24_m4a) {
            this.play_size_24_m4a = play_size_24_m4a;
        }

        public int getPlay_size_32() {
            return play_size_32;
        }

        public void setPlay_size_32(int play_size_32) {
            this.play_size_32 = play_size_32;
        }

        public int getPlay_size_64() {
            return play_size_64;
        }

        public void setPlay_size_64(int play_size_64) {
            this.play_size_64 = play_size_64;
        }

        public String getPlay_size_64_m4a() {
            return play_size_64_m4a;
        }

        public void setPlay_size_64_m4a(String play_size_64_m4a) {
            this.play_size_64_m4a = play_size_64_m4a;
        }

        public int getPlay_size_amr() {
            return play_size_amr;
        }

        public void setPlay_size_amr(int play_size_amr) {
            this.play_size_amr = play_size_amr;
        }

        public int getPlay_source() {
            return play_source;
        }

        public void setPlay_source(int play_source) {
            this.play_source = play_source;
        }

        public String getPlay_url_24_m4a() {
            return play_url_24_m4a;
        }

        public void setPlay_url_24_m4a(String play_url_24_m4a) {
            this.play_url_24_m4a = play_url_24_m4a;
        }

        public String getPlay_url_32() {
            return play_url_32;
        }

        public void setPlay_url_32(String play_url_32) {
            this.play_url_32 = play_url_32;
        }

        public String getPlay_url_64() {
            return play_url_64;
        }

        public void setPlay_url_64(String play_url_64) {
            this.play_url_64 = play_url_64;
        }

        public String getPlay_url_64_m4a() {
            return play_url_64_m4a;
        }

        public void setPlay_url_64_m4a(String play_url_64_m4a) {
            this.play_url_64_m4a = play_url_64_m4a;
        }

        public String getPlay_url_amr() {
            return play_url_amr;
        }

        public void setPlay_url_amr(String play_url_amr) {
            this.play_url_amr = play_url_amr;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getPriceTypeEnum() {
            return priceTypeEnum;
        }

        public void setPriceTypeEnum(int priceTypeEnum) {
            this.priceTypeEnum = priceTypeEnum;
        }

        public int getPriceTypeId() {
            return priceTypeId;
        }

        public void setPriceTypeId(int priceTypeId) {
            this.priceTypeId = priceTypeId;
        }

        public int getProgramId() {
            return programId;
        }

        public void setProgramId(int programId) {
            this.programId = programId;
        }

        public int getProtocolVersion() {
            return protocolVersion;
        }

        public void setProtocolVersion(int protocolVersion) {
            this.protocolVersion = protocolVersion;
        }

        public int getRadioId() {
            return radioId;
        }

        public void setRadioId(int radioId) {
            this.radioId = radioId;
        }

        public int getSample_duration() {
            return sample_duration;
        }

        public void setSample_duration(int sample_duration) {
            this.sample_duration = sample_duration;
        }

        public int getScheduleId() {
            return scheduleId;
        }

        public void setScheduleId(int scheduleId) {
            this.scheduleId = scheduleId;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public int getTemplateId() {
            return templateId;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public int getTimeline() {
            return timeline;
        }

        public void setTimeline(int timeline) {
            this.timeline = timeline;
        }

        public int getTrackActivityId() {
            return trackActivityId;
        }

        public void setTrackActivityId(int trackActivityId) {
            this.trackActivityId = trackActivityId;
        }

        public int getTrackStatus() {
            return trackStatus;
        }

        public void setTrackStatus(int trackStatus) {
            this.trackStatus = trackStatus;
        }

        public String getTrack_intro() {
            return track_intro;
        }

        public void setTrack_intro(String track_intro) {
            this.track_intro = track_intro;
        }

        public String getTrack_tags() {
            return track_tags;
        }

        public void setTrack_tags(String track_tags) {
            this.track_tags = track_tags;
        }

        public String getTrack_title() {
            return track_title;
        }

        public void setTrack_title(String track_title) {
            this.track_title = track_title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public boolean isUpdateStatus() {
            return updateStatus;
        }

        public void setUpdateStatus(boolean updateStatus) {
            this.updateStatus = updateStatus;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public int getWeikeLessonId() {
            return weikeLessonId;
        }

        public void setWeikeLessonId(int weikeLessonId) {
            this.weikeLessonId = weikeLessonId;
        }

        public int getWeikeRoomId() {
            return weikeRoomId;
        }

        public void setWeikeRoomId(int weikeRoomId) {
            this.weikeRoomId = weikeRoomId;
        }

        /**
         * Details of a track's announcer. The counters are ints that default to 0 when not set,
         * which reads the same as a real count of zero.
         */
        public static class Announcer {
            private int anchorGrade;
            private String avatar_url;
            private int follower_count;
            private int following_count;
            private int id;
            private boolean is_verified;
            private String kind;
            private String nickname;
            private int released_album_count;
            private int released_track_count;
            private int vcategory_id;
            private int verifyType;

            public int getAnchorGrade() {
                return anchorGrade;
            }

            public void setAnchorGrade(int anchorGrade) {
                this.anchorGrade = anchorGrade;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public int getFollower_count() {
                return follower_count;
            }

            public void setFollower_count(int follower_count) {
                this.follower_count = follower_count;
            }

            public int getFollowing_count() {
                return following_count;
            }

            public void setFollowing_count(int following_count) {
                this.following_count = following_count;
            }

            /**
             * Separate from Tracks.uid; nothing here links or compares the two.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public boolean isIs_verified() {
                return is_verified;
            }

            public void setIs_verified(boolean is_verified) {
                this.is_verified = is_verified;
            }

            public String getKind() {
                return kind;
            }

            public void setKind(String kind) {
                this.kind = kind;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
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

            /**
             * verifyType and is_verified are set independently, so is_verified can be false while
             * verifyType holds a non-zero value.
             */
            public int getVerifyType() {
                return verifyType;
            }

            public void setVerifyType(int verifyType) {
                this.verifyType = verifyType;
            }
        }
    }
}
