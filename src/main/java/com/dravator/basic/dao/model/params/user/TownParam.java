/*
 * Carries a template value for a request that fetches a town list. There is no no-argument
 * constructor, so the template is supplied at creation or read from a Parcel.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 文件描述：    获取乡镇列表
 */
public class TownParam extends BaseParam implements Parcelable {
    public String template;

    public TownParam(String template) {
        this.template = template;
    }

    public static final Creator<TownParam> CREATOR = new Creator<TownParam>() {
        @Override
        public TownParam createFromParcel(Parcel in) {
            return new TownParam(in);
        }

        @Override
        public TownParam[] newArray(int size) {
            return new TownParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Unlike the other params here, the base result is assigned back to the map field before
        // the key is added, so the returned map is the one super.getMap() produced.
        map = super.getMap();
        map.put("template", template);
        return map;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base data; the Parcel constructor reads it back at the same position.
        dest.writeString(template);
    }

    public TownParam(Parcel in) {
        super(in);
        this.template = in.readString();
    }
}
