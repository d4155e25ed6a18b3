/*
 * Builds a string map of request parameters. getMap starts from the map of the parent
 * CommonParams, adds application, ryredirect and appKey where each is non-empty, then computes an
 * "un" value with SignUtils and adds it last. The three fields also travel through a Parcel after
 * the parent's own data, in the same order in writeToParcel, the Parcel constructor and
 * readFromParcel.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.SignUtils;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;

import java.util.HashMap;

public class O2OLoginParams extends CommonParams {
	public O2OLoginParams(Parcel in) {
		// The parent must read its part first, because writeToParcel writes the parent's data
		// before these three strings.
		super(in);
		this.application = in.readString();
		this.ryredirect = in.readString();
		this.appKey = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<O2OLoginParams> CREATOR = new Parcelable.Creator<O2OLoginParams>() {
		@Override
		public O2OLoginParams createFromParcel(Parcel source) {
			return new O2OLoginParams(source);
		}

		@Override
		public O2OLoginParams[] newArray(int size) {
			return new O2OLoginParams[size];
		}
	};

	public O2OLoginParams() {
	}

	public O2OLoginParams(String appKey) {
		this.appKey = appKey;
	}

	private String application;

	public String getAppKey() {
		return appKey;
	}

	public String getApplication() {
		return application;
	}

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> params = super.getMap();
		// TextUtils.isEmpty treats null and "" alike, so an unset or empty field leaves its key
		// out instead of sending an empty value.
		if (!TextUtils.isEmpty(application)) {
			params.put("application", application);
		}
		if (!TextUtils.isEmpty(ryredirect)) {
			params.put("ryredirect", ryredirect);
		}
		if (!TextUtils.isEmpty(appKey)) {
			params.put("appKey", appKey);
		}
		// signature over a copy of the parameters collected so far
		String un = SignUtils.getSign(new HashMap<String, String>(params));
		// Put after signing, so "un" is not part of the input it was computed from.
		params.put("un", un);
		return params;
	}

	public String getRyredirect() {
		return ryredirect;
	}

	private String ryredirect;
	private String appKey;

	@Override
	public void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		this.application = in.readString();
		this.ryredirect = in.readString();
		this.appKey = in.readString();
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public void setRyredirect(String ryredirect) {
		this.ryredirect = ryredirect;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.application);
		dest.writeString(this.ryredirect);
		dest.writeString(this.appKey);
	}
}
