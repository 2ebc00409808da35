package cn.dalleto.finance.adapter;

import android.view.View;

/**
 * Setters return the helper so calls can be chained.
 */
public interface ViewHelper {

    <T extends View> T findView(int id);

    ViewHelper setText2(int id, CharSequence value);

    ViewHelper setImageUrl(int id, String url);

    ViewHelper setTextColor2(int id, int color);
}
