/*
 * Renders selectable order-quantity options, each an OrderNumBean whose text sits in a container.
 * onBindViewHolder takes the background selector from colorMode and the selected state from the
 * base adapter's selected position. It styles the entry whose text equals the R.string.other
 * string differently from the numeric ones. The adapter itself is passed to each holder as its
 * ItemEventListener.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.dntz.R;
import com.smart.dntz.bean.OrderNumBean;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class OrderNumAdapter extends BaseRecyclerAdapter<OrderNumBean, OrderNumAdapter.ViewHolder> {

    /**
     * A value of 1 picks the rise selector; any other value, including the default 0, picks the
     * fall selector.
     */
    private int colorMode;
    private Context mContext;
    private Typeface typeface;

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_num)
        public TextView mNumTv;

        @BindView(R.id.csl_container)
        public ConstraintLayout mContainerCsl;

        public ViewHolder(View itemView, ItemEventListener itemListener) {
            super(itemView, itemListener);
            ButterKnife.bind(this, itemView);
        }
    }

    public OrderNumAdapter(Context context) {
        super(context);
        mContext = context;
        // Loaded once here and reused by every bind, instead of resolving the font for each row.
        typeface = ResourcesCompat.getFont(context, R.font.din_pro_medium);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_order_num, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderNumBean model = getItem(position);
        holder.mContainerCsl.setBackgroundResource((colorMode == 1) ? R.drawable.selector_sku_type_rise : R.drawable.selector_sku_type_fall);
        boolean selected = (getSelectedPosition() == position);
        // Both the container and the text get the flag, so their selector backgrounds and colors
        // switch together.
        holder.mContainerCsl.setSelected(selected);
        holder.mNumTv.setSelected(selected);
        if (model.getText().equals(mContext.getString(R.string.other))) {
            holder.mNumTv.setText(model.getText());
        } else {
            holder.mNumTv.setText(model.getText());
        }
        // A null text throws here. The entry matching the localized "other" string gets 14sp
        // default bold; numbers get 16sp in the din_pro_medium font.
        if (model.getText().equals(mContext.getString(R.string.other))){
            holder.mNumTv.setTextSize(14f);
            holder.mNumTv.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.mNumTv.setTextSize(16f);
            holder.mNumTv.setTypeface(typeface);
        }
    }

    /**
     * Does not notify the adapter, so rows already on screen keep their old background until they
     * are rebound.
     */
    public void setColorMode(int colorMode) {
        this.colorMode = colorMode;
    }
}
