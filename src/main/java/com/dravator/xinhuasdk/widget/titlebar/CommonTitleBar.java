/*
 * Builds a reusable Android title bar from an inflated layout with left, center and right
 * containers plus a divider view. Global settings made through GlobalBuilder (icons, title,
 * ripple, marquee, margins) live in static fields and in viewCache, so every bar constructed
 * afterwards picks them up in init. Each init adds the cached views to itself and then rebuilds
 * the cache so the next bar gets fresh instances. Left and right children are spaced by margins
 * resolved from the shared static leftMargins and rightMargins lists. When attached inside a
 * FragmentActivity, the bar binds to a tagged headless LifecycleFragment, and its onDestroy
 * detaches from it and resets the shared margin lists.
 */
package com.dravator.xinhuasdk.widget.titlebar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Dimension;
import androidx.annotation.StringRes;
import cn.eltetor.LifecycleFragment;
import cn.eltetor.TitleBarLifecycle;

import com.dravator.xinhuasdk.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *
 * 自定义的标题栏。实现功能：
 * 1.内置左、中、右，三个容器，可以添加任意View到左、右容器。
 * 2.可设置中间标题栏内容，及修改内容的样式。
 * 3.使用全局设置，在所有的页面统一使用设置的样式。
 * 4.可设置CommonTitleBar容器的透明度。
 */
public class CommonTitleBar extends RelativeLayout implements TitleBarLifecycle {

    //TitleBar居中时距离两端的默认距离，单位dp
    public static final int CENTER_MARGIN_DP = 30;

    //TitleBar中间文字颜色
    public static final String TITLE_COLOR = "#000000";

    //TitleBar左右按钮文字颜色
    public static final String BUTTON_TEXT_COLOR = "#4766F9";

    //计算TitleBar生命周期的Fragment的Tag
    public static final String LIFECYCLE_TAG = "TAG_LIFECYCLE_FRAGMENT";

    //左侧返回按钮的key
    public static final String LEFT_BTN_BACK_KEY = "KEY_VIEW_LEFT_BTN_BACK";

    //中间标题的key
    public static final String CENTER_TITLE_KEY = "KEY_VIEW_CENTER_TITLE";

    //右侧按钮的key
    public static final String RIGHT_BTN_KEY = "KEY_VIEW_RIGHT_BTN";

    //默认的标题内容
    public static String title;

    //默认的左侧Icon按钮内容
    public static int leftIconRes;


    /**
     * Icon resource for the global right button; refreshGlobalViews uses it to rebuild the cached
     * right view after a bar has taken the current one.
     */
    public static int rightIconRes;

    /**
     * Size in sp for left and right text buttons, since TextView.setTextSize(float) takes sp.
     */
    public static final int BUTTON_TEXT_SIZE = 16;

    /**
     * Title size in sp, applied by buildTitleView.
     */
    public static final int TITLE_TEXT_SIZE = 20;

    //存储设置的全局默认控件，Key值在前面定义
    public static HashMap<String, View> viewCache = new HashMap<>(3);

    //全局设置是否启用ripple效果,默认true
    public static boolean rippleEnabled = true;

    //ripple效果Drawable
    public static final int RIPPLE_RES = R.drawable.ripple_title_bar_btn;

    //点击效果Drawable
    public static final int CLICK_SHAPE_RES = R.drawable.shape_title_bar_btn_click;

    //全局设置中间标题是否启用跑马灯效果,默认true
    public static boolean marqueeEnabled = true;

    //外层容器
    public RelativeLayout titleBarContainer;

    //左侧View容器
    public LinearLayout leftContainer;
    //右侧View容器
    public LinearLayout rightContainer;

    //中间View容器
    public FrameLayout centerContainer;
    //分割线
    public View elevationView;

    //生命周期监听
    public LifecycleFragment lifecycleFragment;


    /**
     * Context given to the constructor; used to build child views and resolve strings and colors.
     * refreshGlobalViews builds the cached views with its application context, because those views
     * stay in the static cache after this bar is gone.
     */
    public Context context;

    //当前TitleBar中添加的全局返回按钮
    private View leftBackButton;

    //当前TitleBar中添加的全局右侧按钮
    private View rightButton;

    //左右按钮之间默认的间距，dp
    public static final int defaultMargin = dpToPx(5);

    /**
     * Horizontal padding on each side of built buttons, twice defaultMargin. Both are computed
     * once at class load from the system display density: at density 2.75, dpToPx(5) is
     * (int)(13.75+0.5)=14 px, so this is 28 px.
     */
    public static final int buttonPadding = defaultMargin * 2;

    //存储左侧各个按钮的间距
    public static ArrayList<Integer> leftMargins = new ArrayList<>(3);

    //存储右侧各个按钮的间距
    public static ArrayList<Integer> rightMargins = new ArrayList<>(3);

    /**
     * Constructor used when the bar is declared in XML; init runs at once, so the containers and
     * global views exist before any caller touches them.
     */
    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    /**
     * Constructor for creating the bar in code; it goes through the same init as the XML path.
     */
    public CommonTitleBar(Context context) {
        super(context);
        init(context);

    }

