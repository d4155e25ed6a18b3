/*
 * Holds the keyword and paging values for fetching a live list. It turns them into request map
 * entries after super.getMap() has run. It keeps its own siteId, which overrides the base class's
 * getter and setter, and that siteId round-trips through a Parcel with the other fields.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * <pre>
 *     @desc:全媒派直播列表
 * </pre>
 */
public class GetALLiveListParams extends BaseParam {

    /**
     * getSiteId and setSiteId are overridden to read and write this field rather than the base
     * class's. getMap here never puts siteId itself.
     */
    private String siteId;

    private String keyword;

    private int pageNum;

    private int pageSize;

    public String getKeyword() {
        return keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Null or "" leaves the keyword key out entirely, so an unfiltered request carries no
        // keyword at all.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        // If these were never set they default to 0 and are sent as "0". Otherwise they become
        // decimal text; for example, page 3 with size 20 gives "3" and "20".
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

    @Override
    public String getSiteId() {
        return siteId;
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

    @Override
    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public GetALLiveListParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // siteId is written right after the base data. The Parcel constructor reads it back in
        // that position, before keyword and the two ints.
        dest.writeString(this.siteId);
        dest.writeString(this.keyword);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public GetALLiveListParams(Parcel in) {
        super(in);
        this.siteId = in.readString();
        this.keyword = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<GetALLiveListParams> CREATOR = new Parcelable.Creator<GetALLiveListParams>() {
        @Override
        public GetALLiveListParams createFromParcel(Parcel source) {
            return new GetALLiveListParams(source);
        }

        @Override
        public GetALLiveListParams[] newArray(int size) {
            return new GetALLiveListParams[size];
        }
    };
}
