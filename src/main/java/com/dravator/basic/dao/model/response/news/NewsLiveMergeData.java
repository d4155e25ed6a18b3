/*
 * Bundles three NewsContentResult values so they travel through a Parcel as one object. The lists
 * are the preview list, the on-air list and the playback list. writeToParcel, readFromParcel and
 * the Parcel constructor all handle the fields in that order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsLiveMergeData implements Parcelable {
    private NewsContentResult livePreviewListResult;
    private NewsContentResult liveOnListResult;
    private NewsContentResult livePlaybackResult;

    public NewsContentResult getLiveOnListResult() {
        return liveOnListResult;
    }

    public NewsContentResult getLivePlaybackResult() {
        return livePlaybackResult;
    }

    public NewsContentResult getLivePreviewListResult() {
        return livePreviewListResult;
    }

    public void setLiveOnListResult(NewsContentResult liveOnListResult) {
        this.liveOnListResult = liveOnListResult;
    }

    public void setLivePlaybackResult(NewsContentResult livePlaybackResult) {
        this.livePlaybackResult = livePlaybackResult;
    }

    public void setLivePreviewListResult(NewsContentResult livePreviewListResult) {
        this.livePreviewListResult = livePreviewListResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public NewsLiveMergeData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes each result's class name and then its contents, or a null marker.
        // A null field therefore comes back as null.
        dest.writeParcelable(this.livePreviewListResult, flags);
        dest.writeParcelable(this.liveOnListResult, flags);
        dest.writeParcelable(this.livePlaybackResult, flags);
    }

    /**
     * Overwrites all three fields of an existing instance. A new field has to be added at the same
     * position here, in the constructor and in writeToParcel, or every later field is read from
     * the wrong bytes.
     */
    public void readFromParcel(Parcel source) {
        this.livePreviewListResult = source.readParcelable(NewsContentResult.class.getClassLoader());
        this.liveOnListResult = source.readParcelable(NewsContentResult.class.getClassLoader());
        this.livePlaybackResult = source.readParcelable(NewsContentResult.class.getClassLoader());
    }

    public NewsLiveMergeData(Parcel in) {
        this.livePreviewListResult = in.readParcelable(NewsContentResult.class.getClassLoader());
        this.liveOnListResult = in.readParcelable(NewsContentResult.class.getClassLoader());
        this.livePlaybackResult = in.readParcelable(NewsContentResult.class.getClassLoader());
    }

    public static final Parcelable.Creator<NewsLiveMergeData> CREATOR = new Parcelable.Creator<NewsLiveMergeData>() {
        @Override
        public NewsLiveMergeData createFromParcel(Parcel source) {
            return new NewsLiveMergeData(source);
        }

        @Override
        public NewsLiveMergeData[] newArray(int size) {
            return new NewsLiveMergeData[size];
        }
    };
}
