/*
 * Carries a single NewsDepDpResult under the JSON key "data" on top of a BaseResponse. When
 * parcelled it writes the base fields and then that object, and the Parcel constructor reads them
 * back in the same order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.solmelio.gansu.dao.model.response.news.NewsDepDpResult;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.manager.InternalDataAdapter;

public class GzBankDepPdResult extends BaseResponse implements Parcelable {

    @SerializedName("data")
    @JsonAdapter(InternalDataAdapter.class)
    private NewsDepDpResult data;

    public NewsDepDpResult getData() {
        return data;
    }

    public void setData(NewsDepDpResult data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public GzBankDepPdResult() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the object's class name before its contents and writes a null
        // marker for a null field. readParcelable uses NewsDepDpResult's class loader to find that
        // class again, and it returns null for the marker.
        dest.writeParcelable(this.data, flags);
    }

    public GzBankDepPdResult(Parcel in) {
        super(in);
        this.data = in.readParcelable(NewsDepDpResult.class.getClassLoader());
    }

    public static final Creator<GzBankDepPdResult> CREATOR = new Creator<GzBankDepPdResult>() {
        @Override
        public GzBankDepPdResult createFromParcel(Parcel source) {
            return new GzBankDepPdResult(source);
        }

        @Override
        public GzBankDepPdResult[] newArray(int size) {
            return new GzBankDepPdResult[size];
        }
    };
}
