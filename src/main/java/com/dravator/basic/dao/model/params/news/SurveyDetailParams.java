/*
 * Holds the query for one survey's details. getMap adds surveyId to the inherited map after the
 * base call. The same id is parceled after the base class's fields and read back in the Parcel
 * constructor.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SurveyDetailParams extends BaseParam{

    private String surveyId;

    public SurveyDetailParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String,String> getMap(){
        // The base call's return value is not used, and the inherited map is returned. An unset
        // surveyId is put as a null value.
        super.getMap();
        map.put("surveyId",surveyId);
        return map;
    }

    public String getSurveyId() {
        return surveyId;
    }


    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // surveyId is written after the base fields, matching the read after super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.surveyId);

    }

    public SurveyDetailParams(Parcel in) {
        super(in);
        this.surveyId = in.readString();
    }

    public static final Parcelable.Creator<SurveyDetailParams>
            CREATOR
            = new Parcelable.Creator<SurveyDetailParams>() {
        @Override
        public SurveyDetailParams createFromParcel(Parcel source) {
            return new SurveyDetailParams(source);
        }

        @Override
        public SurveyDetailParams[] newArray(int size) {
            return new SurveyDetailParams[size];
        }
    };
}
