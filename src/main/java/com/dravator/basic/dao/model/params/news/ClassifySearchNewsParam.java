/*
 * Describes a search request filtered by content types and a keyword, with a highlight color and
 * an optional date range, on top of the list paging parameters from BaseListParam. getMap sends
 * types, keyword and color always, and the dates only when set. Parcel carries all five strings
 * after the base list fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * The only constructors take either the content types and keyword or a Parcel, so both values must
 * be known when the instance is created.
 */
public class ClassifySearchNewsParam extends BaseListParam implements Parcelable {
    private String contentTypes;
    //查询关键字
    private String keyword;
    //	关键字变红的颜色
    private String color;
    private String startDate;
    private String endDate;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getContentTypes() {
        return contentTypes;
    }

    public void setContentTypes(String contentTypes) {
        this.contentTypes = contentTypes;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public ClassifySearchNewsParam(String mContentTypes, String mKeyword) {
        this.contentTypes = mContentTypes;
        this.keyword = mKeyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Unlike the sibling classes, this stores the base method's returned map into the field
        // before adding keys. Later puts therefore go into whatever map the base returned.
        map = super.getMap();
        // These three keys are always put, even as null values. For example, a search with no
        // color set still sends a color key with a null value.
        map.put("contentTypes", contentTypes);
        map.put("keyword", keyword);
        map.put("color", color);
        // Dates are optional: null or "" adds no key. A range with only startDate set sends just
        // startDate.
        if (!TextUtils.isEmpty(startDate)) {
            map.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("endDate", endDate);
        }
        return map;
    }


    public static final Creator<ClassifySearchNewsParam> CREATOR = new Creator<ClassifySearchNewsParam>() {
        @Override
        public ClassifySearchNewsParam createFromParcel(Parcel source) {
            return new ClassifySearchNewsParam(source);
        }

        @Override
        public ClassifySearchNewsParam[] newArray(int size) {
            return new ClassifySearchNewsParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(contentTypes);
        dest.writeString(keyword);
        dest.writeString(color);
        dest.writeString(startDate);
        dest.writeString(endDate);
    }

    /**
     * Reads base list fields, then contentTypes, keyword, color, startDate and endDate, matching
     * writeToParcel.
     */
    public ClassifySearchNewsParam(Parcel in) {
        super(in);
        contentTypes = in.readString();
        keyword = in.readString();
        color = in.readString();
        startDate = in.readString();
        endDate = in.readString();
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Restores an existing instance in the same order as the Parcel constructor, base fields
        // first.
        super.readFromParcel(source);
        contentTypes = source.readString();
        keyword = source.readString();
        color = source.readString();
        startDate = source.readString();
        endDate = source.readString();
    }
}
