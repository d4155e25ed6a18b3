/*
 * Adds no fields of its own and does not override getMap, so the request it stands for is built
 * from the base map alone. It only passes the base parameters through a Parcel and supplies the
 * CREATOR that Android needs to rebuild it.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

public class GetUnitListParams extends BaseParam implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public GetUnitListParams() {
    }

    public GetUnitListParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<GetUnitListParams> CREATOR = new Parcelable.Creator<GetUnitListParams>() {
        @Override
        public GetUnitListParams createFromParcel(Parcel source) {
            return new GetUnitListParams(source);
        }

        @Override
        public GetUnitListParams[] newArray(int size) {
            return new GetUnitListParams[size];
        }
    };
}
