/*
 * Lists the messages of one type. Each row shows a title, the content, the formatted creation time
 * and an unread marker. Rows come from BaseRecyclerAdapter's data through getItem. Holders receive
 * the base adapter's item listener, so taps reach whatever listener the owner sets; this adapter
 * sets none itself.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.calmebex.base.utils.DateUtils;

import com.smart.dntz.R;
import com.smart.dntz.bean.MessageDetailInfo;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

import java.util.List;

/**
 * Messages of one type. An unread message shows a dot, which goes once it is marked read.
 */
public class MessageDetailAdapter extends BaseRecyclerAdapter<MessageDetailInfo, MessageDetailAdapter.ViewHolder> {

    public MessageDetailAdapter(Context context, List<MessageDetailInfo> data) {
        super(context, data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_message_detail, parent, false), getItemEventListener());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageDetailInfo message = getItem(position);
        holder.titleTv.setText(message.getTitle());
        holder.contentTv.setText(message.getContent());
        holder.timeTv.setText(DateUtils.formatDateTime(message.getCreateTime()));
        // Visibility is set both ways on every bind, so a recycled row that had a dot loses it for
        // a read message. After a message is marked read, its row has to be rebound before the dot
        // goes.
        holder.unreadView.setVisibility(message.isReaded() ? View.GONE : View.VISIBLE);
    }

    /**
     * Looks up the four row views once per inflated row, so binding does no findViewById calls.
     */
    public class ViewHolder extends BaseViewHolder {
        public TextView titleTv;
        public TextView contentTv;
        public TextView timeTv;
        public View unreadView;

        public ViewHolder(View itemView, ItemEventListener eventListener) {
            super(itemView, eventListener);
            titleTv = itemView.findViewById(R.id.tv_title);
            contentTv = itemView.findViewById(R.id.tv_content);
            timeTv = itemView.findViewById(R.id.tv_time);
            unreadView = itemView.findViewById(R.id.view_unread);
        }
    }
}
