package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseListResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the activity countdown request.
 */
public class ActivityCountdownResult extends BaseListResponse {

    private List<String> list;

    public ActivityCountdownResult() {
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.list);
    }

    protected ActivityCountdownResult(Parcel in) {
        super(in);
        this.list = in.createStringArrayList();
    }

    public static final Creator<ActivityCountdownResult> CREATOR = new Creator<ActivityCountdownResult>() {
        @Override
        public ActivityCountdownResult createFromParcel(Parcel source) {
            return new ActivityCountdownResult(source);
        }

        @Override
        public ActivityCountdownResult[] newArray(int size) {
            return new ActivityCountdownResult[size];
        }
    };
}
