/*
 * A parameter object for the recommend call whose two constructors both set the inherited
 * versionName, salt and appId to empty strings.
 */
package com.dravator.basic.dao.model.params;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendPublicCloudParam extends PublicCloudBaseParam {
    public RecommendPublicCloudParam() {
        versionName = "";
        salt = "";
        appId = "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public RecommendPublicCloudParam(Parcel in) {
        versionName = "";
        salt = "";
        appId = "";
    }

    public static final Parcelable.Creator<RecommendPublicCloudParam> CREATOR = new Parcelable.Creator<RecommendPublicCloudParam>() {
        @Override
        public RecommendPublicCloudParam createFromParcel(Parcel in) {
            return new RecommendPublicCloudParam(in);
        }

        @Override
        public RecommendPublicCloudParam[] newArray(int size) {
            return new RecommendPublicCloudParam[size];
        }
    };
}
