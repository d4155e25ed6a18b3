/*
 * Holds one comment record and, through its list field, the comments nested under it, so one
 * instance can carry a whole reply tree. Besides the server fields it keeps two view-side values,
 * a list pattern number and an expanded flag, and both travel with the object when it is
 * parcelled. writeToParcel and the Parcel constructor must handle the base class fields first and
 * then these fields in the same order. CREATOR is what Android and createTypedArrayList use to
 * rebuild instances, including the nested ones.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class MediaCommentListResponse extends BaseListResponse {


    private String id;
    private String content;
    private String userId;
    private String userName;
    private String userPortrait;
    private String state;
    private String createTime;
    private String contentId;
    private String contentTitle;

    private int contentType;
    private int level;

    private int mListpattern;
    /**
     * Child comments of this same type, and each child can hold its own list, so parcelling walks
     * the tree to its full depth; a null list is written as a marker and comes back as null after
     * a round trip.
     */
    private List<MediaCommentListResponse> list;
    private boolean isExpand;//是否是展开

    private String province;

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public List<MediaCommentListResponse> getList() {
        return list;
    }

    public String getProvince() {
        return province;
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

    public int getmListpattern() {
        return mListpattern;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setList(List<MediaCommentListResponse> list) {
        this.list = list;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public MediaCommentListResponse() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class fields go first, and the Parcel constructor calls super(in) before its
        // own reads for the same reason, so both sides line up value for value.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userPortrait);
        dest.writeString(this.state);
        dest.writeString(this.createTime);
        dest.writeString(this.contentId);
        dest.writeString(this.contentTitle);
        dest.writeInt(this.contentType);
        dest.writeInt(this.level);
        dest.writeInt(this.mListpattern);
        // Each child is written through its own writeToParcel, which recurses again for deeper
        // replies.
        dest.writeTypedList(this.list);
        // The flag is stored as one byte, 1 for true and 0 for false; the constructor maps any
        // non-zero byte back to true.
        dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
        dest.writeString(this.province);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a field added to one side
     * must be added at the same place on the other, or every later value is read from the wrong
     * slot.
     */
    public MediaCommentListResponse(Parcel in) {
        super(in);
        this.id = in.readString();
        this.content = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userPortrait = in.readString();
        this.state = in.readString();
        this.createTime = in.readString();
        this.contentId = in.readString();
        this.contentTitle = in.readString();
        this.contentType = in.readInt();
        this.level = in.readInt();
        this.mListpattern = in.readInt();
        // Rebuilds the children through CREATOR, which calls back into this constructor for each
        // one.
        this.list = in.createTypedArrayList(MediaCommentListResponse.CREATOR);
        this.isExpand = in.readByte() != 0;
        this.province = in.readString();
    }

    public static final Parcelable.Creator<MediaCommentListResponse> CREATOR = new Parcelable.Creator<MediaCommentListResponse>() {
        @Override
        public MediaCommentListResponse createFromParcel(Parcel source) {
            return new MediaCommentListResponse(source);
        }

        @Override
        public MediaCommentListResponse[] newArray(int size) {
            return new MediaCommentListResponse[size];
        }
    };
}
