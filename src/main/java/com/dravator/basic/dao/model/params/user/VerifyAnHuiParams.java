/*
 * Carries a verification type and a packed request string for a real-name verification request.
 * getMap adds both under their field names to the inherited map. writeToParcel writes the Parcel
 * data, and it can be read back either by the Parcel constructor or by readFromParcel on an
 * existing instance. All three must keep type before requestInfo, after the base data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 描述: 安徽实名认证 请求参数
 */
public class VerifyAnHuiParams extends BaseParam {
    private String type;//	认证类型
    private String requestInfo;//  参数封装的字符串

    public static final Creator<VerifyAnHuiParams> CREATOR = new Creator<VerifyAnHuiParams>() {
        @Override
        public VerifyAnHuiParams createFromParcel(Parcel source) {
            return new VerifyAnHuiParams(source);
        }

        @Override
        public VerifyAnHuiParams[] newArray(int size) {
            return new VerifyAnHuiParams[size];
        }
    };

    public VerifyAnHuiParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The result is discarded; both keys go into the inherited map field that is returned.
        super.getMap();
        map.put("type", type);
        map.put("requestInfo", requestInfo);
        return map;
    }

    public String getRequestInfo() {
        return requestInfo;
    }

    public String getType() {
        return type;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Reads the base data first, then the two fields in the order writeToParcel wrote them, so
        // the same Parcel can refill an existing object.
        super.readFromParcel(source);
        this.type = source.readString();
        this.requestInfo = source.readString();
    }

    public void setRequestInfo(String requestInfo) {
        this.requestInfo = requestInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
        dest.writeString(this.requestInfo);
    }

    public VerifyAnHuiParams(Parcel in) {
        super(in);
        this.type = in.readString();
        // Same order as readFromParcel; a change in the field order must be made in writeToParcel
        // and in both readers.
        this.requestInfo = in.readString();
    }
}
