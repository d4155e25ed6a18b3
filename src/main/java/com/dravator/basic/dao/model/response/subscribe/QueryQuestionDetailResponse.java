/*
 * Holds one question's detail and lets it pass between Android components as a Parcelable. Most
 * accessors read and write plain fields, but the praise state goes through the store returned by
 * UserActionStore.getInstance, keyed by the question id, so instances with the same id share one
 * praise value. writeToParcel and the Parcel constructor handle the BaseResponse part first and
 * then list the fields in the same order. Nested questions in list are parceled recursively
 * through this class's own writeToParcel and CREATOR.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.UserActionStore;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class QueryQuestionDetailResponse extends BaseResponse {
    /**
     * Named values for type; setType stores any int exactly as given and does not compare it
     * against these.
     */
    public static final int TYPE_GRAPHIC = 1;
    public static final int TYPE_VOICE = 2;

    private String id;
    private String content;
    private String userId;
    private String userName;
    private String userPortrait;
    private String mediaId;
    private String mediaName;
    private String mediaPortrait;
    private String mediaRank;
    private String createTime;
    private List<String> files;
    private String userSign;
    private int praiseCount;
    /**
     * Within this class only the Parcel constructor assigns this field; getIsPraise and
     * setIsPraise go to the action store instead, while writeToParcel and toString still use the
     * field.
     */
    private int isPraise;
    private String price;
    private int isPaid;
    /**
     * Nested questions of this same type; each element is written by its own writeToParcel, so
     * nested lists make the parcel grow recursively.
     */
    private List<QueryQuestionDetailResponse> list;
    private int type;//   type 为类型：1 为图文，2 为语音
    private String fileUrl;
    private int category;
    private int duration;
    private String shareUrl;
    private String siteId;

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    // The praise state is read from the shared action store, not from the field
    public int getIsPraise() {
        // Looks the id up under the QUESTION_PRAISE key on every call, so a change made through
        // another instance with the same id shows here on the next call.
        return UserActionStore.getInstance().getStatus(UserActionStore.QUESTION_PRAISE,id);
    }

    /**
     * Only the value 1 records a praise; any other value, such as 0 or 2, removes the id from the
     * store. The isPraise field itself is left unchanged.
     */
    public void setIsPraise(int isPraise) {
        if (isPraise == 1) {
            UserActionStore.getInstance().add(UserActionStore.QUESTION_PRAISE, id);
        } else {
            UserActionStore.getInstance().remove(UserActionStore.QUESTION_PRAISE, id);
        }
    }

    public List<QueryQuestionDetailResponse> getList() {
        return list;
    }

    public void setList(List<QueryQuestionDetailResponse> list) {
        this.list = list;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getMediaPortrait() {
        return mediaPortrait;
    }

    public void setMediaPortrait(String mediaPortrait) {
        this.mediaPortrait = mediaPortrait;
    }

    public String getMediaRank() {
        return mediaRank;
    }

    public void setMediaRank(String mediaRank) {
        this.mediaRank = mediaRank;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    @Override
    public String toString() {
        // Prints the isPraise field as stored, not the action-store status that getIsPraise
        // returns.
        return "QueryQuestionDetailResponse{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userPortrait='" + userPortrait + '\'' +
                ", mediaId='" + mediaId + '\'' +
                ", mediaName='" + mediaName + '\'' +
                ", mediaPortrait='" + mediaPortrait + '\'' +
                ", mediaRank='" + mediaRank + '\'' +
                ", createTime='" + createTime + '\'' +
                ", files=" + files +
                ", userSign='" + userSign + '\'' +
                ", praiseCount=" + praiseCount +
                ", isPraise=" + isPraise +
                ", price='" + price + '\'' +
                ", isPaid=" + isPaid +
                ", list=" + list +
                ", type=" + type +
                ", fileUrl='" + fileUrl + '\'' +
                ", category=" + category +
                ", duration=" + duration +
                '}';
    }


    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        // The BaseResponse part goes first to match super(in) in the Parcel constructor; every
        // field after it must be written in the same order and with the same type as it is read
        // back.
        super.writeToParcel(dest, flag);
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userPortrait);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaPortrait);
        dest.writeString(this.mediaRank);
        dest.writeString(this.createTime);
        // Pairs with createStringArrayList on the read side; a null list goes out as null and
        // comes back as null.
        dest.writeStringList(this.files);
        dest.writeString(this.userSign);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.isPraise);
        dest.writeString(this.price);
        dest.writeInt(this.isPaid);
        // Each nested question is written by its own writeToParcel; the reader rebuilds them with
        // CREATOR.
        dest.writeTypedList(this.list);
        dest.writeInt(this.type);
        dest.writeString(this.fileUrl);
        dest.writeInt(this.category);
        dest.writeInt(this.duration);
        dest.writeString(this.shareUrl);
        dest.writeString(this.siteId);
    }

    /**
     * Empty constructor for building an instance field by field through the setters.
     */
    public QueryQuestionDetailResponse() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. If two reads of the same type
     * were swapped, their values would be exchanged without any error. A read of the wrong type
     * would shift every value read after it.
     */
    public QueryQuestionDetailResponse(Parcel in) {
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
        this.createTime = in.readString();
        this.files = in.createStringArrayList();
        this.userSign = in.readString();
        this.praiseCount = in.readInt();
        this.isPraise = in.readInt();
        this.price = in.readString();
        this.isPaid = in.readInt();
        // createTypedArrayList calls CREATOR.createFromParcel once per nested element, which runs
        // this constructor again for each one.
        this.list = in.createTypedArrayList(QueryQuestionDetailResponse.CREATOR);
        this.type = in.readInt();
        this.fileUrl = in.readString();
        this.category = in.readInt();
        this.duration = in.readInt();
        this.shareUrl = in.readString();
        this.siteId = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<QueryQuestionDetailResponse> CREATOR = new Parcelable.Creator<QueryQuestionDetailResponse>() {
        @Override
        public QueryQuestionDetailResponse createFromParcel(Parcel source) {
            return new QueryQuestionDetailResponse(source);
        }

        @Override
        public QueryQuestionDetailResponse[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new QueryQuestionDetailResponse[size];
        }
    };
}
