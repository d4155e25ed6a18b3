/*
 * A paged query by media id plus an int hasChild value. getMap adds both to the BaseListParam
 * entries, the int as text, and the parcel methods move the string and then the int.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class QueryQuestionByMediaParams extends BaseListParam {

    public String mediaId;
    public int hasChild;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        // hasChild defaults to 0, so an unset field is sent as "0"; a value of 1 is sent as "1".
        map.put("hasChild", String.valueOf(hasChild));

        return map;
    }

    public QueryQuestionByMediaParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The string is written before the int here and read in the same order in the Parcel
        // constructor. Because the types differ, a mismatch would misread both values.
        dest.writeString(this.mediaId);
        dest.writeInt(this.hasChild);
    }

    public QueryQuestionByMediaParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.hasChild = in.readInt();
    }

    public static final Creator<QueryQuestionByMediaParams> CREATOR = new Creator<QueryQuestionByMediaParams>() {
        @Override
        public QueryQuestionByMediaParams createFromParcel(Parcel source) {
            return new QueryQuestionByMediaParams(source);
        }

        @Override
        public QueryQuestionByMediaParams[] newArray(int size) {
            return new QueryQuestionByMediaParams[size];
        }
    };
}
