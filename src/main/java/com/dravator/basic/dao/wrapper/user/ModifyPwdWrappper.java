package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.ModifyPwdParams;
import com.dravator.basic.dao.model.params.user.SetPwdParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between XuanChengModifyPwdActivity and ModifyPwdPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ModifyPwdWrappper {

    interface View extends IBaseView<Presenter> {

        void handleSetPwd(CommonResponse result);

        void handleModifyPwdResult(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {

        void modifyPwd(ModifyPwdParams params);

        void setPwd(SetPwdParams params);
    }
}
