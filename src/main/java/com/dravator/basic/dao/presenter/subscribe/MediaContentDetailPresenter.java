/*
 * Presenter for a media content detail page. It fetches the detail, its article text and related
 * recommendations, and it toggles praise, collect and follow, each by passing a params object and
 * a logic class to the inherited request call. handleSuccessReply matches the request-logic name
 * against each logic class and casts the result to the type that view callback expects, so each
 * logic class must stay paired with its response type. Failures go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import cn.eltetor.AppInitializer;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.GetArticlesTxtInfoLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.logic.uar.GetRelatedRecomListLogic;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaContentDetailWrapper;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

public class MediaContentDetailPresenter extends BasePresenter<MediaContentDetailWrapper.View> implements MediaContentDetailWrapper.Presenter {
	public MediaContentDetailPresenter(Context context, MediaContentDetailWrapper.View view) {
		super(context, view);
	}

	@Override
	public void requestContentDetail(MediaContentDetailParams params) {
		request(params, RequestMediaContentDetailLogic.class);
	}

	/**
	 * Add and delete praise take the same params type. Only the logic class differs, and it
	 * decides whether the reply reaches handleAddPraise or handleDelPraise.
	 */
	@Override
	public void mediaAddPraise(AddPraiseParams param) {
		request(param, MediaAddPraiseLogic.class);
	}

	@Override
	public void mediaDelPraise(AddPraiseParams param) {
		request(param, MediaDelPraiseLogic.class);
	}

	/**
	 * Collect and uncollect likewise share MediaAddCollectParams, and both replies are cast to
	 * NewsCollectBean.
	 */
	@Override
	public void mediaAddCollect(MediaAddCollectParams param) {
		request(param, MediaAddCollectLogic.class);
	}

	@Override
	public void mediaDelCollect(MediaAddCollectParams param) {
		request(param, MediaDelCollectLogic.class);
	}

	/**
	 * Follow, and unfollow through requestDelMedia, both take FollowMediaParams, and both replies
	 * arrive as CommonResponse.
	 */
	@Override
	public void requestFollowMedia(FollowMediaParams param) {
		request(param, FollowMediaLogic.class);
	}

	@Override
	public void requestArticlesTxtInfo(GetArticlesTxtInfoParams param) {
		request(param, GetArticlesTxtInfoLogic.class);
	}

	@Override
	public void handleError(boolean _success, String requestLogic, int responseCode, String errorInfo) {
		// Errors keep their logic name, so the view can tell, for example, a failed praise from a
		// failed detail load.
		mView.handleError(_success, requestLogic, responseCode, errorInfo);
	}

	@Override
	public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
		// A requestLogic that matches no branch, null included, is ignored with no view callback.
		if (GetArticlesTxtInfoLogic.class.getName().equals(requestLogic)) {
			mView.handleArticlesTxtInfo((GetArticlesTxtInfoResponse) result);
		} else if (RequestMediaContentDetailLogic.class.getName().equals(requestLogic)) {
			mView.handleContentDetail((MediaBean) result);
		} else if (MediaAddPraiseLogic.class.getName().equals(requestLogic)) {
			NewsPraiseBean newsPraiseBean = (NewsPraiseBean) result;
			mView.handleAddPraise(newsPraiseBean);
		} else if (MediaDelPraiseLogic.class.getName().equals(requestLogic)) {
			NewsPraiseBean newsPraiseBean = (NewsPraiseBean) result;
			mView.handleDelPraise(newsPraiseBean);
		} else if (MediaAddCollectLogic.class.getName().equals(requestLogic)) {
			mView.handleAddCollect((NewsCollectBean) result);
		} else if (MediaDelCollectLogic.class.getName().equals(requestLogic)) {
			mView.handleDelCollect((NewsCollectBean) result);
		} else if (FollowMediaLogic.class.getName().equals(requestLogic)) {
			mView.handleFollowMedia((CommonResponse) result);
		} else if (DelFollowMediaLogic.class.getName().equals(requestLogic)) {
			mView.handleDelMedia((CommonResponse) result);
		} else if (GetRelatedRecomListLogic.class.getName().equals(requestLogic)) {
			// Related recommendations arrive as NewsContentResult, the same list type the
			// news-list presenters use.
			mView.handleRelatedContent((NewsContentResult) result);
		}
	}

	@Override
	public void requestDelMedia(FollowMediaParams params) {
		request(params, DelFollowMediaLogic.class);
	}

	/**
	 * Returns without sending a request, and so without any callback, while AppInitializer reports
	 * an open activity named TCAudienceActivity. The check compares a class-name string, so it
	 * depends on that exact name.
	 */
	@Override
	public void requestRelatedContent(GetRelatedRecomListParams getRelatedRecomListParams) {
		// 直播观看页打开时不请求相关推荐
		if (AppInitializer.INSTANCE.isActivityOpenByName("TCAudienceActivity")) {
			return;
		}
		request(getRelatedRecomListParams, GetRelatedRecomListLogic.class);
	}

}
