/*
 * Hosts a burst detail fragment that the router builds with the burst ID from the intent, and
 * keeps the audio player in step with this screen. Pause and resume are passed to the player, and
 * a back press first lets the player handle it. Destroy releases all players unless a float window
 * is showing. startAction is the launch helper that supplies the ID.
 */
package com.dravator.basic.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.eltetor.AppStateChecker;
import cn.eltetor.AudioPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;

@Route(path = "/me/BurstDetailActivity")
public class BurstDetailActivity extends BaseActivity {

    /**
     * Intent extra key, also reused as the argument key for the fragment.
     */
    public static final String EXTRA_BURST_ID = "BURST_ID";
    public View backView;

    public ImageButton backButton;

    public TextView titleView;



    @Override
    public int getLayoutId2() {
        return R.layout.activity_burst;
    }

    private void initViews(View contentView) {
        backButton = contentView.findViewById(R.id.left_btn);
        titleView = contentView.findViewById(R.id.title_tv);
        // backView and backButton both point to the same left button; the click handler is set
        // through backView.
        backView = contentView.findViewById(R.id.left_btn);
        backView.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        handleBackClick(view);
    }

    private void handleBackClick(View view) {
        // Only the left button finishes the screen; any other view passed in is ignored.
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }

    @Override
    public void initView2() {
        initViews(contentView);
        ARouter.getInstance().inject(this);
        backButton.setVisibility(View.VISIBLE);
        // Null when launched without the extra, and passed to the fragment as it is.
        String burstId = getIntent().getStringExtra(EXTRA_BURST_ID);
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/me/activity/BurstDetailFragment")
                .withString(EXTRA_BURST_ID, burstId)
                .navigation();
        // The fragment fills the R.id.fragment container of this layout.
        switchFragment(R.id.fragment, fragment);
    }

    public static void startAction(Activity activity, String burstId) {
        Intent intent = new Intent(activity, BurstDetailActivity.class);
        intent.putExtra(EXTRA_BURST_ID, burstId);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // When the player reports that it handled back, the screen stays open and the default back
        // is skipped.
        if (AudioPlayerManager.backFromWindowFull(BurstDetailActivity.this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only when AppStateChecker reports no float window. Otherwise it
        // outlives this screen.
        if(!AppStateChecker.isFloatWindowShowing()) {
            AudioPlayerManager.releaseAllVideos();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded after the base class, so playback pauses whenever this screen leaves the
        // foreground.
        AudioPlayerManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AudioPlayerManager.onResume();
    }

}
