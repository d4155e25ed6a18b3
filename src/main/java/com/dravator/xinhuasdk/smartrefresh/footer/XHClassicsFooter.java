/*
 * Shows the pull-up-to-load footer of a SmartRefreshLayout list, built on ClassicsAbstract. The
 * constructor inflates srl_xh_classics_footer, hands its arrow, progress and title views to the
 * parent's fields, and fills in default drawables and the library's footer strings. The refresh
 * layout then drives the footer through onStateChanged, onStartAnimator and onFinish, which swap
 * the title and the arrow for each state. The noMoreData flag, set through setNoMoreData, is read
 * by all three: while it is true they leave the views alone, so the "no more data" title and lines
 * stay in place.
 */
package com.dravator.xinhuasdk.smartrefresh.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.dravator.xinhuasdk.databinding.SrlXhClassicsFooterBinding;
import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.footer.classics.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * The SDK's "pull up to load more" footer for SmartRefreshLayout lists, on the layout
 * srl_xh_classics_footer: the classic arrow, progress and title, and once all data is loaded the
 * "no more data" title between two lines.
 */
public class XHClassicsFooter extends ClassicsAbstract<XHClassicsFooter> implements RefreshFooter {

    /**
     * Colour given to the default arrow and progress drawables; used only when the inflated layout
     * leaves an image view without a drawable.
     */
    public static final int DRAWABLE_COLOR = 0xff666666;

    /**
     * View binding of the inflated layout; the two no-more-data lines are reached only through it,
     * in showNoMoreDataLines.
     */
    public final SrlXhClassicsFooterBinding binding;
    /**
     * Title texts per state, read from the library's footer string resources in the constructor;
     * they are public, so a caller may replace them, but a new text shows only once a later state
     * change or setNoMoreData sets the title.
     */
    public String textPulling;
    public String textRelease;
    public String textLoading;
    public String textRefreshing;
    public String textFinish;
    public String textFailed;
    public String textNothing;
    /**
     * True while all data is loaded; it makes onStateChanged, onStartAnimator and onFinish return
     * early, so no state change can overwrite the no-more-data look. Change it only through
     * setNoMoreData, which also updates the views.
     */
    public boolean noMoreData;

    public XHClassicsFooter(Context context) {
        this(context, null);
    }

    public XHClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflating with the footer as parent attaches the layout's children straight to it; the
        // parent's view fields must be set from the binding before any line below uses them.
        binding = SrlXhClassicsFooterBinding.inflate(LayoutInflater.from(context), this);
        mArrowView = binding.srlClassicsArrow;
        mProgressView = binding.srlClassicsProgress;
        mTitleText = binding.srlClassicsTitle;

        // A drawable that the layout already sets on the image view is kept; only an empty view
        // gets a new ArrowDrawable or ProgressDrawable in DRAWABLE_COLOR.
        if (mArrowView.getDrawable() == null) {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(DRAWABLE_COLOR);
            mArrowView.setImageDrawable(mArrowDrawable);
        }
        if (mProgressView.getDrawable() == null) {
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(DRAWABLE_COLOR);
            mProgressView.setImageDrawable(mProgressDrawable);
        }

        textPulling = context.getString(R.string.srl_footer_pulling);
        textRelease = context.getString(R.string.srl_footer_release);
        textLoading = context.getString(R.string.srl_footer_loading);
        textRefreshing = context.getString(R.string.srl_footer_refreshing);
        textFinish = context.getString(R.string.srl_footer_finish);
        textFailed = context.getString(R.string.srl_footer_failed);
        textNothing = context.getString(R.string.srl_footer_nothing);

        // Start in the idle look: pulling title, no progress view, no lines.
        mTitleText.setText(textPulling);
        mProgressView.setVisibility(GONE);
        showNoMoreDataLines(false);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // With no more data, the parent's start animation is skipped.
        if (!noMoreData) {
            super.onStartAnimator(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Returns 0 instead of the parent's result and keeps the no-more-data title rather than
        // setting the finish or failed text.
        if (noMoreData) {
            return 0;
        }
        mTitleText.setText(success ? textFinish : textFailed);
        return super.onFinish(layout, success);
    }

    /**
     * With all data loaded the footer shows the "no more data" title between its two lines and
     * no arrow; loading can't be started again until this is turned off.
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only a real change touches the views, so repeated calls with the same value do nothing;
        // the result is true either way.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            // Turning the flag off brings back the pulling title and the arrow; the progress view
            // is not touched here.
            mTitleText.setText(noMoreData ? textNothing : textPulling);
            mArrowView.setVisibility(noMoreData ? GONE : VISIBLE);
            showNoMoreDataLines(noMoreData);
        }
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (noMoreData) {
            return;
        }
        // Each case sets the title for the new state. The arrow turns to 180 degrees while pulling
        // and back to 0 once releasing would load, and is hidden while loading or refreshing; only
        // None shows it again, so after a load the arrow returns when the layout goes back to
        // idle.
        switch (newState) {
            case None:
                mArrowView.setVisibility(VISIBLE);
                mTitleText.setText(textPulling);
                mArrowView.animate().rotation(180);
                break;
            case PullUpToLoad:
                mTitleText.setText(textPulling);
                mArrowView.animate().rotation(180);
                break;
            case Loading:
            case LoadReleased:
                mArrowView.setVisibility(GONE);
                mTitleText.setText(textLoading);
                break;
            case ReleaseToLoad:
                mTitleText.setText(textRelease);
                mArrowView.animate().rotation(0);
                break;
            case Refreshing:
                mArrowView.setVisibility(GONE);
                mTitleText.setText(textRefreshing);
                break;
            default:
                break;
        }
    }

    /**
     * Shows or hides both lines together; hidden lines are GONE, so they take no room beside the
     * title.
     */
    public void showNoMoreDataLines(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.srlClassicsNoMoreDataLineLeft.setVisibility(visibility);
        binding.srlClassicsNoMoreDataLineRight.setVisibility(visibility);
    }
}
