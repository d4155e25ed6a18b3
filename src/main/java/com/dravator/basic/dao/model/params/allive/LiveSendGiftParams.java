/*
 * Builds a signed gift-sending request. getMap copies the base parameters into a fresh map and
 * adds the content, gift, sender and counter fields as strings. It then puts an "un" entry
 * computed by SignUtils.getSign from everything already in the map. The parcel methods carry all
 * nine fields after the base data, so a restored object produces the same map.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.SignUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveSendGiftParams extends BaseParam {

    private String contentId;
    /**
     * 送礼人姓名
     */
    private String userName;
    /**
     * 送礼人手机号
     */
    private String phone;

    /**
     * Sent as "presentId" together with presentNum, the count for this send.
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
     * Sent as "headImg"; unset, it is a null value in the map.
     */
    private String headImg;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getClientType() {
        return clientType;
    }

    public String getContentId() {
        return contentId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getIsContinue() {
        return isContinue;
    }

    /**
     * The local map shadows the inherited field and starts as a copy of super.getMap(), so these
     * entries land only in the returned object. Every entry is put before "un" because the
     * signature covers the map as it stands at that moment; an entry changed after signing would
     * no longer match it. The clientType entry is always the string "2", whatever the field holds.
     * Counters go out as decimal text, so presentNum 3 becomes "3".
     */
    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>(super.getMap());
        map.put("contentId", contentId);
        map.put("presentId", presentId);
        map.put("presentNum", String.valueOf(presentNum));
        map.put("userName", userName);
        map.put("phone", phone);
        map.put("headImg", headImg);
        map.put("clientType", String.valueOf(2));
        map.put("isContinue", String.valueOf(isContinue));
        map.put("sendNum", String.valueOf(sendNum));
        // derived from a copy of all parameters above
        map.put("un", SignUtils.getSign(new HashMap<>(map)));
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
     * Changes only what is parcelled; getMap ignores this value.
     */
    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIsContinue(int isContinue) {
        this.isContinue = isContinue;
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
     * Writes the nine fields in a fixed sequence of string and int calls that the Parcel
     * constructor reads back one for one. clientType is included here even though getMap does not
     * use it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.userName);
        dest.writeString(this.phone);
        dest.writeString(this.presentId);
        dest.writeInt(this.presentNum);
        dest.writeString(this.clientType);
        dest.writeInt(this.sendNum);
        dest.writeInt(this.isContinue);
        dest.writeString(this.headImg);
    }

    public LiveSendGiftParams() {
    }

    /**
     * Each read must match its write: presentNum, sendNum and isContinue use readInt, the rest
     * readString. One mismatch would misread every field after it.
     */
    public LiveSendGiftParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.userName = in.readString();
        this.phone = in.readString();
        this.presentId = in.readString();
        this.presentNum = in.readInt();
        this.clientType = in.readString();
        this.sendNum = in.readInt();
        this.isContinue = in.readInt();
        this.headImg = in.readString();
    }

    public static final Parcelable.Creator<LiveSendGiftParams> CREATOR = new Parcelable.Creator<LiveSendGiftParams>() {
        @Override
        public LiveSendGiftParams createFromParcel(Parcel source) {
            return new LiveSendGiftParams(source);
        }

        @Override
        public LiveSendGiftParams[] newArray(int size) {
            return new LiveSendGiftParams[size];
        }
    };
}
