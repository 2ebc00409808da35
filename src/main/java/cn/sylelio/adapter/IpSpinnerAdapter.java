/*
 * Feeds a spinner from a list of IpInfo entries, each row showing the address text and its tag in
 * two text views. Row views are reused through a holder object kept in the view's tag, so
 * findViewById runs only when a row view is first inflated.
 */
package cn.sylelio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.syvavik.app.R;
import cn.sylelio.entity.IpInfo;

import java.util.List;

public class IpSpinnerAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied; getCount, getItem and getView all read it directly, so its
     * size and order define the rows.
     */
    private List<IpInfo> ips;
    private LayoutInflater inflater;

    public IpSpinnerAdapter(Context context, List<IpInfo> ips) {
        this.context = context;
        this.ips = ips;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return ips.size();
    }

    @Override
    public Object getItem(int position) {
        return ips.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an entry when the list changes.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.spinner_ip_item, null);
            viewHolder.ipText = convertView
                    .findViewById(R.id.ip_text);
            viewHolder.ipTag = convertView.findViewById(R.id.ip_tag);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        IpInfo ipInfo = ips.get(position);
        viewHolder.ipText.setText(ipInfo.getIp());
        viewHolder.ipTag.setText(ipInfo.getTag());
        return convertView;
    }

    private class ViewHolder {

        public TextView ipText;
        public TextView ipTag;
    }

}
