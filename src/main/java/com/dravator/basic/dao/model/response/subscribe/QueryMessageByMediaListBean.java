/*
 * Carries one message left for a media account as eight strings: its id, the account id, the
 * writer's name, portrait and signature, the text, the creation time and the state. The message
 * moves between components as a Parcelable. writeToParcel and the Parcel constructor handle those
 * eight fields in one fixed order, and CREATOR builds instances only through that constructor.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One message left for a media account, with the writer's name, portrait and signature; state
 * "1" marks it answered.
 */
public class QueryMessageByMediaListBean implements Parcelable {

    private String id;
    private String mediaId;
    private String userName;
    private String userPortrait;
    private String userSign;
    private String content;
    /**
     * Kept as the raw text received, with no parsing or format check in this class.
     */
    private String createTime;
    /**
     * Held as text, so telling answered from not answered is a string comparison rather than a
     * number check; the no-arg constructor leaves it null until set.
     */
    private String state;

    /**
     * Leaves every field null until a setter fills it.
     */
    public QueryMessageByMediaListBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The eight strings are written in exactly this order. The Parcel constructor reads them
        // back by position, so adding, removing or reordering a field needs the same change in
        // both places, or values land in the wrong fields without any error.
        dest.writeString(this.id);
        dest.writeString(this.mediaId);
        dest.writeString(this.userName);
        dest.writeString(this.userPortrait);
        dest.writeString(this.userSign);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeString(this.state);
    }

    /**
     * Mirrors writeToParcel. Each readString call takes the next string, so the reads must follow
     * the order id, mediaId, userName, userPortrait, userSign, content, createTime, state.
     */
    protected QueryMessageByMediaListBean(Parcel in) {
        this.id = in.readString();
        this.mediaId = in.readString();
        this.userName = in.readString();
        this.userPortrait = in.readString();
        this.userSign = in.readString();
        this.content = in.readString();
        this.createTime = in.readString();
        this.state = in.readString();
    }

    /**
     * Lets Parcel and Intent extras rebuild this type; newArray only allocates an array of nulls
     * of the requested size.
     */
    public static final Creator<QueryMessageByMediaListBean> CREATOR = new Creator<QueryMessageByMediaListBean>() {
        @Override
        public QueryMessageByMediaListBean createFromParcel(Parcel source) {
            return new QueryMessageByMediaListBean(source);
        }

        @Override
        public QueryMessageByMediaListBean[] newArray(int size) {
            return new QueryMessageByMediaListBean[size];
        }
    };
}
