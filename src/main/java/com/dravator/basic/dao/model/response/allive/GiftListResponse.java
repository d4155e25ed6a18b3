/*
 * Wraps a list of gifts and carries it through Parcels. The nested GiftBean holds gift descriptors
 * (ids, icon, name, value, score, type, creation time) together with select, count, groupCount,
 * cost, connect and freeGiftCount, which are set through setters. All fifteen fields are
 * parcelled. The response writes the parent's data and then the typed list, and reads them back in
 * that order.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class GiftListResponse extends BaseListResponse {
	/**
	 * A null list survives parcelling as null: writeTypedList records a negative length, and
	 * createTypedArrayList returns null for it.
	 */
	private List<GiftBean> list;

	public GiftListResponse() {
	}

	public List<GiftBean> getList() {
		return list;
	}

	public void setList(List<GiftBean> list) {
		this.list = list;
	}

	/**
	 * Every field is either a primitive or an immutable String, so a clone can be changed without
	 * affecting the original.
	 */
	public static class GiftBean implements Parcelable, Cloneable {
		private long createTime;
		private int monetaryValue;
		private int presentScore;
		private String siteId;
		private String id;
		private int presentType;
		private String presentIcon;
		private String presentId;
		private String presentName;
		private boolean select;
		private int groupCount;
		private int count;
		private int cost;
		private boolean connect;
		private int freeGiftCount;

		public GiftBean() {
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			// Object.clone copies fields one by one. GiftBean implements Cloneable, so the
			// declared CloneNotSupportedException is not thrown for it; the override also makes
			// clone public.
			return super.clone();
		}

		public int getCost() {
			return this.cost;
		}

		public int getCount() {
			return this.count;
		}

		public long getCreateTime() {
			return this.createTime;
		}

		public int getFreeGiftCount() {
			return this.freeGiftCount;
		}

		public int getGroupCount() {
			return this.groupCount;
		}

		public String getId() {
			return this.id;
		}

		public int getMonetaryValue() {
			return this.monetaryValue;
		}

		public String getPresentIcon() {
			return this.presentIcon;
		}

		public String getPresentId() {
			return this.presentId;
		}

		public String getPresentName() {
			return this.presentName;
		}

		public int getPresentScore() {
			return this.presentScore;
		}

		public int getPresentType() {
			return this.presentType;
		}

		public String getSiteId() {
			return this.siteId;
		}

		public boolean isConnect() {
			return this.connect;
		}

		public boolean isSelect() {
			return this.select;
		}

		public void setConnect(boolean connect) {
			this.connect = connect;
		}

		public void setCost(int cost) {
			this.cost = cost;
		}

		public void setCount(int count) {
			this.count = count;
		}

		public void setCreateTime(long createTime) {
			this.createTime = createTime;
		}

		public void setFreeGiftCount(int freeGiftCount) {
			this.freeGiftCount = freeGiftCount;
		}

		public void setGroupCount(int groupCount) {
			this.groupCount = groupCount;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setMonetaryValue(int monetaryValue) {
			this.monetaryValue = monetaryValue;
		}

		public void setPresentIcon(String presentIcon) {
			this.presentIcon = presentIcon;
		}

		public void setPresentId(String presentId) {
			this.presentId = presentId;
		}

		public void setPresentName(String presentName) {
			this.presentName = presentName;
		}

		public void setPresentScore(int presentScore) {
			this.presentScore = presentScore;
		}

		public void setPresentType(int presentType) {
			this.presentType = presentType;
		}

		public void setSelect(boolean select) {
			this.select = select;
		}

		public void setSiteId(String siteId) {
			this.siteId = siteId;
		}

		@Override
		public String toString() {
			return "GiftBean{" +
					 "createTime=" + createTime +
					 ", monetaryValue=" + monetaryValue +
					 ", presentScore=" + presentScore +
					 ", siteId='" + siteId + '\'' +
					 ", id='" + id + '\'' +
					 ", presentType=" + presentType +
					 ", presentIcon='" + presentIcon + '\'' +
					 ", presentId='" + presentId + '\'' +
					 ", presentName='" + presentName + '\'' +
					 ", select=" + select +
					 ", groupCount=" + groupCount +
					 ", count=" + count +
					 ", cost=" + cost +
					 ", connect=" + connect +
					 ", freeGiftCount=" + freeGiftCount +
					 '}';
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// This order is the parcel format. The Parcel constructor reads the same fifteen
			// values in the same order, and createTime is the only long, so moving it would
			// misread eight bytes of neighbouring data.
			dest.writeLong(this.createTime);
			dest.writeInt(this.monetaryValue);
			dest.writeInt(this.presentScore);
			dest.writeString(this.siteId);
			dest.writeString(this.id);
			dest.writeInt(this.presentType);
			dest.writeString(this.presentIcon);
			dest.writeString(this.presentId);
			dest.writeString(this.presentName);
			// Each flag is written as a byte, 1 for true and 0 for false.
			dest.writeByte(this.select ? (byte) 1 : (byte) 0);
			dest.writeInt(this.groupCount);
			dest.writeInt(this.count);
			dest.writeInt(this.cost);
			dest.writeByte(this.connect ? (byte) 1 : (byte) 0);
			dest.writeInt(this.freeGiftCount);
		}

		public GiftBean(Parcel in) {
			this.createTime = in.readLong();
			this.monetaryValue = in.readInt();
			this.presentScore = in.readInt();
			this.siteId = in.readString();
			this.id = in.readString();
			this.presentType = in.readInt();
			this.presentIcon = in.readString();
			this.presentId = in.readString();
			this.presentName = in.readString();
			// Any non-zero byte reads as true, matching the 1 or 0 written for select and connect.
			this.select = in.readByte() != 0;
			this.groupCount = in.readInt();
			this.count = in.readInt();
			this.cost = in.readInt();
			this.connect = in.readByte() != 0;
			this.freeGiftCount = in.readInt();
		}

		public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() {
			@Override
			public GiftBean createFromParcel(Parcel source) {
				return new GiftBean(source);
			}

			@Override
			public GiftBean[] newArray(int size) {
				return new GiftBean[size];
			}
		};
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parent data goes first and the list second, matching the Parcel constructor below.
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.list);
	}

	public GiftListResponse(Parcel in) {
		super(in);
		// Each element is rebuilt through GiftBean's Parcel constructor into a new ArrayList.
		this.list = in.createTypedArrayList(GiftBean.CREATOR);
	}

	public static final Creator<GiftListResponse> CREATOR = new Creator<GiftListResponse>() {
		@Override
		public GiftListResponse createFromParcel(Parcel source) {
			return new GiftListResponse(source);
		}

		@Override
		public GiftListResponse[] newArray(int size) {
			return new GiftListResponse[size];
		}
	};
}
