/*
 * Drives an audio list screen: it loads audio lists from four sources, loads news or media detail,
 * and adds or cancels praise on news and media items. Each request method hands its params to the
 * base request together with one logic class, and handleReply matches the logic name against those
 * classes in an else-if chain. A reply whose _success flag is set is cast to that logic's result
 * type and given to the view; otherwise the view gets handleError with false. Replies whose logic
 * name matches none of the classes are dropped.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.ResultBase;

import com.dravator.basic.dao.logic.news.GetAudioListLogic;
import com.dravator.basic.dao.logic.news.GetTopicAudioListLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.GetAudiosByAttentionLogic;
import com.dravator.basic.dao.logic.subscribe.GetSubscribeAudioAroundLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.params.news.GetAudioListParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.GetAudiosByAttentionParams;
import com.dravator.basic.dao.model.params.subscribe.GetSubscribeAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.AudioListWrapper;

public class AudioListPresenter extends BasePresenter<AudioListWrapper.View> implements AudioListWrapper.Presenter {


    public AudioListPresenter(Context context, AudioListWrapper.View view) {
        super(context, view);
    }

    /**
     * The reply comes back through handleReply under RequestMediaContentDetailLogic, where these
     * same params are handed to the view along with the MediaBean.
     */
    @Override
    public void requestMediaDetail(MediaContentDetailParams params) {
        request(params, RequestMediaContentDetailLogic.class);
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        request(params, RequestNewsDetailLogic.class);
    }

    @Override
    public void requestAudioList(GetAudioListParams params) {
        request(params, GetAudioListLogic.class);
    }


    /**
     * Media praise and news praise share the view callbacks; they differ only in the logic class
     * and in which id the reply reports.
     */
    @Override
    public void requestAddMediaPraise(AddPraiseParams params) {
        request(params, MediaAddPraiseLogic.class);
    }

    @Override
    public void requestCancelMediaPraise(AddPraiseParams params) {
        request(params, MediaDelPraiseLogic.class);
    }

    @Override
    public void requestTopicAudioList(GetTopicAudioAroundParams params) {
        request(params, GetTopicAudioListLogic.class);
    }

    /**
     * Despite the get prefix, this and getAudiosByLatest only issue requests; their lists come
     * back through handleAudioListResult.
     */
    @Override
    public void getAudiosByAttention(GetAudiosByAttentionParams params) {
        request(params, GetAudiosByAttentionLogic.class);
    }

    @Override
    public void getAudiosByLatest(GetSubscribeAudioAroundParams params) {
        request(params, GetSubscribeAudioAroundLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        request(params, NewsAddPraiseLogic.class);

    }

    /**
     * Cancel takes the same params type as addPraise; only the logic class differs, which is how
     * handleReply tells the two apart.
     */
    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        request(params, NewsCancelPraiseLogic.class);
    }

    /**
     * @param _success    请求结果，true：表示成功 false:表示失败
     * @param logicName   发起请求的Logic名称
     * @param errorCode   错误代码
     * @param errorString 具体错误信息
     */
    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorString) {
        mView.handleError(_success, logicName, errorCode, errorString);
    }

    /**
     * Branches that read params cast them to the type their request method took, so params of
     * another type throw ClassCastException. Most branches read _success, _responseCode and
     * _response through ResultBase and cast results only on success.
     */
    @Override
    public <T extends ResultBase, P extends Parcelable> void handleReply(String requestLogic, T results, P params) {
        // The topic, followed and latest branches below also call handleAudioListResult, so the
        // view cannot tell from the call which of the four lists arrived.
        if (GetAudioListLogic.class.getName().equals(requestLogic)) {
            if (results._success) {
                mView.handleAudioListResult((NewsContentResult) results);
            } else {
                // As in every other failure branch, this passes false as the first argument because
                // the request failed. The view receives it exactly as given.
                mView.handleError(false, requestLogic, results._responseCode, results._response);
            }
        } else if (RequestNewsDetailLogic.class.getName().equals(requestLogic)) {
            // This branch casts before reading _success, so a reply of another type throws even
            // when the request failed.
            NewsDetailResult result = (NewsDetailResult) results;
            if (result._success) {
                mView.handleNewsDetailResult(result, (NewsDetailParams) params);
            } else {
                // On failure the code argument is the skip type taken from the params, not a
                // response code, and the message is read from the nested article detail result; a
                // null nested result would throw NullPointerException here.
                mView.handleError(false, requestLogic, ((NewsDetailParams) params).getSkipType(), result.getArticleDetailResult()._response);
            }
        } else if (NewsAddPraiseLogic.class.getName().equals(requestLogic)) {
            NewsAddPraiseParams oParams = (NewsAddPraiseParams) params;
            if (results._success) {
                // The id identifying the praised item comes from the request params, not from the
                // reply.
                mView.handleAddPraise((NewsPraiseBean) results, oParams.getId());
            } else {
                mView.handleError(false, requestLogic, results._responseCode, results._response);
            }
        } else if (NewsCancelPraiseLogic.class.getName().equals(requestLogic)) {
            NewsAddPraiseParams oParams = (NewsAddPraiseParams) params;
            if (results._success) {
                mView.handleCancelPraise((NewsPraiseBean) results, oParams.getId());
            } else {
                mView.handleError(false, requestLogic, results._responseCode, results._response);
            }
        } else if (TextUtils.equals(MediaAddPraiseLogic.class.getName(), requestLogic)) {
            AddPraiseParams oParams = (AddPraiseParams) params;
            if (results._success) {
                // Media praise reports the content id, where news praise reports the news id,
                // through the same handleAddPraise.
                mView.handleAddPraise((NewsPraiseBean) results, oParams.getContentId());
            } else {
                mView.handleError(false, requestLogic, results._responseCode, results._response);
            }
        } else if (TextUtils.equals(MediaDelPraiseLogic.class.getName(), requestLogic)) {
            AddPraiseParams oParams = (AddPraiseParams) params;
            if (results._success) {
                mView.handleCancelPraise((NewsPraiseBean) results, oParams.getContentId());
            } else {
                mView.handleError(false, requestLogic, results._responseCode, results._response);
            }

        } else if (TextUtils.equals(RequestMediaContentDetailLogic.class.getName(), requestLogic)) {
            // params is cast before the success check because both outcomes need it: success
            // passes it to the view whole, and failure uses its skip type as the error code.
            MediaContentDetailParams oParams = (MediaContentDetailParams) params;
            if (results._success) {
                mView.handleMediaDetail((MediaBean) results, oParams);
            } else {
                mView.handleError(false, requestLogic, oParams.getSkipType(), results._response);
            }
        } else if (TextUtils.equals(GetTopicAudioListLogic.class.getName(), requestLogic)) {
            if (results._success) {
                mView.handleAudioListResult((NewsContentResult) results);
            } else {
                mView.handleError(false, requestLogic, results._responseCode, results._response);
            }
        } else if (TextUtils.equals(GetAudiosByAttentionLogic.class.getName(), requestLogic)) {
            if (results._success) {
                mView.handleAudioListResult((NewsContentResult) results);
            } else {
                mView.handleError(false, requestLogic, results._responseCode, results._response);
            }
        } else if (TextUtils.equals(GetSubscribeAudioAroundLogic.class.getName(), requestLogic)) {
            if (results._success) {
                mView.handleAudioListResult((NewsContentResult) results);
            } else {
                mView.handleError(false, requestLogic, results._responseCode, results._response);
            }
        }
    }
}
