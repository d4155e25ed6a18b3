/*
 * Loads exam scores as an ExamScoreListBean through the cache manager's getExamScoreList. It uses
 * ExamListParams, the same type as ExamListLogic, so one params shape serves both the exam list
 * and the score list. Only the cache-manager method differs.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.ExamListParams;
import com.dravator.basic.dao.model.response.user.ExamScoreListBean;

public class ExamScoreListLogic extends BaseLogic {

    /**
     * A field initialiser, so it runs after BaseLogic's constructor. A params object of another
     * class throws ClassCastException there.
     */
    private ExamListParams params = (ExamListParams) getCommonParams();

    public ExamScoreListLogic(Context context, Messenger returnMessenger, Bundle extralData) {
        super(context, returnMessenger, extralData);
    }

    public ExamScoreListLogic(Context context, RemoteCallbackList returnCallback, Bundle extralData) {
        super(context, returnCallback, extralData);
    }

    @Override
    public void invokeLogic() {

        // call() returns Object, so the ExamScoreListBean type argument is not checked against the
        // result.
        this.fireConcurrenceTask(new ConcurrenceTask<ExamScoreListBean>(this.defaultCallBack) {

            @Override
            public Object call() {
                return AppDataManager
                        .getInstance(context)
                        .getCacheManager()
                        .getExamScoreList(params);
            }
        });

    }

}
