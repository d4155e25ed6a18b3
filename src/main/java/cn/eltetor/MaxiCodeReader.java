/*
 * Decodes a MaxiCode symbol from a binarized image. It treats the bounding box of all black pixels
 * as the symbol, samples that box into a 30 by 33 module grid and passes the grid to the ZXing
 * MaxiCode decoder. The Result carries the text and raw bytes, no result points, the count of
 * corrected errors and, if reported, the error correction level. Rotation and perspective are not
 * detected, so the symbol must be upright and fill its box.
 */
package cn.eltetor;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

/**
 * MaxiCode 条码读取器。
 */
public final class MaxiCodeReader implements Reader {

    public static final int MATRIX_WIDTH = 30;
    public static final int MATRIX_HEIGHT = 33;
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    public final Decoder decoder = new Decoder();

    private static BitMatrix sampleGrid(BitMatrix image) throws NotFoundException {

        int[] enclosingRectangle = image.getEnclosingRectangle();
        // An image with no black pixels has no enclosing rectangle and fails as not found.
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];

        BitMatrix bits = new BitMatrix(MATRIX_WIDTH, MATRIX_HEIGHT);
        for (int y = 0; y < MATRIX_HEIGHT; y++) {
            // Samples near the cell centers: with a height of 66, row 0 reads pixel 1 and row 32
            // reads pixel 65, and the clamp keeps reads within height - 1.
            int iy = top + Math.min((y * height + height / 2) / MATRIX_HEIGHT, height - 1);
            for (int x = 0; x < MATRIX_WIDTH; x++) {
                // 每隔一行右移半个单元
                int ix = left + Math.min((x * width + width / 2 + (y & 0x01) * width / 2) / MATRIX_WIDTH, width - 1);
                if (image.get(ix, iy)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        // Same as decoding with null hints.
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
        throws NotFoundException, ChecksumException, FormatException {

        BitMatrix bits = sampleGrid(image.getBlackMatrix());
        DecoderResult decoderResult = decoder.decode(bits, hints);
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), NO_POINTS, BarcodeFormat.MAXICODE);
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, decoderResult.getErrorsCorrected());
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {
        // 什么都不做
    }

}
