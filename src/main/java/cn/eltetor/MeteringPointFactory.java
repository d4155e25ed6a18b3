package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.graphics.PointF;
import android.util.Rational;

import androidx.annotation.RestrictTo;

/**
 * 计量点工厂的抽象基类。
 */
public abstract class MeteringPointFactory {
    @Nullable
    public Rational aspectRatio;

    /**
     * 将坐标转换为计量点中心。
     *
     * @param x 要转换的水平坐标。
     * @param y 要转换的垂直坐标。
     * @return 表示要创建的xo8中心的`PointF`。
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NonNull
    public abstract PointF convertPoint(float x, float y);

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public MeteringPointFactory() {
        this(null);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public MeteringPointFactory(@Nullable Rational aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /**
     * 获取计量点的默认大小。
     *
     * @return 计量点的默认大小。
     */
    public static float getDefaultSize() {
        return 0.15f;
    }

    /**
     * 使用默认的大小创建一个计量点，效果等同于以{@link #getDefaultSize()}调用{@link #createPointWithSize(float, float, float)}。
     *
     * @param x 计量点的水平坐标。
     * @param y 计量点的垂直坐标。
     * @return 新的计量点
     */
    @NonNull
    public final xo8 createPoint(float x, float y) {
        return createPointWithSize(x, y, getDefaultSize());
    }

    /**
     * 使用所需的大小创建一个计量点。计量点的x，y表示计量点矩形的中点位置。
     *
     * <pre>
     * .___________
     * |           |
     * |   x, y    |
     * |___________|
     *</pre>
     *
     * @param x    计量点的水平坐标。
     * @param y    计量点的垂直坐标。
     * @param size 计量点的大小。
     * @return 新的计量点
     */
    @NonNull
    public final xo8 createPointWithSize(float x, float y, float size) {
        PointF point = convertPoint(x, y);
        return new xo8(point.x, point.y, size, aspectRatio);
    }

    /**
     * 设置计量点的长宽比。
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setAspectRatio(@NonNull Rational aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
