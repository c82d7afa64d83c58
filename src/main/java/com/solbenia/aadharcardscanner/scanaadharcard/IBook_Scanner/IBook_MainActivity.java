package com.solbenia.aadharcardscanner.scanaadharcard.IBook_Scanner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Xml;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solbenia.aadharcardscanner.scanaadharcard.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;

/**
 * Scanner screen: takes a photo with the camera app, reads the card's QR code and shows the card's
 * fields, one per line.
 */
public class IBook_MainActivity extends android.support.v7.app.c {
    static final int REQUEST_PHOTO = 1;
    TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ibook_activity_scanner_);
        resultText = (TextView) findViewById(R.id.txtResult);
        findViewById(R.id.btnScan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PHOTO);
            }
        });
    }

    /**
     * The camera app returns a small bitmap in the "data" extra. A cancelled photo changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK || data == null) {
            return;
        }
        String qrText = readQrCode((Bitmap) data.getExtras().get("data"));
        if (qrText == null) {
            resultText.setText("No QR code found in the photo. Please try again.");
        } else {
            resultText.setText(readCardFields(qrText));
        }
    }

    /**
     * Returns the text of the QR code in the bitmap, or null when there is none.
     */
    static String readQrCode(Bitmap photo) {
        int width = photo.getWidth();
        int height = photo.getHeight();
        int[] pixels = new int[width * height];
        photo.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new QRCodeReader().decode(bitmap).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /**
     * The card's QR text is XML whose element carries the fields as attributes; each becomes a
     * "name: value" line. Text that is not such XML is shown as it is.
     */
    static String readCardFields(String qrText) {
        StringBuilder fields = new StringBuilder();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(qrText));
            parser.nextTag();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                fields.append(parser.getAttributeName(i)).append(": ").append(parser.getAttributeValue(i)).append('\n');
            }
        } catch (XmlPullParserException | IOException e) {
            return qrText;
        }
        return fields.toString();
    }
}
