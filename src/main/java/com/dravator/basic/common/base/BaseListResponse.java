/*
 * Adds paging fields to BaseResponse and carries them through a Parcel. They always go after
 * BaseResponse's own fields in one fixed order: pageNum, pages, firstPage, lastPage. The Parcel
 * constructor, writeToParcel and readFromParcel all use that order, and a subclass appends its
 * list after it.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;

/**
 * Base of the responses whose data is a list; each subclass holds its own list and parcels it
 * after these fields.
 */
public class BaseListResponse extends BaseResponse {

    // The page this answer holds (from 1) and how many pages the whole list has.
    public int pageNum;
    public int pages;
    public boolean firstPage;
    public boolean lastPage;

    public BaseListResponse() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. If one value is read out of turn, every
     * later value lands in the wrong field.
     */
    public BaseListResponse(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pages = in.readInt();
        this.firstPage = in.readByte() != 0;
        this.lastPage = in.readByte() != 0;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pages);
        // Each flag goes as one byte, 1 for true and 0 for false. When read back, any non-zero
        // byte counts as true.
        dest.writeByte(this.firstPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lastPage ? (byte) 1 : (byte) 0);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Refills an existing object in the same order as the Parcel constructor, so the two
        // readers must change together.
        super.readFromParcel(source);
        this.pageNum = source.readInt();
        this.pages = source.readInt();
        this.firstPage = source.readByte() != 0;
        this.lastPage = source.readByte() != 0;
    }

    /**
     * This CREATOR always builds a plain BaseListResponse, which reads only the paging fields. A
     * subclass's list is read back only through a creator of that subclass.
     */
    public static final Creator<BaseListResponse> CREATOR = new Creator<BaseListResponse>() {
        @Override
        public BaseListResponse createFromParcel(Parcel source) {
            return new BaseListResponse(source);
        }

        @Override
        public BaseListResponse[] newArray(int size) {
            return new BaseListResponse[size];
        }
    };
}
