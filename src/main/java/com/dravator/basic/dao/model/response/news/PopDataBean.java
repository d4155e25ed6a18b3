/*
 * Holds one popup item of a news response and moves it between Android components through a
 * Parcel. Fields are plain values filled through setters. writeToParcel flattens them in a fixed
 * sequence, and both the Parcel constructor (used by CREATOR) and readFromParcel read them back in
 * that same sequence, ending with the nested AdvertBean. These three ordered lists must stay in
 * lockstep, because Parcel stores values by position with no field names. A list of these items is
 * carried by PopNewsBean.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.advert.AdvertBean;

public class PopDataBean implements Parcelable {

    /**
     * Reached through two accessor pairs, getmListpattern/setmListpattern and
     * getListpattern/setListpattern, which read and write this same field, so a value set through
     * one pair is seen by the other.
     */
    private int mListpattern;
    private String contentId;
    private String description;
    private String title;
    private String detailJsonPath;
    private int contentType;
    private int isChild;
    private long startTime;
    private long endTime;
    private String ejectUrl;
    private String ratio;
    private String floatTitle;
    private String floatUrl;
    private int sourceType;
    private String ejectId;
    private String outUrl;
    private int showType;
    private int linkType;
    private String otherUrl;
    /**
     * Written last in the parcel. It may be null, in which case writeParcelable records a null
     * marker and the read side gets null back.
     */
    private AdvertBean advertBean;

    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public int getListpattern() {
        return mListpattern;
    }

    public void setListpattern(int listpattern) {
        mListpattern = listpattern;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    public void setDetailJsonPath(String detailJsonPath) {
        this.detailJsonPath = detailJsonPath;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getIsChild() {
        return isChild;
    }

    public void setIsChild(int isChild) {
        this.isChild = isChild;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getEjectUrl() {
        return ejectUrl;
    }

    public void setEjectUrl(String ejectUrl) {
        this.ejectUrl = ejectUrl;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getFloatTitle() {
        return floatTitle;
    }

    public void setFloatTitle(String floatTitle) {
        this.floatTitle = floatTitle;
    }

    public String getFloatUrl() {
        return floatUrl;
    }

    public void setFloatUrl(String floatUrl) {
        this.floatUrl = floatUrl;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getEjectId() {
        return ejectId;
    }

    public AdvertBean getAdvertBean() {
        return advertBean;
    }

    public void setAdvertBean(AdvertBean advertBean) {
        this.advertBean = advertBean;
    }

    public void setEjectId(String ejectId) {
        this.ejectId = ejectId;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    /**
     * Leaves numeric fields at 0 and references at null until setters fill them.
     */
    public PopDataBean() {
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form carries no file descriptors, and none of the values written
        // below is one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sequence is one int, four strings, two ints, two longs, four strings, one int, two
        // strings, two ints, one string, then the Parcelable. For example, if an int were written
        // after mListpattern but not read, contentId would be read from that int's slot and every
        // later field would shift.
        dest.writeInt(this.mListpattern);
        // Null strings are allowed, since writeString records a null marker and readString returns
        // null for it.
        dest.writeString(this.contentId);
        dest.writeString(this.description);
        dest.writeString(this.title);
        dest.writeString(this.detailJsonPath);
        dest.writeInt(this.contentType);
        dest.writeInt(this.isChild);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.ejectUrl);
        dest.writeString(this.ratio);
        dest.writeString(this.floatTitle);
        dest.writeString(this.floatUrl);
        dest.writeInt(this.sourceType);
        dest.writeString(this.ejectId);
        dest.writeString(this.outUrl);
        dest.writeInt(this.showType);
        dest.writeInt(this.linkType);
        dest.writeString(this.otherUrl);
        // flags are passed on to AdvertBean's own writeToParcel, and the class name written here
        // lets readParcelable find the matching creator.
        dest.writeParcelable(this.advertBean, flags);
    }

    /**
     * Refills an existing instance from a Parcel positioned at data written by writeToParcel. It
     * repeats the Parcel constructor field by field, so a change to one must be copied to the
     * other.
     */
    public void readFromParcel(Parcel source) {
        this.mListpattern = source.readInt();
        this.contentId = source.readString();
        this.description = source.readString();
        this.title = source.readString();
        this.detailJsonPath = source.readString();
        this.contentType = source.readInt();
        this.isChild = source.readInt();
        this.startTime = source.readLong();
        this.endTime = source.readLong();
        this.ejectUrl = source.readString();
        this.ratio = source.readString();
        this.floatTitle = source.readString();
        this.floatUrl = source.readString();
        this.sourceType = source.readInt();
        this.ejectId = source.readString();
        this.outUrl = source.readString();
        this.showType = source.readInt();
        this.linkType = source.readInt();
        this.otherUrl = source.readString();
        // AdvertBean's class loader is passed so the nested class can be resolved, since the
        // framework's default loader does not know app classes.
        this.advertBean = source.readParcelable(AdvertBean.class.getClassLoader());
    }

    /**
     * Called by CREATOR and reads in exactly the order writeToParcel wrote.
     */
    public PopDataBean(Parcel in) {
        this.mListpattern = in.readInt();
        this.contentId = in.readString();
        this.description = in.readString();
        this.title = in.readString();
        this.detailJsonPath = in.readString();
        this.contentType = in.readInt();
        this.isChild = in.readInt();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.ejectUrl = in.readString();
        this.ratio = in.readString();
        this.floatTitle = in.readString();
        this.floatUrl = in.readString();
        this.sourceType = in.readInt();
        this.ejectId = in.readString();
        this.outUrl = in.readString();
        this.showType = in.readInt();
        this.linkType = in.readInt();
        this.otherUrl = in.readString();
        this.advertBean = in.readParcelable(AdvertBean.class.getClassLoader());
    }

    /**
     * Static field the Parcel framework looks up by name to rebuild instances, including each
     * element of PopNewsBean's typed list.
     */
    public static final Parcelable.Creator<PopDataBean> CREATOR = new Parcelable.Creator<PopDataBean>() {
        @Override
        public PopDataBean createFromParcel(Parcel source) {
            return new PopDataBean(source);
        }

        @Override
        public PopDataBean[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new PopDataBean[size];
        }
    };
}
