/*
 * Describes one channel node from a channel-list response: ids and alias, display data (thumb,
 * linkUrl, description), display flags and two nested lists of ChannelBean. It writes itself to a
 * Parcel after BaseResponse's fields. It can be rebuilt through CREATOR, which calls the Parcel
 * constructor, or by calling readFromParcel on an existing instance. Both readers repeat the same
 * sequence, so a field added to writeToParcel must be added to both, at the same position.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ChannelListResult extends BaseResponse implements Parcelable {

	/**
	 * pid : pid
	 * alias : alias
	 * id : id
	 * version : 34
	 * list : []
	 * linkUrl : linkUrl
	 * description : description
	 * thumb : thumb
	 */
	private long version;
	private String alias;
	private String id;
	private String pid;
	/**
	 * list and children are both typed lists of ChannelBean. Nothing in this class links them to
	 * each other or to pid.
	 */
	private List<ChannelBean> list;
	private List<ChannelBean> children;
	private String thumb;
	private String linkUrl;
	private String description;
	private String siteId;
	private int isShowSub;
	private int isshow;
	private int isFixed;
	private int channelType;

	public String getSiteId() {
		return siteId;
	}
	public int getIsShowSub() {
		return isShowSub;
	}

	public List<ChannelBean> getChildren() {
		return children;
	}

	public int getIsshow() {
		return isshow;
	}

	public int getIsFixed() {
		return isFixed;
	}

	public int getChannelType() {
		return channelType;
	}

	public void setChildren(List<ChannelBean> children) {
		this.children = children;
	}

	public void setIsshow(int isshow) {
		this.isshow = isshow;
	}

	public void setIsFixed(int isFixed) {
		this.isFixed = isFixed;
	}

	public void setChannelType(int channelType) {
		this.channelType = channelType;
	}

	public long getVersion() {
		return version;
	}

	public String getAlias() {
		return alias;
	}

	public String getId() {
		return id;
	}

	public String getPid() {
		return pid;
	}

	public List<ChannelBean> getList() {
		return list;
	}

	public String getThumb() {
		return thumb;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public String getDescription() {
		return description;
	}

	public void setVersion(long version) {
		this.version = version;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public void setList(List<ChannelBean> list) {
		this.list = list;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public static final Creator<ChannelListResult> CREATOR = new Creator<ChannelListResult>() {
		@Override
		public ChannelListResult createFromParcel(Parcel source) {
			return new ChannelListResult(source);
		}

		@Override
		public ChannelListResult[] newArray(int size) {
			return new ChannelListResult[size];
		}
	};

	public ChannelListResult() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void readFromParcel(Parcel source) {
		super.readFromParcel(source);
		version = source.readLong();
		alias = source.readString();
		id = source.readString();
		pid = source.readString();
		list = source.createTypedArrayList(ChannelBean.CREATOR);
		children = source.createTypedArrayList(ChannelBean.CREATOR);
		thumb = source.readString();
		linkUrl = source.readString();
		description = source.readString();
		siteId = source.readString();
		isShowSub = source.readInt();
		isshow = source.readInt();
		isFixed = source.readInt();
		channelType = source.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// version is a long, so it is written with writeLong and read with readLong. Reading it as
		// an int would misalign every later field.
		dest.writeLong(version);
		dest.writeString(alias);
		dest.writeString(id);
		dest.writeString(pid);
		// writeTypedList stores a length followed by each ChannelBean's own parcel data, or -1 for
		// a null list. For two channels the reader sees 2 and calls ChannelBean.CREATOR twice.
		dest.writeTypedList(list);
		dest.writeTypedList(children);
		dest.writeString(thumb);
		dest.writeString(linkUrl);
		dest.writeString(description);
		dest.writeString(siteId);
		dest.writeInt(isShowSub);
		dest.writeInt(isshow);
		dest.writeInt(isFixed);
		dest.writeInt(channelType);
	}

	/**
	 * Same sequence as readFromParcel, written as a constructor so CREATOR can build a fresh
	 * object in one step.
	 */
	public ChannelListResult(Parcel in) {
		super(in);
		version = in.readLong();
		alias = in.readString();
		id = in.readString();
		pid = in.readString();
		list = in.createTypedArrayList(ChannelBean.CREATOR);
		children = in.createTypedArrayList(ChannelBean.CREATOR);
		thumb = in.readString();
		linkUrl = in.readString();
		description = in.readString();
		siteId = in.readString();
		isShowSub = in.readInt();
		isshow = in.readInt();
		isFixed = in.readInt();
		channelType = in.readInt();
	}
}
