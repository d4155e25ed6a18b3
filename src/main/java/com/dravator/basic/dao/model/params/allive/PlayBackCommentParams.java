/*
 * Carries the query for one page of playback interaction comments: a content id, a start and end
 * time, and page number and size. getMap puts all five into the inherited request map as strings,
 * and the Parcel constructor reads back exactly what writeToParcel writes, parent state first.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 回放互动评论参数
 */
public class PlayBackCommentParams extends BaseParam {
    private String contentId;//回放ID
    /**
     * Range bounds kept as ints and sent as decimal text; nothing here checks that startSec is not
     * after endSec.
     */
    private int startSec;//开始时间
    private int endSec;//结束时间
    private int pageNum;//页码
    private int pageSize;//页面大小

    public PlayBackCommentParams() {
    }

    public String getContentId() {
        return contentId;
    }

    public int getEndSec() {
        return endSec;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The parent's map step runs first, then the five keys below are added or overwritten.
        super.getMap();
        this.map.put("contentId", contentId);
        // Ints never become null: an unset page number or size goes out as "0".
        this.map.put("startSec", String.valueOf(startSec));
        this.map.put("endSec", String.valueOf(endSec));
        this.map.put("pageNum", String.valueOf(pageNum));
        this.map.put("pageSize", String.valueOf(pageSize));
        return this.map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getStartSec() {
        return startSec;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setEndSec(int endSec) {
        this.endSec = endSec;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartSec(int startSec) {
        this.startSec = startSec;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the Parcel constructor: contentId, startSec, endSec, pageNum,
        // pageSize, after the parent's data.
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeInt(this.startSec);
        dest.writeInt(this.endSec);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /**
     * Mirrors writeToParcel read for read; changing one side without the other misaligns every
     * later field.
     */
    public PlayBackCommentParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.startSec = in.readInt();
        this.endSec = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<PlayBackCommentParams> CREATOR = new Parcelable.Creator<PlayBackCommentParams>() {
        @Override
        public PlayBackCommentParams createFromParcel(Parcel source) {
            return new PlayBackCommentParams(source);
        }

        @Override
        public PlayBackCommentParams[] newArray(int size) {
            return new PlayBackCommentParams[size];
        }
    };
}
