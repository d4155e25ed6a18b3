/*
 * Represents one live channel: code, name, id, site and user strings, creation time and a list of
 * LiveNewBean items, all passed through a Parcel. The write order (createTime, id, name, siteId,
 * userId, userName, code, then the list) differs from the declaration order. The Parcel
 * constructor follows the write order, not the declarations.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.LiveNewBean;

import java.util.List;

/**
 * 直播频道
 */

public class LiveChannelListBean extends BaseResponse implements Parcelable {

	private String code;
	private String createTime;
	private int id;
	private String name;
	private String siteId;
	private String userId;
	private String userName;
	/**
	 * The items are parcelled with writeTypedList, so LiveNewBean.CREATOR is needed to read them
	 * back.
	 */
	private List<LiveNewBean> localLiveNewBeans;

	public void setCode(String code) {
		this.code = code;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setLocalLiveNewBeans(List<LiveNewBean> localLiveNewBeans) {
		this.localLiveNewBeans = localLiveNewBeans;
	}

	public String getCode() {
		return code;
	}

	public String getCreateTime() {
		return createTime;
	}

	public int getId() {
		return id;
	}

	public List<LiveNewBean> getLocalLiveNewBeans() {
		return localLiveNewBeans;
	}

	public String getName() {
		return name;
	}

	public String getSiteId() {
		return siteId;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.createTime);
		dest.writeInt(this.id);
		dest.writeString(this.name);
		dest.writeString(this.siteId);
		dest.writeString(this.userId);
		dest.writeString(this.userName);
		// code is written after userName even though it is declared first; the Parcel constructor
		// reads it at the same position.
		dest.writeString(this.code);
		dest.writeTypedList(this.localLiveNewBeans);
	}

	/**
	 * Leaves every field at its default: null strings and list, and id 0.
	 */
	public LiveChannelListBean() {
	}

	/**
	 * Sets only name and code. id stays 0 and the other strings and the list stay null, so code
	 * reading those fields must allow for nulls.
	 */
	public LiveChannelListBean(String name, String code) {
		this.name = name;
		this.code = code;
	}

	public LiveChannelListBean(Parcel in) {
		super(in);
		this.createTime = in.readString();
		this.id = in.readInt();
		this.name = in.readString();
		this.siteId = in.readString();
		this.userId = in.readString();
		this.userName = in.readString();
		this.code = in.readString();
		this.localLiveNewBeans = in.createTypedArrayList(LiveNewBean.CREATOR);
	}

	public static final Parcelable.Creator<LiveChannelListBean> CREATOR = new Parcelable.Creator<LiveChannelListBean>() {
		@Override
		public LiveChannelListBean createFromParcel(Parcel source) {
			return new LiveChannelListBean(source);
		}

		@Override
		public LiveChannelListBean[] newArray(int size) {
			return new LiveChannelListBean[size];
		}
	};
}
