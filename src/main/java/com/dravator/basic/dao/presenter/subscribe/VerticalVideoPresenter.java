/*
 * Backs the vertical-screen content detail view, covering detail loading, collect, praise, follow
 * and delete actions for both news articles and media content. Each action method sends its params
 * with a logic class through the inherited request helper. handleSuccessReply takes the first
 * branch whose logic class name equals requestLogic, casts the result and calls the view. News and
 * media variants of collect and praise share view handlers and result types. The constructor
 * registers this presenter with the view so the view can call these methods.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.DeletePaiPaiLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.logic.uar.GetRelatedRecomListLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.VerticalVideoWrapper;

/**
 * 竖屏内容详情
 */
public class VerticalVideoPresenter extends BasePresenter<VerticalVideoWrapper.View> implements VerticalVideoWrapper.Presenter {

    public VerticalVideoPresenter(Context context, VerticalVideoWrapper.View view) {
        super(context, view);
        // Hands this presenter to the view, so no separate wiring step is needed. It runs after
        // super, so the base class already holds the context and view when the view receives it.
        view.setPresenter(this);
    }
    private int mContentType;

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        // Errors are forwarded unchanged; logicName tells the view which of the many actions
        // failed.
        mView.handleError(_success,logicName,errorCode,errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        //网络获取文章详情
        if (RequestNewsDetailLogic.class.getName().equals(requestLogic)) {
            mView.handleNewsDetailResult((NewsDetailResult) result);
        } else if (AddCollectLogic.class.getName().equals(requestLogic)) {
            mView.handleAddCollect((NewsCollectBean) result);
        } else if (CancelCollectLogic.class.getName().equals(requestLogic)) {
            mView.handleCancelCollect((NewsCollectBean) result);
        }else if (GetRelatedRecomListLogic.class.getName().equals(requestLogic)){
            // related recommendations are ignored here
        }else if (NewsAddPraiseLogic.class.getName().equals(requestLogic)){
            mView.handleAddPraise((NewsPraiseBean) result);
        }else if (NewsCancelPraiseLogic.class.getName().equals(requestLogic)){
            mView.handleCancelPraise((NewsPraiseBean) result);
        }else if (TextUtils.equals(requestLogic, MediaDelPraiseLogic.class.getName())) {
            mView.handleCancelPraise((NewsPraiseBean) result);
        }else if (TextUtils.equals(MediaAddPraiseLogic.class.getName(),requestLogic)){
            mView.handleAddPraise((NewsPraiseBean) result);
        }else if (TextUtils.equals(MediaAddCollectLogic.class.getName(),requestLogic)){
            mView.handleAddCollect((NewsCollectBean) result);
        }else if (TextUtils.equals(MediaDelCollectLogic.class.getName(),requestLogic)){
            mView.handleCancelCollect((NewsCollectBean) result);
        }else if (TextUtils.equals(RequestMediaContentDetailLogic.class.getName(),requestLogic)){
            mView.handleMediaContentDetail((MediaBean) result);
        }else if (TextUtils.equals(DeletePaiPaiLogic.class.getName(),requestLogic)){
            // Deletion only reports a CommonResponse; the view receives no params to say which
            // item was removed.
            mView.handleDeletePai((CommonResponse) result);
        }else if (TextUtils.equals(FollowMediaLogic.class.getName(),requestLogic)){
            // The param is handed back so the view knows which media the follow reply concerns.
            mView.handleFollowMedia((CommonResponse) result, (FollowMediaParams) param);
        }else if (MediaAddPraiseLogic.class.getName().equals(requestLogic)){
            mView.handleMediaAddPraise((NewsPraiseBean) result);
        }else if (MediaDelPraiseLogic.class.getName().equals(requestLogic)){
            mView.handleMediaDelPraise((NewsPraiseBean) result);
        }
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        // Article detail arrives through handleNewsDetailResult, while media content detail goes
        // through requestMediaContentDetail and handleMediaContentDetail instead.
        request(params, RequestNewsDetailLogic.class);
    }

    @Override
    public void addCollect(AddCollectParams params) {
        request(params, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        request(params, CancelCollectLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        request(params, NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        // Cancelling praise reuses NewsAddPraiseParams; only NewsCancelPraiseLogic makes this a
        // removal.
        request(params, NewsCancelPraiseLogic.class);
    }

    @Override
    public void setContentType(int contentType) {
        this.mContentType = contentType;
    }

    @Override
    public void requestMediaAddCollect(MediaAddCollectParams params) {
        // Adding and removing a media collect share MediaAddCollectParams; the logic class alone
        // picks the action and the handler the reply reaches.
        request(params,MediaAddCollectLogic.class);
    }

    @Override
    public void requestMediaDelCollect(MediaAddCollectParams params) {
        request(params,MediaDelCollectLogic.class);
    }

    @Override
    public void mediaAddPraise(AddPraiseParams params) {
        // Sends the same logic class as requestMediaAddPraise, so replies from both methods take
        // the same branch in handleSuccessReply.
        request(params,MediaAddPraiseLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams params) {
        // Sends the same logic class as requestMediaDelPraise, so both end in the same handler.
        request(params,MediaDelPraiseLogic.class);
    }

    @Override
    public void requestMediaContentDetail(MediaContentDetailParams params) {
        request(params,RequestMediaContentDetailLogic.class);
    }

    @Override
    public void deletePaiPai(DeletePaiPaiParams params) {
        // The reply arrives as a CommonResponse for handleDeletePai.
        request(params,DeletePaiPaiLogic.class);
    }

    @Override
    public void requestFollowMedia(FollowMediaParams params) {
        request(params,FollowMediaLogic.class);
    }


    @Override
    public void requestMediaAddPraise(AddPraiseParams params) {
        request(params, MediaAddPraiseLogic.class);
    }

    @Override
    public void requestMediaDelPraise(AddPraiseParams params) {
        request(params,MediaDelPraiseLogic.class);
    }

}
