/*
 * Describes one entry in a list of last periods and carries one nested PaperPeriodResult; the
 * class parcels itself without a base class. The Parcel constructor and readFromParcel both read
 * fields in the order writeToParcel writes them. readFromParcel refills an existing instance,
 * while CREATOR builds a new one through the constructor. paperData goes through writeParcelable,
 * so its class name travels with it and its own parcel methods handle its contents, including
 * BaseResponse's fields.
 */
package com.dravator.basic.dao.model.response.paper;

import android.os.Parcel;
import android.os.Parcelable;

public class LastPeriodBean implements Parcelable {
    private String code;
    private String id;
    private String name;
    private String periodImg;
    private String periodTime;
    private String url;
    /**
     * 子级data
     */
    private PaperPeriodResult paperData;
    /**
     * The two counts are parcelled after paperData, as the last two ints.
     */
    private int articleCount;
    private int editionCount;

    /**
     * Leaves every field at its default, with paperData null until set.
     */
    public LastPeriodBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public String getCode() {
        return code;
    }

    public int getEditionCount() {
        return editionCount;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public PaperPeriodResult getPaperData() {
        return paperData;
    }

    public String getPeriodImg() {
        return periodImg;
    }

    public String getPeriodTime() {
        return periodTime;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Runs the same read sequence as the Parcel constructor, applied to this instance. This
     * method, the constructor and writeToParcel must stay in step, so a field change touches all
     * three.
     */
    public void readFromParcel(Parcel source) {
        this.code = source.readString();
        this.id = source.readString();
        this.name = source.readString();
        this.periodImg = source.readString();
        this.periodTime = source.readString();
        this.url = source.readString();
        // Uses PaperPeriodResult's class loader to resolve the class name that writeParcelable
        // recorded; a paperData written as null comes back as null.
        this.paperData = source.readParcelable(PaperPeriodResult.class.getClassLoader());
        this.articleCount = source.readInt();
        this.editionCount = source.readInt();
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEditionCount(int editionCount) {
        this.editionCount = editionCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaperData(PaperPeriodResult paperData) {
        this.paperData = paperData;
    }

    public void setPeriodImg(String periodImg) {
        this.periodImg = periodImg;
    }

    public void setPeriodTime(String periodTime) {
        this.periodTime = periodTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Writes six strings, the nested paperData and then the two counts; both readers depend on
     * this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.periodImg);
        dest.writeString(this.periodTime);
        dest.writeString(this.url);
        // writeParcelable records paperData's class name and then calls its writeToParcel with the
        // same flags; a null paperData writes only a null marker.
        dest.writeParcelable(this.paperData, flags);
        dest.writeInt(this.articleCount);
        dest.writeInt(this.editionCount);
    }

    public static final Creator<LastPeriodBean> CREATOR = new Creator<LastPeriodBean>() {
        @Override
        public LastPeriodBean createFromParcel(Parcel source) {
            return new LastPeriodBean(source);
        }

        @Override
        public LastPeriodBean[] newArray(int size) {
            return new LastPeriodBean[size];
        }
    };

    /**
     * Reads in writeToParcel's order with no base-class step, because the class implements
     * Parcelable directly.
     */
    public LastPeriodBean(Parcel in) {
        this.code = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.periodImg = in.readString();
        this.periodTime = in.readString();
        this.url = in.readString();
        this.paperData = in.readParcelable(PaperPeriodResult.class.getClassLoader());
        this.articleCount = in.readInt();
        this.editionCount = in.readInt();
    }
}
