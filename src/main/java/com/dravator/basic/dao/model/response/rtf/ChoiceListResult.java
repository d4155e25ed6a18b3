/*
 * Extends BaseListResponse with a list of ProgramBean items. It parcels the parent's fields first
 * and then the typed list, and reads them back in that order using ProgramBean's CREATOR.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseListResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the choice list request.
 */
public class ChoiceListResult extends BaseListResponse {

    private List<ProgramBean> list;

    public ChoiceListResult() {
    }

    public List<ProgramBean> getList() {
        return list;
    }

    public void setList(List<ProgramBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each element is written through its own writeToParcel; a null list is stored as a -1
        // length marker.
        dest.writeTypedList(this.list);
    }

    protected ChoiceListResult(Parcel in) {
        super(in);
        // Must use the same element Creator as the written type, or the element data would be
        // misread; a null list comes back as null.
        this.list = in.createTypedArrayList(ProgramBean.CREATOR);
    }

    public static final Creator<ChoiceListResult> CREATOR = new Creator<ChoiceListResult>() {
        @Override
        public ChoiceListResult createFromParcel(Parcel source) {
            return new ChoiceListResult(source);
        }

        @Override
        public ChoiceListResult[] newArray(int size) {
            return new ChoiceListResult[size];
        }
    };
}
