/*
 * Builds the parameter map for a praise request on one item id and appends a signature entry
 * computed over the other entries. getMap must add every signed entry before the signature is
 * made. The parcel form holds only the base fields and id.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.SignUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsAddPraiseParams extends BaseParam {
    private String id;
    private int type;


    public String getId() {
        return id;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Works on the map returned by super.getMap() and adds id to it before signing.
        HashMap<String, String> map = super.getMap();
        map.put("id", id);
        // signature over a copy of the current parameters
        String sign = SignUtils.getSign(new HashMap<String, String>(map));
        // Added after signing, so the signature input never includes the un key itself; any new
        // parameter must be put before the getSign call to be covered.
        map.put("un", sign);
        return map;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * ======== 序列化 ==========================
     */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    public NewsAddPraiseParams() {
    }

    public NewsAddPraiseParams(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    public static final Parcelable.Creator<NewsAddPraiseParams> CREATOR = new Parcelable.Creator<NewsAddPraiseParams>() {
        @Override
        public NewsAddPraiseParams createFromParcel(Parcel source) {
            return new NewsAddPraiseParams(source);
        }

        @Override
        public NewsAddPraiseParams[] newArray(int size) {
            return new NewsAddPraiseParams[size];
        }
    };
}
