/*
 * Plain mutable holder for one tracking event's properties: identifiers, titles, ad flags, and
 * playback position and duration values, each set and read through a paired getter and setter.
 * Nothing here validates, converts or serializes the values; they are kept as given until other
 * code reads them back. Unlike the parameter classes beside it, it has no Parcel support and no
 * request map.
 */
package com.dravator.basic.dao.model.params.track;

/**
 * Has only the implicit no-argument constructor, so every value starts at its Java default: null
 * for the strings and boxed fields, 0 for the ints and create_time, and false for the two ad
 * flags.
 */
public class ZYMPropParam {


    private String name;
    private String title;
    /**
     * 来源栏目ID
     */
    private String from_column_id;
    /**
     * 用户ID
     */
    private String user_id;
    /**
     * ID
     */
    private String article_id;
    /**
     * ID
     */
    private String ad_id;


    /**
     * 事件发生时间
     */
    private long create_time;


    /**
     * A primitive int, so an event whose status was never set reads back as 0, indistinguishable
     * from an explicit 0.
     */
    private int status;


    /**
     * 开放类型
     */
    private String open_type;
    private String type;


    private String share_channel;
    /**
     * index, total and unlock_index are plain ints with no range check. Nothing ties index or
     * unlock_index to total, so a caller can set index 5 with total 3.
     */
    private int index;
    private int total;
    private int unlock_index;
    private String url;
    private int video_duration;
    private boolean adClick;
    private boolean adImpression;
    private String script_name;
    /**
     * drama_id, group_id and stay_duration are boxed Long, so each can be null to mark an absent
     * value, which the primitive fields cannot.
     */
    private Long drama_id;
    private Long group_id;
    //剧集作者
    private String script_author;
    //停留时长
    private Long stay_duration;

    public String getAd_id() {
        return ad_id;
    }

    public String getArticle_id() {
        return article_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    /**
     * May return null. Unboxing the result into a long, as in long id = getDrama_id(), throws
     * NullPointerException when no id was set.
     */
    public Long getDrama_id() {
        return drama_id;
    }

    public String getFrom_column_id() {
        return from_column_id;
    }

    public Long getGroup_id() {
        return group_id;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getOpen_type() {
        return open_type;
    }

    public String getScript_author() {
        return script_author;
    }

    public String getScript_name() {
        return script_name;
    }

    public String getShare_channel() {
        return share_channel;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Follows the same null rule as getDrama_id: an unset duration returns null rather than 0.
     */
    public Long getStay_duration() {
        return stay_duration;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public int getUnlock_index() {
        return unlock_index;
    }

    public String getUrl() {
        return url;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getVideo_duration() {
        return video_duration;
    }

    /**
     * adClick and adImpression are independent flags; setting one does not clear or imply the
     * other.
     */
    public boolean isAdClick() {
        return adClick;
    }

    public boolean isAdImpression() {
        return adImpression;
    }

    public void setAdClick(boolean adClick) {
        this.adClick = adClick;
    }

    public void setAdImpression(boolean adImpression) {
        this.adImpression = adImpression;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDrama_id(Long drama_id) {
        this.drama_id = drama_id;
    }

    public void setFrom_column_id(String from_column_id) {
        this.from_column_id = from_column_id;
    }

    public void setGroup_id(Long group_id) {
        this.group_id = group_id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen_type(String open_type) {
        this.open_type = open_type;
    }

    public void setScript_author(String script_author) {
        this.script_author = script_author;
    }

    public void setScript_name(String script_name) {
        this.script_name = script_name;
    }

    public void setShare_channel(String share_channel) {
        this.share_channel = share_channel;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStay_duration(Long stay_duration) {
        this.stay_duration = stay_duration;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnlock_index(int unlock_index) {
        this.unlock_index = unlock_index;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVideo_duration(int video_duration) {
        this.video_duration = video_duration;
    }
}
