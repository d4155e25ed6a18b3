/*
 * Carries the content, user and media ids of a request that cancels a media collection. getMap
 * adds the ids to the base class's field map for sending. writeToParcel, the Parcel constructor
 * and CREATOR pass the object between Android components, so the order written after the base
 * fields must match the order read.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the cancel media collection request.
 */
public class CancelMediaCollectionParams extends BaseParam {

    private String contentId;
    private String mediaId;

    public CancelMediaCollectionParams() {
    }

    /**
     * Also sets userId, a field inherited from BaseParam, next to the two ids this class declares.
     */
    public CancelMediaCollectionParams(String contentId, String userId, String mediaId) {
        this.contentId = contentId;
        this.userId = userId;
        this.mediaId = mediaId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        // A null id is stored as a null value because HashMap accepts null values.
        map.put("contentId", contentId);
        map.put("mediaId", mediaId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // These are written after the base fields, and the Parcel constructor reads them back in
        // the same order; swapping either side swaps contentId and mediaId.
        dest.writeString(this.contentId);
        dest.writeString(this.mediaId);
    }

    public CancelMediaCollectionParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.mediaId = in.readString();
    }

    public static final Parcelable.Creator<CancelMediaCollectionParams> CREATOR = new Parcelable.Creator<CancelMediaCollectionParams>() {
        @Override
        public CancelMediaCollectionParams createFromParcel(Parcel source) {
            return new CancelMediaCollectionParams(source);
        }

        @Override
        public CancelMediaCollectionParams[] newArray(int size) {
            return new CancelMediaCollectionParams[size];
        }
    };
}
