/*
 * Shows a row of SynthesisType entries, each with a name and a description. Only the entry at the
 * adapter's selected position shows its indicator image. An optional fixed width set through
 * setItemWidth is applied to each row when its holder is created, not when it is bound.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.dntz.R;
import com.smart.dntz.constant.SynthesisType;

import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class SynthesisAdapter extends BaseRecyclerAdapter<SynthesisType, SynthesisAdapter.ViewHolder> {

    /**
     * Null keeps the width given by the item layout; once set, it applies only to holders created
     * afterwards.
     */
    private Integer itemWidth;

    public SynthesisAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mSynthesisTitleTv.setText(getItem(position).getName());
        holder.mDescTv.setText(getItem(position).getDesc());
        holder.mIndicatorView.setVisibility(getSelectedPosition() == position ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_home_synthesis_title, parent, false), getItemEventListener());
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_synthesis_title)
        public TextView mSynthesisTitleTv;

        @BindView(R.id.view_indicator)
        public ImageView mIndicatorView;

        @BindView(R.id.comprehensive_title_desc)
        public TextView mDescTv;

        public ViewHolder(View itemView, ItemEventListener itemEventListener) {
            super(itemView, itemEventListener);
            ButterKnife.bind(this, itemView);
            // The new layout params replace those from the inflated layout, so any margins set
            // there are dropped; height stays wrap_content.
            if (itemWidth != null) {
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Rows already on screen keep their old width, so call this before the list creates its
     * holders.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }
}
