/*
 * Builds the parameters for cancelling collected content: a content ids string and an optional
 * numeric content type. getMap flattens them, and Parcel carries both after the base fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CancelCollectParams extends BaseParam {
    /**
     * Sent under the plural key contentIds. The setter and constructor parameters are named
     * contentId, but they store into this same field.
     */
    private String contentIds;
    private int contentType;

    public String getContentIds() {
        return contentIds;
    }

    public void setContentIds(String contentId) {
        this.contentIds = contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentIds", contentIds);
        // A type of 0 adds no key, so passing 0 to the constructor omits contentType from the
        // request.
        if (contentType != 0) {
            map.put("contentType", String.valueOf(contentType));
        }
        return map;
    }

    public static final Parcelable.Creator<CancelCollectParams> CREATOR = new Parcelable.Creator<CancelCollectParams>() {
        @Override
        public CancelCollectParams createFromParcel(Parcel source) {
            return new CancelCollectParams(source);
        }

        @Override
        public CancelCollectParams[] newArray(int size) {
            return new CancelCollectParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentIds);
        dest.writeInt(this.contentType);
    }

    /**
     * The only constructors take either the ids and type or a Parcel. Callers must supply both
     * values up front.
     */
    public CancelCollectParams(String contentId, int contentType) {
        this.contentIds = contentId;
        this.contentType = contentType;
    }

    /**
     * Reads base fields, then contentIds, then contentType. readFromParcel below follows the same
     * order.
     */
    public CancelCollectParams(Parcel in) {
        super(in);
        this.contentIds = in.readString();
        this.contentType = in.readInt();
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        contentIds = source.readString();
        contentType = source.readInt();
    }
}
