/*
 * Carries the comment and sharing settings for a detail screen's bottom bar, on top of whatever
 * BaseResponse holds, and moves them between Android components as a Parcel. The fields are public
 * and also have getters and setters, so both routes read and write the same value. writeToParcel
 * and the Parcel constructor must list the fields in the same order and with the same types, after
 * the base class part, because a Parcel is read back by position.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class BottomDetailBean extends BaseResponse {

	public BottomDetailBean() {
		super();
	}

	/**
	 * Android looks up the static field named CREATOR when unparcelling; every read goes through
	 * the Parcel constructor below.
	 */
	public static final Parcelable.Creator<BottomDetailBean> CREATOR = new Parcelable.Creator<BottomDetailBean>() {
		@Override
		public BottomDetailBean createFromParcel(Parcel source) {
			return new BottomDetailBean(source);
		}

		@Override
		public BottomDetailBean[] newArray(int size) {
			return new BottomDetailBean[size];
		}
	};

	/**
	 * isComment：是否可评论 1:可评论 0:不可评论
	 * isShield：是否屏蔽评论功能
	 * ischeck：是否审核评论功能
	 * islogin：框架是否登录
	 * mSharePic_s：分享绑定的图片地址
	 * shareSummary：分享绑定的描述
	 * shareTitle：分享绑定的标题
	 * shareUrl：分享链接
	 * commentCount：评论数
	 */

	public int isComment;
	/**
	 * The flags are plain ints, not booleans. The note above gives 1 and 0 for isComment, and no
	 * value is range-checked anywhere in this class.
	 */
	public int isShield;
	public int ischeck;
	public int islogin;
	public String mSharePic_s;
	public String shareSummary;
	public String shareTitle;
	public String shareUrl;
	public int commentCount;
	public String id;

	@Override
	public int describeContents() {
		return 0;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public String getId() {
		return id;
	}

	public int getIsComment() {
		return isComment;
	}

	public int getIsShield() {
		return isShield;
	}

	public int getIscheck() {
		return ischeck;
	}

	public int getIslogin() {
		return islogin;
	}

	public String getShareSummary() {
		return shareSummary;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getmSharePic_s() {
		return mSharePic_s;
	}


	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsComment(int isComment) {
		this.isComment = isComment;
	}

	public void setIsShield(int isShield) {
		this.isShield = isShield;
	}

	public void setIscheck(int ischeck) {
		this.ischeck = ischeck;
	}

	public void setIslogin(int islogin) {
		this.islogin = islogin;
	}

	public void setShareSummary(String shareSummary) {
		this.shareSummary = shareSummary;
	}

	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public void setmSharePic_s(String mSharePic_s) {
		this.mSharePic_s = mSharePic_s;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base class writes its own fields first. The Parcel constructor calls super(in) first
		// for the same reason, so moving either call shifts every field that follows.
		super.writeToParcel(dest, flags);
		dest.writeInt(isComment);
		dest.writeInt(isShield);
		dest.writeInt(ischeck);
		dest.writeInt(islogin);
		dest.writeString(mSharePic_s);
		dest.writeString(shareSummary);
		dest.writeString(shareTitle);
		dest.writeString(shareUrl);
		dest.writeInt(commentCount);
		dest.writeString(id);

	}

	/**
	 * Reads in exactly the order writeToParcel wrote: four ints, four strings, commentCount, then
	 * id. A null string written by writeString comes back as null.
	 */
	public BottomDetailBean(Parcel in) {
		super(in);
		isComment = in.readInt();
		isShield = in.readInt();
		ischeck = in.readInt();
		islogin = in.readInt();
		mSharePic_s = in.readString();
		shareSummary =  in.readString();
		shareTitle =  in.readString();
		shareUrl =  in.readString();
		commentCount =  in.readInt();
		id =  in.readString();
	}
}
