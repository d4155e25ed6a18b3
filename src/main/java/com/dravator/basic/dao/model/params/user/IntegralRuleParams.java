/*
 * A request parameter object with no fields of its own. getMap, parceling and the CREATOR all
 * delegate to BaseParam, so it sends only what the base class supplies.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * package: com.dravator.basic.dao.model.params.user
 */

public class IntegralRuleParams extends BaseParam {

    public IntegralRuleParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The result is discarded; the inherited map field is returned as the base call left it.
        super.getMap();
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public IntegralRuleParams(Parcel in) {
        super(in);
    }

    /**
     * Parcelable requires this static CREATOR; it rebuilds instances through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<IntegralRuleParams> CREATOR = new Parcelable.Creator<IntegralRuleParams>() {
        @Override
        public IntegralRuleParams createFromParcel(Parcel source) {
            return new IntegralRuleParams(source);
        }

        @Override
        public IntegralRuleParams[] newArray(int size) {
            return new IntegralRuleParams[size];
        }
    };
}
