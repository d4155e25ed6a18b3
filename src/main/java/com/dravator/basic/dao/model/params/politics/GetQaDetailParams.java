/*
 * Holds one qaId for a Q&A detail request. getMap adds it to the parent's map, and the Parcelable
 * methods carry it between Android components after the parent's data.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetQaDetailParams extends BaseParam implements Parcelable {

    public static final Creator<GetQaDetailParams> CREATOR = new Creator<GetQaDetailParams>() {
        @Override
        public GetQaDetailParams createFromParcel(Parcel source) {
            return new GetQaDetailParams(source);
        }

        @Override
        public GetQaDetailParams[] newArray(int size) {
            return new GetQaDetailParams[size];
        }
    };
    private String qaId;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * qaId is put without a check, so a never-set id is stored as a null value under "qaId".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("qaId", qaId);
        return map;
    }

    public String getQaId() {
        return qaId;
    }

    public void setQaId(String qaId) {
        this.qaId = qaId;
    }

    /**
     * Parent data first, then qaId; the Parcel constructor relies on this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.qaId);
    }

    public GetQaDetailParams() {
    }

    /**
     * super(in) must consume the parent's data before qaId is read, to stay aligned with
     * writeToParcel.
     */
    public GetQaDetailParams(Parcel in) {
        super(in);
        this.qaId = in.readString();
    }
}
