/*
 * Holds one page of post results: paging counters, a timestamp, two pairs of first/last-page flags
 * and the list of CityPostBean items, on top of whatever BaseResponse carries. noMoreData derives
 * end-of-data from pages and pageNum alone. Parceling handles the BaseResponse part first, then
 * the fields here in one fixed order shared by writeToParcel, readFromParcel and the Parcel
 * constructor.
 */
package com.dravator.basic.dao.model.response.city;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PostContentResult extends BaseResponse {

    private int pageNum;
    private int pageSize;
    private int size;
    private int total;
    private int pages;
    private long timeStamp;
    /**
     * isFirstPage/isLastPage and firstPage/lastPage are separate fields with separate accessors:
     * isIsFirstPage reads the isFirstPage field, while isFirstPage() reads firstPage, so setting
     * one pair leaves the other unchanged.
     */
    private boolean isFirstPage;
    private boolean isLastPage;
    private boolean firstPage;
    private boolean lastPage;
    private List<CityPostBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public boolean isIsFirstPage() {
        return isFirstPage;
    }

    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public List<CityPostBean> getList() {
        return list;
    }

    public void setList(List<CityPostBean> list) {
        this.list = list;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    /**
     * True once the current page number has reached or passed the page count, but never for
     * pageNum 0: pages 3 with pageNum 3 gives true, pages 5 with pageNum 2 gives false, and
     * pageNum 0 gives false even when pages is 0.
     */
    public boolean noMoreData() {
        return pages <= pageNum && pageNum != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state is written first, and both read paths call super before reading, so
        // the positions of the fields below depend on it.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.size);
        dest.writeInt(this.total);
        dest.writeInt(this.pages);
        dest.writeByte(this.isFirstPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLastPage ? (byte) 1 : (byte) 0);
        dest.writeLong(this.timeStamp);
        dest.writeByte(this.firstPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lastPage ? (byte) 1 : (byte) 0);
        // writeList stores each element with its type information so readList can rebuild it; the
        // read side supplies CityPostBean's class loader for that.
        dest.writeList(this.list);
    }

    /**
     * Refills this existing object in the same order as the constructor below; list is replaced by
     * a new ArrayList before reading, so earlier contents are dropped, not merged.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.pageNum = source.readInt();
        this.pageSize = source.readInt();
        this.size = source.readInt();
        this.total = source.readInt();
        this.pages = source.readInt();
        this.isFirstPage = source.readByte() != 0;
        this.isLastPage = source.readByte() != 0;
        this.timeStamp = source.readLong();
        this.firstPage = source.readByte() != 0;
        this.lastPage = source.readByte() != 0;
        this.list = new ArrayList<CityPostBean>();
        source.readList(this.list, CityPostBean.class.getClassLoader());
    }

    public PostContentResult() {
    }

    /**
     * Reads the BaseResponse part via super(in), then the same sequence as readFromParcel; the two
     * must stay identical to each other and to writeToParcel.
     */
    public PostContentResult(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.size = in.readInt();
        this.total = in.readInt();
        this.pages = in.readInt();
        this.isFirstPage = in.readByte() != 0;
        this.isLastPage = in.readByte() != 0;
        this.timeStamp = in.readLong();
        this.firstPage = in.readByte() != 0;
        this.lastPage = in.readByte() != 0;
        this.list = new ArrayList<CityPostBean>();
        in.readList(this.list, CityPostBean.class.getClassLoader());
    }

    /**
     * Used by the framework to rebuild instances; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PostContentResult> CREATOR = new Parcelable.Creator<PostContentResult>() {
        @Override
        public PostContentResult createFromParcel(Parcel source) {
            return new PostContentResult(source);
        }

        @Override
        public PostContentResult[] newArray(int size) {
            return new PostContentResult[size];
        }
    };
}