    /**
     * dp转px
     */
    public static int dpToPx(float dp) {
        //+0.5为了四舍五入
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 创建左侧View
     *
     * @param context 上下文环境
     * @param icon    显示icon的资源ID
     * @param margin  左侧View的左边距
     */
    public static ImageView createLeftImageView(Context context, int icon, int margin) {
        // The left and right factories differ only in which side gets the margin; see
        // buildImageView.
        return buildImageView(context, true, icon, margin);
    }

    public static TextView createLeftTextView(Context context, String text, int margin) {
        return buildTextView(context, true, text, margin);
    }

    public static ImageView createRightImageView(Context context, int icon, int margin) {
        return buildImageView(context, false, icon, margin);
    }

    public static TextView createRightTextView(Context context, String text, int margin) {
        return buildTextView(context, false, text, margin);
    }


    /**
     * 创建Icon 控件
     *
     * @param isLeft  是否是左侧View
     */
    public static ImageView buildImageView(Context context, boolean isLeft, int icon, int margin) {
        // Image buttons wrap their width and match the container height, so the tap area is the
        // full bar height plus buttonPadding on both sides. Left buttons take the margin on their
        // left and right buttons on their right, so the gap falls between a button and the one
        // added before it, or the container edge for the first one.
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(icon);
        imageView.setPadding(buttonPadding, 0, buttonPadding, 0);
        imageView.setClickable(true);
        //如果设置全局开启ripple，给控件添加ripple效果
        if (rippleEnabled) {
            imageView.setBackgroundResource(RIPPLE_RES);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        //左侧设置左边距，右侧设置右边距
        if (isLeft) {
            lp.leftMargin = margin;
        } else {
            lp.rightMargin = margin;
        }
        imageView.setLayoutParams(lp);

        return imageView;
    }

    /**
     * 创建文本控件
     *
     * @param isLeft  是否是左侧View
     */
    public static TextView buildTextView(Context context, boolean isLeft, String text, int margin) {
        TextView tv = new TextView(context);
        tv.setTextSize(BUTTON_TEXT_SIZE);
        // Color.parseColor runs on every build; BUTTON_TEXT_COLOR must stay a valid color string
        // or it throws IllegalArgumentException.
        tv.setTextColor(Color.parseColor(BUTTON_TEXT_COLOR));
        tv.setText(text);
        tv.setPadding(buttonPadding, 0, buttonPadding, 0);
        tv.setGravity(Gravity.CENTER);
        tv.setClickable(true);
        tv.setSingleLine(true);
        //如果设置全局开启ripple，给控件添加ripple效果
        if (rippleEnabled) {
            tv.setBackgroundResource(RIPPLE_RES);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        //左侧设置左边距，右侧设置右边距
        if (isLeft) {
            lp.leftMargin = margin;
        } else {
            lp.rightMargin = margin;
        }
        tv.setLayoutParams(lp);
        return tv;
    }


    /**
     * 创建没有内容的Title标题
     */
    public static TextView createEmptyTitleView(Context context) {
        // init uses this when no global title is cached, so setCenterText later finds a TextView
        // at index 0 and only updates its text.
        return buildTitleView(context, "");
    }

    /**
     * 创建中间标题控件
     *
     * @param context 上下文环境
     * @param id      标题资源id
     */
    public static TextView createTitleFromRes(Context context, @StringRes int id) {
        // The string is resolved through the given context, so getString throws
        // Resources.NotFoundException for an id that is not a string there.
        return buildTitleView(context, context.getString(id));
    }

    public static TextView createTitleFromText(Context context, String text) {
        return buildTitleView(context, text);
    }


    /**
     * 建立中间标题控件，设置是否启用跑马灯效果
     */
    public static TextView buildTitleView(Context context, String title) {
        TextView titleTv = new TextView(context);
        titleTv.setText(title);
        titleTv.setTextSize(TITLE_TEXT_SIZE);
        titleTv.setTextColor(Color.parseColor(TITLE_COLOR));
        titleTv.setSingleLine(true);
        titleTv.setGravity(Gravity.CENTER);

        // Marquee only scrolls while the TextView is focused or selected, which is why it is made
        // focusable; a repeat limit of -1 scrolls forever. With marquee off, long titles are cut
        // with an ellipsis in the middle.
        if (marqueeEnabled) {
            //如果设置全局开启跑马灯，并启用
            titleTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            titleTv.setFocusable(true);
            titleTv.setFocusableInTouchMode(true);
            titleTv.setMarqueeRepeatLimit(-1);
        } else {
            titleTv.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // 30 dp on each side keeps the title clear of the side buttons; setTitleMargins can
        // replace these values later. Gravity centers it vertically in the FrameLayout.
        lp.rightMargin = lp.leftMargin = dpToPx(CENTER_MARGIN_DP);
        lp.gravity = Gravity.CENTER_VERTICAL;
        titleTv.setLayoutParams(lp);
        return titleTv;
    }

    /**
     * 全局配置的入口
     */
    public static GlobalBuilder builder(Context context) {
        // Returns a new builder on each call; its setters write static state, so the builder
        // itself holds only the context.
        return new GlobalBuilder(context);
    }


    /**
     * 设置左侧Icon资源ID
     */
    public static int setLeftIconRes(int leftIconRes) {
        // Only stores the id; the cached left view is rebuilt from it in refreshGlobalViews.
        CommonTitleBar.leftIconRes = leftIconRes;
        return leftIconRes;
    }


    public static int getDefaultMargin() {
        return defaultMargin;
    }


    /**
     * Returns the live static list rather than a copy, so GlobalBuilder's add changes the margins
     * that every bar reads.
     */
    public static ArrayList getLeftMargins() {
        return leftMargins;
    }

    public static ArrayList getRightMargins() {
        return rightMargins;
    }


    public static int setRightIconRes(int rightIconRes) {
        CommonTitleBar.rightIconRes = rightIconRes;
        return rightIconRes;
    }

    /**
     * The stored text is what refreshGlobalViews uses to rebuild the cached title view.
     */
    public static String setTitleText(String title) {
        CommonTitleBar.title = title;
        return title;
    }

    public static boolean setRippleEnabled(boolean rippleEnabled) {
        CommonTitleBar.rippleEnabled = rippleEnabled;
        return rippleEnabled;
    }

    public static boolean setMarqueeEnabled(boolean marqueeEnabled) {
        CommonTitleBar.marqueeEnabled = marqueeEnabled;
        return marqueeEnabled;
    }

    public static ImageView createLeftIconView(Context context, int icon_id, int margin) {
        return createLeftImageView(context, icon_id, margin);
    }

    public static TextView createTitleView(Context context, int id) {
        return createTitleFromRes(context, id);
    }

    public static ImageView createRightIconView(Context context, int icon_id, int margin) {
        return createRightImageView(context, icon_id, margin);
    }

    /**
     * Returns the live shared cache; GlobalBuilder puts views into it directly.
     */
    public static HashMap getGlobalViews() {
        return viewCache;
    }


    /**
     * 使用全局的设置初始化TitleBar
     */
    public final void init(Context context) {
        // Must finish before other methods are used: the container fields stay null until the
        // inflate and findViewById calls below. Most methods null-check them, but the add and
        // replace helpers do not.
        this.context = context;
        // Inflating with this as the root attaches the layout's views as children of this
        // RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar_common, this);
        titleBarContainer = findViewById(R.id.m_title_bar_container);
        //初始化左侧View容器
        leftContainer = findViewById(R.id.m_title_bar_left_container);
        //初始化右侧View容器
        rightContainer = findViewById(R.id.m_title_bar_right_container);
        //初始化中间View容器
        centerContainer = findViewById(R.id.m_title_bar_center_container);
        elevationView = findViewById(R.id.m_title_bar_elevation);
        //如果设置全局返回按钮
        if (viewCache.containsKey(LEFT_BTN_BACK_KEY)) {
            // The cached instance itself goes into this bar's left container, so it now has a
            // parent; refreshGlobalViews must replace it before another bar can add it.
            leftBackButton = viewCache.get(LEFT_BTN_BACK_KEY);
            addLeftView(leftBackButton);
        }
        //如果设置全局标题
        if (viewCache.containsKey(CENTER_TITLE_KEY)) {
            // Even without a global title, an empty TextView is placed here, so after init the
            // center always holds exactly one view.
            setCenterView(viewCache.get(CENTER_TITLE_KEY));
        } else {
            setCenterView(createEmptyTitleView(context));
        }
        //如果设置全局右侧View
        if (viewCache.containsKey(RIGHT_BTN_KEY)) {
            rightButton = viewCache.get(RIGHT_BTN_KEY);
            addRightView(rightButton);
        }
        // Runs after all cached views were added. Swapping in new instances lets the next bar add
        // them without the IllegalStateException that addView throws for a view that already has a
        // parent.
        refreshGlobalViews();
    }

    /**
     * 全局控件已被添加到当前TitleBar后，重新生成全局控件对象
     */
    public final void refreshGlobalViews() {
        if (viewCache.containsKey(LEFT_BTN_BACK_KEY)) {
            viewCache.remove(LEFT_BTN_BACK_KEY);
            // Built with defaultMargin; addLeftView overwrites the left margin with the resolved
            // slot value when a bar adds it.
            viewCache.put(LEFT_BTN_BACK_KEY, createLeftImageView(context.getApplicationContext(), leftIconRes, defaultMargin));
        }

        if (viewCache.containsKey(CENTER_TITLE_KEY)) {
            viewCache.remove(CENTER_TITLE_KEY);
            // The rebuilt title uses the stored text and the marquee setting as it is now, so a
            // setting changed afterwards reaches the cached title only at the following rebuild.
            viewCache.put(CENTER_TITLE_KEY, buildTitleView(context.getApplicationContext(), title));
        }

        if (viewCache.containsKey(RIGHT_BTN_KEY)) {
            viewCache.remove(RIGHT_BTN_KEY);
            viewCache.put(RIGHT_BTN_KEY, createRightImageView(context.getApplicationContext(), rightIconRes, defaultMargin));
        }
    }


    /**
     * 清空中间容器
     */
    public void clearCenterContainer() {
        // Removes every center view; the next setCenterText call then builds a new TextView.
        if (null != centerContainer) {
            centerContainer.removeAllViews();
        }
    }

    /**
     * 清空左边容器
     */
    public void clearLeftContainer() {
        if (null != leftContainer) {
            leftContainer.removeAllViews();
        }
    }


    /**
     * 删除返回按钮
     */
    public void removeLeftBackButton() {
        // Acts only when a global back button was configured. It removes the exact instance init
        // added here, so a back button added by hand is not matched.
        if (viewCache.containsKey(LEFT_BTN_BACK_KEY)) {
            View btnBack = leftBackButton;
            if (null != btnBack) {
                if (null != leftContainer && leftContainer.getChildCount() > 0) {
                    leftContainer.removeView(btnBack);
                }
            }
        }
    }

    /**
     * 清除右边容器
     */
    public void clearRightContainer() {
        if (null != rightContainer) {
            rightContainer.removeAllViews();
        }
    }

    /**
     * 删除右边按钮
     */
    public void removeRightButton() {
        if (viewCache.containsKey(RIGHT_BTN_KEY)) {
            View btnRight = rightButton;
            if (null != btnRight) {
                if (null != rightContainer && rightContainer.getChildCount() > 0) {
                    rightContainer.removeView(btnRight);
                }
            }
        }
    }

    /**
     * 给左边容器的第N个子类view，设置点击事件
     *
     * @param which    容器的第N个子view
     * @param listener 监听器
     */
    public void setLeftChildClickListener(int which, View.OnClickListener listener) {
        // Indices count from the first left child, and out-of-range indices are ignored without
        // error. After init, a global back button is index 0.
        if (null != leftContainer && leftContainer.getChildCount() > 0) {
            if (which >= 0 && which < leftContainer.getChildCount()) {
                leftContainer.getChildAt(which).setOnClickListener(listener);
            }
        }
    }

    /**
     * 给左边容器的第N个子类view，设置padding
     *
     * @param which  容器的第N个子view
     * @param left   左边padding距离
     * @param top    上面padding距离
     * @param right  右边padding距离
     * @param bottom 下面padding距离
     */
    public void setLeftChildPadding(int which, int left, int top, int right, int bottom) {
        if (null != leftContainer && leftContainer.getChildCount() > 0) {
            if (which >= 0 && which < leftContainer.getChildCount()) {
                // Values are taken in dp and converted, and they replace the padding set by the
                // builders (buttonPadding horizontally, zero vertically).
                leftContainer.getChildAt(which).setPadding(dpToPx(left), dpToPx(top), dpToPx(right), dpToPx(bottom));
            }
        }
    }

    /**
     * 给右边容器的第N个子类view，设置点击事件
     *
     * @param which    容器的第N个子view
     * @param listener 监听器
     */
    public void setRightChildClickListener(int which, View.OnClickListener listener) {
        // Right children are inserted at index 0, so index 0 here is the most recently added,
        // leftmost button, and the last index is the first added, rightmost one.
        if (null != rightContainer && rightContainer.getChildCount() > 0) {
            if (which >= 0 && which < rightContainer.getChildCount()) {
                rightContainer.getChildAt(which).setOnClickListener(listener);
            }
        }
    }


    /**
     * 给右边容器的第N个子类view，设置padding
     *
     * @param which  容器的第N个子view
     * @param left   左边padding距离
     * @param top    上面padding距离
     * @param right  右边padding距离
     * @param bottom 下面padding距离
     */
    public void setRightChildPadding(int which, int left, int top, int right, int bottom) {
        if (null != rightContainer && rightContainer.getChildCount() > 0) {
            if (which >= 0 && which < rightContainer.getChildCount()) {
                rightContainer.getChildAt(which).setPadding(dpToPx(left), dpToPx(top), dpToPx(right), dpToPx(bottom));
            }
        }
    }


    /**
     * 添加ICON照片到左边容器，返回被添加的ImageView对象
     *
     * @param id 资源ID
     * @return 返回添加的ImageView对象
     */
    public ImageView addLeftIcon(int id) {
        return addLeftIcon(id, null);
    }

    /**
     * 添加ICON照片到左边容器，返回被添加的ImageView对象
     *
     * @param id       资源ID
     * @param listener 点击事件
     * @return 返回添加的ImageView对象
     */
    public ImageView addLeftIcon(int id, View.OnClickListener listener) {
        // The margin slot is the child count before insertion, so the n-th left child (zero-based)
        // takes leftMargins[n]. Example: with one value in the list and one child present, the new
        // icon gets defaultMargin and defaultMargin is appended as slot 1.
        int num = leftContainer.getChildCount();
        //获取添加的左侧View距离左侧的边距
        int lm = resolveMargin(leftMargins, num, defaultMargin);

        ImageView imageView = createLeftImageView(context, id, lm);
        if (listener != null) {
            imageView.setOnClickListener(listener);
        }
        leftContainer.addView(imageView);

        return imageView;
    }


    /**
     * 添加文字到左边容器，返回被添加的TextView对象
     *
     * @param res_id 资源文件ID
     * @return 返回添加的TextView对象
     */
    public TextView addLeftText(@StringRes int res_id) {
        return addLeftText(res_id, null);
    }


    /**
     * 添加文字到左边容器，返回被添加的TextView对象
     *
     * @param res_id   资源文件ID
     * @param listener 点击事件
     * @return 返回添加的TextView对象
     */
    public TextView addLeftText(@StringRes int res_id, View.OnClickListener listener) {
        return addLeftText(context.getString(res_id), listener);
    }

    /**
     * 添加文字到左边容器，返回被添加的TextView对象
     *
     * @return 返回接受处理的TextView对象
     */
    public TextView addLeftText(String text) {
        return addLeftText(text, null);
    }


    /**
     * 添加文字到左边容器，返回被添加的TextView对象
     *
     * @param text     要添加的文字
     * @param listener 点击事件
     * @return 返回被添加的TextView对象
     */
    public TextView addLeftText(String text, View.OnClickListener listener) {
        // Same slot lookup as addLeftIcon, keyed by the child count before insertion.
        int num = leftContainer.getChildCount();
        int lm = resolveMargin(leftMargins, num, defaultMargin);
        TextView tv = createLeftTextView(context, text, lm);
        if (listener != null) {
            tv.setOnClickListener(listener);
        }
        leftContainer.addView(tv);
        return tv;
    }

    /**
     * 添加View到左边容器
     * 此函数不返回任何类型的对象，如果需要获取View的类型，使用getChildAt(index) 方法，获取添加到左容器的第哪个子View，
     */
    public void addLeftView(View view) {
        addLeftView(view, null);
    }

    /**
     * 添加View到左边容器，并设置点击事件
     * 此函数不返回任何类型的对象，如果需要获取View的类型，使用getChildAt(index) 方法，获取添加到左容器的第哪个子View较为通用，
     */
    public void addLeftView(View view, View.OnClickListener listener) {
        // A null view or missing container is ignored silently. Existing layout params must be
        // LinearLayout.LayoutParams or absent, otherwise the cast below throws ClassCastException.
        // Params that are present are changed in place, so the caller's width and height are kept.
        if (null != view && null != leftContainer) {
            int num = leftContainer.getChildCount();
            int lm = resolveMargin(leftMargins, num, defaultMargin);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            if (null == lp) {
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            }
            // Any left margin the caller set is replaced by the resolved slot margin.
            lp.leftMargin = lm;
            view.setLayoutParams(lp);
            if (null != listener) {
                view.setOnClickListener(listener);
            }
            leftContainer.addView(view);
        }
    }

    /**
     * 添加图片到右侧容器，返回被添加的ImageView对象
     *
     * @param id 资源ID
     * @return 返回添加的ImageView对象
     */
    public ImageView addRightIcon(int id) {
        return addRightIcon(id, null);
    }


    /**
     * 添加图片到右侧容器，返回被添加的ImageView对象
     *
     * @param id       资源ID
     * @param listener 点击事件
     */
    public ImageView addRightIcon(int id, View.OnClickListener listener) {
        // The slot is the count before insertion, as on the left. Because the view goes in at
        // index 0, rightMargins[0] belongs to the first-added, rightmost button.
        int num = rightContainer.getChildCount();
        int rm = resolveMargin(rightMargins, num, defaultMargin);
        ImageView imageView = createRightImageView(context, id, rm);
        if (listener != null) {
            imageView.setOnClickListener(listener);
        }
        // Index 0 puts each new right button before the earlier ones, so earlier buttons stay at
        // the end of the row.
        rightContainer.addView(imageView, 0);
        return imageView;
    }


    /**
     * 添加文字到右侧View
     *
     * @param res_id 文字资源ID
     */
    public TextView addRightText(@StringRes int res_id) {
        return addRightText(res_id, null);
    }


    /**
     * 添加文字到右侧View，并设置点击事件
     *
     * @param res_id   字符串资源ID
     * @param listener 点击事件
     */
    public TextView addRightText(@StringRes int res_id, View.OnClickListener listener) {
        return addRightText(context.getString(res_id), listener);
    }


    /**
     * 添加文字到右侧容器
     */
    public TextView addRightText(String text) {
        return addRightText(text, null);
    }

    public TextView addRightText(String text, View.OnClickListener listener) {
        int num = rightContainer.getChildCount();
        int rm = resolveMargin(rightMargins, num, defaultMargin);
        TextView textView = createRightTextView(context, text, rm);
        if (listener != null) {
            textView.setOnClickListener(listener);
        }
        rightContainer.addView(textView, 0);
        return textView;
    }

    /**
     * 添加View到右侧容器
     */
    public void addRightView(View view) {
        addRightView(view, null);
    }

    /**
     * 添加View到右边容器，并设置点击事件
     * 此函数不返回任何类型的对象，如果需要获取View的类型，使用getChildAt(index) 方法，获取添加到右容器的第哪个子View较为通用，
     */
    public void addRightView(View view, View.OnClickListener listener) {
        // Same input rules as addLeftView: a null view or container is ignored, and existing
        // params must be LinearLayout.LayoutParams or absent.
        if (null != view && rightContainer != null) {
            int num = rightContainer.getChildCount();
            int rm = resolveMargin(rightMargins, num, defaultMargin);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            if (null == lp) {
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            }
            lp.leftMargin = rm;
            view.setLayoutParams(lp);
            if (null != listener) {
                view.setOnClickListener(listener);
            }
            // Inserted at index 0 like the other right-side adders, so the global right button
            // that init adds first stays last in the container.
            rightContainer.addView(view, 0);
        }
    }

    /**
     * 获取第childCount个按钮的间距，未设置时使用默认间距并记录到列表中
     */
    public final int resolveMargin(ArrayList<Integer> margins, int childCount, int defaultMargin) {
        // Returns the stored margin for slot childCount if it exists. Otherwise it returns
        // defaultMargin and pads the list with defaultMargin until that slot exists. Example:
        // margins [20, 8] and childCount 3: size 2 is not above 3, so the result is defaultMargin
        // and the list becomes [20, 8, d, d], which also fills the skipped slot 2. The lists
        // passed in are the static ones, so every bar sees the padding.
        int margin;
        if (margins.size() > childCount) {
            margin = margins.get(childCount);
        } else {
            margin = defaultMargin;
            while (margins.size() <= childCount) {
                margins.add(defaultMargin);
            }
        }
        return margin;
    }


    /**
     * 隐藏分割线
     */
    public void hideElevation() {
        if (null != elevationView) {
            // GONE takes the divider out of layout so it uses no space.
            elevationView.setVisibility(GONE);
        }
    }

    /**
     * 显示分割线
     */
    public void showElevation() {
        if (null != elevationView) {
            elevationView.setVisibility(VISIBLE);
        }
    }

    public void setElevationBackground(Drawable drawable) {
        if (null != elevationView) {
            elevationView.setBackground(drawable);
        }
    }

    public void setElevationBackgroundColor(@ColorInt int color) {
        if (null != elevationView) {
            elevationView.setBackgroundColor(color);
        }
    }

    public void setElevationBackgroundResource(int resid) {
        if (null != elevationView) {
            elevationView.setBackgroundResource(resid);
        }
    }


    /**
     * 设置左侧各个按钮之间的间距,单位：dp
     *
     * @param margins 若传入多个值，则从左侧第一个按钮开始设置左边距，未设置到的按钮取defaultMargin值
     */
    public void setLeftBtnMargin(float... margins) {
        // With no arguments the stored list is kept and simply reapplied. With arguments it is
        // replaced as a whole by their px values. Because the list is static, the new margins also
        // reach later buttons in every bar.
        if (margins.length > 0) {
            leftMargins.clear();
            for (float f : margins) {
                leftMargins.add(dpToPx(f));
            }
        }

        if (null != leftContainer) {
            if (leftContainer.getChildCount() > 0) {
                int num = leftContainer.getChildCount();
                // Example: margins 8 and 4 dp with three children: child 0 gets dpToPx(8), child 1
                // gets dpToPx(4), child 2 gets defaultMargin. Each child's params are cast to
                // LinearLayout.LayoutParams.
                for (int i = 0; i < num; i++) {
                    View child = leftContainer.getChildAt(i);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
                    if (i < leftMargins.size()) {
                        layoutParams.leftMargin = leftMargins.get(i);
                    } else {
                        layoutParams.leftMargin = defaultMargin;
                    }
                    child.setLayoutParams(layoutParams);
                }
            }
        }

    }


    /**
     * 设置右侧各个按钮之间的间距，单位：dp
     *
     * @param margins 若传入多个值，则从右侧第一个按钮开始设置右边距，未设置到的按钮取defaultMargin值
     */
    public void setRightBtnMargin(float... margins) {
        if (margins.length > 0) {
            rightMargins.clear();
            for (float f : margins) {
                rightMargins.add(dpToPx(f));
            }
        }

        if (null != rightContainer) {
            if (rightContainer.getChildCount() > 0) {
                int num = rightContainer.getChildCount();
                // Slots are mapped from the right end: child i uses slot num-1-i, so the rightmost
                // child takes rightMargins[0]. Example: three children and list [a, b]: i=0 maps
                // to slot 2 and gets defaultMargin, i=1 gets b, and i=2 gets a.
                int mNum = rightMargins.size();
                for (int i = 0; i < num; i++) {
                    View child = rightContainer.getChildAt(i);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
                    if (num - 1 - i < mNum) {
                        layoutParams.rightMargin = rightMargins.get(num - 1 - i);
                    } else {
                        layoutParams.rightMargin = defaultMargin;
                    }
                    child.setLayoutParams(layoutParams);
                }
            }
        }
    }


    /**
     * 设置TitleBar的透明度，取值0-1
     */
    public void setTitleBarAlpha(float progress) {
        // Alpha is set on the outer container, so all three containers and their children fade
        // together.
        titleBarContainer.setAlpha(progress);
    }

    /**
     * 设置TitleBar的背景色
     */
    public void setTitleBarBackgroundColor(@ColorInt int color) {
        // Only the three inner containers are colored; the outer container, this view's own
        // background and the divider keep theirs.
        leftContainer.setBackgroundColor(color);
        rightContainer.setBackgroundColor(color);
        centerContainer.setBackgroundColor(color);
    }

    /**
     * 设置标题文本的颜色
     */
    public void setTitleTextColor(@ColorInt int color) {
        // Affects only a TextView at index 0 of the center; a custom center view that is not a
        // TextView is left unchanged.
        if (null != centerContainer) {
            if (centerContainer.getChildCount() > 0) {
                View childView = centerContainer.getChildAt(0);
                if (childView instanceof TextView) {
                    TextView tv = (TextView) childView;
                    tv.setTextColor(color);
                }
            }
        }
    }

    /**
     * 设置标题文字的颜色
     */
    public void setTitleTextColorResource(@ColorRes int colorRes) {
        // Zero is treated as no resource and ignored; any other id is resolved through this bar's
        // context.
        if (0 != colorRes) {
            setTitleTextColor(ContextCompat.getColor(context, colorRes));
        }
    }

    /**
     * 设置标题文字的大小，单位sp，默认20sp
     */
    public void setTitleTextSize(@Dimension int size) {
        // TextView.setTextSize(float) treats the value as sp. Zero is ignored; other values,
        // negatives included, are passed through.
        if (0 != size) {
            if (null != centerContainer) {
                if (centerContainer.getChildCount() > 0) {
                    View childView = centerContainer.getChildAt(0);
                    if (childView instanceof TextView) {
                        TextView tv = (TextView) childView;
                        tv.setTextSize(size);
                    }
                }
            }
        }
    }

    /**
     * 设置标题文字距离两边控件的水平边距
     *
     * @param left  dp
     * @param right dp
     */
    public void setTitleMargins(float left, float right) {
        if (null != centerContainer) {
            if (centerContainer.getChildCount() > 0) {
                View childView = centerContainer.getChildAt(0);
                if (childView instanceof TextView) {
                    // The title sits in the FrameLayout center container, so its params are
                    // FrameLayout.LayoutParams. The dp values replace the default 30 dp margins.
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) childView.getLayoutParams();
                    lp.leftMargin = dpToPx(left);
                    lp.rightMargin = dpToPx(right);
                    childView.setLayoutParams(lp);
                }
            }
        }
    }

    /**
     * 设置TextView的最大宽度
     */
    public void setTitleMaxWidth(float width) {
        if (null != centerContainer) {
            if (centerContainer.getChildCount() > 0) {
                View childView = centerContainer.getChildAt(0);
                if (childView instanceof TextView) {
                    TextView tv = (TextView) childView;
                    // The width is given in dp; for example, 200 at density 2.75 becomes
                    // (int)(550+0.5)=550 px.
                    tv.setMaxWidth(dpToPx(width));
                }
            }
        }
    }


    public FrameLayout getCenterContainer() {
        return centerContainer;
    }

    public View getCommonTitleBarContainer() {
        return titleBarContainer;
    }

    public LinearLayout getLeftContainer() {
        return leftContainer;
    }

    public LinearLayout getRightContainer() {
        return rightContainer;
    }

    /**
     * 获取屏幕宽度，单位px
     */
    public float getScreenWidth() {
        // Reads the system display metrics, not the window's, and returns the whole-pixel width as
        // a float.
        return (int) (Resources.getSystem().getDisplayMetrics().widthPixels + 0.5f);
    }


    /**
     * 设置文字
     *
     * @return 中间标题TextView的对象
     */
    public TextView setCenterText(@StringRes int resId) {
        // A resource id of 0 returns null and leaves the center unchanged; other ids go to the
        // String overload.
        if (0 != resId) {
            return setCenterText(context.getString(resId));
        }
        return null;
    }

    /**
     * 设置文字
     *
     * @param text 中间标题的文字
     * @return 中间标题TextView的对象
     */
    public TextView setCenterText(String text) {
        if (null != text && null != centerContainer) {

            // The title is rebuilt when the center is empty or holds a non-TextView, which throws
            // away a custom center view. Otherwise only the text changes, and the color, size and
            // margins set earlier are kept. A null text changes nothing and returns null.
            if (centerContainer.getChildCount() == 0 || !(centerContainer.getChildAt(0) instanceof TextView)) {
                clearCenterContainer();
                TextView tv = buildTitleView(context, text);
                setCenterView(tv);
                return tv;
            } else {
                TextView tv = (TextView) centerContainer.getChildAt(0);
                tv.setText(text);
                return tv;
            }
        }
        return null;
    }


    /**
     * 设置中间View ,View的宽度即可WRAP_CONTENT设置为中间View的宽度。
     */
    public void setCenterView(View view) {
        setCenterView(view, null);
    }

    public void setCenterView(View view, OnClickListener listener) {
        // Keeps the center at a single child, which the title methods rely on when they read child
        // 0. A null view is ignored and the current center stays.
        if (null != view && null != centerContainer) {
            if (centerContainer.getChildCount() > 0) {
                //如果中间容器已经有其他的View，则去除。这里处理成为单一的单位。
                centerContainer.removeAllViews();
            }
            if (null != listener) {
                view.setOnClickListener(listener);
            }
            centerContainer.addView(view);
        }
    }

    /**
     * 替换LeftIcon。
     *
     * @param id 资源ID
     */
    public ImageView replaceLeftIcon(int id) {
        return replaceLeftIcon(id, null);
    }

    /**
     * 替换左侧按钮，并设置点击事件
     */
    public ImageView replaceLeftIcon(int id, OnClickListener listener) {
        // Clears the whole left container, including any global back button, so the new icon
        // becomes child 0 and takes leftMargins[0].
        if (leftContainer.getChildCount() > 0) {
            leftContainer.removeAllViews();
        }
        return addLeftIcon(id, listener);
    }

    /**
     * 替换TextView
     *
     * @param res_id 字符串资源ID
     */
    public TextView replaceLeftText(@StringRes int res_id) {
        return replaceLeftText(res_id, null);
    }


    /**
     * 替换文字到左侧容器，并设置点击事件
     *
     * @param res_id   字符串资源ID
     */
    public TextView replaceLeftText(@StringRes int res_id, OnClickListener listener) {
        return replaceLeftText(context.getString(res_id), listener);
    }

    /**
     * 替换文字到左侧容器
     */
    public TextView replaceLeftText(String text) {
        return replaceLeftText(text, null);
    }


    /**
     * 替换文字到左侧容器，并设置点击事件
     */
    public TextView replaceLeftText(String text, OnClickListener listener) {
        // Clears like replaceLeftIcon: all left children go, and the new text takes slot 0.
        if (leftContainer.getChildCount() > 0) {
            leftContainer.removeAllViews();
        }
        return addLeftText(text, listener);
    }


    /**
     * 替换右侧ICON
     *
     * @param id 资源ID
     */
    public ImageView replaceRightIcon(int id) {
        return replaceRightIcon(id, null);
    }

    /**
     * 替换右侧按钮，并设置点击事件
     */
    public ImageView replaceRightIcon(int id, OnClickListener listener) {
        // Clears every right child, including a global right button, so the new icon takes slot 0.
        if (rightContainer.getChildCount() > 0) {
            rightContainer.removeAllViews();
        }
        return addRightIcon(id, listener);
    }

    /**
     * 替换TextView
     *
     * @param res_id 字符串资源ID
     */
    public TextView replaceRightText(@StringRes int res_id) {
        return replaceRightText(res_id, null);
    }


    /**
     * 替换文字到右侧容器，并设置点击事件
     *
     * @param res_id   字符串资源ID
     * @param listener 点击事件
     */
    public TextView replaceRightText(@StringRes int res_id, OnClickListener listener) {
        return replaceRightText(context.getString(res_id), listener);
    }


    /**
     * 替换文字到右侧容器，文字左右间距会自动添加
     */
    public TextView replaceRightText(String text) {
        return replaceRightText(text, null);
    }

    /**
     * 替换文字到右侧容器
     *
     * @param text     文字内容
     * @param listener 点击事件
     * @return 返回设置的TextView，以便修改文字大小和颜色
     */
    public TextView replaceRightText(String text, OnClickListener listener) {
        // Same clearing as replaceRightIcon before the text is added at slot 0.
        if (rightContainer.getChildCount() > 0) {
            rightContainer.removeAllViews();
        }
        return addRightText(text, listener);
    }

    /**
     * 在activity中设置的TitleBar，获取承载的Activity
     *
     * @return FragmentActivity，找不到时返回null
     */
    private FragmentActivity getActivity() {
        // Walks up from this view through its parents and returns the first context that is a
        // FragmentActivity. A context wrapped in a ContextWrapper is not unwrapped, so for such a
        // bar the walk finds nothing and returns null.
        View view = this;
        do {
            Context context = view.getContext();
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }

            // The loop ends when a parent is not a View, as happens at the root of an attached
            // window's hierarchy.
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        } while (view != null);

        return null;
    }

    @Override
    public void onAttachedToWindow() {
        // Binding runs on every attach; on a re-attach, bindLifecycleFragment reuses the fragment
        // it finds by tag instead of adding another.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            bindLifecycleFragment(activity);
        }
        super.onAttachedToWindow();
    }

    /**
     * 在FragmentActivity中绑定监听TitleBar生命周期的Fragment
     */
    public final void bindLifecycleFragment(FragmentActivity activity) {
        // All bars in one activity look up the same fragment by LIFECYCLE_TAG. A new one is added
        // with commitAllowingStateLoss, which does not throw after the activity state was saved
        // but may lose the transaction on restore, and which commits asynchronously.
        // lifecycleFragment is assigned before the commit runs, so attachTitleBar is called right
        // away either way.
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(LIFECYCLE_TAG);
        if (fragment instanceof LifecycleFragment) {
            lifecycleFragment = (LifecycleFragment) fragment;
        } else {
            lifecycleFragment = new LifecycleFragment();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(lifecycleFragment, LIFECYCLE_TAG);
            fragmentTransaction.commitAllowingStateLoss();
        }
        lifecycleFragment.attachTitleBar(this);
    }

    /**
     * Required by TitleBarLifecycle; nothing happens on start.
     */
    @Override
    public void onStart() {

    }

    /**
     * Required by TitleBarLifecycle; nothing happens on stop.
     */
    @Override
    public void onStop() {

    }

    /**
     * Detaches from the fragment, then swaps both static margin lists for new empty ones. This
     * resets spacing for later buttons in every bar and drops the slots GlobalBuilder added.
     */
    @Override
    public void onDestroy() {
        //在Fragment销毁时注销观察者
        if (lifecycleFragment != null) {
            lifecycleFragment.detachTitleBar();
        }
        //清除掉设置过的数据
        leftMargins = new ArrayList<>();
        rightMargins = new ArrayList<>();
    }

    /**
     * 全局设置的builder
     */
    public static class GlobalBuilder {


        /**
         * Context used to build the views this builder caches; those views keep it until
         * refreshGlobalViews replaces them.
         */
        public Context context;

        public GlobalBuilder(Context context) {
            this.context = context;
        }

        /**
         * 设置全局的返回键图标
         */
        public GlobalBuilder setLeftIcon(int icon_id) {
            // Stores the icon id, caches a ready-made back view for the next bar's init, and
            // appends defaultMargin as a left margin slot. Calling it twice appends two slots.
            setLeftIconRes(icon_id);
            ImageView ivBack = createLeftIconView(context, icon_id, getDefaultMargin());
            //给全局左侧按钮添加左间距
            getLeftMargins().add(getDefaultMargin());
            // Replaces any back view cached earlier under the same key.
            getGlobalViews().put(LEFT_BTN_BACK_KEY, ivBack);
            return this;
        }

        /**
         * 设置全局的右侧按钮图标
         */
        public GlobalBuilder setRightIcon(int icon_id) {

            setRightIconRes(icon_id);
            ImageView ivBack = createRightIconView(context, icon_id, getDefaultMargin());
            // Mirrors setLeftIcon for the right side; the margin slot goes to rightMargins.
            getRightMargins().add(getDefaultMargin());
            getGlobalViews().put(RIGHT_BTN_KEY, ivBack);
            return this;

        }

        /**
         * 设置全局的文字Title
         *
         * @param res_id 资源id
         */
        public GlobalBuilder setTitleRes(@StringRes int res_id) {
            // Stores the resolved text for later rebuilds and caches a title view built now with
            // the current marquee setting.
            CommonTitleBar.setTitleText(context.getString(res_id));
            TextView titleView = createTitleView(context, res_id);
            getGlobalViews().put(CENTER_TITLE_KEY, titleView);
            return this;

        }

        /**
         * 设置全局的文字Title
         *
         * @param text Title内容
         */
        public GlobalBuilder setTitleText(String text) {
            // Same as setTitleRes, but with literal text.
            CommonTitleBar.setTitleText(text);
            TextView titleView = createTitleFromText(context, text);
            getGlobalViews().put(CENTER_TITLE_KEY, titleView);
            return this;
        }

        /**
         * 设置全局的点击水波纹效果
         */
        public GlobalBuilder setRippleEnabled(boolean enableRipple) {

            // Affects only buttons built after the call, including cached views that
            // refreshGlobalViews rebuilds. The icon views cached by setLeftIcon and setRightIcon
            // follow it only if it is called first.
            CommonTitleBar.setRippleEnabled(enableRipple);
            return this;
        }


        /**
         * 设置全局的标题跑马灯效果
         */
        public GlobalBuilder setMarqueeEnabled(boolean enableMarquee) {

            // Affects only titles built after the call, so call it before setTitleText or
            // setTitleRes for the first cached title to follow it.
            CommonTitleBar.setMarqueeEnabled(enableMarquee);
            return this;
        }


        /**
         * 构建者
         */
        public GlobalBuilder build() {
            //这里不需要执行任何东西
            return this;
        }


    }

}
