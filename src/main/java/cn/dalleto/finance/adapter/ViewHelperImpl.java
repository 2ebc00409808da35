/*
 * ViewHelper that resolves child views under one root view and caches each lookup by id in a
 * SparseArray, so repeated binds of a recycled row skip findViewById. The text, color and image
 * setters all go through findView and return this for chaining.
 */
package cn.dalleto.finance.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dalleto.finance.baseUtil.ImageLoader;

public class ViewHelperImpl implements ViewHelper {

    private SparseArray<View> viewCache = new SparseArray<>();

    private View root;

    public ViewHelperImpl(View view) {
        root = view;
    }

    @Override
    public <T extends View> T findView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = root.findViewById(id);
            // An id with no view caches null, which get also returns, so the search repeats on
            // each later call for that id.
            viewCache.put(id, view);
        }
        // Unchecked cast: the caller's target type must match the real view class, or a
        // ClassCastException appears at the call site.
        return (T) view;
    }

    @Override
    public ViewHelper setText(int id, CharSequence value) {
        // Null or empty text becomes an empty string, which clears text left from a previous item.
        if (TextUtils.isEmpty(value)) value = "";
        TextView textView = findView(id);
        textView.setText(value);
        return this;
    }

    @Override
    public ViewHelper setImageUrl(int id, String url) {
        ImageView img = findView(id);
        // An id with no view is skipped; loading the URL into the view is handed to the shared
        // ImageLoader.
        if (img != null) {
            ImageLoader.getInstance().display(img, url);
        }
        return this;
    }

    @Override
    public ViewHelper setTextColor(int id, int color) {
        TextView textView = findView(id);
        textView.setTextColor(color);
        return this;
    }

    public ViewHelper setVisibility(int id, int visibility){
        findView(id).setVisibility(visibility);
        return this;
    }
}
