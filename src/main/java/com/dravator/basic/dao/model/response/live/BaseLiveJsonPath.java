/*
 * Holds paging metadata for a live JSON listing as a BaseResponse. It records whether another page
 * exists, the next page address, the total, page number, page size and page count, plus version,
 * type and time-stamp text. writeToParcel writes the BaseResponse part first and then these
 * fields, and the Parcel constructor reads them back in the same order.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class BaseLiveJsonPath extends BaseResponse {
    private String version;
    private String contentType;
    /**
     * timeStamp and currentSize are strings here, whereas ADListResponse keeps them as long and
     * int, so code copying values between the two must convert them.
     */
    private String timeStamp;
    private String dataType;
    /**
     * Defaults to false, so an instance built with the empty constructor reports no next page
     * until setHasNext is called.
     */
    private boolean hasNext;
    private String nextJsonUrl;
    private int total;
    private String currentSize;
    private int pageNum;
    private int pageSize;
    private int pages;

    public String getContentType() {
        return contentType;
    }

    public String getCurrentSize() {
        return currentSize;
    }

    public String getDataType() {
        return dataType;
    }

    public boolean getHasNext() {
        return hasNext;
    }

    public String getNextJsonUrl() {
        return nextJsonUrl;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public int getTotal() {
        return total;
    }

    public String getVersion() {
        return version;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCurrentSize(String currentSize) {
        this.currentSize = currentSize;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setNextJsonUrl(String nextJsonUrl) {
        this.nextJsonUrl = nextJsonUrl;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.version);
        dest.writeString(this.contentType);
        dest.writeString(this.timeStamp);
        dest.writeString(this.dataType);
        // The flag is stored as one byte, 1 for true and 0 for false; the constructor maps any
        // nonzero byte back to true.
        dest.writeByte(this.hasNext ? (byte) 1 : (byte) 0);
        dest.writeString(this.nextJsonUrl);
        dest.writeInt(this.total);
        dest.writeString(this.currentSize);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
    }

    public BaseLiveJsonPath() {
    }

    public BaseLiveJsonPath(Parcel in) {
        // super(in) must run first to consume the BaseResponse bytes that writeToParcel wrote
        // before these fields.
        super(in);
        this.version = in.readString();
        this.contentType = in.readString();
        this.timeStamp = in.readString();
        this.dataType = in.readString();
        this.hasNext = in.readByte() != 0;
        this.nextJsonUrl = in.readString();
        this.total = in.readInt();
        this.currentSize = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
    }

    /**
     * Parcel readers use this CREATOR to rebuild instances and arrays of the paging metadata.
     */
    public static final Parcelable.Creator<BaseLiveJsonPath> CREATOR = new Parcelable.Creator<BaseLiveJsonPath>() {
        @Override
        public BaseLiveJsonPath createFromParcel(Parcel source) {
            return new BaseLiveJsonPath(source);
        }

        @Override
        public BaseLiveJsonPath[] newArray(int size) {
            return new BaseLiveJsonPath[size];
        }
    };
}
