/*
 * Pairs a Presenter, which takes parameter objects to request recorded programs, their snippets,
 * snippet detail and comments, with a View that takes the matching results. View is tied to this
 * Presenter through the IBaseView type parameter. Every method returns void, so no result comes
 * back to the caller directly.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.params.rft.RftProgramAddCommentParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * <pre>
 *     @intro: 视频模块 录播接口
 * </pre>
 */

public interface RftProgramVodListWrapper {
    /**
     * The last two callbacks have empty default bodies, so an implementer may leave them out, and
     * calling them then does nothing.
     */
    interface View extends IBaseView<Presenter> {
        /*录播节目*/
        void handleVodProgramList(VodProgramListResult result);

        /*录播视频片段*/
        void handleVodProgramSnippetList(VodProgramListResult result);

        /*评论列表*/
        void handleVodProgramCommentList(RftProgramCommentResult result);

        /*添加评论*/
        void handleAddProgramComment(BaseResponse result);

        /*录播视频片段详情*/
        default void handleVodSnippetData(VodProgramBean result) {
        }

        /*删除评论*/
        default void handleDelVodProgramComment(int position){}
    }

    /**
     * Program lists and snippet lists take different parameter types here, yet their View
     * callbacks both take VodProgramListResult.
     */
    interface Presenter extends IBasePresenter {
        //录播节目
        void requestVodProgramList(VodProgramListParams params);

        //录播视频片段
        void requestVodProgramSnippetList(VodSnippetListParams params);

        //录播节目评论列表
        void requestVodProgramCommentList(BaseListParam params);

        //录播节目的评论
        void requestAddProgramComment(RftProgramAddCommentParams params);

        //录播视频片段的详情-可根据id单独调接口
        void requestVodAndSnippetDetail(VodIdParams params);

        //删除录播节目评论
        void deleteVodProgramComment(String docId,int position);
    }
}
