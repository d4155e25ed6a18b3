/*
 * Wraps one id for a comment-list request: getMap puts it under the key "id" in the inherited map,
 * and the parcel methods copy it after the base class data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RequestMCommentListParams extends BaseParam {

    private String id;

    public RequestMCommentListParams() {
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
        // The inherited map receives the entry, so an "id" key already placed there is
        // overwritten; a null id is kept as a null value.
        super.getMap();
        map.put("id", id);
        return map;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data is written first and the Parcel constructor reads in the same order, so a new
        // field must be added at the same place in both.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    public RequestMCommentListParams(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    public static final Parcelable.Creator<RequestMCommentListParams> CREATOR = new Parcelable.Creator<RequestMCommentListParams>() {
        @Override
        public RequestMCommentListParams createFromParcel(Parcel source) {
            return new RequestMCommentListParams(source);
        }

        @Override
        public RequestMCommentListParams[] newArray(int size) {
            return new RequestMCommentListParams[size];
        }
    };
}
