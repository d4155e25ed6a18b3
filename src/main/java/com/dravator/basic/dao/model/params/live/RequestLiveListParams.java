/*
 * Adds no parameters of its own. getMap returns the base class's map unchanged, and writeToParcel
 * and the Parcel constructor only delegate, so what the request sends is decided entirely by the
 * base class.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the request live list request.
 */
public class RequestLiveListParams extends BaseParam {


    public RequestLiveListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public RequestLiveListParams(Parcel in) {
        super(in);
    }

    /**
     * Creator that Android uses to unparcel instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<RequestLiveListParams> CREATOR = new Parcelable.Creator<RequestLiveListParams>() {
        @Override
        public RequestLiveListParams createFromParcel(Parcel source) {
            return new RequestLiveListParams(source);
        }

        @Override
        public RequestLiveListParams[] newArray(int size) {
            return new RequestLiveListParams[size];
        }
    };
}
