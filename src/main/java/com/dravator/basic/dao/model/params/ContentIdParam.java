/*
 * Wraps a content id on top of BaseParam's shared parameters; the id is set by the constructor and
 * written to a Parcel after the base fields, in the order the Parcel constructor reads it back.
 */
package com.dravator.basic.dao.model.params;

import android.os.Parcel;

public class ContentIdParam extends BaseParam {
    private String contentId;

    public ContentIdParam(String contentId) {
        this.contentId = contentId;
    }

    public ContentIdParam() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
    }

    public ContentIdParam(Parcel in) {
        super(in);
        this.contentId = in.readString();
    }

    public void readFromParcel(Parcel source) {
        this.contentId = source.readString();
    }
}
