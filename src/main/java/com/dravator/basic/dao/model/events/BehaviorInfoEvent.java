/*
 * Parcelable event holding an int type plus up to three user-tracking payloads: user info update,
 * user behavior info and custom event params. A Parcel is read back by position, so writeToParcel
 * and the Parcel constructor must keep the same order: type, update info, behavior info, custom
 * params. CREATOR builds instances through that constructor. Each payload may be left null by the
 * no-argument constructor.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.module_uar.bean.param.CustomEventParams;
import com.dravator.module_uar.bean.param.UpdateUserInfo;
import com.dravator.module_uar.bean.param.UserBehaviorInfo;

public class BehaviorInfoEvent<T> implements Parcelable {
    private int type;
    private UpdateUserInfo updateUserInfo;
    private UserBehaviorInfo userBehaviorInfo;
    private CustomEventParams customEventItemInfo;

    public CustomEventParams getCustomEventItemInfo() {
        return customEventItemInfo;
    }

    public int getType() {
        return type;
    }

    public UpdateUserInfo getUpdateUserInfo() {
        return updateUserInfo;
    }

    public UserBehaviorInfo getUserBehaviorInfo() {
        return userBehaviorInfo;
    }

    public void setCustomEventItemInfo(CustomEventParams customEventItemInfo) {
        this.customEventItemInfo = customEventItemInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateUserInfo(UpdateUserInfo updateUserInfo) {
        this.updateUserInfo = updateUserInfo;
    }

    public void setUserBehaviorInfo(UserBehaviorInfo userBehaviorInfo) {
        this.userBehaviorInfo = userBehaviorInfo;
    }

    public BehaviorInfoEvent() {
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them. Each nested object uses its own
     * class's loader, so readParcelable can find its CREATOR.
     */
    public BehaviorInfoEvent(Parcel in) {
        this.type = in.readInt();
        this.updateUserInfo = in.readParcelable(UpdateUserInfo.class.getClassLoader());
        this.userBehaviorInfo = in.readParcelable(UserBehaviorInfo.class.getClassLoader());
        this.customEventItemInfo = in.readParcelable(CustomEventParams.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means adding it at the same position here and in the Parcel constructor;
        // otherwise later fields are read from the wrong bytes.
        dest.writeInt(this.type);
        dest.writeParcelable(this.updateUserInfo, flags);
        dest.writeParcelable(this.userBehaviorInfo, flags);
        dest.writeParcelable(this.customEventItemInfo, flags);
    }

    public static final Creator<BehaviorInfoEvent> CREATOR = new Creator<BehaviorInfoEvent>() {
        @Override
        public BehaviorInfoEvent createFromParcel(Parcel source) {
            return new BehaviorInfoEvent(source);
        }

        @Override
        public BehaviorInfoEvent[] newArray(int size) {
            return new BehaviorInfoEvent[size];
        }
    };
}
