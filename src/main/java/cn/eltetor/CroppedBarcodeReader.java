package cn.eltetor;

import androidx.annotation.Nullable;

import android.graphics.Rect;

import com.google.zxing.DecodeHintType;

import java.util.Map;

/**
 * 支持从相机裁剪区域识别的BarcodeReader抽象类。
 */
public abstract class CroppedBarcodeReader extends sk5 {

    public AnalyzerOptions config;
    public Map<DecodeHintType, ?> decodeHints;
    public boolean invertedEnabled = true;
    public float cropRatio = 0.8f;
    public int offsetX = 0, offsetY = 0;

    public CroppedBarcodeReader(@Nullable AnalyzerOptions config) {
        this.config = config;

        if (config != null) {
            this.decodeHints = config.f();
            this.invertedEnabled = config.h();
            this.cropRatio = config.d();
            this.offsetX = config.c();
            this.offsetY = config.e();
        } else {
            this.decodeHints = BarcodeFormat2.f;
        }
    }

    @Nullable
    public abstract vnb decodeCropped(byte[] data, int width, int height, int cropLeft, int cropTop, int cropWidth, int cropHeight);

    @Nullable
    @Override
    public vnb b(byte[] data, int width, int height) {
        if (config != null) {
            if (config.g()) {
                return decodeCropped(data, width, height, 0, 0, width, height);
            } else {
                Rect rect = config.a();
                if (rect != null)
                    return decodeCropped(data, width, height, rect.left, rect.top, rect.width(), rect.height());
            }
        }

        int cropWidth, cropHeight;
        int left, top;
        cropWidth = cropHeight = (int) (Math.min(width, height) * cropRatio);
        left = (width - cropWidth) / 2;
        top = (height - cropHeight) / 2;
        return decodeCropped(data, width, height, left + offsetX, top + offsetY, cropWidth, cropHeight);
    }
}
