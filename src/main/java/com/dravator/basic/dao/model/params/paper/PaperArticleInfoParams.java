/*
 * Holds one article id for a paper article request. getMap adds that id to the map built by the
 * parent, and the class crosses Android component boundaries as a Parcelable. Writing and reading
 * a Parcel both handle the parent's data before articleId.
 */
package com.dravator.basic.dao.model.params.paper;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 获取报纸详情
 **/
public class PaperArticleInfoParams extends BaseParam {
    public static final Creator<PaperArticleInfoParams> CREATOR = new Creator<PaperArticleInfoParams>() {
        @Override
        public PaperArticleInfoParams createFromParcel(Parcel source) {
            return new PaperArticleInfoParams(source);
        }

        @Override
        public PaperArticleInfoParams[] newArray(int size) {
            return new PaperArticleInfoParams[size];
        }
    };
    private String articleId;

    public String getArticleId() {
        return articleId;
    }

    /**
     * articleId is added without any null or empty check, so a never-set id is sent as a null
     * value under the articleId key.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("articleId", articleId);
        return map;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The single string follows the parent's data; the Parcel constructor relies on this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.articleId);
    }

    public PaperArticleInfoParams() {
    }

    /**
     * The super call reads the parent's data before articleId so that both stay aligned with
     * writeToParcel.
     */
    public PaperArticleInfoParams(Parcel in) {
        super(in);
        this.articleId = in.readString();
    }
}
