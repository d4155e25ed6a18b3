/*
 * Adds an id and a cover string to the shared response base. Both Parcel readers, the constructor
 * and readFromParcel, take the base data first and then id and cover, the same order writeToParcel
 * writes them.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 描述：建立pai关系时返回
 */
public class CreatPaipaiResponse extends BaseResponse {

    private String id;
    private String cover;

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CreatPaipaiResponse() {
    }

    public CreatPaipaiResponse(Parcel in) {
        super(in);
        id = in.readString();
        cover = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The text built here includes only id; cover is not part of it.
     */
    @Override
    public String toString() {
        return "InputQuestionResponse{" +
                "id='" + id + '\'' +
                '}';
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // id is read before cover here, in the constructor and in writeToParcel. Because both are
        // strings, swapping the order in one place without the others would exchange the two
        // values silently.
        id = source.readString();
        cover = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(cover);
    }

    public static final Parcelable.Creator<CreatPaipaiResponse> CREATOR = new Parcelable.Creator<CreatPaipaiResponse>() {
        @Override
        public CreatPaipaiResponse createFromParcel(Parcel parcel) {
            return new CreatPaipaiResponse(parcel);
        }

        @Override
        public CreatPaipaiResponse[] newArray(int i) {
            return new CreatPaipaiResponse[i];
        }
    };
}
