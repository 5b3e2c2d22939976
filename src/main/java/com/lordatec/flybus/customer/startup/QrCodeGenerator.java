/*
 * Encodes a string as a QR code with ZXing at the requested size and paints it into an ARGB_8888
 * bitmap, with set modules black and the rest white. A null or empty input, or any exception
 * during encoding, gives null.
 */
package com.lordatec.flybus.customer.startup;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 二维码生成器
 */
public class QrCodeGenerator {
    public static Bitmap generateQrCode(String url, int width, int height) {
        Bitmap bitmap = null;
        try {
            // 判断URL合法性
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            // Tells ZXing to encode the text's characters as UTF-8.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hst);
            // 二维矩阵转为一维像素数组,一直横着排
            int[] pixels = new int[width * height];
            // Row-major fill: pixel (x, y) goes to index y * width + x. For example, with width
            // 200, (3, 2) lands at 403.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            // Exceptions from encode or createBitmap are printed and swallowed, which leaves
            // bitmap null.
            e.printStackTrace();
        }

        return bitmap;
    }
}
