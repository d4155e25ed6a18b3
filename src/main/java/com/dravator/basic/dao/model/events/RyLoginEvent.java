/*
 * Carries one ryLogin string and is Parcelable; the no-argument constructor leaves it null until
 * setRyLogin is called.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public class RyLoginEvent implements Parcelable {

    private String ryLogin;

    public RyLoginEvent(){
    }

    public String getRyLogin() {
        return ryLogin;
    }

    public void setRyLogin(String ryLogin) {
        this.ryLogin = ryLogin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sole field written, matched by the single readString in the Parcel constructor; a
        // null value survives the round trip as null.
        dest.writeString(this.ryLogin);
    }

    public RyLoginEvent(Parcel in) {
        this.ryLogin = in.readString();
    }

    public static final Creator<RyLoginEvent> CREATOR = new Creator<RyLoginEvent>() {
        @Override
        public RyLoginEvent createFromParcel(Parcel source) {
            return new RyLoginEvent(source);
        }

        @Override
        public RyLoginEvent[] newArray(int size) {
            return new RyLoginEvent[size];
        }
    };
}
