/*
 * Drives a community entry's detail page. It loads the entry, pages through its comments, adds and
 * removes likes on comments, and bumps read and share counters, each request carrying its own
 * logic class. The class keeps its own paging fields, isDown, pageNum, pageSize and totalSize,
 * which setNeighborDetailedComment writes and the comment-list reply reads back. Only the detail
 * and comment-list replies are acted on; the like and counter requests have no success branch, and
 * their errors reach the generic view handler. The detail load reports failure in two ways: as a
 * request error, or as a reply whose _success is false.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.UserInfoManager;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.community.NeighborAddCommentPraiseLogic;
import com.dravator.basic.dao.logic.community.NeighborDelCommentPraiseLogic;
import com.dravator.basic.dao.logic.community.NeighborDetailedCommentLogic;
import com.dravator.basic.dao.logic.community.NeighborDetailedLogic;
import com.dravator.basic.dao.logic.news.AddReadCountLogic;
import com.dravator.basic.dao.logic.news.AddShareCountLogic;
import com.dravator.basic.dao.model.params.community.CommentPraiseParams;
import com.dravator.basic.dao.model.params.community.NeighborDetailedCommentParams;
import com.dravator.basic.dao.model.params.community.NeighborDetailedParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.news.AddShareCountParams;
import com.dravator.basic.dao.model.response.community.CommunityDetailResponse;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.NeighborDetailedWrapper;

import java.util.List;

public class NeighborDetailedPersenter extends BasePresenter<NeighborDetailedWrapper.View> implements NeighborDetailedWrapper.Presenter {

    /**
     * This is set by each comment request so the reply knows whether to replace or append. It is
     * declared here rather than read from the base presenter.
     */
    private boolean isDown;//下拉刷新

    private int pageNum = 1;//当前页数
    /**
     * This value is sent as the page size string with every comment request, for example "10".
     */
    private int pageSize = 10;//每页条数,默认10条
    /**
     * Updated from each comment-list reply even when _success is false. It stays 0 until the first
     * reply, and getTotalSize returns it.
     */
    private long totalSize = 0;//总条数


    public NeighborDetailedPersenter(Context mContext, NeighborDetailedWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean _isConnected, String logicNName, int errorCode, String msg) {
        //小区详情
        if (TextUtils.equals(logicNName, NeighborDetailedLogic.class.getName())) {
            // A failed detail load gets the dedicated failure callback with only the message.
            // Errors from the comment, like and counter requests use the generic handler.
            mView.setNeighborDetailedFailure(msg);
        } else {
            mView.handleError(_isConnected, logicNName, errorCode, msg);
        }

    }

    //处理特殊逻辑
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T baseResponse, P params) {
        if (TextUtils.equals(logicName, NeighborDetailedLogic.class.getName())) {
            //小区详情
            CommunityDetailResponse response = (CommunityDetailResponse) baseResponse;
            if (response != null) {
                // A reply can arrive as a success call yet carry _success false. In that case the
                // page still shows the failure, with the server's msg.
                if (response._success) {
                    if (mView != null)mView.setNeighborDetailedInfo(response);
                } else {
                    if (mView != null)mView.setNeighborDetailedFailure(response.msg);
                }
            }


        } else if (TextUtils.equals(logicName, NeighborDetailedCommentLogic.class.getName())) {
            //评论列表
            NeighborDetailedBean response = (NeighborDetailedBean) baseResponse;
            if (response != null) {
                // The total is stored before the success check, so a failed comment reply can
                // still change getTotalSize.
                totalSize = response.getTotal();
                if (response._success) {
                    List<NeighborDetailedBean> list = response.getList();
                    if (mView != null){
                        mView.setNeighborDetailedCommentData(isDown, list);
                        // The page counter advances only after a successful page reaches a live
                        // view. A failed reply leaves it in place, so the same page is requested
                        // again next time.
                        pageNum++;
                    }
                }
            }
        }
    }

    //添加阅读数
    @Override
    public void setAddReadCount(String contentId) {
        AddReadCountParams params = new AddReadCountParams();
        params.setId(contentId); //内容ID
        // This content-type code is sent as a string with the entry's ID.
        params.setType("41");//内容类型
        request(params, AddReadCountLogic.class);
    }

    @Override
    public void addShareCount(AddShareCountParams params) {
        // The caller builds the params in full. The reply is not handled here.
        request(params, AddShareCountLogic.class);
    }


    /*
    * 小区详情
    * */
    @Override
    public void setNeighborDetailedInfo(String contentId) {
        NeighborDetailedParams params = new NeighborDetailedParams();
        // The current user's ID is sent together with the content ID, so the detail reply can
        // reflect that user.
        params.setUserId(UserInfoManager.getInstance().getUserId());//用户编号
        params.setContentId(contentId);//内容编号
        request(params, NeighborDetailedLogic.class);
    }

    @Override
    public void setNeighborDetailedComment(boolean _idDown, String contentId) {
        // A pull-down refresh restarts at page 1. totalSize is not reset and changes only when the
        // next reply arrives. Example: refresh sends "1" and "10", success moves pageNum to 2, and
        // load-more then sends "2".
        if (_idDown) {
            pageNum = 1;
        }
        this.isDown = _idDown;
        NeighborDetailedCommentParams params = new NeighborDetailedCommentParams();
        params.setUserId(UserInfoManager.getInstance().getUserId());//用户编号
        params.setContentId(contentId);//内容编号
        params.setPageNum("" + pageNum);
        params.setPageSize("" + pageSize);
        request(params, NeighborDetailedCommentLogic.class);
    }

    @Override
    public void setAddCommentPraise(String commentId) {
        CommentPraiseParams params = new CommentPraiseParams();
        params.setCommentId(commentId);//评论编号
        params.setUserId(UserInfoManager.getInstance().getUserId());
        // Adding and removing a like build identical params. Only the logic class (add or delete)
        // decides the action.
        request(params, NeighborAddCommentPraiseLogic.class);
    }

    @Override
    public void setDelCommentPraise(String commentId) {
        CommentPraiseParams params = new CommentPraiseParams();
        params.setCommentId(commentId);//评论编号
        params.setUserId(UserInfoManager.getInstance().getUserId());
        request(params, NeighborDelCommentPraiseLogic.class);
    }

    public long getTotalSize() {
        // Returns the total from the latest comment-list reply, so a caller can tell whether every
        // comment has been loaded.
        return totalSize;
    }
}
