/*
 * Wraps a list of NewsArticleBean items in a BaseResponse and makes the whole result Parcelable.
 * The superclass's parcelled data always comes first, followed by the typed list.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class NewsVideoListResult extends BaseResponse {

    private List<NewsArticleBean> list;

    public List<NewsArticleBean> getList() {
        return list;
    }

    public void setList(List<NewsArticleBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The super call must stay first, because the Parcel constructor calls super(in) before
     * reading the list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public NewsVideoListResult() {
    }

    public NewsVideoListResult(Parcel in) {
        super(in);
        // Rebuilds each element through NewsArticleBean.CREATOR, the counterpart of
        // writeTypedList.
        this.list = in.createTypedArrayList(NewsArticleBean.CREATOR);
    }

    public static final Parcelable.Creator<NewsVideoListResult> CREATOR = new Parcelable.Creator<NewsVideoListResult>() {
        @Override
        public NewsVideoListResult createFromParcel(Parcel source) {
            return new NewsVideoListResult(source);
        }

        @Override
        public NewsVideoListResult[] newArray(int size) {
            return new NewsVideoListResult[size];
        }
    };
}
