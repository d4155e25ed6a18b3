/*
 * Carries two integer values, headimg and username, and parcels them directly as ints with no base
 * class involved. writeToParcel writes headimg then username, the Parcel constructor reads them in
 * the same order, and toString prints both.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class AuditNotReason implements Parcelable {

    private int headimg;
    private int username;

    public int getHeadimg() {
        return headimg;
    }

    public void setHeadimg(int headimg) {
        this.headimg = headimg;
    }

    public int getUsername() {
        return username;
    }

    public void setUsername(int username) {
        this.username = username;
    }

    public AuditNotReason() {

    }

    @Override
    public String toString() {
        // Produces text such as AuditNotReason{headimg=1, username=0} from the current field
        // values.
        return "AuditNotReason{" +
                "headimg=" + headimg +
                ", username=" + username +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.headimg);
        dest.writeInt(this.username);
    }

    /**
     * Fields must be read in the order writeToParcel wrote them, since a Parcel stores values by
     * position, not by name.
     */
    public AuditNotReason(Parcel in) {
        this.headimg = in.readInt();
        this.username = in.readInt();
    }

    public static final Creator<AuditNotReason> CREATOR = new Creator<AuditNotReason>() {
        @Override
        public AuditNotReason createFromParcel(Parcel source) {
            return new AuditNotReason(source);
        }

        @Override
        public AuditNotReason[] newArray(int size) {
            return new AuditNotReason[size];
        }
    };
}
