/*
 * Shows a grid or list of preset recharge amounts, optionally followed by one free-entry field,
 * and marks the selected one. onBindViewHolder decides per row between the amount label and the
 * input, and attaches a remark when a RechargeAmountBean range covers the amount. Each holder's
 * TextWatcher reports every edit of the input through OnAmountChangeListener. A click on the input
 * moves the selection to the last position and shows the keyboard.
 */
package com.smart.dntz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.AppUtils;

import com.smart.dntz.R;
import com.smart.dntz.bean.RechargeAmountBean;
import com.smart.dntz.manager.UserManager;

import java.math.BigDecimal;
import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class RechargeAmountAdapter extends BaseRecyclerAdapter<BigDecimal, RechargeAmountAdapter.ViewHolder> {

    /**
     * Remark rules. Each rule has a minimum, an optional maximum and a remark text.
     */
    private List<RechargeAmountBean> rechargeBeans;

    /**
     * When true, the last item is rendered as the input field rather than an amount label.
     */
    private boolean customAmountEnabled;

    private OnAmountChangeListener listener;

    private Context context;

    public RechargeAmountAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setRechargeBeans(List<RechargeAmountBean> rechargeBeans) {
        this.rechargeBeans = rechargeBeans;
    }

    public void setCustomAmountEnabled(boolean customAmountEnabled) {
        this.customAmountEnabled = customAmountEnabled;
    }

    public boolean isCustomAmountEnabled() {
        return customAmountEnabled;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        BigDecimal data = getItem(position);
        // With a custom amount, the last item is the input field
        if (customAmountEnabled) {
            // Any row except the last shows its preset amount. For example, with 5 items,
            // positions 0 to 3 show amounts and position 4 shows the input.
            if (position != getItemCount() - 1) {
                holder.mAmountTv.setVisibility(View.VISIBLE);
                holder.mAmountTv.setText(data.toPlainString());
                holder.mAmountEt.setVisibility(View.GONE);

            } else {
                holder.mAmountTv.setVisibility(View.GONE);
                holder.mRemarkTv.setVisibility(View.GONE);

                holder.mAmountEt.setVisibility(View.VISIBLE);
            }

            // The input takes focus only while the custom row is selected. Otherwise it is not
            // focusable in touch mode, so a tap reaches onEditClick instead of the keyboard.
            if (getSelectedPosition() == getItemCount() - 1) {
                holder.mAmountEt.requestFocus();
                holder.mAmountEt.setFocusableInTouchMode(true);
            }else {
                holder.mAmountEt.setFocusableInTouchMode(false);
            }
        } else {
            holder.mAmountTv.setVisibility(View.VISIBLE);
            holder.mAmountTv.setText(data.toPlainString());
            holder.mAmountEt.setVisibility(View.GONE);
        }

        // Reset on every bind so a recycled row does not keep a remark from its previous amount.
        holder.mRemarkTv.setVisibility(View.GONE);
        if (!(rechargeBeans == null || rechargeBeans.isEmpty())) {
            UserBean userInfo = UserManager.getInstance().getUserInfo();
            // Remarks appear only when user info exists and isFirstPay() returns false.
            boolean firstPay = userInfo != null && !userInfo.isFirstPay();
            if (firstPay) {
                for (RechargeAmountBean bean : rechargeBeans) {
                    if (bean != null && !TextUtils.isEmpty(bean.getRemark())) {
                        BigDecimal maxPrice = bean.getMaxPrice();
                        BigDecimal minPrice = bean.getMinPrice();
                        // The first rule whose range holds the amount wins, and rules without a
                        // minimum are skipped. For example, with min 100 and max 500, an amount of
                        // 200 gets the remark and 600 does not. A null max leaves the range open
                        // upward.
                        if (minPrice != null && data.compareTo(minPrice) >= 0 && (maxPrice == null || data.compareTo(maxPrice) <= 0)) {
                            holder.mRemarkTv.setText(bean.getRemark());
                            holder.mRemarkTv.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            }
        }

        // Selected state is set on the row and on all three children at every bind, so recycled
        // rows do not keep a stale selection.
        boolean isSelected = getSelectedPosition() == position;
        holder.itemView.setSelected(isSelected);
        holder.mAmountTv.setSelected(isSelected);
        holder.mRemarkTv.setSelected(isSelected);
        holder.mAmountEt.setSelected(isSelected);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_recharge_amount, parent, false);
        return new ViewHolder(view, this);
    }


    public void setListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    public interface OnAmountChangeListener {

        void onAmountChanged(BigDecimal amount);

    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.amount_tv)
        public TextView mAmountTv;
        @BindView(R.id.amount_desc_tv)
        public TextView mRemarkTv;
        @BindView(R.id.amount_et)
        public EditText mAmountEt;

        public ViewHolder(View view, ItemEventListener listener) {
            super(view, listener);
            ButterKnife.bind(this, view);
            mAmountEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit reports the parsed amount. With no listener set, edits are
                    // ignored.
                    if (RechargeAmountAdapter.this.listener != null) {
                        RechargeAmountAdapter.this.listener.onAmountChanged(parseAmount());
                    }
                }
            });
            mAmountEt.setOnClickListener(this::onEditClick);
        }

        private BigDecimal parseAmount() {

            try {
                String amountStr = mAmountEt.getText().toString();
                // Empty or non-numeric text, such as "" or "abc", makes BigDecimal throw, so it is
                // reported as zero. "12.5" parses as 12.5.
                return new BigDecimal(amountStr);
            } catch (Exception e) {
                return BigDecimal.ZERO;
            }

        }

        private void onEditClick(View view) {
            // Only acts when the custom row is not already selected; it moves the selection to the
            // last position.
            if (RechargeAmountAdapter.this.getSelectedPosition() != RechargeAmountAdapter.this.getItemCount() - 1) {
                RechargeAmountAdapter.this.setSelectedPosition(RechargeAmountAdapter.this.getItemCount() - 1);

                // The soft keyboard is shown only when the adapter's context is an Activity, using
                // its currently focused view.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    AppUtils.showSoftInput(context, activity.getCurrentFocus());

                }

            }
        }

    }
}
