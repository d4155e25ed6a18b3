// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), published outside the registry: the video
// size that the render view reads from its player view.
package com.shuyu.gsyvideoplayer.utils;

public class MeasureHelper {

    public interface MeasureFormVideoParamsListener {
        int getCurrentVideoWidth();

        int getCurrentVideoHeight();

        int getVideoSarNum();

        int getVideoSarDen();
    }
}
