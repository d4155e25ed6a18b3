/*
 * Hosts a QueryQuestionByMediaFragment for a media id and a question-button flag read from the
 * intent, under a title bar whose back button closes the screen. While the screen lives, it
 * switches the app-wide GSYVideoPlayer player and cache managers to the Exo2 ones. onCreate saves
 * the current managers and installs the Exo2 ones. onDestroy releases all videos and restores the
 * saved manager classes, and onPause pauses playback.
 */
package com.dravator.basic.subscribe.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import androidx.annotation.Nullable;
import cn.eltetor.FragmentHelper;
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.QueryQuestionByMediaFragment;

@Route(path = "/subscribe/QueryQuestionByMediaActivity")
public class QueryQuestionByMediaActivity extends BaseActivity {

    /**
     * Intent extra keys read in initView2.
     */
    public static final String ID = "id";
    public static final String IS_SHOW_QUESTION_BTN = "isShowQuestionBtn";

    public FrameLayout contentLayout;

    /**
     * Managers that were active before this screen opened, kept so releasePresenters can put them
     * back.
     */
    public ICacheManager cacheManager;
    public IPlayerManager playerManager;


    // Remembers the current player/cache managers and installs the ones used on this screen.
    private void initPresenters() {
        // The current managers must be read before the setters run; otherwise the saved ones would
        // already be the Exo2 ones.
        playerManager = PlayerFactory.getPlayManager();
        cacheManager = CacheFactory.getCacheManager();
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
    }

    private void initTitleBar() {
        View backView = findViewById(R.id.left_btn);
        TextView titleText = (TextView) findViewById(R.id.title_tv);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(R.string.question_at_me);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // Restores the managers that were active before this screen was opened.
    private void releasePresenters() {
        // Restores by class, so the factories go back to the saved managers' types, not to the
        // saved instances.
        PlayerFactory.setPlayManager(playerManager.getClass());
        CacheFactory.setCacheManager(cacheManager.getClass());
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_question_by_media;
    }

    @Override
    public void initView2() {
        initTitleBar();
        contentLayout = (FrameLayout) findViewById(R.id.fl_content);

        // Without extras, the fragment gets an empty media id and no question button.
        String mediaId = "";
        boolean isShowQuestionBtn = false;
        if (getIntent() != null && getIntent().getExtras() != null) {
            mediaId = getIntent().getExtras().getString(ID, "");
            isShowQuestionBtn = getIntent().getExtras().getBoolean(IS_SHOW_QUESTION_BTN, false);
        }
        QueryQuestionByMediaFragment contentFragment = QueryQuestionByMediaFragment.newInstance(111, mediaId, isShowQuestionBtn);
        FragmentHelper.addFragment(getSupportFragmentManager(), contentFragment, R.id.fl_content);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenters();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Videos are released while the Exo2 managers are still installed, and only then are the
        // earlier managers restored.
        GSYVideoManager.releaseAllVideos();
        releasePresenters();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses video playback whenever the screen leaves the foreground.
        GSYVideoManager.onPause();
    }
}
