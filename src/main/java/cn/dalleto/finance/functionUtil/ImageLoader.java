/*
 * Holds the shared thread pool on which image downloads, uploads and behaviour records run, and a
 * GET downloader that turns a URL into a Bitmap. loadAsync queues a LoadImageTask, which calls
 * downloadBitmap and posts the result to the caller's handler. LoadedImage carries a bitmap
 * together with its target view and an ImageDisplayer, so that ImageHandler can apply it on the
 * main thread.
 */
package cn.dalleto.finance.functionUtil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

public class ImageLoader {
    private static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    /**
     * The queue is unbounded, so the executor never starts threads beyond its 2 core threads.
     * Extra tasks wait in the queue instead, and the maximum of 30 and the 120 s keep-alive never
     * take effect.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 30, 120, TimeUnit.SECONDS, taskQueue);
    /**
     * Built on the main looper, so every message sent to it is handled on the UI thread.
     */
    private static final Handler mainHandler = new ImageHandler(Looper.getMainLooper());

    public static void loadAsync(String imageUrl, Handler handler, int messageWhat) throws IOException {
        executor.execute(new LoadImageTask(imageUrl, handler, messageWhat));
    }

    /**
     * Returns null when the response code is not 200 or when a URL, protocol or IO error occurs,
     * since all of these are caught here. With processBitmap set, the decoded image is re-encoded
     * through ImageUploadUtil.compressBitmap.
     */
    static Bitmap downloadBitmap(String imageUrl, boolean processBitmap) throws IOException {
        HttpURLConnection connection = null;
        try {
            Bitmap bitmap = null;
            URL url = new URL(imageUrl);
            if (url.getProtocol().toLowerCase().equals("https")) {
                connection = (HttpsURLConnection) url.openConnection();
            } else {
                connection = (HttpURLConnection) url.openConnection();
            }
            // A stalled read gives up after 30 s instead of blocking the worker thread.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("GET");
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                bitmap = BitmapFactory.decodeStream(connection.getInputStream());
                if (processBitmap) {
                    bitmap = ImageUploadUtil.compressBitmap(bitmap);
                }
                return bitmap;
            }
        } catch (MalformedURLException malformedUrlException) {
        } catch (ProtocolException protocolException) {
        } catch (IOException ioException) {
        } finally {
            // Releases the connection whether the download worked or not.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    public static class ImageDisplayer {
        public void setBitmap(ImageView view, Bitmap bitmap) {
            if (view != null) {
                view.setImageBitmap(bitmap);
            }
        }

        public void setBackground(ImageView view, Bitmap bitmap) {
            if (view != null) {
                view.setBackgroundDrawable(new BitmapDrawable(bitmap));
            }
        }
    }

    static class LoadedImage implements Serializable {
        public ImageDisplayer displayer;
        public ImageView view;
        public Bitmap bitmap;

        LoadedImage() {
            super();
        }
    }
}
