/*
 * Works out, once at construction, target preview and picture sizes that follow the screen's own
 * aspect ratio, plus a 4:3 or 16:9 ratio rule, and keeps them in fields. When the base class's
 * build methods are called for preview and picture configs, each builder gets a size selector made
 * from those fields. The selector's filter drops candidate sizes whose shorter side is above the
 * matching cap. computeSizes must therefore run before any selector is built, and the constructor
 * calls it first.
 */
package com.dravator.zxing.config;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

import cn.eltetor.AspectRatioRule;
import cn.eltetor.BaseCameraConfig;
import cn.eltetor.CameraChooser;
import androidx.annotation.NonNull;
import cn.eltetor.PictureConfig;
import cn.eltetor.PreviewConfig;
import cn.eltetor.SizeSelector;
import cn.eltetor.SizeStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 自适应扫码拍照配置
 * </pre>
 */
public class AdaptiveZxingCameraConfig extends BaseCameraConfig {

    /**
     * 尺寸较短边的上限
     */
    public static final int MAX_PREVIEW_SHORT_SIDE = 720;
    /**
     * Used as a cap on short sides: always for the picture, and for the preview when the screen's
     * short side exceeds it.
     */
    public static final int MAX_PREVIEW_LONG_SIDE = 1080;

    /**
     * 预览和拍照尺寸
     */
    public Size previewSize;
    /**
     * Both sizes are stored in screen orientation order: width is the short side in portrait and
     * the long side in landscape.
     */
    public Size pictureSize;

    /**
     * 较短边上限
     */
    public int previewMaxShortSide;
    /**
     * Set by computeSizes; filterPictureSizes keeps only candidates whose shorter side is at most
     * this value, and filterPreviewSizes does the same with previewMaxShortSide.
     */
    public int pictureMaxShortSide;

    /**
     * 宽高比
     */
    public AspectRatioRule aspectRatio;

    public AdaptiveZxingCameraConfig(Context context) {
        // Sizes are computed here so the fields are filled before any build method creates a
        // selector from them.
        computeSizes(context);
    }

    @NonNull
    @Override
    public CameraChooser buildCameraConfig(@NonNull CameraChooser.Builder builder) {
        // Camera choice is left to the base class unchanged.
        return super.buildCameraConfig(builder);
    }

    @NonNull
    @Override
    public PreviewConfig buildPreviewConfig(@NonNull PreviewConfig.Builder builder) {
        // The selector goes on the builder before delegating, so the base class builds from a
        // builder that already carries it.
        builder.setSizeSelector(createPreviewSizeSelector());
        return super.buildPreviewConfig(builder);
    }

    @NonNull
    @Override
    public PictureConfig buildPictureConfig(@NonNull PictureConfig.Builder builder) {
        builder.setSizeSelector(createPictureSizeSelector());
        return super.buildPictureConfig(builder);
    }

    /**
     * Each call builds a fresh selector from the current aspectRatio and previewSize, so it
     * reflects the latest computeSizes result; the filter is bound to this instance.
     */
    public final SizeSelector createPreviewSizeSelector() {
        return new SizeSelector.Builder()
                .setAspectRatio(aspectRatio)
                .setSizeStrategy(new SizeStrategy(previewSize, 1))
                .setSizeFilter(this::filterPreviewSizes)
                .build();
    }

    public final SizeSelector createPictureSizeSelector() {
        return new SizeSelector.Builder()
                .setAspectRatio(aspectRatio)
                .setSizeStrategy(new SizeStrategy(pictureSize, 1))
                .setSizeFilter(this::filterPictureSizes)
                .build();
    }

    /**
     * 计算自适应的 预览和拍照尺寸
     *
     * @param context 上下文
     */
    public final void computeSizes(Context context) {
        // widthPixels and heightPixels follow the current orientation, so the branch below tells
        // portrait from landscape.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        if (screenWidth < screenHeight) {
            // Example for a 1080x2340 portrait screen: the ratio is about 2.1667,
            // pictureMaxShortSide is 1080, and pictureSize is 1080x2340; previewMaxShortSide is
            // 720, so previewSize is 720x1560.
            float screenRatio = (float) screenHeight / screenWidth;
            pictureMaxShortSide = Math.min(screenWidth, MAX_PREVIEW_LONG_SIDE);
            // The rule is whichever of 4:3 or 16:9 the ratio is nearer to, and a tie goes to 16:9;
            // 2.1667 is 0.39 from 16:9 and 0.83 from 4:3, so it gets 16:9.
            if (Math.abs(screenRatio - 4f / 3f) < Math.abs(screenRatio - 16f / 9f)) {
                aspectRatio = AspectRatioRule.RATIO_4_3;
            } else {
                aspectRatio = AspectRatioRule.RATIO_16_9;
            }
            pictureSize = new Size(pictureMaxShortSide, Math.round(pictureMaxShortSide * screenRatio));
            // Short sides up to 1080 are capped at 720, but a short side over 1080 becomes 1080;
            // for example, 1440 wide gives 1080 while 1080 wide gives 720.
            previewMaxShortSide = screenWidth > MAX_PREVIEW_LONG_SIDE
                    ? MAX_PREVIEW_LONG_SIDE : Math.min(screenWidth, MAX_PREVIEW_SHORT_SIDE);
            // 根据屏幕比率获取自适应的预览分辨率
            previewSize = new Size(previewMaxShortSide, Math.round(previewMaxShortSide * screenRatio));
        } else {
            // Landscape and square screens land here; the same rules apply with height as the
            // short side, and sizes are built long side first.
            pictureMaxShortSide = Math.min(screenHeight, MAX_PREVIEW_LONG_SIDE);
            float screenRatio = (float) screenWidth / screenHeight;
            if (Math.abs(screenRatio - 4f / 3f) < Math.abs(screenRatio - 16f / 9f)) {
                aspectRatio = AspectRatioRule.RATIO_4_3;
            } else {
                aspectRatio = AspectRatioRule.RATIO_16_9;
            }
            pictureSize = new Size(Math.round(pictureMaxShortSide * screenRatio), pictureMaxShortSide);
            previewMaxShortSide = screenHeight > MAX_PREVIEW_LONG_SIDE
                    ? MAX_PREVIEW_LONG_SIDE : Math.min(screenHeight, MAX_PREVIEW_SHORT_SIDE);
            previewSize = new Size(Math.round(previewMaxShortSide * screenRatio), previewMaxShortSide);
        }
    }

    /**
     * 预览尺寸筛选器
     */
    public final List filterPreviewSizes(List candidates, int number) {
        // A new list is returned and candidates is not modified; an empty input gives an empty
        // list.
        List aspectScaleSize = new ArrayList();
        for (Size s : (List<Size>)candidates) {
            // Only the shorter side counts, so a candidate's orientation does not matter; a size
            // equal to the cap is kept, and kept sizes stay in input order.
            int shortSize = Math.min(s.getWidth(), s.getHeight());
            if (shortSize <= previewMaxShortSide) {
                aspectScaleSize.add(s);
            }
        }
        return aspectScaleSize;
    }

    /**
     * 拍照尺寸筛选器
     */
    public final List filterPictureSizes(List candidates, int number) {
        List aspectScaleSize = new ArrayList();
        for (Size s : (List<Size>)candidates) {
            int shortSize = Math.min(s.getWidth(), s.getHeight());
            if (shortSize <= pictureMaxShortSide) {
                aspectScaleSize.add(s);
            }
        }
        return aspectScaleSize;
    }

}
