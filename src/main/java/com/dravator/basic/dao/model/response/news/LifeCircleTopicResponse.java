/*
 * Wraps a list of LifeCircleTopicBean. Unlike the response classes built on BaseResponse, its
 * parcel holds only the typed list, with no base fields in front. Each element is written through
 * its own writeToParcel and rebuilt by LifeCircleTopicBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LifeCircleTopicResponse implements Parcelable {
    private List<LifeCircleTopicBean> list;

    public LifeCircleTopicResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
    }

    /**
     * Replaces the whole list instead of appending to it. A null list that was written comes back
     * as null.
     */
    public void readFromParcel(Parcel source) {
        this.list = source.createTypedArrayList(LifeCircleTopicBean.CREATOR);
    }

    public LifeCircleTopicResponse(Parcel in) {
        this.list = in.createTypedArrayList(LifeCircleTopicBean.CREATOR);
    }

    public static final Creator<LifeCircleTopicResponse> CREATOR = new Creator<LifeCircleTopicResponse>() {
        @Override
        public LifeCircleTopicResponse createFromParcel(Parcel source) {
            return new LifeCircleTopicResponse(source);
        }

        @Override
        public LifeCircleTopicResponse[] newArray(int size) {
            return new LifeCircleTopicResponse[size];
        }
    };

    public List<LifeCircleTopicBean> getList() {
        return list;
    }

    public void setList(List<LifeCircleTopicBean> list) {
        this.list = list;
    }
}
