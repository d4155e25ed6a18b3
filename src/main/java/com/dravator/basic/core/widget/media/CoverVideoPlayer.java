package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dravator.basic.core.R;

/**
 * A list/carousel video player that shows a cover picture (the thumb) until it plays: the cover
 * video of the TV-live card and of video carousels.
 */
public class CoverVideoPlayer extends XYVideoPlayer {

    public CoverVideoPlayer(Context context) {
        super(context);
    }

    public CoverVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CoverVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the picture at url as the cover.
     */
    public void loadThumb(Context context, String url) {
        loadCoverNetwork(url, R.drawable.vc_default_image_16_9);
    }

    public ImageView getThumbImage() {
        return getmCoverImage();
    }
}
