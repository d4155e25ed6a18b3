/*
 * Final step of a media authentication application: the user picks service permissions in a hosted
 * fragment and submits the whole application. The ApplyMediaParams built earlier arrive in the
 * intent under APPLY_MEDIA_PARAMS, and their serviceAuthority seeds both the fragment and the
 * submit button's state. The fragment reports list loading and selection changes through the
 * DataObserver callbacks, which keep serviceAuthority and the button in step. Submit sends a new
 * application when the params have no media id and a change request otherwise. A success reply
 * opens a dialog whose confirm button starts RegisterCertificationActivity and closes this screen.
 */
package com.dravator.certification.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.eltetor.LoadingDialog;
import cn.eltetor.ResourceUtils;
import cn.eltetor.SuccessDialog;
import cn.eltetor.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.subscribe.ApplyMediaLogic;
import com.dravator.basic.dao.logic.subscribe.ModifyApplyMediaLogic;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.presenter.subscribe.RegisterMediaPresenter;
import com.dravator.basic.dao.wrapper.subscribe.RegisterMediaWrapper;
import com.dravator.certification.fragment.AuthPermissionListFragment;
import com.dravator.modle_media_certification.R;

/**
 *  媒体认证 提交申请之服务权限选择
 */
@Route(path = "/mc/activity/AuthPermissionListActivity")
public class AuthPermissionListActivity extends BaseActivity<RegisterMediaPresenter> implements AuthPermissionListFragment.DataObserver,RegisterMediaWrapper.View
{

    /**
     * Intent extra key under which the caller passes the ApplyMediaParams.
     */
    public static final String APPLY_MEDIA_PARAMS = "ApplyMediaParams";
    public ImageButton leftBtn;
    public TextView titleTv;
    public TextView topTv;
    public TextView submitTv;
    public View leftBtnView,submitView;
    /**
     * Holds the selected permission ids and is updated by serviceItemSelect. Submit strips the
     * last character, so a value of length 0 or 1 is never sent.
     */
    public String serviceAuthority;
    public ApplyMediaParams applyParams;
    public SuccessDialog successDialog;

