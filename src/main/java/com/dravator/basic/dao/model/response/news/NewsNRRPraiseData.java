/*
 * Holds a string id and an int isAttend value from the server answer, and carries both through a
 * Parcel after the fields that the BaseResponse parent writes.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the news nrr praise data request.
 */
public class NewsNRRPraiseData extends BaseResponse {

    private String id;
    /**
     * Stays 0 until it is set or read from a parcel; no range is checked here.
     */
    private int isAttend;

    public NewsNRRPraiseData() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsAttend() {
        return isAttend;
    }

    public void setIsAttend(int isAttend) {
        this.isAttend = isAttend;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, so the Parcel constructor must call super(in) before it
        // reads id and isAttend.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeInt(this.isAttend);
    }

    /**
     * Reads in exactly the write order: parent fields, then id, then isAttend. Swapping any two
     * reads would shift every later value.
     */
    protected NewsNRRPraiseData(Parcel in) {
        super(in);
        this.id = in.readString();
        this.isAttend = in.readInt();
    }

    public static final Creator<NewsNRRPraiseData> CREATOR = new Creator<NewsNRRPraiseData>() {
        @Override
        public NewsNRRPraiseData createFromParcel(Parcel source) {
            return new NewsNRRPraiseData(source);
        }

        @Override
        public NewsNRRPraiseData[] newArray(int size) {
            return new NewsNRRPraiseData[size];
        }
    };
}
