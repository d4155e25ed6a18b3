/*
 * Holds a list of CloudEntryDetailResult items on top of the paged fields of BaseListResponse, and
 * carries both across a Parcel. writeToParcel writes the base fields and then the typed list, and
 * the Parcel constructor reads them back in that order, building each element through
 * CloudEntryDetailResult.CREATOR.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseListResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the cloud entry list request.
 */
public class CloudEntryListResult extends BaseListResponse {

    private List<CloudEntryDetailResult> list;

    public CloudEntryListResult() {
    }

    public List<CloudEntryDetailResult> getList() {
        return list;
    }

    public void setList(List<CloudEntryDetailResult> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields; a null list is written as a marker that
        // createTypedArrayList turns back into null.
        dest.writeTypedList(this.list);
    }

    protected CloudEntryListResult(Parcel in) {
        super(in);
        // Must come after super(in); the result is a new ArrayList holding one rebuilt element for
        // each element written.
        this.list = in.createTypedArrayList(CloudEntryDetailResult.CREATOR);
    }

    public static final Creator<CloudEntryListResult> CREATOR = new Creator<CloudEntryListResult>() {
        @Override
        public CloudEntryListResult createFromParcel(Parcel source) {
            return new CloudEntryListResult(source);
        }

        @Override
        public CloudEntryListResult[] newArray(int size) {
            return new CloudEntryListResult[size];
        }
    };
}
