package cn.eltetor;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.dao.model.events.AudioPlayChangeEvent;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * The app's own player manager: the app's video and audio players play through one shared
 * instance of it, apart from GSYVideoManager, and a screen pauses, resumes, releases and leaves
 * fullscreen through its static calls. A player that must not disturb the shared playback gets a
 * manager of its own from tmpInstance. The shared one keeps the list/news audio player, which the
 * screens' float window (FloatWindow) shows while it is set.
 */
public class AudioPlayerManager extends GSYVideoBaseManager implements FloatPlayerHost<ListAudioPlayer> {

    private static AudioPlayerManager instance;

    /** Set while an advert plays through this manager. */
    private boolean adMode;

    /** The list/news audio player that plays through this manager now, if any. */
    private ListAudioPlayer audioPlayer;

    public static synchronized AudioPlayerManager getInstance() {
        if (instance == null) {
            instance = new AudioPlayerManager();
        }
        return instance;
    }

    /**
     * A manager of the given player's own, which plays beside the shared one.
     */
    public static AudioPlayerManager tmpInstance(GSYMediaPlayerListener listener) {
        AudioPlayerManager manager = new AudioPlayerManager();
        manager.setListener(listener);
        return manager;
    }

    public boolean isAdMode() {
        return adMode;
    }

    public void setAdMode(boolean adMode) {
        this.adMode = adMode;
    }

    public ListAudioPlayer getAudioPlayer() {
        return audioPlayer;
    }

    public void setAudioPlayer(ListAudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
        FloatWindow.register(this);
        if (audioPlayer != null) {
            audioPlayer.setPlayerClickListener(new PlayerClickListener() {
                @Override
                public void onClose() {
                    // Posted, so the player's close listeners that read it here (called after this) still find it;
                    // the lists then mark their rows again without it.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (AudioPlayerManager.this.audioPlayer == null || AudioPlayerManager.this.audioPlayer == audioPlayer) {
                            AudioPlayerManager.this.audioPlayer = null;
                            if (ActivityUtils.getTopActivity() instanceof BaseActivity) {
                                ((BaseActivity<?>) ActivityUtils.getTopActivity()).closeFloatWindow();
                            }
                            EventBusHelper.getDefault().post(new AudioPlayChangeEvent(audioPlayer.getPageIdentityHashCode()));
                        }
                    });
                }

                @Override
                public void onNextClick() {
                    // The player's setItemTitle already tells the screen (positionChanged, AudioPlayChangeEvent).
                }

                @Override
                public void onPrevClick() {
                    // The player's setItemTitle already tells the screen (positionChanged, AudioPlayChangeEvent).
                }

                @Override
                public void onTitleClick() {
                    RouteNavigator.openAudioDetailSimple(audioPlayer.getPlayList(), audioPlayer.playIndex, true);
                }
            });
        }
    }

    @Override
    public ListAudioPlayer getFloatView() {
        return audioPlayer;
    }

    /** Closes the audio player and forgets it. */
    @Override
    public void release() {
        ListAudioPlayer player = audioPlayer;
        audioPlayer = null;
        if (player != null) {
            player.closeAudio();
        }
    }

    /**
     * Reads out or plays a news list from position in the shared audio player (made for the
     * activity when there is none yet) and shows the player's float window. The list's text
     * size is the size the list shows its titles in; the player keeps its own.
     */
    public void playNewsList(BaseActivity activity, int textSize, List<NewsItemBean> list, int position) {
        if (activity == null || list == null || position < 0 || position >= list.size()) {
            return;
        }
        if (audioPlayer == null) {
            setAudioPlayer(new ListAudioPlayer(activity));
        }
        audioPlayer.setPlayList(list, position);
        audioPlayer.playAt(position);
        activity.showFloatWindowDelay();
    }

    /**
     * Leaves fullscreen when the activity shows a fullscreen player: true when it did, so the
     * screen's back press is used up.
     */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null || !isFullState(activity)) {
            return false;
        }
        CommonUtil.hideNavKey(context);
        GSYMediaPlayerListener last = getInstance().lastListener();
        if (last != null) {
            last.onBackFullscreen();
        }
        return true;
    }

    public static boolean isFullState(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content == null ? null : content.findViewById(GSYVideoManager.FULLSCREEN_ID);
        return full != null;
    }

    public static void releaseAllVideos() {
        GSYMediaPlayerListener listener = getInstance().listener();
        if (listener != null) {
            listener.onCompletion();
        }
        getInstance().releaseMediaPlayer();
    }

    public static void onPause() {
        GSYMediaPlayerListener listener = getInstance().listener();
        if (listener != null) {
            listener.onVideoPause();
        }
    }

    public static void onResume() {
        GSYMediaPlayerListener listener = getInstance().listener();
        if (listener != null) {
            listener.onVideoResume();
        }
    }
}
