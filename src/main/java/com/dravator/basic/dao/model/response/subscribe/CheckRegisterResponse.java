/*
 * Carries an id and a status code string on top of BaseResponse, parcelled after the base fields
 * in the order id then phoneStatus. The STATE_ constants hold the four code strings that the
 * phoneStatus comment lists.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CheckRegisterResponse extends BaseResponse {
    /**
     * These four values, "0" to "3", match the codes listed beside phoneStatus, so a status can be
     * tested with equals against them.
     */
    public final static String STATE_APPLYING = "0";
    public final static String STATE_APPLIED = "1";
    public final static String STATE_REFUSE = "2";
    public final static String STATE_REGISTER = "3";//已注册

    private String id;
    private String phoneStatus;//0 上传信息申请中 1 已关注 2 拒绝申请 3 已注册


    public CheckRegisterResponse(Parcel in) {
        super(in);
        id = in.readString();
        // Read order must match writeToParcel: id first, then phoneStatus.
        phoneStatus = in.readString();
    }


    public CheckRegisterResponse() {
    }

    public String getId() {
        return id;
    }

    public String getPhoneStatus() {
        // Returned as stored, with no default, so it is null when never set and matches none of
        // the STATE_ codes.
        return phoneStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhoneStatus(String phoneStatus) {
        this.phoneStatus = phoneStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(phoneStatus);
    }

    public static final Creator<CheckRegisterResponse> CREATOR = new Creator<CheckRegisterResponse>() {
        @Override
        public CheckRegisterResponse createFromParcel(Parcel in) {
            return new CheckRegisterResponse(in);
        }

        @Override
        public CheckRegisterResponse[] newArray(int size) {
            return new CheckRegisterResponse[size];
        }
    };
}
