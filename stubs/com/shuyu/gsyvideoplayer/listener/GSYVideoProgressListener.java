// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), published outside the registry: the progress
// a player view reports while its progress timer runs.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
