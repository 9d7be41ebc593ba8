/*
 * Shows notice messages in a flipper that moves to the next one every three seconds, with its own
 * in and out animations. updateNotices refills the adapter and starts flipping; setFlipping lets
 * the owner stop and restart the flipping.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.dntz.R;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.ui.adapter.MessageAdapter;

import java.util.List;

public class NoticeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.view_notice)
    public AdapterViewFlipper mNoticeView;

    private MessageAdapter noticeAdapter;

    public NoticeViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        noticeAdapter = new MessageAdapter(itemView.getContext());
        mNoticeView.setAdapter(noticeAdapter);

        // The interval is in milliseconds, so each notice stays on screen for 3 seconds.
        mNoticeView.setFlipInterval(3000);
        mNoticeView.setInAnimation(itemView.getContext(), R.animator.animator_notice_in);
        mNoticeView.setOutAnimation(itemView.getContext(), R.animator.animator_notice_out);
    }


    public void updateNotices(List<MessageBean> messages) {

        noticeAdapter.setMessages(messages);
        noticeAdapter.notifyDataSetChanged();

        // Flipping starts again on every update, even if it was stopped before.
        setFlipping(true);
    }

    public void setFlipping(boolean isFlipping) {
        if (!isFlipping) {
            mNoticeView.stopFlipping();
        } else {
            mNoticeView.startFlipping();
        }
    }
}
