/*
 * Loads navigation-bar icons from the theme directory or built-in resources through Glide or the
 * APNG loader, tracks how wide the top-left and top-right icons are, and narrows the middle icon
 * to the screen width that is left. It also picks the status-bar background from the theme and the
 * feature switches. Width tracking uses shared static state. Callers set the expected icon count
 * and the width callback. Fit-width loads then call accumulateIcon as each bitmap arrives, and
 * once the loaded count reaches the expected count, flushMiddleIcon runs fitMiddleIconWidth on the
 * recorded middle icon. resetCounters clears the widths and the loaded count but keeps the
 * expected count and the callback.
 */
package com.dravator.basic.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils3;
import cn.eltetor.AnimatedImageLoader;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.eltetor.ResourceUtils;
import cn.eltetor.ThemeManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.linecorp.apng.ApngDrawable;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;

import java.io.File;

/**
 * 导航栏图标加载、顶部图标宽度统计及状态栏背景工具。
 */
public class MainImageHelper {



    // ==================== 内部状态 ====================
    public static int leftIconWidth = 0;
    /**
     * Pixel running totals: each counted icon adds its width plus a 12dp gap, so two 30dp icons on
     * one side give 2*(30+12)=84dp, and the totals only return to zero through resetCounters.
     */
    public static int rightIconWidth = 0;
    /**
     * Counts side icons reported through accumulateIcon or onIconLoaded; the middle icon is never
     * counted.
     */
    public static int loadedIconCount = 0;
    /**
     * Threshold for sizing the middle icon; while it is 0, the very first accumulateIcon call
     * already meets it and flushes.
     */
    public static int expectedIconCount = 0;
    /**
     * Middle icon waiting to be sized; held until the count threshold is met, then cleared by
     * flushMiddleIcon.
     */
    public static ImageView navMiddleIcon;
    /**
     * Receives the pixel width left for the middle area, which can be negative when the side icons
     * are wide; null means no one is notified.
     */
    public static Function1<Integer, Unit> widthCallback;

    /**
     * 统计左右图标宽度，左右图标全部加载完成后调整中间图标
     */
    public static void accumulateIcon(ImageView iv) {
        // A positive laid-out width is used as is; MATCH_PARENT and WRAP_CONTENT (negative
        // constants) or 0 fall back to 30dp.
        int w = iv.getLayoutParams().width > 0 ? iv.getLayoutParams().width : DensityUtils3.dp2px(30f);
        if (isTopLeftIcon(iv)) {
            loadedIconCount++;
            addLeftIconWidth(w);
        } else if (isTopRightIcon(iv)) {
            loadedIconCount++;
            addRightIconWidth(w);
        } else if (iv.getId() == R.id.iv_nav_top_middle) {
            navMiddleIcon = iv;
        }
        // Checked on every call, so a middle icon that arrives after the threshold is met gets
        // sized at once.
        if (loadedIconCount >= expectedIconCount) {
            flushMiddleIcon();
        }
    }

