/*
 * Carries a page number, page size and optional keyword for a topic list request. getMap builds
 * the request's string map and the Parcelable methods pass the values between Android components.
 * Its layout matches TopicInfoParams without styleCardId. The keyword check here uses the imported
 * helper's isEmpty instead of TextUtils.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.NumberFormatUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class TopicListParams extends BaseParam {
    public static final Creator<TopicListParams> CREATOR = new Creator<TopicListParams>() {
        @Override
        public TopicListParams createFromParcel(Parcel source) {
            return new TopicListParams(source);
        }

        @Override
        public TopicListParams[] newArray(int size) {
            return new TopicListParams[size];
        }
    };
    private int pageNum;
    private int pageSize;
    private String keyword;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Paging values always go into the map as decimal text, so for example pageNum 2 and pageSize
     * 20 become "2" and "20", and unset ones become "0".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // The keyword entry is skipped whenever the helper's isEmpty returns true for it, so no
        // keyword key is sent in that case.
        if(!NumberFormatUtils.isEmpty(keyword)){
            map.put("keyword", keyword);
        }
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
     * Parent data comes first, then pageNum, pageSize and keyword. The Parcel constructor reads in
     * exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.keyword);
    }

    public TopicListParams() {
    }

    /**
     * Mirrors writeToParcel's order. Reading the keyword before the two ints would shift every
     * value into the wrong field.
     */
    public TopicListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.keyword = in.readString();
    }
}
