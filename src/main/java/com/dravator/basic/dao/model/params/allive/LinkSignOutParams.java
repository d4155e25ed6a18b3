/*
 * Gathers lianmaiId, mediaId and fansId on top of the base parameters. getMap turns them into
 * same-named string entries. writeToParcel and the Parcel constructor store them after the
 * superclass data in the fixed order lianmaiId, mediaId, fansId.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LinkSignOutParams extends BaseParam {

    /**
     * 操作的连麦记录id
     */
    private String lianmaiId;
    /**
     * 主题媒体详情id
     */
    private String mediaId;
    /**
     * 连麦草根用户id
     */
    private String fansId;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFansId() {
        return fansId;
    }

    public String getLianmaiId() {
        return lianmaiId;
    }

    /**
     * Calls the superclass first, then writes three keys into the inherited map field and returns
     * it; a field left unset appears as a null value.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("lianmaiId", lianmaiId);
        map.put("mediaId", mediaId);
        map.put("fansId", fansId);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setFansId(String fansId) {
        this.fansId = fansId;
    }

    public void setLianmaiId(String lianmaiId) {
        this.lianmaiId = lianmaiId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * This write order is the contract the Parcel constructor reads back, so a new field has to be
     * added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.lianmaiId);
        dest.writeString(this.mediaId);
        dest.writeString(this.fansId);
    }

    public LinkSignOutParams() {
    }

    /**
     * If the reads drifted from the writes, for example mediaId read first, each id would land in
     * a neighbouring field and nothing would fail.
     */
    public LinkSignOutParams(Parcel in) {
        super(in);
        this.lianmaiId = in.readString();
        this.mediaId = in.readString();
        this.fansId = in.readString();
    }

    public static final Parcelable.Creator<LinkSignOutParams> CREATOR = new Parcelable.Creator<LinkSignOutParams>() {
        @Override
        public LinkSignOutParams createFromParcel(Parcel source) {
            return new LinkSignOutParams(source);
        }

        @Override
        public LinkSignOutParams[] newArray(int size) {
            return new LinkSignOutParams[size];
        }
    };
}
