/*
 * Bundles up to four detail parts for one news entry on top of BaseResponse's fields: an article
 * detail, a topic detail, a live item and a comment list. The bundle moves across Android
 * components as a Parcelable. writeToParcel writes the base data and then each part with
 * writeParcelable. The Parcel constructor reads them back in the same order, each with its own
 * class loader. Any part may be left null, because writeParcelable and readParcelable carry a null
 * marker.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;

public class NewsDetailResult extends BaseResponse {

    private ArticleDetailResult articleDetailResult;
    private TopicDetailResult topicDetailResult;
    private NewsLiveBean liveDetailResult;
    private CommentListResult commentListResult;

    /**
     * Unlike NewsContentResult, this constructor does not call statusOK, so the base status stays
     * at whatever BaseResponse starts with.
     */
    public NewsDetailResult() {
    }

    public ArticleDetailResult getArticleDetailResult() {
        return articleDetailResult;
    }

    public void setArticleDetailResult(ArticleDetailResult articleDetailResult) {
        this.articleDetailResult = articleDetailResult;
    }

    public TopicDetailResult getTopicDetailResult() {
        return topicDetailResult;
    }

    public void setTopicDetailResult(TopicDetailResult topicDetailResult) {
        this.topicDetailResult = topicDetailResult;
    }

    public NewsLiveBean getLiveDetailResult() {
        return liveDetailResult;
    }

    public void setLiveDetailResult(NewsLiveBean liveDetailResult) {
        this.liveDetailResult = liveDetailResult;
    }

    public CommentListResult getCommentListResult() {
        return commentListResult;
    }

    public void setCommentListResult(CommentListResult commentListResult) {
        this.commentListResult = commentListResult;
    }

    /**
     * Passes flags on to each nested writeParcelable call so that each part applies them to its
     * own writing. The four parts must keep this order to match the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.articleDetailResult, flags);
        dest.writeParcelable(this.topicDetailResult, flags);
        dest.writeParcelable(this.liveDetailResult, flags);
        dest.writeParcelable(this.commentListResult, flags);
    }

    /**
     * Reads the four parts in write order. Each readParcelable uses the class loader of the
     * declared type to find the class named in the Parcel, and a part written as null comes back
     * null.
     */
    public NewsDetailResult(Parcel in) {
        super(in);
        this.articleDetailResult = in.readParcelable(ArticleDetailResult.class.getClassLoader());
        this.topicDetailResult = in.readParcelable(TopicDetailResult.class.getClassLoader());
        this.liveDetailResult = in.readParcelable(NewsLiveBean.class.getClassLoader());
        this.commentListResult = in.readParcelable(CommentListResult.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NewsDetailResult> CREATOR = new Parcelable.Creator<NewsDetailResult>() {
        @Override
        public NewsDetailResult createFromParcel(Parcel source) {
            return new NewsDetailResult(source);
        }

        @Override
        public NewsDetailResult[] newArray(int size) {
            return new NewsDetailResult[size];
        }
    };
}
