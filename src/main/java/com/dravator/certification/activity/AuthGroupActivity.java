/*
 * Lets the user pick groups from a server-loaded expandable list and returns the choice to the
 * caller. startAction passes the current selection in the "auth_group_result" extra and starts
 * this screen for a result. initView2 shows a loading state and asks the presenter for the group
 * list. The presenter answers through handleGetGroup or handleError, which switch the empty layout
 * and show or hide the save button and divider. On save, the adapter's selected groups go back
 * under the same "auth_group_result" key with RESULT_OK, so the caller reads its result with the
 * key it used for the input.
 */
package com.dravator.certification.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.eltetor.ExpandableGroupAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.dravator.basic.dao.presenter.subscribe.AuthGroupPresenter;
import com.dravator.basic.dao.wrapper.subscribe.AuthGroupWrapper;
import com.dravator.modle_media_certification.R;

import java.util.ArrayList;

/**
 * 媒体认证 选择分组
 */
@Route(path = "/mc/activity/AuthGroupActivity")
public class AuthGroupActivity extends BaseActivity<AuthGroupPresenter> implements AuthGroupWrapper.View {


    public ImageButton leftBtn;
    public TextView titleTv;
    public TextView rightTv;
    public ExpandableListView expandableListView;
    /**
     * Built anew each time handleGetGroup receives a non-empty list, and null until then.
     */
    public ExpandableGroupAdapter adapter;
    public EmptyLayout emptyLayout;
    public View vLine;
    /**
     * These are the same views as leftBtn and rightTv, looked up again by the same ids, and are
     * used only to attach the click listeners.
     */
    public View leftBtnView,rightTvView;

    private void bindViews(View view) {
        leftBtn = (ImageButton) view.findViewById(R.id.left_btn);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        rightTv = (TextView) view.findViewById(R.id.right_tv);
        expandableListView = (ExpandableListView) view.findViewById(R.id.elv);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.empty_view);
        vLine = view.findViewById(R.id.v_line);
        leftBtnView = view.findViewById(R.id.left_btn);
        rightTvView = view.findViewById(R.id.right_tv);
        // Both listeners lead into onClick, which tells the two buttons apart by view id.
        leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftBtnClick(v);
            }
        });
        rightTvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightClick(v);
            }
        });
    }


    private void onLeftBtnClick(View v) {
        onClick(v);
    }

    private void onRightClick(View v) {
        onClick(v);
    }

    /**
     * The back branch finishes without calling setResult, so the caller receives Android's default
     * canceled result.
     */
    private void onClick(View v) {
        int viewId = v.getId();
        if (R.id.left_btn == viewId) {
            finish();
        } else if (rightTv.getId() == viewId) {
            Intent intent = new Intent();
            // adapter is only created once a non-empty group list has loaded. Until then, and when
            // loading fails or returns nothing, the save button is hidden so it cannot reach this
            // line with a null adapter.
            ArrayList<MediaInfoGroupsBean> selectedGroups = adapter.getSelectedGroups();
            intent.putParcelableArrayListExtra("auth_group_result", selectedGroups);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }


    /**
     * data is the caller's current selection, which handleGetGroup hands to the adapter so those
     * groups appear preselected. The caller reads the outcome in onActivityResult under
     * requestCode.
     */
    public static void startAction(Activity activity,int requestCode, ArrayList<MediaInfoGroupsBean> data){
        Intent intent = new Intent(activity, AuthGroupActivity.class);
        intent.putParcelableArrayListExtra("auth_group_result", data);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_auth_group;
    }

    @Override
    public void initView2() {
        bindViews(contentView);

        // The loading state stays until the presenter calls back with either handleGetGroup or
        // handleError.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        ARouter.getInstance().inject(this);
        leftBtn.setVisibility(View.VISIBLE);
        rightTv.setVisibility(View.GONE);

        titleTv.setText(getString(R.string.mc_choose_group));
        rightTv.setText(getString(R.string.mc_save));

        CommonParams commonParams = new CommonParams();
        // Default CommonParams are sent, and the list arrives asynchronously in handleGetGroup or
        // handleError.
        presenter.getGroup(commonParams);

    }


    @Override
    public void setPresenter(AuthGroupWrapper.Presenter presenter) {
        this.presenter = (AuthGroupPresenter) presenter;
    }

    @Override
    public void handleError(boolean isReLogin, String logicName, int status, String errorBody) {
        // Every failed request lands here and shows the network-error state, whatever the values
        // of logicName or status.
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        rightTv.setVisibility(View.GONE);
        vLine.setVisibility(View.GONE);
    }

    @Override
    public void handleGetGroup(AuthGroupListBean response) {
        // A null response, a null list or an empty list all fall to the no-data branch.
        if(response!=null&&response.getList()!=null&&!response.getList().isEmpty()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            vLine.setVisibility(View.VISIBLE);
            rightTv.setVisibility(View.VISIBLE);
            adapter = new ExpandableGroupAdapter(response);
            // Preselects whatever startAction passed in; getParcelableArrayListExtra returns null
            // if the extra is absent.
            adapter.setSelectedGroups(getIntent().getParcelableArrayListExtra("auth_group_result"));
            expandableListView.setAdapter(adapter);
            // Opens the first group by default, and this branch only runs for a non-empty list.
            expandableListView.expandGroup(0);
        }else{
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            rightTv.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }
    }


}
