/*
 * Tints drawn content with a single color using SRC_ATOP, so only pixels already covered by the
 * source take the color.
 */
package cn.eltetor;

import androidx.annotation.ColorInt;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * 实现一个ColorFilter，仅对源图和涂层的交集部分进行渲染（SRC_ATOP 模式）
 */
public class SrcAtopColorFilter extends PorterDuffColorFilter {
    /**
     * @param color 涂层颜色
     */
    public SrcAtopColorFilter(@ColorInt int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
