/*
 * Collects a personal media-certification application: media name, avatar, summary, groups, area,
 * real name, ID number, both ID photos and an SMS code. loadData2 binds the views, then prefills
 * either from a MediaDetailBean passed in the arguments or from the logged-in user, and requests
 * the area tree from the presenter. Picker, upload, group and SMS results come back through
 * onActivityResult and the presenter's handle callbacks. Each callback updates shared fields and
 * calls updateSubmitButton to decide whether submitting is allowed. Submitting packs the fields
 * into ApplyMediaParams and navigates to the permission-list route with them instead of sending a
 * request here.
 */
package com.dravator.certification.fragment;

import cn.eltetor.EditTextUtil;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.LoadingDialog;
import cn.eltetor.UserInfoManager;
import cn.eltetor.OptionsPickerBuilder;
import cn.eltetor.ToastUtils2;
import cn.eltetor.OptionsPickerView;
import net.dravator.miniprogram.UriUtils;
import cn.eltetor.ImageLoader4;
import androidx.annotation.Nullable;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.SmsCodeCountDownTimer;
import cn.eltetor.TextChangeWatcher;
import cn.eltetor.ResourceUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.SpUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.subscribe.GetAreaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMediaIconUrlLogic;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.AreaBean;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.subscribe.CollectMediaInfoPresenter;
import com.dravator.basic.dao.wrapper.subscribe.CollectMediaInfoWrapper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.modle_media_certification.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述：个人信息收集
 */
@Route(path = "/mc/activity/McPersonalFragment")
public class McPersonalFragment extends BasePresenterFragment<CollectMediaInfoPresenter> implements CollectMediaInfoWrapper.View, TextChangeWatcher.OnTextChangedListener {

    public LinearLayout personalLayout;
    public EditText mediaNameEdit, realNameEdit, idCardEdit, phoneNumEdit, mediaSummaryEdit, phoneCodeEdit;
    public TextView locationText, classifyText;
    public ImageView mediaHeadImage, reverseDeleteImage, positiveDeleteImage, reverseImage, positiveImage;
    public TextView phoneNumText, realNameText, idCardText, idReverseText, idPositiveText, mediaSummaryText, obtainCodeText, submitText;
    /**
     * These View handles are bound to the same ids as several TextView and ImageView fields above,
     * and they carry the click listeners set in bindViews.
     */
    public View classifyView, locationView, idPositiveView, idReverseView;
    public View reverseDeleteView, positiveDeleteView, mediaHeadView, positiveView, reverseView, obtainCodeView, submitView;

    /**
     * Name length at which onTextChanged shows the limit toast; the same value is passed into that
     * toast's message.
     */
    public final int maxNameLength = 50;
    /**
     * Denominator of the summary counter, so 120 typed characters show as 120/500.
     */
    public final int maxIntroLength = 500;

    /**
     * Value compared against MediaDetailBean.getCreateWay throughout; a detail with any other
     * value gets the fuller prefill, the relaxed submit check and the detail-based branch of
     * submitApply.
     */
    private static final int createWayDiligence = 1;

    /**
     * These request codes tell apart which slot a picked image belongs to, both in
     * onActivityResult and in the switch of handleOpenPictureSelector; groupRequestCode marks the
     * result of the group selection screen.
     */
    public final int mediaHeadRequestCode = 10001;
    public final int positiveRequestCode = 10002;
    public final int reverseRequestCode = 10003;
    public final int groupRequestCode = 10004;

    /**
     * Service codes from the detail, each followed by a comma, so codes A and B give A,B,; it
     * stays empty when no detail is loaded.
     */
    public String serviceAuthority = "";//媒体权限
    public String mediaId = "";
    /**
     * Comma-joined ids of selectedGroups, rebuilt by updateGroupsText; null until that method has
     * run.
     */
    public String groupIds;
    public AreaListBean areaList;
    /**
     * Parallel picker data filled by buildAreaData: cityList.get(i) holds the cities of
     * provinceList.get(i), and countyList.get(i).get(j) holds the counties of that city.
     */
    public ArrayList<String> provinceList = new ArrayList<>();
    public ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> countyList = new ArrayList<>();
    public ArrayList<MediaInfoGroupsBean> selectedGroups = new ArrayList<>();

