package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the short video bind data request.
 */
public class ShortVideoBindDataResult extends BaseResponse {

    private String id;
    private String link;

    public ShortVideoBindDataResult() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.link);
    }

    protected ShortVideoBindDataResult(Parcel in) {
        super(in);
        this.id = in.readString();
        this.link = in.readString();
    }

    public static final Creator<ShortVideoBindDataResult> CREATOR = new Creator<ShortVideoBindDataResult>() {
        @Override
        public ShortVideoBindDataResult createFromParcel(Parcel source) {
            return new ShortVideoBindDataResult(source);
        }

        @Override
        public ShortVideoBindDataResult[] newArray(int size) {
            return new ShortVideoBindDataResult[size];
        }
    };
}
