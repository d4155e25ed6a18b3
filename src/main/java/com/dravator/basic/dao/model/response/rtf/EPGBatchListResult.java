/*
 * Wraps a list of EPGBatchResult entries so it can cross Android parcels. The base response state
 * is always written and read before the list. The list itself is encoded as a typed list and
 * rebuilt through EPGBatchResult.CREATOR.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class EPGBatchListResult extends BaseResponse{

	private List<EPGBatchResult> list;

	public EPGBatchListResult() {
		super();
	}

	public List<EPGBatchResult> getList() {
		return list;
	}

	public void setList(List<EPGBatchResult> list) {
		this.list = list;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void readFromParcel(Parcel source) {
		super.readFromParcel(source);
		// Replaces the current list with a newly built one, so this must mirror writeToParcel
		// exactly: base fields first, then the typed list.
		list = source.createTypedArrayList(EPGBatchResult.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(list);
	}

	public static final Parcelable.Creator<EPGBatchListResult> CREATOR = new Parcelable.Creator<EPGBatchListResult>() {
		@Override
		public EPGBatchListResult createFromParcel(Parcel source) {
			return new EPGBatchListResult(source);
		}

		@Override
		public EPGBatchListResult[] newArray(int size) {
			return new EPGBatchListResult[size];
		}
	};

	/**
	 * Uses the same layout as readFromParcel; a list written as null comes back as null.
	 */
	public EPGBatchListResult(Parcel in) {
		super(in);
		list = in.createTypedArrayList(EPGBatchResult.CREATOR);
	}
}
