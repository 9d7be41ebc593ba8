/*
 * Renders a news list in a RecyclerView; each NewsBean row shows its title, formatted time, source
 * and an optional thumbnail. onCreateViewHolder inflates item_news and hands the base adapter's
 * item event listener to the holder. onBindViewHolder fills the views and loads the image with
 * Glide only when the item has a URL.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.calmebex.base.utils.DateUtils;
import cn.calmebex.base.utils.DensityUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.smart.dntz.R;
import com.smart.dntz.bean.NewsBean;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class NewsAdapter extends BaseRecyclerAdapter<NewsBean, NewsAdapter.ViewHolder> {

    public NewsAdapter(Context context) {
        super(context);
    }

    public NewsAdapter(Context context, List<NewsBean> data) {
        super(context, data);
    }

    /**
     * Static, so holders keep no reference to the adapter; item events reach outside code only
     * through the ItemEventListener passed to BaseViewHolder.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        public TextView mTitleTv;

        @BindView(R.id.tv_time)
        public TextView mTimeTv;

        @BindView(R.id.tv_source)
        public TextView mSourceTv;

        @BindView(R.id.iv_img)
        public ImageView mImgIv;

        public ViewHolder(View itemView, ItemEventListener itemListener) {
            super(itemView, itemListener);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_news, parent, false);
        return new ViewHolder(view, getItemEventListener());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsBean model = getItem(position);
        holder.mTitleTv.setText(model.getTitle());
        holder.mTimeTv.setText(DateUtils.formatDateTime(model.getTime()));
        holder.mSourceTv.setText(model.getSource());
        // TextUtils.isEmpty treats a null URL and an empty one alike, so items without an image
        // collapse the view entirely. The other branch sets VISIBLE again because a recycled
        // holder may have been hidden.
        if (TextUtils.isEmpty(model.getImgUrl())){
            holder.mImgIv.setVisibility(View.GONE);
        } else {
            holder.mImgIv.setVisibility(View.VISIBLE);
            // icon_news_default shows while loading and on failure. CenterCrop runs before
            // RoundedCorners, so the 4dp corners, converted to pixels, are cut on the cropped
            // bitmap rather than the source.
            Glide.with(holder.mImgIv.getContext()).load(model.getImgUrl()).placeholder(R.mipmap.icon_news_default).error(R.mipmap.icon_news_default).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(4f)))).into(holder.mImgIv);
        }
    }
}
