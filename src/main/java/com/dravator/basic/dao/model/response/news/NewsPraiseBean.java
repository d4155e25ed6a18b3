/*
 * Holds two strings, id and mediaId, from the server answer, and carries them through a Parcel
 * after the BaseResponse parent's own fields.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the news praise request.
 */
public class NewsPraiseBean extends BaseResponse {

    private String id;
    private String mediaId;

    public NewsPraiseBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is parent fields, id, mediaId, and the Parcel constructor below mirrors
        // it. A null string is written as a null marker and read back as null.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.mediaId);
    }

    /**
     * super(in) must consume the parent's fields first, or id would pick up the parent's data.
     */
    protected NewsPraiseBean(Parcel in) {
        super(in);
        this.id = in.readString();
        this.mediaId = in.readString();
    }

    public static final Creator<NewsPraiseBean> CREATOR = new Creator<NewsPraiseBean>() {
        @Override
        public NewsPraiseBean createFromParcel(Parcel source) {
            return new NewsPraiseBean(source);
        }

        @Override
        public NewsPraiseBean[] newArray(int size) {
            return new NewsPraiseBean[size];
        }
    };
}
