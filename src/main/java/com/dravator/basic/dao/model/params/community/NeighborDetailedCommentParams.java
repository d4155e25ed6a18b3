/*
 * Describes one page of comments for a content item. It combines content id, user id and paging
 * values into the request map and into a Parcel.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NeighborDetailedCommentParams extends BaseParam {
    private String contentId;
    private String userId;
    private String pageNum;
    private String pageSize;

    public NeighborDetailedCommentParams() {
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Base entries come first. All four keys are then put without checks, so unset values are
        // sent as nulls, and paging strings such as pageNum "2" and pageSize "10" pass through
        // unparsed.
        super.getMap();
        map.put("contentId", contentId);
        map.put("userId", userId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return map;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getUserId() {
        return userId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is contentId, userId, pageNum, pageSize after the base fields, and the Parcel
        // constructor must mirror it field for field.
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.userId);
        dest.writeString(this.pageNum);
        dest.writeString(this.pageSize);
    }

    /**
     * super(in) reads the base fields first because writeToParcel wrote them first. The four reads
     * that follow use the write order.
     */
    public NeighborDetailedCommentParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.userId = in.readString();
        this.pageNum = in.readString();
        this.pageSize = in.readString();
    }

    public static final Parcelable.Creator<NeighborDetailedCommentParams> CREATOR = new Parcelable.Creator<NeighborDetailedCommentParams>() {
        // CREATOR is the static field Android looks up to rebuild this type, or an array of it,
        // from a Parcel.
        @Override
        public NeighborDetailedCommentParams createFromParcel(Parcel source) {
            return new NeighborDetailedCommentParams(source);
        }

        @Override
        public NeighborDetailedCommentParams[] newArray(int size) {
            return new NeighborDetailedCommentParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
