/*
 * Fluent interface for finding and filling child views of one row by id; setters return the helper
 * so calls can be chained.
 */
package cn.dalleto.finance.adapter;

import android.view.View;

public interface ViewHelper {

    <T extends View> T findView(int id);

    ViewHelper setText(int id, CharSequence value);

    ViewHelper setImageUrl(int id, String url);

    ViewHelper setTextColor(int id, int color);
}
