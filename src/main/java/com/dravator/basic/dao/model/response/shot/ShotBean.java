/*
 * Models one submitted item: text, contact and location fields, counters for comments, shares and
 * visits, a state code and a list of attached ImageInfo files. Like its siblings it extends
 * BaseResponse and is Parcelable. writeToParcel emits the base data, then seventeen fields in a
 * fixed order. The Parcel constructor reads them back in that order and hands each list element to
 * ImageInfo.CREATOR. That order differs from the declaration order, so these two methods, not the
 * field list, define the layout.
 */
package com.dravator.basic.dao.model.response.shot;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ShotBean extends BaseResponse {

	private String address;
	private int commentCount;
	private String createtime;
	private String dealtime;
	private String id;
	private int number;
	private String phone;
	private int shareCount;
	private String siteId;
	private int state;
	private String title;
	private String url;
	private String userId;
	private String content;
	private int visitCount;
	/**
	 * May be null; getFileList returns this same list object, so changes made through it change
	 * this bean.
	 */
	private List<ImageInfo> fileList;
	private String opinion;

	public ShotBean() {

	}

	public String getAddress() {
		return address;
	}

	public int getCommentCount() {
		return commentCount;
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

	public List<ImageInfo> getFileList() {
		return fileList;
	}

	public String getId() {
		return id;
	}

	public int getNumber() {
		return number;
	}

	public String getOpinion() {
		return opinion;
	}

	public String getPhone() {
		return phone;
	}

	public int getShareCount() {
		return shareCount;
	}

	public String getSiteId() {
		return siteId;
	}

	public int getState() {
		return state;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public String getUserId() {
		return userId;
	}

	public int getVisitCount() {
		return visitCount;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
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

	public void setFileList(List<ImageInfo> fileList) {
		this.fileList = fileList;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void setOpinion(String opinion) {
		this.opinion = opinion;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setShareCount(int shareCount) {
		this.shareCount = shareCount;
	}

	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setVisitCount(int visitCount) {
		this.visitCount = visitCount;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base-class data precedes this class's fields, matching super(in) in the constructor.
		super.writeToParcel(dest, flags);
		dest.writeString(this.address);
		dest.writeInt(this.commentCount);
		dest.writeString(this.createtime);
		dest.writeString(this.dealtime);
		// writeTypedList records the element count and lets each ImageInfo write itself, including
		// its own BaseResponse part; a null list is written as a count of -1.
		dest.writeTypedList(this.fileList);
		dest.writeString(this.id);
		dest.writeInt(this.number);
		dest.writeString(this.opinion);
		dest.writeString(this.phone);
		dest.writeInt(this.shareCount);
		dest.writeString(this.siteId);
		dest.writeInt(this.state);
		dest.writeString(this.title);
		dest.writeString(this.url);
		dest.writeString(this.userId);
		// content is declared early but written second to last, just before visitCount, and the
		// constructor reads it at that same point.
		dest.writeString(this.content);
		dest.writeInt(this.visitCount);
	}

	public ShotBean(Parcel in) {
		super(in);
		this.address = in.readString();
		this.commentCount = in.readInt();
		this.createtime = in.readString();
		this.dealtime = in.readString();
		// Reads the count written by writeTypedList and rebuilds each element through
		// ImageInfo.CREATOR; a -1 count yields null, so a null list comes back as null rather than
		// empty.
		this.fileList = in.createTypedArrayList(ImageInfo.CREATOR);
		this.id = in.readString();
		this.number = in.readInt();
		this.opinion = in.readString();
		this.phone = in.readString();
		this.shareCount = in.readInt();
		this.siteId = in.readString();
		this.state = in.readInt();
		this.title = in.readString();
		this.url = in.readString();
		this.userId = in.readString();
		this.content = in.readString();
		this.visitCount = in.readInt();
	}

	/**
	 * The platform calls this to recreate ShotBean instances, including ones nested in other
	 * parcels.
	 */
	public static final Parcelable.Creator<ShotBean> CREATOR = new Parcelable.Creator<ShotBean>() {
		@Override
		public ShotBean createFromParcel(Parcel source) {
			return new ShotBean(source);
		}

		@Override
		public ShotBean[] newArray(int size) {
			return new ShotBean[size];
		}
	};
}
