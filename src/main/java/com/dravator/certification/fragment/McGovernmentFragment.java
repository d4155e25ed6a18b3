/*
 * Runs the application form for a media account of type 3 (the 政务号 type), either as a new
 * application or on top of an existing media record passed in the fragment arguments. loadData2
 * binds the widgets and fills them from the current user or from that record, then loads the
 * three-level area list from the presenter. Text watchers and presenter callbacks keep updating
 * shared fields such as mediaIconUrl, groups, province, city and county, and each change re-runs
 * updateSubmitButton. On submit, the phone can first be checked through the presenter. applyMedia
 * then validates the input, packs it into ApplyMediaParams and routes to the permission list
 * screen with it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.SmsCodeCountDownTimer;
import cn.eltetor.TextChangeWatcher;
import cn.eltetor.ImageLoader4;
import cn.eltetor.LoadingDialog;
import cn.eltetor.OptionsPickerBuilder;
import cn.eltetor.OptionsPickerView;
import cn.eltetor.ResourceUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.SpUtils;
import cn.eltetor.ToastUtils2;
import net.dravator.miniprogram.UriUtils;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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

import static cn.eltetor.NumberFormatUtils.formatText;
import static cn.eltetor.NumberFormatUtils.isCallNumber;
import static cn.eltetor.NumberFormatUtils.isEmail;
import static cn.eltetor.NumberFormatUtils.isIdCard;
import static cn.eltetor.NumberFormatUtils.isPhoneNumber;

/**
 * 功能描述：政务号详情页
 */
@Route(path = "/mc/activity/McGovernmentFragment")
public class McGovernmentFragment extends BasePresenterFragment<CollectMediaInfoPresenter> implements TextChangeWatcher.OnTextChangedListener, CollectMediaInfoWrapper.View {

    /**
     * onTextChanged compares lengths to this with equality, so the prompt appears only when a name
     * is exactly 50 characters long; this class never shortens longer input itself.
     */
    public final int nameLimit = 50;              // 媒体名称上限
    /**
     * Used only as the denominator of the summary counter, so five typed characters show "5/500".
     */
    public final int summaryLimit = 500;           // 媒体机构介绍上限
    /**
     * Passed to the picture selector when the head image is tapped, and matched in
     * onActivityResult and handleOpenPictureSelector to decide that the chosen file is uploaded as
     * the icon.
     */
    public final int iconRequestCode = 10001;       // 修改媒体Icon
    /**
     * Passed to the picture selector from the company photo button; neither result handler here
     * acts on this code.
     */
    public final int photoRequestCode = 10002;      // 修改营业执照
    /**
     * Request code for the group chooser; onActivityResult applies its result only when it comes
     * back with RESULT_OK.
     */
    public final int groupRequestCode = 10004;      // 选择分组

    /**
     * Set only by handleGetArea; while it is null, onClick ignores taps on the location field.
     */
    public AreaListBean areaList;

    // 三级联动
    public ArrayList<String> provinces = new ArrayList<>();
    /**
     * Index-aligned with provinces: cities.get(p) lists the cities of province p, and
     * counties.get(p).get(c) lists the counties of city c; parseAreas keeps all three lists the
     * same length.
     */
    public ArrayList<ArrayList<String>> cities = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> counties = new ArrayList<>();
    /**
     * Chosen groups, seeded from the existing record and replaced by the group chooser's result;
     * refreshGroups turns them into groupIds and the label text.
     */
    public ArrayList<MediaInfoGroupsBean> groups = new ArrayList<>();
    /**
     * Created lazily on the first successful code send and reused afterwards; handleError forces
     * it to finish and onDestroy cancels it.
     */
    public SmsCodeCountDownTimer codeTimer;

    /**
     * Starts as the user's head image or the record's logo, becomes the uploaded URL, and is
     * cleared when an upload fails; submit stays disabled while it is empty.
     */
    public String mediaIconUrl;        // Icon url
    /**
     * Comma-joined group ids built by refreshGroups, for example "4,9"; sent as the group id of
     * the application.
     */
    public String groupIds;
    /**
     * The picker selection or the record's values; applyMedia sends these three strings as they
     * are.
     */
    public String province;
    public String city;
    public String county;
    /**
     * Read from the "missive_id" argument; a new application (no mediaDetail) cannot be submitted
     * while it is empty.
     */
    public String missiveId;

