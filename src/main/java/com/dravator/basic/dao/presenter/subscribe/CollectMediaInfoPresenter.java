/*
 * Backs a media registration form: it sends an auth code, uploads the media icon, loads the area
 * list and checks whether a registration already exists. Each of these goes through the shared
 * request path keyed by its own logic class, and replies come back through one handler that picks
 * the view callback by logic class. It also opens a one-image picker, choosing between a Storage
 * Access Framework picker and PictureSelector by a feature switch. The picked image reaches the
 * view by a different route in each case.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import cn.eltetor.SafFilePicker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import cn.eltetor.AppFeatureSwitches;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.GetAreaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaCheckRegisterLogic;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMediaIconUrlLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.model.response.subscribe.UploadMediaIconUrlResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.CollectMediaInfoWrapper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class CollectMediaInfoPresenter extends BasePresenter<CollectMediaInfoWrapper.View> implements CollectMediaInfoWrapper.Presenter {

    public CollectMediaInfoPresenter(Context context, CollectMediaInfoWrapper.View mView) {
        super(context, mView);
    }


    @Override
    public void handleError(boolean _success, String requestLogic, int responseCode, String response) {
        mView.handleError(_success, requestLogic, responseCode, response);
    }


    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P params) {
        // Each branch casts the result to the type its logic returns; a reply under a logic not
        // listed here is ignored.
        if (equalClass(requestLogic,UploadMediaIconUrlLogic.class)) {
            UploadMediaIconUrlResponse response = (UploadMediaIconUrlResponse) result;
            // Only the icon URL string goes to the view, not the whole response.
            mView.handleUploadMediaIcon(response.getMediaIconUrl());
        }else if (equalClass(requestLogic,MediaSendAuthCodeLogic.class)){
            CommonResponse response = (CommonResponse)result;
            mView.handleSendAuthCode(response);
        }else if (equalClass(requestLogic,GetAreaLogic.class)){
            mView.handleGetArea((AreaListBean) result);
        }else if (equalClass(requestLogic, MediaCheckRegisterLogic.class)){
            mView.handleCheckRegister((CheckRegisterResponse) result);
        }
    }

    @Override
    public void openPictureSelector(Activity act, int requestCode) {
        // With the switch on, the chosen Uri goes straight to the view's handleOpenPictureSelector
        // with requestCode. With it off, PictureSelector is started for a result, so the picked
        // file comes back through the calling activity's result handling under the same
        // requestCode.
        if (AppFeatureSwitches.isChooseLocalFileUseSaf()) {
            // The cast means the caller must pass a FragmentActivity whenever the SAF switch is
            // on, or a ClassCastException is thrown here.
            SafFilePicker.Companion.pickImage((FragmentActivity) act, new Function1<Uri, Unit>() {
                @Override
                public Unit invoke(Uri it) {
                    mView.handleOpenPictureSelector(it, requestCode);
                    // Java code must return a value for a Kotlin Function1 returning Unit; null is
                    // returned because the result is reported through the view instead.
                    return null;
                }
            });
        } else {
            // maxSelectNum and minSelectNum are both 1, so exactly one image must be picked;
            // isCamera(true) also offers a camera entry.
            PictureSelector.create(act)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(2)
                    .previewImage(true)
                    .previewVideo(false)
                    .enablePreviewAudio(false)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .cropWH(320, 180)
                    .circleDimmedLayer(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .compress(true)
                    .synOrAsy(true)
                    .isGif(false)
                    .rotateEnabled(false)
                    .scaleEnabled(true)
                    .freeStyleCropEnabled(false)
                    .previewEggs(true)
                    .minimumCompressSize(100)
                    .recordVideoSecond(10)
                    .forResult(requestCode);
        }
    }

    @Override
    public void requestSendAuthCode(MediaSendAuthCodeParams mParams) {
        request(mParams,MediaSendAuthCodeLogic.class);
    }

    @Override
    public void requestUploadMediaIcon(UploadMissiveParams mParams) {
        request(mParams, UploadMediaIconUrlLogic.class);
    }

    @Override
    public void getArea() {
        // The area list needs no params, so the parameterless request overload is used.
        request(GetAreaLogic.class);
    }

    @Override
    public void checkHasRegister(MediaCheckRegisterParams mParams) {
        request(mParams,MediaCheckRegisterLogic.class);
    }
}
