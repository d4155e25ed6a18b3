/*
 * Holds a media id, a keyword and paging values for fetching one media's live list. getMap adds
 * all four to the inherited map after super.getMap() and returns that map. The same four
 * round-trip through a Parcel after the base data, two strings then two ints, and the constructor
 * reads them in the same order.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * <pre>
 *     @desc:全媒派媒体直播列表
 * </pre>
 */
public class GetAlMediaLiveListParams extends BaseParam {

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
        // The keyword is put with no empty check. Null or "" is therefore sent under the key,
        // rather than the key being left out.
        map.put("keyword", keyword);
        // Unset paging values are 0 and go out as "0". Set values become decimal text; for
        // example, pageNum 1 becomes "1".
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

    public GetAlMediaLiveListParams() {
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
        // The ints go after the strings with writeInt, and the constructor reads them with readInt
        // in the same order.
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public GetAlMediaLiveListParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.keyword = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<GetAlMediaLiveListParams> CREATOR = new Parcelable.Creator<GetAlMediaLiveListParams>() {
        @Override
        public GetAlMediaLiveListParams createFromParcel(Parcel source) {
            return new GetAlMediaLiveListParams(source);
        }

        @Override
        public GetAlMediaLiveListParams[] newArray(int size) {
            return new GetAlMediaLiveListParams[size];
        }
    };
}
