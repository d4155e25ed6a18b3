// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), published outside the registry: the kind of
// decoder the player manager would use; no decoder is loaded here, so it only names the kind.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
