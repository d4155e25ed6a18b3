/*
 * Holds one scored record of fifteen fields, thirteen Strings and two ints (score and integral),
 * with getters, setters and Parcel support. writeToParcel lays the fields out in declaration
 * order, and the Parcel constructor reads them in that same order. With no parent class, the
 * layout begins at the first field. ExamScoreListBean rebuilds lists of it through CREATOR.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 答题排行榜部分数据
 */
public class ExamScoreBean implements Parcelable {

    private String lesseeId;
    /**
     * Kept as a String, like startTime and endTime; no parsing or format check happens in this
     * class.
     */
    private String createtime;
    private String examTitle;
    private String headImg;
    private String userName;
    private String userId;
    private String userSet;
    /**
     * Plain int set from outside; nothing here derives it from integral or any other field.
     */
    private int score;
    private String phone;
    private int integral;
    private String examId;
    private String startTime;
    private String endTime;
    private String id;
    private String channelId;

    /**
     * Leaves the thirteen Strings null and both ints zero until setters or a Parcel read fill
     * them.
     */
    public ExamScoreBean() {
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getExamTitle() {
        return examTitle;
    }

    public void setExamTitle(String examTitle) {
        this.examTitle = examTitle;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserSet() {
        return userSet;
    }

    public void setUserSet(String userSet) {
        this.userSet = userSet;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order follows declaration. Thirteen of the fifteen slots are Strings, so a swap
        // between two String fields reads back without error but puts values in the wrong fields.
        // Compare each write with the read at the same position.
        dest.writeString(this.lesseeId);
        dest.writeString(this.createtime);
        dest.writeString(this.examTitle);
        dest.writeString(this.headImg);
        dest.writeString(this.userName);
        dest.writeString(this.userId);
        dest.writeString(this.userSet);
        // score is the first int slot, between userSet and phone; the constructor must read an int
        // at this exact position.
        dest.writeInt(this.score);
        dest.writeString(this.phone);
        // integral is the second and last int slot, between phone and examId.
        dest.writeInt(this.integral);
        dest.writeString(this.examId);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.id);
        dest.writeString(this.channelId);
    }

    /**
     * Rebuilds an instance from data written by writeToParcel, reading fields in declaration
     * order; a String that was null when written comes back as null.
     */
    public ExamScoreBean(Parcel in) {
        this.lesseeId = in.readString();
        this.createtime = in.readString();
        this.examTitle = in.readString();
        this.headImg = in.readString();
        this.userName = in.readString();
        this.userId = in.readString();
        this.userSet = in.readString();
        this.score = in.readInt();
        this.phone = in.readString();
        this.integral = in.readInt();
        this.examId = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.id = in.readString();
        this.channelId = in.readString();
    }

    /**
     * Used by createTypedArrayList in ExamScoreListBean to rebuild each element.
     */
    public static final Parcelable.Creator<ExamScoreBean> CREATOR = new Parcelable.Creator<ExamScoreBean>() {
        @Override
        public ExamScoreBean createFromParcel(Parcel source) {
            return new ExamScoreBean(source);
        }

        @Override
        public ExamScoreBean[] newArray(int size) {
            return new ExamScoreBean[size];
        }
    };
}
