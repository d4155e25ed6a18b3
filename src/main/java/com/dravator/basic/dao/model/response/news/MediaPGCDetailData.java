/*
 * Holds a media account's content text, id, name and logo for parceling, and works out its
 * subscription status on demand from the local database instead of storing it. The four Strings
 * leave through writeToParcel and come back through the Parcel constructor or readFromParcel in
 * one fixed order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.ActivityUtils;

import com.dravator.basic.dao.db.AppDataBase;

public class MediaPGCDetailData implements Parcelable {

    private String mediaContent;
    private String mediaId;
    private String mediaName;
    private String mediaLogo;

    public MediaPGCDetailData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Runs findById on mediaId through AppDataBase's media-follow DAO on every call. It returns 1
     * when a record comes back and 0 when the lookup returns null. Because the result is never
     * stored or parceled, any copy reports what the database holds at the moment it is asked.
     */
    public int getIsSubScribe() {
        return AppDataBase.getInstance(ActivityUtils.getContext()).getMediaFollowDao().findById(mediaId) == null ? 0 : 1;
    }

    public String getMediaContent() {
        return mediaContent;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaLogo() {
        return mediaLogo;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void readFromParcel(Parcel source) {
        this.mediaContent = source.readString();
        this.mediaId = source.readString();
        this.mediaName = source.readString();
        this.mediaLogo = source.readString();
    }

    public void setMediaContent(String mediaContent) {
        this.mediaContent = mediaContent;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaLogo(String mediaLogo) {
        this.mediaLogo = mediaLogo;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is mediaContent, mediaId, mediaName, mediaLogo; both readers expect mediaName
        // before mediaLogo, not the field declaration order.
        dest.writeString(this.mediaContent);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaLogo);
    }

    public MediaPGCDetailData(Parcel in) {
        this.mediaContent = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.mediaLogo = in.readString();
    }

    public static final Creator<MediaPGCDetailData> CREATOR = new Creator<MediaPGCDetailData>() {
        @Override
        public MediaPGCDetailData createFromParcel(Parcel source) {
            return new MediaPGCDetailData(source);
        }

        @Override
        public MediaPGCDetailData[] newArray(int size) {
            return new MediaPGCDetailData[size];
        }
    };
}
