/*
 * Describes one rank module binding: identifiers and name, a template string, a last-modified
 * timestamp, a nested cottage bean from RankModilarData, a state code, a channel id and an alias.
 * The members are tied together only by parcelling: writeToParcel and the Parcel constructor walk
 * the same ten fields after the BaseResponse ones, so both must be edited together. channelId has
 * no getter or setter in this class, yet it still travels through the parcel.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Description  订阅排行 响应bean
 */

public class BindRankModularData extends BaseResponse {
    private String id;
    private String rankModilarConfigId;
    private String rankModilarId;
    private String rankModilarName;
    private String template;
    /**
     * Kept as a long; the code does not convert it to a date, so its unit comes from whatever set
     * it.
     */
    private long lastModifyTimestamp;
    private RankModilarData.CottagesBean cottage;
    private int state;
    private String channelId;
    private String alias;

    @Override
    public int describeContents() {
        return 0;
    }


    public String getAlias() {
        return alias;
    }

    public RankModilarData.CottagesBean getCottage() {
        return cottage;
    }

    public String getId() {
        return id;
    }

    public long getLastModifyTimestamp() {
        return lastModifyTimestamp;
    }

    public String getRankModilarConfigId() {
        return rankModilarConfigId;
    }

    public String getRankModilarId() {
        return rankModilarId;
    }

    public String getRankModilarName() {
        return rankModilarName;
    }

    public int getState() {
        return state;
    }

    public String getTemplate() {
        return template;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCottage(RankModilarData.CottagesBean cottage) {
        this.cottage = cottage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastModifyTimestamp(long lastModifyTimestamp) {
        this.lastModifyTimestamp = lastModifyTimestamp;
    }

    public void setRankModilarConfigId(String rankModilarConfigId) {
        this.rankModilarConfigId = rankModilarConfigId;
    }

    public void setRankModilarId(String rankModilarId) {
        this.rankModilarId = rankModilarId;
    }

    public void setRankModilarName(String rankModilarName) {
        this.rankModilarName = rankModilarName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.rankModilarConfigId);
        dest.writeString(this.rankModilarId);
        dest.writeString(this.rankModilarName);
        dest.writeString(this.template);
        // writeLong keeps the full 64-bit timestamp, and it must stay paired with the readLong at
        // the same position in the constructor.
        dest.writeLong(this.lastModifyTimestamp);
        // The cottage bean is written with its class name, so it may be null, and the reader needs
        // RankModilarData.CottagesBean's class loader to rebuild it.
        dest.writeParcelable(this.cottage, flags);
        dest.writeInt(this.state);
        dest.writeString(this.channelId);
        dest.writeString(this.alias);
    }

    public BindRankModularData() {
    }

    /**
     * Reads the BaseResponse fields through super(in) first, then each field in writeToParcel's
     * order; one missing or reordered read shifts all later values.
     */
    public BindRankModularData(Parcel in) {
        super(in);
        this.id = in.readString();
        this.rankModilarConfigId = in.readString();
        this.rankModilarId = in.readString();
        this.rankModilarName = in.readString();
        this.template = in.readString();
        this.lastModifyTimestamp = in.readLong();
        this.cottage = in.readParcelable(RankModilarData.CottagesBean.class.getClassLoader());
        this.state = in.readInt();
        // channelId is read here, between state and alias, because that is where writeToParcel put
        // it.
        this.channelId = in.readString();
        this.alias = in.readString();
    }

    public static final Creator<BindRankModularData> CREATOR = new Creator<BindRankModularData>() {
        @Override
        public BindRankModularData createFromParcel(Parcel source) {
            return new BindRankModularData(source);
        }

        @Override
        public BindRankModularData[] newArray(int size) {
            return new BindRankModularData[size];
        }
    };
}
