package com.tencent.mm.sdk.platformtools;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the WeChat SDK's com.tencent.mm.sdk.platformtools.Util (old libammsdk, under the
 * obfuscated name the app uses): a(bitmap, needRecycle) is bmpToByteArray, which compresses the
 * bitmap to PNG bytes and recycles it when asked.
 */
public final class i {

    private i() {
    }

    /** bmpToByteArray(Bitmap, needRecycle) */
    public static byte[] a(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