    public UserInfoBean userInfo;      // 用户信息
    // authenticate_response参数传入的媒体详情
    public MediaDetailBean mediaDetail;
    /**
     * Starts empty so fillExistingDetail can append to it; every service code is followed by a
     * comma, so codes A and B give "A,B,".
     */
    public String serviceAuthority = "";
    /**
     * Read from the "authenticate_status" argument; the value 1 makes submit skip the phone
     * registration check.
     */
    public int authenticateStatus;

    /**
     * These refer to the same widgets as the TextView and ImageView fields and are kept only to
     * attach click listeners.
     */
    public View viewClassifyChoose;
    public View viewLocationChoose;
    public View viewCompanyPhoto;
    public View viewCompanyDelete;
    public View viewSubmit;
    public View viewObtainCode;
    public View viewMediaHead;

    public LinearLayout llCompany;
    public LinearLayout llMissive;
    public RelativeLayout rlCompanyCard;
    public LinearLayout ll1;

    public TextView tvClassifyChoose;
    public TextView tvLocationChoose;
    public TextView tvSubmit;
    public TextView tvObtainCode;
    public TextView tvMediaSummary;
    public TextView tvPrompt;
    public TextView tvRealName;
    public TextView tvPhoneNum;
    public TextView tvIdCard;
    public TextView tvCompanyName;
    public ImageView ivCompanyPhoto;
    public ImageView ivCompanyDelete;
    public ImageView ivMediaHead;

    public EditText etMediaName;
    public EditText etCompanyName;
    public EditText etIdCard;
    public EditText etLandlineNum;
    public EditText etOfficeEmail;
    public EditText etMediaSummary;
    public EditText etPhoneCode;
    public EditText etRealName;
    public EditText etPhoneNum;

