// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), published outside the registry: hears the
// player view's state (CURRENT_STATE_*) each time it changes.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
