/*
 * Holds one string, loginBtn, with a preset default, and carries it through an Android Parcel via
 * writeToParcel, the Parcel constructor and CREATOR.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonalFont implements Parcelable {


    /**
     * The field initializer runs before any constructor body, so the Parcel constructor replaces
     * this default with whatever was written, even null.
     */
    private String              loginBtn ="#02A5E6";


    public PersonalFont() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLoginBtn() {
        return loginBtn;
    }


    public void setLoginBtn(String loginBtn) {
        this.loginBtn = loginBtn;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.loginBtn);
    }

    public PersonalFont(Parcel in) {
        this.loginBtn = in.readString();
    }

    public static final Creator<PersonalFont> CREATOR = new Creator<PersonalFont>() {
        @Override
        public PersonalFont createFromParcel(Parcel in) {
            return new PersonalFont(in);
        }

        @Override
        public PersonalFont[] newArray(int size) {
            return new PersonalFont[size];
        }
    };
}
