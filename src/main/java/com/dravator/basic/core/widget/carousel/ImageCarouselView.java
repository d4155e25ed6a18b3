/*
 * Vertical looping image carousel: five card-wrapped image views are stacked in a LinearLayout,
 * which is moved up by two item heights plus gaps so that the middle card fills the view.
 * updateImageViews fills the cards with the items around currentIndex, wrapping modulo
 * displayList. A drag moves scrollOffset. A fling, a release and the repeating auto-scroll task
 * each end in animateSwipe, and its completion (completeDrag) commits at most one index step,
 * zeroes the offset and restarts auto scrolling. Data set before the view has a size waits under
 * pendingLoad until onSizeChanged or onAttachedToWindow.
 */
package com.dravator.basic.core.widget.carousel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.eltetor.DensityUtils3;
import cn.eltetor.ImageLoader4;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

public class ImageCarouselView extends FrameLayout {
    public static final String TAG = "ImageCarouselView";

    public interface OnItemClickListener2 {
        void onItemClick(int position, NewsItemBean item);
    }

    /**
     * Card contents from top to bottom; each ImageView's parent is its MaterialCardView, which
     * other methods reach through getParent.
     */
    public ImageView[] imageViews = new ImageView[IMAGE_COUNT];
    public LinearLayout contentLayout;
    /**
     * dataList holds the items as given. displayList is what the cards index into, and it equals
     * dataList except in single-item loop mode, where it holds repeated copies.
     */
    public List<NewsItemBean> dataList = new ArrayList<>();
    public List<NewsItemBean> displayList = new ArrayList<>();
    /**
     * Index into displayList of the item on the centre card.
     */
    public int currentIndex = 0;
    public OnItemClickListener2 itemClickListener;
    public Handler handler = new Handler(Looper.getMainLooper());

    public boolean autoScrolling = false;
    /**
     * Drag displacement in pixels from the rest position, negative when dragged up; onScroll keeps
     * it within half a unit by stepping currentIndex, and completeDrag resets it to 0.
     */
    public float scrollOffset = 0;
    /**
     * True while a swipe animation runs; scroll and fling gestures, the auto-scroll task and new
     * swipes do nothing while it is set.
     */
    public boolean animating = false;
    public GestureDetector gestureDetector;
    /**
     * This is the 50 dp distance snapToNearest uses to choose between moving to the neighbour and
     * springing back, not the system touch slop.
     */
    public int touchSlop;
    public int itemGap;
    public String channelId;
    public boolean singleItemLoop = false;
    /**
     * Set when data arrives before the view has a size, so that onSizeChanged or
     * onAttachedToWindow can build the display list later.
     */
    public boolean pendingLoad = false;
    private ValueAnimator swipeAnimator;

    public static final long AUTO_SCROLL_DELAY = 3000;
    public static final long ANIM_DURATION = 300;
    /**
     * In dp per second; onFling converts it to pixels before comparing.
     */
    public static final int FLING_VELOCITY = 1800;
    public static final int SWIPE_THRESHOLD_DP = 50;
    /**
     * With five cards, the centre card at index 2 has two filled neighbours above and two below,
     * so a drag can go either way.
     */
    public static final int CENTER_INDEX = 2;
    public static final int IMAGE_COUNT = 5;

    public int verticalPadding;
    public int cornerRadius;
    public static final int GAP_DP = 10;
    public static final int VERTICAL_PADDING_DP = 0;

    public ImageCarouselView(Context context) {
        super(context);
        initViews();
    }

    public ImageCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ImageCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            if (swipeAnimator != null && swipeAnimator.isRunning()) {
                // end() jumps to the final value and runs completeDrag, which restarts auto
                // scrolling; the stopAutoScroll after it undoes that restart while the finger is
                // down.
                swipeAnimator.end();
            }
            stopAutoScroll();
            contentLayout.clearAnimation();
            animating = false;
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            final int h = getHeight() - verticalPadding * 2;
            if (displayList.size() < 2 || animating || h <= 0)
                return false;
            // GestureDetector gives distanceY as previous minus current position, so dragging
            // upward makes scrollOffset more negative.
            scrollOffset -= distanceY;
            final int unit = h + itemGap;
            if (unit == 0)
                return false;

            int prevIndex = currentIndex;

            // Each crossing of half a unit moves one item and rebases the offset. With unit 330,
            // an offset of -200 becomes 130 and currentIndex advances by one, so the next item is
            // centred but still drawn 130 px below its rest spot.
            while (scrollOffset <= -unit / 2.0f && displayList.size() > 1) {
                scrollOffset += unit;
                currentIndex = (currentIndex + 1) % displayList.size();
            }

