/*
 * Holds the request values for sending a gift in a PK live room and hands them out two ways.
 * getMap copies them into the inherited string map as request parameters, and writeToParcel with
 * the Parcel constructor moves the object between Android components. The parcel path carries all
 * eleven fields. The map path takes ten values from the fields and always sends clientType as the
 * literal "2". getMap reads the fields at call time, so the setters must run before it.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 炫米金送礼物参数
 */
public class PKLiveSendGiftParams extends BaseParam {

    private String mediaId;//媒体ID
    private String contentId;//内容ID
    private String presentId;//礼物ID
    /**
     * Gift count sent as "presentNum"; kept apart from sendNum below, and both go out as decimal
     * text.
     */
    private int presentNum;//礼物数量
    private String invitationId;//邀请函编号
    private String userName;//用户昵称
    private String headImg;//头像
    private String phone;//手机号
    private String clientType;//客户端类型
    private int sendNum;//送礼数量
    /**
     * Int flag, not boolean; getMap sends it as its decimal text, so 1 becomes "1" and an unset
     * value becomes "0".
     */
    private int isContinue;//是否连送

    public PKLiveSendGiftParams() {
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

    public String getInvitationId() {
        return invitationId;
    }

    public int getIsContinue() {
        return isContinue;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Called for its effect on the inherited map; its return value is dropped and this.map is
        // returned instead, so any key the parent put there with the same name is overwritten by
        // the puts below.
        super.getMap();
        this.map.put("mediaId", mediaId);
        this.map.put("contentId", contentId);
        this.map.put("presentId", presentId);
        // String.valueOf turns the int into text, e.g. presentNum 3 gives "3"; String fields left
        // unset go in as null values, which HashMap accepts.
        this.map.put("presentNum", String.valueOf(presentNum));
        this.map.put("invitationId", invitationId);
        this.map.put("userName", userName);
        this.map.put("headImg", headImg);
        this.map.put("phone", phone);
        // The clientType field is not read here: whatever setClientType stored, the map always
        // carries "2", and the field only travels through the Parcel.
        this.map.put("clientType", "2");
        this.map.put("sendNum", String.valueOf(sendNum));
        this.map.put("isContinue", String.valueOf(isContinue));
        return this.map;
    }

    public String getMediaId() {
        return mediaId;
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

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

    public void setIsContinue(int isContinue) {
        this.isContinue = isContinue;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super writes first, then the fields in a fixed order that the Parcel constructor must
        // read back exactly; adding, removing or reordering a field on only one side shifts every
        // later value.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.contentId);
        dest.writeString(this.presentId);
        dest.writeInt(this.presentNum);
        dest.writeString(this.invitationId);
        dest.writeString(this.userName);
        dest.writeString(this.headImg);
        dest.writeString(this.phone);
        dest.writeString(this.clientType);
        dest.writeInt(this.sendNum);
        dest.writeInt(this.isContinue);
    }

    /**
     * Reads in the same order writeToParcel wrote; a null String written with writeString comes
     * back as null.
     */
    public PKLiveSendGiftParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.contentId = in.readString();
        this.presentId = in.readString();
        this.presentNum = in.readInt();
        this.invitationId = in.readString();
        this.userName = in.readString();
        this.headImg = in.readString();
        this.phone = in.readString();
        this.clientType = in.readString();
        this.sendNum = in.readInt();
        this.isContinue = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; it delegates
     * to the Parcel constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<PKLiveSendGiftParams> CREATOR = new Parcelable.Creator<PKLiveSendGiftParams>() {
        @Override
        public PKLiveSendGiftParams createFromParcel(Parcel source) {
            return new PKLiveSendGiftParams(source);
        }

        @Override
        public PKLiveSendGiftParams[] newArray(int size) {
            return new PKLiveSendGiftParams[size];
        }
    };
}
