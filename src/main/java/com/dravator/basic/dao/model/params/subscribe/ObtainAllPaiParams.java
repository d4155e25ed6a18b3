/*
 * Builds a paged search query on top of BaseListParam. getMap adds an optional keyword plus a
 * color taken from the app theme, while only the keyword travels through a Parcel.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class ObtainAllPaiParams extends BaseListParam {

    private String keyword;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // An empty or null keyword leaves the key out instead of sending a blank value.
        if(!TextUtils.isEmpty(keyword)){
            map.put("keyword", keyword);
        }
        // The color is read from the theme singleton on every call and is neither stored nor
        // parceled. An object rebuilt from a Parcel therefore picks up whatever the theme holds
        // when getMap runs.
        map.put("color", AppThemeInstance.getInstance().getNewsSearchFontColor());
        return map;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public ObtainAllPaiParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.keyword);
    }

    public ObtainAllPaiParams(Parcel in) {
        super(in);
        this.keyword = in.readString();
    }

    public static final Creator<ObtainAllPaiParams> CREATOR = new Creator<ObtainAllPaiParams>() {
        @Override
        public ObtainAllPaiParams createFromParcel(Parcel source) {
            return new ObtainAllPaiParams(source);
        }

        @Override
        public ObtainAllPaiParams[] newArray(int size) {
            return new ObtainAllPaiParams[size];
        }
    };
}
