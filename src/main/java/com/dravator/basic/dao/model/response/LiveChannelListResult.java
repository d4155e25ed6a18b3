/*
 * Wraps a response whose payload is a list of LiveChannelListBean. Its Parcel form is
 * BaseResponse's fields followed by that list as a typed list. It can be read back by CREATOR
 * through the Parcel constructor, or by readFromParcel on an existing object.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class LiveChannelListResult extends BaseResponse implements Parcelable {

	private List<LiveChannelListBean> list;

	public void setList(List<LiveChannelListBean> list) {
		this.list = list;
	}

	public List<LiveChannelListBean> getList() {
		return list;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void readFromParcel(Parcel source) {
		super.readFromParcel(source);
		// Replaces the current list with a new list built by LiveChannelListBean.CREATOR. It is
		// null if the written list was null.
		list = source.createTypedArrayList(LiveChannelListBean.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(list);
	}

	public LiveChannelListResult() {

	}


	public static final Creator<LiveChannelListResult> CREATOR = new Creator<LiveChannelListResult>() {
		@Override
		public LiveChannelListResult createFromParcel(Parcel source) {
			return new LiveChannelListResult(source);
		}

		@Override
		public LiveChannelListResult[] newArray(int size) {
			return new LiveChannelListResult[size];
		}
	};

	public LiveChannelListResult(Parcel in) {
		super(in);
		list = in.createTypedArrayList(LiveChannelListBean.CREATOR);
	}
}
