/*
 * Shows a list of HourlyDataBean entries, each as a formatted time, a content text and a tag that
 * only the first row shows. Tapping a row flips that item's expand flag and requests a rebind of
 * the row, and onBindViewHolder turns the flag into a line limit on the content. Each holder is
 * given this adapter as its ItemEventListener. Item lookup and the inflater come from
 * BaseRecyclerAdapter.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.dntz.R;
import com.smart.dntz.bean.HourlyDataBean;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class HourlyDataAdapter extends BaseRecyclerAdapter<HourlyDataBean, HourlyDataAdapter.ViewHolder> implements ItemEventListener {

    private Context context;

    public HourlyDataAdapter(Context context, List<? extends HourlyDataBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public void onItemClick(View view, int position) {
        HourlyDataBean item = getItem(position);
        // The bean is changed in place, so the flag stays with the item. notifyItemChanged then
        // rebinds only this row, which applies the new line limit.
        item.setExpand(!item.isExpand());
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HourlyDataBean item = getItem(position);
        // The pattern uses a 24-hour clock and stops at minutes.
        CharSequence time = DateFormat.format("yyyy-MM-dd HH:mm", item.getTime());
        holder.mTimeTv.setText(time);
        holder.mContentTv.setText(item.getContent());
        // Collapsed rows show at most 2 lines of content; expanded rows have no limit.
        holder.mContentTv.setMaxLines(item.isExpand() ? Integer.MAX_VALUE : 2);
        // Both branches set visibility because holders are recycled. Without the GONE branch, a
        // holder that showed the tag at position 0 would keep showing it when reused further down.
        if (position == 0) {
            holder.nNewTagTv.setVisibility(View.VISIBLE);
        }
        else {
            holder.nNewTagTv.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_hourly_data, parent, false);
        // Passing this as the listener ties the holder's clicks to onItemClick above.
        return new ViewHolder(itemView, this);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_time)
        public TextView mTimeTv;
        @BindView(R.id.tv_content)
        public TextView mContentTv;

        @BindView(R.id.tv_new_tag)
        public TextView nNewTagTv;

        public ViewHolder(View itemView, ItemEventListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }
}
