/*
 * Pairs a View of four result handlers with a Presenter of five void requests, joined through
 * IBaseView<Presenter>; outcomes can reach the screen only through the View handlers.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between RftWithOutLiveActivity and RftWithOutLivePresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface RftWithOutLiveWrapper {

    interface View extends IBaseView<Presenter> {

        void handleChoiceListResult(ChoiceListResult result);

        /**
         * Same handler signature as RftActivityWrapper.View, with the matching
         * requestActivityResult declared below.
         */
        void handleActivityResult(RftBaseActivityResult result);

        void handleGetUserSig(NewsLiveUserSigBean result);

        void handleRTFLiveInfo(RTFLiveInfoResult result);
    }

    interface Presenter extends IBasePresenter {

        void requestProgramList(ProgramListParams params);

        /**
         * Takes a bare code String, unlike the other requests, which take params objects.
         */
        void requestRTFProgramInfo(String code);

        /**
         * No View handler here takes a play-count result, so through this contract the screen gets
         * nothing back from this call.
         */
        void addPlayCount(VodIdParams id);

        void requestActivityResult(RftActivityParams params);

        void getUserSig(LiveUserSignParams params);
    }
}
