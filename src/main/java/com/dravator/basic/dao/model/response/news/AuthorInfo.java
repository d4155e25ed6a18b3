/*
 * Holds the id of one creator credited on an article and carries it across a Parcel. writeToParcel
 * writes the id as the only string, and CREATOR passes the Parcel to the protected constructor,
 * which reads it back.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One creator (reporter or editor) credited on an article.
 */
public class AuthorInfo implements Parcelable {

    private String id;

    public AuthorInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id passes through as null, because writeString and readString both keep null.
        dest.writeString(this.id);
    }

    protected AuthorInfo(Parcel in) {
        this.id = in.readString();
    }

    public static final Creator<AuthorInfo> CREATOR = new Creator<AuthorInfo>() {
        @Override
        public AuthorInfo createFromParcel(Parcel source) {
            return new AuthorInfo(source);
        }

        @Override
        public AuthorInfo[] newArray(int size) {
            return new AuthorInfo[size];
        }
    };
}
