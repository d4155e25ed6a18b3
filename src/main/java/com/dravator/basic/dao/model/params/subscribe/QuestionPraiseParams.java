/*
 * Pairs an item id with a user id. getMap adds both to the parent's entries, and writeToParcel and
 * the Parcel constructor copy them, id then userId, after the parent's data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class QuestionPraiseParams extends BaseParam {

    private String id;
    private String userId;

    @Override
    public int describeContents() {
        return 0;
    }


    public String getId() {
        return id;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Both keys are added without checks, so a null id or userId appears as a key with a null
        // value.
        map.put("id", id);
        map.put("userId", userId);

        return map;
    }

    public String getUserId() {
        return userId;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public QuestionPraiseParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.userId);
    }

    public QuestionPraiseParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.userId = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR. createFromParcel rebuilds the object through
     * the Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<QuestionPraiseParams> CREATOR = new Creator<QuestionPraiseParams>() {
        @Override
        public QuestionPraiseParams createFromParcel(Parcel source) {
            return new QuestionPraiseParams(source);
        }

        @Override
        public QuestionPraiseParams[] newArray(int size) {
            return new QuestionPraiseParams[size];
        }
    };
}
