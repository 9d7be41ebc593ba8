/*
 * Lists the function entries of the "mine" page and routes taps on them. Each MineFunctionBean's
 * MineFunctionType supplies the icon and name resources, and the bean's own describe text and
 * label flag fill the other two views. updateDescribeByType and updateLabelByType change those
 * fields on the first bean of a given type and refresh only that row. onItemClick opens whatever
 * the tapped type maps to, then records a mine_function_click analytics event carrying the entry's
 * display name.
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

import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.analyse.AnalyticsUtil;
import com.smart.dntz.bean.MineFunctionBean;
import com.smart.dntz.constant.MineFunctionType;
import com.smart.dntz.manager.RouteNavigator;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.CouponActivity;
import com.smart.dntz.ui.activity.FlowRecordActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.NameCertificationActivity;
import com.smart.dntz.ui.activity.WithdrawActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class MineFunctionAdapter extends BaseRecyclerAdapter<MineFunctionBean, MineFunctionAdapter.ViewHolder> implements ItemEventListener {
    public MineFunctionAdapter(Context context, List<? extends MineFunctionBean> data) {
        super(context, data);
    }

    /**
     * Linear search for the first bean of the type. The break leaves later beans of the same type
     * unchanged, and nothing happens when no bean matches.
     */
    public void updateDescribeByType(MineFunctionType type, String describe) {
        if (getData() == null) {
            return;
        }
        for (MineFunctionBean item : getData()) {
            if (item.getMineFunctionType() == type) {
                item.setDescribe(describe);
                // indexOf turns the bean back into its row position so that only this row rebinds.
                notifyItemChanged(getData().indexOf(item));
                break;
            }
        }
    }

    /**
     * Same first-match search as updateDescribeByType; only the label flag is changed.
     */
    public void updateLabelByType(MineFunctionType type, boolean label) {
        if (getData() == null) {
            return;
        }
        for (MineFunctionBean item : getData()) {
            if (item.getMineFunctionType() == type) {
                item.setLabel(label);
                notifyItemChanged(getData().indexOf(item));
                break;
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        MineFunctionBean item = getItem(position);
        // A type with no case here only produces the analytics event further down.
        switch (item.getMineFunctionType()) {
            case TASK_CENTER:
                RouteNavigator.navigateTo(NetConstants.PageUrls.taskCenterUrl);
                break;
            case POINTS_MALL:
                // The points mall needs a logged-in user. Otherwise LoginActivity.reportLoginShow
                // is called with a label naming this entry, and the mall is not opened.
                if (UserManager.getInstance().isLogin()) {
                    AgentWebActivity.launch(NetConstants.PageUrls.couponMallUrl, null);
                } else {
                    LoginActivity.reportLoginShow("我的-功能-积分商城");
                }
                break;
            case COUPON:
                CouponActivity.start();
                break;
            case BANK_CARD:
                NameCertificationActivity.start();
                AnalyticsTracker.trackEvent("功能区");
                break;
            case BALANCE_WITHDRAWAL:
                WithdrawActivity.start();
                break;
            case FLOW_RECORD:
                FlowRecordActivity.openRecordPage();
                AnalyticsUtil.track("list_withdraw_record_times");
                break;
        }


        // This runs after every branch of the switch, so every tap is recorded. The name value is
        // the localized string of the type's name resource, read through the tapped view's
        // context.
        final Map<String, String> param = new HashMap<String, String>() {{
            put("name", view.getContext().getString(getItem(position).getMineFunctionType().getNameResId()));
        }};
        AnalyticsTracker.trackEventWithParams(view.getContext(),
                "mine_function_click",
                param);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MineFunctionBean item = getItem(position);
        holder.mIconIv.setImageResource(item.getMineFunctionType().getIconResId());
        holder.mFunctionNameTv.setText(item.getMineFunctionType().getNameResId());
        // TextUtils.isEmpty covers both null and "", so either one shows "--".
        holder.mDescribeTv.setText(!TextUtils.isEmpty(item.getDescribe()) ? item.getDescribe() : "--");
        // GONE rather than INVISIBLE, so a hidden label takes up no space in the row.
        holder.mLabelTv.setVisibility(item.isLabel() ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_mine_function, parent, false);
        // The adapter itself becomes the holder's ItemEventListener.
        return new ViewHolder(view, this);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView mIconIv;
        @BindView(R.id.tv_function_name)
        public TextView mFunctionNameTv;
        @BindView(R.id.tv_describe)
        public TextView mDescribeTv;
        @BindView(R.id.tv_label)
        public TextView mLabelTv;

        public ViewHolder(View itemView, ItemEventListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }
}
