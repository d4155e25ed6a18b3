/*
 * Pairs a Presenter of four void request methods with a View, typed to it via IBaseView, whose
 * four handlers are the only route this contract gives for results.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between RftChatFragment and RftChatPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface RftChatListWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * Takes the same MessageListResult type as handleMessageList, so only the method called
         * tells the two lists apart.
         */
        void handleNewMessageList(MessageListResult result);

        void handleMessageList(MessageListResult result);

        void handleAddRTFComment(CommonResponse result);

        /**
         * Receives just the position that delRFTComment is given, with no server response.
         */
        void handleDelRTFComment(int position);
    }

    interface Presenter extends IBasePresenter {

        void requestMessageList(MessageListParams params);

        void requestNewMessageList(NewMessageListParams params);

        void addRTFComment(AddRTFCommandParams params);

        void delRFTComment(String id, int position);
    }
}
