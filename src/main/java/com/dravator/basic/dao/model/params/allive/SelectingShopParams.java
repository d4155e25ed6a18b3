/*
 * Holds the content id and media id used when a product is chosen for explanation. getMap adds
 * both as strings after the parent's step. writeToParcel writes the parent's data and then both
 * ids, and the Parcel constructor reads them back in that same order.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 选择商品解读
 */

public class SelectingShopParams extends BaseParam {
    private String contentId;//内容ID
    private String mediaId;//媒体ID


    public SelectingShopParams() {
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Unset ids go into the map as null values rather than being left out.
        super.getMap();
        this.map.put("contentId", contentId);
        this.map.put("mediaId", mediaId);
        return this.map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // contentId comes before mediaId; the Parcel constructor relies on this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.mediaId);
    }

    /**
     * Reads in the same order as writeToParcel, parent first.
     */
    public SelectingShopParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.mediaId = in.readString();
    }

    /**
     * Android's Parcelable machinery uses this field to rebuild the object through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<SelectingShopParams> CREATOR = new Parcelable.Creator<SelectingShopParams>() {
        @Override
        public SelectingShopParams createFromParcel(Parcel source) {
            return new SelectingShopParams(source);
        }

        @Override
        public SelectingShopParams[] newArray(int size) {
            return new SelectingShopParams[size];
        }
    };
}
