/*
 * Wraps the top-level list of areas in a base response and parcels it: base fields first, then the
 * list, with each area carrying its own subtree.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * The provinces with their cities and districts, for choosing an area.
 */
public class AreaListBean extends BaseResponse {

    private List<AreaBean> areas;

    public AreaListBean() {
    }

    public List<AreaBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaBean> areas) {
        this.areas = areas;
    }

    /**
     * Reports no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The whole nested area tree is written here, so the parcel grows with the number of
        // provinces, cities and districts.
        dest.writeTypedList(this.areas);
    }

    protected AreaListBean(Parcel in) {
        super(in);
        // super(in) must come first to mirror the write order.
        this.areas = in.createTypedArrayList(AreaBean.CREATOR);
    }

    public static final Creator<AreaListBean> CREATOR = new Creator<AreaListBean>() {
        @Override
        public AreaListBean createFromParcel(Parcel source) {
            return new AreaListBean(source);
        }

        @Override
        public AreaListBean[] newArray(int size) {
            return new AreaListBean[size];
        }
    };
}
