/*
 * Shows each MessageCenterInfo as a row with an icon, a name and an unread badge, built on
 * BaseRecyclerAdapter's data list and inflater. The constructor installs an item listener, and
 * onCreateViewHolder hands it to every holder. On a row tap, BaseViewHolder passes the row's
 * position back. The position is resolved with getItem, and the detail screen opens with that
 * entry's name and type.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.smart.dntz.R;
import com.smart.dntz.bean.MessageCenterInfo;
import com.smart.dntz.ui.activity.MessageCenterDetailActivity;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

import java.util.List;

/**
 * Message types with their unread counts. Tapping a type opens that type's message list.
 */
public class MessageCenterAdapter extends BaseRecyclerAdapter<MessageCenterInfo, MessageCenterAdapter.ViewHolder> {

    public MessageCenterAdapter(Context context, List<MessageCenterInfo> data) {
        super(context, data);
        // Set before any holder exists, because onCreateViewHolder reads getItemEventListener(). A
        // holder built with a null listener is not made clickable.
        setItemEventListener((view, position) -> {
            MessageCenterInfo info = getItem(position);
            MessageCenterDetailActivity.launch(view.getContext(), info.getName(), info.getType());
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_message_center, parent, false), getItemEventListener());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageCenterInfo info = getItem(position);
        holder.nameTv.setText(info.getName());
        Glide.with(holder.itemView.getContext()).load(info.getIcon()).into(holder.iconIv);
        int unread = info.getUnreadNum();
        // Hidden for a count of zero or below. The text is still set, so a recycled row never
        // keeps a stale count.
        holder.unreadTv.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // Capped at two digits: 5 shows "5", 99 shows "99", 150 shows "99+".
        holder.unreadTv.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }

    /**
     * Looks up the row's three views once per inflated row, so binding does no findViewById calls.
     */
    public class ViewHolder extends BaseViewHolder {
        public ImageView iconIv;
        public TextView nameTv;
        public TextView unreadTv;

        public ViewHolder(View itemView, ItemEventListener eventListener) {
            super(itemView, eventListener);
            iconIv = itemView.findViewById(R.id.iv_icon);
            nameTv = itemView.findViewById(R.id.tv_name);
            unreadTv = itemView.findViewById(R.id.tv_unread_count);
        }
    }
}
