/*
 * Carries a scene code and a QR code value for a QR code verification request. getMap adds both to
 * the inherited map. writeToParcel stores sceneCode and then qrCode after the base data, and both
 * the Parcel constructor and readFromParcel read them back in that order.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 描述: 二维码认证 请求参数
 */
public class VerifyQrCodeParams extends BaseParam {
    private String sceneCode;
    private String qrCode;

    public static final Creator<VerifyQrCodeParams> CREATOR = new Creator<VerifyQrCodeParams>() {
        @Override
        public VerifyQrCodeParams createFromParcel(Parcel source) {
            return new VerifyQrCodeParams(source);
        }

        @Override
        public VerifyQrCodeParams[] newArray(int size) {
            return new VerifyQrCodeParams[size];
        }
    };

    public VerifyQrCodeParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The result is discarded; sceneCode and qrCode go into the inherited map field, and unset
        // values are stored as nulls.
        super.getMap();
        map.put("sceneCode", sceneCode);
        map.put("qrCode", qrCode);
        return map;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Refills an existing instance. The base must be read first, since its data comes before
        // these two strings in the Parcel.
        super.readFromParcel(source);
        this.sceneCode = source.readString();
        this.qrCode = source.readString();
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.sceneCode);
        dest.writeString(this.qrCode);
    }

    public VerifyQrCodeParams(Parcel in) {
        // Same order as readFromParcel; a change in the field order must be made in writeToParcel
        // and in both readers.
        super(in);
        this.sceneCode = in.readString();
        this.qrCode = in.readString();
    }
}
