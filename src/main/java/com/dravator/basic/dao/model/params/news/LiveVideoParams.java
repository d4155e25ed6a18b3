/*
 * Carries the paging and keyword query for a live-video list request, turns it into string
 * parameters through getMap, and moves it between Android components as a Parcelable. getMap adds
 * its three entries on top of whatever the base class has put into the inherited map field. The
 * Parcel constructor reads back exactly what writeToParcel wrote, base class part first.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveVideoParams extends BaseParam {

    /**
     * pageNum     分页页码
     * pageSize    当前页要求数据条数
     * <p>
     * keyword     搜索关键字
     */

    private int pageNum;
    private int pageSize;
    private String keyword;


    public String getKeyword() {
        return keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Ints are sent as decimal text, so the default pageNum of 0 becomes "0"; a null keyword
        // is stored as a null value, which HashMap allows.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("keyword", keyword);
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * ============================ 序列化 ==============================================================================
     */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: base fields, then pageNum, pageSize and
        // keyword.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.keyword);
    }

    public LiveVideoParams() {
    }

    public LiveVideoParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.keyword = in.readString();
    }

    public static final Parcelable.Creator<LiveVideoParams> CREATOR = new Parcelable.Creator<LiveVideoParams>() {
        @Override
        public LiveVideoParams createFromParcel(Parcel source) {
            return new LiveVideoParams(source);
        }

        @Override
        public LiveVideoParams[] newArray(int size) {
            return new LiveVideoParams[size];
        }
    };
}
