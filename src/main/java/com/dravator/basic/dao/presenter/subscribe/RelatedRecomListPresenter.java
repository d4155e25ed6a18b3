/*
 * Loads a related recommendation list through GetRelatedRecomListLogic and passes the successful
 * reply to the view as a NewsContentResult, forwarding errors unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.uar.GetRelatedRecomListLogic;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.RelatedRecomListWrapper;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

public class RelatedRecomListPresenter extends BasePresenter<RelatedRecomListWrapper.View>
		implements RelatedRecomListWrapper.Presenter {


	public RelatedRecomListPresenter(Context context, RelatedRecomListWrapper.View view) {
		super(context, view);
		// Registers this presenter with the view during construction, so the view holds its
		// presenter from the moment it is built, before any request can be issued.
		view.setPresenter(this);
	}

	@Override
	public void getRecommendList(GetRelatedRecomListParams params) {
		request(params, GetRelatedRecomListLogic.class);
	}

	@Override
	public void handleError(boolean bais, String url, int code, String errMsg) {
		mView.handleError(bais, url, code, errMsg);
	}

	@Override
	public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T result,
			P params) {
		// A reply under any other logic name is ignored.
		if (GetRelatedRecomListLogic.class.getName().equals(logicName)) {
			mView.handleResult((NewsContentResult) result);
		}
	}
}
