/*
 * Carries a list of RankModilarData items on top of the BaseResponse fields and parcels it. The
 * base part goes first and the list second, in both writeToParcel and the Parcel constructor.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class TownListResponse extends BaseResponse {
    private List<RankModilarData> list;

    public List<RankModilarData> getList() {
        return list;
    }

    public void setList(List<RankModilarData> list) {
        this.list = list;
    }

    public static final Parcelable.Creator<TownListResponse> CREATOR = new Parcelable.Creator<TownListResponse>() {
        @Override
        public TownListResponse createFromParcel(Parcel in) {
            return new TownListResponse(in);
        }

        @Override
        public TownListResponse[] newArray(int i) {
            return new TownListResponse[i];
        }
    };

    public TownListResponse() {
    }

    public TownListResponse(Parcel in) {
        super(in);
        // createTypedArrayList builds each element through RankModilarData.CREATOR and returns
        // null when a null list was written, so list may be null after unparceling.
        list = in.createTypedArrayList(RankModilarData.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(list);
    }
}
