/*
 * Prepares and sends pledge images. decodeUri reads a picked image at a reduced size and
 * re-encodes it to about 500 KB, saveBitmap writes the result as a JPEG on external storage, and
 * uploadImage posts the file and the command's JSON as a multipart form. The async methods queue
 * UriUploadTask (decode, save, then upload) or FileUploadTask (upload only) on ImageLoader's
 * shared pool, and both report to the caller's handler.
 */
package cn.dalleto.finance.functionUtil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import cn.dalleto.finance.ApplicationBase;
import cn.dalleto.finance.baseUtil.LogUtil;
import cn.dalleto.finance.protocol.UpdatepledgeimgCmd;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageUploadUtil {
    private static String[] permissions =
            {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Re-encodes the bitmap as JPEG, lowering the quality in steps of 10 until length / 1024 is at
     * most 500, and decodes the bytes back into a new Bitmap. Because of integer division, up to
     * 513,023 bytes passes the check. The loop's first pass is at quality 100 again, and after the
     * pass at 10 the quality reaches 0 and the loop stops whatever the size.
     */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        int quality = 100;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        while (outputStream.toByteArray().length / 1024 > 500) {
            outputStream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            quality -= 10;
            if (quality <= 0) {
                break;
            }
        }

        return BitmapFactory.decodeStream(new ByteArrayInputStream(outputStream.toByteArray()), null, null);
    }

    /**
     * Decodes in two passes. The first reads only the bounds; the second uses an inSampleSize from
     * the longer side divided by 720 (wide or square) or 1280 (tall), truncated. For example,
     * 3000x2000 gives 3000 / 720 = 4.16, so 4, and 1000x2500 gives 2500 / 1280 = 1.95, so 1.
     * Returns null when the bounds read as -1.
     */
    public static Bitmap decodeUri(Uri uri) throws FileNotFoundException, IOException {
        InputStream stream = ApplicationBase.getInstance().getContentResolver().openInputStream(uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeStream(stream, null, options);
        stream.close();
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        Bitmap scaleBitmap = null;
        Bitmap compressBitmap = null;
        if (imageWidth != -1 && imageHeight != -1) {
            float standardWidth = 720.0f;//这里设置宽度为720f
            float standardHeight = 1280.0f;//这里设置高度为1280f
            int sampleSize = 1;//sampleSize=1表示不缩放
            if (imageWidth >= imageHeight && imageWidth > standardWidth) {//如果宽度大的话根据宽度固定大小缩放
                sampleSize = (int) (imageWidth / standardWidth);
            } else if (imageWidth < imageHeight && imageHeight > standardHeight) {//如果高度高的话根据高度固定大小缩放
                sampleSize = (int) (imageHeight / standardHeight);
            }
            // sampleSize can only reach 0 through the ratio cast, and a sample size below 1 would mean no
            // scaling anyway.
            if (sampleSize <= 0)
                sampleSize = 1;
            BitmapFactory.Options newOptions = new BitmapFactory.Options();
            newOptions.inSampleSize = sampleSize;//设置缩放比例
            //重新读入图片，新的Options中inJustDecodeBounds为false
            newOptions.inDither = true;
            newOptions.inPreferredConfig = Bitmap.Config.RGB_565;


            // A new stream is opened because the bounds pass has already read and closed the first
            // one.
            InputStream scaledStream = ApplicationBase.getInstance().getContentResolver().openInputStream(uri);
            scaleBitmap = BitmapFactory.decodeStream(scaledStream, null, newOptions);
            scaledStream.close();
            compressBitmap = compressBitmap(scaleBitmap);
        }
        return compressBitmap;
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 into rydlImage under external storage, creating
     * that folder if it is absent, and returns the file. A file of the same name is overwritten.
     */
    public static File saveBitmap(Bitmap bitmap, String filename) throws IOException {//Bitmap转换成file进行压缩后保存
        File file = null;
        String path = Environment.getExternalStorageDirectory() + "/rydlImage/";
        File dir = new File(path);
        if (!dir.exists())
            dir.mkdir();
        file = new File(path + filename);
        BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file));
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
        outputStream.flush();
        outputStream.close();
        return file;
    }

    /**
     * Sends the command's parameters as the pledgeJSon field and the file as pledgeFileImg, using
     * a new client with 10 s connect and 30 s read timeouts. The reply is parsed as a JSON object
     * and every backslash is stripped from its text, so a body that is not JSON throws
     * JSONException.
     */
    public static String uploadImage(String url, File file, UpdatepledgeimgCmd updatepledgeimgCmd) throws IOException, JSONException {
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).build();
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("pledgeJSon", updatepledgeimgCmd.toParams().toJsonString()).addFormDataPart("pledgeFileImg", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
        Request request = new Request.Builder().url(url).post(requestBody).build();
        Response response = client.newCall(request).execute();
        String responseText = new JSONObject(response.body().string()).toString().replaceAll("\\\\", "");
        LogUtil.debug("UploadImageUtil==", responseText);
        return responseText;
    }

    public static void uploadUriAsync(Uri uri, Handler handler, UpdatepledgeimgCmd cmd) throws IOException {
        ImageLoader.executor.execute(new UriUploadTask(uri, cmd, handler));
    }

    public static void uploadImageAsync(String url, File file, UpdatepledgeimgCmd cmd, Handler handler) {
        ImageLoader.executor.execute(new FileUploadTask(url, file, cmd, handler));
    }
}
