/*
 * Holds one advert's data and lets it be copied across Android component boundaries as a
 * Parcelable. The Parcel constructor, readFromParcel and writeToParcel all walk the parcelled
 * fields in one fixed order: eight scalar fields, then the picture, time-window and channel lists,
 * then four trailing ints. Each list is written with writeTypedList and rebuilt with the element
 * class's own CREATOR. The boolean helpers read int fields that hold numeric codes.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AdvertBean implements Parcelable{

    private String id;

    private String title;

    /**
     * Numeric type code; isVideo treats only the value 2 as video.
     */
    private int type;

    private String label;

    private String advertUrl;

    private String launchId;

    private int sort;

    private String videoUrl;

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    /**
     * Declared after its accessors, but parcelled ninth, right after videoUrl; declaration order
     * has no effect on the parcel layout.
     */
    private String coverPath;

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    private long videoDuration;

    /**
     * The three lists are parcelled as typed lists, so each element class must stay Parcelable
     * with a CREATOR that matches its own writeToParcel.
     */
    private List<AdvertFileBean> picList;

    private List<AdvertTimeBean> validTimeList;

    private List<AdvertChannelBean> channelList;

    private int channelStation;

    /**
     * Compared against 1 by isPriority; the raw value is still exposed through getPriority.
     */
    private int priority;

    /**
     * Compared against 1 by isSupportSkip, so any value other than 1 means no skip.
     */
    private int whetherSetSkip;

    private int displayDuration;

    /**
     * Reads values in exactly the sequence writeToParcel wrote them, because a Parcel stores no
     * field names. Swapping two reads, or adding a field on only one side, shifts every later
     * value. For a list written as null, createTypedArrayList gives back null rather than an empty
     * list.
     */
    public AdvertBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        type = in.readInt();
        label = in.readString();
        advertUrl = in.readString();
        launchId = in.readString();
        sort = in.readInt();
        videoUrl = in.readString();
        coverPath = in.readString();
        picList = in.createTypedArrayList(AdvertFileBean.CREATOR);
        validTimeList = in.createTypedArrayList(AdvertTimeBean.CREATOR);
        channelList = in.createTypedArrayList(AdvertChannelBean.CREATOR);
        channelStation = in.readInt();
        priority = in.readInt();
        whetherSetSkip = in.readInt();
        displayDuration = in.readInt();
    }

    /**
     * The platform looks up this static field to rebuild instances from a Parcel. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<AdvertBean> CREATOR = new Creator<AdvertBean>() {
        @Override
        public AdvertBean createFromParcel(Parcel in) {
            return new AdvertBean(in);
        }

        @Override
        public AdvertBean[] newArray(int size) {
            return new AdvertBean[size];
        }
    };

    /**
     * No-argument constructor for building an instance through the setters; every list field stays
     * null until it is set.
     */
    public AdvertBean() {
    }

    /**
     * The write order here is the contract that both the Parcel constructor and readFromParcel
     * depend on, so all three must change together.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeString(label);
        dest.writeString(advertUrl);
        dest.writeString(launchId);
        dest.writeInt(sort);
        dest.writeString(videoUrl);
        dest.writeString(coverPath);
        dest.writeTypedList(picList);
        dest.writeTypedList(validTimeList);
        dest.writeTypedList(channelList);
        dest.writeInt(channelStation);
        dest.writeInt(priority);
        dest.writeInt(whetherSetSkip);
        dest.writeInt(displayDuration);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance using the same read sequence as the Parcel constructor. The
     * Parcel must be positioned at the start of data written by writeToParcel, or every field will
     * be read from the wrong slot.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.title = source.readString();
        this.type = source.readInt();
        this.label = source.readString();
        this.advertUrl = source.readString();
        this.launchId = source.readString();
        this.sort = source.readInt();
        this.videoUrl = source.readString();
        this.coverPath = source.readString();
        this.picList = source.createTypedArrayList(AdvertFileBean.CREATOR);
        this.validTimeList = source.createTypedArrayList(AdvertTimeBean.CREATOR);
        this.channelList = source.createTypedArrayList(AdvertChannelBean.CREATOR);
        this.channelStation = source.readInt();
        this.priority = source.readInt();
        this.whetherSetSkip = source.readInt();
        this.displayDuration = source.readInt();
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

    public int getType() {
        return type;
    }

    /**
     * For example, type 2 returns true, while type 1 or the default 0 returns false.
     */
    public boolean isVideo(){
        return type==2;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }

    public void setAdvertUrl(String advertUrl) {
        this.advertUrl = advertUrl;
    }

    public String getLaunchId() {
        return launchId;
    }

    public void setLaunchId(String launchId) {
        this.launchId = launchId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<AdvertFileBean> getPicList() {
        return picList;
    }

    public void setPicList(List<AdvertFileBean> picList) {
        this.picList = picList;
    }

    public List<AdvertTimeBean> getValidTimeList() {
        return validTimeList;
    }

    public void setValidTimeList(List<AdvertTimeBean> validTimeList) {
        this.validTimeList = validTimeList;
    }

    public List<AdvertChannelBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<AdvertChannelBean> channelList) {
        this.channelList = channelList;
    }

    public int getChannelStation() {
        return channelStation;
    }

    public void setChannelStation(int channelStation) {
        this.channelStation = channelStation;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Only a priority of exactly 1 returns true; 0, 2 or negative values return false.
     */
    public boolean isPriority(){
        return priority == 1;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getWhetherSetSkip() {
        return whetherSetSkip;
    }

    public void setWhetherSetSkip(int whetherSetSkip) {
        this.whetherSetSkip = whetherSetSkip;
    }

    /**
     * Returns true only when whetherSetSkip is exactly 1.
     */
    public boolean isSupportSkip(){
        return whetherSetSkip == 1;
    }

    public int getDisplayDuration() {
        return displayDuration;
    }

    public void setDisplayDuration(int displayDuration) {
        this.displayDuration = displayDuration;
    }
}
