package cn.eltetor;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.util.Map;

/**
 * MaxiCode 条码读取器。
 */
public final class MaxiCodeReader implements dcb {

    public static final int MATRIX_WIDTH = 30;
    public static final int MATRIX_HEIGHT = 33;
    public static final eob[] NO_POINTS = new eob[0];

    public final fk2 decoder = new fk2();

    private static oe0 sampleGrid(oe0 image) throws NotFoundException {

        int[] enclosingRectangle = image.h();
        if (enclosingRectangle == null) {
            throw NotFoundException.b();
        }

        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];

        oe0 bits = new oe0(MATRIX_WIDTH, MATRIX_HEIGHT);
        for (int y = 0; y < MATRIX_HEIGHT; y++) {
            int iy = top + Math.min((y * height + height / 2) / MATRIX_HEIGHT, height - 1);
            for (int x = 0; x < MATRIX_WIDTH; x++) {
                // 每隔一行右移半个单元
                int ix = left + Math.min((x * width + width / 2 + (y & 0x01) * width / 2) / MATRIX_WIDTH, width - 1);
                if (image.f(ix, iy)) {
                    bits.s(x, y);
                }
            }
        }
        return bits;
    }

    @Override
    public vnb b(kd0 image) throws NotFoundException, ChecksumException, FormatException {
        return c(image, null);
    }

    @Override
    public vnb c(kd0 image, Map<DecodeHintType, ?> hints)
        throws NotFoundException, ChecksumException, FormatException {

        oe0 bits = sampleGrid(image.b());
        kk2 decoderResult = decoder.c(bits, hints);
        vnb result = new vnb(decoderResult.k(), decoderResult.g(), NO_POINTS, BarcodeFormat.MAXICODE);
        result.j(ResultMetadataType.ERRORS_CORRECTED, decoderResult.d());
        String ecLevel = decoderResult.b();
        if (ecLevel != null) {
            result.j(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {
        // 什么都不做
    }

}
