/*
 * Wraps a list of TopicChannelBean in a BaseResponse and passes it through a Parcel. writeToParcel
 * lets BaseResponse write its own fields first and then appends the channel list, and the Parcel
 * constructor reads in that same order: base fields through super(in), then the list. CREATOR
 * builds instances through that constructor.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * 功能描述：专题页列表返回bean 继承Parcelable的bean
 */

public class TopicChannelArticleListResponse extends BaseResponse {

    private List<TopicChannelBean> channelList;

    public List<TopicChannelBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<TopicChannelBean> channelList) {
        this.channelList = channelList;
    }


    public TopicChannelArticleListResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.channelList);
    }

    public TopicChannelArticleListResponse(Parcel in) {
        super(in);
        // A channel list written as null comes back null rather than empty, so callers of
        // getChannelList must check for null.
        this.channelList = in.createTypedArrayList(TopicChannelBean.CREATOR);
    }

    public static final Parcelable.Creator<TopicChannelArticleListResponse> CREATOR = new Parcelable.Creator<TopicChannelArticleListResponse>() {
        @Override
        public TopicChannelArticleListResponse createFromParcel(Parcel source) {
            return new TopicChannelArticleListResponse(source);
        }

        @Override
        public TopicChannelArticleListResponse[] newArray(int size) {
            return new TopicChannelArticleListResponse[size];
        }
    };
}
