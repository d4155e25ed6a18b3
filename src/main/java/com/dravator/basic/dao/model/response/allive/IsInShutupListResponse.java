/*
 * Carries one int flag, inShutup, on top of the parent list response. It parcels the flag after
 * the parent's data in both directions.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseListResponse;

public class IsInShutupListResponse extends BaseListResponse {
	/**
	 * Stored as an int, not a boolean, and not interpreted in this class; it stays 0 until it is
	 * set or read from a Parcel.
	 */
	private int inShutup;

	public IsInShutupListResponse() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public int getInShutup() {
		return inShutup;
	}

	public void setInShutup(int inShutup) {
		this.inShutup = inShutup;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(this.inShutup);
	}

	public IsInShutupListResponse(Parcel in) {
		super(in);
		this.inShutup = in.readInt();
	}

	public static final Creator<IsInShutupListResponse> CREATOR = new Creator<IsInShutupListResponse>() {
		@Override
		public IsInShutupListResponse createFromParcel(Parcel source) {
			return new IsInShutupListResponse(source);
		}

		@Override
		public IsInShutupListResponse[] newArray(int size) {
			return new IsInShutupListResponse[size];
		}
	};
}
