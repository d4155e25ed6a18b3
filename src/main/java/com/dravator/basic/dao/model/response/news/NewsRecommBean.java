/*
 * Holds one recommended news item from a response, with plain accessors for its fields, and makes
 * it Parcelable so a copy can be rebuilt on the other side of a Parcel. writeToParcel and the
 * Parcel constructor must visit the fields in the same order and with matching types, because a
 * Parcel stores values by position, not by name. Tags are a list of the nested TagsBean, which is
 * Parcelable on its own and travels inside the outer item's parcel. getTags2String flattens those
 * tags into one comma-joined string for callers that want text.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsRecommBean implements Parcelable {

    private String itemId;
    private String title;
    private String clickUrl; // 点击链接
    private String originalUrl; // 原文链接
    private String ShareURL;
    /**
     * Kept as a long, and parcelled with writeLong/readLong; switching it to an int would shift
     * every later value in the parcel.
     */
    private long rec_time;  // 推荐时间
    private String req_info;
    private String createTime;
    private String media;
    private int is_clk;
    private String reason;      // 推荐理由

    private String video;
    private String poster;
    private String column;
    private String author;
    private String url;
    private String extract;
    private String at;

    /**
     * Parcelled as a string list, and rebuilt with createStringArrayList.
     */
    private List<String> picList;
    private List<TagsBean> tags;

    private List<String> filter_keywords;
    private int eerdsBx;


    public List<String> getFilter_keywords() {
        return filter_keywords;
    }

    public void setFilter_keywords(List<String> filter_keywords) {
        this.filter_keywords = filter_keywords;
    }

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public int getEerdsBx() {
        return eerdsBx;
    }

    public void setEerdsBx(int eerdsBx) {
        this.eerdsBx = eerdsBx;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getShareURL() {
        return ShareURL;
    }

    public void setShareURL(String ShareURL) {
        this.ShareURL = ShareURL;
    }

    public long getRec_time() {
        return rec_time;
    }

    public void setRec_time(long rec_time) {
        this.rec_time = rec_time;
    }

    public String getReq_info() {
        return req_info;
    }

    public void setReq_info(String req_info) {
        this.req_info = req_info;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public int getIs_clk() {
        return is_clk;
    }

    public void setIs_clk(int is_clk) {
        this.is_clk = is_clk;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExtract() {
        return extract;
    }

    public void setExtract(String extract) {
        this.extract = extract;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    /**
     * Joins the names of the tags into one comma-separated string, or returns null when the list
     * is null or empty.
     */
    public String getTags2String() {
        if (tags == null || tags.isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < tags.size(); i++) {
            TagsBean tagsBean = tags.get(i);
            // Null entries and entries with a null or empty name are skipped, so they add neither
            // a name nor a comma.
            if (tagsBean != null && !TextUtils.isEmpty(tagsBean.getTag_name())) {
                builder.append(tagsBean.getTag_name()).append(",");
            }
        }
        // Each kept name is followed by a comma, so the last character is cut off. With tags
        // "sport", null, "" and "local", the builder holds "sport,local," and the method returns
        // "sport,local". If every tag was skipped, the builder is empty and "" is returned, which
        // is not the same as the null returned for a missing or empty list.
        if (!TextUtils.isEmpty(builder)) {
            return builder.substring(0, builder.length() - 1);
        }
        return builder.toString();
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    /**
     * One tag with a numeric id and a display name; its writeToParcel and Parcel constructor both
     * handle the int first and then the string.
     */
    public static class TagsBean implements Parcelable {

        private int tag_id;
        private String tag_name;

        public int getTag_id() {
            return tag_id;
        }

        public void setTag_id(int tag_id) {
            this.tag_id = tag_id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.tag_id);
            dest.writeString(this.tag_name);
        }

        public TagsBean() {
        }

        public TagsBean(Parcel in) {
            this.tag_id = in.readInt();
            this.tag_name = in.readString();
        }

        /**
         * Parcel looks up this public static CREATOR field to rebuild TagsBean objects, both on
         * their own and as elements of an outer item's tag list.
         */
        public static final Parcelable.Creator<TagsBean> CREATOR = new Parcelable.Creator<TagsBean>() {
            @Override
            public TagsBean createFromParcel(Parcel source) {
                return new TagsBean(source);
            }

            @Override
            public TagsBean[] newArray(int size) {
                return new TagsBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 22 values in a fixed order: strings, the long rec_time, the ints is_clk and eerdsBx,
     * two string lists and the tag list. The Parcel constructor reads them back in this same
     * order, so any field added, removed or moved here must change there at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemId);
        dest.writeString(this.title);
        dest.writeString(this.clickUrl);
        dest.writeString(this.originalUrl);
        dest.writeString(this.ShareURL);
        dest.writeLong(this.rec_time);
        dest.writeString(this.req_info);
        dest.writeString(this.createTime);
        dest.writeString(this.media);
        dest.writeInt(this.is_clk);
        dest.writeString(this.reason);
        dest.writeString(this.video);
        dest.writeString(this.poster);
        dest.writeString(this.column);
        dest.writeString(this.author);
        dest.writeString(this.url);
        dest.writeString(this.extract);
        dest.writeString(this.at);
        dest.writeStringList(this.picList);
        // writeList writes each element as a generic value, which records the Parcelable's class
        // name. That is why the reader must pass TagsBean's class loader.
        dest.writeList(this.tags);
        dest.writeStringList(this.filter_keywords);
        dest.writeInt(this.eerdsBx);
    }

    public NewsRecommBean() {
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. One mismatched read would
     * shift and corrupt every field after it.
     */
    public NewsRecommBean(Parcel in) {
        this.itemId = in.readString();
        this.title = in.readString();
        this.clickUrl = in.readString();
        this.originalUrl = in.readString();
        this.ShareURL = in.readString();
        this.rec_time = in.readLong();
        this.req_info = in.readString();
        this.createTime = in.readString();
        this.media = in.readString();
        this.is_clk = in.readInt();
        this.reason = in.readString();
        this.video = in.readString();
        this.poster = in.readString();
        this.column = in.readString();
        this.author = in.readString();
        this.url = in.readString();
        this.extract = in.readString();
        this.at = in.readString();
        this.picList = in.createStringArrayList();
        // The field is given a fresh list before readList fills it, so tags is never null on an
        // unparcelled copy, even when it ends up empty.
        this.tags = new ArrayList<TagsBean>();
        in.readList(this.tags, TagsBean.class.getClassLoader());
        this.filter_keywords = in.createStringArrayList();
        this.eerdsBx = in.readInt();
    }

    /**
     * Android requires this public static CREATOR field to rebuild the item from a Parcel and to
     * allocate arrays of it.
     */
    public static final Parcelable.Creator<NewsRecommBean> CREATOR = new Parcelable.Creator<NewsRecommBean>() {
        @Override
        public NewsRecommBean createFromParcel(Parcel source) {
            return new NewsRecommBean(source);
        }

        @Override
        public NewsRecommBean[] newArray(int size) {
            return new NewsRecommBean[size];
        }
    };
}
