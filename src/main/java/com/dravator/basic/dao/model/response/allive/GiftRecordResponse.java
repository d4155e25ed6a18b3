/*
 * Returns a list of gift records plus two totals: the gift total and the number of users who sent
 * gifts. Parcelling writes the parent's data, then the typed record list, then both ints, and the
 * Parcel constructor reads in that exact order.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class GiftRecordResponse extends BaseListResponse {
	private List<GiftRecordBean> list;
	private int presentTotal;
	private int sendPresentUserNum;

	public GiftRecordResponse() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public List<GiftRecordBean> getList() {
		return this.list;
	}

	public int getPresentTotal() {
		return presentTotal;
	}

	public int getSendPresentUserNum() {
		return sendPresentUserNum;
	}

	public void setList(List<GiftRecordBean> list) {
		this.list = list;
	}

	public void setPresentTotal(int presentTotal) {
		this.presentTotal = presentTotal;
	}

	public void setSendPresentUserNum(int sendPresentUserNum) {
		this.sendPresentUserNum = sendPresentUserNum;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The list comes before the two ints; reading an int first would consume the list's length
		// prefix instead.
		dest.writeTypedList(this.list);
		dest.writeInt(this.presentTotal);
		dest.writeInt(this.sendPresentUserNum);
	}

	public GiftRecordResponse(Parcel in) {
		super(in);
		// A null list, written as a negative count, comes back here as null.
		this.list = in.createTypedArrayList(GiftRecordBean.CREATOR);
		this.presentTotal = in.readInt();
		this.sendPresentUserNum = in.readInt();
	}

	public static final Creator<GiftRecordResponse> CREATOR = new Creator<GiftRecordResponse>() {
		@Override
		public GiftRecordResponse createFromParcel(Parcel source) {
			return new GiftRecordResponse(source);
		}

		@Override
		public GiftRecordResponse[] newArray(int size) {
			return new GiftRecordResponse[size];
		}
	};
}
