/*
 * Holds three int settings for the leader section on top of the BaseResponse fields: isShowEnable,
 * isShowMore and showStyle. The subclass data is written after the superclass data. Every reader
 * therefore calls the superclass reader first and then reads the three ints in the same order.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 记者-领导配置信息
 */
public class LeaderConfigResponse extends BaseResponse {
    private int isShowEnable;
    private int isShowMore;
    private int showStyle;

    public LeaderConfigResponse() {
    }

    public int getShowStyle() {
        return showStyle;
    }

    /**
     * Only the value 1 counts as true; 0, 2 or any other number gives false. isShowMore follows
     * the same rule.
     */
    public boolean isShowEnable() {
        return isShowEnable == 1;
    }

    public boolean isShowMore() {
        return isShowMore == 1;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first. The Parcel constructor calls super(in), and
        // readFromParcel calls super.readFromParcel, before reading the three ints, matching this
        // order.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isShowEnable);
        dest.writeInt(this.isShowMore);
        dest.writeInt(this.showStyle);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.isShowEnable = source.readInt();
        this.isShowMore = source.readInt();
        this.showStyle = source.readInt();
    }

    public LeaderConfigResponse(Parcel in) {
        super(in);
        this.isShowEnable = in.readInt();
        this.isShowMore = in.readInt();
        this.showStyle = in.readInt();
    }

    public static final Parcelable.Creator<LeaderConfigResponse> CREATOR = new Parcelable.Creator<LeaderConfigResponse>() {
        @Override
        public LeaderConfigResponse createFromParcel(Parcel source) {
            return new LeaderConfigResponse(source);
        }

        @Override
        public LeaderConfigResponse[] newArray(int size) {
            return new LeaderConfigResponse[size];
        }
    };
}
