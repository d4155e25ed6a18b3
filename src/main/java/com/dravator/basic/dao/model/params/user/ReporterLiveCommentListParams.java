/*
 * Paged comment-list request for one live cast. getMap adds castId and the page number and size,
 * the two ints as decimal strings, to the inherited map. The Parcel form is the base fields,
 * castId, pageNum and pageSize, and the Parcel constructor reads them back in that order.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * desc   : 记者直播评论请求参数
 */

public class ReporterLiveCommentListParams extends BaseParam {

    private String castId;
    private int pageNum;
    private int pageSize;

    public ReporterLiveCommentListParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCastId() {
        return castId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("castId", castId);
        // The ints default to 0 when unset, so an untouched instance asks for page "0" of size
        // "0"; setPageNum(2) and setPageSize(20) send "2" and "20".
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

    public void setCastId(String castId) {
        this.castId = castId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.castId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /**
     * The order must match writeToParcel, with the castId string before both ints, or the ints
     * would be read from the wrong place.
     */
    public ReporterLiveCommentListParams(Parcel in) {
        super(in);
        this.castId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<ReporterLiveCommentListParams> CREATOR = new Parcelable.Creator<ReporterLiveCommentListParams>() {
        @Override
        public ReporterLiveCommentListParams createFromParcel(Parcel source) {
            return new ReporterLiveCommentListParams(source);
        }

        @Override
        public ReporterLiveCommentListParams[] newArray(int size) {
            return new ReporterLiveCommentListParams[size];
        }
    };
}
