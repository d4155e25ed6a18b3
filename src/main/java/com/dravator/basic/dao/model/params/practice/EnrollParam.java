/*
 * Builds the request map for one sign-up. It holds an activity id, a count, a remark and a source
 * set by the caller, and adds the current user's phone and username read from UserInfoManager at
 * call time. Only the four caller-set fields go through the Parcel, and the user fields are not
 * stored on the object.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.UserInfoManager;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class EnrollParam extends BaseParam {
    private String activityId;
    private int num;
    private String remark;
    private String source;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("activityId", activityId);
        // Both user lookups dereference getUserInfo() directly, so a null user info makes getMap
        // throw NullPointerException.
        map.put("phone", UserInfoManager.getInstance().getUserInfo().getPhone());
        map.put("name", UserInfoManager.getInstance().getUserInfo().getUsername());
        // num defaults to 0, so an unset count is sent as "0".
        map.put("num", String.valueOf(num));
        // remark and source are put even when they are null, which gives those keys null values.
        map.put("remark", remark);
        map.put("source", source);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order is activityId, num, remark, source, and the Parcel constructor matches it.
        dest.writeString(this.activityId);
        dest.writeInt(this.num);
        dest.writeString(this.remark);
        dest.writeString(this.source);
    }

    public EnrollParam() {
    }

    public EnrollParam(Parcel in) {
        super(in);
        this.activityId = in.readString();
        this.num = in.readInt();
        this.remark = in.readString();
        this.source = in.readString();
    }

    public static final Parcelable.Creator<EnrollParam> CREATOR = new Parcelable.Creator<EnrollParam>() {
        @Override
        public EnrollParam createFromParcel(Parcel source) {
            return new EnrollParam(source);
        }

        @Override
        public EnrollParam[] newArray(int size) {
            return new EnrollParam[size];
        }
    };
}
