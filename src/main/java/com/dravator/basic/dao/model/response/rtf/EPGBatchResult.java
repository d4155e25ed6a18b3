/*
 * Pairs a string id with one nested EPGResult and serialises both after the base response fields.
 * The Parcel constructor, readFromParcel and writeToParcel all keep one order: base state, then
 * id, then the nested EPGResult, so changing one of them means changing all three.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class EPGBatchResult extends BaseResponse{
	private String id;
	private EPGResult list;
	
	public EPGBatchResult() {
		super();
	}

	public EPGBatchResult(Parcel in) {
		super(in);
		id = in.readString();
		// The nested EPGResult is looked up with its own class loader so its CREATOR can be found;
		// a null written by writeParcelable is read back as null.
		list = in.readParcelable(EPGResult.class.getClassLoader());
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public EPGResult getList() {
		return list;
	}

	public void setList(EPGResult list) {
		this.list = list;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void readFromParcel(Parcel source) {
		super.readFromParcel(source);
		id = source.readString();
		list = source.readParcelable(EPGResult.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(id);
		dest.writeParcelable(list, flags);
	}

	public static final Parcelable.Creator<EPGBatchResult> CREATOR = new Parcelable.Creator<EPGBatchResult>() {
		@Override
		public EPGBatchResult createFromParcel(Parcel source) {
			return new EPGBatchResult(source);
		}

		@Override
		public EPGBatchResult[] newArray(int size) {
			return new EPGBatchResult[size];
		}
	};
}
