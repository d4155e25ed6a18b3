/*
 * Holds one question-and-answer record: its author, the answering media account, a price, a paid
 * flag, praise state and a nested list of SubscribeQAChildBean replies. Gson fills the fields from
 * JSON. The object moves between Android components as a Parcelable, so writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, after the BaseResponse fields.
 * A few getters normalize the stored values instead of returning them as they are.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.utils.StringOrFirstElementAdapter;

import java.util.ArrayList;
import java.util.List;

public class SubscribeQABean extends BaseResponse {

    private String id;
    private String content;
    private String userId;
    /**
     * Only userName goes through StringOrFirstElementAdapter. Every other field uses Gson's
     * default mapping for its declared type.
     */
    @JsonAdapter(StringOrFirstElementAdapter.class)
    private String userName;
    private String userPortrait;
    private String mediaId;
    private String mediaName;
    private String mediaPortrait;
    private String mediaRank;
    private String price;
    private String isPaid;
    // 是否已读
    private String readState;
    private List<String> files;
    private String createTime;
    private String userSign;
    private int praiseCount;
    // 是否点赞
    private int isPraise;
    private String fileUrl;
    private int category;
    private int duration;
    private String state;
    /**
     * Nested replies. This field can be null after parsing, and getList hides that from callers.
     */
    private List<SubscribeQAChildBean> list;
    private String siteId;

    public int getCategory() {
        return category;
    }

    public String getContent() {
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

    public String getIsPaid() {
        return isPaid;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public List<SubscribeQAChildBean> getList() {
        // When the list is null, this returns a new empty ArrayList that is not stored in the
        // field, so items added to it are lost unless setList is called. When the list is not
        // null, the live field is returned.
        return list == null ? new ArrayList<SubscribeQAChildBean>() : list;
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

    public int getPraiseCount() {
        // Keeps the count in line with the praise flag: when isPraise is 1 the result is at least
        // 1. For example, isPraise 1 with praiseCount 0 returns 1, isPraise 1 with praiseCount 7
        // returns 7, and isPraise 0 with praiseCount 0 returns 0. Any isPraise other than 1
        // returns praiseCount unchanged, even a negative one.
        return getIsPraise() == 1 ? (praiseCount > 0 ? praiseCount : 1) : praiseCount;
    }

    public int getPrice() {
        // A null or empty price is written back to the field as "0", so later calls to toString
        // and writeToParcel show "0" instead of the missing value.
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        // Integer.valueOf parses a decimal integer. "12" gives 12, while "12.5" or any non-numeric
        // text throws NumberFormatException. The Integer is auto-unboxed to the int return type.
        return Integer.valueOf(price);
    }

    public String getReadState() {
        return readState;
    }

    public String getSiteId() {
        return siteId;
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

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setList(List<SubscribeQAChildBean> list) {
        this.list = list;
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

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    /**
     * Stores any string as given. Its numeric form is only checked when getPrice parses it.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setReadState(String readState) {
        this.readState = readState;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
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
    public String toString() {
        // Leaves out list and siteId, so the nested replies never appear in this text.
        return "SubscribeQABean{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userPortrait='" + userPortrait + '\'' +
                ", mediaId='" + mediaId + '\'' +
                ", mediaName='" + mediaName + '\'' +
                ", mediaPortrait='" + mediaPortrait + '\'' +
                ", mediaRank='" + mediaRank + '\'' +
                ", price='" + price + '\'' +
                ", isPaid='" + isPaid + '\'' +
                ", readState='" + readState + '\'' +
                ", files=" + files +
                ", createTime='" + createTime + '\'' +
                ", userSign='" + userSign + '\'' +
                ", praiseCount=" + praiseCount +
                ", isPraise=" + isPraise +
                ", fileUrl='" + fileUrl + '\'' +
                ", category=" + category +
                ", duration=" + duration +
                ", state='" + state + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseResponse fields go first, which is why the Parcel constructor calls super(in) before
        // reading anything else.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userPortrait);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaPortrait);
        dest.writeString(this.mediaRank);
        dest.writeString(this.price);
        dest.writeString(this.isPaid);
        dest.writeString(this.readState);
        // writeStringList pairs with createStringArrayList in the constructor, so a null files
        // list comes back as null and an empty one as empty.
        dest.writeStringList(this.files);
        dest.writeString(this.createTime);
        dest.writeString(this.userSign);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.isPraise);
        dest.writeString(this.fileUrl);
        dest.writeInt(this.category);
        dest.writeInt(this.duration);
        dest.writeString(this.state);
        // Each reply is written by its own writeToParcel, so any change to the
        // SubscribeQAChildBean layout also changes this stream.
        dest.writeTypedList(this.list);
        dest.writeString(this.siteId);
    }

    public SubscribeQABean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data carries no field
     * names, so one read out of order shifts every later value.
     */
    public SubscribeQABean(Parcel in) {
        super(in);
        this.id = in.readString();
        this.content = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userPortrait = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.mediaPortrait = in.readString();
        this.mediaRank = in.readString();
        this.price = in.readString();
        this.isPaid = in.readString();
        this.readState = in.readString();
        this.files = in.createStringArrayList();
        this.createTime = in.readString();
        this.userSign = in.readString();
        this.praiseCount = in.readInt();
        this.isPraise = in.readInt();
        this.fileUrl = in.readString();
        this.category = in.readInt();
        this.duration = in.readInt();
        this.state = in.readString();
        // Rebuilds each reply through SubscribeQAChildBean.CREATOR, matching the writeTypedList
        // call in writeToParcel.
        this.list = in.createTypedArrayList(SubscribeQAChildBean.CREATOR);
        this.siteId = in.readString();
    }

    /**
     * Lets Android rebuild this bean from a Parcel. The platform looks the object up through this
     * public static field named CREATOR.
     */
    public static final Parcelable.Creator<SubscribeQABean> CREATOR = new Parcelable.Creator<SubscribeQABean>() {
        @Override
        public SubscribeQABean createFromParcel(Parcel source) {
            return new SubscribeQABean(source);
        }

        @Override
        public SubscribeQABean[] newArray(int size) {
            return new SubscribeQABean[size];
        }
    };
}
