/*
 * Holds the query for short-video content, optionally scoped to one content id. getMap adds that
 * id only when it is present. Parcel support stores it after the base class's fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ShortVideoParams extends BaseParam{


    private String contentId;


    public ShortVideoParams(){

    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String,String> getMap(){
        super.getMap();
        // TextUtils.isEmpty is true for both null and "". In either case the contentId key is left
        // out instead of being sent empty.
        if(!TextUtils.isEmpty(contentId)){
            map.put("contentId",contentId);
        }
        return map;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // contentId follows the base fields, which is where the Parcel constructor reads it after
        // super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
    }

    public ShortVideoParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
    }

    public static final Parcelable.Creator<ShortVideoParams> CREATOR = new Parcelable.Creator<ShortVideoParams>() {
        @Override
        public ShortVideoParams createFromParcel(Parcel source) {
            return new ShortVideoParams(source);
        }

        @Override
        public ShortVideoParams[] newArray(int size) {
            return new ShortVideoParams[size];
        }
    };
}
