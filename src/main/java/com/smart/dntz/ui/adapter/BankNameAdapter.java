/*
 * Shows a list of banks in a RecyclerView, one row per BankBean from the list given to the
 * constructor. onCreateViewHolder inflates item_bank_name and gives each holder the base adapter's
 * item event listener. onBindViewHolder then looks up the bean for the position and lets the
 * holder fill its name and title views.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.smart.dntz.R;
import com.smart.dntz.bean.BankBean;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class BankNameAdapter extends BaseRecyclerAdapter<BankBean, BankNameAdapter.BankNameViewHolder> {
    /**
     * Accepts a list of any BankBean subtype and passes it straight to the base adapter, which is
     * what getItem reads from.
     */
    public BankNameAdapter(Context context, List<? extends BankBean> bankNames) {
        super(context, bankNames);
    }

    @Override
    public void onBindViewHolder(@NonNull BankNameViewHolder holder, int position) {
        holder.bindBank(getItem(position));
    }

    @NonNull
    @Override
    public BankNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BankNameViewHolder(getInflater().inflate(R.layout.item_bank_name, parent, false), getItemEventListener());
    }

    public class BankNameViewHolder extends BaseViewHolder {
        public TextView mNameTv;
        public TextView mTitleTv;

        public BankNameViewHolder(View itemView, ItemEventListener eventListener) {
            super(itemView, eventListener);
            mNameTv = itemView.findViewById(R.id.name_tv);
            mTitleTv = itemView.findViewById(R.id.bank_title_tv);
        }

        /**
         * A null title hides the title view with GONE so the row collapses, but an empty non-null
         * title still shows the view. Both branches set visibility because a recycled holder may
         * still carry an earlier bank's state.
         */
        public void bindBank(BankBean bank) {
            mNameTv.setText(bank.getBankName());
            if (bank.getBankTitle() != null) {
                mTitleTv.setVisibility(View.VISIBLE);
                mTitleTv.setText(bank.getBankTitle());
            } else {
                mTitleTv.setVisibility(View.GONE);
            }
        }
    }
}
