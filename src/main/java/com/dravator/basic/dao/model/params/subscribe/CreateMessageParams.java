/*
 * Carries the four values of a new message as public fields, emits them as request parameters
 * through getMap, and round-trips them through a Parcel after the base class data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CreateMessageParams extends BaseParam {
    public String content;
    public String userId;
    public String mediaId;
    /**
     * Defaults to "0" for new instances; an instance rebuilt from a parcel takes whatever value
     * was written instead.
     */
    public String msgType = "0";

    public CreateMessageParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        // All four keys are always put, null values included.
        super.getMap();
        map.put("content", content);
        map.put("userId", userId);
        map.put("mediaId", mediaId);
        map.put("msgType", msgType);
        return map;
    }


    /**
     * Reads in the same order that writeToParcel writes.
     */
    public CreateMessageParams(Parcel in) {
        super(in);
        content = in.readString();
        userId = in.readString();
        mediaId = in.readString();
        msgType = in.readString();
    }

    public static final Creator<CreateMessageParams> CREATOR = new Creator<CreateMessageParams>() {
        @Override
        public CreateMessageParams createFromParcel(Parcel source) {
            return new CreateMessageParams(source);
        }

        @Override
        public CreateMessageParams[] newArray(int size) {
            return new CreateMessageParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(content);
        dest.writeString(userId);
        dest.writeString(mediaId);
        dest.writeString(msgType);
    }
}