    /**
     * Arguments must carry "missive_id", and optionally "authenticate_status" and
     * "authenticate_response", for loadData2 and fillExistingDetail to pick them up.
     */
    public static McGovernmentFragment getInstance(Bundle bundle) {
        McGovernmentFragment authFragment = new McGovernmentFragment();
        authFragment.setArguments(bundle);
        return authFragment;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Has to run before anything else touches a widget field; loadData2 calls it first. Every
     * click listener sends the tap to onClick, which tells the widgets apart by view id.
     */
    private void bindViews(View v) {
        etIdCard = v.findViewById(R.id.et_id_card);
        etRealName = v.findViewById(R.id.et_real_name);
        etMediaName = v.findViewById(R.id.et_media_name);
        etPhoneNum = v.findViewById(R.id.et_phone_num);
        etPhoneCode = v.findViewById(R.id.et_phone_code);
        etCompanyName = v.findViewById(R.id.et_company_name);
        etLandlineNum = v.findViewById(R.id.et_landline_num);
        etOfficeEmail = v.findViewById(R.id.et_office_email);
        etMediaSummary = v.findViewById(R.id.et_media_summary);
        tvClassifyChoose = v.findViewById(R.id.tv_classify_choose);
        tvLocationChoose = v.findViewById(R.id.tv_location_choose);
        tvMediaSummary = v.findViewById(R.id.tv_media_summary);
        tvSubmit = v.findViewById(R.id.tv_btn);
        ivCompanyPhoto = v.findViewById(R.id.iv_company_photo);
        ivCompanyDelete = v.findViewById(R.id.iv_company_delete);
        ivMediaHead = v.findViewById(R.id.iv_media_head);
        llCompany = v.findViewById(R.id.ll_company);
        ll1 = v.findViewById(R.id.ll_1);
        llMissive = v.findViewById(R.id.ll_missive);
        tvPrompt = v.findViewById(R.id.tv_prompt);
        tvObtainCode = v.findViewById(R.id.tv_obtain_phone_code);
        rlCompanyCard = v.findViewById(R.id.rl_company_card);
        tvRealName = v.findViewById(R.id.tv_real_name);
        tvPhoneNum = v.findViewById(R.id.tv_phone_num);
        tvIdCard = v.findViewById(R.id.tv_id_card);
        tvCompanyName = v.findViewById(R.id.tv_company_name);

        viewClassifyChoose = v.findViewById(R.id.tv_classify_choose);
        viewLocationChoose = v.findViewById(R.id.tv_location_choose);
        viewCompanyPhoto = v.findViewById(R.id.tv_company_photo);
        viewSubmit = v.findViewById(R.id.tv_btn);
        viewCompanyDelete = v.findViewById(R.id.iv_company_delete);
        viewObtainCode = v.findViewById(R.id.tv_obtain_phone_code);
        viewMediaHead = v.findViewById(R.id.iv_media_head);
        viewClassifyChoose.setOnClickListener(this::onClassifyClick);
        viewLocationChoose.setOnClickListener(this::onLocationClick);
        viewCompanyPhoto.setOnClickListener(this::onCompanyPhotoClick);
        viewSubmit.setOnClickListener(this::onSubmitClick);
        viewCompanyDelete.setOnClickListener(this::onCompanyDeleteClick);
        viewObtainCode.setOnClickListener(this::onObtainCodeClick);
        viewMediaHead.setOnClickListener(this::onMediaHeadClick);
    }

    /**
     * Two rule sets. With an existing record, a blank name, organisation or ID field is still
     * accepted when the record already has that value, and the phone is not checked. A new
     * application also needs missiveId, an ID card text and a valid phone number. Both cases
     * require an icon, a media name and a code of 4 to 6 characters: "123" disables the button and
     * "12345" enables it. The cast needs the button background to be a GradientDrawable.
     */
    private void updateSubmitButton() {
        if (mediaDetail != null && (TextUtils.isEmpty(mediaIconUrl)
                || (TextUtils.isEmpty(etRealName.getText()) && TextUtils.isEmpty(mediaDetail.getRealName()))
                || (TextUtils.isEmpty(etCompanyName.getText()) && TextUtils.isEmpty(mediaDetail.getOrgName()))
                || (TextUtils.isEmpty(etIdCard.getText()) && TextUtils.isEmpty(mediaDetail.getIdNumber()))
                || EditTextUtil.getText(etPhoneCode).length() > 6 || EditTextUtil.getText(etPhoneCode).length() < 4
                || TextUtils.isEmpty(etMediaName.getText()))) {
            tvSubmit.setEnabled(false);
            ((GradientDrawable) tvSubmit.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
        } else if (mediaDetail == null && (TextUtils.isEmpty(mediaIconUrl)
                || TextUtils.isEmpty(EditTextUtil.getText(etMediaName)) || TextUtils.isEmpty(EditTextUtil.getText(etCompanyName))
                || TextUtils.isEmpty(EditTextUtil.getText(etPhoneCode)) || EditTextUtil.getText(etPhoneCode).length() > 6 || EditTextUtil.getText(etPhoneCode).length() < 4
                || TextUtils.isEmpty(missiveId) || TextUtils.isEmpty(EditTextUtil.getText(etIdCard)) || !isPhoneNumber(EditTextUtil.getText(etPhoneNum)))) {
            tvSubmit.setEnabled(false);
            ((GradientDrawable) tvSubmit.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
        } else {
            // The enabled colour comes from the app theme's login button colour, not from a
            // resource.
            tvSubmit.setEnabled(true);
            ((GradientDrawable) tvSubmit.getBackground()).setColor(ResourceUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
        }
    }

    /**
     * The loading dialog stays up until handleUploadMediaIcon or the upload branch of handleError
     * dismisses it.
     */
    private void uploadMediaIcon(String iconUrl) {
        LoadingDialog.show(activity, getString(R.string.mc_pic_uploading));
        UploadMissiveParams uploadMissiveParams = new UploadMissiveParams();
        File file = new File(iconUrl);
        uploadMissiveParams.setFile(file.getPath());
        presenter.requestUploadMediaIcon(uploadMissiveParams);
    }

    /**
     * Hides the sections this form does not use and shows the company section. Landline and email
     * get no watcher, so they never change the submit state; applyMedia checks them at submit
     * time.
     */
    private void initEditWatchers() {
        ll1.setVisibility(View.GONE);
        llMissive.setVisibility(View.GONE);
        rlCompanyCard.setVisibility(View.GONE);
        tvPrompt.setVisibility(View.GONE);
        llCompany.setVisibility(View.VISIBLE);
        etMediaName.addTextChangedListener(new TextChangeWatcher(etMediaName, this));
        etCompanyName.addTextChangedListener(new TextChangeWatcher(etCompanyName, this));
        etMediaSummary.addTextChangedListener(new TextChangeWatcher(etMediaSummary, this));
        etRealName.addTextChangedListener(new TextChangeWatcher(etRealName, this));
        etPhoneCode.addTextChangedListener(new TextChangeWatcher(etPhoneCode, this));
        etIdCard.addTextChangedListener(new TextChangeWatcher(etIdCard, this));
        etPhoneNum.addTextChangedListener(new TextChangeWatcher(etPhoneNum, this));
    }

    /**
     * Each of these handlers only forwards to onClick, which holds the real dispatch.
     */
    private void onClassifyClick(View view) {
        onClick(view);
    }

    private void onLocationClick(View view) {
        onClick(view);
    }

    private void onCompanyPhotoClick(View view) {
        onClick(view);
    }

    private void onSubmitClick(View view) {
        onClick(view);
    }

    private void onCompanyDeleteClick(View view) {
        onClick(view);
    }

    private void onObtainCodeClick(View view) {
        onClick(view);
    }

    private void onMediaHeadClick(View view) {
        onClick(view);
    }

    /**
     * Picker indices map straight into the aligned lists: options 2, 0, 1 give provinces[2],
     * cities[2][0] and counties[2][0][1]. Empty lists give "" instead of a lookup.
     */
    private void onAreaSelected(int options1, int option2, int options3, View v) {
        province = provinces.size() > 0 ? provinces.get(options1) : "";
        city = cities.size() > 0 && cities.get(options1).size() > 0 ? cities.get(options1).get(option2) : "";
        county = cities.size() > 0 && counties.get(options1).size() > 0 &&
                counties.get(options1).get(option2).size() > 0 ?
                counties.get(options1).get(option2).get(options3) : "";
        refreshLocationText();
    }

    /**
     * Given to the picker as its custom-layout callback; it does nothing with the inflated view.
     */
    private static void bindPickerLayout(View v) {
    }

    /**
     * Rechecks the submit state first, because an empty icon URL disables it, then shows the image
     * with ic_circle_replace as both placeholder and error image.
     */
    private void refreshMediaHead() {
        updateSubmitButton();

        ImageLoader4.display(3, activity, ivMediaHead, mediaIconUrl, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
    }

    /**
     * Builds the three index-aligned picker lists from areaList, then appends them to the fields
     * without clearing them first. Each call therefore adds another full copy of the data.
     */
    private void parseAreas() {
        List<AreaBean> areas = areaList.getAreas();
        ArrayList<String> cities;
        ArrayList<ArrayList<String>> counties;
        ArrayList<String> province = new ArrayList<>();
        ArrayList<ArrayList<String>> cityGroups = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> countyGroups = new ArrayList<>();
        for (int i = 0; i < areas.size(); i++) {
            province.add(areas.get(i).getName());
            cities = new ArrayList<>();
            counties = new ArrayList<>();
            // A province without children gets one "" city with one "" county, so the picker can
            // still select index 0 in every column.
            if (areas.get(i).getChildAreaList() == null || areas.get(i).getChildAreaList().size() == 0) {//  如果当前区域没有子区域
                cities.add("");
                ArrayList<String> childChild = new ArrayList<>();
                childChild.add("");
                counties.add(childChild);
            } else {
                for (int j = 0; j < areas.get(i).getChildAreaList().size(); j++) {
                    ArrayList<String> city = new ArrayList<>();
                    cities.add(areas.get(i).getChildAreaList().get(j).getName());
                    // An empty county list is kept as it is, and onAreaSelected turns that case
                    // into an empty county.
                    for (int k = 0; k < areas.get(i).getChildAreaList().get(j).getChildAreaList().size(); k++) {
                        city.add(areas.get(i).getChildAreaList().get(j).getChildAreaList().get(k).getName());
                    }
                    counties.add(city);
                }
            }
            cityGroups.add(cities);
            countyGroups.add(counties);
        }
        // The fields are filled only after the whole tree has been read.
        provinces.addAll(province);
        this.cities.addAll(cityGroups);
        this.counties.addAll(countyGroups);
    }

    /**
     * The presenter reports back through handleSendAuthCode on success and handleError on failure.
     */
    private void sendAuthCode(String phone) {
        MediaSendAuthCodeParams mediaSendAuthCodeParams = new MediaSendAuthCodeParams();
        mediaSendAuthCodeParams.setPhone(phone);
        presenter.requestSendAuthCode(mediaSendAuthCodeParams);
    }

    /**
     * Starts with the proposer from userInfo, so loadData2 must have set userInfo. Each failed
     * check shows a toast and returns before navigating, so a half-filled params object is simply
     * dropped.
     */
    private void applyMedia() {
        ApplyMediaParams applyMediaParams = new ApplyMediaParams();
        applyMediaParams.setMediaIconUrl(mediaIconUrl);
        applyMediaParams.setMediaName(EditTextUtil.getText(etMediaName));
        applyMediaParams.setProposerName(TextUtils.isEmpty(userInfo.getRealname()) ? userInfo.getUsername() : userInfo.getRealname());
        applyMediaParams.setProposerPhone(userInfo.getPhone());
        applyMediaParams.setProposerId(userInfo.getId());

        // Landline and email are optional: a blank field skips its format check, and only a
        // non-blank invalid value stops submission.
        if (!TextUtils.isEmpty(EditTextUtil.getText(etLandlineNum)) && !isCallNumber("1", EditTextUtil.getText(etLandlineNum))) {
            ToastUtils2.show(getString(R.string.mc_input_right_call));
            return;
        }
        if (!TextUtils.isEmpty(EditTextUtil.getText(etOfficeEmail)) && !isEmail(EditTextUtil.getText(etOfficeEmail))) {
            ToastUtils2.show(getString(R.string.check_email_prompt));
            return;
        }
        applyMediaParams.setOrganizationPhone(EditTextUtil.getText(etLandlineNum));
        applyMediaParams.setOrganizationEmail(EditTextUtil.getText(etOfficeEmail));
        applyMediaParams.setInputCode(EditTextUtil.getText(etPhoneCode));
        applyMediaParams.setGroupId(groupIds);
        applyMediaParams.setProvince(province);
        applyMediaParams.setCity(city);
        applyMediaParams.setCountry(county);
        applyMediaParams.setIntroduction(EditTextUtil.getText(etMediaSummary));

        // A new application takes every value from the edit fields; an existing one prefers the
        // record's values and falls back to typed text only where the record is empty.
        if (mediaDetail == null) {
            if (!isIdCard(etIdCard.getText())) {
                // 18 is passed as the format argument of the ID card prompt.
                ToastUtils2.show(getString(R.string.input_right_id_card, 18));
                return;
            }
            applyMediaParams.setOrganizationName(EditTextUtil.getText(etCompanyName));
            applyMediaParams.setRealName(EditTextUtil.getText(etRealName));
            applyMediaParams.setIdcard(EditTextUtil.getText(etIdCard));
            applyMediaParams.setMediaPhone(EditTextUtil.getText(etPhoneNum));
            applyMediaParams.setMissiveId(missiveId);
        } else {
            // These fallbacks match fillExistingDetail, which hides the edit field only when the
            // record holds the value.
            applyMediaParams.setOrganizationName(TextUtils.isEmpty(mediaDetail.getOrgName()) ? EditTextUtil.getText(etCompanyName) : mediaDetail.getOrgName());
            applyMediaParams.setRealName(TextUtils.isEmpty(mediaDetail.getRealName()) ? EditTextUtil.getText(etRealName) : mediaDetail.getRealName());
            if (TextUtils.isEmpty(mediaDetail.getIdNumber())) {
                if (!isIdCard(etIdCard.getText())) {
                    ToastUtils2.show(getString(R.string.input_right_id_card, 18));
                    return;
                }
                applyMediaParams.setIdcard(EditTextUtil.getText(etIdCard));
            } else {
                applyMediaParams.setIdcard(mediaDetail.getIdNumber());
            }
            // The phone comes from the record, since the phone edit field is hidden for an
            // existing record.
            applyMediaParams.setMediaPhone(mediaDetail.getPhone());
            applyMediaParams.setMediaId(mediaDetail.getId());
            applyMediaParams.setServiceAuthority(serviceAuthority);
            applyMediaParams.setMissiveId(missiveId);
        }
        // Copied from the media phone, so it is the typed phone for a new application and the
        // record's phone otherwise.
        applyMediaParams.setOperatorPhone(applyMediaParams.getMediaPhone());
        applyMediaParams.setMediaType(3); // 3.政务号
        // Nothing is sent to the server here; the params go on to the permission list screen under
        // the "ApplyMediaParams" key.
        Bundle bundle = new Bundle();
        bundle.putParcelable("ApplyMediaParams", applyMediaParams);
        RouteNavigator.navigateWithBundle("/mc/activity/AuthPermissionListActivity", bundle);
    }

    /**
     * Joins ids with "," and names with "、" and then drops the trailing separator. Groups (4, A)
     * and (9, B) give "4,9" and "A、B"; an empty list clears both.
     */
    private void refreshGroups() {
        if (!groups.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            StringBuilder sb1 = new StringBuilder();
            for (int i = 0; i < groups.size(); i++) {
                MediaInfoGroupsBean group = groups.get(i);
                sb.append(group.getId()).append(",");
                sb1.append(group.getName()).append("、");
            }
            groupIds = sb.substring(0, sb.length() - 1);
            tvClassifyChoose.setText(sb1.substring(0, sb1.length() - 1));
        } else {
            groupIds = "";
            tvClassifyChoose.setText("");
        }
    }

    /**
     * Separates the three parts with two tabs each, for example "P\t\tC\t\tX".
     */
    private void refreshLocationText() {
        tvLocationChoose.setText(String.format("%s%s%s%s%s", province, "\t\t", city, "\t\t", county));
    }

    /**
     * Relies on parseAreas having filled the aligned lists; the chosen indices come back through
     * onAreaSelected.
     */
    private void showLocationPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, this::onAreaSelected)
                .setTitleText("")
                .setDividerColor(getResources().getColor(R.color.common_line))
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_tit_22_dd))
                // 选中项文字颜色
                .setContentTextSize(20)
                .setBgColor(ContextCompat.getColor(activity, R.color.color_bg_ff_313136))
                .setSubmitColor(getResources().getColor(R.color.color_tit_22_dd))
                .setCancelColor(getResources().getColor(R.color.color_tit_22_dd))
                .setLayoutRes(R.layout.layout_pickerview_options, McGovernmentFragment::bindPickerLayout).build();
        pvOptions.setPicker(provinces, cities, counties);
        pvOptions.show();
    }


    /**
     * Dispatches by view id, so a widget whose id is not listed here does nothing on tap.
     */
    private void onClick(View v) {
        if (v.getId() == R.id.tv_classify_choose) {
            ARouter.getInstance().build("/mc/activity/AuthGroupActivity")
                    .withParcelableArrayList("auth_group_result", groups).navigation(activity, groupRequestCode);
        } else if (v.getId() == R.id.tv_location_choose) {
            if (areaList == null) return;
            showLocationPicker();
        } else if (v.getId() == R.id.tv_company_photo) {
            presenter.openPictureSelector(activity, photoRequestCode);
        } else if (v.getId() == R.id.tv_btn) {
            // Unless the status is 1, the typed phone is first checked for registration, and
            // handleCheckRegister decides whether applyMedia runs.
            if (authenticateStatus != 1) {
                MediaCheckRegisterParams mediaCheckRegisterParams = new MediaCheckRegisterParams();
                mediaCheckRegisterParams.setPhone(EditTextUtil.getText(etPhoneNum));
                presenter.checkHasRegister(mediaCheckRegisterParams);
            } else {
                applyMedia();
            }
        } else if (R.id.tv_obtain_phone_code == v.getId()) {
            // A new application must type a valid phone number; an existing record always sends
            // the code to the record's phone.
            if (mediaDetail == null) {
                if (isPhoneNumber(EditTextUtil.getText(etPhoneNum))) {
                    sendAuthCode(EditTextUtil.getText(etPhoneNum));
                } else {
                    ToastUtils2.show(R.string.string_input_right_phone);
                }
            } else {
                sendAuthCode(mediaDetail.getPhone());
            }
        } else if (v.getId() == R.id.iv_media_head) {
            presenter.openPictureSelector(activity, iconRequestCode);
        }
    }

    @Override
    public void setPresenter(CollectMediaInfoWrapper.Presenter presenter) {
        this.presenter = (CollectMediaInfoPresenter) presenter;
    }

    /**
     * Order matters: the views must be bound before anything uses them, and userInfo must be set
     * before fillExistingDetail reads it. Watchers are added before the fields are filled, so each
     * setText there re-runs updateSubmitButton.
     */
    @Override
    public void loadData2() {
        bindViews(rootView);
        ARouter.getInstance().inject(this);
        userInfo = UserInfoManager.getInstance().getUserInfo();
        initEditWatchers();
        // Without arguments, missiveId and mediaDetail stay null and the form behaves as a new
        // application with empty fields.
        if (getArguments() != null) {
            missiveId = getArguments().getString("missive_id");
            fillExistingDetail();
        }


        // When the cache key holds text but areaList is not loaded, the cache is cleared and the
        // list is requested again; parseAreas runs here only when areaList already has areas.
        if (!TextUtils.isEmpty(SpUtils.getString(activity, "sp_area_list"))) {
            if (areaList == null || areaList.getAreas() == null || areaList.getAreas().isEmpty()) {
                SpUtils.putString(activity, "sp_area_list", null);
                presenter.getArea();
            } else {
                parseAreas();
            }
        } else {
            presenter.getArea();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mc_detail;
    }

    /**
     * Reads getArguments() without a null check, so it needs arguments to be present. With no
     * record it uses the user's head image and phone; with a record it fills every known value.
     */
    public final void fillExistingDetail() {
        authenticateStatus = getArguments().getInt("authenticate_status");
        mediaDetail = getArguments().getParcelable("authenticate_response");
        if (mediaDetail == null) {
            mediaIconUrl = userInfo.getHeadimg();
            refreshMediaHead();
            etPhoneNum.setText(userInfo.getPhone());
        } else {
            mediaIconUrl = mediaDetail.getLogo();
            refreshMediaHead();
            // Every code is followed by a comma, and the trailing comma is kept.
            if (!mediaDetail.getServiceList().isEmpty()) {
                for (int i = 0; i < mediaDetail.getServiceList().size(); i++) {
                    MediaServiceBean mediaServiceBean = mediaDetail.getServiceList().get(i);
                    serviceAuthority += mediaServiceBean.getCode() + ",";
                }
            }
            // Appends the record's groups, then rebuilds groupIds and the label text.
            groups.addAll(mediaDetail.getGroups());
            refreshGroups();

            // City and county are copied only when the province is non-empty.
            if (!TextUtils.isEmpty(mediaDetail.getProvince())) {
                province = mediaDetail.getProvince();
                city = mediaDetail.getCity();
                county = mediaDetail.getCounty();
                refreshLocationText();
            }

            if (!TextUtils.isEmpty(mediaDetail.getDescription())) {
                etMediaSummary.setText(formatText(mediaDetail.getDescription()));
            }
            if (!TextUtils.isEmpty(mediaDetail.getTelephone())) {
                etLandlineNum.setText(mediaDetail.getTelephone());
            }
            if (!TextUtils.isEmpty(mediaDetail.getEmail())) {
                etOfficeEmail.setText(mediaDetail.getEmail());
            }
            // A value the record already holds is shown read-only and its edit field is hidden.
            // updateSubmitButton and applyMedia fall back to the record when the edit text is
            // empty.
            if (!TextUtils.isEmpty(mediaDetail.getRealName())) {
                tvRealName.setText(mediaDetail.getRealName());
                tvRealName.setVisibility(View.VISIBLE);
                etRealName.setVisibility(View.GONE);
            }
            tvPhoneNum.setText(mediaDetail.getPhone());
            tvPhoneNum.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mediaDetail.getIdNumber())) {
                tvIdCard.setText(mediaDetail.getIdNumber());
                tvIdCard.setVisibility(View.VISIBLE);
                etIdCard.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mediaDetail.getOrgName())) {
                tvCompanyName.setText(mediaDetail.getOrgName());
                tvCompanyName.setVisibility(View.VISIBLE);
                etCompanyName.setVisibility(View.GONE);
            }
            etMediaName.setText(mediaDetail.getName());
            // For an existing record the phone is shown as text only, and applyMedia uses the
            // record's phone.
            etPhoneNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleCheckRegister(CheckRegisterResponse response) {
        if (TextUtils.equals(response.getPhoneStatus(), "3") || TextUtils.equals(response.getPhoneStatus(), "2")) {
            applyMedia();
        } else if (TextUtils.equals(response.getPhoneStatus(), "0")) {
            ToastUtils2.show(getString(R.string.mc_phone_applying));
        } else if (TextUtils.equals(response.getPhoneStatus(), "1")) {
            ToastUtils2.show(getString(R.string.mc_phone_has_registe));
        }
    }

    @Override
    public void handleError(boolean isNullData, String logicName, int code, String msg) {
        if (TextUtils.equals(UploadMediaIconUrlLogic.class.getName(), logicName)) {
            LoadingDialog.dismiss();
            ToastUtils2.show(msg);
            mediaIconUrl = "";
            refreshMediaHead();
        } else if (TextUtils.equals(MediaCheckRegisterLogic.class.getName(), logicName)) {
            ToastUtils2.show(msg);
        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), logicName)) {
            ToastUtils2.show(msg);
            if (codeTimer != null) codeTimer.onFinish();
        }
    }

    @Override
    public void handleGetArea(AreaListBean areaList) {
        this.areaList = areaList;
        if (TextUtils.isEmpty(SpUtils.getString(activity, "sp_area_list"))) {
            SpUtils.putString(activity, "sp_area_list", new Gson().toJson(areaList));
        }
        parseAreas();
    }

    @Override
    public void handleOpenPictureSelector(Uri uri, int requestId) {
        if (uri == null) return;
        File file = UriUtils.INSTANCE.getFileFromUri(uri);
        if (file == null) return;
        if (requestId == iconRequestCode) {
            uploadMediaIcon(file.getAbsolutePath());
        }
    }

    @Override
    public void handleSendAuthCode(CommonResponse response) {
        if (codeTimer == null) {
            codeTimer = new SmsCodeCountDownTimer(activity, tvObtainCode, 60 * 1000, 1000, getString(R.string.mc_obtain_phone_code), R.color.color_f54d42);
        }
        codeTimer.start();
        ToastUtils2.show(response._response);
    }

    @Override
    public void handleUploadMediaIcon(String url) {
        mediaIconUrl = url;
        refreshMediaHead();
        LoadingDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (requestCode == groupRequestCode && resultCode == Activity.RESULT_OK) {
            groups.clear();
            groups.addAll(data.getParcelableArrayListExtra("auth_group_result"));
            refreshGroups();
        } else {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result != null && !result.isEmpty() && PictureMimeType.getMimeType(result.get(0).getMimeType()) == PictureMimeType.ofImage()) {
                LocalMedia localMedia = result.get(0);
                if (iconRequestCode == requestCode) {
                    uploadMediaIcon(localMedia.getCompressPath());
                }
            }
        }

    }

    @Override
    public void onTextChanged(CharSequence text, View v) {
        if (etMediaName == v) {
            if (text.length() == nameLimit) {
                ToastUtils2.show(getString(R.string.mc_media_name_limit_prompt, nameLimit));
            }
            updateSubmitButton();
        } else if (etMediaSummary == v) {
            tvMediaSummary.setText(text.length() + "/" + summaryLimit);
        } else if (etCompanyName == v) {
            if (text.length() == nameLimit) {
                ToastUtils2.show(getString(R.string.mc_company_name_limit_prompt, nameLimit));
            }
            updateSubmitButton();
        } else if (etIdCard == v) {
            updateSubmitButton();
        } else if (etRealName == v || etPhoneNum == v || etPhoneCode == v) {
            updateSubmitButton();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (codeTimer != null) codeTimer.cancel();
    }
}
