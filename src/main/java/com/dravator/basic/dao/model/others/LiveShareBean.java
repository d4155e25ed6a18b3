/*
 * Share payload for a live item: URL, title, summary, picture URL, an optional Bitmap, id, channel
 * id, pubTime, an int type and the Umeng SHARE_MEDIA target. All ten fields go through the parcel
 * in one fixed order. The bitmap travels as a nested parcelable, and the enum is reduced to its
 * ordinal.
 */
package com.dravator.basic.dao.model.others;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class LiveShareBean implements Parcelable {
    private String shareUrl;
    private String shareTitle;
    private String shareSummary;
    private String sharePic;
    /**
     * Parceled by value together with the strings. It may be null, in which case it reads back as
     * null.
     */
    private Bitmap bitmap;

    private String id;
    private String channelId;
    private String pubTime;
    private int type;
    private SHARE_MEDIA shareMedia;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getId() {
        return id;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getPubTime() {
        return pubTime;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SHARE_MEDIA getShareMedia() {
        return shareMedia;
    }

    public void setShareMedia(SHARE_MEDIA shareMedia) {
        this.shareMedia = shareMedia;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareSummary);
        dest.writeString(this.sharePic);
        dest.writeParcelable(this.bitmap, flags);
        dest.writeString(this.id);
        dest.writeString(this.channelId);
        dest.writeString(this.pubTime);
        dest.writeInt(this.type);
        // The enum is sent as its ordinal, with -1 marking null. For example, a constant with
        // ordinal 2 is written as 2 and read back as SHARE_MEDIA.values()[2]. This round-trips
        // only when both sides share the same enum order.
        dest.writeInt(this.shareMedia == null ? -1 : this.shareMedia.ordinal());
    }

    public LiveShareBean() {
    }

    public LiveShareBean(Parcel in) {
        this.shareUrl = in.readString();
        this.shareTitle = in.readString();
        this.shareSummary = in.readString();
        this.sharePic = in.readString();
        // Bitmap's own class loader resolves the stored parcelable. This read sits between
        // sharePic and id, mirroring the write.
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        this.id = in.readString();
        this.channelId = in.readString();
        this.pubTime = in.readString();
        this.type = in.readInt();
        int tmpShareMedia = in.readInt();
        // -1 restores null. Any other value indexes values() directly, so an ordinal outside the
        // enum's range throws ArrayIndexOutOfBoundsException.
        this.shareMedia = tmpShareMedia == -1 ? null : SHARE_MEDIA.values()[tmpShareMedia];
    }

    public static final Creator<LiveShareBean> CREATOR = new Creator<LiveShareBean>() {
        @Override
        public LiveShareBean createFromParcel(Parcel source) {
            return new LiveShareBean(source);
        }

        @Override
        public LiveShareBean[] newArray(int size) {
            return new LiveShareBean[size];
        }
    };
}
