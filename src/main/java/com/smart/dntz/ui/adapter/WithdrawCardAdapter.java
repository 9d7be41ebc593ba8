/*
 * Lists withdrawal channels as selectable rows that show a bank or account name and a card or
 * account number. The adapter itself is each holder's ItemEventListener. A row is marked selected
 * when its position equals the base adapter's selected position.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.dntz.R;
import com.smart.dntz.bean.WithdrawChannelBean;
import com.smart.dntz.constant.WithdrawType;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class WithdrawCardAdapter extends BaseRecyclerAdapter<WithdrawChannelBean, WithdrawCardAdapter.ViewHolder> {
    public WithdrawCardAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WithdrawChannelBean channelBean = getItem(position);
        WithdrawType withdrawType = channelBean.getChannelType();
        // A UnionPay card shows only its last four characters in parentheses, so a number ending
        // in 5678 shows "(5678)". The number needs at least four characters, or substring throws.
        // An Alipay account shows in full, and other types set no text here.
        if (withdrawType == WithdrawType.UNIONPAY) {
            holder.mBankCardTv.setText("(" + channelBean.getCardNo()
                    .substring(channelBean.getCardNo().length() - 4) + ")");
        } else if (withdrawType == WithdrawType.ALIPAY) {
            holder.mBankCardTv.setText(channelBean.getCardNo());
        }
        String bankName = channelBean.getBankName();
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the channel's
        // name.
        if (!TextUtils.isEmpty(bankName)) {
            holder.mBankNameTv.setText(bankName);
        } else {
            holder.mBankNameTv.setText(channelBean.getName());
        }

        boolean isSelected = getSelectedPosition() == position;
        // Set on every bind, since holders are recycled across positions.
        holder.itemView.setSelected(isSelected);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_withdraw_card, parent, false);
        return new ViewHolder(view, this);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_bank_name)
        public TextView mBankNameTv;
        @BindView(R.id.tv_bank_card)
        public TextView mBankCardTv;

        public ViewHolder(View itemView, ItemEventListener eventListener) {
            super(itemView, eventListener);
            ButterKnife.bind(this, itemView);
        }
    }
}
