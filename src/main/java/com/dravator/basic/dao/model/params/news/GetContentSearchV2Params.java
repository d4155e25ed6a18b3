/*
 * Adds channel ids and a start and end date to the base list paging for a content search request.
 * getMap sends each of the three only when it is non-empty. The parcel constructor reads them,
 * after the base fields, in the order writeToParcel writes them.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class GetContentSearchV2Params extends BaseListParam implements Parcelable {
    public String channelIds;


    private String startDate;
    private String endDate;


    public GetContentSearchV2Params() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public GetContentSearchV2Params(Parcel in) {
        super(in);
        channelIds = in.readString();
        startDate = in.readString();
        endDate = in.readString();
    }

    /**
     * Android uses this field to recreate instances from a Parcel, through the constructor above.
     */
    public static final Parcelable.Creator<GetContentSearchV2Params> CREATOR = new Parcelable.Creator<GetContentSearchV2Params>() {
        @Override
        public GetContentSearchV2Params createFromParcel(Parcel in) {
            return new GetContentSearchV2Params(in);
        }

        @Override
        public GetContentSearchV2Params[] newArray(int size) {
            return new GetContentSearchV2Params[size];
        }
    };

    public String getChannelIds() {
        return channelIds;
    }

    public void setChannelIds(String channelIds) {
        this.channelIds = channelIds;
    }



    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }



    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // TextUtils.isEmpty treats null and "" alike. A search with no date range therefore sends
        // neither startDate nor endDate, and a start date alone sends only startDate.
        if (!TextUtils.isEmpty(channelIds)) {
            map.put("channelIds", channelIds);
        }

        if (!TextUtils.isEmpty(startDate)) {
            map.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("endDate", endDate);
        }

        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, and the constructor reads channelIds, startDate and endDate in
        // this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelIds);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
    }
}
