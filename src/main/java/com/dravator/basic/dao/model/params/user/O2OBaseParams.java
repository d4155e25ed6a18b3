/*
 * Builds a signed request map. getMap copies the base entries into a new map, adds application,
 * and then signs that map with SignUtils, storing the result under "un". In a Parcel, the base
 * fields are followed by the application string.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.SignUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * desc   : o2o基础参数类
 */

public class O2OBaseParams extends BaseParam {

    private String application;

    public O2OBaseParams() {
    }

    public O2OBaseParams(Parcel in) {
        super(in);
        this.application = in.readString();
    }

    public static final Parcelable.Creator<O2OBaseParams> CREATOR = new Parcelable.Creator<O2OBaseParams>() {
        @Override
        public O2OBaseParams createFromParcel(Parcel in) {
            return new O2OBaseParams(in);
        }

        @Override
        public O2OBaseParams[] newArray(int size) {
            return new O2OBaseParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getApplication() {
        return application;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Copying instead of writing into the inherited map keeps application and the signature
        // out of the base object's own map.
        HashMap<String, String> pmap = new HashMap<>(super.getMap());
        // A null application is sent as an empty string, so the key is always present and always
        // covered by the signature.
        pmap.put("application", application == null ? "" : application);
        // The signature is taken over a copy that holds every entry except "un" itself, so an
        // entry put after this line would not be covered.
        pmap.put("un", SignUtils.getSign(new HashMap<>(pmap)));
        return pmap;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.application);
    }
}
