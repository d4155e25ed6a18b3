/*
 * Links a community post detail screen with its Presenter. A contentId String identifies the post
 * and a commentId String identifies a comment. The post detail and its comment list arrive on
 * separate View callbacks, and a failure arrives as a message String.
 */
package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.dao.model.params.news.AddShareCountParams;
import com.dravator.basic.dao.model.response.community.CommunityDetailResponse;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;
import java.util.List;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of NeighborDetailedPersenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface NeighborDetailedWrapper {

    interface View extends IBaseView<Presenter> {

        void setNeighborDetailedFailure(String msg);

        void setNeighborDetailedInfo(CommunityDetailResponse response);

        void setNeighborDetailedCommentData(boolean isDown, List<NeighborDetailedBean> list);
    }

    interface Presenter extends IBasePresenter {

        void setAddReadCount(String contentId);

        /**
         * addShareCount is the only request here that takes a parameter object,
         * AddShareCountParams; every other request takes String ids, with a boolean as well for
         * setNeighborDetailedComment.
         */
        void addShareCount(AddShareCountParams params);

        void setNeighborDetailedInfo(String contentId);

        void setNeighborDetailedComment(boolean _idDown, String contentId);

        /**
         * setAddCommentPraise and setDelCommentPraise take a commentId String, not the post's
         * contentId.
         */
        void setAddCommentPraise(String commentId);

        void setDelCommentPraise(String commentId);
    }
}
