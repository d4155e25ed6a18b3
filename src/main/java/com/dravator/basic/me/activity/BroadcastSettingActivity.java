/*
 * Lets the user pick a broadcast voice speed grade on a range bar. The stored grade is read from
 * shared preferences when the view is built, each index the bar reports is written back, and the
 * back button just finishes.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.eltetor.SpUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;

@Route(path = "/me/BroadcastSettingActivity")
public class BroadcastSettingActivity extends BaseActivity {

    public ImageButton backButton;

    public TextView titleView;

    public RangeBar rangeBar;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_broadcast_setting;
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }


    /**
     * initView2 calls this first, because everything after it uses these three fields.
     */
    private void initViews(View contentView) {
        backButton = contentView.findViewById(R.id.left_btn);
        titleView = contentView.findViewById(R.id.title_tv);
        rangeBar = contentView.findViewById(R.id.rangeBar);
        backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        exitPage();
    }

    private void exitPage() {
        finish();
    }

    @Override
    public void initView2() {
        initViews(contentView);
        ARouter.getInstance().inject(this);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(R.string.me_broadcast_setting);
        backButton.setVisibility(View.VISIBLE);
        //根据SP存储的值设置滑块的位置
        int grade = SpUtils.getInt(activity, "BROADCAST_VOICE_SPEED_GRADE", 1);
        // The stored grade, or 1 when nothing is stored, is used directly as the thumb index.
        rangeBar.setThumbIndices(grade);

        //设置滑块监听事件
        rangeBar.setOnRangeBarChangeListener(this::saveSpeedGrade);
    }

    /**
     * Saves under the same key that initView2 reads, so the next visit shows this index.
     */
    public final void saveSpeedGrade(RangeBar rangeBar, int index) {
        SpUtils.putInt(activity, "BROADCAST_VOICE_SPEED_GRADE", index);
    }
}
