/*
 * Describes one category: its id and name, two counts and a list of ProgramBean entries.
 * writeToParcel writes the BaseResponse part, then categoryId, category, currentSize, total and
 * the list; the Parcel constructor, reached through CREATOR, reads them in the same order.
 * VodProgramBaseResult uses this CREATOR to rebuild each element of its own list.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class VodCategoryListResult extends BaseResponse {

    private String categoryId;
    private String category;
    /**
     * Nothing here relates total to currentSize or to the size of programList; each is stored as
     * set.
     */
    private int total;
    private int currentSize;
    private List<ProgramBean> programList;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(int currentSize) {
        this.currentSize = currentSize;
    }

    public List<ProgramBean> getProgramList() {
        return programList;
    }

    public void setProgramList(List<ProgramBean> programList) {
        this.programList = programList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.categoryId);
        dest.writeString(this.category);
        // currentSize is written before total, the reverse of their declaration order; the
        // constructor follows the write order, which is the order that must match.
        dest.writeInt(this.currentSize);
        dest.writeInt(this.total);
        dest.writeTypedList(this.programList);
    }

    public VodCategoryListResult() {
    }

    public VodCategoryListResult(Parcel in) {
        super(in);
        this.categoryId = in.readString();
        this.category = in.readString();
        this.currentSize = in.readInt();
        this.total = in.readInt();
        // A null programList comes back null and an empty one comes back empty, through the count
        // that writeTypedList stores.
        this.programList = in.createTypedArrayList(ProgramBean.CREATOR);
    }

    public static final Parcelable.Creator<VodCategoryListResult> CREATOR = new Parcelable.Creator<VodCategoryListResult>() {
        @Override
        public VodCategoryListResult createFromParcel(Parcel source) {
            return new VodCategoryListResult(source);
        }

        @Override
        public VodCategoryListResult[] newArray(int size) {
            return new VodCategoryListResult[size];
        }
    };
}
