/*
 * Builds the request map for a paged, optionally filtered policy list, and parcels the two filter
 * strings after the base list fields. getMap and both parcel readers depend on the base part
 * coming first.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.NumberFormatUtils;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * Paged policy list parameters; paging comes from BaseListParam, and labelId and the searched
 * keyword are optional.
 */
public class CqljPolicyParams extends BaseListParam {
    private String labelId;
    private String keyword;

    public CqljPolicyParams() {
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base getMap is run for its effect on the inherited map. labelId and keyword are
        // added only when the helper reports them non-empty, so an unset filter sends no key at
        // all rather than an empty value.
        super.getMap();
        if (!NumberFormatUtils.isEmpty(labelId)) {
            map.put("labelId", labelId);
        }
        if (!NumberFormatUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.labelId);
        dest.writeString(this.keyword);
    }

    /**
     * Refills an existing instance and mirrors the parcel constructor. A new field must therefore
     * be added to writeToParcel, to this method and to the constructor, in the same position in
     * each.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.labelId = source.readString();
        this.keyword = source.readString();
    }

    public CqljPolicyParams(Parcel in) {
        super(in);
        this.labelId = in.readString();
        this.keyword = in.readString();
    }

    public static final Parcelable.Creator<CqljPolicyParams> CREATOR = new Parcelable.Creator<CqljPolicyParams>() {
        @Override
        public CqljPolicyParams createFromParcel(Parcel source) {
            return new CqljPolicyParams(source);
        }

        @Override
        public CqljPolicyParams[] newArray(int size) {
            return new CqljPolicyParams[size];
        }
    };
}
