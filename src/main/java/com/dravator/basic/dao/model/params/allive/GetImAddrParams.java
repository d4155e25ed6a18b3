/*
 * Holds the values sent to fetch an IM address: content id, user name, face url and an optional
 * user id. getMap builds them into the inherited map after super.getMap(). All four fields
 * round-trip through a Parcel after the base data, in the order contentId, userName, faceUrl,
 * mUserId.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * <pre>
 *     @desc:获取IM地址
 * </pre>
 */
public class GetImAddrParams extends BaseParam {

    private String contentId;
    private String userName;
    private String faceUrl;
    private String mUserId;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The map key is "userId", not the field's name. It is added only when mUserId is neither
        // null nor "".
        if (!TextUtils.isEmpty(mUserId)) {
            map.put("userId", mUserId);
        }
        // The constant "1" is always sent, and no field of this class supplies it.
        map.put("channelType", "1");
        map.put("contentId", contentId);
        // These three are put without checks, so unset values reach the map as nulls.
        map.put("userName", userName);
        map.put("faceUrl", faceUrl);
        return map;
    }

    public String getContentId() {
        return contentId;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getmUserId() {
        return mUserId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public GetImAddrParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.userName);
        dest.writeString(this.faceUrl);
        dest.writeString(this.mUserId);
    }

    public GetImAddrParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.userName = in.readString();
        this.faceUrl = in.readString();
        this.mUserId = in.readString();
    }

    public static final Parcelable.Creator<GetImAddrParams> CREATOR = new Parcelable.Creator<GetImAddrParams>() {
        @Override
        public GetImAddrParams createFromParcel(Parcel source) {
            return new GetImAddrParams(source);
        }

        @Override
        public GetImAddrParams[] newArray(int size) {
            return new GetImAddrParams[size];
        }
    };
}
