/*
 * Shows a plate list in a fragment and returns the plate the user confirms. initView2 builds the
 * fragment through ARouter from the launching intent's BBS_CODE, BBS_NAME, PAGE_STYLE and
 * BBS_PLATE_LIST extras and puts it in the frame. The confirm button then reads the fragment's
 * current code, name and page style, posts them as a ChangeBbsEvent and returns them to the caller
 * as a CommunityChannelBean with RESULT_OK. tvSure has to be bound before its theme color and
 * listener are applied.
 */
package net.dravator.topics.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.eltetor.EventBusHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChangeBbsEvent;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;

import net.dravator.topics.R;
import net.dravator.topics.fragment.ChangePlateFragment;

/**
 * @Description: 切换版块页
 */
@Route(path = "/topics/CommunityChangePlateActivity")
public class CommunityChangePlateActivity extends BaseActivity {

    /**
     * Null until bindSureView runs from initView2.
     */
    public TextView tvSure;

    private void bindSureView(View root) {
        tvSure = root.findViewById(R.id.tv_sure);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.sc_activity_change_bbs;
    }

    @Override
    public void initView2() {
        // Must come first, because the theme color and the click listener below both dereference
        // tvSure.
        bindSureView(contentView);
        //版块列表界面
        Fragment plateFragment = (Fragment) ARouter.getInstance().build("/topics/ChangePlateFragment")
                .withString("BBS_CODE", getIntent().getStringExtra("BBS_CODE"))
                .withString("BBS_NAME", getIntent().getStringExtra("BBS_NAME"))
                .withInt("PAGE_STYLE", getIntent().getIntExtra("PAGE_STYLE", 0))
                .withParcelableArrayList("BBS_PLATE_LIST", getIntent().getParcelableArrayListExtra("BBS_PLATE_LIST"))
                .navigation();
        // The confirm listener later reads its selection from this same fragment instance.
        switchFragment(R.id.frameLayout, plateFragment);
        // Finishing here without setResult leaves the caller with the default cancelled result.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        if (AppThemeInstance.getInstance().isBlueTheme()) {
            tvSure.setTextColor(ContextCompat.getColor(this, R.color.color_theme_blue));
        } else {
            tvSure.setTextColor(ContextCompat.getColor(this, R.color.color_theme_red));
        }

        tvSure.setOnClickListener(v -> {
            // The cast holds only while the route resolves to ChangePlateFragment; any other
            // fragment type throws ClassCastException on confirm.
            ChangePlateFragment changePlateFragment = ((ChangePlateFragment) plateFragment);
            EventBusHelper.getDefault().post(new ChangeBbsEvent(changePlateFragment.getBbsCode(), changePlateFragment.getBbsName()));

            Intent intent = new Intent();
            CommunityChannelBean searchBean = new CommunityChannelBean();
            searchBean.setCode(changePlateFragment.getBbsCode());
            searchBean.setName(changePlateFragment.getBbsName());
            searchBean.setPageStyle(changePlateFragment.getPageStyle());
            Bundle bundle = new Bundle();
            bundle.putParcelable("search_key", searchBean);
            intent.putExtras(bundle);
            // The caller reads the chosen plate from the "search_key" parcelable.
            setResult(RESULT_OK, intent);
            // setResult comes before finish so that the result reaches the caller.
            finish();
        });
    }

}
