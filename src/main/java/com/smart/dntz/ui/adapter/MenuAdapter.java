/*
 * Displays home-menu entries, each as an icon loaded through Glide and a name. Callers supply the
 * list with setItems, a click listener with setOnItemClickListener and an optional fixed width
 * with setItemWidth. The width is read only when a holder is constructed, so holders that already
 * exist keep their old size. A row tap is passed to the listener together with the position the
 * row was bound at.
 */
package com.smart.dntz.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.smart.dntz.R;
import com.smart.dntz.bean.HomeMenuBean;

import java.util.List;

import com.smart.dntz.ui.holder.ItemEventListener;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private ItemEventListener listener;
    private List<HomeMenuBean> items;
    /**
     * Boxed so that null can mean no fixed width, in which case holders keep the layout's own
     * params.
     */
    private Integer itemWidth;

    public MenuAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Only the reference is stored and no notify call is made here, so a refresh has to be
     * triggered separately.
     */
    public void setItems(List<HomeMenuBean> items) {
        this.items = items;
    }

    public void setOnItemClickListener(ItemEventListener listener) {
        this.listener = listener;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items == null ? 0 : items.size();
    }

    /**
     * Reads the list directly, so items must have been set before this is called.
     */
    public HomeMenuBean getItem(int position) {
        return items.get(position);
    }

    private void dispatchItemClick(int position, View v) {
        // While no listener is set, taps are dropped.
        if (listener != null) {
            listener.onItemClick(v, position);
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeMenuBean item = items.get(position);
        // Glide loads the icon into the ImageView asynchronously, tied to the adapter's context.
        Glide.with(context).load(item.getIcon()).into(holder.mIconIv);
        holder.mNameTv.setText(item.getName());
        // The lambda captures this bind's position and passes it on to dispatchItemClick.
        holder.itemView.setOnClickListener((v) -> this.dispatchItemClick(position, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_menu, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView mIconIv;
        @BindView(R.id.tv_name)
        public TextView mNameTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // itemWidth belongs to the enclosing adapter. When it is set, the row gets that width
            // and WRAP_CONTENT height.
            if (itemWidth != null) {
                itemView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
