/*
 * Holds whether the user is subscribed, as the int described on the field, and parcels it after
 * the parent's data. The Parcel constructor appears before writeToParcel in the file but reads the
 * same single int from the same position.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class IsSubscribeResponse extends BaseResponse {

	private int isSubscribe; //是否订阅 0未订阅；1已订阅

	public IsSubscribeResponse(){

	}

	public int getIsSubscribe() {
		return isSubscribe;
	}

	public void setIsSubscribe(int isSubscribe) {
		this.isSubscribe = isSubscribe;
	}

	public IsSubscribeResponse(Parcel in) {
		// The int must be read after super(in), from the position right after the parent's data
		// where writeToParcel put it.
		super(in);
		this.isSubscribe = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(this.isSubscribe);
	}

	public static final Creator<IsSubscribeResponse> CREATOR = new Creator<IsSubscribeResponse>() {
		@Override
		public IsSubscribeResponse createFromParcel(Parcel source) {
			return new IsSubscribeResponse(source);
		}

		@Override
		public IsSubscribeResponse[] newArray(int size) {
			return new IsSubscribeResponse[size];
		}
	};
}
