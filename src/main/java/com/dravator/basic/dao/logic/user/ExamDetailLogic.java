/*
 * Fetches one exam's detail as an ExamDetailBean. Unlike the draw and login logics, it goes
 * through the cache manager rather than the user data manager, passing the ExamParams taken from
 * the common params. ExamSpecialListLogic uses the same params type.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;

public class ExamDetailLogic extends BaseLogic {

    /**
     * Cast after the super constructor returns. A params object of another class fails
     * construction with ClassCastException.
     */
    private ExamParams params = (ExamParams) getCommonParams();

    public ExamDetailLogic(Context context, Messenger returnMessenger, Bundle extralData) {
        super(context, returnMessenger, extralData);
    }

    public ExamDetailLogic(Context context, RemoteCallbackList returnCallback, Bundle extralData) {
        super(context, returnCallback, extralData);
    }

    @Override
    public void invokeLogic() {

        // defaultCallBack is handed to the task along with the getExamDetail request, and the
        // request itself is made only in call().
        this.fireConcurrenceTask(new ConcurrenceTask<ExamDetailBean>(this.defaultCallBack) {

            @Override
            public Object call() {
                return AppDataManager
                        .getInstance(context)
                        .getCacheManager()
                        .getExamDetail(params);
            }
        });
    }
}
