/*
 * Extends the list base parameters and adds a JSON url. getMap adds no keys of its own, so the
 * request map holds only what super.getMap() put into the inherited map. jsonUrl travels only
 * through its accessors and the Parcel, where it follows the base data.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class GetGiftListParams extends BaseListParam {

    /**
     * This value never reaches the request map. Only the getter and setter and the parcel carry
     * it.
     */
    private String jsonUrl;

    public String getJsonUrl() {
        return jsonUrl;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Only the base call fills the map here. Overriding this adds nothing beyond returning the
        // inherited map.
        super.getMap();
        return map;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public GetGiftListParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.jsonUrl);
    }

    public GetGiftListParams(Parcel in) {
        super(in);
        this.jsonUrl = in.readString();
    }

    public static final Parcelable.Creator<GetGiftListParams> CREATOR = new Parcelable.Creator<GetGiftListParams>() {
        @Override
        public GetGiftListParams createFromParcel(Parcel source) {
            return new GetGiftListParams(source);
        }

        @Override
        public GetGiftListParams[] newArray(int size) {
            return new GetGiftListParams[size];
        }
    };
}
