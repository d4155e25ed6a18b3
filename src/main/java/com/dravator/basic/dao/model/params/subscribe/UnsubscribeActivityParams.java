/*
 * Packs a user id and a content id for an unsubscribe request: getMap adds both under fixed keys
 * to the inherited map, and the parcel methods carry them after the base data in the order userId,
 * contentId.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class UnsubscribeActivityParams extends BaseParam {

    private String userId;
    private String contentId;

    public UnsubscribeActivityParams() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // No null or empty check is made; both keys are put every time, with a null value for an
        // unset id.
        map.put("userId", userId);
        map.put("contentId", contentId);
        return map;
    }

    public String getUserId() {
        return userId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its part first, so the constructor must call super(in) before
        // reading these two strings.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.contentId);
    }

    public UnsubscribeActivityParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.contentId = in.readString();
    }

    /**
     * Each call to createFromParcel builds a new instance through the Parcel constructor, which
     * reads the fields in write order.
     */
    public static final Parcelable.Creator<UnsubscribeActivityParams> CREATOR = new Parcelable.Creator<UnsubscribeActivityParams>() {
        @Override
        public UnsubscribeActivityParams createFromParcel(Parcel source) {
            return new UnsubscribeActivityParams(source);
        }

        @Override
        public UnsubscribeActivityParams[] newArray(int size) {
            return new UnsubscribeActivityParams[size];
        }
    };
}
