/*
 * Carries a single int state for a recommendation switch. The constructor takes the value, getMap
 * adds it as a decimal string under "state", and in a Parcel the base fields are followed by the
 * int.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * desc   : 设置推荐开关
 */

public class RecommendSwitchParam extends BaseParam {

    private int state;

    /**
     * Apart from the Parcel constructor, this is the only constructor, so a directly built
     * instance always gets a state up front.
     */
    public RecommendSwitchParam(int state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The result of super.getMap() is stored back into the inherited map field before state is
        // added, so the field and the returned map are the same object; state 1 gives "state" ->
        // "1".
        map = super.getMap();
        map.put("state", String.valueOf(state));
        return map;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.state);
    }

    /**
     * Reads state after the base fields, matching writeToParcel.
     */
    public RecommendSwitchParam(Parcel in) {
        super(in);
        this.state = in.readInt();
    }

    public static final Parcelable.Creator<RecommendSwitchParam> CREATOR = new Parcelable.Creator<RecommendSwitchParam>() {
        @Override
        public RecommendSwitchParam createFromParcel(Parcel in) {
            return new RecommendSwitchParam(in);
        }

        @Override
        public RecommendSwitchParam[] newArray(int size) {
            return new RecommendSwitchParam[size];
        }
    };
}
