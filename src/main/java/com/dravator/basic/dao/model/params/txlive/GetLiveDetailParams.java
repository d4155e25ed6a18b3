/*
 * Adds nothing to BaseParam: its map entries and its parceled form are exactly those of the base
 * class.
 */
package com.dravator.basic.dao.model.params.txlive;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the get live detail request.
 */
public class GetLiveDetailParams extends BaseParam {


    public GetLiveDetailParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // No entries are added, so the caller receives the base map as it was built.
        HashMap<String, String> map = super.getMap();
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only BaseParam's fields, and the Parcel constructor reads back only those same
        // fields.
        super.writeToParcel(dest, flags);
    }

    public GetLiveDetailParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<GetLiveDetailParams> CREATOR = new Parcelable.Creator<GetLiveDetailParams>() {
        @Override
        public GetLiveDetailParams createFromParcel(Parcel source) {
            return new GetLiveDetailParams(source);
        }

        @Override
        public GetLiveDetailParams[] newArray(int size) {
            return new GetLiveDetailParams[size];
        }
    };
}
