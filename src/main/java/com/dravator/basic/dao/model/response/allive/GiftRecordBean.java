/*
 * Describes one gift-giving record, as listed in the field notes below. It is Parcelable on its
 * own, so GiftRecordResponse can parcel a typed list of these records. writeToParcel and the
 * Parcel constructor walk the six fields in the same order, with presentNum as the only int among
 * the strings.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftRecordBean implements Parcelable {

    /**
     * id : 　记录id
     * presentName : 　礼物名称
     * presentNum : 　赠送个数
     * userName : 　赠送用户名称
     * iconUrl : 　赠送用户头像
     * presentIcon : 　礼物小图
     */

    private String id;
    private String presentName;
    /**
     * A primitive int, so an unset count is 0 rather than null, unlike the String fields.
     */
    private int presentNum;
    private String userName;
    private String iconUrl;
    private String presentIcon;

    public GiftRecordBean() {
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getId() {
        return this.id;
    }

    public String getPresentIcon() {
        return this.presentIcon;
    }

    public String getPresentName() {
        return this.presentName;
    }

    public int getPresentNum() {
        return presentNum;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPresentIcon(String presentIcon) {
        this.presentIcon = presentIcon;
    }

    public void setPresentName(String presentName) {
        this.presentName = presentName;
    }

    public void setPresentNum(int presentNum) {
        this.presentNum = presentNum;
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

        // Changing this order needs the same change in the Parcel constructor; otherwise the int
        // presentNum would be read from the bytes of a string.
        dest.writeString(this.id);
        dest.writeString(this.presentName);
        dest.writeInt(this.presentNum);
        dest.writeString(this.userName);
        dest.writeString(this.iconUrl);
        dest.writeString(this.presentIcon);
    }

    public GiftRecordBean(Parcel in) {

        this.id = in.readString();
        this.presentName = in.readString();
        this.presentNum = in.readInt();
        this.userName = in.readString();
        this.iconUrl = in.readString();
        this.presentIcon = in.readString();
    }

    /**
     * Referenced by GiftRecordResponse when it rebuilds its record list from a Parcel.
     */
    public static final Parcelable.Creator<GiftRecordBean> CREATOR = new Parcelable.Creator<GiftRecordBean>() {
        @Override
        public GiftRecordBean createFromParcel(Parcel source) {
            return new GiftRecordBean(source);
        }

        @Override
        public GiftRecordBean[] newArray(int size) {
            return new GiftRecordBean[size];
        }
    };
}
