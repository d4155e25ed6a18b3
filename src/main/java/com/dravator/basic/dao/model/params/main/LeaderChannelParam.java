/*
 * Defines no fields and overrides neither getMap nor writeToParcel, so both come from the base
 * class. The Parcel constructor and CREATOR let Android rebuild it from the state the base class
 * wrote.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * 领导频道请求参数，只带公共参数
 */
public class LeaderChannelParam extends BaseParam {

    public LeaderChannelParam() {
    }

    public LeaderChannelParam(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<LeaderChannelParam> CREATOR = new Parcelable.Creator<LeaderChannelParam>() {
        @Override
        public LeaderChannelParam createFromParcel(Parcel source) {
            return new LeaderChannelParam(source);
        }

        @Override
        public LeaderChannelParam[] newArray(int size) {
            return new LeaderChannelParam[size];
        }
    };
}
