/*
 * Holds a page number and page size for a request. It turns them into string entries of the base
 * parameter map, and it can be flattened into an Android Parcel and rebuilt from one. getMap lets
 * the base class build its entries first and then adds the two paging keys. writeToParcel and the
 * Parcel constructor handle the base fields first, then pageNum and pageSize, in that same order.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetQaIndexListParams extends BaseParam {
    private int pageNum;
    private int pageSize;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        map = super.getMap();
        // Both ints become decimal strings, so pageNum 3 and pageSize 20 give "3" and "20". Unset
        // fields are sent as "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return super.getMap();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public GetQaIndexListParams() {
    }

    public GetQaIndexListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<GetQaIndexListParams> CREATOR = new Parcelable.Creator<GetQaIndexListParams>() {
        @Override
        public GetQaIndexListParams createFromParcel(Parcel source) {
            return new GetQaIndexListParams(source);
        }

        @Override
        public GetQaIndexListParams[] newArray(int size) {
            return new GetQaIndexListParams[size];
        }
    };
}
