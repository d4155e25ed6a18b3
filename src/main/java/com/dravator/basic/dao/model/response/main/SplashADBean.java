/*
 * Describes one splash advertisement entry: its identifiers, start and end time strings, ordering
 * and state codes, media path and URL, video length, display mode, hold time and an optional
 * nested AdvertBean. It is a mutable bean filled through setters or through one of two Parcel
 * readers. writeToParcel, readFromParcel and the Parcel constructor share one positional layout of
 * fifteen values, so any new field must be added at the same position in all three.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.advert.AdvertBean;

public class SplashADBean implements Parcelable {


    /**
     * createtime : 2018-03-22 09:55:15.0
     * endtime : 2222-01-01 00:00:00.0
     * id : 1576847954007957504
     * siteId : 1574736870248599552
     * sort : 1
     * starttime : 2017-01-01 00:00:00.0
     * state : 0
     * title : p1112312dasdadsda
     * type : 0
     * videoDisplayType: ifVideo  0:仅本地视频  1:仅视频预缓存视频  2:视频预与本地均有，以预缓存为主
     */

    private String createtime;
    private String endtime;
    private String id;
    private String path;
    private String siteId;
    private int sort;
    private String starttime;
    private int state;
    private String title;
    private int type;
    private String url;
    /**
     * This is the only long field, so it is parcelled with writeLong/readLong. Reading it with
     * readInt would misalign every later value.
     */
    private long videoDuration;
    private int videoDisplayType;
    private int holdTime;
    /**
     * May be null; writeParcelable then writes a null marker, and both readers restore null.
     */
    private AdvertBean advertBean;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The value is stored exactly as set; nothing here keeps it within the codes listed in the
     * class comment.
     */
    public int getVideoDisplayType() {
        return videoDisplayType;
    }

    public void setVideoDisplayType(int videoDisplayType) {
        this.videoDisplayType = videoDisplayType;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getHoldTime() {
        return holdTime;
    }

    public void setHoldTime(int holdTime) {
        this.holdTime = holdTime;
    }

    public AdvertBean getAdvertBean() {
        return advertBean;
    }

    public void setAdvertBean(AdvertBean advertBean) {
        this.advertBean = advertBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings, ints and a long are written in a fixed order with no field names. readFromParcel and
        // the Parcel constructor must read the same types in the same order.
        dest.writeString(this.createtime);
        dest.writeString(this.endtime);
        dest.writeString(this.id);
        dest.writeString(this.path);
        dest.writeString(this.siteId);
        // sort, state and type are ints interleaved among the strings, so their positions matter
        // as much as those of the strings.
        dest.writeInt(this.sort);
        dest.writeString(this.starttime);
        dest.writeInt(this.state);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.url);
        dest.writeLong(this.videoDuration);
        dest.writeInt(this.videoDisplayType);
        dest.writeInt(this.holdTime);
        // The nested AdvertBean is written last together with its class name, and flags are passed
        // through so the nested write sees the same context.
        dest.writeParcelable(this.advertBean, flags);
    }

    /**
     * Refills an existing instance from a Parcel positioned at the start of a SplashADBean record
     * and overwrites all fifteen fields. It reads exactly what the constructor reads, so the two
     * must change together.
     */
    public void readFromParcel(Parcel source) {
        this.createtime = source.readString();
        this.endtime = source.readString();
        this.id = source.readString();
        this.path = source.readString();
        this.siteId = source.readString();
        this.sort = source.readInt();
        this.starttime = source.readString();
        this.state = source.readInt();
        this.title = source.readString();
        this.type = source.readInt();
        this.url = source.readString();
        this.videoDuration = source.readLong();
        this.videoDisplayType = source.readInt();
        this.holdTime = source.readInt();
        // AdvertBean's class loader lets the Parcel resolve the written class name to a Creator; a
        // null written value reads back as null.
        this.advertBean = source.readParcelable(AdvertBean.class.getClassLoader());
    }

    public SplashADBean() {
    }

    /**
     * This is the counterpart of writeToParcel. Its fifteen reads correspond one for one to the
     * fifteen writes above.
     */
    public SplashADBean(Parcel in) {
        this.createtime = in.readString();
        this.endtime = in.readString();
        this.id = in.readString();
        this.path = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.starttime = in.readString();
        this.state = in.readInt();
        this.title = in.readString();
        this.type = in.readInt();
        this.url = in.readString();
        this.videoDuration = in.readLong();
        this.videoDisplayType = in.readInt();
        this.holdTime = in.readInt();
        this.advertBean = in.readParcelable(AdvertBean.class.getClassLoader());
    }

    /**
     * CREATOR always builds through the Parcel constructor rather than readFromParcel; newArray
     * returns an array of nulls.
     */
    public static final Parcelable.Creator<SplashADBean> CREATOR =
            new Parcelable.Creator<SplashADBean>() {
        @Override
        public SplashADBean createFromParcel(Parcel source) {
            return new SplashADBean(source);
        }

        @Override
        public SplashADBean[] newArray(int size) {
            return new SplashADBean[size];
        }
    };
}
