/*
 * Request parameters with no fields of their own. The query map and the parcel contents come
 * entirely from BaseParam, and this subclass only adds the Parcel constructor and the CREATOR
 * needed to rebuild it from a Parcel.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaGroupListParams extends BaseParam{


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The parent's return value is ignored. Whatever it put into the inherited map field is
        // what this method returns, with nothing added.
        super.getMap();
        return map;
    }



    public MediaGroupListParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public MediaGroupListParams(Parcel in) {
        super(in);
    }

    public static final Creator<MediaGroupListParams> CREATOR = new Creator<MediaGroupListParams>() {
        @Override
        public MediaGroupListParams createFromParcel(Parcel source) {
            return new MediaGroupListParams(source);
        }

        @Override
        public MediaGroupListParams[] newArray(int size) {
            return new MediaGroupListParams[size];
        }
    };
}
