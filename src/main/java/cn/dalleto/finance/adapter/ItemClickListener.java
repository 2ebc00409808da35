/*
 * Click handler bound to one row that forwards the row's root view and the position captured at
 * bind time to the adapter's item click listener.
 */
package cn.dalleto.finance.adapter;

import android.view.View;

/** 简单的列表项点击事件处理
 *
 */
class ItemClickListener implements View.OnClickListener {

  final ListRecyclerAdapter adapter;
  final ListRecyclerAdapter.RecyclerViewHolder holder;
  final int position;

  ItemClickListener(ListRecyclerAdapter adapter, ListRecyclerAdapter.RecyclerViewHolder holder, int position) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The listener is read from the adapter at click time, so one set after binding still receives
    // the event.
    adapter.listener.onItemClick(holder.itemView, position);
  }

}
