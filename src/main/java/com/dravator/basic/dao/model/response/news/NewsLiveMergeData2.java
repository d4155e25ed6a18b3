/*
 * Gathers the data for one live screen into a single Parcelable. It holds a top banner result as a
 * NewsContentResult, four live lists as NewsLiveContentResult, and a channel list result.
 * writeToParcel and the Parcel constructor handle the six fields in one fixed order: banner,
 * preview, on-air, playback, recommend, channel. Unlike NewsLiveMergeData, it has no
 * readFromParcel, so it can only be rebuilt through the constructor or CREATOR.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.LiveChannelListResult;

public class NewsLiveMergeData2 implements Parcelable {
    private NewsContentResult topBannerNewsListResult; // 轮播项
    private NewsLiveContentResult livePreviewListResult; // 直播预告列表
    private NewsLiveContentResult liveOnListResult; // 正在直播列表
    private NewsLiveContentResult livePlaybackResult; // 直播回看列表
    private NewsLiveContentResult liveRecommendResult; // 直播推荐列表
    private LiveChannelListResult liveChannelListResult; // 频道列表

    public LiveChannelListResult getLiveChannelListResult() {
        return liveChannelListResult;
    }

    public NewsLiveContentResult getLiveOnListResult() {
        return liveOnListResult;
    }

    public NewsLiveContentResult getLivePlaybackResult() {
        return livePlaybackResult;
    }

    public NewsLiveContentResult getLivePreviewListResult() {
        return livePreviewListResult;
    }

    public NewsLiveContentResult getLiveRecommendResult() {
        return liveRecommendResult;
    }

    public NewsContentResult getTopBannerNewsListResult() {
        return topBannerNewsListResult;
    }

    public void setLiveChannelListResult(LiveChannelListResult liveChannelListResult) {
        this.liveChannelListResult = liveChannelListResult;
    }

    public void setLiveOnListResult(NewsLiveContentResult liveOnListResult) {
        this.liveOnListResult = liveOnListResult;
    }

    public void setLivePlaybackResult(NewsLiveContentResult livePlaybackResult) {
        this.livePlaybackResult = livePlaybackResult;
    }

    public void setLivePreviewListResult(NewsLiveContentResult livePreviewListResult) {
        this.livePreviewListResult = livePreviewListResult;
    }

    public void setLiveRecommendResult(NewsLiveContentResult liveRecommendResult) {
        this.liveRecommendResult = liveRecommendResult;
    }

    public void setTopBannerNewsListResult(NewsContentResult topBannerNewsListResult) {
        this.topBannerNewsListResult = topBannerNewsListResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public NewsLiveMergeData2() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written with its class name, or a null marker when it is unset. The
        // constructor below must read the fields in this exact order.
        dest.writeParcelable(this.topBannerNewsListResult, flags);
        dest.writeParcelable(this.livePreviewListResult, flags);
        dest.writeParcelable(this.liveOnListResult, flags);
        dest.writeParcelable(this.livePlaybackResult, flags);
        dest.writeParcelable(this.liveRecommendResult, flags);
        dest.writeParcelable(this.liveChannelListResult, flags);
    }

    public NewsLiveMergeData2(Parcel in) {
        // Each read resolves the written class name with the loader of that field's type. A field
        // that was written as null is read back as null.
        this.topBannerNewsListResult = in.readParcelable(NewsContentResult.class.getClassLoader());
        // Rebuilding each live list runs that class's Parcel constructor. It reads the
        // BaseListResponse state before its own fields, so the nested order stays intact.
        this.livePreviewListResult = in.readParcelable(NewsLiveContentResult.class.getClassLoader());
        this.liveOnListResult = in.readParcelable(NewsLiveContentResult.class.getClassLoader());
        this.livePlaybackResult = in.readParcelable(NewsLiveContentResult.class.getClassLoader());
        this.liveRecommendResult = in.readParcelable(NewsLiveContentResult.class.getClassLoader());
        this.liveChannelListResult = in.readParcelable(LiveChannelListResult.class.getClassLoader());
    }

    public static final Creator<NewsLiveMergeData2> CREATOR = new Creator<NewsLiveMergeData2>() {
        @Override
        public NewsLiveMergeData2 createFromParcel(Parcel in) {
            return new NewsLiveMergeData2(in);
        }

        @Override
        public NewsLiveMergeData2[] newArray(int size) {
            return new NewsLiveMergeData2[size];
        }
    };
}
