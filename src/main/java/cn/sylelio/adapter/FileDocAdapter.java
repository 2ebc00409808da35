/*
 * Binds one document tile, its name and an icon loaded from a URL, inside a category's grid;
 * tapping the icon opens the document's file URL through FileDocClickListener.
 */
package cn.sylelio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.syvavik.app.R;
import cn.sylelio.entity.FileDocInfo;
import cn.dalleto.finance.adapter.ListRecyclerAdapter;

import java.util.List;

public class FileDocAdapter extends ListRecyclerAdapter<FileDocInfo> {

    public FileDocAdapter(Context context, List<FileDocInfo> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public ListRecyclerAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(layoutId, parent, false);
        return new ListRecyclerAdapter.RecyclerViewHolder(itemView);
    }

    @Override
    public void convert(RecyclerViewHolder holder, FileDocInfo item) {
        holder.setText(R.id.item_three_category_title, item.getDocName());
        holder.setImageUrl(R.id.item_three_category_image, item.getIconUrl());
        // Only the image is clickable, not the title; a new listener tied to this item replaces
        // the old one each time the tile is rebound.
        holder.findView(R.id.item_three_category_image).setOnClickListener(new FileDocClickListener(this, item));
    }
}
