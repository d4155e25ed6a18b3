/*
 * Combines a list of LifeCircleUserBean with a list of CityTopicDetailResponse on top of a
 * BaseResponse. A parcel carries the base fields, then the user list, then the topic list. It can
 * be read back either by the Parcel constructor, which makes a new instance, or by readFromParcel,
 * which refills an existing one.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * The class also names Parcelable explicitly, alongside what it inherits from BaseResponse.
 */
public class LifeCircleDataBean extends BaseResponse implements Parcelable {
    private List<LifeCircleUserBean> userBeanList;
    private List<CityTopicDetailResponse> topicDetailBeanList;

    @Override
    public int describeContents() {
        return 0;
    }

    public List<LifeCircleUserBean> getUserBeanList() {
        return userBeanList;
    }

    public List<CityTopicDetailResponse> getTopicDetailBeanList() {
        return topicDetailBeanList;
    }

    public void setUserBeanList(List<LifeCircleUserBean> userBeanList) {
        this.userBeanList = userBeanList;
    }

    public void setTopicDetailBeanList(List<CityTopicDetailResponse> topicDetailBeanList) {
        this.topicDetailBeanList = topicDetailBeanList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The user list is written before the topic list. Both readers take them in that order,
        // and each element uses its own type's CREATOR.
        dest.writeTypedList(this.userBeanList);
        dest.writeTypedList(this.topicDetailBeanList);
    }

    /**
     * Overrides BaseResponse.readFromParcel. It calls the superclass first so the base fields are
     * consumed, and then it replaces both lists with newly created ones. This method must stay in
     * step with writeToParcel and the Parcel constructor.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.userBeanList = source.createTypedArrayList(LifeCircleUserBean.CREATOR);
        this.topicDetailBeanList = source.createTypedArrayList(CityTopicDetailResponse.CREATOR);
    }

    public LifeCircleDataBean() {
    }


    public LifeCircleDataBean(Parcel in) {
        super(in);
        this.userBeanList = in.createTypedArrayList(LifeCircleUserBean.CREATOR);
        this.topicDetailBeanList = in.createTypedArrayList(CityTopicDetailResponse.CREATOR);
    }

    public static final Creator<LifeCircleDataBean> CREATOR = new Creator<LifeCircleDataBean>() {
        @Override
        public LifeCircleDataBean createFromParcel(Parcel source) {
            return new LifeCircleDataBean(source);
        }

        @Override
        public LifeCircleDataBean[] newArray(int size) {
            return new LifeCircleDataBean[size];
        }
    };
}
