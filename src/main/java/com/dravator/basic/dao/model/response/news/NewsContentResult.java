/*
 * Holds one page of news items, its paging counters, a version, a save time and a channel id, on
 * top of the fields kept by BaseResponse. Parcelling runs superclass data first: writeToParcel
 * calls super before writing its own fields, and both readFromParcel and the Parcel constructor
 * call super before reading them in the same order. noMoreData works out from pages and pageNum
 * whether further pages remain. clone copies through the superclass clone and falls back to a new
 * empty result if cloning is refused.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class NewsContentResult extends BaseResponse implements Cloneable{
    private int navigateFirstPage;
    private int navigateLastPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;
    /**
     * jsonPresetSize, version and saveTime are stored and parcelled as given. No code in this
     * class computes or checks them.
     */
    private int jsonPresetSize;
    private long version;
    private List<NewsItemBean> list;
    private long saveTime;
    private String channelId;
    /**
     * Calls the inherited statusOK, so an instance built in code carries that status from the
     * start. The Parcel constructor does not call it and takes its base state from super(in)
     * instead.
     */
    public NewsContentResult() {
        statusOK();
    }

    public int getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public void setNavigateFirstPage(int navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public int getNavigateLastPage() {
        return navigateLastPage;
    }

    public void setNavigateLastPage(int navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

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

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns true when the current page is the last one or beyond it. For example, pages=3 with
     * pageNum=3 gives true, pageNum=2 gives false, and pageNum=0 gives false whatever pages is.
     * The special case below keeps pages=0 with pageNum=1 at false, but pages=0 with pageNum=2
     * still returns true.
     */
    public boolean noMoreData() {
        if (pages == 0 && pageNum == 1) { //没有内容
            return false;
        }
        // Because of the pageNum != 0 test, a page number of zero always yields false here.
        return pages <= pageNum && pageNum != 0;
    }

    public List<NewsItemBean> getList() {
        return list;
    }

    public void setList(List<NewsItemBean> list) {
        this.list = list;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getJsonPresetSize() {
        return jsonPresetSize;
    }

    public void setJsonPresetSize(int jsonPresetSize) {
        this.jsonPresetSize = jsonPresetSize;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * Writes the list with writeTypedList so it can be rebuilt through NewsItemBean.CREATOR.
     * saveTime and channelId follow the list, so both readers must read the list before them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.navigateFirstPage);
        dest.writeInt(this.navigateLastPage);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        dest.writeInt(this.jsonPresetSize);
        dest.writeLong(this.version);
        dest.writeTypedList(this.list);
        dest.writeLong(this.saveTime);
        dest.writeString(this.channelId);
    }

    /**
     * Refills an existing instance in the same order the Parcel constructor uses. The list is
     * replaced by a newly created one, not merged with the old one.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.navigateFirstPage = source.readInt();
        this.navigateLastPage = source.readInt();
        this.pageNum = source.readInt();
        this.pageSize = source.readInt();
        this.pages = source.readInt();
        this.total = source.readInt();
        this.jsonPresetSize = source.readInt();
        this.version = source.readLong();
        this.list = source.createTypedArrayList(NewsItemBean.CREATOR);
        this.saveTime = source.readLong();
        this.channelId = source.readString();
    }

    /**
     * Used by CREATOR. A layout change must be made in three places with identical order: here,
     * readFromParcel and writeToParcel.
     */
    public NewsContentResult(Parcel in) {
        super(in);
        this.navigateFirstPage = in.readInt();
        this.navigateLastPage = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        this.jsonPresetSize = in.readInt();
        this.version = in.readLong();
        this.list = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.saveTime = in.readLong();
        this.channelId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NewsContentResult> CREATOR = new Parcelable.Creator<NewsContentResult>() {
        @Override
        public NewsContentResult createFromParcel(Parcel source) {
            return new NewsContentResult(source);
        }

        @Override
        public NewsContentResult[] newArray(int size) {
            return new NewsContentResult[size];
        }
    };

    /**
     * Reference fields are carried over as the superclass clone returns them. If
     * CloneNotSupportedException is thrown, the catch returns a new NewsContentResult with default
     * fields and the status set by the constructor's statusOK call, so the caller always gets a
     * non-null object.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = (NewsContentResult) super.clone();
        } catch (CloneNotSupportedException e) {

            return new NewsContentResult();
        }
        return o;
    }
}
