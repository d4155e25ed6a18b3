/*
 * Holds the type value for a code list request. getMap sends it as the single extra map entry, and
 * the class is parcelled with its parent's data first.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetCodeListParams extends BaseParam implements Parcelable {

    public static final Creator<GetCodeListParams> CREATOR = new Creator<GetCodeListParams>() {
        @Override
        public GetCodeListParams createFromParcel(Parcel source) {
            return new GetCodeListParams(source);
        }

        @Override
        public GetCodeListParams[] newArray(int size) {
            return new GetCodeListParams[size];
        }
    };
    /**
     * Default sent when setType is never called; setting null instead sends a null value under
     * "type".
     */
    private String type="COMPLAIN";

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("type", type);
        return map;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Parent data, then type; the Parcel constructor reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
    }

    public GetCodeListParams() {
    }

    /**
     * A type parcelled as null is restored as null, not as the field's default value.
     */
    public GetCodeListParams(Parcel in) {
        super(in);
        this.type = in.readString();
    }
}
