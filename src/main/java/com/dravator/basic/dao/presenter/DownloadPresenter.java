/*
 * Turns single and batch download requests from the view into Bundles passed to
 * BasePresenter.requestData, with the class name of the logic that should run each one. The view
 * is told a download has started before each request is sent. Progress and errors go straight
 * through to the view, and success replies are matched by logic class name.
 */
package com.dravator.basic.dao.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.main.BatchDownloadLogic;
import com.dravator.basic.dao.logic.main.DownloadLogic;
import com.dravator.basic.dao.wrapper.user.DownloadWrapper;

import java.util.ArrayList;

public class DownloadPresenter extends BasePresenter<DownloadWrapper.View>
        implements DownloadWrapper.Presenter {
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {
        if (DownloadLogic.class.getName().equals(logicName)) {

        } else if (BatchDownloadLogic.class.getName().equals(logicName)) {

        }
    }

    public DownloadPresenter(Context context, DownloadWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void batchDownload(String filePath, ArrayList<String> urls) {
        // Sent before the Bundle is built or the request is handed on.
        mView.handleStartDownload();
        // The "request_logic" value, a logic class name, is the string that success replies are
        // later matched against.
        Bundle bundle = new Bundle();
        bundle.putString("download_file_path", filePath);
        // Here "download_url" holds a String list; download puts a single String under the same
        // key, so the value's type depends on the logic chosen.
        bundle.putStringArrayList("download_url", urls);
        bundle.putString("request_logic", BatchDownloadLogic.class.getName());

        requestData(bundle);
    }

    @Override
    public void download(String filePath, String fileUrl) {
        mView.handleStartDownload();
        Bundle bundle = new Bundle();
        bundle.putString("download_file_path", filePath);
        bundle.putString("download_url", fileUrl);
        bundle.putString("request_logic", DownloadLogic.class.getName());

        requestData(bundle);
    }

    @Override
    public void handleDownloadProcess(String filePath, long done, long total, boolean isFinish) {
        // Pure pass-through; the presenter keeps no progress state.
        mView.handleDownloadProcess(filePath, done, total, isFinish);
    }

    @Override
    public void handleError(boolean isSucceed, String logicName, int errorCode, String msg) {
        mView.handleError(isSucceed, logicName, errorCode, msg);
    }
}
