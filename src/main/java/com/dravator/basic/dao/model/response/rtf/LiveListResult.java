/*
 * Wraps a list of RTFLiveBean items and parcels it after the base response fields, rebuilding the
 * items through RTFLiveBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class LiveListResult extends BaseResponse{
	private List<RTFLiveBean> list;

	public LiveListResult() {
		super();
	}

	public List<RTFLiveBean> getList() {
		return list;
	}

	public void setList(List<RTFLiveBean> list) {
		this.list = list;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(list);
	}

	public static final Parcelable.Creator<LiveListResult> CREATOR = new Parcelable.Creator<LiveListResult>() {
		@Override
		public LiveListResult createFromParcel(Parcel source) {
			return new LiveListResult(source);
		}

		@Override
		public LiveListResult[] newArray(int size) {
			return new LiveListResult[size];
		}
	};

	public LiveListResult(Parcel in) {
		super(in);
		// Must read in write order, base state first and then the typed list; a null list written
		// by writeTypedList is restored as null.
		list = in.createTypedArrayList(RTFLiveBean.CREATOR);
	}
}
