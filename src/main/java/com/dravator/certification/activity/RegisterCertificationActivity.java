/*
 * Shows the signed-in user's registration certification state for three media types and routes
 * each tap to the right form. Startup reads the owned media type from the user info, then asks the
 * presenter for audit status; the response fills three audit-record fields and restyles the three
 * buttons. A tap on a button whose record is passed or refused fetches full details, either as an
 * apply record or as media detail depending on isLocalRecord. Those results arrive in
 * handleApplyRecord or handleMediaDetail, which build a Bundle and open the form screen. In the
 * code, type 1 is company, 2 is personal and 3 is government.
 */
package com.dravator.certification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;

import cn.eltetor.AnalyticsTracker;
import cn.eltetor.ComplianceDialog;
import cn.eltetor.RouteNavigator;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.logic.subscribe.GetApplyRecordLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.GetApplyRecordParams;
import com.dravator.basic.dao.model.params.subscribe.RegisterMediaDetailParams;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordBean;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;
import com.dravator.basic.dao.model.response.subscribe.AuditRecordBean;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.model.response.subscribe.MediaFileBean;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.presenter.subscribe.RCGetAuditStatusPresenter;
import com.dravator.basic.dao.wrapper.subscribe.RCGetAuditStatusWrapper;
import com.dravator.modle_media_certification.R;

import java.util.LinkedList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * ARouter path under which other screens open this activity.
 */
@Route(path = "/mc/activity/RegisterCertificationActivity")
public class RegisterCertificationActivity extends BaseActivity<RCGetAuditStatusPresenter> implements RCGetAuditStatusWrapper.View {

    /**
     * The buttons and title from the shared title bar; they are bound in initViews and restyled by
     * the show and enable or disable helpers.
     */
    public ImageButton leftButton, rightButton;
    public TextView titleView;
    public TextView personalAuthText, companyAuthText, governmentAuthText;
    /**
     * Created lazily on the first audit-status response and reused after that.
     */
    public Badge badgeView;

    /**
     * Latest audit record per media type, or null if none has arrived. Taps read each record's
     * status and id, and handleMediaDetail forwards that status.
     */
    public AuditRecordBean personalAuditRecord, companyAuditRecord, governmentAuditRecord;
    /**
     * Set only when the audit-status response had no records and a passed record was built from
     * the owned media. When set, requestAuditDetail asks for media detail by media id instead of
     * an apply record by record id.
     */
    public boolean isLocalRecord;

    /**
     * The same views as the text and button fields above, kept as plain View for the click
     * listeners.
     */
    public View leftBtnView, rightBtnView;
    public View personalAuthView, companyAuthView, governmentAuthView;
    // 当前账号所拥有媒体号的类型，-1 表示没有
    public int mediaType = -1;
    /**
     * Media type of the most recent tap (1, 2 or 3). Async handlers compare against it, so a
     * result for a type the user did not last pick opens nothing.
     */
    public int authType;

    // 10404：账号禁用
    public final int disabledCode = 10404;

    /**
     * Bundle keys read by the form screens this activity opens, so they must match on both sides.
     */
    private static final String AUTHENTICATE_TYPE = "authenticate_type";
    private static final String AUTHENTICATE_STATUS = "authenticate_status";
    private static final String AUTHENTICATE_RESPONSE = "authenticate_response";
    private static final String TITLE = "title";

    /**
     * Must run before any field above is used. initView2 calls it first for that reason.
     */
    private void initViews(View view) {
        leftButton = view.findViewById(R.id.left_btn);
        titleView = view.findViewById(R.id.title_tv);
        rightButton = view.findViewById(R.id.right_btn);
        personalAuthText = view.findViewById(R.id.tv_personal_auth);
        companyAuthText = view.findViewById(R.id.tv_company_auth);
        governmentAuthText = view.findViewById(R.id.tv_government_auth);

        leftBtnView = view.findViewById(R.id.left_btn);
        rightBtnView = view.findViewById(R.id.right_btn);
        personalAuthView = view.findViewById(R.id.tv_personal_auth);
        companyAuthView = view.findViewById(R.id.tv_company_auth);
        governmentAuthView = view.findViewById(R.id.tv_government_auth);

        // Each listener funnels into onClick, which branches on the view id.
        leftBtnView.setOnClickListener(v -> {
            onLeftBtnClick(v);
        });
        rightBtnView.setOnClickListener(v -> {
            onRightBtnClick(v);
        });
        personalAuthView.setOnClickListener(v -> {
            onPersonalAuthClick(v);
        });
        companyAuthView.setOnClickListener(v -> {
            onCompanyAuthClick(v);
        });
        governmentAuthView.setOnClickListener(v -> {
            onGovernmentAuthClick(v);
        });
    }