            while (scrollOffset >= unit / 2.0f && displayList.size() > 1) {
                scrollOffset -= unit;
                currentIndex = (currentIndex - 1 + displayList.size()) % displayList.size();
            }

            if (prevIndex != currentIndex) {
                updateImageViews();
            }

            // The rest translation, -CENTER_INDEX * unit, puts card 2 at the top of the content
            // area, and the drag offset is added to it.
            contentLayout.setTranslationY(scrollOffset - CENTER_INDEX * unit);
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            final int h = getHeight() - verticalPadding * 2;
            if (displayList.size() < 2 || animating || h <= 0)
                return false;

            final int unit = h + itemGap;
            // An upward fling (negative velocity) animates one unit up to the next item; a
            // downward fling animates to the previous item.
            if (Math.abs(velocityY) > DensityUtils3.dp2px(FLING_VELOCITY)) {
                if (velocityY < 0) {
                    animateSwipe(-unit);
                } else {
                    animateSwipe(unit);
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (!displayList.isEmpty() && itemClickListener != null) {
                NewsItemBean item = null;
                if (!dataList.isEmpty()) {
                    // In single-item loop mode, displayList holds copies but dataList has one
                    // item, so the modulo of dataList.size() reports position 0 and the original
                    // item.
                    int dataIndex = currentIndex % dataList.size();
                    if (dataIndex >= 0 && dataIndex < dataList.size()) {
                        item = dataList.get(dataIndex);
                    }
                } else if (!displayList.isEmpty()) {
                    int displayIndex = currentIndex % displayList.size();
                    if (displayIndex >= 0 && displayIndex < displayList.size()) {
                        item = displayList.get(displayIndex);
                    }
                }
                if (item != null) {
                    // This also runs when dataList is empty and the item came from displayList,
                    // so the position is then taken from displayList.
                    itemClickListener.onItemClick(dataList.isEmpty() ? currentIndex % displayList.size()
                            : currentIndex % dataList.size(), item);
                }
            }
            return true;
        }
    }

    public final void initViews() {
        // Lets children draw where the translated content reaches past this view's bounds.
        setClipChildren(false);
        setClipToPadding(false);

        this.itemGap = DensityUtils3.dp2px(GAP_DP);
        this.verticalPadding = DensityUtils3.dp2px(VERTICAL_PADDING_DP);
        // Padding is 0 dp here, so the content area equals the view; every height below subtracts
        // this padding twice.
        setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding);
        this.cornerRadius = DensityUtils3.dp2px(8);

        contentLayout = new LinearLayout(getContext());
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP;
        addView(contentLayout, params);

        for (int i = 0; i < IMAGE_COUNT; i++) {
            MaterialCardView cardView = new MaterialCardView(getContext());
            cardView.setRadius(cornerRadius);
            cardView.setCardElevation(0);
            cardView.setUseCompatPadding(false);
            cardView.setClipChildren(true);

            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(Color.TRANSPARENT);

            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            cardView.addView(imageView, imageParams);
            // Cards stay invisible until updateImageViews loads an item into them.
            cardView.setVisibility(View.INVISIBLE);

            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            // Gaps go only between cards, giving IMAGE_COUNT - 1 gaps, which layoutImageViews
            // counts in the column height.
            if (i > 0)
                itemParams.topMargin = itemGap;

            imageViews[i] = imageView;

            contentLayout.addView(cardView, itemParams);
        }

