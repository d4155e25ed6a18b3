/*
 * Observes the temporary avatar upload that ModifyInfoActivity.uploadHeadImage starts when content
 * checking is on. On success it scans the returned image URL with a token read from local storage.
 * It passes itself to a HeadImageCheckCallback, which later reads its activity and params fields
 * to finish or stop the upload.
 */
package com.dravator.basic.me.activity;

import cn.eltetor.ActivityUtils;
import cn.eltetor.BaseObserver;
import cn.eltetor.GreenScanHelper;
import cn.eltetor.LoadingDialog;
import cn.eltetor.ToastUtils2;
import io.reactivex.rxjava3.disposables.Disposable;

import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.me.R;

public class HeadImageUploadCallback extends BaseObserver<UploadHeadImgResult> {


    public final UploadHeadImgParams params;
    public final ModifyInfoActivity activity;

    public HeadImageUploadCallback(ModifyInfoActivity activity, UploadHeadImgParams params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onError(Throwable e) {
        // A failed temporary upload closes the loading dialog shown by uploadHeadImage and says so.
        e.printStackTrace();
        LoadingDialog.dismiss();
        ToastUtils2.show(R.string.error_network);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(UploadHeadImgResult commonResponse) {
        LocalDataManager localDataManager;
        localDataManager = new LocalDataManager(ActivityUtils.getContext());
        // The scan runs on the URL of the temporary copy. If the scan accepts it, the local file
        // held in params is the one uploaded again.
        GreenScanHelper.scanImage(localDataManager.getAliToken(), commonResponse.getUrl(), new HeadImageCheckCallback(this));
    }

    @Override
    public void onComplete() {

    }
}
