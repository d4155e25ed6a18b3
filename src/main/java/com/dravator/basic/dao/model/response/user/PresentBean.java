/*
 * Describes one present record and makes it Parcelable on top of CreateTimeBean. The record holds
 * a count, a price, an order number, the id and title of a content item, a user name, and the
 * present's name and icon. writeToParcel lets CreateTimeBean write its data first and then appends
 * ten values. The Parcel constructor calls super(in) and reads the same ten values in the same
 * order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel layout begins with whatever CreateTimeBean writes, so both classes' write orders have
 * to agree with their Parcel constructors.
 */
public class PresentBean extends CreateTimeBean implements Parcelable{
    private int presentNum;
    private String des;
    /**
     * A whole-number int; no unit or scale is applied to it in this class.
     */
    private int presentPrice;
    private String orderSn;
    private String contentId;
    private String id;
    private String contentTitle;
    private String userName;
    private String presentName;
    private String presentIcon;

    public PresentBean() {
    }

    public int getPresentNum() {
        return presentNum;
    }

    public void setPresentNum(int presentNum) {
        this.presentNum = presentNum;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(int presentPrice) {
        this.presentPrice = presentPrice;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPresentName() {
        return presentName;
    }

    public void setPresentName(String presentName) {
        this.presentName = presentName;
    }

    public String getPresentIcon() {
        return presentIcon;
    }

    public void setPresentIcon(String presentIcon) {
        this.presentIcon = presentIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data goes first because PresentBean(Parcel) calls super(in) before its own reads.
        // Moving this call would shift every later value; for example, presentNum would be read
        // from CreateTimeBean's bytes.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.presentNum);
        dest.writeString(this.des);
        dest.writeInt(this.presentPrice);
        dest.writeString(this.orderSn);
        dest.writeString(this.contentId);
        dest.writeString(this.id);
        dest.writeString(this.contentTitle);
        dest.writeString(this.userName);
        dest.writeString(this.presentName);
        dest.writeString(this.presentIcon);
    }

    /**
     * Reads the ten values in the order writeToParcel wrote them. Ints and strings alternate at
     * the start, so a type change on one side alone misreads everything after it.
     */
    public PresentBean(Parcel in) {
        super(in);
        this.presentNum = in.readInt();
        this.des = in.readString();
        this.presentPrice = in.readInt();
        this.orderSn = in.readString();
        this.contentId = in.readString();
        this.id = in.readString();
        this.contentTitle = in.readString();
        this.userName = in.readString();
        this.presentName = in.readString();
        this.presentIcon = in.readString();
    }

    /**
     * Android finds this static field by name to unparcel a PresentBean; it delegates to the
     * Parcel constructor, so CreateTimeBean's part is rebuilt too.
     */
    public static final Parcelable.Creator<PresentBean> CREATOR = new Parcelable.Creator<PresentBean>() {
        @Override
        public PresentBean createFromParcel(Parcel source) {
            return new PresentBean(source);
        }

        @Override
        public PresentBean[] newArray(int size) {
            return new PresentBean[size];
        }
    };
}
