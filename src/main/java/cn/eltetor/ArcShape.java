/*
 * Supplies a Material corner treatment that rounds a corner with a circular arc whose radius is
 * scaled by the interpolation factor.
 */
package cn.eltetor;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;
public class ArcShape extends CornerTreatment {
    public float ratio;

    public ArcShape() {
        this.ratio = -1.0f;
    }

    @Override 
    public void getCornerPath(@NonNull ShapePath path, float angle, float interpolation, float radius) {
        // With interpolation 0.5 and radius 16 the arc radius is 8, so the path starts at (0, 8)
        // and the arc lies in a 16 by 16 box.
        float scaledRadius = interpolation * radius;
        path.reset(0.0f, scaledRadius, 180.0f, 180.0f - angle);
        path.addArc(0.0f, 0.0f, scaledRadius * 2.0f, scaledRadius * 2.0f, 180.0f, angle);
    }

    @Deprecated
    public ArcShape(float ratio) {
        this.ratio = ratio;
    }
}
