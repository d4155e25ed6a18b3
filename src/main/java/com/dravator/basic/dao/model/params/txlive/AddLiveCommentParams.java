/*
 * Declares no fields of its own, so a request built from it carries only what BaseParam provides,
 * both in the map and in the parcel.
 */
package com.dravator.basic.dao.model.params.txlive;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the add live comment request.
 */
public class AddLiveCommentParams extends BaseParam {


    public AddLiveCommentParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Adds no keys, so the result is exactly the map BaseParam.getMap builds.
        HashMap<String, String> map = super.getMap();
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the base fields are parcelled, and the Parcel constructor reads only those, which
        // keeps the two in step.
        super.writeToParcel(dest, flags);
    }

    public AddLiveCommentParams(Parcel in) {
        super(in);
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
