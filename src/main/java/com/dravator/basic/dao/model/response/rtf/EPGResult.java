/*
 * Carries a channel name, a long liveSt value, a date string and a list of EPGBean entries, all
 * parcelled after the base response fields. The Parcel constructor reads in the same order
 * writeToParcel writes: base state, channelName, liveSt, dateTime, then the typed EPGBean list.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class EPGResult extends BaseResponse {

	private String channelName;
	private long liveSt;
	private String dateTime;
	private List<EPGBean> list;

	public EPGResult() {
	}

	public String getChannelName() {
		return channelName;
	}

	public String getDateTime() {
		return dateTime;
	}

	public List<EPGBean> getList() {
		return list;
	}

	public long getLiveSt() {
		return liveSt;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public void setList(List<EPGBean> list) {
		this.list = list;
	}

	public void setLiveSt(long liveSt) {
		this.liveSt = liveSt;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public EPGResult(Parcel in) {
		super(in);
		channelName = in.readString();
		liveSt = in.readLong();
		dateTime = in.readString();
		// createTypedArrayList rebuilds each element with EPGBean.CREATOR; a list written as null
		// is restored as null.
		list = in.createTypedArrayList(EPGBean.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(channelName);
		dest.writeLong(liveSt);
		dest.writeString(dateTime);
		dest.writeTypedList(list);
	}

	public static final Parcelable.Creator<EPGResult> CREATOR = new Parcelable.Creator<EPGResult>() {
		@Override
		public EPGResult createFromParcel(Parcel source) {
			return new EPGResult(source);
		}

		@Override
		public EPGResult[] newArray(int size) {
			return new EPGResult[size];
		}
	};

}
