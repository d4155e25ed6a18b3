package cn.eltetor;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.smtt.sdk.WebView;

/**
 * The video player that a web page embeds over itself (the bridge's embedVideoPlayer): one player
 * at a time, laid over the web view at the page's position and size; a new page or the page's
 * stop removes it.
 */
public class VideoPlayerManager {

    private static VideoPlayerManager instance;

    private StandardGSYVideoPlayer player;

    public static synchronized VideoPlayerManager getInstance() {
        if (instance == null) {
            instance = new VideoPlayerManager();
        }
        return instance;
    }

    /**
     * Plays url in a player placed at (left, top) with the given size over the web view; a player
     * already embedded is removed first.
     */
    public void embed(WebView webView, String url, int left, int top, int width, int height) {
        destroy();
        if (webView == null) {
            return;
        }
        player = new StandardGSYVideoPlayer(webView.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = left;
        params.topMargin = top;
        webView.addView(player, params);
        player.setUp(url, true, "");
        player.startPlayLogic();
    }

    /** Stops the embedded player and takes it off the page. */
    public void destroy() {
        if (player == null) {
            return;
        }
        player.release();
        ViewGroup parent = (ViewGroup) player.getParent();
        if (parent != null) {
            parent.removeView(player);
        }
        player = null;
    }

    /** Releases every player: the embedded one and the app's list players. */
    public void releaseAll() {
        destroy();
        AudioPlayerManager.releaseAllVideos();
    }
}
