/*
 * Holds one page of live items from a list response and carries it through a Parcel. The parent
 * BaseListResponse state goes first, then encryptData, the firstPage and lastPage flags, the
 * LiveNewBean list, obj, size, timeStamp and total. The reads in readFromParcel and in the Parcel
 * constructor must keep exactly the order used by writeToParcel. noMoreData compares the page
 * count with the current page number to tell a pager when to stop.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class NewsLiveContentResult extends BaseListResponse implements Cloneable {
    private String encryptData;

    @Override
    public boolean isFirstPage() {
        return firstPage;
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    @Override
    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    @Override
    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * True when the page count is no greater than the current page number and that number is not
     * 0. For example, 3 pages at page 3 gives true, and 3 pages at page 2 gives false. A result
     * still at page 0 with 0 pages gives false, so an unfilled result is not treated as the end.
     */
    public boolean noMoreData() {
        return getPages() <= getPageNum() && getPageNum() != 0;
    }

    public String getEncryptData() {
        return encryptData;
    }

    public void setEncryptData(String encryptData) {
        this.encryptData = encryptData;
    }

    private List<LiveNewBean> list;
    private Object obj;
    private int size;
    private long timeStamp;
    /**
     * How many lives the whole list holds, over all its pages.
     */
    private int total;


    public List<LiveNewBean> getList() {
        return list;
    }

    public Object getObj() {
        return obj;
    }

    public int getSize() {
        return size;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    public void setList(List<LiveNewBean> list) {
        this.list = list;
    }


    public void setObj(Object obj) {
        this.obj = obj;
    }

    public void setSize(int size) {
        this.size = size;
    }


    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }


    public NewsLiveContentResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's state is written first, because the parent's reading code runs before the
        // reads below.
        super.writeToParcel(dest, flags);
        dest.writeString(this.encryptData);
        // firstPage and lastPage are not declared here, so they are inherited. Each is written as
        // the byte 1 or 0 and read back as true for any nonzero byte.
        dest.writeByte(this.firstPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lastPage ? (byte) 1 : (byte) 0);
        // writeTypedList writes a count and then each element without a class name. The reader
        // rebuilds every element with LiveNewBean.CREATOR, so each element must be a LiveNewBean.
        dest.writeTypedList(this.list);
        // obj is cast to Parcelable here, so it must be null or Parcelable. Any other object fails
        // this cast.
        dest.writeParcelable((Parcelable) this.obj, flags);
        dest.writeInt(this.size);
        dest.writeLong(this.timeStamp);
        dest.writeInt(this.total);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.encryptData = source.readString();
        this.firstPage = source.readByte() != 0;
        this.lastPage = source.readByte() != 0;
        this.list = source.createTypedArrayList(LiveNewBean.CREATOR);
        this.obj = source.readParcelable(Object.class.getClassLoader());
        this.size = source.readInt();
        this.timeStamp = source.readLong();
        this.total = source.readInt();
    }

    public NewsLiveContentResult(Parcel in) {
        super(in);
        this.encryptData = in.readString();
        this.firstPage = in.readByte() != 0;
        this.lastPage = in.readByte() != 0;
        this.list = in.createTypedArrayList(LiveNewBean.CREATOR);
        this.obj = in.readParcelable(Object.class.getClassLoader());
        this.size = in.readInt();
        this.timeStamp = in.readLong();
        this.total = in.readInt();
    }

    public static final Parcelable.Creator<NewsLiveContentResult> CREATOR = new Parcelable.Creator<NewsLiveContentResult>() {
        @Override
        public NewsLiveContentResult createFromParcel(Parcel source) {
            return new NewsLiveContentResult(source);
        }

        @Override
        public NewsLiveContentResult[] newArray(int size) {
            return new NewsLiveContentResult[size];
        }
    };
}
