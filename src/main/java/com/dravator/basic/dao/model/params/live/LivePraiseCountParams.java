/*
 * Carries only the base class's parameters for the live praise count request. The getMap override
 * returns the inherited map unchanged, and writeToParcel and the Parcel constructor only call
 * through to the base class.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the live praise count request.
 */
public class LivePraiseCountParams extends BaseParam {


    public LivePraiseCountParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public LivePraiseCountParams(Parcel in) {
        super(in);
    }

    /**
     * Parcelable creator that builds instances from a Parcel and sizes typed arrays.
     */
    public static final Parcelable.Creator<LivePraiseCountParams> CREATOR = new Parcelable.Creator<LivePraiseCountParams>() {
        @Override
        public LivePraiseCountParams createFromParcel(Parcel source) {
            return new LivePraiseCountParams(source);
        }

        @Override
        public LivePraiseCountParams[] newArray(int size) {
            return new LivePraiseCountParams[size];
        }
    };
}
