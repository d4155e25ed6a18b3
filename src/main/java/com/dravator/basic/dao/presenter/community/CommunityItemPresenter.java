/*
 * Pages through the post list of one child board. requestCommunityListResult builds the page
 * request from the inherited pageNum, pageSize, total and isDown fields. The success callback
 * reads the reply back into those same fields and hands the page to the view. A call with _isDown
 * true starts again at page 1, and each later call with false asks for the page after the last one
 * delivered.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.community.CommunityListLogic;
import com.dravator.basic.dao.model.params.community.CommunityListParams;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.CommunityItemWrapper;

import java.util.List;

/*
*
*   社区tab子界面
*
* */

public class CommunityItemPresenter extends BasePresenter<CommunityItemWrapper.View> implements CommunityItemWrapper.Presenter {

    public CommunityItemPresenter(Context mContext, CommunityItemWrapper.View mView) {
        super(mContext, mView);
    }


    @Override
    public void handleError(boolean _isConnected, String logicNName, int errorCode, String msg) {
        mView.handleError(_isConnected, logicNName, errorCode, msg);
    }

    //处理特殊逻辑
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T baseResponse, P params) {
        if (TextUtils.equals(logicName, CommunityListLogic.class.getName())) {
            //Bbs列表
            CommunityListBean bean = ((CommunityListBean) baseResponse);
            // total is overwritten on every successful page, so it always reflects the server's
            // latest count.
            total = bean.getTotal();
            List<CommunityListBean> list = bean.getList();
            if (mView != null) {
                // isDown is the flag saved by the request that produced this reply. It tells the
                // view whether to replace the list (refresh) or append to it (load more).
                mView.setCommunityListList(isDown, list);
                // The page number advances only after a page reaches a live view. Trace: a refresh
                // requests page "1", success moves pageNum to 2, and the next load-more requests
                // "2".
                pageNum++;
            }
        }
    }

    /*
     * 列表数据
     * */
    @Override
    public void requestCommunityListResult(boolean _isDown, String _childPlateId) {
        CommunityListParams params = new CommunityListParams();
        // A pull-down refresh resets both the page counter and the stored total before the request
        // is built.
        if (_isDown) {
            pageNum = 1;
            total = 0;
        }
        // This flag is stored on the presenter so the reply can tell a refresh from a load-more. A
        // second request sent before the first reply overwrites it.
        this.isDown = _isDown;
        params.setPageNum("" + pageNum);
        params.setChildPlateId(_childPlateId);//子版ID
        params.setPageSize("" + pageSize);
        request(params, CommunityListLogic.class);
    }

}
