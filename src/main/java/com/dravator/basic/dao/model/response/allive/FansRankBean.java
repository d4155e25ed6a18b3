/*
 * Represents one entry of a fan ranking: user id, name, head image and a price kept as text. It is
 * Parcelable, so EnterIMRoomResponse can carry a typed list of these entries. writeToParcel and
 * the Parcel constructor handle the four strings in the same order: userId, userName, headImg,
 * price.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

public class FansRankBean implements Parcelable {

    private String userId;
    private String userName;
    private String headImg;
    /**
     * Kept as a String, so any numeric use needs parsing by the caller, and the value may be null.
     */
    private String price;

    public FansRankBean() {
    }

    public String getHeadImg() {
        return this.headImg;
    }

    public String getPrice() {
        return price;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.headImg);
        dest.writeString(this.price);
    }

    public FansRankBean(Parcel in) {
        this.userId = in.readString();
        this.userName = in.readString();
        this.headImg = in.readString();
        this.price = in.readString();
    }

    /**
     * Passed by EnterIMRoomResponse to createTypedArrayList to rebuild each ranking entry.
     */
    public static final Creator<FansRankBean> CREATOR = new Creator<FansRankBean>() {
        @Override
        public FansRankBean createFromParcel(Parcel source) {
            return new FansRankBean(source);
        }

        @Override
        public FansRankBean[] newArray(int size) {
            return new FansRankBean[size];
        }
    };
}
