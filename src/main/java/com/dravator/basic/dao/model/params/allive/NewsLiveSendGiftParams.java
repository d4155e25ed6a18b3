/*
 * Builds a gift-sending request identified by liveId. getMap appends the gift, sender and counter
 * fields to the inherited map field after the superclass call and adds no signature entry. The
 * parcel methods carry the nine fields after the base data in a fixed order.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsLiveSendGiftParams extends BaseParam {

    private String liveId;
    /**
     * 送礼人姓名
     */
    private String userName;
    /**
     * 送礼人手机号
     */
    private String phone;

    /**
     * Sent as "presentId"; presentNum and sendNum go with it as decimal text.
     */
    private String presentId;
    /**
     * 赠送数量
     */
    private int presentNum;
    /**
     * 客户端类型
     */
    private String clientType;
    /**
     * 此礼物累计赠送数量
     */
    private int sendNum;
    /**
     * 是否连击
     */
    private int isContinue;

    /**
     * Sent as "headImg"; a null value when never set.
     */
    private String headImg;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getClientType() {
        return clientType;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getIsContinue() {
        return isContinue;
    }

    public String getLiveId() {
        return liveId;
    }

    /**
     * Writes into the inherited map field and returns that field. clientType is always sent as
     * "2", regardless of the field. Unset ints such as isContinue go out as "0", and unset strings
     * as null values.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("liveId", liveId);
        map.put("presentId", presentId);
        map.put("presentNum", String.valueOf(presentNum));
        map.put("userName", userName);
        map.put("phone", phone);
        map.put("headImg", headImg);
        map.put("clientType", String.valueOf(2));
        map.put("isContinue", String.valueOf(isContinue));
        map.put("sendNum", String.valueOf(sendNum));
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public String getPresentId() {
        return presentId;
    }

    public int getPresentNum() {
        return presentNum;
    }

    public int getSendNum() {
        return sendNum;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Changes only the parcelled state; getMap does not read this field.
     */
    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIsContinue(int isContinue) {
        this.isContinue = isContinue;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPresentId(String presentId) {
        this.presentId = presentId;
    }

    public void setPresentNum(int presentNum) {
        this.presentNum = presentNum;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The string and int writes follow one fixed sequence that the Parcel constructor mirrors
     * exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.liveId);
        dest.writeString(this.userName);
        dest.writeString(this.phone);
        dest.writeString(this.presentId);
        dest.writeInt(this.presentNum);
        dest.writeString(this.clientType);
        dest.writeInt(this.sendNum);
        dest.writeInt(this.isContinue);
        dest.writeString(this.headImg);
    }

    public NewsLiveSendGiftParams() {
    }

    /**
     * presentNum, sendNum and isContinue are read with readInt, the others with readString, in
     * write order; a type or order mismatch would corrupt every later field.
     */
    public NewsLiveSendGiftParams(Parcel in) {
        super(in);
        this.liveId = in.readString();
        this.userName = in.readString();
        this.phone = in.readString();
        this.presentId = in.readString();
        this.presentNum = in.readInt();
        this.clientType = in.readString();
        this.sendNum = in.readInt();
        this.isContinue = in.readInt();
        this.headImg = in.readString();
    }

    public static final Parcelable.Creator<NewsLiveSendGiftParams> CREATOR = new Parcelable.Creator<NewsLiveSendGiftParams>() {
        @Override
        public NewsLiveSendGiftParams createFromParcel(Parcel source) {
            return new NewsLiveSendGiftParams(source);
        }

        @Override
        public NewsLiveSendGiftParams[] newArray(int size) {
            return new NewsLiveSendGiftParams[size];
        }
    };
}
