/*
 * Backs program screens: the Presenter fetches live info, program info, a program list and
 * activity results, counts a play, and requests a user signature. The View receives outcomes
 * through its handlers, which View extends IBaseView<Presenter> binds to this Presenter type.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.params.rft.RTFLiveInfoParams;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between RftLiveDetailActivity, RftVodDetailActivity, RftVodDetailHaveCommentFragment, RftVodListFragment and ProgramVodDetailPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ProgramVodDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleRTFLiveInfo(RTFLiveInfoResult result);

        void handleVodProgramList(ProgramListResult result);

        void handleActivityResult(RftBaseActivityResult result);

        void handleGetUserSig(NewsLiveUserSigBean result);
    }

    interface Presenter extends IBasePresenter {

        /**
         * addPlayCount and requestRTFProgramInfo have no handler in View, so nothing about them
         * reaches the screen through this contract.
         */
        void addPlayCount(VodIdParams id);

        void requestRTFLiveInfo(RTFLiveInfoParams params);

        void requestRTFProgramInfo(RTFProgramInfoParams params);

        void requestVodProgramList(ProgramListParams params);

        void requestActivityResult(RftActivityParams params);

        /**
         * getUserSig takes LiveUserSignParams from the news params package and is answered by
         * handleGetUserSig with a NewsLiveUserSigBean.
         */
        void getUserSig(LiveUserSignParams params);
    }
}