    /**
     * Set by the detail prefill or by onAreaSelected, then shown by updateLocationText and sent by
     * submitApply.
     */
    public String province, city, county;
    /**
     * Remote avatar URL; while it is empty, updateSubmitButton keeps the submit button disabled.
     */
    public String mediaIconUrl;//用户头像
    /**
     * Holds a remote URL from the detail, a local cached file path after the Glide preload, or a
     * picked file path; the delete buttons set it to an empty string.
     */
    public String positivePath; //正面照
    public String reversePath; //反面照
    /**
     * Created on the first successful code send and reused for every later send.
     */
    public SmsCodeCountDownTimer countDownTimer;

    /**
     * Non-null only when the arguments carried authenticate_response; its presence and its
     * createWay select the branches in updateSubmitButton and submitApply.
     */
    public MediaDetailBean mediaDetail;
    /**
     * Logged-in user read in loadData2; supplies the fallback phone and avatar and the proposer
     * fields on submit.
     */
    public UserInfoBean userInfo;

    public McPersonalFragment() {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void loadData2() {
        // Views must be bound first, because every later step here reads or writes the view
        // fields.
        bindViews(rootView);

        ARouter.getInstance().inject(this);
        userInfo = UserInfoManager.getInstance().getUserInfo();
        // Each watcher reports back to onTextChanged together with its own EditText, which is how
        // that method tells the fields apart; the phone number field gets no watcher.
        mediaNameEdit.addTextChangedListener(new TextChangeWatcher(mediaNameEdit, this));
        phoneCodeEdit.addTextChangedListener(new TextChangeWatcher(phoneCodeEdit, this));
        mediaSummaryEdit.addTextChangedListener(new TextChangeWatcher(mediaSummaryEdit, this));
        realNameEdit.addTextChangedListener(new TextChangeWatcher(realNameEdit, this));
        idCardEdit.addTextChangedListener(new TextChangeWatcher(idCardEdit, this));

        // The phone number is shown as read-only text, and its edit field is hidden.
        personalLayout.setVisibility(View.VISIBLE);
        phoneNumEdit.setVisibility(View.GONE);
        phoneNumText.setVisibility(View.VISIBLE);
        // 获取缓存数据，设置初始值
        // 个人认证详情
        if (getArguments() != null && getArguments().getParcelable("authenticate_response") != null) {
            mediaDetail = getArguments().getParcelable("authenticate_response");
            if (mediaDetail == null) {
                return;
            }
            fillFormFromDetail();
        } else {
            mediaIconUrl = userInfo.getHeadimg();
            phoneNumText.setText(userInfo.getPhone());
        }

        // Runs after both prefill paths, so the avatar shows whichever source set mediaIconUrl and
        // the submit state is computed once at start.
        refreshMediaHead();

        // A cached area string is not enough on its own: the picker lists are built only when
        // areaList already holds areas; otherwise the cache entry is cleared, so that
        // handleGetArea stores the fresh response, and the areas are fetched again.
        if (!TextUtils.isEmpty(SpUtils.getString(activity, "sp_area_list"))) {
            if (areaList != null && areaList.getAreas() != null && !areaList.getAreas().isEmpty()) {
                buildAreaData();
            } else {
                SpUtils.putString(activity, "sp_area_list", null);
                presenter.getArea();
            }
        } else {
            presenter.getArea();
        }
    }

    /**
     * The media id, logo and phone are taken from every detail, and the name and real name when
     * they are non-empty; summary, groups, location, services, photos and the read-only name and
     * ID are applied only when createWay is not createWayDiligence.
     */
    public final void fillFormFromDetail() {
        if (!TextUtils.isEmpty(mediaDetail.getName())) {
            mediaNameEdit.setText(mediaDetail.getName());
        }
        mediaId = mediaDetail.getId();
        mediaIconUrl = mediaDetail.getLogo();
        // A detail without its own phone falls back to the logged-in user's phone.
        if (TextUtils.isEmpty(mediaDetail.getPhone())) {
            phoneNumText.setText(userInfo.getPhone());
        } else {
            phoneNumText.setText(mediaDetail.getPhone());
        }
        if (!TextUtils.isEmpty(mediaDetail.getRealName())) {
            realNameEdit.setText(mediaDetail.getRealName());
        }
        if (mediaDetail.getCreateWay() != createWayDiligence) {
            if (!TextUtils.isEmpty(mediaDetail.getDescription())) {
                mediaSummaryEdit.setText(NumberFormatUtils.formatText(mediaDetail.getDescription()));
            }
            //媒体组id和名称
            selectedGroups.addAll(mediaDetail.getGroups());
            updateGroupsText();

            // City and county are copied only together with a non-empty province.
            if (!TextUtils.isEmpty(mediaDetail.getProvince())) {
                province = mediaDetail.getProvince();
                city = mediaDetail.getCity();
                county = mediaDetail.getCounty();
                updateLocationText();
            }

            if (!mediaDetail.getServiceList().isEmpty()) {
                // Each service code gets a trailing comma, so services with codes X and Y leave
                // serviceAuthority as X,Y, for submitApply.
                for (int i = 0; i < mediaDetail.getServiceList().size(); i++) {
                    MediaServiceBean authority = mediaDetail.getServiceList().get(i);
                    serviceAuthority = serviceAuthority + authority.getCode() + ",";
                }
            }

            //正面照
            positivePath = mediaDetail.getIdentityFile1();
            // The remote image is shown at once; Glide then downloads the same URL to its disk
            // cache and, when ready, replaces positivePath with the local file path that
            // submitApply sends; if the download fails, positivePath keeps the URL.
            if (!TextUtils.isEmpty(positivePath)) {
                loadImage(0, positiveImage, positivePath, R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
                positiveImage.setVisibility(View.VISIBLE);
                positiveDeleteImage.setVisibility(View.VISIBLE);
                idPositiveText.setVisibility(View.GONE);
                Glide.with(context)
                        .downloadOnly()
                        .load(positivePath)
                        .listener(new RequestListener<File>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                // Runs when the download completes; returning false lets Glide
                                // carry on with its normal handling.
                                positivePath = resource.getPath();
                                return false;
                            }
                        })
                        .preload();
            } else {
                // Without a stored front photo only the delete icon is hidden.
                positiveDeleteImage.setVisibility(View.GONE);
            }
            //反面照
            reversePath = mediaDetail.getIdentityFile2();
            // Same two-stage load as the front photo, for the reverse side: show the URL, then
            // switch reversePath to the cached file once it is downloaded.
            if (!TextUtils.isEmpty(reversePath)) {
                loadImage(0, reverseImage, reversePath, R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
                reverseImage.setVisibility(View.VISIBLE);
                reverseDeleteImage.setVisibility(View.VISIBLE);
                idReverseText.setVisibility(View.GONE);
                Glide.with(context)
                        .downloadOnly()
                        .load(reversePath)
                        .listener(new RequestListener<File>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                reversePath = resource.getPath();
                                return false;
                            }
                        })
                        .preload();
            } else {
                reverseDeleteImage.setVisibility(View.GONE);
            }
            // A real name or ID number present in the detail is shown as fixed text with its edit
            // hidden, and updateSubmitButton and submitApply then take that value from the detail
            // instead of the edit.
            if (!TextUtils.isEmpty(mediaDetail.getRealName())) {
                realNameText.setText(mediaDetail.getRealName());
                realNameText.setVisibility(View.VISIBLE);
                realNameEdit.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mediaDetail.getIdNumber())) {
                idCardText.setText(mediaDetail.getIdNumber());
                idCardText.setVisibility(View.VISIBLE);
                idCardEdit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mc_detail;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker or screen that returns no intent leaves the form unchanged.
        if (data == null) {
            return;
        }
        // The group screen returns the full selection, so the old list is cleared before the new
        // one is added.
        if (requestCode == groupRequestCode && resultCode == Activity.RESULT_OK) {
            selectedGroups.clear();
            selectedGroups.addAll(data.getParcelableArrayListExtra("auth_group_result"));
            updateGroupsText();
        } else {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (resultCode == Activity.RESULT_OK && selectList != null && !selectList.isEmpty()) {
                // Only the first selected item is used, and only when it is an image.
                if (PictureMimeType.getMimeType(selectList.get(0).getMimeType()) == PictureMimeType.ofImage()) {
                    LocalMedia media = selectList.get(0);
                    // The avatar uploads the compressed file, while the ID photos keep the
                    // original path.
                    if (mediaHeadRequestCode == requestCode) {
                        File file = new File(media.getCompressPath());
                        uploadMediaIcon(file);
                    } else if (positiveRequestCode == requestCode) {
                        setPositivePhoto(media.getPath());   //正面照
                    } else if (reverseRequestCode == requestCode) {
                        setReversePhoto(media.getPath());  //反面照
                    }
                }
            }
        }
    }

