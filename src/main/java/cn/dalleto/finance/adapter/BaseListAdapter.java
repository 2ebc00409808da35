/*
 * Base adapter for list views that keeps its rows in one list and answers count, item and id
 * queries from it; subclasses supply getView. replaceItems and addItems change that list in place
 * and then notify the view so it redraws.
 */
package cn.dalleto.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected List<T> items;

    protected Context context;

    public List<T> getItems() {
        return items;
    }

    protected LayoutInflater inflater;

    public BaseListAdapter(Context ctx, List<T> data) {
        super();
        context = ctx;
        inflater = LayoutInflater.from(context);
        items = data;
        // A null list becomes an empty one, so clear and addAll in the mutators never see null; a
        // passed list is kept as is, so later changes edit the caller's list.
        if (items == null) items = new ArrayList<T>();
    }

    public void replaceItems(List<T> newItems) {
        items.clear();
        addItems(newItems);
    }

    public void addItems(List<T> newItems) {
        if (newItems != null)
            items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int i) {
        // Out-of-range positions, such as -1 or getCount(), return null instead of throwing.
        if (i < 0 || i >= getCount()) return null;
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the row slot rather than the item.
        return i;
    }
}
