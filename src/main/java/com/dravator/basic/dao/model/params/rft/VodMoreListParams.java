/*
 * Describes a paged request for videos under a category, with a numeric type choosing the listing.
 * getMap sends all four values as strings. The Parcel layout puts the three ints before
 * categoryId, unlike the declaration order, and the constructor reads in that same layout.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class VodMoreListParams extends BaseParam {

    // 获取视频推荐频道下的视频列表(推荐频道下的列表) Param

    private String categoryId;// 根据此字段获取二次分类列表

    private int type;// 1:最新 2：最热

    private int pageNum;

    private int pageSize;

    public VodMoreListParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("categoryId", categoryId);
        // type is sent even when unset, so a default object sends "0". The ints are converted with
        // String.valueOf, for example pageSize 20 becomes "20".
        map.put("type", String.valueOf(type));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));

        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getType() {
        return type;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as type, pageNum, pageSize, then categoryId. Reordering the class's fields is
        // harmless, but reordering these calls without changing the constructor would mix up the
        // values.
        dest.writeInt(this.type);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.categoryId);
    }

    /**
     * Mirrors writeToParcel exactly: base data, three ints, then the category id string.
     */
    public VodMoreListParams(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.categoryId = in.readString();
    }

    public static final Parcelable.Creator<VodMoreListParams> CREATOR = new Parcelable.Creator<VodMoreListParams>() {
        @Override
        public VodMoreListParams createFromParcel(Parcel source) {
            return new VodMoreListParams(source);
        }

        @Override
        public VodMoreListParams[] newArray(int size) {
            return new VodMoreListParams[size];
        }
    };
}
