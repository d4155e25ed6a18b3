/*
 * Builds the map for a request about one statistic id together with the current user's phone,
 * which is read from UserInfoManager at call time. Only the id travels through a Parcel, after the
 * base data.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.UserInfoManager;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PraiseParams extends BaseParam {
    private String statisticId;

    public String getStatisticId() {
        return statisticId;
    }

    public void setStatisticId(String statisticId) {
        this.statisticId = statisticId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Throws NullPointerException if getUserInfo() returns null, so user info must be loaded
        // first.
        map.put("phone", UserInfoManager.getInstance().getUserInfo().getPhone());
        map.put("statisticId", statisticId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // One string after the base data, read back by the Parcel constructor after super(in).
        dest.writeString(this.statisticId);
    }

    public PraiseParams() {
    }

    public PraiseParams(Parcel in) {
        super(in);
        this.statisticId = in.readString();
    }

    public static final Parcelable.Creator<PraiseParams> CREATOR = new Parcelable.Creator<PraiseParams>() {
        @Override
        public PraiseParams createFromParcel(Parcel source) {
            return new PraiseParams(source);
        }

        @Override
        public PraiseParams[] newArray(int size) {
            return new PraiseParams[size];
        }
    };
}
