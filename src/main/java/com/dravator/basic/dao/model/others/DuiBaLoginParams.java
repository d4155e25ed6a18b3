/*
 * Request parameters that add an optional redirect to the CommonParams map, then sign the whole
 * map and store the signature under "un". The redirect is also parceled, after the superclass
 * fields.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.SignUtils;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;

import java.util.HashMap;

public class DuiBaLoginParams extends CommonParams {

    private String dbredirect;

    public DuiBaLoginParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> dbMap=super.getMap();
        // A null or empty redirect adds no "ryredirect" entry, so it is also left out of the
        // signed data.
        if (!TextUtils.isEmpty(dbredirect)) {
            dbMap.put("ryredirect", dbredirect);
        }
        // Signing happens after every other entry is in place, so the signature covers the
        // redirect. getSign receives a separate HashMap copy, so any change it makes to its
        // argument does not reach dbMap, which gets only the "un" entry added.
        dbMap.put("un", SignUtils.getSign(new HashMap<String, String>(dbMap)));
        return dbMap;
    }

    public void setDbredirect(String dbredirect) {
        this.dbredirect = dbredirect;
    }

    public String getDbredirect() {
        return dbredirect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        dest.writeString(this.dbredirect);
    }

    public DuiBaLoginParams(Parcel in) {
        super(in);
        this.dbredirect = in.readString();
    }

    public static final Parcelable.Creator<DuiBaLoginParams> CREATOR = new Parcelable.Creator<DuiBaLoginParams>() {
        @Override
        public DuiBaLoginParams createFromParcel(Parcel source) {
            return new DuiBaLoginParams(source);
        }

        @Override
        public DuiBaLoginParams[] newArray(int size) {
            return new DuiBaLoginParams[size];
        }
    };
}
