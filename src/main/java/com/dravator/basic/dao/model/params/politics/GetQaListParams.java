/*
 * Carries the filters for a paged query: a numeric type, a page number, a page size and a
 * free-text keyword. getMap adds all four as strings on top of the base entries. The Parcel
 * methods copy the same four fields after the base fields, so the object can move between Android
 * components.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetQaListParams extends BaseParam implements Parcelable {
    private int politicType;
    private int pageNum;
    private int pageSize;
    private String keyword;

    public int getPoliticType() {
        return politicType;
    }

    public void setPoliticType(int politicType) {
        this.politicType = politicType;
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

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call runs first, so its entries are in place before these keys are added to the
        // inherited map.
        super.getMap();
        map.put("politicType", String.valueOf(politicType));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // keyword is put as it is, so an unset keyword is stored as a null value under its key
        // rather than left out.
        map.put("keyword", keyword);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The field order here must match the Parcel constructor below: politicType, pageNum,
        // pageSize, keyword. A mismatch would read ints into the wrong fields.
        dest.writeInt(this.politicType);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.keyword);
    }

    public GetQaListParams() {
    }

    public GetQaListParams(Parcel in) {
        super(in);
        this.politicType = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.keyword = in.readString();
    }

    public static final Parcelable.Creator<GetQaListParams> CREATOR = new Parcelable.Creator<GetQaListParams>() {
        @Override
        public GetQaListParams createFromParcel(Parcel source) {
            return new GetQaListParams(source);
        }

        @Override
        public GetQaListParams[] newArray(int size) {
            return new GetQaListParams[size];
        }
    };
}
