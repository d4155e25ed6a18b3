/*
 * Holds parameters for a call identified by interfaceId, with a prebuilt JSON payload in data. The
 * String constructor sets the id and builds the payload once. getMap sends both strings, and the
 * Parcel pair carries them unchanged. isDep reports whether the id equals ApiQryDepPdInfo.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GzBankDepPdParams extends BaseParam {
    private String interfaceId;
    private String data;

    public GzBankDepPdParams(String id) {
        interfaceId = id;
        // The payload is fixed at construction time. The no-argument and Parcel constructors do
        // not build it, so there data is null unless setData or the Parcel supplies it.
        data = getDataS();
    }

    /**
     * Produces {"Head":{},"Data":{...}}, where Data holds the three constant code entries. A
     * JSONException yields an empty string instead, so data is never null after the String
     * constructor.
     */
    private String getDataS() {
        JSONObject object = new JSONObject();
        try {
            object.put("INST_HIRCHY_CD", "011");
            object.put("INF_TP", "0");
            object.put("VER_CD", "0");
            JSONObject object4 = new JSONObject();
            object4.put("Head", new JSONObject());
            object4.put("Data", object);
            return object4.toString();
        } catch (JSONException e) {
            return "";
        }

    }

    public String getData() {
        return data;
    }

    public String getInterfaceId() {
        return interfaceId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The parent's map is filled first, then interfaceId and data are added to it under their
        // own names.
        super.getMap();
        map.put("interfaceId", interfaceId);
        map.put("data", data);
        return map;
    }

    /**
     * A null or empty interfaceId gives false. Otherwise the result is true only for an exact,
     * case-sensitive match with ApiQryDepPdInfo.
     */
    public boolean isDep() {
        if (!TextUtils.isEmpty(interfaceId)
                && TextUtils.equals(interfaceId, "ApiQryDepPdInfo")) {
            return true;
        }
        return false;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setInterfaceId(String interfaceId) {
        this.interfaceId = interfaceId;
    }


    public GzBankDepPdParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.interfaceId);
        dest.writeString(this.data);
    }

    public GzBankDepPdParams(Parcel in) {
        super(in);
        this.interfaceId = in.readString();
        this.data = in.readString();
    }

    public static final Parcelable.Creator<GzBankDepPdParams> CREATOR = new Parcelable.Creator<GzBankDepPdParams>() {
        @Override
        public GzBankDepPdParams createFromParcel(Parcel source) {
            return new GzBankDepPdParams(source);
        }

        @Override
        public GzBankDepPdParams[] newArray(int size) {
            return new GzBankDepPdParams[size];
        }
    };
}
