/*
 * Lists key/value pairs from DescriptionBean.KeyValueBean items, one pair per row. The key label
 * comes from a string resource when the bean carries one, and from the bean's plain key otherwise.
 * The value is always set as plain text.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.dntz.R;
import com.smart.dntz.bean.DescriptionBean;

import java.util.List;

public class DescriptionKeyValueAdapter extends BaseRecyclerAdapter<DescriptionBean.KeyValueBean, DescriptionKeyValueAdapter.ViewHolder> {

    /**
     * Accepts a list of any KeyValueBean subtype and hands it to the base adapter.
     */
    public DescriptionKeyValueAdapter(Context context, List<? extends DescriptionBean.KeyValueBean> data) {
        super(context, data);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DescriptionBean.KeyValueBean content = getItem(position);
        // Zero means no resource id, since Android never uses 0 as a valid resource id. For
        // example, a bean with resource 0 and key "Fee" shows "Fee", while a nonzero resource
        // overrides the plain key.
        if (content.getKeyStringRes() != 0) {
            holder.mKeyTv.setText(content.getKeyStringRes());
        } else {
            holder.mKeyTv.setText(content.getKey());
        }
        holder.mValueTv.setText(content.getValue());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_description_key_value, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_key)
        public TextView mKeyTv;
        @BindView(R.id.tv_value)
        public TextView mValueTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
