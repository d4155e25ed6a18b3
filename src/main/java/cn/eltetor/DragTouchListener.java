/*
 * Lets the user drag a video player around its FrameLayout parent by rewriting the player's left
 * and top margins as the finger moves. ACTION_DOWN records where the finger sits relative to the
 * current margins. Each ACTION_MOVE reapplies that offset and clamps the result. ACTION_UP decides
 * whether the gesture was a click or a drag.
 */
package cn.eltetor;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class DragTouchListener implements View.OnTouchListener {

    public GSYBaseVideoPlayer player;

    /**
     * Raw screen coordinates of the press. They are read only on ACTION_UP, for the click test.
     */
    public int downRawX;
    public int downRawY;
    /**
     * Distance from the finger to the player's margins at press time. Keeping it constant makes
     * the player follow the finger without jumping to the touch point.
     */
    public int offsetX;
    public int offsetY;
    public int maxLeftMargin;
    public int maxTopMargin;

    public DragTouchListener(GSYBaseVideoPlayer player, int maxLeftMargin, int maxTopMargin){
        this.maxLeftMargin = maxLeftMargin;
        this.maxTopMargin = maxTopMargin;
        this.player = player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downRawX = rawX;
                downRawY = rawY;
                // The cast requires the player's layout params to be FrameLayout.LayoutParams; any
                // other parent type throws ClassCastException.
                FrameLayout.LayoutParams downParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                offsetX = rawX - downParams.leftMargin;
                offsetY = rawY - downParams.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) player.getLayoutParams();
                // Example: pressing at rawX 300 with leftMargin 100 gives offsetX 200, so moving
                // to 350 sets leftMargin 150.
                params.leftMargin = rawX - offsetX;
                params.topMargin = rawY - offsetY;
                // The upper bound is clamped before zero, so if a max margin is negative the zero
                // clamp is applied last and the margin ends at 0.
                if (params.leftMargin >= maxLeftMargin){
                    params.leftMargin = maxLeftMargin;
                }
                if (params.topMargin >= maxTopMargin){
                    params.topMargin = maxTopMargin;
                }
                if (params.leftMargin <= 0){
                    params.leftMargin = 0;
                }
                if (params.topMargin <= 0){
                    params.topMargin = 0;
                }
                player.setLayoutParams(params);
                break;
            case MotionEvent.ACTION_UP:
                // A release close to the press point counts as a click and is not consumed
                if (Math.abs(downRawY - rawY) < 5 && Math.abs(downRawX - rawX) < 5){
                    return false;
                } else{
                    return true;
                }
        }
        // ACTION_DOWN, ACTION_MOVE and any other action fall through to this return, so they are
        // not consumed here.
        return false;
    }
}
