/*
 * Declares no own fields, so its request map and parcel contents are just those of BaseParam.
 */
package com.dravator.basic.dao.model.params.txlive;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the get user im info request.
 */
public class GetUserImInfoParams extends BaseParam {


    public GetUserImInfoParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Passes the base map through with no added keys.
        HashMap<String, String> map = super.getMap();
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the base class writes anything, and the Parcel constructor reads back only that
        // base part.
        super.writeToParcel(dest, flags);
    }

    public GetUserImInfoParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<GetUserImInfoParams> CREATOR = new Parcelable.Creator<GetUserImInfoParams>() {
        @Override
        public GetUserImInfoParams createFromParcel(Parcel source) {
            return new GetUserImInfoParams(source);
        }

        @Override
        public GetUserImInfoParams[] newArray(int size) {
            return new GetUserImInfoParams[size];
        }
    };
}
