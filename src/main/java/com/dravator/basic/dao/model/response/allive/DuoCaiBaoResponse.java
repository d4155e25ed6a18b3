/*
 * Carries a response whose payload is a DuoCaiBaoBean, plus an extra encryptData string, and makes
 * both types Parcelable. writeToParcel, readFromParcel and the Parcel constructor all hand off to
 * the parent first and then handle encryptData. The nested bean serializes its own two strings on
 * its own, in a fixed order of its own.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.ObjResponse;

public class DuoCaiBaoResponse extends ObjResponse<DuoCaiBaoResponse.DuoCaiBaoBean> {

	private String encryptData;

	public String getEncryptData() {
		return encryptData;
	}

	public void setEncryptData(String encryptData) {
		this.encryptData = encryptData;
	}

	public DuoCaiBaoResponse() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void readFromParcel(Parcel source) {
		super.readFromParcel(source);
		this.encryptData = source.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.encryptData);
	}

	@Override
	public String toString() {
		return "DuoCaiBaoResponse{" +
				"encryptData='" + encryptData + '\'' +
				", msg='" + msg + '\'' +
				", status=" + status +
				", _response='" + _response + '\'' +
				", _responseCode=" + _responseCode +
				", _success=" + _success +
				'}';
	}

	public DuoCaiBaoResponse(Parcel in) {
		// Same order as writeToParcel: the parent's fields and obj, then encryptData.
		super(in);
		this.encryptData = in.readString();
	}

	public static final Creator<DuoCaiBaoResponse> CREATOR = new Creator<DuoCaiBaoResponse>() {
		@Override
		public DuoCaiBaoResponse createFromParcel(Parcel source) {
			return new DuoCaiBaoResponse(source);
		}

		@Override
		public DuoCaiBaoResponse[] newArray(int size) {
			return new DuoCaiBaoResponse[size];
		}
	};

	/**
	 * Payload type with two strings; it has its own CREATOR, so it can be rebuilt from a Parcel on
	 * its own.
	 */
	public static class DuoCaiBaoBean implements Parcelable {
		private String authUrl;
		private String bizId;

		public DuoCaiBaoBean() {
		}

		public String getAuthUrl() {
			return authUrl;
		}

		public String getBizId() {
			return bizId;
		}

		public void setAuthUrl(String authUrl) {
			this.authUrl = authUrl;
		}

		public void setBizId(String bizId) {
			this.bizId = bizId;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public String toString() {
			return "DuoCaiBaoBean{" +
					"authUrl='" + authUrl + '\'' +
					", bizId='" + bizId + '\'' +
					'}';
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// bizId is written before authUrl, which is the reverse of declaration order. The
			// Parcel constructor reads in this same order, so swapping only one side would put
			// each value into the other field.
			dest.writeString(this.bizId);
			dest.writeString(this.authUrl);
		}

		public DuoCaiBaoBean(Parcel in) {
			this.bizId = in.readString();
			this.authUrl = in.readString();
		}

		public static final Creator<DuoCaiBaoBean> CREATOR = new Creator<DuoCaiBaoBean>() {
			@Override
			public DuoCaiBaoBean createFromParcel(Parcel in) {
				return new DuoCaiBaoBean(in);
			}

			@Override
			public DuoCaiBaoBean[] newArray(int size) {
				return new DuoCaiBaoBean[size];
			}
		};
	}

}
