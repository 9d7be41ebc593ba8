/*
 * Adapts notice beans to a list-style widget. setMessages copies the caller's items into a list
 * this adapter owns, and getCount and getItem read from that list. getView shows each item's title
 * in a single-line TextView. Changes to the caller's list show only after setMessages is called
 * again.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.smart.dntz.R;
import com.smart.dntz.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Notices for the home page's flipping banner, one line of text each.
 */
public class MessageAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Never null, so getCount is zero until messages are set.
     */
    private final List<MessageBean> messages = new ArrayList<>();

    public MessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list empties the banner.
     */
    public void setMessages(List<MessageBean> list) {
        // Clearing first makes this a replace, not an append. The method does not call
        // notifyDataSetChanged, so whoever shows the banner has to redraw it.
        messages.clear();
        if (list != null) {
            messages.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public MessageBean getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever setMessages reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any convertView is taken to be a TextView built here. Styling is applied only to new
        // views, and recycled views just get new text.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(ContextCompat.getColor(context, R.color.title_color));
        }
        textView.setText(getItem(position).getTitle());
        return textView;
    }
}
