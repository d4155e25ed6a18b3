/*
 * Adds paging to BaseParam: a page number and a page size, sent with the shared request parameters
 * and carried through a Parcel after the base fields.
 */
package com.dravator.basic.dao.model.params;

import android.os.Parcel;

import java.util.HashMap;

public class BaseListParam extends BaseParam {
    /*
    页码
     */
    public int pageNum;
    /*
    页面数据大小
     */
    public int pageSize = 10;

    /**
     * pageSize starts at 10 and pageNum at 0 unless this constructor sets it.
     */
    public BaseListParam(int pageNum) {
        this.pageNum = pageNum;
    }

    public BaseListParam() {
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        // A size of 0 or below is reset on the field itself, not only in the map, so after getMap
        // the getter also returns 10; e.g. pageSize -5 becomes 10.
        if (pageSize <= 0) {
            pageSize = 10;
        }
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields and read back in the same order by the Parcel constructor,
        // so the two must stay in step.
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public BaseListParam(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public void readFromParcel(Parcel source) {
        this.pageNum = source.readInt();
        this.pageSize = source.readInt();
    }
}
