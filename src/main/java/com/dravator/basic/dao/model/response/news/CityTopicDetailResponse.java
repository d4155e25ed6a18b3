/*
 * Holds a topic's id and name, plus a list of CityPostBean items, on top of the fields
 * BaseResponse handles. For parceling, the base class's data goes first and then the two strings,
 * and both readFromParcel and the Parcel constructor read them back in that order. The list is set
 * and read only through its accessors and is not part of the parcel.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.city.CityPostBean;

import java.util.List;

public class CityTopicDetailResponse extends BaseResponse {
    private String topicId;
    private String topicName;
    private List<CityPostBean> list;


    public CityTopicDetailResponse(String topicId, String topicName) {
        this.topicId = topicId;
        this.topicName = topicName;
    }

    public CityTopicDetailResponse() {

    }

    public List<CityPostBean> getList() {
        return list;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    /**
     * Refills an existing instance, reading in exactly the order writeToParcel wrote: the base
     * fields, then topicId, then topicName. Swapping the two string reads would silently swap the
     * values.
     */
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.topicId = source.readString();
        this.topicName = source.readString();
    }

    public void setList(List<CityPostBean> list) {
        this.list = list;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    /**
     * Any field added here must be read at the same position in both readFromParcel and the Parcel
     * constructor, because the parcel carries no field names.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.topicId);
        dest.writeString(this.topicName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR uses this constructor. The base constructor consumes its own fields first, which
     * leaves the parcel positioned at the two strings.
     */
    public CityTopicDetailResponse(Parcel in) {
        super(in);
        this.topicId = in.readString();
        this.topicName = in.readString();
    }

    public static final Parcelable.Creator<CityTopicDetailResponse> CREATOR = new Parcelable.Creator<CityTopicDetailResponse>() {
        @Override
        public CityTopicDetailResponse createFromParcel(Parcel source) {
            return new CityTopicDetailResponse(source);
        }

        @Override
        public CityTopicDetailResponse[] newArray(int size) {
            return new CityTopicDetailResponse[size];
        }
    };
}
