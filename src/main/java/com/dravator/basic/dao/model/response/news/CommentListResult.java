/*
 * Holds one page of comments from a paged comment query: the page number and size, the total page
 * and item counts, the first and last page numbers of a navigation range, and the comments
 * themselves as CommentBean objects. It extends BaseResponse, whose part is parcelled first, and
 * its own fields follow in a fixed order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class CommentListResult extends BaseResponse {
    //当前页码
    private int pageNum;
    //当前页列表内容
    private List<CommentBean> list;
    private int pageSize;

    private int pages;
    private int total;
    private int navigateFirstPage;
    private int navigateLastPage;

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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CommentBean> getList() {
        // A null list gives a new empty list that is not stored, so callers can iterate without a
        // null check, but changes to that list are not kept.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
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


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is the BaseResponse part, then navigateFirstPage, navigateLastPage, pageNum,
        // pageSize, pages, total and list; the Parcel constructor reads in the same order.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.navigateFirstPage);
        dest.writeInt(this.navigateLastPage);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        dest.writeTypedList(this.list);
    }

    public CommentListResult(boolean _success) {
        // Sets only the inherited _success flag; all page fields stay 0 and list stays null, so
        // getList returns an empty list.
        this._success = _success;
    }

    public CommentListResult() {
    }

    public CommentListResult(Parcel in) {
        super(in);
        this.navigateFirstPage = in.readInt();
        this.navigateLastPage = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        this.list = in.createTypedArrayList(CommentBean.CREATOR);
    }

    public static final Creator<CommentListResult> CREATOR = new Creator<CommentListResult>() {
        @Override
        public CommentListResult createFromParcel(Parcel source) {
            return new CommentListResult(source);
        }

        @Override
        public CommentListResult[] newArray(int size) {
            return new CommentListResult[size];
        }
    };
}
