/*
 * Filter parameters for a paged account list, extending BaseListParam. Type, cash type and client
 * type are int codes; the time range, media id and content id are strings. getMap adds all seven
 * to the inherited map and turns each zero int into a null value. The Parcel constructor and
 * writeToParcel move the fields in one fixed order after the base list fields.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * package: com.dravator.basic.dao.model.params.user
 */

public class MyAccountListParams extends BaseListParam {

    /**
     * For the three int filters, 0 means not set, and getMap maps it to null instead of "0".
     */
    private int type;
    private String startTime;
    private String endTime;
    private String mediaId;
    private int cashType;
    private int clientType;
    private String contentId;

    public MyAccountListParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCashType() {
        return cashType;
    }

    public int getClientType() {
        return clientType;
    }

    public String getContentId() {
        return contentId;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // For example, type 3 puts "3" and type 0 puts a null value under "type". The key is
        // present either way; only its value differs.
        map.put("type", type == 0 ? null : String.valueOf(type));
        // String filters are put as given, so unset ones also become null values.
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("mediaId", mediaId);
        // Follows the same zero-to-null rule as type. MyAccountParams differs here: it sends
        // clientType 0 as "0".
        map.put("clientType", clientType == 0 ? null : String.valueOf(clientType));
        map.put("contentId", contentId);
        map.put("cashType", cashType == 0 ? null : String.valueOf(cashType));
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public void setCashType(int mCashType) {
        cashType = mCashType;
    }

    public void setClientType(int mClientType) {
        clientType = mClientType;
    }

    public void setContentId(String mContentId) {
        contentId = mContentId;
    }

    public void setEndTime(String mEndTime) {
        endTime = mEndTime;
    }

    public void setMediaId(String mMediaId) {
        mediaId = mMediaId;
    }

    public void setStartTime(String mStartTime) {
        startTime = mStartTime;
    }

    public void setType(int mType) {
        type = mType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.mediaId);
        // The order here is type, startTime, endTime, mediaId, cashType, clientType, contentId.
        // cashType comes before clientType, unlike in getMap, and the constructor must keep this
        // sequence.
        dest.writeInt(this.cashType);
        dest.writeInt(this.clientType);
        dest.writeString(this.contentId);
    }

    public MyAccountListParams(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.mediaId = in.readString();
        this.cashType = in.readInt();
        this.clientType = in.readInt();
        this.contentId = in.readString();
    }

    public static final Parcelable.Creator<MyAccountListParams> CREATOR = new Parcelable.Creator<MyAccountListParams>() {
        @Override
        public MyAccountListParams createFromParcel(Parcel source) {
            return new MyAccountListParams(source);
        }

        @Override
        public MyAccountListParams[] newArray(int size) {
            return new MyAccountListParams[size];
        }
    };
}
