/*
 * Checks ScanServiceImpl's QR handling through bitmaps. A code drawn from ZXing's QRCodeWriter
 * must decode to its text, and a code the service makes with a logo must decode back to the same
 * text. A blank or null picture must give null.
 */
package net.dravator.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The scan service reads the text of a QR code picture, and the codes it makes (trimmed, with a
 * logo in the middle) read back to their text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanServiceTest {
    private static final String TEXT = "https://portal.example/news/detail?id=1024";

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void aQrCodePictureDecodesToItsText() throws Exception {
        // The matrix is copied pixel by pixel, black for set modules and white otherwise, so the
        // bitmap has the matrix's own width and height.
        BitMatrix matrix = new QRCodeWriter().encode(TEXT, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap picture = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }

        assertEquals(TEXT, new ScanServiceImpl().decodeQrCode(context, picture));
    }

    @Test
    public void aCodeMadeWithALogoReadsBack() {
        ScanServiceImpl service = new ScanServiceImpl();
        // A solid red 40 by 40 logo goes into a 400 by 400 code, and the result must still decode
        // to TEXT.
        Bitmap logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);

        Bitmap code = service.createQrCode(context, TEXT, 400, 400, logo);

        assertNotNull(code);
        assertEquals(TEXT, service.decodeQrCode(context, code));
    }

    @Test
    public void aPictureWithoutACodeHasNoText() {
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);

        // Both a picture with no code and a null picture must answer null rather than throw.
        assertNull(new ScanServiceImpl().decodeQrCode(context, blank));
        assertNull(new ScanServiceImpl().decodeQrCode(context, null));
    }
}
