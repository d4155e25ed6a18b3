/*
 * Wraps a single liveId on top of BaseParam so it can be sent as a request map or passed through a
 * Parcel.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveAddPraiseParams extends BaseParam{

    private String liveId;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLiveId() {
        return liveId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The map returned by super.getMap() is assigned back to the map field before liveId is
        // added. So the returned map and the field are the same object, even if the parent returns
        // a different map.
        map = super.getMap();
        map.put("liveId",liveId);
        return map;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }


    public LiveAddPraiseParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // liveId follows the parent's fields, and the Parcel constructor reads it at the same
        // position.
        dest.writeString(this.liveId);
    }

    public LiveAddPraiseParams(Parcel in) {
        super(in);
        this.liveId = in.readString();
    }

    public static final Parcelable.Creator<LiveAddPraiseParams> CREATOR = new Parcelable.Creator<LiveAddPraiseParams>() {
        @Override
        public LiveAddPraiseParams createFromParcel(Parcel source) {
            return new LiveAddPraiseParams(source);
        }

        @Override
        public LiveAddPraiseParams[] newArray(int size) {
            return new LiveAddPraiseParams[size];
        }
    };
}
