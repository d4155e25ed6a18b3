/*
 * Keeps a single int count on top of BaseResponse. writeToParcel appends it after the inherited
 * part, and the Parcel constructor reads it back after super(in).
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 直播点赞数量返回实体类
 */

public class LivePraiseCountResult extends BaseResponse {

    /**
     * Stays 0 when the object is built with the no-argument constructor and never set.
     */
    private int praiseCount;

    public LivePraiseCountResult() {
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.praiseCount);
    }

    public LivePraiseCountResult(Parcel in) {
        super(in);
        this.praiseCount = in.readInt();
    }

    public static final Parcelable.Creator<LivePraiseCountResult> CREATOR = new Parcelable.Creator<LivePraiseCountResult>() {
        @Override
        public LivePraiseCountResult createFromParcel(Parcel source) {
            return new LivePraiseCountResult(source);
        }

        @Override
        public LivePraiseCountResult[] newArray(int size) {
            return new LivePraiseCountResult[size];
        }
    };
}
