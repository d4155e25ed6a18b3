/*
 * Holds one page of a news list response: LiveNewBean items, firstPage and lastPage flags, a size,
 * a timestamp, an encryptData string and an untyped obj, on top of the fields kept by
 * BaseListResponse. It can be flattened into a Parcel. writeToParcel writes the superclass part
 * first and then these seven fields in a fixed order. Both the Parcel constructor and
 * readFromParcel read them back in that same order, so adding or reordering a field means changing
 * all three together. noMoreData works out the end of paging from the inherited page counters.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class NewsContentResult2 extends BaseListResponse implements Cloneable {

    private String encryptData;
    private boolean firstPage;
    private boolean lastPage;
    private List<LiveNewBean> list;
    private Object obj;
    private int size;
    private long timeStamp;

    public NewsContentResult2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEncryptData() {
        return encryptData;
    }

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

    @Override
    public boolean isFirstPage() {
        return firstPage;
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    public boolean noMoreData() {
        // True when the page number has reached or passed the page count, unless the page number
        // is 0. Example: pages 3 and pageNum 3 give true; pages 3 and pageNum 2 give false; pages
        // 0 and pageNum 0 give false because of the second test.
        return getPages() <= getPageNum() && getPageNum() != 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        encryptData = source.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 written for each flag.
        firstPage = source.readByte() != 0;
        lastPage = source.readByte() != 0;
        // writeTypedList writes a count before the items, and a null list comes back as null
        // rather than as an empty list.
        list = source.createTypedArrayList(LiveNewBean.CREATOR);
        // This class's loader is used so that a Parcelable or other class stored in obj can be
        // found when it is rebuilt.
        obj = source.readValue(NewsContentResult2.class.getClassLoader());
        size = source.readInt();
        timeStamp = source.readLong();
    }

    public void setEncryptData(String encryptData) {
        this.encryptData = encryptData;
    }

    @Override
    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    @Override
    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.encryptData);
        dest.writeByte(this.firstPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lastPage ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.list);
        // obj is written as a generic value, so it may be null, a Parcelable, a String, a Map
        // or any other type that Parcel.writeValue supports.
        dest.writeValue(this.obj);
        dest.writeInt(this.size);
        dest.writeLong(this.timeStamp);
    }

    /**
     * Uses the same read order as readFromParcel. CREATOR builds fresh instances through this
     * constructor, while readFromParcel refills an existing one.
     */
    public NewsContentResult2(Parcel in) {
        super(in);
        this.encryptData = in.readString();
        this.firstPage = in.readByte() != 0;
        this.lastPage = in.readByte() != 0;
        this.list = in.createTypedArrayList(LiveNewBean.CREATOR);
        this.obj = in.readValue(NewsContentResult2.class.getClassLoader());
        this.size = in.readInt();
        this.timeStamp = in.readLong();
    }

    /**
     * Parcel looks up this static field to create instances and arrays of this type.
     */
    public static final Parcelable.Creator<NewsContentResult2> CREATOR = new Parcelable.Creator<NewsContentResult2>() {
        @Override
        public NewsContentResult2 createFromParcel(Parcel source) {
            return new NewsContentResult2(source);
        }

        @Override
        public NewsContentResult2[] newArray(int size) {
            return new NewsContentResult2[size];
        }
    };
}
