/*
 * Carries payout account settings for a media id: Alipay account and payee, WeChat name and open
 * id, and an input code. getMap always adds mediaId to the inherited map, and adds each of the
 * other five only when it is non-empty. A caller can therefore send just the account type it fills
 * in. All six strings cross a Parcel in declaration order.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * package: com.dravator.basic.dao.model.params.user
 */

public class MediaPaySetParams extends BaseParam {

    private String mediaId;
    private String aliAccount;
    private String aliPayee;
    private String wechatName;
    private String wechatOpenId;
    private String inputCode;

    public MediaPaySetParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAliAccount() {
        return aliAccount;
    }

    public String getAliPayee() {
        return aliPayee;
    }

    public String getInputCode() {
        return inputCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // mediaId is always put, as a null value if it was never set.
        map.put("mediaId", mediaId);
        // TextUtils.isEmpty is true for both null and "". For example, with only aliAccount and
        // aliPayee set, this call adds mediaId, aliAccount and aliPayee, and no WeChat or
        // inputCode keys.
        if (!TextUtils.isEmpty(aliAccount))
            map.put("aliAccount", aliAccount);
        if (!TextUtils.isEmpty(aliPayee))
            map.put("aliPayee", aliPayee);
        if (!TextUtils.isEmpty(wechatName))
            map.put("wechatName", wechatName);
        if (!TextUtils.isEmpty(wechatOpenId))
            map.put("wechatOpenId", wechatOpenId);
        if (!TextUtils.isEmpty(inputCode))
            map.put("inputCode", inputCode);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getWechatName() {
        return wechatName;
    }

    public String getWechatOpenId() {
        return wechatOpenId;
    }

    public void setAliAccount(String mAliAccount) {
        aliAccount = mAliAccount;
    }

    public void setAliPayee(String mAliPayee) {
        aliPayee = mAliPayee;
    }

    public void setInputCode(String mInputCode) {
        inputCode = mInputCode;
    }

    public void setMediaId(String mMediaId) {
        mediaId = mMediaId;
    }

    public void setWechatName(String mWechatName) {
        wechatName = mWechatName;
    }

    public void setWechatOpenId(String mWechatOpenId) {
        wechatOpenId = mWechatOpenId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Every field is written, empty or not, in the order the Parcel constructor reads them;
        // the filtering of optional fields happens only in getMap.
        dest.writeString(this.mediaId);
        dest.writeString(this.aliAccount);
        dest.writeString(this.aliPayee);
        dest.writeString(this.wechatName);
        dest.writeString(this.wechatOpenId);
        dest.writeString(this.inputCode);
    }

    /**
     * Reads back mediaId, aliAccount, aliPayee, wechatName, wechatOpenId, inputCode in that order;
     * any mismatch with writeToParcel would shift values into the wrong fields.
     */
    public MediaPaySetParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.aliAccount = in.readString();
        this.aliPayee = in.readString();
        this.wechatName = in.readString();
        this.wechatOpenId = in.readString();
        this.inputCode = in.readString();
    }

    public static final Parcelable.Creator<MediaPaySetParams> CREATOR = new Parcelable.Creator<MediaPaySetParams>() {
        @Override
        public MediaPaySetParams createFromParcel(Parcel source) {
            return new MediaPaySetParams(source);
        }

        @Override
        public MediaPaySetParams[] newArray(int size) {
            return new MediaPaySetParams[size];
        }
    };
}