    private void onLeftBtnClick(View view) {
        onClick(view);
    }

    private void onRightBtnClick(View view) {
        onClick(view);
    }

    private void onPersonalAuthClick(View view) {
        onClick(view);
    }

    private void onCompanyAuthClick(View view) {
        onClick(view);
    }

    private void onGovernmentAuthClick(View view) {
        onClick(view);
    }

    /**
     * Title-bar taps close the screen or open the message list. An auth tap records authType
     * first, then checks the record's status. For example, a personal record with status 2 has its
     * details fetched so the form opens prefilled. A null record sends status -1, and any other
     * status sends the record's own status to a blank form.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (R.id.left_btn == id) {
            this.finish();
        } else if (R.id.right_btn == id) {
            ARouter.getInstance().build("/mc/activity/AuthInfoActivity").navigation();
        } else if (personalAuthText.getId() == id) {
            // Set before the request so the async handlers can match the response to this tap.
            authType = 2;
            if (personalAuditRecord != null && (personalAuditRecord.getAuditStatus() == 1 || personalAuditRecord.getAuditStatus() == 2)) {
                requestAuditDetail(personalAuditRecord.getId());
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt(AUTHENTICATE_TYPE, 2);
                bundle.putString(TITLE, getString(R.string.mc_personal_auth));
                bundle.putInt(AUTHENTICATE_STATUS, personalAuditRecord == null ? -1 : personalAuditRecord.getAuditStatus());

                RouteNavigator.navigateWithBundle("/mc/activity/MCertificationActivity", bundle);
            }

        } else if (companyAuthText.getId() == id) {
            authType = 1;
            if (companyAuditRecord != null && (companyAuditRecord.getAuditStatus() == 1 || companyAuditRecord.getAuditStatus() == 2)) {
                requestAuditDetail(companyAuditRecord.getId());
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt(AUTHENTICATE_TYPE, 1);
                bundle.putString(TITLE, getString(R.string.mc_company_auth));
                bundle.putInt(AUTHENTICATE_STATUS, companyAuditRecord == null ? -1 : companyAuditRecord.getAuditStatus());

                RouteNavigator.navigateWithBundle("/mc/activity/MCertificationActivity", bundle);
            }
        } else if (governmentAuthText.getId() == id) {
            authType = 3;
            if (governmentAuditRecord != null && (governmentAuditRecord.getAuditStatus() == 1 || governmentAuditRecord.getAuditStatus() == 2)) {
                requestAuditDetail(governmentAuditRecord.getId());
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt(AUTHENTICATE_TYPE, 3);
                bundle.putString(TITLE, getString(R.string.mc_government_auth));
                bundle.putInt(AUTHENTICATE_STATUS, governmentAuditRecord == null ? -1 : governmentAuditRecord.getAuditStatus());

                // Government certification uses a different form screen from the other two types.
                RouteNavigator.navigateWithBundle("/mc/activity/LetterOfResidenceActivity", bundle);
            }
        }
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_register_certification;
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public void initView2() {
        // contentView is supplied by BaseActivity. Views must be bound before the title and
        // buttons below are touched.
        initViews(contentView);

        // Fills any ARouter-injected fields on this activity.
        ARouter.getInstance().inject(this);

        leftButton.setVisibility(View.VISIBLE);

        titleView.setText(getString(R.string.mc_register_auth));

        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.drawable.icon_mc_message);

        // Must come before the status request. The no-records branch of handleGetAuditStatus
        // relies on mediaType already being set.
        loadOwnedMediaType();
        presenter.getAuditStatus(new CommonParams());
        // Shown on every entry into the screen, independent of the status request.
        ComplianceDialog.newInstance().showDialog(getSupportFragmentManager());
    }

    /**
     * All three buttons are greyed and made unclickable while any one is under review. Only the
     * type under review then gets the red outline and "in auth" text, and it stays unclickable. An
     * unknown type leaves all three simply disabled.
     */
    public final void showAuditingState(int type) {
        disableButton(personalAuthText);
        disableButton(companyAuthText);
        disableButton(governmentAuthText);
        switch (type) {
            case 1:
                companyAuthText.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_stoke_red_rect));
                companyAuthText.setTextColor(getResources().getColor(R.color.color_F54D42));
                companyAuthText.setText(getResources().getString(R.string.mc_in_auth));
                break;
            case 2:
                personalAuthText.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_stoke_red_rect));
                personalAuthText.setTextColor(getResources().getColor(R.color.color_F54D42));
                personalAuthText.setText(getResources().getString(R.string.mc_in_auth));
                break;
            case 3:
                governmentAuthText.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_stoke_red_rect));
                governmentAuthText.setTextColor(getResources().getColor(R.color.color_F54D42));
                governmentAuthText.setText(getResources().getString(R.string.mc_in_auth));
                break;
        }
    }

    /**
     * Only changes the label, so a passed button keeps its current clickability. A tap on it then
     * fetches details, because its status is 1.
     */
    public final void showAuditPassed(int type) {
        switch (type) {
            case 1:
                companyAuthText.setText(getResources().getString(R.string.mc_auth_pass));
                // When the company record was submitted from the current user's phone, the
                // personal option is greyed out. The government case below does the same.
                if (companyAuditRecord != null && !TextUtils.isEmpty(companyAuditRecord.getOperatorPhone()) && UserInfoManager.getInstance().getUserInfo().getPhone().equals(companyAuditRecord.getOperatorPhone())) {
                    disableButton(personalAuthText);
                }
                break;
            case 2:
                // The personal label depends on the account's createWay: 0 gets the standard
                // passed text, and any other value gets the alternate text.
                if (UserInfoManager.getInstance().getUserInfo().getCreateWay() == 0)
                    personalAuthText.setText(getResources().getString(R.string.mc_auth_pass));
                else
                    personalAuthText.setText(getResources().getString(R.string.mc_auth_pass_by_paipai));
                break;
            case 3:
                governmentAuthText.setText(getResources().getString(R.string.mc_auth_pass));
                if (governmentAuditRecord != null && !TextUtils.isEmpty(governmentAuditRecord.getOperatorPhone()) && UserInfoManager.getInstance().getUserInfo().getPhone().equals(governmentAuditRecord.getOperatorPhone())) {
                    disableButton(personalAuthText);
                }
                break;
        }
    }

    /**
     * Label only. A refused button stays clickable, so a tap fetches the earlier submission for
     * editing.
     */
    public final void showAuditRefused(int type) {
        switch (type) {
            case 1:
                companyAuthText.setText(getResources().getString(R.string.mc_auth_refuse));
                break;
            case 2:
                personalAuthText.setText(getResources().getString(R.string.mc_auth_refuse));
                break;
            case 3:
                governmentAuthText.setText(getResources().getString(R.string.mc_auth_refuse));
                break;
        }
    }

    /**
     * Inverse of disableButton: makes the view clickable again with the solid red background and
     * white text.
     */
    public final void enableButton(TextView authText) {
        authText.setClickable(true);
        authText.setBackground(getResources().getDrawable(R.drawable.shape_solid_red_rect));
        authText.setTextColor(getResources().getColor(R.color.white));
    }

    public final void disableButton(TextView authText) {
        authText.setClickable(false);
        authText.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_solid_grey_rect));
        authText.setTextColor(getResources().getColor(R.color.color_center_bg_c0_99));
    }

    /**
     * The result comes back through handleApplyRecord.
     */
    public final void requestApplyRecord(String applyRecordId) {
        GetApplyRecordParams params = new GetApplyRecordParams();
        params.setApplyRecordId(applyRecordId);
        presenter.getApplyRecord(params);
    }

    /**
     * Takes the type of the first entry the user owns (isOwner == 1) and leaves -1 if there is
     * none. Integer.parseInt throws on a non-numeric media type string.
     */
    public final void loadOwnedMediaType() {
        List<MediaIdListBean> mediaIdList = UserInfoManager.getInstance().getUserInfo().getMediaList();
        for (MediaIdListBean mediaIdListBean : mediaIdList) {
            if (mediaIdListBean.getIsOwner() == 1) {
                mediaType = Integer.parseInt(mediaIdListBean.getMediaType());
                break;
            }
        }
    }

    @Override
    public void handleApplyRecord(ApplyRecordListBean applyRecordListBean) {
        if (applyRecordListBean == null) {
            return;
        }
        List<ApplyRecordBean> list = applyRecordListBean.getList();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (ApplyRecordBean recordBean : list) {
            if (recordBean.getMediaType() == authType) {
                MediaDetailBean detailBean = new MediaDetailBean();
                detailBean.setMediaType(recordBean.getMediaType());
                detailBean.setCity(recordBean.getCity());
                detailBean.setCityCode(recordBean.getCityCode());
                detailBean.setProvince(recordBean.getProvince());
                detailBean.setCounty(recordBean.getCountry());
                detailBean.setCountyCode(recordBean.getCountryCode());
                detailBean.setSourceType(recordBean.getSourceType());
                detailBean.setLogo(recordBean.getMediaIconUrl());
                detailBean.setId(recordBean.getMediaId());
                detailBean.setIdNumber(recordBean.getIdcard());
                // orgName and realName are both filled from the record's real name.
                detailBean.setOrgName(recordBean.getRealName());
                detailBean.setName(recordBean.getMediaName());
                detailBean.setRealName(recordBean.getRealName());
                detailBean.setPhone(recordBean.getMediaPhone());
                detailBean.setDescription(recordBean.getIntroduction());
                detailBean.setEmail(recordBean.getOrganizationEmail());
                detailBean.setTelephone(recordBean.getOrganizationPhone());
                detailBean.setCode(recordBean.getMediaCode());
                List<MediaFileBean> fileList = recordBean.getFiles();
                // Only the first two files are used: the first supplies path and id, the second
                // only a path. Any further files are ignored.
                if (fileList != null && !fileList.isEmpty()) {
                    for (int i = 0; i < fileList.size(); i++) {
                        if (i == 0) {
                            detailBean.setIdentityFile1(fileList.get(i).getFilePath());
                            detailBean.setIdentityFileId1(fileList.get(i).getId());
                        } else if (i == 1) {
                            detailBean.setIdentityFile2(fileList.get(i).getFilePath());
                        }
                    }
                }

                // Group ids and names arrive as parallel comma-separated strings and are paired by
                // index. For example, ids "7,9" with names "A,B" give groups (7,A) and (9,B). An
                // empty id string gives an empty group list.
                String groupIds = recordBean.getGroupId();
                String groupNames = recordBean.getGroupNames();
                String[] ids = new String[]{};
                if (!TextUtils.isEmpty(groupIds)) {
                    ids = groupIds.split(",");
                }
                String[] names = new String[]{};
                if (!TextUtils.isEmpty(groupNames)) {
                    names = groupNames.split(",");
                }

                List<MediaInfoGroupsBean> groups = new LinkedList<>();
                if (ids != null && ids.length > 0) {
                    for (int i = 0; i < ids.length; i++) {
                        MediaInfoGroupsBean groupsBean = new MediaInfoGroupsBean();
                        groupsBean.setId(ids[i]);
                        groupsBean.setName(names[i]);
                        groups.add(groupsBean);
                    }
                }
                detailBean.setGroups(groups);

                // Each comma-separated code becomes one service bean. For example, "x,y" gives two
                // beans, and an empty string gives an empty list.
                String servicesAuthorities = recordBean.getServiceAuthority();
                String[] services = new String[]{};
                if (!TextUtils.isEmpty(servicesAuthorities)) {
                    services = servicesAuthorities.split(",");
                }
                List<MediaServiceBean> serviceBeans = new LinkedList<>();
                if (services != null && services.length > 0) {
                    for (int i = 0; i < services.length; i++) {
                        MediaServiceBean mediaServiceBean = new MediaServiceBean();
                        mediaServiceBean.setCode(services[i]);
                        serviceBeans.add(mediaServiceBean);
                    }
                }
                detailBean.setServiceList(serviceBeans);
                handleMediaDetail(detailBean);
                // Stops at the first match, so later records of the same type are never used.
                break;
            }
        }

    }

    @Override
    public void handleError(boolean success, String tag, int code, String message) {
        if (code == disabledCode) {
            personalAuthText.setText(getString(R.string.mc_in_disable));
            companyAuthText.setText(getString(R.string.mc_in_disable));
            governmentAuthText.setText(getString(R.string.mc_in_disable));
            disableButton(personalAuthText);
            disableButton(companyAuthText);
            disableButton(governmentAuthText);
        } else {
            GetApplyRecordLogic.class.getName().equals(tag);
        }
        // The buttons are revealed on error just as on success, so the screen always ends with all
        // three visible.
        companyAuthText.setVisibility(View.VISIBLE);
        personalAuthText.setVisibility(View.VISIBLE);
        governmentAuthText.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleGetAuditStatus(AuditStatusBean response) {
        // Only the first response creates the badge, which is anchored to the message button at
        // the top-end corner. Later responses reuse it and just update the number.
        if (badgeView == null) {
            // The badge is created once and then updated on later responses. The count is negated
            // before it is passed to setBadgeNumber.
            badgeView = new QBadgeView(this)
                    //                    badge 显示在该 View
                    .bindTarget(rightButton).setGravityOffset(4, 10, true).setBadgeTextSize(2.5f, true).setBadgeGravity(GravityCompat.END | Gravity.TOP)
                    .setBadgeNumber(-response.getHasNewAudit());


        } else {
            badgeView.setBadgeNumber(-response.getHasNewAudit());
        }

        // A disabled status on a successful response is handled the same way as the disabled error
        // code in handleError.
        if (response.status == disabledCode) {
            personalAuthText.setText(getString(R.string.mc_in_disable));
            companyAuthText.setText(getString(R.string.mc_in_disable));
            governmentAuthText.setText(getString(R.string.mc_in_disable));
            disableButton(personalAuthText);
            disableButton(companyAuthText);
            disableButton(governmentAuthText);
        } else {
            List<AuditRecordBean> list = response.getRecordList();
            if (list != null && !list.isEmpty()) {
                // Each record is stored by type and then rendered by status: 0 under review, 1
                // passed, 2 refused. When two records share a type, the later one wins both the
                // field and the final styling. Unknown types or statuses are ignored.
                for (AuditRecordBean auditRecordBean : list) {
                    switch (auditRecordBean.getMediaType()) {
                        case 1:
                            companyAuditRecord = auditRecordBean;
                            break;
                        case 2:
                            personalAuditRecord = auditRecordBean;
                            break;
                        case 3:
                            governmentAuditRecord = auditRecordBean;
                            break;
                    }
                    switch (auditRecordBean.getAuditStatus()) {
                        case 0:
                            showAuditingState(auditRecordBean.getMediaType());
                            break;
                        case 1:
                            showAuditPassed(auditRecordBean.getMediaType());
                            break;
                        case 2:
                            showAuditRefused(auditRecordBean.getMediaType());
                            break;
                    }
                }
            } else if (mediaType != -1) {
                // 没有审核记录时，按已拥有的媒体号构造一条已通过的本地记录
                AuditRecordBean localRecord = new AuditRecordBean();
                localRecord.setMediaType(mediaType);
                localRecord.setOperatorPhone(UserInfoManager.getInstance().getUserInfo().getPhone());
                localRecord.setAuditStatus(1);
                // Returns "" when nothing is owned. requestAuditDetail skips empty ids, so such a
                // tap does nothing.
                localRecord.setId(getOwnedMediaId());
                switch (mediaType) {
                    case 1:
                        companyAuditRecord = localRecord;
                        break;
                    case 2:
                        personalAuditRecord = localRecord;
                        break;
                    case 3:
                        governmentAuditRecord = localRecord;
                        break;
                }
                showAuditPassed(mediaType);
                isLocalRecord = true;
            }
        }
        companyAuthText.setVisibility(View.VISIBLE);
        personalAuthText.setVisibility(View.VISIBLE);
        governmentAuthText.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleMediaDetail(MediaDetailBean mediaDetailBean) {
        Bundle bundle = new Bundle();
        bundle.putInt(AUTHENTICATE_TYPE, mediaDetailBean.getMediaType());
        bundle.putParcelable(AUTHENTICATE_RESPONSE, mediaDetailBean);
        switch (mediaDetailBean.getMediaType()) {
            case 1:
                bundle.putString(TITLE, getString(R.string.mc_company_auth));
                bundle.putInt(AUTHENTICATE_STATUS, companyAuditRecord == null ? -1 : companyAuditRecord.getAuditStatus());
                if (authType == mediaDetailBean.getMediaType()) {
                    RouteNavigator.navigateWithBundle("/mc/activity/MCertificationActivity", bundle);
                }
                break;
            case 2:
                bundle.putString(TITLE, getString(R.string.mc_personal_auth));
                bundle.putInt(AUTHENTICATE_STATUS, personalAuditRecord == null ? -1 : personalAuditRecord.getAuditStatus());
                if (authType == mediaDetailBean.getMediaType()) {
                    RouteNavigator.navigateWithBundle("/mc/activity/MCertificationActivity", bundle);
                }
                break;
            case 3:
                bundle.putString(TITLE, getString(R.string.mc_government_auth));
                bundle.putInt(AUTHENTICATE_STATUS, governmentAuditRecord == null ? -1 : governmentAuditRecord.getAuditStatus());
                if (authType == mediaDetailBean.getMediaType()) {
                    RouteNavigator.navigateWithBundle("/mc/activity/LetterOfResidenceActivity", bundle);
                }
                break;
        }
    }

    @Override
    public void setPresenter(RCGetAuditStatusWrapper.Presenter presenter) {
        // Narrows the interface presenter to the concrete type that BaseActivity is parameterised
        // with.
        this.presenter = (RCGetAuditStatusPresenter) presenter;
    }

    /**
     * An empty or null id sends no request at all. A built local record is looked up as media
     * detail, and a server record as an apply record.
     */
    public final void requestAuditDetail(String id) {
        if (!TextUtils.isEmpty(id)) {
            if (isLocalRecord) {
                RegisterMediaDetailParams params = new RegisterMediaDetailParams();
                params.setMediaId(id);
                presenter.getMediaDetail(params);
            } else {
                requestApplyRecord(id);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (getIntent() != null) {
            int finish = getIntent().getIntExtra("finishTag", 0);
            if (finish == 1000) {
                finish();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the certification module as left. It pairs with the true call in onResume, so the
        // time spent on screen is tracked between the two calls.
        AnalyticsTracker.getInstance().applyModuleOrNot("认证申请", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().applyModuleOrNot("认证申请", true);
    }

    /**
     * 获取当前媒体号的媒资id
     */
    public final String getOwnedMediaId() {
        // Same search order as loadOwnedMediaType: the first owned entry wins, so its id matches
        // the type stored in mediaType.
        final List<MediaIdListBean> mediaIdList = UserInfoManager.getInstance().getUserInfo().getMediaList();
        if (!mediaIdList.isEmpty()) {
            for (int i = 0; i < mediaIdList.size(); i++) {
                final MediaIdListBean mediaIdListBean = mediaIdList.get(i);
                if (mediaIdListBean.getIsOwner() == 1) {
                    return mediaIdListBean.getMediaId();
                }
            }
        }
        return "";
    }

}
