/*
 * Carries one search keyword to be saved, placing it in the request map under searchWord and
 * parcelling it after the base fields.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * @function 搜索记录保存
 */
public class SearchKeywordSaveParams extends BaseParam {
    // 搜索关键词
    private String searchWord;

    /**
     * Usual way to build it; the no-argument constructor leaves searchWord null, which getMap then
     * stores as a null value.
     */
    public SearchKeywordSaveParams(String searchWord) {
        this.searchWord = searchWord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Base entries first; searchWord then replaces any key with the same name.
        super.getMap();
        map.put("searchWord", searchWord);
        return map;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The Parcel constructor reads searchWord right after super(in), matching this write
        // order.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.searchWord);
    }

    public SearchKeywordSaveParams() {
    }

    public SearchKeywordSaveParams(Parcel in) {
        super(in);
        this.searchWord = in.readString();
    }

    public static final Parcelable.Creator<SearchKeywordSaveParams> CREATOR = new Parcelable.Creator<SearchKeywordSaveParams>() {
        @Override
        public SearchKeywordSaveParams createFromParcel(Parcel source) {
            return new SearchKeywordSaveParams(source);
        }

        @Override
        public SearchKeywordSaveParams[] newArray(int size) {
            return new SearchKeywordSaveParams[size];
        }
    };
}
