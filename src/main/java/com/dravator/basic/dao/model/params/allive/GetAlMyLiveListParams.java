/*
 * Holds a media id, a keyword and paging values for fetching the user's own live list. It sends
 * them under the same four keys as the media live list parameters. getMap adds them to the
 * inherited map after super.getMap(), and a Parcel carries them after the base data as two strings
 * followed by two ints.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * <pre>
 *     @desc:全媒派我的直播列表
 * </pre>
 */
public class GetAlMyLiveListParams extends BaseParam {

    private String mediaId;

    private String keyword;

    private int pageNum;

    private int pageSize;

    public String getKeyword() {
        return keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        // The keyword is put even when null or empty, so the key is always present in the map.
        map.put("keyword", keyword);
        // Each int defaults to 0 and is sent as "0" if unset. Otherwise it is decimal text; for
        // example, pageSize 10 becomes "10".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public String getMediaId() {
        return mediaId;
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

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public GetAlMyLiveListParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.keyword);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /**
     * The base data is read first, then the fields in the order writeToParcel wrote them. Changing
     * one side alone would misassign every later value.
     */
    public GetAlMyLiveListParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.keyword = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<GetAlMyLiveListParams> CREATOR = new Parcelable.Creator<GetAlMyLiveListParams>() {
        @Override
        public GetAlMyLiveListParams createFromParcel(Parcel source) {
            return new GetAlMyLiveListParams(source);
        }

        @Override
        public GetAlMyLiveListParams[] newArray(int size) {
            return new GetAlMyLiveListParams[size];
        }
    };
}
