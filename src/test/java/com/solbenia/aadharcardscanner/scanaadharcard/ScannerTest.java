/*
 * Drives IBook_MainActivity through a camera round trip. It clicks scan, takes the
 * ACTION_IMAGE_CAPTURE intent, returns a bitmap in the "data" extra and reads the result text. A
 * QR code holding card XML must give one "name: value" line per attribute, and a blank photo must
 * give the retry message.
 */
package com.solbenia.aadharcardscanner.scanaadharcard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solbenia.aadharcardscanner.scanaadharcard.IBook_Scanner.IBook_MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scanner reads the card's QR code from the camera's photo. */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest {

    /** Takes a photo: the camera app hands the bitmap back, and the result text is returned. */
    static String scan(Bitmap photo) {
        IBook_MainActivity scanner = Robolectric.setupActivity(IBook_MainActivity.class);
        scanner.findViewById(R.id.btnScan).performClick();
        // The recorded intent carries the request code that receiveResult sends back, so the
        // REQUEST_PHOTO check in onActivityResult passes.
        Intent camera = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The bitmap goes in the "data" extra, which is where onActivityResult reads it.
        shadowOf(scanner).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        return ((TextView) scanner.findViewById(R.id.txtResult)).getText().toString();
    }

    @Test
    public void cardQrCodeShowsItsFields() throws Exception {
        String card = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<PrintLetterBarcodeData uid=\"999911112222\" name=\"Asha Devi\" gender=\"F\" yob=\"1990\"/>";
        // The 300 x 300 matrix is copied pixel by pixel at 627 to 629, with set modules black and
        // the rest white.
        BitMatrix matrix = new QRCodeWriter().encode(card, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap photo = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                photo.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }

        // The attributes keep their XML order, every line ends in a newline including the last,
        // and the XML declaration adds no line.
        assertEquals("uid: 999911112222\nname: Asha Devi\ngender: F\nyob: 1990\n", scan(photo));
    }

    @Test
    public void photoWithoutQrCodeSaysSo() {
        // An all-white photo has no finder patterns, so decoding throws ReaderException and
        // readQrCode returns null.
        Bitmap blank = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);

        assertEquals("No QR code found in the photo. Please try again.", scan(blank));
    }
}
