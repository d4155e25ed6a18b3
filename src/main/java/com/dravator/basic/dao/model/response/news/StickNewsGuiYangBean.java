/*
 * Keeps one sticky item as ten plain fields with getters and setters, and writes them to a Parcel
 * and reads them back in one fixed order. It implements Parcelable directly rather than extending
 * BaseResponse, so no parent fields come before its own. The time window and state described above
 * are only stored here; nothing in this class checks them.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Map;

/**
 * One sticky item of a channel's top list: shown while state is 1 and now lies between start and
 * end time; story type 1 is a plain link, any other type carries its news item in contentInfo.
 */
public class StickNewsGuiYangBean implements Parcelable {

    private String id;
    private String title;
    private String contentUrl;
    /**
     * createTime, startTime and endTime are kept as raw strings. Nothing here parses or compares
     * them, so any check that "now" lies in the window is left to the caller.
     */
    private String createTime;
    private String startTime;
    private String endTime;
    private int state;
    private int storyType;
    private int sort;
    /**
     * An untyped map of the item's content. Its values must be types that Parcel.writeValue
     * supports, or writeToParcel throws when the bean is parcelled.
     */
    private Map<String, Object> contentInfo;

    public StickNewsGuiYangBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getStoryType() {
        return storyType;
    }

    public void setStoryType(int storyType) {
        this.storyType = storyType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Returns the held map itself, not a copy, so changes the caller makes also show up in this
     * bean.
     */
    public Map<String, Object> getContentInfo() {
        return contentInfo;
    }

    public void setContentInfo(Map<String, Object> contentInfo) {
        this.contentInfo = contentInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings first, then the three ints, then the map. The Parcel constructor must read in
        // this same order, or every following value is misread.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.contentUrl);
        dest.writeString(this.createTime);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.state);
        dest.writeInt(this.storyType);
        dest.writeInt(this.sort);
        // A null map is written as a marker and read back as null, so a missing contentInfo
        // survives the round trip as null.
        dest.writeMap(this.contentInfo);
    }

    /**
     * readHashMap returns a raw HashMap, hence the unchecked assignment to Map<String, Object>.
     */
    @SuppressWarnings("unchecked")
    protected StickNewsGuiYangBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.contentUrl = in.readString();
        this.createTime = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.state = in.readInt();
        this.storyType = in.readInt();
        this.sort = in.readInt();
        // readHashMap always builds a new HashMap, so the map class given to the setter is not
        // kept. This class's loader is used to rebuild any values of app classes.
        this.contentInfo = in.readHashMap(getClass().getClassLoader());
    }

    /**
     * Android looks this field up to rebuild the bean from a Parcel; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<StickNewsGuiYangBean> CREATOR = new Creator<StickNewsGuiYangBean>() {
        @Override
        public StickNewsGuiYangBean createFromParcel(Parcel source) {
            return new StickNewsGuiYangBean(source);
        }

        @Override
        public StickNewsGuiYangBean[] newArray(int size) {
            return new StickNewsGuiYangBean[size];
        }
    };

}
