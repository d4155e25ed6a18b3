/*
 * Holds the query for the contents of a style card on a channel. getMap sends only pageNum,
 * pageSize, styleCardId and channelId. styleCardType and jsonPath are kept for parceling and for
 * the getters, but they are not added to the request map. All six fields are parceled as three
 * ints then three strings, after the base class's fields. Both readFromParcel and the Parcel
 * constructor read them in that order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class StyleCardContentsParams extends BaseParam {

    /**
     * 频道id
     */
    private String channelId;

    /**
     * 页面
     */
    private int pageNum;
    /**
     * 每页条目数
     */
    private int pageSize;

    /**
     * 卡式视图样式id
     */
    private String styleCardId;

    /**
     * 页面样式
     */
    private int styleCardType;
    /**
     * 页面样式地址
     */
    private String jsonPath;

    public StyleCardContentsParams() {
    }

    public String getChannelId() {
        return channelId;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Ints are converted to text, so pageSize 10 is sent as "10". Unset String ids are put as
        // null values.
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("styleCardId", styleCardId);
        map.put("channelId", channelId);
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStyleCardId() {
        return styleCardId;
    }

    public int getStyleCardType() {
        return styleCardType;
    }

    /**
     * Reads pageNum, pageSize and styleCardType, then styleCardId, channelId and jsonPath. This is
     * the exact order writeToParcel uses, and each reader must stay in step with it.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        pageNum = source.readInt();
        pageSize = source.readInt();
        styleCardType = source.readInt();
        styleCardId = source.readString();
        channelId = source.readString();
        jsonPath = source.readString();
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStyleCardId(String styleCardId) {
        this.styleCardId = styleCardId;
    }

    public void setStyleCardType(int styleCardType) {
        this.styleCardType = styleCardType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the field declaration order. The readers follow this
        // method, not the declarations.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.styleCardType);
        dest.writeString(this.styleCardId);
        dest.writeString(this.channelId);
        dest.writeString(this.jsonPath);
    }

    public StyleCardContentsParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.styleCardType = in.readInt();
        this.styleCardId = in.readString();
        this.channelId = in.readString();
        this.jsonPath = in.readString();
    }

    /**
     * Android's unparceling finds this by name. It builds instances through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<StyleCardContentsParams> CREATOR = new Parcelable.Creator<StyleCardContentsParams>() {
        @Override
        public StyleCardContentsParams createFromParcel(Parcel source) {
            return new StyleCardContentsParams(source);
        }

        @Override
        public StyleCardContentsParams[] newArray(int size) {
            return new StyleCardContentsParams[size];
        }
    };
}