    private void bindViews(View view){
        leftBtn = (ImageButton) view.findViewById(R.id.left_btn);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        topTv = (TextView) view.findViewById(R.id.tv_top);
        submitTv = (TextView) view.findViewById(R.id.tv_submit);

        leftBtnView = view.findViewById(R.id.left_btn);
        submitView = view.findViewById(R.id.tv_submit);
        leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftBtnClick(v);
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmitClick(v);
            }
        });
    }



    private void onLeftBtnClick(View v){
        onClick(v);
    }
    private void onSubmitClick(View v){
        onClick(v);
    }

    /**
     * The same handler serves both apply and change success, since both show this one dialog. It
     * passes finishTag 1000 to RegisterCertificationActivity before closing this screen.
     */
    private void onSuccessDialogConfirm(View v) {
        startActivity(new Intent(this,RegisterCertificationActivity.class)
                .putExtra("finishTag",1000));
        finish();
        successDialog.dismiss();
    }



    private void onClick(View v) {
        int i = v.getId();
        if (R.id.left_btn == i) {
            finish();
        }else if (R.id.tv_submit == i) {
            // Without params from the intent there is nothing to submit.
            if(applyParams==null)return;
            LoadingDialog.show(activity);
            // A one-character value would be empty after the strip below, so it is not sent.
            if(TextUtils.isEmpty(serviceAuthority)||serviceAuthority.length()==1)return;
            // drop the trailing separator before submitting
            applyParams.setServiceAuthority(serviceAuthority.substring(0, serviceAuthority.length() - 1));
            // An empty media id means a first-time application; a set id means the existing
            // application is modified.
            if(TextUtils.isEmpty(applyParams.getMediaId())){
                presenter.requestApplyMedia(applyParams);
            }else{
                presenter.requestChangeMedia(applyParams);
            }
        }
    }





    @Override
    public int getLayoutId2() {
        return R.layout.activity_auth_permission_list;
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public void initView2() {
        bindViews(contentView);
        ARouter.getInstance().inject(this);
        leftBtn.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.mc_permission_list_power));
        successDialog = new SuccessDialog(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSuccessDialogConfirm(v);
            }
        });
        if(getIntent()!=null){
            applyParams = getIntent().getParcelableExtra(APPLY_MEDIA_PARAMS);
            serviceAuthority = applyParams.getServiceAuthority();
        }
        // The starting button state follows the incoming permissions. The cast requires submitTv's
        // background to be a GradientDrawable so its fill colour can be changed.
        if(TextUtils.isEmpty(applyParams.getServiceAuthority())){
            submitTv.setEnabled(false);
            submitTv.setSelected(false);
            GradientDrawable drawable = (GradientDrawable) submitTv.getBackground();
            drawable.setColor(getResources().getColor(R.color.login_btn_unselect));
        }else{
            submitTv.setEnabled(true);
            submitTv.setSelected(true);
            GradientDrawable drawable = (GradientDrawable) submitTv.getBackground();
            drawable.setColor(AppThemeInstance.getInstance().getThemeColorResource());
        }
        // Passes the current selection so the fragment can show it preselected.
        Bundle bundle = new Bundle();
        bundle.putString("serviceAuthority",serviceAuthority);
        AuthPermissionListFragment fragment = (AuthPermissionListFragment) ARouter.getInstance().build("/mc/activity/AuthPermissionListFragment").with(bundle).navigation();
        // Registers this activity for the loadSuccess, loadDataError and serviceItemSelect
        // callbacks before the fragment is attached.
        fragment.setDataObserver(this);
        switchFragment(R.id.fl_container,fragment);
    }

    public final void showApplySuccessDialog(){
        successDialog.show();
    }

    public final void showChangeSuccessDialog(){
        successDialog.show();
    }

    /**
     * The prompt and the submit button appear only after the fragment's list loads; loadDataError
     * hides them again.
     */
    @Override
    public void loadSuccess() {
        topTv.setVisibility(View.VISIBLE);
        submitTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadDataError() {
        topTv.setVisibility(View.GONE);
        submitTv.setVisibility(View.GONE);
    }

    @Override
    public void serviceItemSelect(String ids) {
        serviceAuthority = ids;
        if(!TextUtils.isEmpty(serviceAuthority)){
            submitTv.setEnabled(true);
            submitTv.setSelected(true);
            GradientDrawable loginBtn = (GradientDrawable) submitTv.getBackground();
            // The enabled colour here comes from the theme's login button style, while initView2
            // uses the theme colour resource.
            loginBtn.setColor(ResourceUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
        }else{
            submitTv.setEnabled(false);
            submitTv.setSelected(false);
            GradientDrawable loginBtn = (GradientDrawable) submitTv.getBackground();
            loginBtn.setColor(getResources().getColor(R.color.login_btn_unselect));
        }
    }

    @Override
    public void setPresenter(RegisterMediaWrapper.Presenter presenter) {
        this.presenter = (RegisterMediaPresenter) presenter;
    }

    @Override
    public void handleApplyMedia(CommonResponse response) {
        // The loading dialog closes at once, and the success dialog opens 500 ms later.
        LoadingDialog.dismiss();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showApplySuccessDialog();
            }
        },500);
    }

    @Override
    public void handleChangeMedia(CommonResponse response) {
        // Shows the same success dialog as a new application, also after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showChangeSuccessDialog();
            }
        },500);

    }

    @Override
    public void handleError(boolean isReLogin, String logicName, int status, String errorBody) {
        // Only errors from the apply or modify requests are handled: the loading dialog closes and
        // the error body is shown as a toast. Errors from any other request are ignored.
        if(TextUtils.equals(ApplyMediaLogic.class.getName(),logicName)||TextUtils.equals(ModifyApplyMediaLogic.class.getName(),logicName)){
            LoadingDialog.dismiss();
            ToastUtils2.show(errorBody);
        }
    }
}
