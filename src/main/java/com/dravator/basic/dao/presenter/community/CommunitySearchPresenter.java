/*
 * Runs a paged community search by keyword. requestSearchCommunity records the inherited isDown
 * flag, resets pageNum on a fresh search and sends keyword, page and page size tagged with
 * CommunitySearchLogic. The success reply stores the total, hands the page to the view with that
 * flag and advances pageNum. Errors go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.community.CommunitySearchLogic;
import com.dravator.basic.dao.model.params.community.CommunitySearchParams;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.CommunitySearchWrapper;

import java.util.List;

public class CommunitySearchPresenter extends BasePresenter<CommunitySearchWrapper.View> implements CommunitySearchWrapper.Presenter {

    public CommunitySearchPresenter(Context mContext, CommunitySearchWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean _isConnected, String logicNName, int errorCode, String msg) {
        mView.handleError(_isConnected, logicNName, errorCode, msg);

    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T baseResponse, P param) {
        if (CommunitySearchLogic.class.getName().equals(logicName)) {
            //小区搜索
            CommunityListBean bean = (CommunityListBean) baseResponse;
            // The stored total comes from the latest reply. The request side never clears it.
            total = bean.getTotal();
            List<CommunityListBean> list = bean.getList();
            if (mView != null) {
                // The flag passed here is the one set by the request, so the view replaces results
                // on a new search and appends on load-more.
                mView.setNeighborTotalList(isDown, list);
                // The page advances only when a view received the data. Example: a new search for
                // "park" sends page "1", success makes pageNum 2, and scrolling on sends "2" with
                // the same keyword.
                pageNum++;
            }


        }
    }

    /*
     * 搜索
     * */
    @Override
    public void requestSearchCommunity(boolean _isDown, String _keyword) {
        this.isDown = _isDown;
        // Only pageNum is reset on a new search. Unlike the child-board list, total keeps its old
        // value until the first reply arrives.
        if (_isDown) {
            pageNum =1;
        }
        CommunitySearchParams params = new CommunitySearchParams();
        params.setKeyword(_keyword);//关键词
        params.setPageNum("" + pageNum);//当前页默认1
        params.setPageSize("" + pageSize);
        request(params, CommunitySearchLogic.class);
    }

}
