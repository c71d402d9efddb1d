/*
 * Builds QR code bitmaps with ZXing. Every overload passes into the full method with UTF-8, error
 * correction "H" and margin "4" as defaults. The full method encodes the content into a
 * size-by-size BitMatrix, maps each cell to a pixel colour taken from the background, onColor or
 * offColor, fills an ARGB bitmap, and can draw a scaled logo at its centre. It returns null for
 * empty content, a size of zero or less, or an encoding failure.
 */
package com.cyratra.music.remote.controlclient.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtils {

    public static Bitmap createQRCodeBitmap(String content, int size) {
        return createQRCodeBitmap(content, size, "utf-8", "H", "4", Color.BLACK, Color.WHITE, null, null, 0);
    }

    public static Bitmap createQRCodeBitmap(String content, int size, int onColor, int offColor) {
        return createQRCodeBitmap(content, size, "UTF-8", "H", "4", onColor, offColor, null, null, 0);
    }

    /**
     * A ratio outside 0 to 1 falls back to 0.2 inside addLogo.
     */
    public static Bitmap createQRCodeBitmap(String content, int size, Bitmap logo, float ratio) {
        return createQRCodeBitmap(content, size, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, null, logo, ratio);
    }

    public static Bitmap createQRCodeBitmap(String content, int size, Bitmap background) {
        return createQRCodeBitmap(content, size, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, background, null, 0);
    }

    public static Bitmap createQRCodeBitmap(String content, int size,
                                            String customizedCharset, String errorCorrectionLevel, String margin,
                                            int onColor, int offColor, Bitmap background, Bitmap logo, float ratio) {
        if (TextUtils.isEmpty(content))
            return null;
        if (size <= 0)
            return null;
        try {
            // An empty charset, level or margin string leaves that hint out, so ZXing's default
            // applies.
            Hashtable hints = new Hashtable();
            if (!TextUtils.isEmpty(customizedCharset))
                hints.put(EncodeHintType.CHARACTER_SET, customizedCharset);
            if (!TextUtils.isEmpty(errorCorrectionLevel))
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            if (!TextUtils.isEmpty(margin))
                hints.put(EncodeHintType.MARGIN, margin);
            // Width and height are both size, so the matrix has exactly one cell per output pixel;
            // the margin is counted in modules.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);

            if (background != null) {
                // The background is scaled to size by size, so getPixel(x, y) stays in range. Dark
                // cells take its colour at the same spot, and light cells stay offColor.
                background = Bitmap.createScaledBitmap(background, size, size, false);
            }

            // Row-major layout: with size 200, the pixel at x 3, y 2 is index 2*200+3 = 403.
            int[] colors = new int[size * size];
            for (int y = 0; y < size; y++)
                for (int x = 0; x < size; x++) {
                    if (matrix.get(x, y)) { //dot
                        if (background != null)
                            colors[y * size + x] = background.getPixel(x, y);
                        else
                            colors[y * size + x] = onColor;
                    } else {        //space
                        colors[y * size + x] = offColor;
                    }
                }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // The stride equals size, because each row of the colours array holds exactly size
            // pixels.
            bitmap.setPixels(colors, 0, size, 0, 0, size, size);

            if (logo != null) {
                bitmap = addLogo(bitmap, logo, ratio);
            }
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap addLogo(Bitmap src, Bitmap logo, float ratio) {
        if (src == null) {
            return null;
        }

        if (logo == null) {
            return src;
        }

        // Values outside the closed range 0 to 1 are replaced by 0.2.
        if (ratio < 0 || ratio > 1.0) {
            ratio = 0.2f;
        }

        //获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        Bitmap result = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);
        int centerX = srcWidth / 2;
        int centerY = srcHeight / 2;
        //按照指定比例对logo图片进行缩放
        canvas.scale(srcWidth * ratio / logoWidth, srcHeight * ratio / logoHeight, centerX, centerY);
        // The logo is placed centred in unscaled coordinates, and the scale pivot at the centre
        // keeps it centred after scaling.
        canvas.drawBitmap(logo, centerX - logoWidth / 2, centerY - logoHeight / 2, null);
        return result;
    }


}
