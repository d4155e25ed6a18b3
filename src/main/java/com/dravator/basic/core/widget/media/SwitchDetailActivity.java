package com.dravator.basic.core.widget.media;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.core.databinding.ActivitySwitchVideoDetailBinding;

import cn.eltetor.VideoPlayerHelper;

/**
 * The video of a list card on a screen of its own: the player takes over the playback that the
 * card's player gave up (extra "url" is its address), and going back hands it to the card again
 * (result OK).
 */
public class SwitchDetailActivity extends BaseViewBindingActivity<ActivitySwitchVideoDetailBinding> {

    @Override
    public void initWidget(@Nullable Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        SwitchVideo player = binding.switchVideo;
        // The shared element name the list gives the card's player.
        ViewCompat.setTransitionName(player, "view");
        VideoPlayerHelper.initPlayer(player, getIntent().getStringExtra("url"), true, null);
        VideoPlayerHelper.restorePlayState(player);
        player.resumeSurfacePlay();
    }

    @Override
    public void onBackPressed() {
        SwitchVideo player = binding.switchVideo;
        VideoPlayerHelper.prepareFullScreen(player);
        player.getGSYVideoManager().setLastListener(player);
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
