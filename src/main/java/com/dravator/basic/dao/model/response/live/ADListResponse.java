/*
 * Wraps one page of advertisements as a BaseResponse: a list of ADDetailResponse entries, the
 * total count, the size of the current page and the address of the next JSON page. It is passed
 * between Android components as a Parcel. writeToParcel and the Parcel constructor handle the
 * BaseResponse part first and then the fields, in one shared order.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ADListResponse extends BaseResponse {

    private long timeStamp;
    private String nextJsonUrl;
    private int total;
    private List<ADDetailResponse> data;
    private String version;
    private int contentType;
    private int currentSize;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getContentType() {
        return contentType;
    }

    public int getCurrentSize() {
        return currentSize;
    }

    /**
     * May return null: the list is not defaulted here, unlike ADDetailResponse.getImgList, and a
     * null list survives the parcel round trip as null.
     */
    public List<ADDetailResponse> getData() {
        return data;
    }

    public String getNextJsonUrl() {
        return nextJsonUrl;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getTotal() {
        return total;
    }

    public String getVersion() {
        return version;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCurrentSize(int currentSize) {
        this.currentSize = currentSize;
    }

    public void setData(List<ADDetailResponse> data) {
        this.data = data;
    }

    public void setNextJsonUrl(String nextJsonUrl) {
        this.nextJsonUrl = nextJsonUrl;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "ADListBean{" +
                "timeStamp=" + timeStamp +
                ", nextJsonUrl='" + nextJsonUrl + '\'' +
                ", total=" + total +
                ", data=" + data +
                ", version='" + version + '\'' +
                ", contentType=" + contentType +
                ", currentSize=" + currentSize +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.timeStamp);
        dest.writeString(this.nextJsonUrl);
        dest.writeInt(this.total);
        // Each element is written by ADDetailResponse.writeToParcel, so any change to that class's
        // parcel layout changes this list's layout too.
        dest.writeTypedList(this.data);
        dest.writeString(this.version);
        dest.writeInt(this.contentType);
        dest.writeInt(this.currentSize);
    }

    public ADListResponse() {
    }

    public ADListResponse(Parcel in) {
        super(in);
        this.timeStamp = in.readLong();
        this.nextJsonUrl = in.readString();
        this.total = in.readInt();
        // Rebuilds the elements with ADDetailResponse.CREATOR. The read order must match
        // writeToParcel: long, string, int, list, string, then two ints.
        this.data = in.createTypedArrayList(ADDetailResponse.CREATOR);
        this.version = in.readString();
        this.contentType = in.readInt();
        this.currentSize = in.readInt();
    }

    public static final Parcelable.Creator<ADListResponse> CREATOR = new Parcelable.Creator<ADListResponse>() {
        @Override
        public ADListResponse createFromParcel(Parcel source) {
            return new ADListResponse(source);
        }

        @Override
        public ADListResponse[] newArray(int size) {
            return new ADListResponse[size];
        }
    };
}
