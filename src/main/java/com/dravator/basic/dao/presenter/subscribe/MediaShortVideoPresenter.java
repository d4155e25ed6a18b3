/*
 * Serves a short-video and media content screen. Each request method passes its params to the
 * inherited request together with one logic class, and handleSuccessReply later picks the matching
 * view callback by comparing requestLogic with those class names. News and media items each have
 * their own praise and collect calls, and paipai posts can be listed, published and deleted. The
 * one piece of shared state is id, which the media collect calls set and their replies read back,
 * so those replies report the content id of the latest such call rather than one carried in the
 * reply.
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
import com.dravator.basic.dao.logic.news.OtherSiteLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.news.RequestShortVideoBindDataLogic;
import com.dravator.basic.dao.logic.record.GetMyPaipaiListLogic;
import com.dravator.basic.dao.logic.record.PublishPaiPaiLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.DeletePaiPaiLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.GetMediaNewsListByTypeLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.ObtainAllPaiLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaShortVideoWrapper;

public class MediaShortVideoPresenter extends BasePresenter<MediaShortVideoWrapper.View> implements MediaShortVideoWrapper.Presenter {

    /**
     * Holds the content id of the most recent mediaAddCollect or mediaDelCollect, and both of
     * their reply branches read it. It stays null until one of them runs.
     */
    private String id;

    public MediaShortVideoPresenter(Context context, MediaShortVideoWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void addCollect(AddCollectParams params) {
        request(params, AddCollectLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        request(params, NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        request(params, CancelCollectLogic.class);
    }

    /**
     * Cancelling a news praise takes the same NewsAddPraiseParams type as adding one, and only the
     * logic class differs.
     */
    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        request(params, NewsCancelPraiseLogic.class);
    }

    @Override
    public void deletePaiPai(DeletePaiPaiParams params) {
        request(params, DeletePaiPaiLogic.class);
    }

    @Override
    public void handleError(boolean isSuccess, String requestLogic, int errorCode, String errorMsg) {
        mView.handleError(isSuccess, requestLogic, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {

        // Each branch compares requestLogic with a logic class name, and equals and
        // TextUtils.equals agree here because the class name is never null. A reply whose logic
        // matches no branch reaches no view callback. The param travelling with this reply is cast
        // to OtherSiteParams, so it must be one, and it tells the view which site the info belongs
        // to.
        if (OtherSiteLogic.class.getName().equals(requestLogic)) {//其他站点信息
            mView.handleOtherSiteInfo((OtherSiteResult) result, ((OtherSiteParams) param).getOtherSite() );
        }else if (TextUtils.equals(RequestMediaContentDetailLogic.class.getName(), requestLogic)) {
            mView.handleMediaDetail((MediaBean)result);
        } else if (RequestNewsDetailLogic.class.getName().equals(requestLogic)) {//新闻内容详情
            mView.handleNewsDetailResult((NewsDetailResult) result);
        } else if (TextUtils.equals(GetMyPaipaiListLogic.class.getName(), requestLogic)) {//我的拍拍数据
            mView.handlePaiList((NewsContentResult) result);
        } else if (TextUtils.equals(ObtainAllPaiLogic.class.getName(), requestLogic) || TextUtils.equals(GetMediaNewsListByTypeLogic.class.getName(), requestLogic)) {//所有拍拍数据
            NewsContentResult response = (NewsContentResult) result;
            if (response.getList() != null) {
                mView.handlePaiList(response);
            } else {
                mView.handleError(result._success, requestLogic, result._responseCode, result._response);
            }

        } else if (MediaAddPraiseLogic.class.getName().equals(requestLogic)) {//点赞
            mView.handleMediaAddPraise((NewsPraiseBean) result);
        } else if (MediaDelPraiseLogic.class.getName().equals(requestLogic)) {//取消点赞
            mView.handleMediaDelPraise((NewsPraiseBean) result);
        }else if (MediaAddCollectLogic.class.getName().equals(requestLogic)) {//收藏
            mView.handleMediaAddCollect((CommonResponse) result, id);
        }else if (MediaDelCollectLogic.class.getName().equals(requestLogic)) {//取消收藏
            mView.handleMediaDelCollect((CommonResponse) result, id);
        } else if (TextUtils.equals(DeletePaiPaiLogic.class.getName(), requestLogic)) {
            mView.handleDeletePai((CommonResponse) result);
        }else if (AddCollectLogic.class.getName().equals(requestLogic)) {//新闻收藏
            mView.handleAddCollect((NewsCollectBean) result, ((AddCollectParams) param).getContentId());
        } else if (CancelCollectLogic.class.getName().equals(requestLogic)) {//取消收藏
            mView.handleCancelCollect((NewsCollectBean) result, ((CancelCollectParams) param).getContentIds());
        } else if (NewsAddPraiseLogic.class.getName().equals(requestLogic)) {//新闻点赞
            mView.handleAddPraise((NewsPraiseBean) result);
        } else if (NewsCancelPraiseLogic.class.getName().equals(requestLogic)) {//新闻取消点赞
            mView.handleCancelPraise((NewsPraiseBean) result);
        } else if (PublishPaiPaiLogic.class.getName().equals(requestLogic)) {//发布拍拍
            mView.handlePublishPaiPai((CommonResponse) result);
        }else if (TextUtils.equals(FollowMediaLogic.class.getName(), requestLogic)) {
            mView.handleFollowMedia((CommonResponse) result, (FollowMediaParams) param);
        } else if (RequestShortVideoBindDataLogic.class.getName().equals(requestLogic)) {
            mView.handleShortVideoBindDataResult((ShortVideoBindDataResult) result);
        }
    }

    @Override
    public void mediaAddCollect(MediaAddCollectParams params) {
        // The id is stored before the request is sent so that the reply branch can report it.
        id = params.getContentId();
        request(params, MediaAddCollectLogic.class);
    }

    @Override
    public void mediaAddPraise(AddPraiseParams params) {
        request(params, MediaAddPraiseLogic.class);
    }

    /**
     * Uses the same MediaAddCollectParams type as mediaAddCollect and likewise stores its content
     * id for the reply.
     */
    @Override
    public void mediaDelCollect(MediaAddCollectParams params) {
        id = params.getContentId();
        request(params, MediaDelCollectLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams params) {
        request(params, MediaDelPraiseLogic.class);
    }

    @Override
    public void publishPaiPai(PublishPaipaiParams params) {
        request(params, PublishPaiPaiLogic.class);
    }

    @Override
    public void requestAllPaiList(ObtainAllPaiParams params) {
        request(params, ObtainAllPaiLogic.class);
    }

    @Override
    public void requestDelMediaFollow(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void requestFollowMedia(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void requestMediaDetail(MediaContentDetailParams params) {
        request(params, RequestMediaContentDetailLogic.class);
    }

    @Override
    public void requestMediaNewsList(GetContentListByTypeParams params) {
        // The reply from GetMediaNewsListByTypeLogic shares the all-paipai branch and so lands in
        // handlePaiList.
        request(params, GetMediaNewsListByTypeLogic.class);
    }

    @Override
    public void requestMyPaiList(GetMyPaipaiParams params) {
        request(params, GetMyPaipaiListLogic.class);
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        request(params, RequestNewsDetailLogic.class);
    }

    @Override
    public void requestOtherSiteInfo(OtherSiteParams params) {
        request(params, OtherSiteLogic.class);
    }

    @Override
    public void requestVideoBindData(ShortVideoParams params) {
        request(params, RequestShortVideoBindDataLogic.class);
    }
}