    @Override
    public void setPresenter(CollectMediaInfoWrapper.Presenter presenter) {
        // The presenter handed in must be a CollectMediaInfoPresenter, or this cast throws
        // ClassCastException.
        this.presenter = (CollectMediaInfoPresenter) presenter;
    }

    public final void setPositivePhoto(String positivePath) {
        this.positivePath = positivePath;
        if (PictureMimeType.isContent(positivePath)) {
            // content:// 类型的路径转换为文件路径
            this.positivePath = PictureFileUtils.getPath(activity, Uri.parse(this.positivePath));
        }
        positiveDeleteImage.setVisibility(View.VISIBLE);
        positiveImage.setVisibility(View.VISIBLE);
        idPositiveText.setVisibility(View.GONE);
        ImageLoader4.load(0, activity, positiveImage, this.positivePath);
        updateSubmitButton();
    }

    /**
     * Mirror of setPositivePhoto for the reverse side of the ID card.
     */
    public final void setReversePhoto(String reversePath) {
        this.reversePath = reversePath;
        if (PictureMimeType.isContent(reversePath)) {
            // content:// 类型的路径转换为文件路径
            this.reversePath = PictureFileUtils.getPath(activity, Uri.parse(this.reversePath));
        }
        reverseDeleteImage.setVisibility(View.VISIBLE);
        reverseImage.setVisibility(View.VISIBLE);
        ImageLoader4.load(0, activity, reverseImage, this.reversePath);
        idReverseText.setVisibility(View.GONE);
        updateSubmitButton();
    }

