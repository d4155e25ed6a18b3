/*
 * A base fragment for video lists that keeps the shared player in step with the page lifecycle. A
 * page is matched to the player by a tag, which by default is the class's simple name, and it acts
 * only while the player holds that tag. A scroll listener is attached one second after setup and
 * again on each return to portrait. It releases playback once the playing item leaves the visible
 * range. Pause records whether video was playing, so resume restarts it only in that case, while
 * refresh and destroy release this page's video.
 */
package cn.eltetor;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 支持自动播放视频的Fragment
 * 需要更新播放状态请重写 "onPause()"、"onResume()"、"onDestroy()"、"onBackPressed()"、"onRefresh(RefreshLayout refreshLayout)"
 * 别忘了 super.onPause()、super.onResume()、super.onDestroy()、super.onBackPressed()、super.onRefresh(refreshLayout)
 *
 * 如果有多个页面同时存在 加载后重写getVideoPlayerTag()赋予不同的Tag，否则会公用Tag会发生不预期的状态（本页面播放视频导致前一页某个视频跟着暂停/停止播放）
 *
 */

public abstract class VideoAutoPlayFragment<VB extends ViewBinding> extends BaseBindingFragment3<VB> {

    /**
     * Set to null by removeScrollVideoPlayListener, so the next add builds it again.
     */
    private RecyclerView.OnScrollListener onScrollVideoPlayListener;
    /**
     * Kept so that an attach that is still pending can be cancelled.
     */
    private Runnable addScrollRunnable;

    /**
     * Written in onPause and read in onResume. It stays false until the first pause.
     */
    private boolean isPlaying = false;

    @Override
    public boolean onBackPressed() {
        // True means the press was used to leave full-window playback, so it is consumed and not
        // passed to the base class.
        if (AudioPlayerManager.backFromWindowFull(context)) {
            return  true;
        }
        return super.onBackPressed();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        addScrollVideoPlayListener();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases only when this page owns the player, so closing one page does not stop a video
        // started by another.
        if (AudioPlayerManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            AudioPlayerManager.releaseAllVideos();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only if video was playing at the last pause and the player still belongs to this
        // page.
        if (isPlaying) {
            AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
            if (playerManager.getPlayTag().equals(getVideoPlayerTag())) {
                AudioPlayerManager.onResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
        // Read before the pause call, so it reflects the state the page was in when it left.
        isPlaying = playerManager.isPlaying();
        if (isPlaying) {
            if (playerManager.getPlayTag().equals(getVideoPlayerTag())) {
                AudioPlayerManager.onPause();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
        // A refresh releases this page's video only while it is playing. A paused video, or one
        // owned by another page, is left alone.
        if (playerManager.isPlaying()) {
            if (playerManager.getPlayTag().equals(getVideoPlayerTag())) {
                AudioPlayerManager.releaseAllVideos();
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape removes the scroll check, so scrolling there never releases playback. Portrait
        // adds it back after the usual delay, and any other orientation changes nothing.
        if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            addScrollVideoPlayListener();
        }else if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            removeScrollVideoPlayListener();
        }
    }

    /**
     * 加载视频，并防止加载之前滚动造成的停止
     */
    private void addScrollVideoPlayListener() {
        // Built once and reused by later calls until it is removed.
        if (onScrollVideoPlayListener == null) {
            onScrollVideoPlayListener = new RecyclerView.OnScrollListener() {

                public int firstVisiblePosition, lastVisiblePosition;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Visible positions come only from a LinearLayoutManager or one of its
                    // subclasses, such as GridLayoutManager. With any other layout manager,
                    // playback is left alone.
                    if (!(layoutManager instanceof LinearLayoutManager)) {
                        return;
                    }

                    int headerLayoutCount = 0;
                    if (recyclerView.getAdapter() instanceof BaseQuickAdapter) {
                        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) recyclerView.getAdapter();
                        headerLayoutCount = baseQuickAdapter.getHeaderLayoutCount();
                    }

                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // Header views are subtracted from the first position. For example, 2 headers
                    // and a first visible adapter position of 5 give 3.
                    firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition() - headerLayoutCount;
                    lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();

                    int currentPlayPosition = AudioPlayerManager.getInstance().getPlayPosition();
                    // A negative play position means nothing is playing. TextUtils.equals also
                    // accepts a null tag.
                    if(currentPlayPosition >= 0 && TextUtils.equals(AudioPlayerManager.getInstance().getPlayTag(), getVideoPlayerTag())) {
                        // Example: with a visible range of 3 to 8, a video at position 1 or 10 is
                        // released, while one at 5 keeps playing.
                        if ((currentPlayPosition < firstVisiblePosition || currentPlayPosition > lastVisiblePosition)) {
                            // Full-screen playback is kept even after its item scrolls away. The
                            // cast requires the fragment's context to be an Activity.
                            if (!AudioPlayerManager.isFullState((Activity) context)) {
                                AudioPlayerManager.releaseAllVideos();
                            }
                        }
                    }


                }
            };
        }

        if (addScrollRunnable == null) {
            // The lambda reads the recyclerView field when it runs, not when it is created.
            addScrollRunnable = () -> recyclerView.addOnScrollListener(onScrollVideoPlayListener);
        }
        // Each call posts a new attach after 1000 ms; removeScrollVideoPlayListener cancels one
        // that has not run yet.
        recyclerView.postDelayed(addScrollRunnable, 1000);
    }

    /**
     * 移除滑动视频停止播放监听
     */
    private void removeScrollVideoPlayListener() {
        // A pending attach is cancelled first, so the listener cannot be added after it has been
        // removed.
        if (addScrollRunnable != null) {
            recyclerView.removeCallbacks(addScrollRunnable);
            addScrollRunnable = null;
        }
        if (onScrollVideoPlayListener != null) {
            recyclerView.removeOnScrollListener(onScrollVideoPlayListener);
            onScrollVideoPlayListener = null;
        }
    }

    /**
     * 视频播放器Tag
     */
    public String getVideoPlayerTag() {
        // The simple name leaves out the package, so classes with the same name in different
        // packages also share a tag.
        return getClass().getSimpleName();
    }
}
