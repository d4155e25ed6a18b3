/*
 * Drives the publishing flow. It covers media file uploads, creating and publishing a post,
 * fetching storage config, uploading a file through one of three uploaders, uploading a video as
 * multipart, and submitting a shot to an activity. Most operations go through the inherited
 * request method. Replies return through one of two handleSuccessReply overloads, one for
 * BaseResponse results and one for BaseResponse2 results, each choosing its view callback by the
 * logic class name. setUpLoadImg takes an OSSConfigBean, the type the view receives from
 * handleOSSConfigResult. setUpLoadImg and uploadPaiPaiVideo skip the request path and call their
 * uploaders or the Retrofit service directly.
 */
package com.dravator.basic.dao.presenter.alrecord;

import android.content.Context;
import android.os.Parcelable;

import cn.eltetor.ApiService;
import cn.eltetor.ActivityUtils;
import cn.eltetor.OssUploader2;
import cn.eltetor.DefaultUploader;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.OssUploader;
import io.reactivex.rxjava3.core.Observer;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.common.http.MultipartUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.material.UploadShotToActivityLogic;
import com.dravator.basic.dao.logic.record.CreatALPaipaiLogic;
import com.dravator.basic.dao.logic.record.MediaLoadLogic;
import com.dravator.basic.dao.logic.record.MediaUploadFileLogic;
import com.dravator.basic.dao.logic.record.PublishPaiPaiLogic;
import com.dravator.basic.dao.logic.subscribe.OSSConfigLogic;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;
import com.dravator.basic.dao.model.params.subscribe.OSSConfigParams;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import com.dravator.basic.dao.model.response.alrecord.UploadPaiPaiResponse;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.OnUploadListener;
import com.dravator.basic.dao.wrapper.alrecord.PublishPaipaiWrapper;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class PublishPaipaiPresenter extends BasePresenter<PublishPaipaiWrapper.View> implements PublishPaipaiWrapper.Presenter {


    public PublishPaipaiPresenter(Context context, PublishPaipaiWrapper.View view) {
        super(context, view);
    }

    @Override
    public void mediaUploadFile(UploadFileParams params) {
        request(params, MediaUploadFileLogic.class);
    }

    @Override
    public void creatALPaipai(CreatALPaipaiParams params) {
        request(params, CreatALPaipaiLogic.class);
    }

    @Override
    public void publishPaiPai(PublishPaipaiParams params) {
        request(params, PublishPaiPaiLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public void setOSSConfig(String fileNames, String channelType) {
        OSSConfigParams params = new OSSConfigParams();
        params.setFileNames(fileNames);
        params.setChannelType(channelType);
        // The same channelType value fills both the channel type and the storage type fields of
        // the params.
        params.setOssType(channelType);
        request(params, OSSConfigLogic.class);
    }

    /**
     * uploadType 1 uses the shared OssUploader with the application context, 3 builds a new
     * OssUploader2, and any other value falls back to DefaultUploader.
     */
    public void setUpLoadImg(OSSConfigBean responseBean, int widgetType, String from, String objectName, OnUploadListener listener, int uploadType) {
        // uploadType selects the storage uploader for the file
        if (uploadType == 1){
            // The shared OssUploader is reconfigured with the given bean on every call before
            // uploading. It uses ActivityUtils.getContext() rather than the presenter's context.
            OssUploader.getInstance().setConfig(responseBean).upload(ActivityUtils.getContext(), widgetType, from, objectName, listener);
        }else if (uploadType == 3){
            // A fresh OssUploader2 is built per call and receives the config bean directly, so no
            // shared uploader state is involved.
            new OssUploader2().upload(context,responseBean, widgetType, from, objectName, listener);
        }else {
            // The fallback uploader is not given widgetType; only the context, bean, source tag,
            // object name and listener are passed.
            DefaultUploader.getInstance().upload(context, responseBean, from, objectName, listener);
        }
    }

    /**
     * Upload progress reports are accepted but ignored, so the view gets no progress updates
     * through this presenter.
     */
    @Override
    public void handleUploadProcess(String from, long progress, long total, boolean isComplete) {

    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Names are compared with case-sensitive equals, unlike the gift rank presenter. A reply
        // whose logic class matches no branch is ignored.
        if (MediaUploadFileLogic.class.getName().equals(requestLogic)) {
            mView.handleMediaUploadFile((InputFileResponse) result);
        } else if (CreatALPaipaiLogic.class.getName().equals(requestLogic)) {
            mView.handleCreatALPaipai((CreatPaipaiResponse) result);
        } else if (PublishPaiPaiLogic.class.getName().equals(requestLogic)) {
            mView.handlePublishPaiPai((CommonResponse) result);
        } else if (OSSConfigLogic.class.getName().equals(requestLogic)) {
            mView.handleOSSConfigResult((OSSConfigBean) result);
        } else if (MediaLoadLogic.class.getName().equals(requestLogic)) {
            // Replies to mediaUpload arrive here. mediaUpload takes the same params type as
            // mediaUploadFile but uses a different logic class, so the two reach different view
            // callbacks.
            mView.handleMediaConfigResult((MediaUploadResponse) result);
        }
    }

    @Override
    public void mediaUpload(UploadFileParams params) {
        request(params, MediaLoadLogic.class);
    }

    @Override
    public void uploadPaiPaiVideo(String file) {
        // The base params form the text parts of the body. The "file" entry carries the path
        // string that MultipartUtils turns into the file part.
        HashMap map = new BaseParam().getMapNotNull();
        HashMap<String, Object> fileMap = new HashMap<>();
        fileMap.put("file", file);
        // The built body is cast to MultipartBody so that its parts list can be passed to the
        // service call.
        MultipartBody body = (MultipartBody) MultipartUtils.createMultipartBody(map, fileMap);
        RetrofitManager.getInstance().createService(ApiService.class)
                .uploadPaiPaiVideo(body.parts())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new Observer<UploadPaiPaiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(UploadPaiPaiResponse response) {
                        // Failure is signalled by an empty path. The view receives "" for a null
                        // response, an unsuccessful one, or an error, and a real path only on
                        // success.
                        if (response==null||!response.isSuccess()) {
                            mView.handleUploadPaiPaiUrl("");
                            return;
                        }
                        mView.handleUploadPaiPaiUrl(response.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // After the stack trace is printed, errors are reported to the view the
                        // same way as a failed reply, as an empty path.
                        mView.handleUploadPaiPaiUrl("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void uploadShotToActivity(UploadMaterialParams params) {
        request(params, UploadShotToActivityLogic.class);
    }

    /**
     * The second overload handles BaseResponse2 results. Only the shot upload reply is forwarded,
     * cast to CommonResponse2.
     */
    @Override
    public <T extends BaseResponse2, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (UploadShotToActivityLogic.class.getName().equals(requestLogic)) {
            mView.handleUploadShot((CommonResponse2) result);
        }
    }
}
