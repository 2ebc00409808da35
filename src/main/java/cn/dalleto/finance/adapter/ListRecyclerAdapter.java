/*
 * RecyclerView adapter for a single row layout: each view holder inflates layoutId and wraps its
 * row in a ViewHelperImpl, so subclasses fill rows in convert through cached view lookups. A full
 * bind runs convert with the item at the position, then the onItemBound hook, then attaches an
 * ItemClickListener when a click listener is set. The items list is held by reference and may be
 * null, which counts as empty.
 */
package cn.dalleto.finance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** 一般常用的列表逻辑封装
 *
 * @param <T>
 */
public abstract class ListRecyclerAdapter<T> extends RecyclerView.Adapter {

    protected List<T> items;

    protected LayoutInflater inflater;

    public Context context;

    protected int layoutId;

    public ListRecyclerAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        // Stored without copying; a null list is allowed and gives a count of zero.
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
    }

    /**
     * Swaps the list reference and redraws every row; no per-item change events are sent.
     */
    public void setItems(List<T> newItems) {
        items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The view type is ignored, so every row uses the same layout; it is inflated without
     * attaching to parent because RecyclerView adds it itself.
     */
    public RecyclerViewHolder inflateViewHolder(ViewGroup parent, int type) {
        return new RecyclerViewHolder(inflater.inflate(layoutId, parent, false));
    }

    /**
     * Package-private so ItemClickListener can read it when a row is clicked.
     */
    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder implements ViewHelper {
        private ViewHelper helper;

        public RecyclerViewHolder(View itemView) {
            super(itemView);

            // Each holder owns its helper, so view lookups are cached per row view and survive
            // recycling.
            helper = new ViewHelperImpl(itemView);
        }

        @Override
        public <T extends View> T findView(int id) {
            return helper.findView(id);
        }

        @Override
        public ViewHelper setText(int id, CharSequence value) {
            return helper.setText(id, value);
        }

        @Override
        public ViewHelper setImageUrl(int id, String url) {
            return helper.setImageUrl(id, url);
        }

        @Override
        public ViewHelper setTextColor(int id, int color) {
            return helper.setTextColor(id, color);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Empty hook run after convert on each full bind, with the holder and position.
     */
    public void onItemBound(RecyclerViewHolder holder, int position) {

    }

    public T getItem(int i) {
        if (i < 0 || i >= getItemCount()) return null;
        return items.get(i);
    }

    public void bindViewHolder(RecyclerViewHolder holder, int position) {
        // getItem returns null for an out-of-range position, so convert must handle a null item.
        convert(holder, getItem(position));
        onItemBound(holder, position);
        if (listener != null) {
            // A new handler is made on each bind so it carries the position of this bind.
            holder.itemView.setOnClickListener(new ItemClickListener(this, holder, position));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((RecyclerViewHolder) holder, position);
    }

    public void bindViewHolder(RecyclerViewHolder holder, int position, List<Object> payloads) {
        // The RecyclerView.Adapter default for payload binds calls the two-argument
        // onBindViewHolder, so a partial update still rebinds the whole row.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bindViewHolder((RecyclerViewHolder) holder, position, payloads);
    }

    /**
     * Fills one row from its item; item is null when the position is out of range.
     */
    public abstract void convert(RecyclerViewHolder holder, T item);

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
