/*
 * Wraps a list of NewsTopicBean topics as a response object that can be passed in a Parcel.
 * writeToParcel writes the superclass state first and then the list, and the Parcel constructor
 * reads them back in that order.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class TopicListResult extends BaseResponse {

    private List<NewsTopicBean> list;

    public int describeContents() {
        return 0;
    }

    public TopicListResult() {
    }

    public List<NewsTopicBean> getList() {
        return list;
    }

    public void setList(List<NewsTopicBean> list) {
        this.list = list;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is restored as null by createTypedArrayList, not as an empty list.
        dest.writeTypedList(this.list);
    }

    public TopicListResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(NewsTopicBean.CREATOR);
    }

    public static final Creator<TopicListResult> CREATOR = new Creator<TopicListResult>() {
        public TopicListResult createFromParcel(Parcel source) {
            return new TopicListResult(source);
        }

        public TopicListResult[] newArray(int size) {
            return new TopicListResult[size];
        }
    };
}
