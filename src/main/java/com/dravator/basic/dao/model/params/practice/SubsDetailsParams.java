/*
 * All parameters come from the base class. The getMap override returns the inherited map
 * unchanged, and writeToParcel and the Parcel constructor only call through to the base class.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the subs details request.
 */
public class SubsDetailsParams extends BaseParam {


    public SubsDetailsParams() {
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

    public SubsDetailsParams(Parcel in) {
        super(in);
    }

    /**
     * Parcelable creator; each rebuild goes through the Parcel constructor.
     */
    public static final Parcelable.Creator<SubsDetailsParams> CREATOR = new Parcelable.Creator<SubsDetailsParams>() {
        @Override
        public SubsDetailsParams createFromParcel(Parcel source) {
            return new SubsDetailsParams(source);
        }

        @Override
        public SubsDetailsParams[] newArray(int size) {
            return new SubsDetailsParams[size];
        }
    };
}
