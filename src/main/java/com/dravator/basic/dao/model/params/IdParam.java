/*
 * Sends one id with BaseParam's common parameters and, on two channel variants, a user id read
 * when the object is built.
 */
package com.dravator.basic.dao.model.params;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.ChannelFlags;
import cn.eltetor.UserInfoManager;

import java.util.HashMap;

public class IdParam extends BaseParam {
    private String id;
    /**
     * A separate field from BaseParam's protected userId of the same name; this one stays null
     * unless the constructor sets it.
     */
    private String userId;

    public IdParam(String id) {
        this.id = id;

        // The user id is read only when UserInfoManager reports an id and one of the two variant
        // flags is on, and it is fixed from then on.
        if(UserInfoManager.getInstance().hasId()){
            if(ChannelFlags.isVariant17()||ChannelFlags.isVariant10())
                userId=UserInfoManager.getInstance().getUserId();

        }
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        // Put after super.getMap(), so when non-null it replaces the userId value the base class
        // wrote.
        if(userId!=null)
            map.put("userId",userId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.userId);
    }

    public IdParam(Parcel in) {
        super(in);
        this.id = in.readString();
        this.userId = in.readString();
    }

    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.userId = source.readString();
    }

    public static final Parcelable.Creator<IdParam> CREATOR = new Parcelable.Creator<IdParam>() {
        public IdParam createFromParcel(Parcel source) {
            return new IdParam(source);
        }

        public IdParam[] newArray(int size) {
            return new IdParam[size];
        }
    };
}
