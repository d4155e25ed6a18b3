/*
 * Draws a horizontally scrollable row of tab labels, or remote logo images, with a rounded
 * highlight rectangle behind the active tab, and keeps it in step with a ViewPager.
 * setupWithViewPager stores the labels and registers the view as a page listener. onMeasure fits
 * text sizes and fills itemWidths and itemPositions, and drawing, indicator motion, centring and
 * tap hit-testing all read those arrays, so positions are valid only after a measure pass. Page
 * swipes move the indicator between neighbouring tabs and re-centre the strip, and page selection
 * animates the indicator with a decaying bounce near the end. Touch drags and flings scroll the
 * strip through an OverScroller.
 */
package com.dravator.basic.main.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import androidx.core.graphics.drawable.DrawableCompat;
import cn.eltetor.FontManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;

public class ElasticIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * Tab labels; setupWithViewPager replaces this with a copy, and its size sets the length of
     * itemWidths and itemPositions.
     */
    public List<String> texts = new ArrayList<>();
    /**
     * Logo settings keyed by tab index; a tab whose setting has a positive width is measured by
     * that logo width instead of by its text.
     */
    public final SparseArray<TabLogo> tabConfigs = new SparseArray<>();
    /**
     * Decoded logo drawables, filled asynchronously by loadLogo; drawLogo falls back from one of
     * these maps to the other when the preferred drawable is absent.
     */
    public final SparseArray<Drawable> normalLogos = new SparseArray<>();
    public final SparseArray<Drawable> selectedLogos = new SparseArray<>();
    public final TextPaint textPaint;

    public int normalColor;

    public int selectedColor;
    public float normalTextSize;
    public float selectedTextSize;
    /**
     * Sizes actually used for drawing: onMeasure starts them at the selected and normal sizes and
     * may shrink them, and onDraw interpolates each tab between them.
     */
    public float maxTextSize;
    public float minTextSize;
    public float textPaddingHorizontal;
    public boolean boldSelected;

    /**
     * Horizontal padding per side that is actually applied after any shrinking in onMeasure.
     */
    public float textPadding;

    public int indicatorColor;
    public float indicatorRadius;
    public float indicatorMarginVertical;
    /**
     * Scale of the sideways overshoot added by the bounce animation; updateBounce multiplies it by
     * a curve that stays well below 1.
     */
    public float bounceDistance;

    public final Paint indicatorPaint;
    public final RectF indicatorRect = new RectF();

    public ViewPager viewPager;

    /**
     * Per-tab width including padding, and per-tab left edge in content coordinates (left padding
     * and any centring offset included).
     */
    public float[] itemWidths;
    public float[] itemPositions;

    public boolean tabWidthFixed;
    public int currentIndex = 0;
    public float positionOffset = 0f;
    /**
     * Summed tab widths without view padding; used for the scroll limit and for the mean tab width
     * that sets animation duration.
     */
    public float contentWidth = 0;
    /**
     * -1 marks an indicator that has not been placed yet; the next onMeasure snaps it onto the
     * current tab.
     */
    public float indicatorLeft = -1f, indicatorRight = -1f;

    public final OverScroller scroller;
    public boolean isDragging = false;
    public VelocityTracker velocityTracker;
    public int touchSlop, maxFlingVelocity, minFlingVelocity;
    public float lastTouchX;

    /**
     * MIN_TEXT_MARGIN is how many dp a text size may shrink while fitting; MIN_LAYOUT_CHANGE is
     * the px width change above which onMeasure leaves the indicator to the onSizeChanged
     * animation.
     */
    public static final float MIN_TEXT_MARGIN = 5f;
    public static final float MIN_LAYOUT_CHANGE = 10f;

    public int gravity = GRAVITY_START;
    /**
     * Content width from the previous measure pass, compared against the new one to detect large
     * width changes.
     */
    public float lastMeasuredWidth = -1;

    public final Path clipPath = new Path();
    public final RectF clipRect = new RectF();

    public float clipRadius;

    public static final int GRAVITY_START = 0;
    public static final int GRAVITY_CENTER = 1;

    public ValueAnimator scrollAnimator, bounceAnimator;
    public float bounceOffset = 0f;
    /**
     * Ensures each indicator animation starts at most one bounce.
     */
    public boolean hasTriggeredBounce = false;

    /**
     * Logo settings for one tab: a width of 0 keeps text-based measuring, and a height of 0 makes
     * drawLogo use the drawable's intrinsic height.
     */
    public static class TabLogo {
        public final String normalUrl, selectedUrl;
        public final float width, height, offsetY, paddingHorizontal;

        public TabLogo(String normalUrl, String selectedUrl, float width, float height, float offsetY, float paddingHorizontal) {
            this.normalUrl = normalUrl;
            this.selectedUrl = selectedUrl;
            this.width = width;
            this.height = height;
            this.offsetY = offsetY;
            this.paddingHorizontal = paddingHorizontal;
        }
    }

    /**
     * The paints and scroller are created before init because init configures textPaint.
     */
    public ElasticIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        init(context, attrs);
    }

    public final void init(Context context, @Nullable AttributeSet attrs) {
        final ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();

        // Attribute defaults are raw pixel values, not dp.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ElasticIndicator);
        normalColor = a.getColor(R.styleable.ElasticIndicator_textNormalColor, 0xFF999999);
        selectedColor = a.getColor(R.styleable.ElasticIndicator_textSelectedColor, 0xFF333333);
        normalTextSize = a.getDimension(R.styleable.ElasticIndicator_textNormalSize, 40);
        selectedTextSize = a.getDimension(R.styleable.ElasticIndicator_textSelectedSize, 48);
        textPaddingHorizontal = a.getDimension(R.styleable.ElasticIndicator_textPaddingHorizontal, 30);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Normalize text size so the rendered px value is the same as dp mapping.
        float ratio = dm.scaledDensity / dm.density;
        // With density 2 and scaledDensity 2.4 the ratio is 1.2, so a 48px size becomes 40px; a
        // size given in sp then scales with density only, as a dp value would.
        if (ratio != 1f) {
            normalTextSize /= ratio;
            selectedTextSize /= ratio;
        }

        boldSelected = a.getBoolean(R.styleable.ElasticIndicator_textBoldSelected, true);
        indicatorColor = a.getColor(R.styleable.ElasticIndicator_indicatorColor, 0xFFFFCC00);
        indicatorRadius = a.getDimension(R.styleable.ElasticIndicator_indicatorRadius, 20);
        indicatorMarginVertical = a.getDimension(R.styleable.ElasticIndicator_indicatorMarginVertical, 20);
        tabWidthFixed = a.getBoolean(R.styleable.ElasticIndicator_isTabWidthFixed, false);
        gravity = a.getInt(R.styleable.ElasticIndicator_indicatorGravity, GRAVITY_START);
        clipRadius = a.getDimension(R.styleable.ElasticIndicator_clipRadius, 0);
        a.recycle();

        // Bounce scale is 32dp converted to pixels.
        bounceDistance = dm.density * 32f;

        textPaint.setTextAlign(Paint.Align.CENTER);
        // If the custom typeface cannot be fetched, the error is logged and the paint keeps its
        // default typeface.
        try {
            textPaint.setTypeface(FontManager.getInstance().getTypeface());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without this the view would skip onDraw.
        setWillNotDraw(false);

        // In the layout editor, four sample labels and matching arrays give measure and draw
        // something to work with.
        if (isInEditMode()) {
            texts.add("首页");
            texts.add("发现");
            texts.add("消息");
            texts.add("我的");
            itemWidths = new float[4];
            itemPositions = new float[4];
            currentIndex = 0;
            setVisibility(VISIBLE);
        }
    }

    /**
     * 将 OverScroller 的滚动位置交给 View 的 scrollTo
     */
    @Override
    public void computeScroll() {
        // computeScrollOffset stays true while a scroll or fling is running; each frame goes
        // through the clamped scrollTo and schedules the next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    /**
     * Clamps every scroll to 0..getMaxScrollX, so scrollBy and fling go through this too; with
     * 900px of content in a 600px view, a request of 450 becomes 300.
     */
    @Override
    public void scrollTo(int x, int y) {
        final int max = getMaxScrollX();
        x = Math.max(0, Math.min(x, max));
        if (getScrollX() != x) {
            super.scrollTo(x, y);
        }
    }

    /**
     * When the selection animator is running, its own frames already invalidate, so no extra
     * redraw is requested.
     */
    public void setNormalColor(int color) {
        if (this.normalColor == color) return;
        this.normalColor = color;
        if (!texts.isEmpty() && (scrollAnimator == null || !scrollAnimator.isRunning())) {
            invalidate();
        }
    }

    public void setNormalColorRes(@ColorRes int res) {
        setNormalColor(ContextCompat.getColor(getContext(), res));
    }

    public void setSelectedColor(int color) {
        if (selectedColor == color) return;
        this.selectedColor = color;
        if (!texts.isEmpty() && (scrollAnimator == null || !scrollAnimator.isRunning())) {
            invalidate();
        }
    }

    public void setSelectedColorRes(@ColorRes int res) {
        setSelectedColor(ContextCompat.getColor(getContext(), res));
    }

    /**
     * Replaces all logo settings; layout is requested because logo widths change how tabs are
     * measured, and null entries are skipped.
     */
    public void setTabLogoConfigs(SparseArray<TabLogo> configs) {
        clearLogoCaches();
        if (configs == null || configs.size() == 0) {
            invalidate();
            requestLayout();
            return;
        }
        for (int i = 0; i < configs.size(); i++) {
            int pos = configs.keyAt(i);
            TabLogo config = configs.valueAt(i);
            if (config == null) continue;
            tabConfigs.put(pos, config);
            loadLogo(pos, config.normalUrl, false);
            loadLogo(pos, config.selectedUrl, true);
        }
        invalidate();
        requestLayout();
    }

    /**
     * Drops the settings and both drawable maps; afterwards every tab measures and draws as text.
     */
    public final void clearLogoCaches() {
        tabConfigs.clear();
        normalLogos.clear();
        selectedLogos.clear();
    }

    /**
     * A null or empty URL loads nothing, so that state later falls back to the other logo or to
     * text. Each finished load stores the drawable and redraws; onLoadCleared does nothing, so a
     * stored drawable stays in its map.
     */
    public final void loadLogo(int pos, @Nullable String url, boolean isSelected) {
        if (url == null || url.isEmpty()) return;
        Glide.with(getContext()).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (isSelected) {
                    selectedLogos.put(pos, resource);
                } else {
                    normalLogos.put(pos, resource);
                }
                invalidate();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * A null pager or an empty list hides the view instead of binding.
     */
    public void setupWithViewPager(ViewPager vp, List<String> list) {
        if (list == null || list.isEmpty() || vp == null) {
            setVisibility(GONE);
            return;
        }
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }

        // Unregistering from the previous pager keeps the old pager from still driving this view.
        if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(this);
        this.viewPager = vp;
        this.texts = new ArrayList<>(list);
        this.itemWidths = new float[texts.size()];
        this.itemPositions = new float[texts.size()];
        // Clamps the pager's page into the label range, so a pager with more pages than labels
        // still starts on a valid tab.
        this.currentIndex = Math.max(0, Math.min(vp.getCurrentItem(), texts.size() - 1));
        // Resetting the sentinel makes the next measure snap the indicator straight onto the
        // current tab instead of animating.
        this.indicatorLeft = -1f;
        this.indicatorRight = -1f;
        this.viewPager.addOnPageChangeListener(this);
        requestLayout();
        // Posted so that it runs after the requested layout, when widths and positions exist for
        // centring the current tab.
        post(() -> {
            if (itemPositions != null && currentIndex < itemPositions.length) {
                scrollToOffsetOf(currentIndex, 0);
                invalidate();
            }
        });
    }

    /**
     * Removing before adding keeps a re-attach from registering the listener twice.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager.addOnPageChangeListener(this);
        }
    }

    /**
     * Stops both animations and clears logo settings, so after a re-attach tabs draw as text until
     * setTabLogoConfigs is called again.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        if (scrollAnimator != null) scrollAnimator.cancel();
        cancelBounce();
        clearLogoCaches();
    }

    /**
     * Reacts only to a width change over 10px after the first size. onMeasure has already moved
     * itemPositions, so the indicator animates to the current tab's new bounds. Centring is posted
     * so getMaxScrollX sees the new width, then runs as a 400ms scroller animation.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldw > 0 && Math.abs(w - oldw) > 10 && itemPositions != null && currentIndex < itemPositions.length) {
            final int viewWidth = w;
            float tx = itemPositions[currentIndex], ty = tx + itemWidths[currentIndex];
            animateIndicatorTo(tx, ty);
            post(() -> {
                int target = (int) (itemPositions[currentIndex] + itemWidths[currentIndex] / 2f - viewWidth / 2f);
                target = Math.max(0, Math.min(target, getMaxScrollX()));
                int dx = target - getScrollX();
                if (dx != 0) {
                    scroller.startScroll(getScrollX(), 0, dx, 0, 400);
                    postInvalidateOnAnimation();
                }
            });
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no labels the view takes no space.
        if (texts == null || texts.isEmpty()) {
            setMeasuredDimension(0, 0);
            return;
        }

        final int wr = MeasureSpec.getSize(widthMeasureSpec);
        final int wm = MeasureSpec.getMode(widthMeasureSpec);

        final float w = wr - getPaddingLeft() - getPaddingRight();

        maxTextSize = selectedTextSize;
        minTextSize = normalTextSize;
        textPadding = textPaddingHorizontal;

        textPaint.setTextSize(maxTextSize);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative and descent positive, so half their sum is the offset from baseline
        // to glyph centre; onDraw subtracts it to centre text vertically. It is taken at the
        // largest text size.
        textBaselineOffset = (fm.ascent + fm.descent) / 2;

        float tw = 0;
        float[] measuredWidths = new float[texts.size()];
        for (int i = 0; i < texts.size(); i++) {
            float itemW = measureItemWidth(i);
            measuredWidths[i] = itemW;
            tw += itemW;
        }
        float totalWidth = textPaddingHorizontal * 2 * texts.size() + tw;

        // When the tabs don't fit, shrink text size and padding step by step until they fit on one line.
        if (!tabWidthFixed && wm != MeasureSpec.UNSPECIFIED && totalWidth > w) {
            final float density = getResources().getDisplayMetrics().density;

            float selPx = selectedTextSize;
            float norPx = normalTextSize;
            float padPx = textPaddingHorizontal;

            // Limits are 5dp less text and 10dp less padding per side; at density 3 a 48px
            // selected size may drop to 33px and a 30px padding to 0.
            float minSel = Math.max(1f, selPx - MIN_TEXT_MARGIN * density);
            float minNor = Math.max(1f, norPx - MIN_TEXT_MARGIN * density);
            float minPad = Math.max(0f, padPx - density * 10f);

            float sel = selPx;
            float nor = norPx;
            float pad = padPx;

            // Each pass removes 1px of padding and 0.5px from both sizes, then remeasures with the
            // selected size. It stops once the row fits or both limits are hit, so the row may
            // still overflow and then scrolls. The normal size only shrinks while the selected
            // size can, so it may stop above its own limit.
            while ((sel > minSel || pad > minPad)) {
                if (pad > minPad) {
                    pad = Math.max(minPad, pad - 1f);
                }
                if (sel > minSel) {
                    // Shrink selected and normal sizes by the same step.
                    sel = Math.max(minSel, sel - 0.5f);
                    nor = Math.max(minNor, nor - 0.5f);
                }

                textPaint.setTextSize(sel);
                tw = 0;
                for (int i = 0; i < texts.size(); i++) {
                    tw += measureItemWidth(i);
                }
                tw += pad * 2 * texts.size();

                if (tw <= w) {
                    break;
                }
            }

            maxTextSize = sel;
            minTextSize = nor;
            textPadding = pad;

            // Re-measure widths under the possibly adjusted text size.
            textPaint.setTextSize(maxTextSize);
            fm = textPaint.getFontMetrics();
            textBaselineOffset = (fm.ascent + fm.descent) / 2;

            tw = 0;
            for (int i = 0; i < texts.size(); i++) {
                float itemW = measureItemWidth(i);
                measuredWidths[i] = itemW;
                tw += itemW;
            }
        }

        // Padding is added here for both branches, since the sum above holds text or logo widths
        // only.
        tw += textPadding * 2 * texts.size();

        // EXACTLY keeps the given width, AT_MOST uses the content width capped at the limit, and
        // UNSPECIFIED uses the content width.
        int measuredWidth = wr;
        if (wm != MeasureSpec.EXACTLY) {
            final int finalWidth = (int) (getPaddingLeft() + tw + getPaddingRight());
            measuredWidth = wm == MeasureSpec.AT_MOST ? Math.min(finalWidth, wr) : finalWidth;
        }

        int wh = MeasureSpec.getSize(heightMeasureSpec);
        int hm = MeasureSpec.getMode(heightMeasureSpec);
        // Unless the height is exact, it is one line at the largest text size plus the indicator
        // margins and vertical padding.
        int measuredHeight = hm == MeasureSpec.EXACTLY ? wh : (int) (fm.descent - fm.ascent + indicatorMarginVertical * 2 + getPaddingTop() + getPaddingBottom());

        setMeasuredDimension(measuredWidth, measuredHeight);

        float currentAvailableWidth = measuredWidth - getPaddingLeft() - getPaddingRight();

        // Fixed tabs split the inner width evenly: 1000px across 4 tabs gives 250px each, starting
        // at the left padding.
        if (tabWidthFixed && wm != MeasureSpec.UNSPECIFIED) {
            float fw = currentAvailableWidth / texts.size(), ax = getPaddingLeft();
            this.contentWidth = currentAvailableWidth;
            for (int i = 0; i < texts.size(); i++) {
                itemWidths[i] = fw;
                itemPositions[i] = ax;
                ax += fw;
            }
        } else {
            this.contentWidth = tw;
            float ax = getPaddingLeft();
            // Centring applies only when the row is narrower than the space; otherwise tabs start
            // at the left padding and the strip scrolls.
            if (gravity == GRAVITY_CENTER && currentAvailableWidth > tw) {
                ax += (currentAvailableWidth - tw) / 2f;
            }
            for (int i = 0; i < texts.size(); i++) {
                this.itemWidths[i] = measuredWidths[i] + textPadding * 2;
                itemPositions[i] = ax;
                ax += this.itemWidths[i];
            }
        }


        // The indicator snaps to the current tab on the first pass. Later it snaps only when no
        // drag or animation owns it and the width moved by at most 10px.
        if (itemPositions.length > 0 && currentIndex < itemPositions.length) {
            if (indicatorLeft == -1f) {
                indicatorLeft = itemPositions[currentIndex];
                indicatorRight = indicatorLeft + itemWidths[currentIndex];
            } else if (!isDragging && (scrollAnimator == null || !scrollAnimator.isRunning())) {
                // Larger width changes are animated from onSizeChanged instead.
                if (lastMeasuredWidth == -1f || !(Math.abs(currentAvailableWidth - lastMeasuredWidth) > MIN_LAYOUT_CHANGE)) {
                    indicatorLeft = itemPositions[currentIndex];
                    indicatorRight = indicatorLeft + itemWidths[currentIndex];
                }
            }
        }
        // 记录当前的有效布局宽度
        lastMeasuredWidth = currentAvailableWidth;
    }

    /**
     * Vertical offset from baseline to glyph centre at the largest text size, set in onMeasure.
     */
    public float textBaselineOffset;

    /**
     * 测量单个 item 宽度（配置了 logo 宽度时取 logo 宽度，否则取文字宽度）
     */
    public final float measureItemWidth(int position) {
        TabLogo cfg = tabConfigs.get(position);
        if (cfg != null && cfg.width > 0) {
            return cfg.width + cfg.paddingHorizontal * 2;
        }
        return textPaint.measureText(texts.get(position));
    }

    /**
     * Content plus horizontal padding minus view width, never below 0; onDraw uses a positive
     * result to decide on clipping.
     */
    private int getMaxScrollX() {
        int contentWidth = (int) this.contentWidth;
        int width = getMeasuredWidth();
        int contentPadding = getPaddingLeft() + getPaddingRight();

        // 计算总内容区域大小
        int contentSize = contentWidth + contentPadding;

        // 最大可滚动距离 = 内容大小 - 视图可见大小
        int maxScroll = contentSize - width;

        // 确保不能向左滚动太多（最小为0）
        return Math.max(0, maxScroll);
    }

    /**
     * Centres the point between a tab and its right neighbour. A tab at 0 of width 200, next at
     * 200 of width 100, offset 0.5 gives left 100, width 150, centre 175; in a 400px view the
     * target of -25 clamps to 0. It does nothing during a touch drag so the user's drag is not
     * overridden.
     */
    public final void scrollToOffsetOf(int position, float positionOffset) {
        if (itemPositions == null || isDragging || getMeasuredWidth() == 0 || position >= itemPositions.length) return;
        float px = itemPositions[position], pw = itemWidths[position];
        if (positionOffset > 0 && position < texts.size() - 1) {
            px += (itemPositions[position + 1] - px) * positionOffset;
            pw += (itemWidths[position + 1] - pw) * positionOffset;
        }
        scrollTo((int) (px + pw / 2 - getMeasuredWidth() / 2f), 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (texts.isEmpty() || itemPositions == null) return;

        // Only clip when the content actually scrolls.
        boolean needClip = getMaxScrollX() > 0;
        // The clip follows getScrollX so it covers just the visible window, rounded when
        // clipRadius is positive.
        if (needClip) {
            canvas.save();
            if (clipRadius > 0) {
                clipRect.set(getScrollX(), 0, getScrollX() + getWidth(), getHeight());
                clipPath.reset();
                clipPath.addRoundRect(clipRect, clipRadius, clipRadius, Path.Direction.CW);
                canvas.clipPath(clipPath);
            } else {
                canvas.clipRect(getScrollX(), 0, getScrollX() + getWidth(), getHeight());
            }
        }

        indicatorPaint.setColor(indicatorColor);
        // The bounce offset shifts both edges, so the indicator slides without changing width.
        float il = indicatorLeft + bounceOffset, ir = indicatorRight + bounceOffset, it = getPaddingTop() + indicatorMarginVertical, ib = getHeight() - getPaddingBottom() - indicatorMarginVertical;
        indicatorRect.set(il, it, ir, ib);
        canvas.drawRoundRect(indicatorRect, indicatorRadius, indicatorRadius, indicatorPaint);

        // Centre line of the padded area; text baselines and logo centres both derive from it.
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float ay = cy - textBaselineOffset;

        for (int i = 0; i < texts.size(); i++) {
            float cx = itemPositions[i] + itemWidths[i] / 2f;

            // Weight is 1 at the indicator centre and falls linearly to 0 one tab width away. With
            // width 200 and distance 50 it is 0.75: colour and size move 75% toward the selected
            // values, and the tab turns bold because 0.75 exceeds 0.6.
            float dist = Math.abs(cx - (indicatorLeft + indicatorRight) / 2f);
            float mt = dist < itemWidths[i] ? 1f - dist / itemWidths[i] : 0f;

            textPaint.setColor(blendColor(mt, normalColor, selectedColor));
            textPaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * mt);
            if (boldSelected && mt > 0.6f) {
                FontManager.getInstance().setBoldTypeface(textPaint);
            } else {
                FontManager.getInstance().setRegularTypeface(textPaint);
            }
            // A tab with a drawable logo shows only the logo, otherwise its label.
            if (!drawLogo(canvas, i, cx, cy, mt)) {
                canvas.drawText(texts.get(i), cx, ay, textPaint);
            }
        }
        if (needClip) {
            canvas.restore();
        }
    }

    /**
     * A tab counts as current only while the pager rests on it with no swipe offset, so mid-swipe
     * every tab prefers its normal logo. A missing selected logo is replaced by the normal one
     * tinted with the selected colour. mutate keeps the tint from spreading to other users of the
     * drawable, and clearing the tint removes one left from an earlier frame. Returns false when
     * no setting or drawable exists, so text is drawn.
     */
    public final boolean drawLogo(Canvas canvas, int position, float cx, float cy, float mt) {
        TabLogo cfg = tabConfigs.get(position);
        if (cfg == null) return false;
        boolean isCurrent = viewPager != null && viewPager.getCurrentItem() == position && positionOffset == 0f;
        Drawable d = isCurrent ? selectedLogos.get(position) : normalLogos.get(position);
        boolean needTint = false;
        if (d == null) {
            d = isCurrent ? normalLogos.get(position) : selectedLogos.get(position);
            // The current tab falls back to its normal logo tinted with the selected color.
            needTint = isCurrent;
        }
        if (d == null) return false;
        d = d.mutate();
        if (needTint) {
            DrawableCompat.setTint(d, selectedColor);
            DrawableCompat.setTintMode(d, PorterDuff.Mode.SRC_IN);
        } else {
            DrawableCompat.setTintList(d, null);
        }
        // Intrinsic sizes are raised to at least 1, so drawables with no intrinsic size do not
        // cause a division by zero.
        int iw = Math.max(1, d.getIntrinsicWidth()), ih = Math.max(1, d.getIntrinsicHeight());
        // Scales to the target height keeping aspect ratio, then caps the width: a 100x50 drawable
        // at height 40 is 80 wide, and with a width of 60 it becomes 60x30.
        float targetH = cfg.height > 0 ? cfg.height : ih, tw = targetH * iw / ih;
        if (cfg.width > 0 && tw > cfg.width) {
            tw = cfg.width;
            targetH = tw * ih / iw;
        }
        int w = Math.max(1, Math.round(tw)), h = Math.max(1, Math.round(targetH));
        int l = Math.round(cx - w / 2f), t = Math.round(cy - h / 2f + cfg.offsetY);
        d.setBounds(l, t, l + w, t + h);
        d.draw(canvas);
        return true;
    }

    /**
     * Blends each ARGB channel linearly with truncation: from 0xFF999999 to 0xFF333333 at 0.5, 153
     * plus (int)(-51) is 102, giving 0xFF666666.
     */
    public final int blendColor(float f, int from, int to) {
        if (f <= 0) return from;
        if (f >= 1) return to;
        int fa = from >> 24 & 0xFF, fr = from >> 16 & 0xFF, fg = from >> 8 & 0xFF, fb = from & 0xFF;
        int ta = to >> 24 & 0xFF, tr = to >> 16 & 0xFF, tg = to >> 8 & 0xFF, tb = to & 0xFF;
        return (fa + (int) ((ta - fa) * f)) << 24 | (fr + (int) ((tr - fr) * f)) << 16 | (fg + (int) ((tg - fg) * f)) << 8 | (fb + (int) ((tb - fb) * f));
    }

    /**
     * The indicator follows the swipe unless a selection animation owns it, while the strip is
     * always re-centred on the swipe position.
     */
    @Override
    public void onPageScrolled(int pos, float ofs, int ofsPx) {
        currentIndex = pos;
        positionOffset = ofs;
        if (scrollAnimator == null || !scrollAnimator.isRunning()) updateIndicatorPosition(pos, ofs);
        scrollToOffsetOf(pos, ofs);
        invalidate();
    }

    /**
     * A new page animates the indicator to that tab's full bounds.
     */
    @Override
    public void onPageSelected(int position) {
        if (itemPositions != null && position < itemPositions.length) {
            float tx = itemPositions[position], ty = tx + itemWidths[position];
            animateIndicatorTo(tx, ty);
        }
    }

    /**
     * A new user drag cancels running animations so onPageScrolled can move the indicator directly
     * again.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            if (scrollAnimator != null) scrollAnimator.cancel();
            cancelBounce();
        }
    }

    /**
     * Interpolates left edge and width toward the right neighbour; an offset on the last tab is
     * ignored because there is no neighbour.
     */
    public final void updateIndicatorPosition(int pos, float ofs) {
        if (itemPositions == null || pos >= itemPositions.length) return;
        float tx = itemPositions[pos], tw = itemWidths[pos];
        if (ofs > 0 && pos < texts.size() - 1) {
            float nx = itemPositions[pos + 1], nw = itemWidths[pos + 1];
            tx += (nx - tx) * ofs;
            tw += (nw - tw) * ofs;
        }
        indicatorLeft = tx;
        indicatorRight = tw + tx;
    }

    /**
     * Starts a 500ms overshoot in the direction the indicator was moving, replacing any bounce
     * already running.
     */
    public final void startBounce(boolean toRight) {
        cancelBounce();
        float dist = toRight ? bounceDistance : -bounceDistance;
        bounceAnimator = ValueAnimator.ofFloat(0f, 1f);
        bounceAnimator.setDuration(500);
        bounceAnimator.setInterpolator(new DecelerateInterpolator(1f));
        bounceAnimator.addUpdateListener(a -> updateBounce(dist, a));
        bounceAnimator.start();
    }

    /**
     * Offset is maxDist times sin(pi f) times (1 - f)^2.2, which is zero at both ends; at f = 0.25
     * it is 0.707 times 0.531, about 0.375 of the distance, so 12dp for 32dp.
     */
    public final void updateBounce(float maxDist, ValueAnimator a) {
        float f = (float) a.getAnimatedValue();
        bounceOffset = (float) (maxDist * Math.sin(f * Math.PI) * Math.pow(1f - f, 2.2));
        invalidate();
    }

    /**
     * The offset is reset only when a bounce animator exists; before the first bounce it is
     * already 0.
     */
    public final void cancelBounce() {
        if (bounceAnimator != null) {
            bounceAnimator.cancel();
            bounceOffset = 0f;
        }
    }

    /**
     * Starts from the current edges, so interrupting a running animation continues from where the
     * indicator is. Duration is 180ms plus 80ms per mean tab width travelled, clamped to 180..350:
     * two widths give 340ms, three would give 420 and clamp to 350.
     */
    public final void animateIndicatorTo(float tx, float ty) {
        if (scrollAnimator != null) scrollAnimator.cancel();
        float sx = indicatorLeft, sy = indicatorRight;
        hasTriggeredBounce = false;
        float totalDist = Math.abs(tx - sx), meanW = contentWidth / texts.size();
        long duration = Math.min(Math.max((long) (180 + (totalDist / Math.max(1, meanW)) * 80f), 180L), 350L);
        scrollAnimator = ValueAnimator.ofFloat(0f, 1f);
        scrollAnimator.setDuration(duration);
        scrollAnimator.setInterpolator(new DecelerateInterpolator(1.3f));
        scrollAnimator.addUpdateListener(a -> updateIndicator(sx, tx, sy, ty, a));
        scrollAnimator.start();
    }

    /**
     * Both edges interpolate independently, so the width morphs between tabs. At 85% progress one
     * bounce starts in the travel direction and overlaps the rest of the travel.
     */
    public final void updateIndicator(float sx, float tx, float sy, float ty, ValueAnimator a) {
        float p = (float) a.getAnimatedValue();
        indicatorLeft = sx + (tx - sx) * p;
        indicatorRight = sy + (ty - sy) * p;
        if (p >= 0.85f && !hasTriggeredBounce) {
            hasTriggeredBounce = true;
            startBounce(tx > sx);
        }
        invalidate();
    }

    /**
     * Always consumes the event so later moves and the release reach this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        final float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any fling so the finger takes over at once.
                if (!scroller.isFinished()) scroller.abortAnimation();
                lastTouchX = x;
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = lastTouchX - x;
                // Scrolling starts only after movement passes touch slop; the slop itself is not
                // scrolled, and later moves scroll by each step's delta.
                if (!isDragging && Math.abs(dx) > touchSlop) isDragging = true;
                if (isDragging) {
                    scrollBy((int) dx, 0);
                    lastTouchX = x;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float v = velocityTracker.getXVelocity();
                    if (Math.abs(v) > minFlingVelocity) {
                        // Velocity is negated because a finger moving right scrolls content toward
                        // smaller scroll values; the fling range matches the scrollTo clamp.
                        scroller.fling(getScrollX(), 0, (int) -v, 0, 0, getMaxScrollX(), 0, 0);
                        postInvalidateOnAnimation();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    selectItemAt(x + getScrollX());
                }
                isDragging = false;
                if (velocityTracker != null) {
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        return true;
    }

    /**
     * Scans tabs in order, so a point on a shared edge picks the left tab; tapping the current
     * page or empty space does nothing.
     */
    public final void selectItemAt(float ax) {
        if (itemPositions == null) return;
        for (int i = 0; i < itemPositions.length; i++) {
            if (ax >= itemPositions[i] && ax <= itemPositions[i] + itemWidths[i]) {
                if (viewPager != null && viewPager.getCurrentItem() != i) viewPager.setCurrentItem(i, true);
                break;
            }
        }
    }
}
