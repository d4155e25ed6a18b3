/*
 * Carries the answer to the news collect request, an id on top of the BaseResponse fields, across
 * a Parcel. writeToParcel writes the base fields and then the id, and the Parcel constructor reads
 * them in that order; CREATOR builds instances through it.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the news collect request.
 */
public class NewsCollectBean extends BaseResponse {

    private String id;

    public NewsCollectBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The id is written after the base fields, so it must be read only after super(in).
        dest.writeString(this.id);
    }

    protected NewsCollectBean(Parcel in) {
        super(in);
        // Reads the id that writeToParcel wrote last; a null id comes back as null.
        this.id = in.readString();
    }

    public static final Creator<NewsCollectBean> CREATOR = new Creator<NewsCollectBean>() {
        @Override
        public NewsCollectBean createFromParcel(Parcel source) {
            return new NewsCollectBean(source);
        }

        @Override
        public NewsCollectBean[] newArray(int size) {
            return new NewsCollectBean[size];
        }
    };
}
