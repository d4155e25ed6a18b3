/*
 * A tree node that takes bounds with an inverse transform and can draw onto a canvas.
 */
package cn.eltetor;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface Renderer extends TreeNode2 {

    void applyBounds(RectF shapeBounds, Matrix inverseTransform, boolean tight);

    void draw(Canvas canvas, Matrix matrix, int saveCount);
}
