/*
 * Holds one id for a push URL request, sent as "id" through getMap and carried through a parcel
 * after the base fields, in the order the Parcel constructor reads it back.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RequestPushUrlParams extends BaseParam {

    private String id;

    public RequestPushUrlParams() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    @Override
    public HashMap<String, String> getMap() {
        // super.getMap() runs first and its result is discarded; only the inherited map field is
        // filled and returned.
        super.getMap();
        map.put("id", id);
        return map;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, and readString in the constructor then returns null, so
        // an unset id round-trips as null.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    public RequestPushUrlParams(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    public static final Parcelable.Creator<RequestPushUrlParams> CREATOR = new Parcelable.Creator<RequestPushUrlParams>() {
        @Override
        public RequestPushUrlParams createFromParcel(Parcel source) {
            return new RequestPushUrlParams(source);
        }

        @Override
        public RequestPushUrlParams[] newArray(int size) {
            return new RequestPushUrlParams[size];
        }
    };
}
