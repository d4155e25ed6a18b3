/*
 * Collects a company media certification form (text fields, a media head image, a company photo,
 * category groups and a province/city/county region), keeps the submit button's enabled state in
 * step with it, and on submit packs everything into ApplyMediaParams and routes to the permission
 * list screen. loadData2 drives setup in order: bind views, read the current user, attach text
 * watchers, prefill from arguments, then load the region tree from a shared-preferences cache or
 * from the presenter. Presenter results come back through the handle* callbacks, and picker
 * results come back through onActivityResult or handleOpenPictureSelector. A non-null mediaDetail
 * switches the form into edit mode, where fields already known on the server are locked and their
 * stored values stand in for input. When authenticateStatus is not 1, submission first goes
 * through a phone registration check and only continues from handleCheckRegister.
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

import cn.eltetor.SmsCodeCountDownTimer;
import cn.eltetor.ImageLoader4;
import cn.eltetor.LoadingDialog;
import cn.eltetor.NumberFormatUtils;
import androidx.annotation.Nullable;
import cn.eltetor.OptionsPickerView;
import cn.eltetor.OptionsPickerBuilder;
import cn.eltetor.ResourceUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.SpUtils;
import cn.eltetor.TextChangeWatcher;
import cn.eltetor.ToastUtils2;
import net.dravator.miniprogram.UriUtils;
import cn.eltetor.UserInfoManager;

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
import com.dravator.basic.dao.logic.subscribe.MediaCheckRegisterLogic;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMediaIconUrlLogic;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaCheckRegisterParams;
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
import com.dravator.modle_media_certification.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers this fragment under an ARouter path so it can be built by route rather than by class.
 */
