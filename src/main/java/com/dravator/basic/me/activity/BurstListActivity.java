/*
 * Shows the burst list fragment, fetched by route, under a title bar whose back button finishes
 * the screen. Every activity result is passed on to that fragment, so results from screens it
 * starts reach it.
 */
package com.dravator.basic.me.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.BurstListFragment;

@Route(path = "/me/burstActivity")
public class BurstListActivity extends BaseActivity {

    public View backView;

    public ImageButton backButton;

    public TextView titleView;

    public TextView rightTitleView;

    public BurstListFragment listFragment;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_burst;
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }


    /**
     * backView and backButton both point to the same left button; the click handler is set through
     * backView.
     */
    private void initViews(View contentView) {
        backButton = contentView.findViewById(R.id.left_btn);
        titleView = contentView.findViewById(R.id.title_tv);
        rightTitleView = contentView.findViewById(R.id.right_tv);
        backView = contentView.findViewById(R.id.left_btn);
        backView.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        handleBackClick(view);
    }

    private void handleBackClick(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }

    @Override
    public void initView2() {
        initViews(contentView);
        ARouter.getInstance().inject(this);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(getString(R.string.me_bursts));
        backButton.setVisibility(View.VISIBLE);
        // The cast assumes the route gives a BurstListFragment, and the reference is kept so
        // results can be forwarded.
        listFragment = (BurstListFragment) RouteNavigator.getFragment("/me/burstFragment");
        switchFragment(R.id.fragment, listFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check covers a result that arrives while no fragment is stored.
        if (listFragment != null) {
            listFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
