/*
 * Carries channel, keyword, colour, date-range and search-type filters on top of the base list
 * paging for a channel content request. getMap adds only the filters that are set. writeToParcel
 * and the parcel constructor transfer every field, including channelSource and version, which
 * never reach the map. The constructor and writeToParcel must list the nine fields in the same
 * order, with the base fields first.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class GetChannelAllContentsParams extends BaseListParam implements Parcelable {


    /**
     * Android looks up this static field to rebuild instances from a Parcel, and it delegates to
     * the parcel constructor.
     */
    public static final Parcelable.Creator<GetChannelAllContentsParams> CREATOR = new Parcelable.Creator<GetChannelAllContentsParams>() {
                @Override
                public GetChannelAllContentsParams createFromParcel(Parcel in) {
            return new GetChannelAllContentsParams(in);
        }

        @Override
        public GetChannelAllContentsParams[] newArray(int size) {
            return new GetChannelAllContentsParams[size];
        }
    };
    private String startDate;
    private String endDate;
    /**
     * A searchType of 0 means unset, and getMap leaves it out. A value of 2 is sent as "2", but 0
     * sends no key.
     */
    private int searchType;
    public String channelSource;
    private long version;
    public String keyword;
    /**
     * 频道Code
     */
    public String channelCode;
    /**
     * 频道ID
     */
    public String channelId;
    private String color;

    public GetChannelAllContentsParams() {

    }

    /**
     * Reads channelCode, channelSource, keyword, channelId, color, version, startDate, endDate and
     * searchType, the exact sequence writeToParcel writes.
     */
    public GetChannelAllContentsParams(Parcel in) {
        super(in);
        channelCode = in.readString();
        channelSource = in.readString();
        keyword = in.readString();
        channelId = in.readString();
        color = in.readString();
        version = in.readLong();
        startDate = in.readString();
        endDate = in.readString();
        searchType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getChannelSource() {
        return channelSource;
    }

    public void setChannelSource(String channelSource) {
        this.channelSource = channelSource;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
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

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Runs the base getMap for its effect on the inherited map before the filters are added.
        super.getMap();
        // TextUtils.isEmpty is true for both null and "", so a keyword of "" adds no keyword
        // entry, just like an unset one. Each string filter is checked the same way.
        if (!TextUtils.isEmpty(channelCode)) {
            map.put("channelCode", channelCode);
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(channelId)) {
            map.put("channelId", channelId);
        }
        if (!TextUtils.isEmpty(color)) {
            map.put("color", color);
        }
        if (!TextUtils.isEmpty(startDate)) {
            map.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("endDate", endDate);
        }
        if (searchType != 0) {
            map.put("searchType", String.valueOf(searchType));
        }
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The long version sits between the strings. Moving it here without also moving it in the
        // constructor would misread the remaining fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelCode);
        dest.writeString(this.channelSource);
        dest.writeString(this.keyword);
        dest.writeString(this.channelId);
        dest.writeString(this.color);
        dest.writeLong(this.version);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeInt(this.searchType);
    }
}
