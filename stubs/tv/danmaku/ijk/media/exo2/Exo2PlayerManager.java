// Stand-in for GSYVideoPlayer's exo2 module (tv.danmaku.ijk.media.exo2), published outside the
// registry: the ExoPlayer decoder kind, named for PlayerFactory.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
}
