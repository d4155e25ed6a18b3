// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), published outside the registry: which decoder
// kind the player manager uses (a screen sets one while it shows and puts the previous one back).
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<? extends IPlayerManager> playManager;

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }

    public static IPlayerManager getPlayManager() {
        if (playManager == null) {
            playManager = SystemPlayerManager.class;
        }
        try {
            return playManager.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
