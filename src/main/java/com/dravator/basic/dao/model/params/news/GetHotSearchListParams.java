/*
 * Holds the request parameters for a hot-search list: a platform id and an item count, on top of
 * the fields inherited from RecommendPublicCloudParam. getMap flattens them into the inherited
 * string map. The Parcel constructor, reached through CREATOR, rebuilds an instance from what
 * writeToParcel wrote.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.RecommendPublicCloudParam;

import java.util.HashMap;

public class GetHotSearchListParams extends RecommendPublicCloudParam {

    private String platformId;

    private int itemNumber;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppId() {
        return appId;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    @Override
    public HashMap<String, String> getMap() {
        // This class's own entries go into the inherited map first, and super.getMap() runs
        // afterwards. The same map object is returned, with itemNumber as decimal text, so 20
        // becomes "20".
        map.put("platformId", platformId);
        map.put("itemNumber", String.valueOf(itemNumber));
        super.getMap();
        return map;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }


    public GetHotSearchListParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields are written first, then platformId, then itemNumber. The Parcel
        // constructor must read them back in exactly this order, or values land in the wrong
        // fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeInt(this.itemNumber);
    }

    public GetHotSearchListParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.itemNumber = in.readInt();
    }

    public static final Parcelable.Creator<GetHotSearchListParams> CREATOR = new Parcelable.Creator<GetHotSearchListParams>() {
        @Override
        public GetHotSearchListParams createFromParcel(Parcel source) {
            return new GetHotSearchListParams(source);
        }

        @Override
        public GetHotSearchListParams[] newArray(int size) {
            return new GetHotSearchListParams[size];
        }
    };
}
