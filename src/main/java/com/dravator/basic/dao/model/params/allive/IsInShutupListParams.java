/*
 * Carries one media id for the shut-up list request. getMap adds it to the inherited map after
 * super.getMap() and returns that map. The id round-trips through a Parcel after the base data,
 * and CREATOR rebuilds instances through the Parcel constructor.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class IsInShutupListParams extends BaseParam {

    private String mediaId;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The id is put even when null, so an unset media id reaches the map as a null value under
        // this key.
        map.put("mediaId", mediaId);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public IsInShutupListParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
    }

    public IsInShutupListParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
    }

    public static final Parcelable.Creator<IsInShutupListParams> CREATOR = new Parcelable.Creator<IsInShutupListParams>() {
        @Override
        public IsInShutupListParams createFromParcel(Parcel source) {
            return new IsInShutupListParams(source);
        }

        @Override
        public IsInShutupListParams[] newArray(int size) {
            return new IsInShutupListParams[size];
        }
    };
}
