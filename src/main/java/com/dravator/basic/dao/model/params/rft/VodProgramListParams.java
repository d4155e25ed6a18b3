/*
 * Builds the query for a paged program list with a type, an optional time period and a sort
 * direction. getMap always sends programId, paging, type and sort, adds "period" only when it has
 * text, and adds a fixed "isRecommend" entry only when a channel check passes. writeToParcel and
 * the Parcel constructor share one field order after the base class's data.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.ChannelFlags;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * Program列表 参数
 */
public class VodProgramListParams extends BaseParam {

    private String programId;// 既栏目id
    private int pageNum;
    private int pageSize;
    private int type;// 获取最新列表参数：默认 或值为1 获取最热列表参数：值为2
    private String period;// 获取对应时间周期内的最热列表 period的值 :一小时:1hours; 一天:1days;
                          // 一周:1weeks;
    private int sort;// 0 - 倒序 1 - 正序

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base entries go in first. Everything below adds to or replaces keys in that same
        // inherited map.
        super.getMap();
        map.put("programId", programId);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("type", String.valueOf(type));
        // A channel check decides whether an extra isRecommend=0 entry is sent. When
        // ChannelFlags.isVariant73() is false, no isRecommend key is sent at all.
        if (ChannelFlags.isVariant73()) {
            map.put("isRecommend", "0");
        }
        // period is sent only when it is neither null nor empty, so a default object omits the key
        // rather than sending an empty value.
        if (!TextUtils.isEmpty(period)) {
            map.put("period", period);
        }
        // sort is always sent, so an unset sort goes out as "0".
        map.put("sort", String.valueOf(sort));
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPeriod() {
        return period;
    }

    public String getProgramId() {
        return programId;
    }

    public int getSort() {
        return sort;
    }

    public int getType() {
        return type;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.programId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.type);
        // writeString accepts null, so an unset period comes back from the Parcel as null, and
        // getMap still skips it.
        dest.writeString(this.period);
        dest.writeInt(this.sort);
    }

    public VodProgramListParams() {
    }

    /**
     * Reads in the order programId, pageNum, pageSize, type, period, sort, after the base class's
     * data, matching writeToParcel.
     */
    public VodProgramListParams(Parcel in) {
        super(in);
        this.programId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.type = in.readInt();
        this.period = in.readString();
        this.sort = in.readInt();
    }

    public static final Parcelable.Creator<VodProgramListParams> CREATOR = new Parcelable.Creator<VodProgramListParams>() {
        @Override
        public VodProgramListParams createFromParcel(Parcel in) {
            return new VodProgramListParams(in);
        }

        @Override
        public VodProgramListParams[] newArray(int size) {
            return new VodProgramListParams[size];
        }
    };
}
