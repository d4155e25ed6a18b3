/*
 * Holds the parameters for a paged snippet list: a pid marker, a program id and paging values.
 * getMap sends all four as strings. The object can be restored from a Parcel either by the Parcel
 * constructor or by readFromParcel on an existing instance, and both read the same layout
 * writeToParcel writes.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class VodSnippetListParams extends BaseParam {

    // 获取视频推荐频道下的视频片段列表 Param
    private String pid;// 第一个片段请传递：totalTime，表示获取最后一个片段
    private String programId;// 节目ID(seriesId)
    private int pageNum;
    private int pageSize;

    public VodSnippetListParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // pid and programId are sent as stored. An unset field becomes a null map value, not an
        // empty string.
        map.put("pid", pid);
        map.put("programId", programId);
        // Paging ints always produce text, so a default object sends "0" for both.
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

    public String getPid() {
        return pid;
    }

    public String getProgramId() {
        return programId;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.pid = source.readString();
        this.programId = source.readString();
        this.pageNum = source.readInt();
        this.pageSize = source.readInt();
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Layout is pid, programId, pageNum, pageSize. Both readers depend on this order.
        dest.writeString(this.pid);
        dest.writeString(this.programId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /**
     * Builds a new object from the same layout that readFromParcel reads into an existing one.
     */
    public VodSnippetListParams(Parcel in) {
        super(in);
        this.pid = in.readString();
        this.programId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    /**
     * Android locates this creator by name. Each call builds a fresh object through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<VodSnippetListParams> CREATOR = new Parcelable.Creator<VodSnippetListParams>() {
        @Override
        public VodSnippetListParams createFromParcel(Parcel source) {
            return new VodSnippetListParams(source);
        }

        @Override
        public VodSnippetListParams[] newArray(int size) {
            return new VodSnippetListParams[size];
        }
    };
}
