/*
 * Groups the splash advertisements of one response into separate video and picture lists of
 * SplashADBean, along with a show type, an active icon string, a skip flag and a video display
 * mode. It extends BaseResponse and parcels its own fields after the base class's fields.
 * readFromParcel and the Parcel constructor read them back in the same order.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class  SplashADResult extends BaseResponse {

    private List<SplashADBean> videoList;
    private String showType;
    private List<SplashADBean> picList;
    private String activeIcon;

    public int getVideoDisplayType() {
        return videoDisplayType;
    }

    public void setVideoDisplayType(int videoDisplayType) {
        this.videoDisplayType = videoDisplayType;
    }

    private int videoDisplayType;

    public boolean isSupportSkip() {
        return isSupportSkip;
    }

    public void setSupportSkip(boolean supportSkip) {
        isSupportSkip = supportSkip;
    }

    /**
     * A new instance starts with skipping allowed; both Parcel readers overwrite this with the
     * parcelled value.
     */
    private boolean isSupportSkip=true;

    public List<SplashADBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<SplashADBean> videoList) {
        this.videoList = videoList;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public List<SplashADBean> getPicList() {
        return picList;
    }

    public void setPicList(List<SplashADBean> picList) {
        this.picList = picList;
    }

    public String getActiveIcon() {
        return activeIcon;
    }

    public void setActiveIcon(String activeIcon) {
        this.activeIcon = activeIcon;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes a count (-1 for a null list) followed by each bean without a class
        // name, so the reader must rebuild the beans with SplashADBean.CREATOR.
        dest.writeTypedList(this.videoList);
        dest.writeString(this.showType);
        dest.writeTypedList(this.picList);
        dest.writeString(this.activeIcon);
        // The flag travels as one byte, with true written as 1 and false as 0; on read, any
        // non-zero byte means true.
        dest.writeByte(this.isSupportSkip ? (byte) 1 : (byte) 0);
        dest.writeInt(this.videoDisplayType);
    }

    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // The read order must match writeToParcel exactly: super, videoList, showType, picList,
        // activeIcon, the skip flag, then the video display type.
        this.videoList = source.createTypedArrayList(SplashADBean.CREATOR);
        this.showType = source.readString();
        this.picList = source.createTypedArrayList(SplashADBean.CREATOR);
        this.activeIcon = source.readString();
        this.isSupportSkip = source.readByte() != 0;
        this.videoDisplayType = source.readInt();
    }

    public SplashADResult() {
    }

    /**
     * Used by CREATOR. super(in) must run first so the base fields are consumed before the lists.
     */
    public SplashADResult(Parcel in) {
        super(in);
        // createTypedArrayList returns null when the count is -1, so a list that was null on the
        // writing side stays null here, and an empty list stays empty.
        this.videoList = in.createTypedArrayList(SplashADBean.CREATOR);
        this.showType = in.readString();
        this.picList = in.createTypedArrayList(SplashADBean.CREATOR);
        this.activeIcon = in.readString();
        this.isSupportSkip = in.readByte() != 0;
        this.videoDisplayType = in.readInt();
    }

    public static final Parcelable.Creator<SplashADResult> CREATOR =
            new Parcelable.Creator<SplashADResult>() {
        @Override
        public SplashADResult createFromParcel(Parcel source) {
            return new SplashADResult(source);
        }

        @Override
        public SplashADResult[] newArray(int size) {
            return new SplashADResult[size];
        }
    };
}
