/*
 * Wraps one page of VodCategoryListResult entries with five paging numbers. writeToParcel writes
 * the BaseResponse part, then navigateFirstPage, navigateLastPage, pageNum, pageSize and pages,
 * then the list, and the Parcel constructor reads in that order. Each list element is rebuilt by
 * VodCategoryListResult's CREATOR, which in turn rebuilds its ProgramBean list, so the whole tree
 * travels in one parcel.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class VodProgramBaseResult extends BaseResponse {

    /**
     * The paging values are stored as received; nothing here checks that pageNum lies between the
     * first and last page or that pages matches the list.
     */
    private int navigateFirstPage;
    private int navigateLastPage;
    private int pageSize;
    private int pageNum;
    private int pages;
    private List<VodCategoryListResult> list;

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

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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

    public List<VodCategoryListResult> getList() {
        return list;
    }

    public void setList(List<VodCategoryListResult> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.navigateFirstPage);
        dest.writeInt(this.navigateLastPage);
        // pageNum goes before pageSize, unlike the field order; the constructor reads in this same
        // order.
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeTypedList(this.list);
    }

    public VodProgramBaseResult() {
    }

    public VodProgramBaseResult(Parcel in) {
        super(in);
        this.navigateFirstPage = in.readInt();
        this.navigateLastPage = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        // Each element is read with its own base part and fields, so a change to
        // VodCategoryListResult's layout changes this parcel too.
        this.list = in.createTypedArrayList(VodCategoryListResult.CREATOR);
    }

    public static final Parcelable.Creator<VodProgramBaseResult> CREATOR = new Parcelable.Creator<VodProgramBaseResult>() {
        @Override
        public VodProgramBaseResult createFromParcel(Parcel in) {
            return new VodProgramBaseResult(in);
        }

        @Override
        public VodProgramBaseResult[] newArray(int size) {
            return new VodProgramBaseResult[size];
        }
    };
}
