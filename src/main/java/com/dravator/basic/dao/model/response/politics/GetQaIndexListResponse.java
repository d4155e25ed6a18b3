/*
 * Carries one page of PoliticIndexBean rows plus six paging counters alongside the BaseResponse
 * fields, and flattens all of it to an Android Parcel. writeToParcel emits the base fields, then
 * the six ints in declaration order, then the list. The Parcel constructor reads them back in that
 * same order. The nested PoliticIndexBean is a separate Parcelable with its own layout of one int
 * then two strings, and its CREATOR is used when the list is rebuilt.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class GetQaIndexListResponse extends BaseResponse {

    /**
     * The six int counters are not checked against each other here; whatever the setters or the
     * Parcel give them is kept as is, and unset ones stay 0.
     */
    private int navigateFirstPage;

    private int navigateLastPage;

    private int pageNum;

    private int pageSize;

    private int pages;

    private int total;

    private List<PoliticIndexBean> list;

    public List<PoliticIndexBean> getList() {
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

    public void setList(List<PoliticIndexBean> list) {
        this.list = list;
    }

    public void setNavigateFirstPage(int navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(int navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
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

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first because the Parcel constructor calls super(in) before reading
        // anything of its own; the six ints and then the list follow.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.navigateFirstPage);
        dest.writeInt(this.navigateLastPage);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        dest.writeTypedList(this.list);
    }

    public GetQaIndexListResponse() {
    }

    public GetQaIndexListResponse(Parcel in) {
        super(in);
        this.navigateFirstPage = in.readInt();
        this.navigateLastPage = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        // Reads the count and elements that writeTypedList produced; a list written as null comes
        // back null.
        this.list = in.createTypedArrayList(PoliticIndexBean.CREATOR);
    }

    public static final Parcelable.Creator<GetQaIndexListResponse> CREATOR = new Parcelable.Creator<GetQaIndexListResponse>() {
        @Override
        public GetQaIndexListResponse createFromParcel(Parcel source) {
            return new GetQaIndexListResponse(source);
        }

        @Override
        public GetQaIndexListResponse[] newArray(int size) {
            return new GetQaIndexListResponse[size];
        }
    };

    /**
     * Row type of the page list: one int and two strings, written and read in declaration order.
     */
    public static class PoliticIndexBean implements Parcelable {

        private int qaIndex;
        private String unitId;
        private String unitName;

        public int getQaIndex() {
            return qaIndex;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setQaIndex(int qaIndex) {
            this.qaIndex = qaIndex;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Any field added to the row must be written here and read in the constructor at the
            // same position, or every later value in the Parcel shifts.
            dest.writeInt(this.qaIndex);
            dest.writeString(this.unitId);
            dest.writeString(this.unitName);
        }

        public PoliticIndexBean() {
        }

        public PoliticIndexBean(Parcel in) {
            this.qaIndex = in.readInt();
            this.unitId = in.readString();
            this.unitName = in.readString();
        }

        public static final Parcelable.Creator<PoliticIndexBean> CREATOR = new Parcelable.Creator<PoliticIndexBean>() {
            @Override
            public PoliticIndexBean createFromParcel(Parcel source) {
                return new PoliticIndexBean(source);
            }

            @Override
            public PoliticIndexBean[] newArray(int size) {
                return new PoliticIndexBean[size];
            }
        };
    }
}
