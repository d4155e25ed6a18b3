/*
 * Shows one media authentication record, passed in as the "AuthInfoResponse" extra, and marks it
 * as read on the server. initView2 fills the icon, name, time, type and audit reason from that
 * record, then sends its id to the presenter. handleReadAudit stores the reply. The copy button
 * puts the reply's domain on the clipboard, and for status "1" the domain also replaces the reason
 * text. Whenever a record was loaded, finish reports its id back under "read_TAG".
 */
package com.dravator.certification.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.ImageLoader4;
import cn.eltetor.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.logic.subscribe.ReadAuditLogic;
import com.dravator.basic.dao.model.params.subscribe.ReadAuditParams;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.model.response.subscribe.ReadAuditResponse;
import com.dravator.basic.dao.presenter.subscribe.ReadAuditPresenter;
import com.dravator.basic.dao.wrapper.subscribe.ReadAuditWrapper;
import com.dravator.modle_media_certification.R;

/**
 * 媒体认证 认证信息详情
 */
@Route(path = "/mc/activity/AuthInfoDetailActivity")
public class AuthInfoDetailActivity extends BaseActivity<ReadAuditPresenter>implements ReadAuditWrapper.View {


    public ImageButton leftBtn;
    public TextView titleTv;
    public TextView mediaNameTv;
    public TextView mediaTimeTv;
    public TextView authResultTv;
    public TextView copyTv;
    public ImageView mediaHeadView;
    public TextView classifyTv;
    public View leftBtnView,copyView;
    /**
     * Set from the launching intent. If the extra is missing it stays null, and then nothing is
     * displayed or requested.
     */
    public AuthInfoResponse authInfoResponse;
    /**
     * Null until handleReadAudit runs, so the copy button does nothing before the reply arrives.
     */
    public ReadAuditResponse readAuditResponse;


    private void bindViews(View view){
        leftBtn = (ImageButton) view.findViewById(R.id.left_btn);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        mediaNameTv = (TextView) view.findViewById(R.id.tv_media_name);
        mediaTimeTv = (TextView) view.findViewById(R.id.tv_media_time);
        authResultTv = (TextView) view.findViewById(R.id.tv_auth_result);
        copyTv = (TextView) view.findViewById(R.id.tv_copy);
        mediaHeadView = (ImageView) view.findViewById(R.id.iv_media_head);
        classifyTv = (TextView) view.findViewById(R.id.tv_certification_classify);

        leftBtnView = view.findViewById(R.id.left_btn);
        copyView = view.findViewById(R.id.tv_copy);

        leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftBtnClick(v);
            }
        });
        copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCopyClick(v);
            }
        });
    }



    private void onLeftBtnClick(View v){
        onClick(v);
    }
    private void onCopyClick(View v){
        onClick(v);
    }



    private void onClick(View v) {
        int i = v.getId();
        if (R.id.left_btn == i) {
            finish();
        }else if(R.id.tv_copy == i){
            // Copying is ignored until the read-audit reply has supplied the domain.
            if(readAuditResponse==null)return;
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("text", readAuditResponse.getDomain()));
            ToastUtils2.show(getString(R.string.mc_copy_success));
        }
    }


    @Override
    public int getLayoutId2() {
        return R.layout.activity_auth_info_detail;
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
        titleTv.setText(getString(R.string.mc_info));

        // With no intent or no record, the screen keeps just the title and back button, and no
        // read request is sent.
        if(getIntent()==null)return;
        authInfoResponse = getIntent().getParcelableExtra("AuthInfoResponse");
        if(authInfoResponse==null)return;

        ImageLoader4.loadImage(3,activity,mediaHeadView,authInfoResponse.getMediaIconUrl(),R.drawable.ic_circle_replace,R.drawable.ic_circle_replace);
        mediaNameTv.setText(authInfoResponse.getMediaName());
        mediaTimeTv.setText(authInfoResponse.getModifyTime());
        // The audit status is a string code: "1" shows the copy button, "0" and "2" hide it, and
        // any other value leaves the layout's visibility unchanged.
        switch (authInfoResponse.getAuditStatus()){
            case "0":
            case "2":
                copyTv.setVisibility(View.GONE);
                break;
            case "1":
                copyTv.setVisibility(View.VISIBLE);
                break;
        }
        String mediaTypeStr;
        // Media types 1 and 3 map to the company and government labels; any other value, such as 0
        // or 2, shows the personal label.
        switch (authInfoResponse.getMediaType()){
            case 1:
                mediaTypeStr = getString(R.string.mc_company_auth);
                break;
            case 3:
                mediaTypeStr = getString(R.string.mc_government_auth);
                break;
            default:
                mediaTypeStr = getString(R.string.mc_personal_auth);

        }
        classifyTv.setText(mediaTypeStr);
        authResultTv.setText(authInfoResponse.getAuditReason());
        ReadAuditParams readAuditParams = new ReadAuditParams();
        readAuditParams.setId(authInfoResponse.getId());
        // Reports this record as read; the reply comes back in handleReadAudit.
        presenter.requestReadAudit(readAuditParams);
    }

    /**
     * Every call to finish, including the back button's, returns read_TAG with the record id under
     * the fixed result code 1000 rather than RESULT_OK.
     */
    @Override
    public void finish() {
        if(authInfoResponse!=null) {
            Intent intent = new Intent();
            intent.putExtra("read_TAG",authInfoResponse.getId());
            setResult(1000,intent);
        }
        super.finish();
    }

    @Override
    public void setPresenter(ReadAuditWrapper.Presenter presenter) {
        this.presenter = (ReadAuditPresenter) presenter;
    }

    @Override
    public void handleError(boolean isReLogin, String logicName, int status, String errorBody) {
        if(TextUtils.equals(ReadAuditLogic.class.getName(),logicName)){

        }
    }

    @Override
    public void handleReadAudit(ReadAuditResponse response) {
        readAuditResponse = response;
        String domain = response.getDomain();
        // Only status "1" swaps the reason text for the success message formatted with the domain.
        // authInfoResponse is non-null here because the request is only sent after that check.
        if(TextUtils.equals(authInfoResponse.getAuditStatus(),"1")){
            authResultTv.setText(getString(R.string.check_success,domain));
        }
    }

}
