/*
 * Chooses the region of a camera frame to decode and hands the frame and region to a subclass's
 * decodeCropped. A DecodeConfig, when present, supplies the hints and crop settings and can force
 * a full-frame or fixed-rectangle scan; otherwise a centered square is decoded.
 */
package cn.eltetor;

import androidx.annotation.Nullable;

import android.graphics.Rect;

import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.ImageAnalyzer;

import java.util.Map;

/**
 * 支持从相机裁剪区域识别的BarcodeReader抽象类。
 */
public abstract class CroppedBarcodeReader extends ImageAnalyzer {

    public DecodeConfig config;
    public Map<DecodeHintType, ?> decodeHints;
    public boolean invertedEnabled = true;
    public float cropRatio = 0.8f;
    public int offsetX = 0, offsetY = 0;

    public CroppedBarcodeReader(@Nullable DecodeConfig config) {
        this.config = config;

        // Without a config, the default hints apply and the crop stays at ratio 0.8 with zero
        // offsets.
        if (config != null) {
            this.decodeHints = config.getHints();
            this.invertedEnabled = config.isMultiDecode();
            this.cropRatio = config.getAreaRectRatio();
            this.offsetX = config.getAreaRectHorizontalOffset();
            this.offsetY = config.getAreaRectVerticalOffset();
        } else {
            this.decodeHints = DecodeFormatManager.DEFAULT_HINTS;
        }
    }

    @Nullable
    public abstract Result decodeCropped(byte[] data, int width, int height, int cropLeft, int cropTop, int cropWidth, int cropHeight);

    @Nullable
    @Override
    public Result analyze(byte[] data, int width, int height) {
        if (config != null) {
            if (config.isFullAreaScan()) {
                return decodeCropped(data, width, height, 0, 0, width, height);
            } else {
                Rect rect = config.getAnalyzeAreaRect();
                if (rect != null)
                    return decodeCropped(data, width, height, rect.left, rect.top, rect.width(), rect.height());
            }
        }

        // Reached when there is no config, or when the config is not full-area and has no analyze
        // rect. Example: a 640x480 frame at ratio 0.8 gives a 384 square at left 128, top 48; the
        // offsets are then added without clamping.
        int cropWidth, cropHeight;
        int left, top;
        cropWidth = cropHeight = (int) (Math.min(width, height) * cropRatio);
        left = (width - cropWidth) / 2;
        top = (height - cropHeight) / 2;
        return decodeCropped(data, width, height, left + offsetX, top + offsetY, cropWidth, cropHeight);
    }
}
