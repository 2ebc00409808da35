package cn.dalleto.finance.baseUtil;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.HashSet;
import java.util.Set;

import cn.dalleto.finance.ApplicationBase;

/**
 * 图片加载，使用Application注册的Picasso实例
 */
public class ImageLoader {

    private static ImageLoader instance;

    /**
     * Picasso keeps targets only weakly, so a pending callback load is held here until it ends.
     */
    final Set<CallbackTarget> pendingTargets = new HashSet<>();

    /**
     * Synchronized so concurrent first calls create only one loader.
     */
    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /**
     * An empty url clears the view instead of loading.
     */
    private RequestCreator request(String url) {
        // Picasso's load(null) starts no request, so an empty url never reaches the network.
        return Picasso.with(ApplicationBase.getInstance()).load(TextUtils.isEmpty(url) ? null : url);
    }

    public void display(ImageView imageView, String url) {
        request(url).into(imageView);
    }

    public void loadImage(ImageView imageView, String url) {
        request(url).into(imageView);
    }

    /**
     * Loads the image without a view; the callback hears onStart at once, then onSuccess or
     * onError, then onFinish.
     */
    public void loadImage(String url, LoadCallback callback) {
        // onStart is sent on the calling thread before any result.
        callback.onStart();
        CallbackTarget target = new CallbackTarget(this, url, callback);
        // Added before the request starts, because Picasso may answer at once from memory and its
        // remove must find the target.
        pendingTargets.add(target);
        request(url).into(target);
    }

    public interface LoadCallback {
        void onStart();

        void onSuccess(Bitmap bitmap);

        void onError(Exception e);

        void onFinish();
    }
}
