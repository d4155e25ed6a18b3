/*
 * Wraps a list of ArticlesTxtInfoBean in a BaseResponse. The parcel holds the base fields first
 * and then the list as a typed list, which is rebuilt element by element through
 * ArticlesTxtInfoBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class GetArticlesTxtInfoResponse extends BaseResponse {
    private List<ArticlesTxtInfoBean> list;


    public List<ArticlesTxtInfoBean> getList() {
        return list;
    }

    public void setList(List<ArticlesTxtInfoBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public GetArticlesTxtInfoResponse() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the element count and then each element through its own
        // writeToParcel. For a null list it writes -1, and createTypedArrayList turns that back
        // into null rather than an empty list.
        dest.writeTypedList(this.list);
    }

    public GetArticlesTxtInfoResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(ArticlesTxtInfoBean.CREATOR);
    }

    public static final Creator<GetArticlesTxtInfoResponse> CREATOR = new Creator<GetArticlesTxtInfoResponse>() {
        @Override
        public GetArticlesTxtInfoResponse createFromParcel(Parcel source) {
            return new GetArticlesTxtInfoResponse(source);
        }

        @Override
        public GetArticlesTxtInfoResponse[] newArray(int size) {
            return new GetArticlesTxtInfoResponse[size];
        }
    };
}
