/*
 * Holds two string flags on top of BaseResponse and combines them in canReward. The Parcel code
 * writes the inherited part, then liveConf, then globalConf, and both readers follow that order.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;

public class LiveGiftRewardConfigResponse extends BaseResponse {

    private String liveConf;
    private String globalConf;

    public LiveGiftRewardConfigResponse() {
    }

    /**
     * Returns true only when both flags are exactly the string "1". TextUtils.equals treats null
     * as unequal to "1", so globalConf "1" with liveConf null or "0" gives false, and a freshly
     * built object gives false.
     */
    public boolean canReward() {

        return TextUtils.equals(globalConf, "1") && TextUtils.equals(liveConf, "1");
    }

    /**
     * 是否打赏
     */
    public String getGlobalConf() {
        return globalConf;
    }

    public String getLiveConf() {
        return liveConf;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Calls the BaseResponse read first, so the two strings are read from where writeToParcel
        // put them.
        super.readFromParcel(source);
        this.liveConf = source.readString();
        this.globalConf = source.readString();
    }

    public void setGlobalConf(String globalConf) {
        this.globalConf = globalConf;
    }

    public void setLiveConf(String liveConf) {
        this.liveConf = liveConf;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.liveConf);
        dest.writeString(this.globalConf);
    }

    public LiveGiftRewardConfigResponse(Parcel in) {
        super(in);
        this.liveConf = in.readString();
        this.globalConf = in.readString();
    }

    public static final Parcelable.Creator<LiveGiftRewardConfigResponse> CREATOR = new Parcelable.Creator<LiveGiftRewardConfigResponse>() {
        @Override
        public LiveGiftRewardConfigResponse createFromParcel(Parcel source) {
            return new LiveGiftRewardConfigResponse(source);
        }

        @Override
        public LiveGiftRewardConfigResponse[] newArray(int size) {
            return new LiveGiftRewardConfigResponse[size];
        }
    };
}
