/*
 * Converts between sRGB colors, CIE XYZ scaled so that white has Y of 100, and the lightness L*.
 * argbToXyz and argbToY linearize each channel with channelToLinear and then apply RGB_TO_XYZ.
 * lstarFromY and yFromLstar map between Y and L* with the piecewise CIE curve, and labToArgb
 * rebuilds a neutral gray for an L* through D65_WHITE and ColorUtils. Alpha is ignored on input.
 */
package cn.eltetor;

import androidx.core.graphics.ColorUtils;
import android.graphics.Color;

/**
 * 颜色换算工具：sRGB、XYZ 与 L* 之间的转换
 */
public final class LabColorConverter {

    /**
     * XYZ 到 LMS 转换矩阵
     */
    public static final float[][] XYZ_TO_LMS = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    /**
     * LMS 到 XYZ 转换矩阵（上一矩阵的逆矩阵）
     */
    public static final float[][] LMS_TO_XYZ = {
            {+1.8620678f, -1.0112547f, 0.14918678f},
            {+0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}
    };

    /**
     * D65标准白点（Xn, Yn, Zn）
     * 对应 sRGB 色彩空间的参考白点
     */
    public static final float[] D65_WHITE = {95.047f, 100.0f, 108.883f};

    /**
     * 线性 sRGB 转 XYZ 转换矩阵
     */
    public static final float[][] RGB_TO_XYZ = {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}
    };

    /**
     * L* 转 ARGB
     * 将明度 L*（a*、b* 为 0）转换为 sRGB ARGB 颜色
     */
    public static int labToArgb(float lstar) {
        // 低于1视为黑色，高于99视为白色
        if (lstar < 1) return Color.BLACK;
        if (lstar > 99) return Color.WHITE;

        // This is the CIE f(Y/Yn) value; for L* 50, fy = 66/116 ≈ 0.569.
        float fy = (lstar + 16f) / 116f;
        // Uses the cube above L* 8 and the linear segment below it; the two parts meet at 903.2963
        // × 0.008856 ≈ 8. For L* 50, y ≈ 0.1842.
        float y = (lstar > 8f) ? fy * fy * fy : (lstar / 903.2963f);
        float cube = fy * fy * fy;
        boolean aboveEpsilon = cube > 0.008856452f;
        // With a* and b* zero, fx and fz equal fy, so X and Z use the same relative value as Y.
        // The cube > 0.008856 test is the same as L* > 8.
        float x = aboveEpsilon ? cube : (fy * 116f - 16f) / 903.2963f;
        float z = aboveEpsilon ? cube : (fy * 116f - 16f) / 903.2963f;

        // Scaling by the white point gives a gray: L* 50 gives X ≈ 17.51, Y ≈ 18.42 and Z ≈ 20.06,
        // about 119 in each channel.
        return ColorUtils.XYZToColor(x * D65_WHITE[0], y * D65_WHITE[1], z * D65_WHITE[2]);
    }

    /**
     * RGB 转 L*（明度）
     * 先转为 Y 後计算 L*
     */
    public static float argbToLstar(int argb) {
        // Pure white gives Y 100 because the luminance weights sum to 1, and L* = 116 × 1 − 16 =
        // 100.
        return lstarFromY(argbToY(argb));
    }

    /**
     * Y 转 L*
     */
    public static float lstarFromY(float y) {
        float yn = y / 100f;
        // Y is on the 0 to 100 scale. Values of yn up to 0.008856 use the linear part, so Y 0.5
        // gives L* ≈ 4.52, while Y 18.42 gives about 50.
        return (yn <= 0.008856452f) ? (903.2963f * yn)
                : ((float) Math.cbrt(yn) * 116f - 16f);
    }

    /**
     * 线性插值函数
     */
    public static float lerp(float start, float stop, float amount) {
        // Amount is not clamped: 0 gives start, 1 gives stop, and other values extrapolate.
        return start + (stop - start) * amount;
    }

    /**
     * 将单个颜色通道(0-255)转换为线性光值(0-100)
     * 使用标准的线性化公式
     */
    public static float channelToLinear(int channel) {
        float normalized = channel / 255.0f;
        // Applies the inverse sRGB transfer curve, linear at or below 0.04045 and a 2.4 power
        // above it; channel 128 gives about 21.6.
        return ((normalized <= 0.04045f)
                ? normalized / 12.92f
                : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f)) * 100.0f;
    }

    /**
     * 标准 RGB 转 XYZ 转换
     * @param srgba 输入的 sRGB 颜色
     * @param output 输出 XYZ 值数组
     */
    public static void argbToXyz(int srgba, float[] output) {
        // 将 RGB 通道转换为线性光值（乘以100进行缩放）
        float redLinear = channelToLinear(Color.red(srgba));
        float greenLinear = channelToLinear(Color.green(srgba));
        float blueLinear = channelToLinear(Color.blue(srgba));

        // 使用标准矩阵变换(sRGB → XYZ D65)
        output[0] = RGB_TO_XYZ[0][0] * redLinear
                + RGB_TO_XYZ[0][1] * greenLinear
                + RGB_TO_XYZ[0][2] * blueLinear;

        // Uses the luminance row, the same weights as argbToY.
        output[1] = RGB_TO_XYZ[1][0] * redLinear
                + RGB_TO_XYZ[1][1] * greenLinear
                + RGB_TO_XYZ[1][2] * blueLinear;

        output[2] = RGB_TO_XYZ[2][0] * redLinear
                + RGB_TO_XYZ[2][1] * greenLinear
                + RGB_TO_XYZ[2][2] * blueLinear;
    }

    /**
     * 计算RGB颜色的明度（Y值）
     */
    public static float argbToY(int srgba) {
        float redLinear = channelToLinear(Color.red(srgba));
        float greenLinear = channelToLinear(Color.green(srgba));
        float blueLinear = channelToLinear(Color.blue(srgba));
        // Gives the same value as output[1] of argbToXyz, without computing the X and Z rows.
        return redLinear * RGB_TO_XYZ[1][0] + greenLinear * RGB_TO_XYZ[1][1] + blueLinear * RGB_TO_XYZ[1][2];
    }

    /**
     * 从明度L*反向计算Y值
     * 根据标准Lab公式的逆向计算
     */
    public static float yFromLstar(float lstar) {
        // Inverse of lstarFromY: L* 50 gives Y ≈ 18.42 and L* 100 gives 100.
        return 100.0f * ((lstar > 8.0f)
                ? (float) Math.pow((lstar + 16.0) / 116.0, 3)
                : lstar / 903.2963f);
    }
}
