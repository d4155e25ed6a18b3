/*
 * Holds one exam entry's display and rule values with getters, setters and Parcel support.
 * writeToParcel writes fourteen fields in a fixed order. Both the Parcel constructor and
 * readFromParcel read them back in that same order, so all three sequences must be changed
 * together. There is no parent class, so no super call comes before the fields. ExamListBean reads
 * lists of it through CREATOR.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 问卷调查
 */
public class ExamBean implements Parcelable {

    private String examTitle;
    private String coverImg;
    /**
     * Coded values here and in the int fields below are stored as raw ints; nothing in this class
     * checks them, so a value outside the listed codes passes through unchanged.
     */
    private int examType;//答题类型 1：在线填写 2：第三方调查
    private int isLimitTime;//是否限制时间 1限制 2不限制
    private int maxBarrier;//关卡最大数量
    private String url;//第三方链接
    private String sampleUrl;//问卷调查地址
    private int integral;//积分
    private String startTime;
    private String id;
    private String endTime;
    private int isUpLimit;//是否限制答题次数 1限制 0没
    private int isAnswer;//是否作答
    private String ryredirect;//无法作答原因

    /**
     * Leaves Strings null and ints zero; a zero isLimitTime matches neither of its two listed
     * codes until a setter or Parcel read fills it.
     */
    public ExamBean() {
    }

    public String getExamTitle() {
        return examTitle;
    }

    public void setExamTitle(String examTitle) {
        this.examTitle = examTitle;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public int getIsLimitTime() {
        return isLimitTime;
    }

    public void setIsLimitTime(int isLimitTime) {
        this.isLimitTime = isLimitTime;
    }

    public int getMaxBarrier() {
        return maxBarrier;
    }

    public void setMaxBarrier(int maxBarrier) {
        this.maxBarrier = maxBarrier;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSampleUrl() {
        return sampleUrl;
    }

    public void setSampleUrl(String sampleUrl) {
        this.sampleUrl = sampleUrl;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIsUpLimit() {
        return isUpLimit;
    }

    public void setIsUpLimit(int isUpLimit) {
        this.isUpLimit = isUpLimit;
    }

    public int getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(int isAnswer) {
        this.isAnswer = isAnswer;
    }

    public String getRyredirect() {
        return ryredirect;
    }

    public void setRyredirect(String ryredirect) {
        this.ryredirect = ryredirect;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout starts here with no parent part. Each write type must match the read at the
        // same position in both the Parcel constructor and readFromParcel. For example, the third
        // slot is the examType int in all three.
        dest.writeString(this.examTitle);
        dest.writeString(this.coverImg);
        dest.writeInt(this.examType);
        dest.writeInt(this.isLimitTime);
        dest.writeInt(this.maxBarrier);
        dest.writeString(this.url);
        dest.writeString(this.sampleUrl);
        dest.writeInt(this.integral);
        dest.writeString(this.startTime);
        dest.writeString(this.id);
        dest.writeString(this.endTime);
        dest.writeInt(this.isUpLimit);
        dest.writeInt(this.isAnswer);
        dest.writeString(this.ryredirect);
    }

    /**
     * Overwrites every field of an existing instance, in the same order as the constructor below.
     * The Parcel must be positioned at the start of data written by writeToParcel. CREATOR does
     * not go through this method; it calls the constructor.
     */
    public void readFromParcel(Parcel source) {
        this.examTitle = source.readString();
        this.coverImg = source.readString();
        this.examType = source.readInt();
        this.isLimitTime = source.readInt();
        this.maxBarrier = source.readInt();
        this.url = source.readString();
        this.sampleUrl = source.readString();
        this.integral = source.readInt();
        this.startTime = source.readString();
        this.id = source.readString();
        this.endTime = source.readString();
        this.isUpLimit = source.readInt();
        this.isAnswer = source.readInt();
        this.ryredirect = source.readString();
    }

    /**
     * Builds a new instance with the same read sequence as readFromParcel; CREATOR calls this, so
     * changes to the layout must be made here as well.
     */
    public ExamBean(Parcel in) {
        this.examTitle = in.readString();
        this.coverImg = in.readString();
        this.examType = in.readInt();
        this.isLimitTime = in.readInt();
        this.maxBarrier = in.readInt();
        this.url = in.readString();
        this.sampleUrl = in.readString();
        this.integral = in.readInt();
        this.startTime = in.readString();
        this.id = in.readString();
        this.endTime = in.readString();
        this.isUpLimit = in.readInt();
        this.isAnswer = in.readInt();
        this.ryredirect = in.readString();
    }

    /**
     * Lets createTypedArrayList in ExamListBean rebuild each element through the Parcel
     * constructor.
     */
    public static final Creator<ExamBean> CREATOR = new Creator<ExamBean>() {
        @Override
        public ExamBean createFromParcel(Parcel source) {
            return new ExamBean(source);
        }

        @Override
        public ExamBean[] newArray(int size) {
            return new ExamBean[size];
        }
    };
}
