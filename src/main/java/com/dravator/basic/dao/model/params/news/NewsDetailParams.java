/*
 * Describes a request for one content detail, identified by id and/or contentId with a numeric
 * contentType. It also keeps skipType, jsonPath and a direct-JSON flag, which are parcelled but
 * never put in the request map. getMap appends to the inherited map after super.getMap() runs, and
 * the Parcel constructor mirrors writeToParcel field by field.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsDetailParams extends BaseParam {
    private String id;
    private int contentType;
    private String contentId;

    private int skipType;

    private String jsonPath;

    private boolean isRequestJson;//是否直接请求json

    public NewsDetailParams() {
    }

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getId() {
        return id;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();

        // Either identifier may be absent: null or empty values are skipped, so a caller with only
        // contentId sends no id key at all.
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        if (!TextUtils.isEmpty(contentId)) {
            map.put("contentId", contentId);
        }
        // Always sent; if it is never set, it goes out as "0".
        map.put("contentType", String.valueOf(contentType));
        return map;
    }

    public int getSkipType() {
        return skipType;
    }

    public boolean isRequestJson() {
        return isRequestJson;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setRequestJson(boolean requestJson) {
        isRequestJson = requestJson;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }
    /**
     * ============================ 序列化 ==============================================================================
     */


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeInt(this.contentType);
        dest.writeString(this.contentId);
        dest.writeString(this.jsonPath);
        dest.writeByte(this.isRequestJson ? (byte) 1 : (byte) 0);
        // skipType is written last, after the flag byte, not in declaration order; the Parcel
        // constructor also reads it last, and the two must stay aligned.
        dest.writeInt(this.skipType);
    }

    /**
     * Base class fields come first, then id, contentType, contentId, jsonPath, the flag byte and
     * skipType.
     */
    public NewsDetailParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.contentType = in.readInt();
        this.contentId = in.readString();
        this.jsonPath = in.readString();
        this.isRequestJson = in.readByte() != 0;
        this.skipType = in.readInt();
    }

    public static final Parcelable.Creator<NewsDetailParams> CREATOR = new Parcelable.Creator<NewsDetailParams>() {
        @Override
        public NewsDetailParams createFromParcel(Parcel source) {
            return new NewsDetailParams(source);
        }

        @Override
        public NewsDetailParams[] newArray(int size) {
            return new NewsDetailParams[size];
        }
    };



}
