/*
 * Carries a content id and a praise count, both as strings, for a praise request; getMap adds them
 * to the base entries, and the Parcel carries them after the base fields.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 图文直播 点赞
 */
public class AddShowLivePraiseParams extends BaseParam {

    /**
     * 直播ID
     */
    private String contentId;
    /**
     * 点赞数
     */
    private String priseCount;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        // priseCount is a String, so it is passed on with no numeric check or formatting; the
        // caller supplies the text to send, such as "3".
        map.put("priseCount", priseCount);
        return map;
    }

    public String getPriseCount() {
        return priseCount;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setPriseCount(String priseCount) {
        this.priseCount = priseCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.priseCount);
    }

    public AddShowLivePraiseParams() {
    }

    /**
     * super(in) runs first to consume the base fields written by super.writeToParcel, then
     * contentId and priseCount are read in write order.
     */
    public AddShowLivePraiseParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.priseCount = in.readString();
    }

    /**
     * Required by Parcelable; each instance is rebuilt through the Parcel constructor.
     */
    public static final Parcelable.Creator<AddShowLivePraiseParams> CREATOR = new Parcelable.Creator<AddShowLivePraiseParams>() {
        @Override
        public AddShowLivePraiseParams createFromParcel(Parcel source) {
            return new AddShowLivePraiseParams(source);
        }

        @Override
        public AddShowLivePraiseParams[] newArray(int size) {
            return new AddShowLivePraiseParams[size];
        }
    };
}
