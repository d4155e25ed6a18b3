/*
 * Turns news-detail actions (loading the detail, collecting, praising and fetching article text
 * info) into calls to BasePresenter.request, each tagged with a logic class. Replies come back
 * through handleSuccessReply. It takes the branch whose logic class name equals logicName, casts
 * the response to that action's type and passes it to the matching view method. Errors are
 * forwarded straight to the view through handleError.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.GetArticlesTxtInfoLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.NewsDetailActivityWrapper;

public class NewsDetailActivityPresenter extends BasePresenter<NewsDetailActivityWrapper.View> implements NewsDetailActivityWrapper.Presenter {


    private int mContentType; //文章内容的类型

    public NewsDetailActivityPresenter(Context context, NewsDetailActivityWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams newsDetailParams) {
        request(newsDetailParams, RequestNewsDetailLogic.class);
    }




    @Override
    public void addCollect(AddCollectParams addCollectParams) {
        request(addCollectParams, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams cancelCollectParams) {
        request(cancelCollectParams, CancelCollectLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams newsAddPraiseParams) {
        request(newsAddPraiseParams, NewsAddPraiseLogic.class);
    }

    /**
     * Cancelling a praise reuses the add-praise params type; only the logic class decides which
     * action runs.
     */
    @Override
    public void cancelPraise(NewsAddPraiseParams newsAddPraiseParams) {
        request(newsAddPraiseParams, NewsCancelPraiseLogic.class);
    }

    @Override
    public void setContentType(int contentType) {
        this.mContentType = contentType;
    }

    /**
     * Each branch compares logicName with a logic class's fully qualified name; these are the same
     * classes passed to request above. Each cast assumes the response type for that logic, and a
     * different type would throw ClassCastException. A logicName that matches no branch is
     * ignored.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P param) {
        if (RequestNewsDetailLogic.class.getName().equals(logicName)) {
            NewsDetailResult newsDetailResult = (NewsDetailResult) response;
            mView.handleNewsDetailResult(newsDetailResult);
        } else if (AddCollectLogic.class.getName().equals(logicName)) {
            NewsCollectBean newsCollectBean = (NewsCollectBean) response;
            mView.handleAddCollect(newsCollectBean);
        } else if (CancelCollectLogic.class.getName().equals(logicName)) {
            NewsCollectBean newsCollectBean = (NewsCollectBean) response;
            mView.handleCancelCollect(newsCollectBean);
        } else if (NewsAddPraiseLogic.class.getName().equals(logicName)) {
            NewsPraiseBean newsPraiseBean = (NewsPraiseBean) response;
            mView.handleAddPraise(newsPraiseBean);
        } else if (NewsCancelPraiseLogic.class.getName().equals(logicName)) {
            NewsPraiseBean newsPraiseBean = (NewsPraiseBean) response;
            mView.handleCancelPraise(newsPraiseBean);
        } else if (GetArticlesTxtInfoLogic.class.getName().equals(logicName)) {
            GetArticlesTxtInfoResponse getArticlesTxtInfoResponse = (GetArticlesTxtInfoResponse) response;
            mView.handleArticlesTxtInfo(getArticlesTxtInfoResponse);
        }
    }

    @Override
    public void requestArticlesTxtInfo(GetArticlesTxtInfoParams newsDetailParams) {
        request(newsDetailParams, GetArticlesTxtInfoLogic.class);
    }


    /**
     * Errors are forwarded to the view unchanged, so the view decides how to react to each
     * logicName and errorCode.
     */
    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

}
