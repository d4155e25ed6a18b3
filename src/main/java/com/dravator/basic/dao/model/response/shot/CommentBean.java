/*
 * Holds one comment record as plain strings plus an int state, through getters and setters that
 * store and return values unchanged. It moves between Android components as a Parcelable.
 * writeToParcel flattens the thirteen fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. CREATOR is the entry point the platform calls to rebuild
 * instances. The two field sequences must stay in step, since Parcel values carry no names.
 */
package com.dravator.basic.dao.model.response.shot;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentBean implements Parcelable{

    private String content;
    private String createtime;
    private String dealtime;
    private String headImage;
    private String id;
    private String pid;
    private String replyName;
    private String shootId;
    private String siteId;
    private int state;
    private String userId;
    private String userName;

    /**
     * Declared apart from the other fields but still part of the parcel; it is written and read
     * last, after userName.
     */
    private String shootTitle;

	public CommentBean() {
	}

	public String getContent() {
		return content;
	}

	public String getCreatetime() {
		return createtime;
	}

	public String getDealtime() {
		return dealtime;
	}

	public String getHeadImage() {
		return headImage;
	}

	public String getId() {
		return id;
	}

	public String getPid() {
		return pid;
	}

	public String getReplyName() {
		return replyName;
	}

	public String getShootId() {
		return shootId;
	}

	public String getShootTitle() {
		return shootTitle;
	}

	public String getSiteId() {
		return siteId;
	}

	public int getState() {
		return state;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public void setDealtime(String dealtime) {
		this.dealtime = dealtime;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public void setReplyName(String replyName) {
		this.replyName = replyName;
	}

	public void setShootId(String shootId) {
		this.shootId = shootId;
	}

	public void setShootTitle(String shootTitle) {
		this.shootTitle = shootTitle;
	}

	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override
	public int describeContents() {
		// Zero signals that no field holds a file descriptor that needs special handling.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This sequence is the wire format: a new field must go at the same position here and in
		// the Parcel constructor, or every later read shifts onto the wrong value.
		dest.writeString(this.content);
		dest.writeString(this.createtime);
		dest.writeString(this.dealtime);
		dest.writeString(this.headImage);
		dest.writeString(this.id);
		dest.writeString(this.pid);
		dest.writeString(this.replyName);
		dest.writeString(this.shootId);
		dest.writeString(this.siteId);
		// state is the only int, so writeInt and readInt must sit in the same slot, the tenth, on
		// both sides.
		dest.writeInt(this.state);
		dest.writeString(this.userId);
		dest.writeString(this.userName);
		dest.writeString(this.shootTitle);
	}

	/**
	 * Rebuilds an instance by reading in exactly the sequence writeToParcel used; strings written
	 * as null come back as null.
	 */
	public CommentBean(Parcel in) {
		this.content = in.readString();
		this.createtime = in.readString();
		this.dealtime = in.readString();
		this.headImage = in.readString();
		this.id = in.readString();
		this.pid = in.readString();
		this.replyName = in.readString();
		this.shootId = in.readString();
		this.siteId = in.readString();
		this.state = in.readInt();
		this.userId = in.readString();
		this.userName = in.readString();
		this.shootTitle = in.readString();
	}

	/**
	 * Found by the platform through the Parcelable contract; newArray returns an array of nulls
	 * for the caller to fill.
	 */
	public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
		@Override
		public CommentBean createFromParcel(Parcel source) {
			return new CommentBean(source);
		}

		@Override
		public CommentBean[] newArray(int size) {
			return new CommentBean[size];
		}
	};
}
