/*
 * Extends BaseListResponse with a channel id, a program name and a nested list whose elements are
 * this same class. It parcels the parent's fields first, then the list, then the two strings, and
 * reads them back in the same order. Each list element is written and read through this class's
 * own writeToParcel and CREATOR, so a nested element can hold a list of its own.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseListResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the news live program request.
 */
public class NewsLiveProgramResponse extends BaseListResponse {

    /**
     * Elements are of this same type, so parcelling recurses once for each level of nesting.
     */
    private List<NewsLiveProgramResponse> list;
    private String channelId;
    private String liveProgramName;

    public NewsLiveProgramResponse() {
    }

    public List<NewsLiveProgramResponse> getList() {
        return list;
    }

    public void setList(List<NewsLiveProgramResponse> list) {
        this.list = list;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getLiveProgramName() {
        return liveProgramName;
    }

    public void setLiveProgramName(String liveProgramName) {
        this.liveProgramName = liveProgramName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields come first; the constructor's super(in) must consume them before the list
        // is read.
        super.writeToParcel(dest, flags);
        // A null list is written as a -1 length and read back as null. An empty list is read back
        // as an empty ArrayList.
        dest.writeTypedList(this.list);
        dest.writeString(this.channelId);
        dest.writeString(this.liveProgramName);
    }

    protected NewsLiveProgramResponse(Parcel in) {
        super(in);
        // Uses this class's own CREATOR for each element, matching writeTypedList above; a null
        // element comes back as null.
        this.list = in.createTypedArrayList(NewsLiveProgramResponse.CREATOR);
        this.channelId = in.readString();
        this.liveProgramName = in.readString();
    }

    public static final Creator<NewsLiveProgramResponse> CREATOR = new Creator<NewsLiveProgramResponse>() {
        @Override
        public NewsLiveProgramResponse createFromParcel(Parcel source) {
            return new NewsLiveProgramResponse(source);
        }

        @Override
        public NewsLiveProgramResponse[] newArray(int size) {
            return new NewsLiveProgramResponse[size];
        }
    };
}
