/*
 * Binds second-level file categories, each row showing its title above a nested three-column grid
 * of that category's documents drawn by FileDocAdapter.
 */
package cn.sylelio.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.syvavik.app.R;
import cn.sylelio.entity.FileInfoCategoryInfo;
import cn.dalleto.finance.adapter.ListRecyclerAdapter;

import java.util.List;

public class FileCategoryAdapter extends ListRecyclerAdapter<FileInfoCategoryInfo> {

    public FileCategoryAdapter(Context context, List<FileInfoCategoryInfo> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public ListRecyclerAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the item take the RecyclerView's
        // layout parameters without adding it yet, which the RecyclerView does itself.
        View itemView = inflater.inflate(layoutId, parent, false);
        return new ListRecyclerAdapter.RecyclerViewHolder(itemView);
    }

    @Override
    public void convert(RecyclerViewHolder holder, FileInfoCategoryInfo item) {
        RecyclerView recyclerView = holder.findView(R.id.item_two_category_recy);
        holder.setText(R.id.item_two_category_title, item.getFileinfoCategoryName());
        // A new document adapter and grid manager are built on every bind, so a recycled row never
        // shows the documents of its previous category.
        FileDocAdapter adapter=new FileDocAdapter(context,item.getFileDoc(),R.layout.item_three_category);
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemBound(RecyclerViewHolder holder, int position) {
        // only the last category shows the bottom spacer
        if (position == getItemCount() - 1) {
            holder.findView(R.id.item_two_category_space).setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.item_two_category_space).setVisibility(View.GONE);
        }
    }
}
