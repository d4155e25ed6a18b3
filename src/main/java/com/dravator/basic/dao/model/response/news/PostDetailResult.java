/*
 * Adds one CityPostBean to the fields of BaseResponse and parcels it after the superclass data.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.city.CityPostBean;

public class PostDetailResult extends BaseResponse {

    private CityPostBean obj;

    public void setObj(CityPostBean obj) {
        this.obj = obj;
    }

    public CityPostBean getObj() {
        return obj;
    }

    public PostDetailResult() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go before obj, and both readFromParcel and the Parcel constructor read
        // the superclass part first to match.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.obj, flags);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Mirrors the Parcel constructor below. obj comes back null if a null was written.
        this.obj = source.readParcelable(CityPostBean.class.getClassLoader());
    }

    public PostDetailResult(Parcel in) {
        super(in);
        // Called by CREATOR, and must stay in step with readFromParcel.
        this.obj = in.readParcelable(CityPostBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PostDetailResult> CREATOR = new Parcelable.Creator<PostDetailResult>() {
        @Override
        public PostDetailResult createFromParcel(Parcel source) {
            return new PostDetailResult(source);
        }

        @Override
        public PostDetailResult[] newArray(int size) {
            return new PostDetailResult[size];
        }
    };
}