        gestureDetector = new GestureDetector(getContext(), new GestureListener());
        this.touchSlop = DensityUtils3.dp2px(SWIPE_THRESHOLD_DP);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // Cards get their real height here; until then each one is MATCH_PARENT inside a
            // wrap-content column.
            layoutImageViews();
            if (pendingLoad && !dataList.isEmpty()) {
                Log.d(TAG, "onSizeChanged: View sized, loading deferred data.");
                rebuildDisplayList();
                pendingLoad = false;
                // The 100 ms delay lets the pending layout pass run before onDeferredLayout lays
                // out again and tries to start auto scrolling.
                handler.postDelayed(this::onDeferredLayout, 100);
            } else if (!dataList.isEmpty() && !autoScrolling) {
                Log.d(TAG,
                        "onSizeChanged: View sized, data exists and not auto scrolling, reconfiguring and attempting to start auto scroll.");
                rebuildDisplayList();
                updateAutoScroll();
            } else if (dataList.isEmpty()) {
                Log.d(TAG, "onSizeChanged: View sized, no data, clearing views.");
                clearImageViews();
            }
        }
    }

    public final void onDeferredLayout() {
        Log.d(TAG, "onSizeChanged: post-deferred-loading, forcing invalidate/requestLayout and trying to start auto scroll.");
        requestLayout();
        invalidate();
        updateAutoScroll();
    }

    public final void layoutImageViews() {
        final int h = getHeight() - verticalPadding * 2;
        if (h <= 0)
            return;

        // For h 300 and gap 30, the column is 300 * 5 + 30 * 4 = 1620 px, and each card is h tall
        // so that one card fills the view.
        final int totalHeight = h * IMAGE_COUNT + itemGap * (IMAGE_COUNT - 1);
        ViewGroup.LayoutParams contentParams = contentLayout.getLayoutParams();
        // Params are reset only when the value changes, so an unchanged size sets no new layout
        // params.
        if (contentParams.height != totalHeight) {
            contentParams.height = totalHeight;
            contentLayout.setLayoutParams(contentParams);
        }

        for (int i = 0; i < IMAGE_COUNT; i++) {
            MaterialCardView cardView = (MaterialCardView) imageViews[i].getParent();
            ViewGroup.LayoutParams params = cardView.getLayoutParams();
            if (params.height != h) {
                params.height = h;
                cardView.setLayoutParams(params);
            }
        }
        requestLayout();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after every layout pass, so each requestLayout elsewhere also reapplies the rest
        // translation plus the current scrollOffset.
        if (getHeight() > 0) {
            final int h = getHeight() - verticalPadding * 2;
            if (h <= 0)
                return;
            int unit = h + itemGap;
            // 中间一项对齐可见区域
            contentLayout.setTranslationY(scrollOffset - CENTER_INDEX * unit);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d(TAG, "onAttachedToWindow: ");
        if (pendingLoad && !dataList.isEmpty()) {
            // Deferred data is loaded here only if the view already has a size; otherwise
            // onSizeChanged loads it.
            if (getWidth() > 0 && getHeight() > 0) {
                Log.d(TAG, "onAttachedToWindow: View attached and sized, processing deferred data and attempting auto scroll.");
                rebuildDisplayList();
                pendingLoad = false;
                handler.postDelayed(this::refreshLayout, 100);
            }
        } else if (!dataList.isEmpty() && getWidth() > 0 && getHeight() > 0) {
            Log.d(TAG, "onAttachedToWindow: Data present and view sized, re-evaluating auto scroll status.");
            updateAutoScroll();
        } else if (dataList.isEmpty()) {
            clearImageViews();
        }
    }

    public final void refreshLayout() {
        requestLayout();
        invalidate();
        updateAutoScroll();
    }

    public final void clearImageViews() {
        for (ImageView imageView : imageViews) {
            imageView.setImageDrawable(null);
            if (imageView.getParent() instanceof MaterialCardView) {
                ((MaterialCardView) imageView.getParent()).setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ending the animator runs completeDrag, which posts the auto-scroll task again, so
        // stopping and removing all pending handler callbacks must come after it.
        if (swipeAnimator != null && swipeAnimator.isRunning()) {
            swipeAnimator.end();
        }
        stopAutoScroll();
        handler.removeCallbacksAndMessages(null);
        Log.d(TAG, "onDetachedFromWindow: Auto scroll stopped and handler cleared.");
    }

    public final void updateAutoScroll() {
        // Auto scrolling needs at least two items, or one item with singleItemLoop. Otherwise the
        // cards are still filled, or cleared when there is no data, but stay still.
        if (dataList.size() > 1 || (dataList.size() == 1 && singleItemLoop)) {
            startAutoScroll();
            rebuildDisplayList();
        } else {
            stopAutoScroll();
            if (!dataList.isEmpty()) {
                rebuildDisplayList();
            } else {
                clearImageViews();
            }
        }
    }

    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            final int h = getHeight() - verticalPadding * 2;
            if (h <= 0) {
                // Before the view has a height, the task only checks again after the delay.
                handler.postDelayed(this, AUTO_SCROLL_DELAY);
                return;
            }
            if (autoScrolling && (displayList.size() > 1 || (displayList.size() == 1 && singleItemLoop))
                    && !animating) {
                int unit = h + itemGap;
                animateSwipe(-unit);
            }
            // The task posts itself again after each run. Its swipe stops auto scrolling, and
            // completeDrag later restarts it, which removes this post and schedules a fresh one.
            handler.postDelayed(this, AUTO_SCROLL_DELAY);
        }
    };

    public void startAutoScroll() {
        if (displayList.size() < 2 && !(displayList.size() == 1 && singleItemLoop)) {
            stopAutoScroll();
            return;
        }
        final int h = getHeight() - verticalPadding * 2;
        if (h <= 0) {
            Log.w(TAG, "startAutoScroll: View not yet sized, aborting auto scroll for now. Will retry via onSizeChanged.");
            return;
        }
        // The guard keeps repeated calls from stacking posts; the first swipe comes
        // AUTO_SCROLL_DELAY after the start.
        if (!autoScrolling) {
            Log.d(TAG, "Starting auto scroll");
            autoScrolling = true;
            handler.removeCallbacks(autoScrollTask);
            handler.postDelayed(autoScrollTask, AUTO_SCROLL_DELAY);
        }
    }

    public void stopAutoScroll() {
        if (autoScrolling) {
            Log.d(TAG, "Stopping auto scroll");
            autoScrolling = false;
            handler.removeCallbacks(autoScrollTask);
        }
    }

    public final void animateSwipe(float distance) {
        final int h = getHeight() - verticalPadding * 2;
        if (animating || h <= 0)
            return;

        animating = true;
        // Auto scrolling stays off for the whole animation, and completeDrag turns it back on.
        stopAutoScroll();

        float startY = contentLayout.getTranslationY();
        int unit = h + itemGap;
        // The target is the rest translation plus the accumulated drag plus distance, while the
        // start is the current translation, so an animation begun mid-drag continues from where
        // the content was left.
        float endY = scrollOffset + distance - CENTER_INDEX * unit;

        ValueAnimator animator = ValueAnimator.ofFloat(startY, endY);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(this::onAnimationUpdate);
        // Both end and cancel commit the move, so the index and offset are settled however the
        // animation stops.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                completeDrag(distance);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                completeDrag(distance);
            }
        });
        swipeAnimator = animator;
        animator.start();
    }

    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        contentLayout.setTranslationY(value);
    }

    public final void completeDrag(float distance) {
        animating = false;
        final int h = getHeight() - verticalPadding * 2;
        if (h <= 0)
            return;

        int unit = h + itemGap;
        scrollOffset += distance;

        // One step at most is committed per swipe. With unit 330, a swipe of -330 from offset -100
        // gives -430, which is past -165, so currentIndex moves forward by one.
        if (scrollOffset <= -unit / 2.0f) {
            currentIndex = (currentIndex + 1) % displayList.size();
        } else if (scrollOffset >= unit / 2.0f) {
            currentIndex = (currentIndex - 1 + displayList.size()) % displayList.size();
        }

        // Zeroing the offset makes the next onLayout restore the rest translation, after
        // updateImageViews has filled the cards around the new index, so the centre card shows the
        // item just swiped in.
        scrollOffset = 0;
        updateImageViews();
        requestLayout();
        startAutoScroll();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int h = getHeight() - verticalPadding * 2;
        // Touches are not intercepted while an animation runs; one that reaches onTouchEvent ends
        // the running swipe in onDown.
        if (animating || displayList.isEmpty() || h <= 0 || (displayList.size() <= 1 && !singleItemLoop)) {
            return false;
        }

        // Once the detector accepts the down event, this view takes the gesture from its cards and
        // handles the rest in onTouchEvent.
        return gestureDetector.onTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int h = getHeight() - verticalPadding * 2;
        if (displayList.isEmpty() || h <= 0 || (displayList.size() <= 1 && !singleItemLoop)) {
            return super.onTouchEvent(event);
        }

        boolean handled = gestureDetector.onTouchEvent(event);

        if (event.getActionMasked() == MotionEvent.ACTION_UP ||
                event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // After a fling, animateSwipe has already set animating, so this snap does nothing.
            // For a tap, the offset is 0 and the snap runs an empty animation that ends in
            // completeDrag and restarts auto scrolling.
            snapToNearest();
            getParent().requestDisallowInterceptTouchEvent(false);
            return true;
        }

        return handled || super.onTouchEvent(event);
    }

    public final void snapToNearest() {
        // With too few items to scroll, the offset is reset and the next layout puts the content
        // back at rest.
        if (displayList.size() < 2 && !(displayList.size() == 1 && singleItemLoop)) {
            scrollOffset = 0;
            requestLayout();
            startAutoScroll();
            return;
        }

        final int h = getHeight() - verticalPadding * 2;
        if (h <= 0) {
            scrollOffset = 0;
            requestLayout();
            startAutoScroll();
            return;
        }

        int unit = h + itemGap;
        // Past touchSlop, the release moves a full unit onward in the drag direction. Within it,
        // animating by -scrollOffset returns to rest without changing the item; for example, an
        // offset of -120 animates by 120 and ends at 0.
        if (Math.abs(scrollOffset) > touchSlop) {
            if (scrollOffset < 0) {
                animateSwipe(-unit);
            } else {
                animateSwipe(unit);
            }
        } else {
            animateSwipe(-scrollOffset);
        }
    }

    public final void rebuildDisplayList() {
        // Without a size, the cards are cleared and displayList is left as it was; onSizeChanged
        // or onAttachedToWindow calls this again later.
        if (getWidth() <= 0 || getHeight() - verticalPadding * 2 <= 0) {
            Log.w(TAG,
                    "reconfigureDisplayListAndContent: Called before view has valid size. Skipping content update.");
            clearImageViews();
            return;
        }

        displayList.clear();

        if (dataList.isEmpty()) {
            clearImageViews();
            return;
        }

        if (dataList.size() == 1 && singleItemLoop) {
            // One looping item is repeated IMAGE_COUNT + 2 = 7 times, so displayList has more than
            // one entry and the size checks for scrolling pass.
            for (int i = 0; i < IMAGE_COUNT + 2; i++) {
                displayList.add(dataList.get(0));
            }
        } else {
            displayList.addAll(dataList);
        }

        updateImageViews();
        requestLayout();
    }

    public final void updateImageViews() {
        Log.d(TAG,
                "updateCachedImageViewsContent called. Display list size: " + displayList.size() + ", currentIndex: "
                        + currentIndex);

        if (displayList.isEmpty() || getHeight() - verticalPadding * 2 <= 0) {
            Log.d(TAG, "updateCachedImageViewsContent: No data or invalid height, clearing views.");
            clearImageViews();
            return;
        }

        int itemCount = displayList.size();

        for (int i = 0; i < imageViews.length; i++) {
            int offsetFromCenter = i - CENTER_INDEX;
            int dataIndex = (currentIndex + offsetFromCenter);

            // The double modulo keeps negative indices in range: with 3 items and currentIndex 0,
            // card 0 asks for -2, and ((-2 % 3) + 3) % 3 = 1.
            int effectiveDataIndex = ((dataIndex % itemCount) + itemCount) % itemCount;

            NewsItemBean itemBean = displayList.get(effectiveDataIndex);
            String imageUrl = itemBean.getChannelCoverImg(channelId);
            // Falls back to the item's small cover when it has no cover for channelId.
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = itemBean.getMCoverImg_s();
            }

            Log.d(TAG, "Loading image for position " + i + ", logical index " + dataIndex + ", data index "
                    + effectiveDataIndex + ", URL: " + imageUrl);

            loadImage(imageViews[i], imageUrl);

            if (imageViews[i].getParent() instanceof MaterialCardView) {
                MaterialCardView parentCard = (MaterialCardView) imageViews[i].getParent();
                if (parentCard.getVisibility() != View.VISIBLE) {
                    parentCard.setVisibility(View.VISIBLE);
                    Log.d(TAG, "Setting MaterialCardView[" + i + "] to VISIBLE.");
                }
            }
        }
    }

    public final void loadImage(ImageView imageView, String url) {
        // Skips loading when ActivityUtils finds the view's activity no longer alive; the same
        // drawable serves as placeholder and error image.
        if (!ActivityUtils.isActivityAlive(imageView.getContext())) {
            return;
        }
        ImageLoader4.loadImage(1, imageView.getContext(), imageView, url, R.drawable.vc_default_image_7_1,
                R.drawable.vc_default_image_7_1);
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    public void setImageUrls(List<NewsItemBean> imageUrls) {
        stopAutoScroll();
        // A new list starts at the first item with no drag offset.
        currentIndex = 0;
        scrollOffset = 0;

        dataList.clear();
        // A null list is treated like an empty one.
        if (imageUrls != null) {
            dataList.addAll(imageUrls);
        }

        if (getWidth() > 0 && getHeight() > 0) {
            Log.d(TAG, "setImageUrls: View already sized, loading content.");
            rebuildDisplayList();
            pendingLoad = false;
            updateAutoScroll();
        } else {
            Log.d(TAG, "setImageUrls: View not yet sized, deferring content load.");
            pendingLoad = true;
            clearImageViews();
        }
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setEnableSingleItemLoop(boolean enable) {
        if (this.singleItemLoop != enable) {
            this.singleItemLoop = enable;
            if (!dataList.isEmpty()) {
                // A copy is passed because setImageUrls clears dataList before adding the new
                // items; passing dataList itself would empty it first.
                setImageUrls(new ArrayList<>(dataList));
            }
        }
    }
}
