/*
 * Pairs an admin flag with a long community id and parcels them as one byte followed by one long.
 * The Parcel constructor and readFromParcel read the same two values in that order, and
 * readFromParcel refills an existing object.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class O2OIsAdminData implements Parcelable {

    private boolean isAdmin;
    private long communityId;

    public O2OIsAdminData() {
    }

    public long getCommunityId() {
        return communityId;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public void setCommunityId(long communityId) {
        this.communityId = communityId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
        this.isAdmin = source.readByte() != 0;
        this.communityId = source.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true is written as byte 1 and false as 0; both readers treat any nonzero byte as true.
        dest.writeByte(this.isAdmin ? (byte) 1 : (byte) 0);
        dest.writeLong(this.communityId);
    }

    public O2OIsAdminData(Parcel in) {
        this.isAdmin = in.readByte() != 0;
        this.communityId = in.readLong();
    }

    public static final Creator<O2OIsAdminData> CREATOR = new Creator<O2OIsAdminData>() {
        public O2OIsAdminData createFromParcel(Parcel source) {
            return new O2OIsAdminData(source);
        }

        public O2OIsAdminData[] newArray(int size) {
            return new O2OIsAdminData[size];
        }
    };
}