@Route(path = "/mc/activity/McCompanyFragment")
public class McCompanyFragment extends BasePresenterFragment<CollectMediaInfoPresenter> implements TextChangeWatcher.OnTextChangedListener,
        CollectMediaInfoWrapper.View {

    public ImageView mediaHeadImage;
    public TextView realNameText;
    public TextView idCardText;
    public TextView companyNameText;
    public TextView creditCodeText;
    public View classifyChooseView;
    public View locationChooseView;
    public View companyPhotoTapView;
    public ImageView companyDeleteImage;
    public View submitView;
    public View companyDeleteView;
    public ImageView companyPhotoImage;
    public View companyPhotoImageTapView;
    public TextView classifyText;
    public TextView locationText;
    public TextView submitButtonText;
    public EditText officeEmailInput;
    public LinearLayout companyPhotoLayout;
    public EditText creditCodeInput;

    public EditText realNameInput;
    public TextView mediaSummaryCounter;
    public TextView phoneText;
    public EditText idCardInput;
    public EditText phoneCodeInput;
    public View obtainPhoneCodeView;
    public View mediaHeadView;
    public EditText mediaNameInput;
    public EditText landlineNumInput;
    public TextView obtainPhoneCodeText;
    public EditText companyNameInput;
    public EditText phoneNumInput;
    public EditText mediaSummaryInput;
    /**
     * Does not cap the input itself; onTextChanged only shows a toast when a name field reaches
     * exactly this length.
     */
    public final int maxTitleLength = 50;
    public final int maxSummaryLength = 500;
    /**
     * Request codes used both to start the pickers and to tell their results apart in
     * onActivityResult and handleOpenPictureSelector, so each must stay distinct.
     */
    public final int requestMediaHead = 10001;
    public final int requestCompanyPhoto = 10002;
    public final int requestAuthGroup = 10004;
    /**
     * Empty or null means no photo, which keeps submit disabled; in edit mode it starts as the
     * stored remote address and may be swapped for a local cached file path once Glide finishes
     * downloading.
     */
    public String companyPhotoPath;
    /**
     * Created lazily on the first successful code send, reused for later sends, and cancelled in
     * onDestroy.
     */
    public SmsCodeCountDownTimer sendCodeTimer;
    /**
     * Parallel lists built by buildAreaLists: cityList.get(p) holds the cities of province p, and
     * countyList.get(p).get(c) holds the counties of that city, matching the three-level picker's
     * indexes.
     */
    public ArrayList<String> provinceList = new ArrayList<>();
    public ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> countyList = new ArrayList<>();
    /**
     * Stays null until the cache or the network supplies it; taps on the location field are
     * ignored until then.
     */
    public AreaListBean areaList;
    public String province;
    public String city;
    public String county;
    /**
     * Remote address of the media head image; an empty value disables submit, and handleError
     * resets it to empty when an upload fails.
     */
    public String mediaIconUrl;
    public ArrayList<MediaInfoGroupsBean> selectedGroups = new ArrayList<>();
    /**
     * Read from arguments and 0 when none are given; only the value 1 lets submit skip the phone
     * registration check.
     */
    public int authenticateStatus;
    /**
     * Non-null means an existing record is being edited, which changes both the required-field
     * rules in refreshSubmitState and where submitApply takes its values from.
     */
    public MediaDetailBean mediaDetail;
    public UserInfoBean userInfo;
    /**
     * Comma-joined group ids built by refreshGroups and sent as-is in submitApply.
     */
    public String groupId;
    /**
     * Built in restoreArguments by appending each service code followed by a comma, so codes "a"
     * and "b" give "a,b,".
     */
    public String serviceAuthority = "";

    @Override
    public void setPresenter(CollectMediaInfoWrapper.Presenter presenter) {
        // The cast throws ClassCastException if a presenter of another concrete type is supplied.
        this.presenter = (CollectMediaInfoPresenter) presenter;
    }

    /**
     * Several fields point at the same view (for example classifyText and classifyChooseView are
     * both tv_classify_choose), and every clickable view shares onClick, which dispatches on the
     * view id.
     */
    private void bindViews(View contentView) {
        creditCodeInput = contentView.findViewById(R.id.et_credit_code);
        idCardInput = contentView.findViewById(R.id.et_id_card);
        realNameInput = contentView.findViewById(R.id.et_real_name);
        mediaNameInput = contentView.findViewById(R.id.et_media_name);
        phoneNumInput = contentView.findViewById(R.id.et_phone_num);
        phoneCodeInput = contentView.findViewById(R.id.et_phone_code);
        companyNameInput = contentView.findViewById(R.id.et_company_name);
        landlineNumInput = contentView.findViewById(R.id.et_landline_num);
        officeEmailInput = contentView.findViewById(R.id.et_office_email);
        mediaSummaryInput = contentView.findViewById(R.id.et_media_summary);

        classifyText = contentView.findViewById(R.id.tv_classify_choose);
        locationText = contentView.findViewById(R.id.tv_location_choose);
        mediaSummaryCounter = contentView.findViewById(R.id.tv_media_summary);

        phoneText = contentView.findViewById(R.id.tv_phone_num);
        submitButtonText = contentView.findViewById(R.id.tv_btn);


        companyPhotoImage = contentView.findViewById(R.id.iv_company_photo);
        companyDeleteImage = contentView.findViewById(R.id.iv_company_delete);
        mediaHeadImage = contentView.findViewById(R.id.iv_media_head);
        companyPhotoLayout = contentView.findViewById(R.id.ll_company);
        obtainPhoneCodeText = contentView.findViewById(R.id.tv_obtain_phone_code);
        realNameText = contentView.findViewById(R.id.tv_real_name);
        idCardText = contentView.findViewById(R.id.tv_id_card);
        companyNameText = contentView.findViewById(R.id.tv_company_name);
        creditCodeText = contentView.findViewById(R.id.tv_credit_code);

        classifyChooseView = contentView.findViewById(R.id.tv_classify_choose);

        locationChooseView = contentView.findViewById(R.id.tv_location_choose);
        companyPhotoTapView = contentView.findViewById(R.id.tv_company_photo);
        submitView = contentView.findViewById(R.id.tv_btn);
        companyDeleteView = contentView.findViewById(R.id.iv_company_delete);
        mediaHeadView = contentView.findViewById(R.id.iv_media_head);
        companyPhotoImageTapView = contentView.findViewById(R.id.iv_company_photo);
        obtainPhoneCodeView = contentView.findViewById(R.id.tv_obtain_phone_code);
        classifyChooseView.setOnClickListener(this::onClick);
        locationChooseView.setOnClickListener(this::onClick);
        companyPhotoTapView.setOnClickListener(this::onClick);
        submitView.setOnClickListener(this::onClick);
        companyDeleteView.setOnClickListener(this::onClick);
        mediaHeadView.setOnClickListener(this::onClick);
        companyPhotoImageTapView.setOnClickListener(this::onClick);
        obtainPhoneCodeView.setOnClickListener(this::onClick);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mc_detail;
    }

    /**
     * Dispatches on the clicked view's id; ids that are not matched do nothing.
     */
    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_classify_choose) {
            // Passes the current selection so the group screen can show it, and the chosen list
            // returns under the same key in onActivityResult with requestAuthGroup.
            ARouter.getInstance()
                    .build("/mc/activity/AuthGroupActivity")
                    .withParcelableArrayList("auth_group_result", selectedGroups)
                    .navigation(activity, requestAuthGroup);
        } else if (id == R.id.tv_location_choose) {
            // The region tree may still be loading from the network, so the picker is not opened
            // until it exists.
            if (areaList == null) {
                return;
            }
            showAreaPicker();
        } else if (id == R.id.tv_company_photo) {
            presenter.openPictureSelector(activity, requestCompanyPhoto);
        } else if (id == R.id.tv_btn) {
            // Any status other than 1 asks the presenter to check the typed phone first;
            // submitApply then runs from handleCheckRegister only for an accepted status.
            if (authenticateStatus != 1) {
                MediaCheckRegisterParams params = new MediaCheckRegisterParams();
                params.setPhone(EditTextUtil.getText(phoneNumInput));
                presenter.checkHasRegister(params);
            } else {
                submitApply();
            }
        } else if (id == R.id.iv_company_delete) {
            // Clearing the path makes refreshSubmitState treat the photo as missing, and that
            // method is called here so the button state follows at once.
            companyPhotoPath = "";
            companyDeleteImage.setVisibility(View.GONE);
            companyPhotoImage.setVisibility(View.GONE);
            refreshSubmitState();
        } else if (R.id.tv_obtain_phone_code == id) {
            // For a new application the typed phone must pass the phone format check first; in
            // edit mode the stored phone is used directly, because the phone input is hidden in
            // that mode.
            if (mediaDetail == null) {
                if (NumberFormatUtils.isPhoneNumber(EditTextUtil.getText(phoneNumInput))) {
                    sendAuthCode(EditTextUtil.getText(phoneNumInput));
                } else {
                    ToastUtils2.show(getString(R.string.string_input_right_phone));
                }
            } else {
                sendAuthCode(mediaDetail.getPhone());
            }
        } else if (id == R.id.iv_media_head) {
            presenter.openPictureSelector(activity, requestMediaHead);
        } else if (R.id.iv_company_photo == id) {
            // Opens the photo viewer on the current path, which can be a remote address, a
            // downloaded cache file or a picked local file.
            ARouter.getInstance()
                    .build("/news/photoDetail")
                    .withString("picString", companyPhotoPath)
                    .withInt("photo_index", 0)
                    .navigation();
        }
    }

    /**
     * The outcome arrives in handleSendAuthCode on success or in handleError under the send-code
     * logic's tag on failure.
     */
    public final void sendAuthCode(String phone) {
        MediaSendAuthCodeParams params = new MediaSendAuthCodeParams();
        params.setPhone(phone);
        presenter.requestSendAuthCode(params);
    }

    /**
     * Joins the selected groups and drops the trailing separator with substring; for example ids 3
     * and 7 named A and B give groupId "3,7" and the label "A、B". An empty selection clears both.
     */
    public final void refreshGroups() {
        if (!selectedGroups.isEmpty()) {
            StringBuilder id = new StringBuilder();
            StringBuilder name = new StringBuilder();
            for (int i = 0; i < selectedGroups.size(); i++) {
                MediaInfoGroupsBean item = selectedGroups.get(i);
                id.append(item.getId()).append(",");
                name.append(item.getName()).append("、");
            }
            groupId = id.substring(0, id.length() - 1);
            classifyText.setText(name.substring(0, name.length() - 1));
        } else {
            groupId = "";
            classifyText.setText("");
        }
    }

    public final void refreshAreaText() {
        // The three parts are separated by two tab characters in the label.
        locationText.setText(String.format("%s%s%s%s%s", province, "\t\t", city, "\t\t", county));
    }

    /**
     * The order matters: userInfo must be read before restoreArguments, which reads the head image
     * and phone from it for a new application, and watchers are attached before prefilling, so
     * each prefilled setText already re-runs refreshSubmitState.
     */
    @Override
    public void loadData2() {
        bindViews(rootView);
        ARouter.getInstance().inject(this);
        userInfo = UserInfoManager.getInstance().getUserInfo();
        bindTextWatchers();
        restoreArguments();
        // The cached JSON is used only when it parses to at least one area; otherwise the entry is
        // cleared and the tree is fetched.
        final String areaCache = SpUtils.getString(activity, "sp_area_list");
        if (!TextUtils.isEmpty(areaCache)) {
            areaList = new Gson().fromJson(areaCache, AreaListBean.class);
            if (areaList != null && areaList.getAreas() != null && !areaList.getAreas().isEmpty()) {
                buildAreaLists();
                return;
            }
            // Clearing the entry matters because handleGetArea writes the cache only when it is
            // empty, so the fresh response replaces the unusable one.
            SpUtils.putString(activity, "sp_area_list", null);
        }
        presenter.getArea();
    }

    /**
     * Without arguments nothing is prefilled and authenticateStatus stays 0, so submit goes
     * through the registration check.
     */
    public final void restoreArguments() {
        if (getArguments() == null) {
            return;
        }
        authenticateStatus = getArguments().getInt("authenticate_status");
        mediaDetail = getArguments().getParcelable("authenticate_response");
        MediaDetailBean item = mediaDetail;
        if (item == null) {
            // New application: the head image comes from the user's profile and the phone input is
            // prefilled with the user's phone.
            mediaIconUrl = userInfo.getHeadimg();
            refreshMediaHead();
            phoneNumInput.setText(userInfo.getPhone());
        } else {
            mediaIconUrl = item.getLogo();
            refreshMediaHead();
            // Turns the record's service list into the comma-terminated code string that
            // submitApply sends.
            if (!mediaDetail.getServiceList().isEmpty()) {
                for (int i = 0; i < mediaDetail.getServiceList().size(); i++) {
                    MediaServiceBean bean = mediaDetail.getServiceList().get(i);
                    serviceAuthority += bean.getCode() + ",";
                }
            }
            selectedGroups.addAll(item.getGroups());
            refreshGroups();
            if (!TextUtils.isEmpty(item.getProvince())) {
                province = item.getProvince();
                city = item.getCity();
                county = item.getCounty();
                refreshAreaText();
            }
            if (!TextUtils.isEmpty(item.getDescription())) {
                mediaSummaryInput.setText(NumberFormatUtils.formatText(item.getDescription()));
            }
            if (!TextUtils.isEmpty(item.getTelephone())) {
                landlineNumInput.setText(item.getTelephone());
            }
            if (!TextUtils.isEmpty(item.getEmail())) {
                officeEmailInput.setText(item.getEmail());
            }
            // The stored photo is shown at once from its remote address, and the delete icon is
            // shown so the user can replace it.
            companyPhotoPath = item.getIdentityFile1();
            if (!TextUtils.isEmpty(companyPhotoPath)) {
                ImageLoader4.load(0, activity, companyPhotoImage, companyPhotoPath);
                companyPhotoImage.setVisibility(View.VISIBLE);
                companyDeleteImage.setVisibility(View.VISIBLE);
                // downloadOnly fetches the file into Glide's cache; on success the path is swapped
                // to the local file, and on failure it keeps the remote address. Returning false
                // from both callbacks lets Glide carry on with its normal handling.
                Glide.with(context).downloadOnly().load(companyPhotoPath).listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        companyPhotoPath = resource.getPath();
                        return false;
                    }
                }).preload();
            }
            // Each value the record already holds is shown as read-only text with its input
            // hidden; refreshSubmitState and submitApply then accept the stored value in place of
            // that input.
            if (!TextUtils.isEmpty(item.getPhone())) {
                phoneText.setText(item.getPhone());
                phoneText.setVisibility(View.VISIBLE);
                phoneNumInput.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getIdNumber())) {
                idCardText.setText(item.getIdNumber());
                idCardText.setVisibility(View.VISIBLE);
                idCardInput.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getOrgName())) {
                companyNameText.setText(item.getOrgName());
                companyNameText.setVisibility(View.VISIBLE);
                companyNameInput.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getRealName())) {
                realNameText.setText(item.getRealName());
                realNameText.setVisibility(View.VISIBLE);
                realNameInput.setVisibility(View.GONE);
            }
            mediaNameInput.setText(item.getName());
            // The phone input is hidden in edit mode even when the record has no phone, because
            // codes are sent to the stored phone.
            phoneNumInput.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getCode())) {
                creditCodeText.setText(item.getCode());
                creditCodeText.setVisibility(View.VISIBLE);
                creditCodeInput.setVisibility(View.GONE);
            }
        }


    }

    /**
     * The picker reports the selected indexes o1, o2 and o3, which read into the parallel lists;
     * an empty level yields "" instead of an index error.
     */
    public final void showAreaPicker() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(activity, (o1, o2, o3, v) -> {

            // For a province with no cities, buildAreaLists stored a single "" city with a single
            // "" county, so o2 = 0 and o3 = 0 resolve to empty strings.
            province = (provinceList.size() > 0) ? provinceList.get(o1) : "";

            city = (cityList.size() > 0 && cityList.get(o1).size() > 0) ? cityList.get(o1)
                    .get(o2) : "";

            county = (cityList.size() > 0 &&
                    countyList.get(o1).size() > 0 &&
                    countyList.get(o1).get(o2).size() > 0)
                    ? countyList.get(o1).get(o2).get(o3)
                    : "";

            refreshAreaText();

        })
                .setTitleText("")
                // 单位的下面横线
                .setDividerColor(getResources().getColor(R.color.common_line))
                // 选中的文字颜色
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_tit_22_dd))
                .setContentTextSize(20)
                // 背景颜色
                .setBgColor(ContextCompat.getColor(activity, R.color.color_bg_ff_313136))
                .setSubmitColor(getResources().getColor(R.color.color_tit_22_dd)) //确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_tit_22_dd)) //取消按钮文字颜色
                .setLayoutRes(R.layout.layout_pickerview_options, v -> onPickerLayoutInit(v))
                .build();
        //设置三级联动数据
        pickerView.setPicker(provinceList, cityList, countyList);
        pickerView.show();

    }

    public static void onPickerLayoutInit(View v) {
        // The custom options layout needs no extra setup.
    }

    /**
     * Shows a loading dialog that is dismissed either in handleUploadMediaIcon or in handleError
     * under the upload logic's tag.
     */
    public final void uploadMediaIcon(String path) {
        LoadingDialog.show(activity, getString(R.string.mc_pic_uploading));
        UploadMissiveParams params = new UploadMissiveParams();
        params.setFile(path);
        presenter.requestUploadMediaIcon(params);
    }

    /**
     * Unlike the head image, the company photo is not uploaded here; the path is kept and sent in
     * the files list by submitApply.
     */
    public final void showCompanyPhoto(String path) {
        companyPhotoPath = path;
        ImageLoader4.loadWithPlaceholder(0, activity, companyPhotoImage, companyPhotoPath, R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        companyDeleteImage.setVisibility(View.VISIBLE);
        companyPhotoImage.setVisibility(View.VISIBLE);
        refreshSubmitState();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onTextChanged(CharSequence s, View view) {
        if (mediaNameInput == view) {
            // Fires each time the length lands exactly on 50, such as when typing the fiftieth
            // character, not when it passes it.
            if (s.length() == maxTitleLength) {
                ToastUtils2.show(getString(R.string.mc_media_name_limit_prompt, maxTitleLength));
            }
            refreshSubmitState();
        } else if (mediaSummaryInput == view) {
            mediaSummaryCounter.setText(s.length() + "/500");
        } else if (companyNameInput == view) {
            if (s.length() == maxTitleLength) {
                ToastUtils2.show(getString(R.string.mc_company_name_limit_prompt, maxTitleLength));
            }
            refreshSubmitState();
        } else if (creditCodeInput == view || realNameInput == view || phoneNumInput == view ||
                idCardInput == view || phoneCodeInput == view) {
            refreshSubmitState();
        }
    }

    /**
     * Also makes the company photo area visible. The landline and email inputs get no watcher
     * because they are optional and checked only in submitApply.
     */
    public final void bindTextWatchers() {
        companyPhotoLayout.setVisibility(View.VISIBLE);
        mediaNameInput.addTextChangedListener(new TextChangeWatcher(mediaNameInput, this));
        companyNameInput.addTextChangedListener(new TextChangeWatcher(companyNameInput, this));
        creditCodeInput.addTextChangedListener(new TextChangeWatcher(creditCodeInput, this));
        mediaSummaryInput.addTextChangedListener(new TextChangeWatcher(mediaSummaryInput, this));
        realNameInput.addTextChangedListener(new TextChangeWatcher(realNameInput, this));
        phoneNumInput.addTextChangedListener(new TextChangeWatcher(phoneNumInput, this));
        idCardInput.addTextChangedListener(new TextChangeWatcher(idCardInput, this));
        phoneCodeInput.addTextChangedListener(new TextChangeWatcher(phoneCodeInput, this));
    }

    /**
     * Two rule sets decide the button state. In edit mode each locked field passes if either its
     * input or the stored value is non-empty (&& binds tighter than ||), and the code must be 4 to
     * 6 characters, so "12345" passes and "123" fails. For a new application each listed input
     * must be non-empty and the phone must pass the format check.
     */
    public final void refreshSubmitState() {
        if (mediaDetail != null) {
            if (TextUtils.isEmpty(mediaIconUrl) ||
                    TextUtils.isEmpty(realNameInput.getText()) && TextUtils.isEmpty(mediaDetail.getRealName()) ||
                    TextUtils.isEmpty(companyNameInput.getText()) && TextUtils.isEmpty(mediaDetail.getOrgName()) ||
                    TextUtils.isEmpty(idCardInput.getText()) && TextUtils.isEmpty(mediaDetail.getIdNumber()) ||
                    TextUtils.isEmpty(creditCodeInput.getText()) && TextUtils.isEmpty(mediaDetail.getCode()) ||
                    EditTextUtil.getText(phoneCodeInput).length() > 6 ||
                    EditTextUtil.getText(phoneCodeInput).length() < 4 ||
                    TextUtils.isEmpty(companyPhotoPath) ||
                    TextUtils.isEmpty(mediaNameInput.getText())) {
                // The cast requires the button background to be a GradientDrawable; any other
                // drawable throws ClassCastException.
                submitButtonText.setEnabled(false);
                ((GradientDrawable) submitButtonText.getBackground()).setColor(
                        getResources().getColor(R.color.login_btn_unselect));
                return;
            }
        } else if (TextUtils.isEmpty(mediaIconUrl) ||
                TextUtils.isEmpty(mediaNameInput.getText()) ||
                TextUtils.isEmpty(companyNameInput.getText()) ||
                TextUtils.isEmpty(creditCodeInput.getText()) ||
                TextUtils.isEmpty(phoneCodeInput.getText()) ||
                TextUtils.isEmpty(companyPhotoPath) ||
                TextUtils.isEmpty(idCardInput.getText()) ||
                !NumberFormatUtils.isPhoneNumber(EditTextUtil.getText(phoneNumInput))) {
            submitButtonText.setEnabled(false);
            ((GradientDrawable) submitButtonText.getBackground()).setColor(
                    getResources().getColor(R.color.login_btn_unselect));
            return;
        }
        // The enabled color comes from the app theme's login button color rather than a fixed
        // resource.
        submitButtonText.setEnabled(true);
        ((GradientDrawable) submitButtonText.getBackground()).setColor(
                ResourceUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
    }

    @Override
    public void handleOpenPictureSelector(Uri uri, int requestCode) {
        if (uri == null) {
            return;
        }
        File file = UriUtils.INSTANCE.getFileFromUri(uri);
        if (file == null) {
            return;
        }
        String path = file.getPath();
        if (requestCode == requestCompanyPhoto) {
            showCompanyPhoto(path);
        } else if (requestCode == requestMediaHead) {
            uploadMediaIcon(path);
        }
    }

    @Override
    public void handleUploadMediaIcon(String response) {
        mediaIconUrl = response;
        refreshMediaHead();
        LoadingDialog.dismiss();
    }

    /**
     * Re-evaluates the submit button first, then loads the image, falling back to the circle
     * placeholder when the address is empty.
     */
    public final void refreshMediaHead() {
        refreshSubmitState();
        ImageLoader4.loadWithPlaceholder(3, activity, mediaHeadImage, mediaIconUrl, R.drawable.ic_circle_replace,
                R.drawable.ic_circle_replace);
    }

    @Override
    public void handleSendAuthCode(CommonResponse response) {
        // A 60 second countdown that ticks each second, bound to the code button's text; later
        // sends restart the same timer.
        if (sendCodeTimer == null) {
            sendCodeTimer = new SmsCodeCountDownTimer(activity, obtainPhoneCodeText, 60 * 1000, 1000,
                    getString(R.string.mc_obtain_phone_code), R.color.color_f54d42);
        }
        sendCodeTimer.start();
        // Shows the server's message text rather than a fixed string.
        ToastUtils2.show(response._response);
    }

    @Override
    public void handleGetArea(AreaListBean response) {
        this.areaList = response;
        final String areaCache = SpUtils.getString(activity, "sp_area_list");
        if (TextUtils.isEmpty(areaCache)) {
            String area = new Gson().toJson(response);
            SpUtils.putString(activity, "sp_area_list", area);
        }
        buildAreaLists();
    }

    /**
     * Flattens the area tree into the three parallel lists. For example, province P with city C1
     * (counties X, Y) and city C2 (no counties) gives provinces [P], cities [[C1, C2]] and
     * counties [[[X, Y], []]]. A province without cities gets a single "" city holding a single ""
     * county, so every province index still has a city level and a county level.
     */
    public final void buildAreaLists() {
        List<AreaBean> provinceBeans = areaList.getAreas();
        ArrayList<String> provinces = new ArrayList<>();
        ArrayList<ArrayList<String>> cities = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> counties = new ArrayList<>();
        for (int i = 0; i < provinceBeans.size(); i++) {
            //添加省份
            provinces.add(provinceBeans.get(i).getName());
            //添加地级市
            ArrayList<String> city = new ArrayList<>();
            //该省份的所有地级市的县区
            ArrayList<ArrayList<String>> cityAreas = new ArrayList<>();
            if (areaList.getAreas().get(i).getChildAreaList() == null
                    || areaList.getAreas().get(i).getChildAreaList().size() == 0) {
                //添加一个空数据进去
                city.add("");
                // 该省份对应地级市的县区
                ArrayList<String> counties1 = new ArrayList<>();
                //添加一个空数据进去
                counties1.add("");
                cityAreas.add(counties1);
            }
            for (int c = 0; areaList.getAreas().get(i).getChildAreaList() != null && c < areaList.getAreas()
                    .get(i)
                    .getChildAreaList()
                    .size(); c++) {
                //市不为空
                //该地级市的所有县区
                ArrayList<String> city_AreaList = new ArrayList<>();
                //添加城市
                city.add(areaList.getAreas()
                        .get(i)
                        .getChildAreaList()
                        .get(c)
                        .getName());

                for (int a = 0; a < areaList.getAreas()
                        .get(i)
                        .getChildAreaList()
                        .get(c)
                        .getChildAreaList()
                        .size(); a++) {
                    String AreaName = areaList.getAreas()
                            .get(i)
                            .getChildAreaList()
                            .get(c)
                            .getChildAreaList()
                            .get(a)
                            .getName();
                    // 添加该省份的地级市对应的县区
                    city_AreaList.add(AreaName);

                }
                //将该地级市的县区数据push进去
                cityAreas.add(city_AreaList);
            }
            cities.add(city);
            counties.add(cityAreas);
        }
        // The results are appended to the field lists, which the picker receives by reference.
        provinceList.addAll(provinces);
        cityList.addAll(cities);
        countyList.addAll(counties);
    }

    /**
     * Builds the application and stops with a toast at the first failed check: the ID card when it
     * comes from input, then the landline and email when filled in. On success it hands the params
     * to the permission list screen instead of sending them here.
     */
    public final void submitApply() {
        ApplyMediaParams params = new ApplyMediaParams();
        if (mediaDetail != null) {
            params.setMediaId(mediaDetail.getId());
            params.setServiceAuthority(serviceAuthority);
            params.setMediaPhone(mediaDetail.getPhone());
            // In edit mode the ID card is format-checked only when the record has none and the
            // typed value is used; a stored value is sent unchecked.
            if (TextUtils.isEmpty(mediaDetail.getIdNumber())) {
                if (!NumberFormatUtils.isIdCard(idCardInput.getText())) {
                    ToastUtils2.show(
                            getString(R.string.input_right_id_card, 18));
                    return;
                }
                params.setIdcard(EditTextUtil.getText(idCardInput));
            } else {
                params.setIdcard(mediaDetail.getIdNumber());
            }
            // Each locked field prefers the stored value and falls back to the input only when the
            // record's value is empty, mirroring the edit-mode rules in refreshSubmitState.
            params.setOrganizationName(TextUtils.isEmpty(mediaDetail.getOrgName())
                    ? EditTextUtil.getText(companyNameInput)
                    : mediaDetail.getOrgName());
            params.setRealName(TextUtils.isEmpty(mediaDetail.getRealName())
                    ? EditTextUtil.getText(realNameInput)
                    : mediaDetail.getRealName());


            params.setMediaCode(TextUtils.isEmpty(mediaDetail.getCode())
                    ? EditTextUtil.getText(creditCodeInput)
                    : mediaDetail.getCode());
            List<String> files = new ArrayList<>();
            files.add(companyPhotoPath);
            params.setFiles(files);
        } else {
            //身份证是必填，并验证其准确性
            if (!NumberFormatUtils.isIdCard(idCardInput.getText())) {
                ToastUtils2.show(
                        getString(R.string.input_right_id_card, 18));
                return;
            }
            List<String> files = new ArrayList<>();
            files.add(companyPhotoPath);
            params.setFiles(files);
            params.setOrganizationName(EditTextUtil.getText(companyNameInput));
            params.setMediaCode(EditTextUtil.getText(creditCodeInput));
            params.setRealName(EditTextUtil.getText(realNameInput));
            params.setIdcard(EditTextUtil.getText(idCardInput));
            params.setMediaPhone(EditTextUtil.getText(phoneNumInput));
        }
        // Operator phone and organization code copy values already set in either branch, so both
        // branches must set the media phone and the media code before this point.
        params.setOperatorPhone(params.getMediaPhone());
        params.setOrganizationCode(params.getMediaCode());
        params.setMediaIconUrl(mediaIconUrl);
        params.setMediaName(EditTextUtil.getText(mediaNameInput));
        params.setInputCode(EditTextUtil.getText(phoneCodeInput));
        // Uses the user's real name and falls back to the username when the real name is empty.
        params.setProposerName(TextUtils.isEmpty(userInfo.getRealname())
                ? userInfo.getUsername()
                : userInfo.getRealname());
        params.setProposerPhone(userInfo.getPhone());
        params.setProposerId(userInfo.getId());
        // Optional fields: an empty landline or email is allowed, but a non-empty one must pass
        // its format check, or submission stops before navigating.
        if (!TextUtils.isEmpty(EditTextUtil.getText(landlineNumInput)) &&
                !NumberFormatUtils.isCallNumber("1", EditTextUtil.getText(landlineNumInput))) {
            ToastUtils2.show(getString(R.string.mc_input_right_call));
            return;
        }
        if (!TextUtils.isEmpty(EditTextUtil.getText(officeEmailInput)) &&
                !NumberFormatUtils.isEmail(EditTextUtil.getText(officeEmailInput))) {
            ToastUtils2.show(getString(R.string.check_email_prompt));
            return;
        }
        params.setOrganizationPhone(EditTextUtil.getText(landlineNumInput));
        params.setOrganizationEmail(EditTextUtil.getText(officeEmailInput));
        params.setIntroduction(EditTextUtil.getText(mediaSummaryInput));
        params.setGroupId(groupId);
        params.setProvince(province);
        params.setCity(city);
        params.setCountry(county);
        params.setMediaType(1);
        Bundle bundle = new Bundle();
        // The target screen reads the params from the bundle under this key.
        bundle.putParcelable("ApplyMediaParams", params);
        RouteNavigator.navigateWithBundle("/mc/activity/AuthPermissionListActivity", bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == requestAuthGroup && resultCode == Activity.RESULT_OK) {
            selectedGroups.clear();
            selectedGroups.addAll(data.getParcelableArrayListExtra("auth_group_result"));
            refreshGroups();
        } else {
            List<LocalMedia> images;
            images = PictureSelector.obtainMultipleResult(data);
            // Only the first picked item is used, and only if its MIME type maps to an image; its
            // compressed path is what is shown or uploaded.
            if (images == null || images.isEmpty() ||
                    PictureMimeType.getMimeType(images.get(0).getMimeType()) != PictureMimeType.ofImage()) {
                return;
            }
            LocalMedia localMedia = images.get(0);
            if (requestCompanyPhoto == requestCode) {
                showCompanyPhoto(localMedia.getCompressPath());
            } else if (requestMediaHead == requestCode) {
                uploadMediaIcon(localMedia.getCompressPath());
            }
        }
    }

    /**
     * Cancelling stops the countdown from updating the code button after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
        }
    }

    @Override
    public void handleError(boolean isLocal, String tag, int code, String message) {
        // A failed head upload dismisses the loading dialog and clears the icon address, and
        // refreshMediaHead then disables submit and shows the placeholder.
        if (TextUtils.equals(UploadMediaIconUrlLogic.class.getName(), tag)) {
            LoadingDialog.dismiss();
            ToastUtils2.show(message);
            mediaIconUrl = "";
            refreshMediaHead();
        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), tag) ||
                TextUtils.equals(MediaCheckRegisterLogic.class.getName(), tag)) {
            ToastUtils2.show(message);
        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), tag)) {
            ToastUtils2.show(message);
            if (sendCodeTimer != null) {
                sendCodeTimer.onFinish();
            }
        }
    }

    @Override
    public void handleCheckRegister(CheckRegisterResponse response) {
        if (TextUtils.equals(response.getPhoneStatus(), "3") ||
                TextUtils.equals(response.getPhoneStatus(), "2")) {
            submitApply();
        } else if (TextUtils.equals(response.getPhoneStatus(), "0")) {
            ToastUtils2.show(getString(R.string.mc_phone_applying));
        } else if (TextUtils.equals(response.getPhoneStatus(), "1")) {
            ToastUtils2.show(getString(R.string.mc_phone_has_registe));
        }
    }
}
