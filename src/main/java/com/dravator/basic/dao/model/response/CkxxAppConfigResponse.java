/*
 * Holds the appKey and appSecret strings from a configuration response and passes them through a
 * Parcel after BaseResponse's fields. writeToParcel writes the key before the secret, and both
 * readFromParcel and the Parcel constructor read them in that order. Swapping either pair would
 * hand the key back as the secret.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 走访信息发表-获取用户APP  key 和  secret
 */

public class CkxxAppConfigResponse extends BaseResponse {


	/**
	 * appKey : <APP_KEY>
	 * appSecret : <APP_SECRET>
	 */

	private String appKey;
	private String appSecret;

	public String getAppKey() {
		return appKey;
	}

	public String getAppSecret() {
		return appSecret;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setAppSecret(String appSecret) {
		this.appSecret = appSecret;
	}

	public static final Parcelable.Creator<CkxxAppConfigResponse> CREATOR = new Parcelable.Creator<CkxxAppConfigResponse>() {
		@Override
		public CkxxAppConfigResponse createFromParcel(Parcel source) {
			return new CkxxAppConfigResponse(source);
		}

		@Override
		public CkxxAppConfigResponse[] newArray(int size) {
			return new CkxxAppConfigResponse[size];
		}
	};

	public CkxxAppConfigResponse() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Fills an existing object instead of creating one through CREATOR. The base fields must be
	 * consumed first, as the super call does here.
	 */
	@Override
	public void readFromParcel(Parcel source) {
		super.readFromParcel(source);
		appKey = source.readString();
		appSecret = source.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(appKey);
		dest.writeString(appSecret);
	}

	public CkxxAppConfigResponse(Parcel in) {
		super(in);
		appKey = in.readString();
		appSecret = in.readString();
	}
}
