/*
 * Holds one content id for a content visit request. getMap adds that id to the parent's map, and
 * the Parcelable methods carry it between components. The parent's parcelled data always comes
 * before contentId.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddContentVisitParams extends BaseParam implements Parcelable{

    public static final Creator<AddContentVisitParams> CREATOR = new Creator<AddContentVisitParams>() {
        @Override
        public AddContentVisitParams createFromParcel(Parcel source) {
            return new AddContentVisitParams(source);
        }

        @Override
        public AddContentVisitParams[] newArray(int size) {
            return new AddContentVisitParams[size];
        }
    };
    private String contentId;

    public AddContentVisitParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parent data, then contentId. The Parcel constructor reads the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
    }

    /**
     * Consumes the parent's data through super(in) before reading contentId, keeping the read
     * order aligned with writeToParcel.
     */
    public AddContentVisitParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
    }

    public String getContentId() {
        return contentId;
    }

    /**
     * contentId is put as is, including null, so the key appears in every map.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        return map;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

}