    /**
     * 图片上传成功
     */
    @Override
    public void handleUploadMediaIcon(String imgUrl) {
        // Called after a successful upload started by uploadMediaIcon; stores the returned URL,
        // refreshes the avatar and closes the loading dialog that the upload opened.
        mediaIconUrl = imgUrl;
        updateSubmitButton();
        refreshMediaHead();
        LoadingDialog.dismiss();
    }

    @Override
    public void handleCheckRegister(CheckRegisterResponse response) {

    }

    /**
     * 处理错误
     */
    @Override
    public void handleError(boolean trace, String reqTag, int errorCode, String errorMsg) {
        // Errors are routed by reqTag, the class name of the logic that failed: an avatar upload
        // failure closes its dialog and shows a toast, an area fetch failure is ignored, and a
        // send-code failure shows a toast and calls onFinish on the countdown when one exists.
        if (TextUtils.equals(UploadMediaIconUrlLogic.class.getName(), reqTag)) {
            LoadingDialog.dismiss();
            ToastUtils2.show(errorMsg);
        } else if (TextUtils.equals(GetAreaLogic.class.getName(), reqTag)) {

        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), reqTag)) {
            ToastUtils2.show(errorMsg);
            if(countDownTimer != null) countDownTimer.onFinish();
        }
    }

    @Override
    public void handleOpenPictureSelector(Uri uri, int requestCode) {
        // Receives a picked image as a URI from the presenter, turns it into a file and dispatches
        // on the same request codes as onActivityResult; a null URI, a null file or an unknown
        // code does nothing.
        if (uri == null) {
            return;
        }
        File file = UriUtils.INSTANCE.getFileFromUri(uri);
        if (file == null) return;
        switch (requestCode) {
            case mediaHeadRequestCode:
                uploadMediaIcon(file);
                break;
            case positiveRequestCode:
                setPositivePhoto(file.getPath());
                break;
            case reverseRequestCode:
                setReversePhoto(file.getPath());
                break;
            default:
                break;
        }
    }

    /**
     * 获取地区列表
     */
    @Override
    public void handleGetArea(AreaListBean bean) {
        // Keeps the response as areaList and stores its JSON in preferences only when no cached
        // string exists, then fills the picker lists.
        areaList = bean;
        if (TextUtils.isEmpty(SpUtils.getString(activity, "sp_area_list"))) {
            SpUtils.putString(activity, "sp_area_list", new Gson().toJson(bean));
        }
        buildAreaData();
    }

    @Override
    public void onTextChanged(CharSequence s, View view) {
        // The watched fields are told apart by view identity, not by id.
        if (mediaNameEdit == view) {
            // The toast fires only when the length equals the limit exactly, for example on typing
            // the 50th character.
            if (s.length() == maxNameLength) {
                ToastUtils2.show(getString(R.string.mc_media_name_limit_prompt, maxNameLength));
            }
            updateSubmitButton();
        } else if (mediaSummaryEdit == view) {
            // The summary only updates its counter and takes no part in the submit check.
            mediaSummaryText.setText(s.length() + "/" + maxIntroLength);

        } else if (realNameEdit == view) {
            updateSubmitButton();
        } else if (idCardEdit == view) {
            updateSubmitButton();
        } else if (phoneCodeEdit == view) {
            updateSubmitButton();
        }
    }

    /**
     * Enables the submit button and paints it in the theme's login button color only when the
     * required fields pass; otherwise it disables the button, paints it with login_btn_unselect
     * and returns.
     */
    private void updateSubmitButton() {
        // For a detail whose createWay is not createWayDiligence, the real name and ID may come
        // either from the edits or from the detail.
        if (mediaDetail != null && mediaDetail.getCreateWay() != createWayDiligence) {
            // The SMS code must be 4 to 6 characters long: 1234 and 123456 pass, while 123 and
            // 1234567 fail; both photo paths, the avatar URL and the media name must also be
            // non-empty.
            if (TextUtils.isEmpty(mediaIconUrl)
                    || (TextUtils.isEmpty(realNameEdit.getText()) && TextUtils.isEmpty(mediaDetail.getRealName()))
                    || (TextUtils.isEmpty(idCardEdit.getText()) && TextUtils.isEmpty(mediaDetail.getIdNumber()))
                    || EditTextUtil.getText(phoneCodeEdit).length() > 6 || EditTextUtil.getText(phoneCodeEdit).length() < 4
                    || TextUtils.isEmpty(positivePath) || TextUtils.isEmpty(reversePath)
                    || TextUtils.isEmpty(EditTextUtil.getText(mediaNameEdit))) {
                submitText.setEnabled(false);
                ((GradientDrawable) submitText.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
                return;
            }
        } else {
            // Without such a detail, the real name and ID must be typed into their edits, under
            // the same code length, photo, avatar and name rules.
            if (TextUtils.isEmpty(mediaIconUrl)
                    || EditTextUtil.getText(realNameEdit).length() == 0
                    || TextUtils.isEmpty(idCardEdit.getText())
                    || EditTextUtil.getText(phoneCodeEdit).length() > 6 || EditTextUtil.getText(phoneCodeEdit).length() < 4
                    || TextUtils.isEmpty(positivePath) || TextUtils.isEmpty(reversePath)
                    || TextUtils.isEmpty(EditTextUtil.getText(mediaNameEdit))) {
                if (mediaDetail == null || mediaDetail.getCreateWay() == createWayDiligence) {
                    submitText.setEnabled(false);
                    ((GradientDrawable) submitText.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
                    return;
                }
            }
        }

        // Reached only when none of the checks above failed.
        submitText.setEnabled(true);
        ((GradientDrawable) submitText.getBackground()).setColor(ResourceUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
    }

    private void onClick(View v) {
        if (v.getId() == R.id.tv_classify_choose) {
            // The current selection goes to the group screen under the same key that its result
            // uses, and the result returns to onActivityResult with groupRequestCode.
            ARouter.getInstance().build("/mc/activity/AuthGroupActivity").withParcelableArrayList("auth_group_result", selectedGroups).navigation(activity, groupRequestCode);
        } else if (v.getId() == R.id.tv_location_choose) {
            // The picker needs area data, so the tap is ignored until areaList is set.
            if (areaList == null) {
                return;
            }
            showAreaPicker();
        } else if (v.getId() == R.id.tv_id_positive) {
            presenter.openPictureSelector(activity, positiveRequestCode);
        } else if (v.getId() == R.id.tv_id_reverse) {
            presenter.openPictureSelector(activity, reverseRequestCode);
        } else if (v.getId() == R.id.iv_reverse_delete) {
            // Deleting a photo empties its path, which disables submit and leaves the photo out of
            // the submitted files.
            reversePath = "";
            reverseDeleteImage.setVisibility(View.GONE);
            reverseImage.setVisibility(View.GONE);
            idReverseText.setVisibility(View.VISIBLE);
            updateSubmitButton();
        } else if (v.getId() == R.id.iv_positive_delete) {
            positivePath = "";
            positiveDeleteImage.setVisibility(View.GONE);
            positiveImage.setVisibility(View.GONE);
            idPositiveText.setVisibility(View.VISIBLE);
            updateSubmitButton();
        } else if (v.getId() == R.id.tv_btn) {
            submitApply();
        } else if (v.getId() == R.id.iv_media_head) {
            presenter.openPictureSelector(activity, mediaHeadRequestCode);
        } else if (v.getId() == R.id.iv_positive) {
            // Tapping a photo opens it in the photo detail screen by its current path, which may
            // be a URL or a local file.
            ARouter.getInstance().build("/news/photoDetail").withString("picString", positivePath)
                    .withInt("photo_index", 0).navigation();
        } else if (v.getId() == R.id.iv_reverse) {
            ARouter.getInstance().build("/news/photoDetail").withString("picString", reversePath)
                    .withInt("photo_index", 0).navigation();
        } else if (v.getId() == R.id.tv_obtain_phone_code) {//获取验证码
            // The code is sent to the detail's phone when it has one, otherwise to the logged-in
            // user's phone.
            MediaSendAuthCodeParams params = new MediaSendAuthCodeParams();
            String phone = "";
            if(mediaDetail != null) phone = mediaDetail.getPhone();
            if(TextUtils.isEmpty(phone)) if(userInfo != null) phone = userInfo.getPhone();
            params.setPhone(phone);
            presenter.requestSendAuthCode(params);
        }
    }

    /**
     * 发送验证码
     *
     * @param bean
     */
    @Override
    public void handleSendAuthCode(CommonResponse bean) {
        ToastUtils2.show(bean._response);
        if (countDownTimer == null) {
            // Built once with a 60000 ms span and a 1000 ms interval on obtainCodeText; later
            // sends restart the same timer.
            countDownTimer = new SmsCodeCountDownTimer(activity, obtainCodeText,
                    60000, 1000, getString(R.string.mc_obtain_phone_code), R.color.color_f54d42);
        }
        countDownTimer.start();
    }


    /**
     * Re-checks the submit state first, then draws the avatar with the circle placeholder for both
     * the fallback and the error case.
     */
    private void refreshMediaHead() {
        updateSubmitButton();
        loadImage(3, mediaHeadImage, mediaIconUrl, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
    }

    /**
     * Flattens the three-level area tree into the parallel province, city and county lists that
     * the picker needs.
     */
    private void buildAreaData() {
        List<AreaBean> areas = areaList.getAreas();
        ArrayList<String> mProvince = new ArrayList<>();
        ArrayList<ArrayList<String>> mCity = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> mCountyList = new ArrayList<>();
        for (int i = 0; i < areas.size(); i++) {
            mProvince.add(areas.get(i).getName());
            ArrayList<String> cities = new ArrayList<>();
            ArrayList<ArrayList<String>> counties = new ArrayList<>();
            //该省的城市列表（第二级）
            if (areas.get(i).getChildAreaList() == null || areas.get(i).getChildAreaList().size() == 0) {
                cities.add("");
                ArrayList<String> city_AreaList2 = new ArrayList<>();
                city_AreaList2.add("");
                counties.add(city_AreaList2);
            }

            // Each city adds its county list in the same order as its name, keeping the city and
            // county indexes aligned.
            for (int c = 0; areas.get(i).getChildAreaList() != null && c < areas.get(i).getChildAreaList().size(); c++) {
                ArrayList<String> city_AreaList2 = new ArrayList<>();
                cities.add(areas.get(i).getChildAreaList().get(c).getName());

                for (int t = 0; t < areas.get(i).getChildAreaList().get(c).getChildAreaList().size(); t++) {
                    //第三级数据 区域列表（第三级）
                    city_AreaList2.add(areas.get(i).getChildAreaList().get(c).getChildAreaList().get(t).getName());

                }
                counties.add(city_AreaList2);
            }
            mCity.add(cities);
            mCountyList.add(counties);
        }
        // The results are appended to the field lists that the picker and onAreaSelected read.
        provinceList.addAll(mProvince);
        cityList.addAll(mCity);
        countyList.addAll(mCountyList);
    }

    /**
     * Groups with ids 5 and 9 and names A and B give groupIds 5,9 and the text A、B, because the
     * final separator is cut off by the substring.
     */
    private void updateGroupsText() {
        if (!selectedGroups.isEmpty()) {
            StringBuilder groupIdBuilder = new StringBuilder();
            StringBuilder groupNameBuilder = new StringBuilder();
            for (int i = 0; i < selectedGroups.size(); i++) {
                MediaInfoGroupsBean group = selectedGroups.get(i);
                groupIdBuilder.append(group.getId()).append(",");
                groupNameBuilder.append(group.getName()).append("、");
            }
            groupIds = groupIdBuilder.substring(0, groupIdBuilder.length() - 1);
            classifyText.setText(groupNameBuilder.substring(0, groupNameBuilder.length() - 1));
        } else {
            groupIds = "";
            classifyText.setText("");
        }
    }

    /**
     * Joins province, city and county with two tab characters between each part.
     */
    private void updateLocationText() {
        locationText.setText(String.format("%s%s%s%s%s", province, "\t\t"
                , city, "\t\t", county));
    }

    private void showAreaPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, this::onAreaSelected)
                .setTitleText("")
                .setDividerColor(getResources().getColor(R.color.common_line))
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_tit_22_dd))
                .setContentTextSize(20)
                .setBgColor(ContextCompat.getColor(activity, R.color.color_bg_ff_313136))
                .setSubmitColor(getResources().getColor(R.color.color_tit_22_dd))
                .setCancelColor(getResources().getColor(R.color.color_tit_22_dd))
                .setLayoutRes(R.layout.layout_pickerview_options, McPersonalFragment::onPickerLayoutCreated)
                .build();

        // The picker receives the three parallel lists, and its selection goes to onAreaSelected.
        pvOptions.setPicker(provinceList, cityList, countyList);
        pvOptions.show();
    }

    /**
     * Sends no request itself: it builds ApplyMediaParams from the form and hands them in a Bundle
     * to the AuthPermissionListActivity route.
     */
    private void submitApply() {
        ApplyMediaParams params = new ApplyMediaParams();
        if (!TextUtils.isEmpty(mediaId)) {
            params.setMediaId(mediaId);
        }
        params.setMediaIconUrl(mediaIconUrl);
        params.setMediaName(EditTextUtil.getText(mediaNameEdit));
        params.setIntroduction(EditTextUtil.getText(mediaSummaryEdit));
        params.setGroupId(groupIds);
        params.setProvince(province);
        params.setCity(city);
        params.setCountry(county);
        params.setInputCode(EditTextUtil.getText(phoneCodeEdit));
        params.setMediaType(2);
        // A detail with a createWay other than createWayDiligence also carries the service codes
        // and may supply the real name and ID, while the phones come from the logged-in user.
        if (mediaDetail != null && mediaDetail.getCreateWay() != createWayDiligence) { //其他方式
            // The files list holds the front photo before the reverse one, each only when its path
            // is non-empty.
            List<String> files = params.getFiles();
            if (!TextUtils.isEmpty(positivePath)) {
                files.add(positivePath);
            }
            if (!TextUtils.isEmpty(reversePath)) {
                files.add(reversePath);
            }
            if (files.size() > 0) {
                params.setFiles(files);
            }

            params.setInputCode(EditTextUtil.getText(phoneCodeEdit));
            params.setServiceAuthority(serviceAuthority);
            params.setRealName(TextUtils.isEmpty(mediaDetail.getRealName()) ? EditTextUtil.getText(realNameEdit) : mediaDetail.getRealName());
            params.setIdcard(TextUtils.isEmpty(mediaDetail.getIdNumber()) ? EditTextUtil.getText(idCardEdit) : mediaDetail.getIdNumber());
            params.setMediaPhone(userInfo.getPhone());
            params.setOperatorPhone(userInfo.getPhone());
        } else {
            // In this branch the ID number is validated before leaving the screen; a failed check
            // shows a toast and stops without navigating.
            if (!NumberFormatUtils.isIdCard(idCardEdit.getText())) {
                ToastUtils2.show(getString(R.string.input_right_id_card, 18));
                return;
            }
            params.setRealName(EditTextUtil.getText(realNameEdit));
            params.setIdcard(EditTextUtil.getText(idCardEdit));
            List<String> files = params.getFiles();
            if (!TextUtils.isEmpty(positivePath)) {
                files.add(positivePath);
            }
            if (!TextUtils.isEmpty(reversePath)) {
                files.add(reversePath);
            }
            if (files.size() > 0) {
                params.setFiles(files);
            }
            // Without a detail, the user's phone is used; with one, the detail's phone is used
            // even if it is empty.
            if(mediaDetail == null) {
                params.setMediaPhone(userInfo.getPhone());
                params.setOperatorPhone(userInfo.getPhone());
            } else {
                params.setMediaPhone(mediaDetail.getPhone());
                params.setOperatorPhone(mediaDetail.getPhone());
            }
        }
        // The proposer's name falls back to the username when the real name is empty.
        params.setProposerName(TextUtils.isEmpty(userInfo.getRealname()) ? userInfo.getUsername() : userInfo.getRealname());
        params.setProposerPhone(userInfo.getPhone());
        params.setProposerId(userInfo.getId());

        Bundle extras = new Bundle();
        extras.putParcelable("ApplyMediaParams", params);
        RouteNavigator.navigateWithBundle("/mc/activity/AuthPermissionListActivity", extras);
    }

    /**
     * 上传媒体图片
     *
     * @param file：图片
     */
    public final void uploadMediaIcon(File file) {
        // The loading dialog opened here is closed by handleUploadMediaIcon on success or by
        // handleError on failure.
        LoadingDialog.show(activity, getString(R.string.mc_pic_uploading));
        UploadMissiveParams uploadMissiveParams = new UploadMissiveParams();
        uploadMissiveParams.setFile(file.getPath());
        presenter.requestUploadMediaIcon(uploadMissiveParams);
    }

    private void onAreaSelected(int options1, int options2, int options3, View v) {
        // The size checks give an empty string when the lists are empty; with data from
        // buildAreaData, choosing indexes 1, 0 and 2 yields provinceList[1], cityList[1][0] and
        // countyList[1][0][2].
        province = provinceList.size() > 0 ? provinceList.get(options1) : "";
        city = cityList.size() > 0 && cityList.get(options1).size() > 0
                ? cityList.get(options1).get(options2) : "";
        county = cityList.size() > 0
                && countyList.get(options1).size() > 0
                && countyList.get(options1).get(options2).size() > 0
                ? countyList.get(options1).get(options2).get(options3) : "";
        updateLocationText();
    }

    private static void onPickerLayoutCreated(View pickerView) {
    }

    /**
     * Looks up every view by id and sends the clicks of each clickable one to onClick, which
     * dispatches on the view id; it must run before any other method touches the view fields.
     */
    private void bindViews(View view) {
        idCardEdit = view.findViewById(R.id.et_id_card);
        realNameEdit = view.findViewById(R.id.et_real_name);
        mediaNameEdit = view.findViewById(R.id.et_media_name);
        phoneNumEdit = view.findViewById(R.id.et_phone_num);
        mediaSummaryEdit = view.findViewById(R.id.et_media_summary);
        phoneCodeEdit = view.findViewById(R.id.et_phone_code);
        classifyText = view.findViewById(R.id.tv_classify_choose);
        locationText = view.findViewById(R.id.tv_location_choose);
        mediaSummaryText = view.findViewById(R.id.tv_media_summary);
        phoneNumText = view.findViewById(R.id.tv_phone_num);
        submitText = view.findViewById(R.id.tv_btn);
        reverseDeleteImage = view.findViewById(R.id.iv_reverse_delete);
        positiveDeleteImage = view.findViewById(R.id.iv_positive_delete);
        reverseImage = view.findViewById(R.id.iv_reverse);
        positiveImage = view.findViewById(R.id.iv_positive);
        mediaHeadImage = view.findViewById(R.id.iv_media_head);
        personalLayout = view.findViewById(R.id.ll_personal);
        realNameText = view.findViewById(R.id.tv_real_name);
        idCardText = view.findViewById(R.id.tv_id_card);
        obtainCodeText = view.findViewById(R.id.tv_obtain_phone_code);
        idPositiveText = view.findViewById(R.id.tv_id_positive);
        idReverseText = view.findViewById(R.id.tv_id_reverse);
        classifyView = view.findViewById(R.id.tv_classify_choose);
        locationView = view.findViewById(R.id.tv_location_choose);
        idPositiveView = view.findViewById(R.id.tv_id_positive);
        idReverseView = view.findViewById(R.id.tv_id_reverse);
        reverseDeleteView = view.findViewById(R.id.iv_reverse_delete);
        positiveDeleteView = view.findViewById(R.id.iv_positive_delete);
        mediaHeadView = view.findViewById(R.id.iv_media_head);
        positiveView = view.findViewById(R.id.iv_positive);
        reverseView = view.findViewById(R.id.iv_reverse);
        obtainCodeView = view.findViewById(R.id.tv_obtain_phone_code);
        submitView = view.findViewById(R.id.tv_btn);
        classifyView.setOnClickListener(v -> {
            onClick(v);
        });
        locationView.setOnClickListener(v -> {
            onClick(v);
        });
        idPositiveView.setOnClickListener(v -> {
            onClick(v);
        });
        idReverseView.setOnClickListener(v -> {
            onClick(v);
        });
        reverseDeleteView.setOnClickListener(v -> {
            onClick(v);
        });
        positiveDeleteView.setOnClickListener(v -> {
            onClick(v);
        });
        mediaHeadView.setOnClickListener(v -> {
            onClick(v);
        });
        positiveView.setOnClickListener(v -> {
            onClick(v);
        });
        reverseView.setOnClickListener(v -> {
            onClick(v);
        });
        obtainCodeView.setOnClickListener(v -> {
            onClick(v);
        });
        submitView.setOnClickListener(v -> {
            onClick(v);
        });
    }

    /**
     * Shows path in imageView through ImageLoader4, using fallBack and error as the placeholder
     * drawables; eventCode is passed through unchanged.
     */
    public final void loadImage(int eventCode, ImageView imageView, String path,
                           int fallBack, int error) {
        ImageLoader4.loadWithPlaceholders(eventCode, activity, imageView, path, fallBack, error);
    }

}
