/*
 * Holds the three password strings of a change-password request: oldPass, newPass and oldAppPass,
 * all set by callers. getMap adds them to the inherited map after the base parameters. Parceling
 * writes them in that order after the base fields. Either the Parcel constructor used by CREATOR
 * or readFromParcel on an existing object reads them back.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * package: com.dravator.basic.dao.model.params.user
 */

public class ModifyPwdParams extends BaseParam {

    private String oldPass;
    private String newPass;
    private String oldAppPass;

    public ModifyPwdParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Each key is added even when its value is null; no field is checked or transformed here.
        map.put("oldPass", oldPass);
        map.put("newPass", newPass);
        map.put("oldAppPass", oldAppPass);
        return map;
    }

    public String getNewPass() {
        return newPass;
    }

    public String getOldAppPass() {
        return oldAppPass;
    }

    public String getOldPass() {
        return oldPass;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        oldPass = source.readString();
        newPass = source.readString();
        oldAppPass = source.readString();
    }

    public void setNewPass(String mNewPass) {
        newPass = mNewPass;
    }

    public void setOldAppPass(String mOldAppPass) {
        oldAppPass = mOldAppPass;
    }

    public void setOldPass(String mOldPass) {
        oldPass = mOldPass;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.oldPass);
        dest.writeString(this.newPass);
        dest.writeString(this.oldAppPass);
    }

    /**
     * Repeats readFromParcel's order for new instances, so the two readers and writeToParcel have
     * to change together.
     */
    public ModifyPwdParams(Parcel in) {
        super(in);
        this.oldPass = in.readString();
        this.newPass = in.readString();
        this.oldAppPass = in.readString();
    }

    public static final Parcelable.Creator<ModifyPwdParams> CREATOR = new Parcelable.Creator<ModifyPwdParams>() {
        @Override
        public ModifyPwdParams createFromParcel(Parcel source) {
            return new ModifyPwdParams(source);
        }

        @Override
        public ModifyPwdParams[] newArray(int size) {
            return new ModifyPwdParams[size];
        }
    };
}
