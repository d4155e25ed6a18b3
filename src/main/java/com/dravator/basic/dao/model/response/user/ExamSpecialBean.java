/*
 * Holds one record of thirteen fields (nine strings, four ints) and moves it between Android
 * components through a Parcel. An instance is filled either by the setters on a no-argument object
 * or by the Parcel constructor, which reads the fields back in the same order writeToParcel writes
 * them. CREATOR is how the platform calls that constructor when rebuilding one object or
 * allocating an array. The write order (lesseeId, createtime, coverImg, wxJoin, ...) does not
 * follow the field declarations, so the writer and reader must be changed together.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class ExamSpecialBean implements Parcelable {
    /**
     * id : string
     * createtime : string
     * title : string
     * url : string
     * startTime : string
     * endTime : string
     * specialType : 0
     * description : string
     * isLimitTime : 0
     * status : 0
     * coverImg : string
     * wxJoin : 0
     * lesseeId : string
     */

    private String lesseeId;
    private String createtime;
    private String title;
    private String url;
    private String startTime;
    private String endTime;
    private int specialType;
    private String description;
    private int isLimitTime;
    private int status;
    private String coverImg;
    private int wxJoin;
    private String id;

    /**
     * Every string stays null and every int 0 until a setter runs.
     */
    public ExamSpecialBean() {
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsLimitTime(int isLimitTime) {
        this.isLimitTime = isLimitTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setWxJoin(int wxJoin) {
        this.wxJoin = wxJoin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getSpecialType() {
        return specialType;
    }

    public String getDescription() {
        return description;
    }

    public int getIsLimitTime() {
        return isLimitTime;
    }

    public int getStatus() {
        return status;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getWxJoin() {
        return wxJoin;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lesseeId);
        dest.writeString(this.createtime);
        dest.writeString(this.coverImg);
        dest.writeInt(this.wxJoin);
        dest.writeString(this.description);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.id);
        dest.writeInt(this.isLimitTime);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeInt(this.status);
        dest.writeInt(this.specialType);
    }

    /**
     * Mirrors writeToParcel step for step, 4 ints and 9 strings in matching positions. For
     * example, the fourth read is the int wxJoin because the fourth write was wxJoin.
     */
    public ExamSpecialBean(Parcel in) {
        this.lesseeId = in.readString();
        this.createtime = in.readString();
        this.coverImg = in.readString();
        this.wxJoin = in.readInt();
        this.description = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.id = in.readString();
        this.isLimitTime = in.readInt();
        this.title = in.readString();
        this.url = in.readString();
        this.status = in.readInt();
        this.specialType = in.readInt();
    }

    /**
     * Android finds this public static field by name when unmarshalling; newArray only allocates a
     * null-filled array of the requested size.
     */
    public static final Parcelable.Creator<ExamSpecialBean> CREATOR = new Parcelable.Creator<ExamSpecialBean>() {
        @Override
        public ExamSpecialBean createFromParcel(Parcel source) {
            return new ExamSpecialBean(source);
        }

        @Override
        public ExamSpecialBean[] newArray(int size) {
            return new ExamSpecialBean[size];
        }
    };
}
