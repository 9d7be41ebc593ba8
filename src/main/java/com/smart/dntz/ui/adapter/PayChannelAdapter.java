/*
 * Lists payment channels; each row has an icon, a name, an optional description line and a check
 * mark for the base adapter's selected position. The description prefers the point remark, whose
 * {number} placeholders become point amounts computed from pointRate. It falls back to the plain
 * remark and is hidden when both are empty. setPointRate stores the rate and redraws all rows, so
 * it must be called before any row with a point remark is bound.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.smart.dntz.R;
import com.smart.dntz.bean.PayChannelBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class PayChannelAdapter extends BaseRecyclerAdapter<PayChannelBean, PayChannelAdapter.ViewHolder>  {

    private Context mContext;
    /**
     * Stays null until setPointRate is called; binding a row with a point remark before then
     * throws NullPointerException at the multiply.
     */
    private BigDecimal pointRate;

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.icon_iv)
        public ImageView mIconIv;

        @BindView(R.id.name_tv)
        public TextView mNameTv;

        @BindView(R.id.desc_tv)
        public TextView mRemarkTv;

        @BindView(R.id.check_iv)
        public ImageView mSelectIv;

        public ViewHolder(View itemView, ItemEventListener itemListener) {
            super(itemView, itemListener);
            ButterKnife.bind(this, itemView);
        }
    }

    public PayChannelAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_pay_channel, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PayChannelBean model = getItem(position);
        Glide.with(mContext).load(model.getIcon()).into(holder.mIconIv);
        holder.mNameTv.setText(model.getName());
        model.getRemark();
        // TextUtils.isEmpty already covers null, so the point remark wins whenever it has any
        // text.
        if (model.getPointRemark() != null  && !TextUtils.isEmpty(model.getPointRemark())) {
            String text = model.getPointRemark();
            // Each {number} placeholder becomes rate * number * 1000, rounded down
            Pattern pattern = Pattern.compile("\\{(\\d+\\.?\\d*)\\}");
            Matcher matcher = pattern.matcher(text);

            StringBuffer result = new StringBuffer();
            // appendReplacement copies the text before each match plus the computed number into
            // result. For rate 0.05 and "{2.5}", that is 0.05 × 2.5 × 1000 = 125.000, shown as
            // "125". Rounding DOWN cuts the fraction toward zero, so 12.9 becomes 12.
            while (matcher.find()) {
                String group = matcher.group(1);
                BigDecimal bigDecimal = new BigDecimal(group);
                matcher.appendReplacement(result, pointRate.multiply(bigDecimal).multiply(new BigDecimal(1000)).setScale(0, RoundingMode.DOWN).toString());
            }

            // Copies everything after the last placeholder; a remark with no placeholders passes
            // through unchanged.
            matcher.appendTail(result);

            holder.mRemarkTv.setText(result.toString());
            holder.mRemarkTv.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(model.getRemark())) {
            holder.mRemarkTv.setText(model.getRemark());
            holder.mRemarkTv.setVisibility(View.VISIBLE);
        } else {
            holder.mRemarkTv.setVisibility(View.GONE);
        }

        // The check icon, the remark and the whole row all follow the selection so their selectors
        // stay in step. Both branches set every value because holders are recycled.
        if (getSelectedPosition() == position) {
            holder.mSelectIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_recharge_payway_checked));
            holder.mRemarkTv.setSelected(true);
            holder.itemView.setSelected(true);
        } else {
            holder.mSelectIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_recharge_payway_uncheck));
            holder.mRemarkTv.setSelected(false);
            holder.itemView.setSelected(false);
        }
    }

    public void setPointRate(BigDecimal rate) {
        this.pointRate = rate;
        // Every row is rebound, because the converted point amounts depend on the rate.
        notifyDataSetChanged();
    }
}
