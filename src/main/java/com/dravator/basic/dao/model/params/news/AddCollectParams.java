/*
 * Builds the request parameters for collecting one content item: a content id and an optional
 * numeric content type. getMap flattens them into a string map for the request. The same two
 * fields also travel through Parcel, after the base class's fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddCollectParams extends BaseParam {
    private String contentId;
    private int contentType;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call's return value is discarded. The keys below go into the inherited map
        // field, and that field is what this method returns.
        super.getMap();
        map.put("contentId", contentId);
        // A contentType of 0 (the int default, used when the setter was never called) adds no key.
        // A value such as 3 is sent as "3".
        if (contentType != 0) {
            map.put("contentType", String.valueOf(contentType));
        }
        return map;
    }

    public static final Parcelable.Creator<AddCollectParams> CREATOR = new Parcelable.Creator<AddCollectParams>() {
        @Override
        public AddCollectParams createFromParcel(Parcel source) {
            return new AddCollectParams(source);
        }

        @Override
        public AddCollectParams[] newArray(int size) {
            return new AddCollectParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeInt(this.contentType);
    }

    public AddCollectParams() {
    }

    /**
     * Reads the base fields first, then contentId, then contentType, matching writeToParcel's
     * write order exactly. Any other order would shift every value read after the base fields.
     */
    public AddCollectParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.contentType = in.readInt();
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Refills an existing instance with the same read order as the Parcel constructor.
        super.readFromParcel(source);
        contentId = source.readString();
        contentType = source.readInt();
    }
}
