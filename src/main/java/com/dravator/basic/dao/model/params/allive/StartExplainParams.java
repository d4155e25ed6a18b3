/*
 * Holds the request for starting a product explanation: time, shop id, media id and content id,
 * all as strings. getMap puts the four into the inherited request map after the parent's step.
 * writeToParcel and the Parcel constructor move them in one shared order, parent first.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 开始解读商品参数
 */
public class StartExplainParams extends BaseParam {

    /**
     * Kept as a string and sent as given; nothing here parses or checks its format.
     */
    private String time;  //时间
    private String shopId;  //商品id
    private String mediaId;  //媒体ID
    private String contentId;//内容ID


    public StartExplainParams() {
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The parent's map step runs first, so the four puts below override any same-named keys.
        super.getMap();
        this.map.put("time", time);
        this.map.put("shopId", shopId);
        this.map.put("mediaId", mediaId);
        this.map.put("contentId", contentId);
        return this.map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getTime() {
        return time;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order time, shopId, mediaId, contentId is the order the Parcel constructor
        // reads in.
        super.writeToParcel(dest, flags);
        dest.writeString(this.time);
        dest.writeString(this.shopId);
        dest.writeString(this.mediaId);
        dest.writeString(this.contentId);
    }

    /**
     * Must read in the same order as writeToParcel; a change on one side only would swap values
     * between fields.
     */
    public StartExplainParams(Parcel in) {
        super(in);
        this.time = in.readString();
        this.shopId = in.readString();
        this.mediaId = in.readString();
        this.contentId = in.readString();
    }

    public static final Parcelable.Creator<StartExplainParams> CREATOR = new Parcelable.Creator<StartExplainParams>() {
        @Override
        public StartExplainParams createFromParcel(Parcel source) {
            return new StartExplainParams(source);
        }

        @Override
        public StartExplainParams[] newArray(int size) {
            return new StartExplainParams[size];
        }
    };
}
