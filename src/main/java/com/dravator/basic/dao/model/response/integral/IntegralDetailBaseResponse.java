/*
 * Holds a paged integral history: the user's grade and integral total, the page's entries as
 * IntegralDetailResponse items, and the paging counters in the sample above. It extends
 * BaseResponse and is passed as a Parcelable. In the parcel the superclass data comes first, then
 * grade, integral, the entry list and the six paging ints. The Parcel constructor is private, so
 * parcels are decoded only through CREATOR, and it must read in the same order writeToParcel
 * writes.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;

/**
 * 描述：积分详情
 */

public class IntegralDetailBaseResponse extends BaseResponse {
    /**
     * grade : V8
     * integral : 892
     * list : [{"createTime":"2018-07-12 16:03:26","integral":"+20","ruleName":"注册得积分"},{"createTime":"2018-07-12 16:03:27","integral":"+20","ruleName":"注册得积分"},{"createTime":"2018-07-12 16:03:30","integral":"+20","ruleName":"注册得积分"},{"createTime":"2018-07-12 16:03:32","integral":"+20","ruleName":"注册得积分"},{"createTime":"2018-07-12 16:03:33","integral":"+20","ruleName":"注册得积分"},{"createTime":"2018-07-12 16:03:30","integral":"+20","ruleName":"注册得积分"},{"createTime":"2018-07-12 16:03:32","integral":"+20","ruleName":"注册得积分"},{"createTime":"2018-07-12 16:03:33","integral":"+20","ruleName":"注册得积分"},{"createTime":"2018-07-12 16:03:30","integral":"+20","ruleName":"注册得积分"},{"createTime":"2018-07-12 16:03:32","integral":"+20","ruleName":"注册得积分"},{"createTime":"2018-07-12 16:03:33","integral":"+20","ruleName":"注册得积分"}]
     * navigateFirstPage : 1
     * navigateLastPage : 1
     * pageNum : 1
     * pageSize : 11
     * pages : 1
     * total : 11
     */

    private String grade;
    /**
     * A plain int, unlike the per-entry integral in IntegralDetailResponse, which is kept as text.
     */
    private int integral;
    private int navigateFirstPage;
    private int navigateLastPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;

    /**
     * Declared as ArrayList, so setList accepts only an ArrayList; the Parcel constructor's
     * createTypedArrayList returns one, which fits this type.
     */
    private ArrayList<IntegralDetailResponse> list;

    public void setGrade(String mGrade) {
        grade = mGrade;
    }

    public void setIntegral(int mIntegral) {
        integral = mIntegral;
    }

    public void setList(ArrayList<IntegralDetailResponse> mList) {
        list = mList;
    }

    public void setNavigateFirstPage(int mNavigateFirstPage) {
        navigateFirstPage = mNavigateFirstPage;
    }

    public void setNavigateLastPage(int mNavigateLastPage) {
        navigateLastPage = mNavigateLastPage;
    }

    public void setPageNum(int mPageNum) {
        pageNum = mPageNum;
    }

    public void setPageSize(int mPageSize) {
        pageSize = mPageSize;
    }

    public void setPages(int mPages) {
        pages = mPages;
    }

    public void setTotal(int mTotal) {
        total = mTotal;
    }

    public String getGrade() {
        return grade;
    }

    public int getIntegral() {
        return integral;
    }

    public ArrayList<IntegralDetailResponse> getList() {
        return list;
    }

    public int getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public int getNavigateLastPage() {
        return navigateLastPage;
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

    public int getTotal() {
        return total;
    }

    /**
     * Calls super first so the BaseResponse data sits at the start of the parcel, matching
     * super(in) in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.grade);
        dest.writeInt(this.integral);
        // The list is written third, between integral and the paging ints, not in declaration
        // order; the constructor must read it at the same point, or every paging value shifts.
        dest.writeTypedList(this.list);
        dest.writeInt(this.navigateFirstPage);
        dest.writeInt(this.navigateLastPage);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
    }

    public IntegralDetailBaseResponse() {
    }

    /**
     * Decodes nested entries with IntegralDetailResponse.CREATOR, so that class's own parcel
     * layout has to stay in step with what this response writes.
     */
    private IntegralDetailBaseResponse(Parcel in) {
        super(in);
        this.grade = in.readString();
        this.integral = in.readInt();
        this.list = in.createTypedArrayList(IntegralDetailResponse.CREATOR);
        this.navigateFirstPage = in.readInt();
        this.navigateLastPage = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
    }

    public static final Parcelable.Creator<IntegralDetailBaseResponse> CREATOR = new Parcelable.Creator<IntegralDetailBaseResponse>() {
        @Override
        public IntegralDetailBaseResponse createFromParcel(Parcel source) {
            return new IntegralDetailBaseResponse(source);
        }

        @Override
        public IntegralDetailBaseResponse[] newArray(int size) {
            return new IntegralDetailBaseResponse[size];
        }
    };
}