    /**
     * 加载 Gif 图标（圆形裁剪）
     */
    public static void loadGif(ImageView iv, String key, Context context, boolean isLocal) {
        // Two stages: preload downloads the source to a cache file, and the listener then decodes
        // that file as a circle-cropped GIF into iv. When isLocal is true, key is a resource name
        // resolved to an id; otherwise it is passed as the path or URL.
        Glide.with(context)
                .downloadOnly()
                .load(isLocal ? ResourceUtils.getResourceId(context, key) : key)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide, and nothing is set on
                        // iv.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File file, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        Glide.with(context)
                                .asGif()
                                .apply(RequestOptions.circleCropTransform())
                                .load(file)
                                .into(iv);
                        return false;
                    }
                })
                .preload();
    }

    /**
     * 按左右图标占用的宽度限制中间图标宽度，并回调可用宽度
     */
    public static void fitMiddleIconWidth(View view) {
        // Does nothing until every expected side icon has been counted.
        if (MainImageHelper.loadedIconCount < MainImageHelper.expectedIconCount) {
            return;
        }
        // Reserves twice the wider side so the middle stays centred: with left 84px and right
        // 126px, 252px is reserved.
        int topIconMoreWidth = Math.max(MainImageHelper.leftIconWidth, MainImageHelper.rightIconWidth) * 2;
        int screenWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();

        // Also takes off a 12dp margin at each edge: on a 1080px screen at 3x density,
        // 1080-252-36*2=756px.
        int content2Width = screenWidth - topIconMoreWidth - DensityUtils3.dp2px(12f) * 2;

        // 调整 ivNavTopMiddle 的宽度
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only shrinks; a middle view already narrower than the room left keeps its width.
        if (content2Width < layoutParams.width) {
            layoutParams.width = content2Width;
            view.setLayoutParams(layoutParams);
        }
        // The callback gets the computed room even when the view was not resized.
        if (MainImageHelper.widthCallback != null) {
            MainImageHelper.widthCallback.invoke(content2Width);
        }
    }

    /**
     * 加载主题目录下的导航图标
     *
     * @param iv             图标 View
     * @param key            图标文件名
     * @param isFitWidthMode 是否按高度等比计算宽度
     * @param useLargeHeight 是否使用 36dp 高度
     */
    public static void loadThemeImage(ImageView iv, String key, boolean isFitWidthMode, boolean useLargeHeight) {
        // Theme icons are files in the theme's default nav-icon directory, named by key.
        String path = AppThemeInstance.getInstance().getDefaultNavIconPath() + File.separator + key;
        Uri navIconUri = Uri.fromFile(new File(path));
        // Branch order matters: APNG is checked first, so animated PNGs skip fit-width sizing.
        // Fit-width comes before the GIF check, so in that mode a GIF is loaded through asBitmap
        // as a still image.
        if (isApngFile(path)) {
            AnimatedImageLoader.loadApngFile(iv, path, 0);
        } else if (isFitWidthMode) {
            Glide.with(iv.getContext()).asBitmap().load(navIconUri).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int maxHeight;
                    if (useLargeHeight) {
                        maxHeight = DensityUtils3.dp2px(36f);
                    } else {
                        maxHeight = iv.getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_nav_icon_h);
                    }
                    // Height is fixed and width follows the bitmap's aspect ratio: a 90x60 bitmap
                    // at 36dp (108px at 3x) gives 108*90/60=162px.
                    int maxWidth = maxHeight * resource.getWidth() / resource.getHeight();

                    ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                    layoutParams.width = maxWidth;
                    layoutParams.height = maxHeight;
                    iv.setLayoutParams(layoutParams);
                    iv.setImageBitmap(resource);
                    // Of the four branches, only this one reports to accumulateIcon, so only
                    // fit-width icons add to the width tally.
                    accumulateIcon(iv);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } else if (isGifPath(path)) {
            loadGif(iv, path, iv.getContext(), false);
        } else {
            Glide.with(iv).load(navIconUri).into(iv);
        }
    }

    /**
     * 加载内置资源中的导航图标（资源名为 "nav" + 图标名）
     *
     * @param iv             图标 View
     * @param key            图标名
     * @param isFitWidthMode 是否按高度等比计算宽度
     * @param useLargeHeight 是否使用 36dp 高度
     */
    public static void loadNavIcon(ImageView iv, String key, boolean isFitWidthMode, boolean useLargeHeight) {
        // Everything from the first dot is dropped: "home.gif" looks up resource "navhome", and
        // "a.b.png" looks up "nava".
        String name = key.contains(".") ? key.substring(0, key.indexOf(".")) : key;
        Context context = iv.getContext();
        int iconInt = ResourceUtils.getResourceId(context, "nav" + name);
        if (MainImageHelper.isApngResource(context, iconInt)) {
            AnimatedImageLoader.loadApngResource(context, iv, iconInt, 0);
        } else if (isFitWidthMode) {
            // Same height-fixed, ratio-derived sizing as the theme-file loader, followed by
            // accumulateIcon.
            Glide.with(context).asBitmap().load(iconInt).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int maxHeight;
                    if (useLargeHeight) {
                        maxHeight = DensityUtils3.dp2px(36f);
                    } else {
                        maxHeight = iv.getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_nav_icon_h);
                    }
                    int maxWidth = maxHeight * resource.getWidth() / resource.getHeight();

                    ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                    layoutParams.width = maxWidth;
                    layoutParams.height = maxHeight;
                    iv.setLayoutParams(layoutParams);
                    iv.setImageBitmap(resource);
                    accumulateIcon(iv);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } else if (isGifPath(key)) {
            // Passes the resource name rather than iconInt because loadGif resolves the name
            // itself when isLocal is true.
            loadGif(iv, "nav" + name, context, true);
        } else {
            Glide.with(iv).load(iconInt).into(iv);
        }
    }

    /**
     * 添加右侧图标宽度
     */
    public static void addRightIconWidth(int width) {
        // Adds the same 12dp spacing per icon as addLeftIconWidth, which keeps the two sides
        // comparable in fitMiddleIconWidth.
        MainImageHelper.rightIconWidth += width + DensityUtils3.dp2px(12f);
    }

    /**
     * 判断文件是否为 APNG
     */
    public static boolean isApngFile(String path) {
        return ApngDrawable.Companion.isApng(path);
    }

    /**
     * 判断底部栏该位置是否为 burst 类型工具
     */
    public static boolean isBurstTool(AppTheme theme, int position) {
        // position must index the theme's foot list; the tool type string is compared with the
        // enum constant's name.
        return TextUtils.equals(theme.getFootList().get(position).getToolType(), AppTheme.ToolType.burst.name());
    }

    /**
     * 判断是否为 gif
     */
    public static boolean isGifPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        } else {
            // Case-sensitive extension test at the end of the path. Only an all-lowercase or
            // all-uppercase ".gif" extension matches.
            return path.endsWith(".gif") || path.endsWith(".GIF");
        }
    }

    /**
     * 判断资源是否为 APNG
     */
    public static boolean isApngResource(Context context, int resId) {
        return ApngDrawable.Companion.isApng(context.getResources(), resId);
    }

    /**
     * 判断是否为左上图标
     */
    public static boolean isTopLeftIcon(ImageView iv) {
        return iv.getId() == R.id.iv_nav_top_1 || iv.getId() == R.id.iv_nav_top_2;
    }

    /**
     * 判断是否有 HPB 资源
     */
    public static boolean hasHpbBanner(AppTheme theme) {
        // The open flag must be exactly 1 and the URL non-empty.
        return theme.getIsOpenHpb() == 1 && !TextUtils.isEmpty(theme.getHpbUrl());
    }

    /**
     * 判断是否为右上图标
     */
    public static boolean isTopRightIcon(ImageView iv) {
        return iv.getId() == R.id.iv_nav_top_right_1 || iv.getId() == R.id.iv_nav_top_right_2;
    }

    /**
     * 刷新中间图标（所有左右图标加载完成后触发）
     */
    public static void flushMiddleIcon() {
        // Clearing the reference after sizing stops later accumulateIcon calls from resizing the
        // same view until a new middle icon is recorded.
        if (navMiddleIcon != null) {
            fitMiddleIconWidth(navMiddleIcon);
            navMiddleIcon = null;
        }
    }

    /**
     * 添加左侧图标宽度
     */
    public static void addLeftIconWidth(int width) {
        MainImageHelper.leftIconWidth += width + DensityUtils3.dp2px(12f);
    }

    public static void setWidthCallback(Function1<Integer, Unit> callback) {
        MainImageHelper.widthCallback = callback;
    }

    /**
     * 重置内部统计
     */
    public static void resetCounters() {
        // Leaves expectedIconCount and widthCallback as they are, so a new pass only has to report
        // its side icons again.
        MainImageHelper.leftIconWidth = 0;
        MainImageHelper.rightIconWidth = 0;
        MainImageHelper.loadedIconCount = 0;
    }

    /**
     * 设置期望图标数量
     */
    public static void setExpectedIconCount(int count) {
        MainImageHelper.expectedIconCount = count;
    }

    /**
     * 图标加载完成
     */
    public static void onIconLoaded() {
        // Counts without adding any width and without checking the threshold; the higher count is
        // seen by the next accumulateIcon or fitMiddleIconWidth.
        MainImageHelper.loadedIconCount++;
    }

    /**
     * Picks the background for the status-bar area of tab index. A null theme changes nothing, and
     * night mode uses a fixed dark colour. Colour-only mode, or neither festive mode nor the image
     * switch, tries the HPB banner and then a custom colour. Otherwise the status-bar drawable is
     * set unless the tab is a burst tool.
     */
    public static void applyStatusBarBackground(ViewGroup viewGroup, AppTheme appTheme, int index) {
        Context context = viewGroup.getContext();
        if (appTheme != null) {
            if (ThemeManager.getInstance().isNightMode()) {
                viewGroup.setBackgroundColor(ContextCompat.getColor(context, com.dravator.basic.core.R.color.color_1d1d1e));
                return;
            }
            if (AppFeatureSwitches.isStatusBarColorOnly() || (!AppThemeInstance.getInstance().isFestiveMode() && !AppFeatureSwitches.isStatusBarImageEnabled())) {
                // On Variant39 the banner is never added. On other variants addHpbBanner runs
                // first, and if it inserts an image the colour step is skipped.
                if (ChannelFlags.isVariant39() || !addHpbBanner(viewGroup, appTheme, index)) {
                    int bgColor = AppFeatureSwitches.getCustomTitleBarBgColor(index);
                    // A custom colour of 0 keeps the current background.
                    if (bgColor != 0) {
                        viewGroup.setBackgroundColor(bgColor);
                        return;
                    }
                    return;
                }
                return;
            }
            // Burst-tool tabs keep whatever background they already have.
            if (!isBurstTool(appTheme, index)) {
                viewGroup.setBackgroundResource(com.dravator.basic.core.R.drawable.status_bar_bg);
            }
        }
    }

    /**
     * 加载内置导航图标
     */
    public static void loadNavIcon(ImageView iv, String key) {
        // Fixed-size loading at the standard icon height.
        loadNavIcon(iv, key, false, false);
    }

    /**
     * 加载内置导航图标
     *
     * @param iv             图标 View
     * @param key            图标名
     * @param isFitWidthMode 是否按高度等比计算宽度
     */
    public static void loadNavIcon(ImageView iv, String key, boolean isFitWidthMode) {
        loadNavIcon(iv, key, isFitWidthMode, false);
    }

    /**
     * 添加 HPB 图片
     */
    public static boolean addHpbBanner(ViewGroup ll, @NonNull AppTheme appTheme, int index) {
        // Only tab 0 can get the banner.
        boolean hpb = index == 0 && hasHpbBanner(appTheme);
        if (hpb) {
            ImageView iv = new ImageView(ll.getContext());
            if (ChannelFlags.isVariant05()) {
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
            } else if (ChannelFlags.isVariant39()) {
                iv.setScaleType(ImageView.ScaleType.FIT_START);
            } else {
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // Inserted as child 0, so it is drawn beneath the children added later and fills the
            // parent.
            ll.addView(iv, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(ll.getContext()).load(appTheme.getHpbUrl()).into(iv);
        }
        // The result tells applyStatusBarBackground whether to skip its colour fallback.
        return hpb;
    }

    /**
     * 加载主题目录下的导航图标
     */
    public static void loadThemeImage(ImageView iv, String key) {
        // Fixed-size loading at the standard icon height.
        loadThemeImage(iv, key, false, false);
    }

    /**
     * 加载主题目录下的导航图标
     *
     * @param iv             图标 View
     * @param key            图标文件名
     * @param isFitWidthMode 是否按高度等比计算宽度
     */
    public static void loadThemeImage(ImageView iv, String key, boolean isFitWidthMode) {
        loadThemeImage(iv, key, isFitWidthMode, false);
    }
}
