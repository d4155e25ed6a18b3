/*
 * Carries an action type and a content id for a task-rate upload. getMap adds them to the base
 * class's map for sending, and writeToParcel passes them through a Parcel after the base fields.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the upload task rate request.
 */
public class UploadTaskRateParam extends BaseParam {

    private int actionType;
    private String contentId;

    public UploadTaskRateParam() {
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        // actionType is sent as its decimal text, which is "0" when never set, while contentId may
        // be put as null.
        map.put("actionType", String.valueOf(actionType));
        map.put("contentId", contentId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // An int is written before a string, so the Parcel constructor must call readInt before
        // readString or both values are misread.
        dest.writeInt(this.actionType);
        dest.writeString(this.contentId);
    }

    public UploadTaskRateParam(Parcel in) {
        super(in);
        this.actionType = in.readInt();
        this.contentId = in.readString();
    }

    public static final Parcelable.Creator<UploadTaskRateParam> CREATOR = new Parcelable.Creator<UploadTaskRateParam>() {
        @Override
        public UploadTaskRateParam createFromParcel(Parcel source) {
            return new UploadTaskRateParam(source);
        }

        @Override
        public UploadTaskRateParam[] newArray(int size) {
            return new UploadTaskRateParam[size];
        }
    };
}
