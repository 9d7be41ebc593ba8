/*
 * Feeds a BaseAdapter list with profit notices: each row shows a nickname, the commodity ordered
 * and the money gained, and tapping a row tries to start an order for that commodity. getView
 * reuses rows through a ViewHolder kept in the view's tag. bind stores the current bean on the
 * holder, so the click handler acts on whatever the row shows now. A click runs createOrder, which
 * needs a logged-in user, asks MarketStatusManager for a trade check and registers
 * showPlaceOrderDialog as the callback. It then records two analytics events.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.calmebex.base.utils.SpannableUtils;

import com.orhanobut.logger.Logger;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.ProfitNoticeBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfitNoticeAdapter extends BaseAdapter {

    private Context context;

    private List<ProfitNoticeBean> profitNotices;

    public ProfitNoticeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A list that was never set counts as empty, so getItem, which has no null check, is not
        // reached before setProfitNotices.
        return profitNotices == null ? 0 : profitNotices.size();
    }

    @Override
    public ProfitNoticeBean getItem(int position) {
        return profitNotices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets a holder stored as its tag, while a recycled convertView already carries
        // one, so findViewById runs once per row view.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_profit_notice, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bind(getItem(position));
        return convertView;
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged for the rows to redraw.
     */
    public void setProfitNotices(List<ProfitNoticeBean> profitNotices) {
        this.profitNotices = profitNotices;
    }

    public class ViewHolder implements View.OnClickListener {

        private TextView nameTv;

        private TextView profitTv;

        private TextView commodityNameTv;

        private ProfitNoticeBean bean;

        public ViewHolder(View view) {
            nameTv = view.findViewById(R.id.name_tv);
            profitTv = view.findViewById(R.id.profit_tv);
            commodityNameTv = view.findViewById(R.id.commodity_name_tv);
            view.setOnClickListener(this);
        }


        public void bind(ProfitNoticeBean bean) {
            // Kept so onClick uses the bean shown now, not the one this recycled row held before.
            this.bean = bean;
            nameTv.setText(bean.getNickname());
            commodityNameTv.setText("订购[" + bean.getCommodityName() + "]");
            SpannableStringBuilder priceSb = new  SpannableStringBuilder("盈利");
            // toPlainString keeps the amount out of exponent form, so a gain of 1E+3 shows as
            // 1000. The amount is placed in color_EB5455 between the fixed prefix and the currency
            // suffix.
            SpannableUtils.appendColored(context, priceSb,bean.getGainMoney().toPlainString(), R.color.color_EB5455);
            priceSb.append("元");
           profitTv.setText(priceSb);
        }

        @Override
        public void onClick(View v) {
            Logger.d("dfdasfsdf");
            createOrder(v.getContext(), bean);

            Map<String,String> map = new HashMap<String,String>(){};
            map.put("commodityName", bean.getCommodityName());
            // The commodity name is reported twice: as a parameter map for
            // index_profit_notice_click, then as a key-value event.
            AnalyticsTracker.trackEventWithParams(v.getContext(), "index_profit_notice_click", map);

            AnalyticsTracker.trackEventWithKeyValue("盈利播报","product_name",bean.getCommodityName());

        }

        private void createOrder(Context context, ProfitNoticeBean bean) {
            // Without a login, only the login exposure is reported under a fixed source label, and
            // no order flow starts.
            if (!UserManager.getInstance().isLogin()) {
                LoginActivity.reportLoginShow("首页-盈利播报");
                return;
            }

            if (bean == null) {
                return;
            }
            // Builds create-order params with openDirector 1 for the bean's commodity and passes
            // them along with the trade check.
            CreateOrderDialogParams params = CreateOrderDialogParams
                    .builder(bean.getCommodityId())
                    .option(CreateOrderDialogParams.Option.CREATE_ORDER)
                    .openDirector(1)
                    .build();
            MarketStatusManager marketStatusManager = MarketStatusManager.getInstance();
            marketStatusManager.requestTradeCheck(bean.getCommodityId(), MarketStatusOption.CREATE_ORDER, params, ProfitNoticeAdapter.this.context);
            // showPlaceOrderDialog casts the data it receives to CreateOrderDialogParams, so the
            // manager must hand back an object of that type.
            marketStatusManager.setOrderCallback(this::showPlaceOrderDialog);
        }

        private void showPlaceOrderDialog(MarketStatusOption option, Object data){
            // Launches with the adapter's context rather than the clicked view's.
            PlaceOrderDialog.launch(context, (CreateOrderDialogParams) data);
        }


    }
}
