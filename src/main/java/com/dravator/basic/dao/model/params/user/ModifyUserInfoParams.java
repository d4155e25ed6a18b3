/*
 * Builds a signed profile-update request. getMap copies the base parameters, adds the sex code and
 * only those profile strings that are non-empty, then signs the result with SignUtils and adds the
 * signature under "un". Empty fields are left out before signing, so the signature covers exactly
 * the keys that are sent. The fields travel through a Parcel in declaration order, with sex as an
 * int.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.SignUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * package: com.dravator.basic.dao.model.params.user
 */

public class ModifyUserInfoParams extends BaseParam {

    private String username;
    /**
     * Defaults to 0 and is always sent, so an unset sex goes out as "0".
     */
    private int sex;
    private String comment;
    private String headimg;
    private String background;

    public ModifyUserInfoParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBackground() {
        return background;
    }

    public String getComment() {
        return comment;
    }

    public String getHeadimg() {
        return headimg;
    }

    @Override
    public HashMap<String, String> getMap() {
        // A local copy shadows the inherited map field, so the map returned by the base class is
        // not changed here.
        HashMap<String, String> map = new HashMap<>(super.getMap());
        if (!TextUtils.isEmpty(username))
            map.put("username", username);
        // Unlike the string fields, sex has no emptiness check. For example, sex 1 with only
        // comment set yields sex "1", comment and the base keys, with "un" added afterwards.
        map.put("sex",String.valueOf(sex));
        if (!TextUtils.isEmpty(comment))
            map.put("comment", comment);
        if (!TextUtils.isEmpty(headimg))
            map.put("headimg", headimg);
        if (!TextUtils.isEmpty(background))
            map.put("background", background);
        String un = SignUtils.getSign(new HashMap<>(map));
        // Put after signing, so the signature excludes itself. SignUtils was given a copy, so
        // nothing it does to its argument reaches this map.
        map.put("un", un);
        return map;
    }

    public int getSex() {
        return sex;
    }

    public String getUserName() {
        return username;
    }

    public void setBackground(String mBackground) {
        background = mBackground;
    }

    public void setComment(String mComment) {
        comment = mComment;
    }

    public void setHeadimg(String mHeadimg) {
        headimg = mHeadimg;
    }

    public void setSex(int mSex) {
        sex = mSex;
    }

    public void setUserName(String mUserName) {
        username = mUserName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.username);
        dest.writeInt(this.sex);
        dest.writeString(this.comment);
        dest.writeString(this.headimg);
        dest.writeString(this.background);
    }

    /**
     * Reads username, sex as an int, comment, headimg, background, the exact sequence that
     * writeToParcel emits.
     */
    public ModifyUserInfoParams(Parcel in) {
        super(in);
        this.username = in.readString();
        this.sex = in.readInt();
        this.comment = in.readString();
        this.headimg = in.readString();
        this.background = in.readString();
    }

    public static final Parcelable.Creator<ModifyUserInfoParams> CREATOR = new Parcelable.Creator<ModifyUserInfoParams>() {
        @Override
        public ModifyUserInfoParams createFromParcel(Parcel source) {
            return new ModifyUserInfoParams(source);
        }

        @Override
        public ModifyUserInfoParams[] newArray(int size) {
            return new ModifyUserInfoParams[size];
        }
    };
}
