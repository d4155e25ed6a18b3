/*
 * Loads the current user's media collection page by page and cancels collection entries, then
 * hands the results to the view. refresh and loadMore both send MineCollectionParams built from
 * the logged-in user id and the inherited pageNum and pageSize. deleteCollection sends
 * CancelMediaCollectionParams. handleSuccessReply routes each reply by the name of the logic class
 * that made it. pageNum is shared state: refresh resets it to 1, a first-page reply moves it to 2,
 * and each later-page reply adds one, so loadMore should follow a completed refresh.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.UserInfoManager;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.CancelMediaCollectionLogic;
import com.dravator.basic.dao.logic.user.CollectionMediaListByUserLogic;
import com.dravator.basic.dao.model.params.subscribe.MineCollectionParams;
import com.dravator.basic.dao.model.params.user.CancelMediaCollectionParams;
import com.dravator.basic.dao.model.response.user.CollectionMediaResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CollectionMediaWrapper;

public class CollectionMediaPresenter extends BasePresenter<CollectionMediaWrapper.View> implements CollectionMediaWrapper.Presenter {

    public CollectionMediaPresenter(Context context, CollectionMediaWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        // Errors pass through unchanged, so the view decides how to show them for each logic name.
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {

        if (TextUtils.equals(CollectionMediaListByUserLogic.class.getName(), requestLogic)) {

            // The branch is chosen from the page number stored in the request's own params, not
            // from pageNum. For example, after refresh a reply for page 1 sets pageNum to 2. The
            // next loadMore then asks for page 2, and its reply raises pageNum to 3.
            if (((MineCollectionParams) param).getPageNum() == 1) {
                pageNum = 2;
                mView.handleRefreshList(((CollectionMediaResponse) result).getList());
            } else {
                pageNum++;
                mView.handleLoadMoreList(((CollectionMediaResponse) result).getList());
            }
        } else if (TextUtils.equals(requestLogic, CancelMediaCollectionLogic.class.getName())) {
            CancelMediaCollectionParams params = (CancelMediaCollectionParams) param;
            // The content id is read back from the original params so the view knows which entry
            // was removed.
            mView.handleDeleteSuccess(((CommonResponse) result), params.getContentId());
        }
    }

    @Override
    public void deleteCollection(String contentIds, String mediaId) {
        // The user id is read from UserInfoManager at call time, so the request uses whoever is
        // logged in at that moment.
        request(new CancelMediaCollectionParams(contentIds, UserInfoManager.getInstance().getUserId(), mediaId), CancelMediaCollectionLogic.class);
    }

    @Override
    public void loadMore() {
        request(new MineCollectionParams(UserInfoManager.getInstance().getUserId(), pageNum, pageSize), CollectionMediaListByUserLogic.class);
    }

    @Override
    public void refresh() {
        pageNum = 1;
        request(new MineCollectionParams(UserInfoManager.getInstance().getUserId(), pageNum, pageSize), CollectionMediaListByUserLogic.class);
    }
}
