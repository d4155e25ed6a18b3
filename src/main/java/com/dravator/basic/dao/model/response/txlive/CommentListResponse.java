/*
 * Holds one page of comments with its paging counters on top of the shared base response, and
 * moves it through an Android Parcel. The writer and the parcel constructor share one layout: base
 * fields, four paging strings, then the typed comment list, rebuilt with CommentItemBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class CommentListResponse extends BaseResponse {
    /**
     * Page number, size, page count and total are kept as strings, so callers must parse them
     * before doing arithmetic.
     */
    private String pageNum;
    private String pageSize;
    private String pages;
    private String total;
    private List<CommentItemBean> list;

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<CommentItemBean> getList() {
        return list;
    }

    public void setList(List<CommentItemBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.pageNum);
        dest.writeString(this.pageSize);
        dest.writeString(this.pages);
        dest.writeString(this.total);
        // Written last; a null list is recorded as such and reads back as null through
        // createTypedArrayList.
        dest.writeTypedList(this.list);
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public CommentListResponse() {
    }

    public CommentListResponse(Parcel in) {
        super(in);
        this.pageNum = in.readString();
        this.pageSize = in.readString();
        this.pages = in.readString();
        this.total = in.readString();
        // Reads in exactly the write order; each comment is rebuilt by CommentItemBean's CREATOR.
        this.list = in.createTypedArrayList(CommentItemBean.CREATOR);
    }

    public static final Parcelable.Creator<CommentListResponse> CREATOR = new Parcelable.Creator<CommentListResponse>() {
        @Override
        public CommentListResponse createFromParcel(Parcel source) {
            return new CommentListResponse(source);
        }

        @Override
        public CommentListResponse[] newArray(int size) {
            return new CommentListResponse[size];
        }
    };
}
