/*
 * Holds the query for a contribution ranking page (flowers, tips, gifts). contentId, pageNum and
 * pageSize go into the request map. jsonUrl is stored and parcelled but never put in the map, so
 * it stays on the client side. writeToParcel and the Parcel constructor share one field order,
 * after the parent's data.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 送鲜花，打赏，送礼物之类的贡献排行榜
 */
public class QueryFansRankParams extends BaseParam {
    private String contentId;//内容ID
    private int pageNum;//页号
    private int pageSize;//页面大小
    /**
     * Not sent by getMap; it only moves through getters, setters and the Parcel.
     */
    private String jsonUrl;//json路径
    public QueryFansRankParams() {
    }

    public String getContentId() {
        return contentId;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The parent's map step runs first, then three keys are added; an unset page value is sent
        // as "0".
        super.getMap();
        this.map.put("contentId", contentId);
        this.map.put("pageNum", String.valueOf(pageNum));
        this.map.put("pageSize", String.valueOf(pageSize));
        return this.map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // jsonUrl is written last, so the Parcel constructor must read it last as well.
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.jsonUrl);
    }

    /**
     * Reads contentId, pageNum, pageSize, jsonUrl in the order writeToParcel wrote them.
     */
    public QueryFansRankParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.jsonUrl = in.readString();
    }

    public static final Parcelable.Creator<QueryFansRankParams> CREATOR = new Parcelable.Creator<QueryFansRankParams>() {
        @Override
        public QueryFansRankParams createFromParcel(Parcel source) {
            return new QueryFansRankParams(source);
        }

        @Override
        public QueryFansRankParams[] newArray(int size) {
            return new QueryFansRankParams[size];
        }
    };
}
