/*
 * ListView adapter that inflates one layout per row and binds it through a ListViewHolder, reusing
 * the holder stored as the row's tag when the list hands back a recycled view. Subclasses
 * implement convert to fill the holder for each position.
 */
package cn.dalleto.finance.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** ListView通用适配器，使用单一布局并通过Holder绑定数据
 *
 * @param <T>
 */
public abstract class ViewHolderListAdapter<T> extends BaseListAdapter<T> {

    int layoutRes;

    public ViewHolderListAdapter(Context context, List<T> items, int layoutRes) {
        super(context, items);
        this.layoutRes = layoutRes;
    }

    public abstract void convert(ListViewHolder holder, int position, T item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(layoutRes, parent, false);
            holder = new ListViewHolder(convertView);
        } else {
            // A recycled row carries its holder as the tag, set in the ListViewHolder constructor,
            // so the view cache is kept across reuse.
            holder = (ListViewHolder) convertView.getTag();
        }
        // Positions whose item is null are not bound, so a recycled row then keeps its previous
        // content.
        if (getItem(position) != null) {
            convert(holder, position, getItem(position));
        }
        return convertView;
    }

    public static class ListViewHolder extends ViewHelperImpl {

        public ListViewHolder(View root) {
            super(root);
            // getView recovers the holder from this tag, so it must be set before the row is first
            // returned.
            root.setTag(this);
        }
    }
}
