/*
 * Carries a live id and comment text for the add-comment request, in two forms. getMap adds both
 * to the key/value map that the base class builds. writeToParcel and the Parcel constructor carry
 * them across Android component boundaries, and CREATOR is the entry point the platform uses to
 * rebuild instances.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the add live comment request: the live and the comment's text.
 */
public class AddLiveCommentParams extends BaseParam {

    private String liveId;
    private String content;

    public AddLiveCommentParams() {
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base entries are gathered first, so a base key named liveId or content would be
        // replaced here. A field that was never set is stored as a null value, which HashMap
        // accepts.
        HashMap<String, String> map = super.getMap();
        map.put("liveId", liveId);
        map.put("content", content);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.liveId);
        dest.writeString(this.content);
    }

    public AddLiveCommentParams(Parcel in) {
        super(in);
        this.liveId = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<AddLiveCommentParams> CREATOR = new Parcelable.Creator<AddLiveCommentParams>() {
        @Override
        public AddLiveCommentParams createFromParcel(Parcel source) {
            return new AddLiveCommentParams(source);
        }

        @Override
        public AddLiveCommentParams[] newArray(int size) {
            return new AddLiveCommentParams[size];
        }
    };
}
