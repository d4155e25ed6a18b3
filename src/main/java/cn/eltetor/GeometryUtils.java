package cn.eltetor;

import android.graphics.PointF;

import java.util.List;

public class GeometryUtils {

    public static final double TWO_PI = 2.0 * Math.PI;

    public static void addPerpendicularPoints(PointF pointStart, float lineLength,
                                              Double lineSlope,
                                              List<PointF> result) {
        // A null slope puts the whole length on the X axis.
        float offsetX = lineLength, offsetY = 0;

        if (lineSlope != null) {
            // Split the length into X and Y offsets along the direction of the slope.
            double ang = (float) Math.atan(lineSlope);
            // Example: slope 1 is 45°, so length 10 gives offsets of about 7.07 and 7.07.
            offsetX = (float) (lineLength * Math.cos(ang));
            offsetY = (float) (lineLength * Math.sin(ang));
        }

        // Two points symmetric about pointStart, each lineLength away from it.
        result.add(new PointF(pointStart.x + offsetX, pointStart.y + offsetY));
        result.add(new PointF(pointStart.x - offsetX, pointStart.y - offsetY));
    }

    public static float distance(PointF p1, PointF p2) {
        return (float) Math.sqrt(Math.pow(p1.x - p2.x, 2) + Math.pow(p1.y - p2.y, 2));
    }

    // Returns -1 for points lying on the same vertical or horizontal lines.
    public static int quadrantOf(PointF point, PointF center) {
        // Larger y is quadrant 3 or 4, so y grows downward as on screen. A point equal to the
        // center also returns -1.
        if (point.x < center.x) {
            if (point.y > center.y) {
                return 3;
            } else if (point.y < center.y) {
                return 2;
            }
        } else if (point.x > center.x) {
            if (point.y > center.y) {
                return 4;
            } else if (point.y < center.y) {
                return 1;
            }

        }
        return -1;
    }

    /**
     * 安装平面直角坐标系来规划角度。
     *
     * @param radians  弧度。
     * @param quadrant 点位于目标点哪个位于象限。
     * @return 以象限计算之后的角度。
     */
    public static double normalizeAngle(double radians, int quadrant) {
        // atan is [-pi / 2, pi / 2]
        if (radians < 0) {
            // Example: -π/6 becomes π/3.
            radians = Math.PI / 2 + radians;
        }
        // Example: π/3 in quadrant 2 gives 5π/6. A quadrant of -1 subtracts π.
        return radians + (quadrant - 1) * (Math.PI / 2);
    }

    public static double radiansToDegrees(double radians) {
        // Example: π radians gives 180.0.
        return 360.0 * (radians / TWO_PI);
    }
}
