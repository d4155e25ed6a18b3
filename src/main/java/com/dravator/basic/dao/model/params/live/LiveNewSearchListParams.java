package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Parameters of the live platform's live search.
 */
public class LiveNewSearchListParams extends BaseParam {

    public LiveNewSearchListParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public LiveNewSearchListParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<LiveNewSearchListParams> CREATOR = new Parcelable.Creator<LiveNewSearchListParams>() {
        @Override
        public LiveNewSearchListParams createFromParcel(Parcel source) {
            return new LiveNewSearchListParams(source);
        }

        @Override
        public LiveNewSearchListParams[] newArray(int size) {
            return new LiveNewSearchListParams[size];
        }
    };
}
