// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), published outside the registry: the system
// decoder kind, the default of PlayerFactory.
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager implements IPlayerManager {
}
