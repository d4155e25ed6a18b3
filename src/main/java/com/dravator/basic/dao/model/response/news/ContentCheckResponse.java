/*
 * Carries a list of strings with a BaseResponse and parcels that list after the base part.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ContentCheckResponse extends BaseResponse {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeStringList writes -1 for a null list, and createStringArrayList in the Parcel
        // constructor turns that back into null, so a null list stays null after a round trip.
        dest.writeStringList(this.list);
    }

    public ContentCheckResponse(Parcel in) {
        super(in);
        this.list = in.createStringArrayList();
    }

    public static final Creator<ContentCheckResponse> CREATOR = new Creator<ContentCheckResponse>() {
        @Override
        public ContentCheckResponse createFromParcel(Parcel in) {
            return new ContentCheckResponse(in);
        }

        @Override
        public ContentCheckResponse[] newArray(int size) {
            return new ContentCheckResponse[size];
        }
    };
}
