/*
 * Carries paging, keyword and code for the hot-word search request, and can be carried across a
 * Parcel. getMap sends the page numbers as decimal strings, adds keyword and code only when they
 * are non-empty, and adds the theme color read at call time. needCache and isPullRefresh are
 * parcelled and read through getters, but getMap does not put them in the map.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 搜索 -- 热词
 */
public class HotListParams extends BaseParam {
    private int pageNum;
    private int pageSize;
    private String keyword;//关键字
    private String code;//代码
    private boolean needCache;
    /**
     * A new object starts with this set to true; the Parcel constructor overwrites it with the
     * parcelled byte.
     */
    private boolean isPullRefresh = true;

    public boolean isNeedCache() {
        return needCache;
    }

    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isPullRefresh() {
        return isPullRefresh;
    }

    public void setPullRefresh(boolean pullRefresh) {
        isPullRefresh = pullRefresh;
    }

    public HotListParams() {
    }

    @Override public int describeContents() { return 0; }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Ints become decimal strings, e.g. pageNum 3 gives "3"; an unset page stays 0 and is sent
        // as "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // TextUtils.isEmpty is true for both null and "", so in either case the key is left out
        // rather than sent blank.
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
        if (!TextUtils.isEmpty(code))
            map.put("code", code);
        // The color comes from AppThemeInstance each time getMap runs, so a theme change between
        // two calls gives two different values.
        map.put("color", AppThemeInstance.getInstance().getThemeColorHex());
        return map;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.keyword);
        dest.writeString(this.code);
        // Each boolean goes out as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.needCache ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPullRefresh ? (byte) 1 : (byte) 0);
    }

    public HotListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.keyword = in.readString();
        this.code = in.readString();
        this.needCache = in.readByte() != 0;
        this.isPullRefresh = in.readByte() != 0;
    }

    public static final Parcelable.Creator<HotListParams> CREATOR = new Parcelable.Creator<HotListParams>() {
        @Override public HotListParams createFromParcel(Parcel source) {
            return new HotListParams(source);
        }

        @Override public HotListParams[] newArray(int size) {
            return new HotListParams[size];
        }
    };
}
