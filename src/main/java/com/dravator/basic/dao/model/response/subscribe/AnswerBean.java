/*
 * Holds one answer record: author and media identity fields, attached file URLs, read and praise
 * state, creation time, a category, a duration and an optional file URL. It implements Parcelable
 * directly rather than through BaseResponse, so writeToParcel and the Parcel constructor carry
 * only these nineteen fields, in one shared fixed order. Two getters, for content and praiseCount,
 * adjust the values they return. Serialization always uses the raw fields, so those adjustments
 * are never stored.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class AnswerBean implements Parcelable {

    private String id;
    private String content;
    private String userId;
    private String userName;
    private String userPortrait;
    private String mediaId;
    private String mediaName;
    private String mediaPortrait;
    private String mediaRank;
    private List<String> files;
    /**
     * state is kept as a string while readState and isPraise are ints; each must be written and
     * read with the matching Parcel method.
     */
    private String state;
    private int readState;
    private String createTime;
    private String userSign;
    /**
     * Stored as a string, not a number, so getPraiseCount compares it with the literal "0" rather
     * than with zero.
     */
    private String praiseCount;
    private int isPraise;
    private String fileUrl;
    private int category;
    private int duration;
    public AnswerBean() {
    }

    public int getCategory() {
        return category;
    }

    public String getContent() {
        // TextUtils.isEmpty covers both null and "", so callers always receive a non-null string.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDuration() {
        return duration;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public List<String> getFiles() {
        return files;
    }

    public String getId() {
        return id;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaPortrait() {
        return mediaPortrait;
    }

    public String getMediaRank() {
        return mediaRank;
    }

    public String getPraiseCount() {
        // Returns "1" only when isPraise is 1 and the stored count is null, empty or exactly "0".
        // So isPraise 1 with "0" gives "1", isPraise 1 with "5" gives "5", and isPraise 0 with
        // null gives null. A value such as "00" does not match and passes through unchanged.
        if (getIsPraise() == 1 && (TextUtils.isEmpty(praiseCount) || TextUtils.equals("0", praiseCount)))
            return "1";
        return praiseCount;
    }

    public int getReadState() {
        return readState;
    }

    public String getState() {
        return state;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaPortrait(String mediaPortrait) {
        this.mediaPortrait = mediaPortrait;
    }

    public void setMediaRank(String mediaRank) {
        this.mediaRank = mediaRank;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // The raw content field is written, so a null stays null after unparcelling even though
        // getContent would have returned an empty string.
        dest.writeString(this.content);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userPortrait);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaPortrait);
        dest.writeString(this.mediaRank);
        // writeStringList accepts a null list; createStringArrayList in the constructor returns
        // null for it and an ArrayList otherwise.
        dest.writeStringList(this.files);
        dest.writeString(this.state);
        dest.writeInt(this.readState);
        dest.writeString(this.createTime);
        dest.writeString(this.userSign);
        // Writes the stored praiseCount, not the adjusted value from getPraiseCount.
        dest.writeString(this.praiseCount);
        dest.writeInt(this.isPraise);
        dest.writeString(this.fileUrl);
        dest.writeInt(this.category);
        dest.writeInt(this.duration);
    }

    /**
     * Each read must match writeToParcel's sequence and type; reading readState as a string, for
     * example, would misalign every field after it.
     */
    public AnswerBean(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userPortrait = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.mediaPortrait = in.readString();
        this.mediaRank = in.readString();
        this.files = in.createStringArrayList();
        this.state = in.readString();
        this.readState = in.readInt();
        this.createTime = in.readString();
        this.userSign = in.readString();
        this.praiseCount = in.readString();
        this.isPraise = in.readInt();
        this.fileUrl = in.readString();
        this.category = in.readInt();
        this.duration = in.readInt();
    }

    /**
     * The platform calls this to rebuild AnswerBean instances; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<AnswerBean> CREATOR = new Parcelable.Creator<AnswerBean>() {
        @Override
        public AnswerBean createFromParcel(Parcel source) {
            return new AnswerBean(source);
        }

        @Override
        public AnswerBean[] newArray(int size) {
            return new AnswerBean[size];
        }
    };
}
