/*
 * Drives the current user's collection list and cancels collected items, forwarding the results to
 * the view. refresh always requests page 1, and loadMore requests the inherited pageNum.
 * handleSuccessReply tells the two apart by the page number in the reply's params. pageNum changes
 * only when a reply arrives: a page-1 reply sets it to 2 and any other page reply adds one. A
 * loadMore sent before any reply uses whatever pageNum already held.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.UserInfoManager;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.user.CollectionListByUserLogic;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MineCollectionParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.model.response.user.CollectionResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CollectionWrapper;

import java.util.ArrayList;
import java.util.List;

public class CollectionPresenter extends BasePresenter<CollectionWrapper.View> implements
        CollectionWrapper.Presenter {
    public CollectionPresenter(Context context, CollectionWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(
            String requestLogic, T result, P param) {
        if (TextUtils.equals(CollectionListByUserLogic.class.getName(), requestLogic)) {
            // For example, refresh sends page 1 and its reply sets pageNum to 2. A loadMore then
            // sends page 2, and its reply raises pageNum to 3.
            if (((MineCollectionParams) param).getPageNum() == 1) {
                List<CollectionBean> list = new ArrayList<>();

                for(int i = 0; i < 10; i++){
                    list.add(new CollectionBean());
                }

                pageNum = 2;

                mView.handleRefreshList(((CollectionResponse) result).getList());
            } else {
                pageNum++;
                mView.handleLoadMoreList(((CollectionResponse) result).getList());
            }
        } else if (TextUtils.equals(requestLogic, CancelCollectLogic.class.getName())) {
            // The view receives the cancel params themselves, so it can read back the ids and
            // content type it asked to remove.
            mView.handleDeleteSuccess(((NewsCollectBean) result), ((CancelCollectParams) param));
        }
    }

    @Override
    public void deleteCollection(String contentIds, int contentType) {
        // Unlike the list requests, these cancel params carry no user id.
        request(new CancelCollectParams(contentIds, contentType), CancelCollectLogic.class);
    }

    @Override
    public void loadMore() {
        request(new MineCollectionParams(UserInfoManager.getInstance().getUserId(), pageNum, pageSize), CollectionListByUserLogic.class);
    }

    @Override
    public void refresh() {
        // pageNum is not reset here; it becomes 2 only once the page-1 reply comes back.
        request(new MineCollectionParams(UserInfoManager.getInstance().getUserId(), 1, pageSize), CollectionListByUserLogic.class);
    }
}
