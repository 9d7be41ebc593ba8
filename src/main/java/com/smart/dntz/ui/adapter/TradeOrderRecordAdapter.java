/*
 * Shows a list of closed trade records, one row per TradeRecordBean, with a tappable header and a
 * detail area whose visibility comes from the inherited isExpanded and toggleExpanded.
 * onBindViewHolder looks up the record's contract and sku through the managers and stores them in
 * adapter fields. It then derives each displayed value from the record plus those two: direction
 * label, tags, rounded prices, point movement and stop-loss or take-profit percentages. The
 * ViewHolder keeps the bound record and position for clicks: expand, open quotation details, open
 * a points dialog whose callback redraws the row, or open the agreement page. setMinOpenTime
 * decides which rows can show points and rebinds every row.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import cn.calmebex.base.utils.AppUtils;
import cn.calmebex.base.utils.DateUtils;

import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.bean.TradeRecordBean;
import com.smart.dntz.constant.TradeType;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.dialog.TradeCompensateDialog;
import com.smart.dntz.utils.PhoneUtils;
import com.smart.dntz.utils.PriceUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

public class TradeOrderRecordAdapter extends BaseRecyclerAdapter<TradeRecordBean, TradeOrderRecordAdapter.ViewHolder> {

    /**
     * Used for strings, colors and drawables, and, when it is a FragmentActivity, to host the
     * compensation dialog.
     */
    private Context hostContext;
    private Drawable expandIcon, shrinkIcon;
    /**
     * Overwritten on every bind with the contract and sku of the row being bound, so between binds
     * they describe the last bound row, not any particular holder.
     */
    private ContractBean contract;
    private SkuBean sku;
    /**
     * Threshold compared against openDate divided by 1000. It stays 0 until setMinOpenTime is
     * called.
     */
    private long minOpenTime;

    public TradeOrderRecordAdapter(Context context, List<? extends TradeRecordBean> list) {
        super(context, list);
        this.hostContext = context;

        // setBounds gives each icon its minimum width and height as its drawing area.
        expandIcon = context.getResources().getDrawable(R.mipmap.icon_expend);
        expandIcon.setBounds(0, 0, expandIcon.getMinimumWidth(), expandIcon.getMinimumHeight());
        shrinkIcon = hostContext.getResources().getDrawable(R.mipmap.icon_shrink);
        shrinkIcon.setBounds(0, 0, shrinkIcon.getMinimumWidth(), shrinkIcon.getMinimumHeight());
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        TradeRecordBean tradeRecordBean = getItem(i);
        contract = ContractManager.getInstance().getContract(tradeRecordBean.getCommodityId());
        sku = SkuManager.getInstance().getSkuById(tradeRecordBean.getSkuId());
        viewHolder.bindData(i, tradeRecordBean, isExpanded(i));

        // A value of 1 selects the rise label, color and top background, and any other value
        // selects fall. The label wording also depends on the trade-version setting.
        int openDirector = tradeRecordBean.getOpenDirector();
        if (openDirector == 1) {
            if (TradeSettingsManager.getInstance().isShowTradeVersion()) { //两个版本下的“买涨”文字显示不同
                viewHolder.mSideTv.setText(hostContext.getString(R.string.buy_rise));
            } else {
                viewHolder.mSideTv.setText(hostContext.getString(R.string.buy_rise_b));
            }
        } else {
            if (TradeSettingsManager.getInstance().isShowTradeVersion()) {
                viewHolder.mSideTv.setText(hostContext.getString(R.string.buy_fall));
            } else {
                viewHolder.mSideTv.setText(hostContext.getString(R.string.buy_fall_b));
            }
        }
        viewHolder.mSideTv.setTextColor(hostContext.getResources().getColor(openDirector == 1 ? R.color.chart_rise : R.color.chart_fall));
        // The side label's background is switched by drawable level, and PriceUtils maps the
        // direction to that level.
        viewHolder.mSideTv.getBackground().setLevel(PriceUtils.getSideLevel(openDirector));

        viewHolder.mCslTop.setBackground(hostContext.getDrawable(tradeRecordBean.getOpenDirector() == 1 ? R.drawable.bg_home_follow_order_rise : R.drawable.bg_home_follow_order_fall));

        // The link and its tag follow the same switch, so they are always shown or hidden
        // together.
        boolean orderAgreementSwitch = TradeSettingsManager.getInstance().getOrderAgreementSwitch(); //合同开关
        viewHolder.mOrderAgreementTv.setVisibility(orderAgreementSwitch ? View.VISIBLE : View.GONE);
        viewHolder.mOrderAgreementTagTv.setVisibility(orderAgreementSwitch ? View.VISIBLE : View.GONE);


        // Without a sku the shop part is empty, for example "name|", and the servings text is
        // cleared.
        viewHolder.mProductName.setText(tradeRecordBean.getCommodityName() + "|" + (sku != null ? sku.getShopName() : ""));
        viewHolder.mPriceTv.setText(sku != null ? hostContext.getResources().
                getString(R.string.number_of_servings, tradeRecordBean.getPrepay().stripTrailingZeros().toPlainString(), tradeRecordBean.getNum()) : null);
        // The order amount is the record's prepay times the count, for example 50 × 3 = 150. The
        // same product also fills the placement cost below.
        viewHolder.mOrderPriceTv.setText(tradeRecordBean.getPrepay().multiply(new BigDecimal(tradeRecordBean.getNum())).toPlainString());

        // A null type or BALANCE hides the tag; FOLLOW, COUPON and HUNG each show their own label.
        if (tradeRecordBean.getTradeType() == null || tradeRecordBean.getTradeType() == TradeType.BALANCE) {
            viewHolder.mTagTv.setVisibility(View.GONE);
        } else {
            viewHolder.mTagTv.setVisibility(View.VISIBLE);
            switch (tradeRecordBean.getTradeType()) {
                case FOLLOW:
                    viewHolder.mTagTv.setText(hostContext.getString(R.string.follow));
                    break;
                case COUPON:
                    viewHolder.mTagTv.setText(hostContext.getString(R.string.ticket));
                    break;
                case HUNG:
                    viewHolder.mTagTv.setText(hostContext.getString(R.string.hang));
                    break;
            }
        }

        viewHolder.mProfitTv.setText(PriceUtils.formatProfitLoss(hostContext, tradeRecordBean.getCloseGainAndLoss()));

        if (isExpanded(i)) {
            viewHolder.mDetailCsl.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mDetailCsl.setVisibility(View.GONE);
        }

        // 只有非券单且开仓时间不早于最小开仓时间的单子才会有积分产生
        if (tradeRecordBean.getTradeType() != TradeType.COUPON && tradeRecordBean.getOpenDate() / 1000 >= minOpenTime) {
            // Integer division turns openDate 5500 into 5, which passes when minOpenTime is 5 and
            // fails when it is 6. Coupon records never reach this branch, so their points label
            // and button are both hidden.
            viewHolder.refreshIntegral();
        } else {
            viewHolder.mIntegralTv.setVisibility(View.GONE);
            viewHolder.mIntegralBtn.setVisibility(View.GONE);
        }

        // Rounded with HALF_UP to the record's hqDotnum decimals, for example 1234.565 at 2
        // decimals shows 1234.57. toPlainString avoids exponent notation.
        viewHolder.mPositionPriceTv.setText(tradeRecordBean.getHoldPrice().setScale(tradeRecordBean.getHqDotnum(), RoundingMode.HALF_UP).toPlainString());
        viewHolder.mClosePriceTv.setText(tradeRecordBean.getClosePrice().setScale(tradeRecordBean.getHqDotnum(), RoundingMode.HALF_UP).toPlainString());

        // The stop prices and point movement need the contract's minimum price unit, so without a
        // contract these three views are not set in this call.
        if (contract != null) {
            viewHolder.mTpPriceTv.setText(PriceUtils.formatStopPrice(hostContext, tradeRecordBean.getTpPrice(), tradeRecordBean.getHoldPrice(), contract.getMinPriceUnit()));
            viewHolder.mSlPriceTv.setText(PriceUtils.formatStopPrice(hostContext, tradeRecordBean.getSlPrice(), tradeRecordBean.getHoldPrice(), contract.getMinPriceUnit()));

            //平仓价减开仓价
            BigDecimal minusPrice = tradeRecordBean.getClosePrice().subtract(tradeRecordBean.getHoldPrice());
            // Points are (close − hold) / unit, truncated toward zero. For example, close 105.3,
            // hold 100 and unit 0.5 give 10.6, shown as "+10点". A move of −5.3 gives −10.6, shown
            // as "-10点", and no move shows "+0点".
            Integer floatPointNum = minusPrice.divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue();
            String floatText = floatPointNum == null ? null : ((floatPointNum >= 0 ? "+" : "") + floatPointNum + "点");
            viewHolder.mFloatPointTv.setText(floatText);
        }

        if (contract != null && sku != null) {
            //止损
            BigDecimal sl = sku.getLossLimit().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN).multiply(contract.getMinPriceUnit());
            BigDecimal slDefault = sku.getExchangeDefaultLoss().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN).multiply(contract.getMinPriceUnit());
            BigDecimal abs = tradeRecordBean.getSlPrice().subtract(tradeRecordBean.getHoldPrice()).abs();
            abs = abs.compareTo(sl) == 1 ? slDefault : abs;
            BigDecimal val = contract.getMinPriceUnit().multiply(abs).multiply(sku.getWeight());
            viewHolder.lossTv.setText(hostContext.getResources().getString(R.string.value_percentage_reverse, val.divide(sku.getPrePay(), 4, RoundingMode.HALF_UP).divide(contract.getMinPriceUnit(), 4, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()));
            //止盈
            BigDecimal tp = sku.getProfitLimit().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN).multiply(contract.getMinPriceUnit());
            BigDecimal tpDefault = sku.getExchangeDefaultProfit().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN).multiply(contract.getMinPriceUnit());
            BigDecimal tpAbs = tradeRecordBean.getTpPrice().subtract(tradeRecordBean.getHoldPrice()).abs();
            tpAbs = tpAbs.compareTo(tp) == 1 ? tpDefault : tpAbs;
            BigDecimal valTp = contract.getMinPriceUnit().multiply(tpAbs).multiply(sku.getWeight());
            viewHolder.profitTv.setText(hostContext.getResources().getString(R.string.value_percentage, valTp.divide(sku.getPrePay(), 4, RoundingMode.HALF_UP).divide(contract.getMinPriceUnit(), 4, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()));
        } else {
            // Cleared so that a reused holder does not keep the previous row's percentages.
            viewHolder.lossTv.setText(null);
            viewHolder.profitTv.setText(null);
        }

        viewHolder.mPlacementCostTv.setText(hostContext.getResources().getString(R.string.unit_yuan, tradeRecordBean.getPrepay().multiply(BigDecimal.valueOf(tradeRecordBean.getNum())).toPlainString()));
        viewHolder.mCommissionAmountTv.setText(hostContext.getResources().getString(R.string.unit_yuan, tradeRecordBean.getCommissionAmount().toPlainString()));
        // Coupon records show fixed text instead of a late fee amount.
        viewHolder.mLateFeeTv.setText((tradeRecordBean.getTradeType() == TradeType.COUPON) ? hostContext.getString(R.string.coupon_not_extended) : hostContext.getResources().getString(R.string.unit_yuan, tradeRecordBean.getLateFee().toPlainString()));
        viewHolder.mOrderTimeTv.setText(DateUtils.formatDateTime(tradeRecordBean.getOpenDate()));
        viewHolder.mCloseTimeTv.setText(DateUtils.formatDateTime(tradeRecordBean.getCloseDate()));
        if (tradeRecordBean.getTradeType() == TradeType.COUPON) {
            viewHolder.mPurchaseWay.setText(hostContext.getString(R.string.coupon_payment));
        } else {
            viewHolder.mPurchaseWay.setText(hostContext.getString(R.string.balance_payment));
        }
        // closeType 1 selects the manual label, and any other value selects the automatic one.
        viewHolder.mCloseWay.setText(tradeRecordBean.getCloseType() == 1 ? hostContext.getString(R.string.manually_unsubscribe) : hostContext.getString(R.string.automatically_unsubscribe));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so RecyclerView attaches it itself; the holder
        // constructor then binds the fields and listeners.
        View view = getInflater().inflate(R.layout.item_trade_order_record, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Every row is rebound because the threshold decides, row by row, whether the points area
     * appears.
     */
    public void setMinOpenTime(long minOpenTime) {
        this.minOpenTime = minOpenTime;
        notifyDataSetChanged();
    }

    /**
     * Implements the dialog listener so the compensation dialog reports awarded points straight
     * back to the row that opened it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements TradeCompensateDialog.TradeCompensateListener {

        /**
         * Set by bindData on every bind; the click handler reads these to act on the row currently
         * shown.
         */
        private int position;
        private TradeRecordBean item;
        private boolean expanded;
        @BindView(R.id.csl_container)
        public ConstraintLayout mContainerCsl;                  //容器
        @BindView(R.id.csl_detail)
        public ConstraintLayout mDetailCsl;                     //详情区域
        @BindView(R.id.tv_side)
        public TextView mSideTv;                               //买涨或买跌标示
        @BindView(R.id.tv_product_name)
        public TextView mProductName;                           //商品名和店铺名（顶部）
        @BindView(R.id.tv_price)
        public TextView mPriceTv;                               //商品份数（顶部）
        @BindView(R.id.tv_tag)
        public TextView mTagTv;                                 //赠送、跟随、挂单
        @BindView(R.id.tv_integral)
        public TextView mIntegralTv;                            //已发放的积分数量
        @BindView(R.id.tv_integral_btn)
        public TextView mIntegralBtn;                           //补偿积分或奖励积分
        @BindView(R.id.tv_position_price)
        public TextView mPositionPriceTv;                       //开仓价
        @BindView(R.id.tv_close_price)
        public TextView mClosePriceTv;                          //平仓价
        @BindView(R.id.tv_tp_price)
        public TextView mTpPriceTv;                             //止盈价
        @BindView(R.id.tv_sl_price)
        public TextView mSlPriceTv;                             //止损价
        @BindView(R.id.tv_placement_cost)
        public TextView mPlacementCostTv;                       //下单成本
        @BindView(R.id.tv_float_point)
        public TextView mFloatPointTv;                          //浮动点数
        @BindView(R.id.tv_commission_amount)
        public TextView mCommissionAmountTv;                    //佣金
        @BindView(R.id.tv_late_fee)
        public TextView mLateFeeTv;                             //递延费
        @BindView(R.id.tv_order_time)
        public TextView mOrderTimeTv;                           //下单时间
        @BindView(R.id.tv_close_time)
        public TextView mCloseTimeTv;                           //平仓时间
        @BindView(R.id.tv_purchase_way)
        public TextView mPurchaseWay;                           //购买方式
        @BindView(R.id.tv_close_type)
        public TextView mCloseWay;                              //平仓方式
        @BindView(R.id.tv_profit)
        public TextView mProfitTv;                              //平仓盈亏
        @BindView(R.id.profit_tv)
        public TextView profitTv;                               //止盈
        @BindView(R.id.loss_tv)
        public TextView lossTv;                                 //止损
        @BindView(R.id.tv_order_price)
        public TextView mOrderPriceTv;                          //下单金额
        @BindView(R.id.csl_top)
        public ConstraintLayout mCslTop;
        @BindView(R.id.tv_order_agreement)
        public TextView mOrderAgreementTv;
        @BindView(R.id.tv_order_agreement_tag) //合同标签
        public TextView mOrderAgreementTagTv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onPointsGained(int points) {
            item.setGiftPoint(points);
            refreshIntegral();
        }

        public void bindData(int position, TradeRecordBean bean, boolean expanded) {
            this.position = position;
            this.item = bean;
            this.expanded = expanded;
        }

        @OnClick({R.id.csl_container, R.id.tv_side, R.id.tv_product_name, R.id.tv_integral_btn, R.id.tv_order_agreement})
        public void onViewClick(View view) {
            // The side label and the product name both open quotation details for the record's
            // commodity. The container toggles the detail area through the adapter's
            // position-based expansion state.
            switch (view.getId()) {
                case R.id.tv_side:
                case R.id.tv_product_name:
                    QuotationDetailsActivity.start(item.getCommodityId());
                    break;
                case R.id.csl_container:
                    TradeOrderRecordAdapter.this.toggleExpanded(position);
                    break;
                case R.id.tv_integral_btn:
                    // The fast-click check stops a quick repeat from opening the dialog twice. The
                    // dialog needs a FragmentActivity's fragment manager, so from any other
                    // context the tap does nothing.
                    if (AppUtils.isFastClick()) {
                        return;
                    }
                    if (hostContext instanceof FragmentActivity) {
                        TradeCompensateDialog.show(((FragmentActivity) hostContext).getSupportFragmentManager(), item.getTradeId(), this);
                    }
                    break;
                case R.id.tv_order_agreement: //下单协议
                    // Looked up per item because the adapter's contract and sku fields belong to
                    // whichever row was bound last. The agreement link needs contract, sku and
                    // user info; without a contract or sku the tap does nothing.
                    ContractBean itemContract = ContractManager.getInstance().getContract(item.getCommodityId());
                    SkuBean itemSku = SkuManager.getInstance().getSkuById(item.getSkuId());
                    if (itemContract == null || itemSku == null) {
                        break;
                    }
                    // The user's mobile number is masked before it goes into the URL.
                    String phoneNumber = PhoneUtils.maskPhone(UserManager.getInstance().getUserInfo().getMobile());
                    String name = itemContract.getName();
                    String commodityId = itemContract.getCommodityId();
                    String prePay = itemSku.getPrePay().toPlainString();
                    int num = item.getNum();
                    int openDirector = item.getOpenDirector();
                    // Coupon orders report a cost of "0". Others report the sku's prePay × num +
                    // commission, for example 50 × 3 + 4.5 = "154.5".
                    String costPrice = "0";
                    if (item.getTradeType() != TradeType.COUPON) {
                        //下单 = 下单成本 + 佣金
                        costPrice = itemSku.getPrePay()
                                .multiply(BigDecimal.valueOf(item.getNum()))
                                .add(item.getCommissionAmount())
                                .toPlainString();
                    }
                    // The argument order must match the placeholders in orderAgreementUrl: masked
                    // phone, contract name, an empty value, count, direction, cost, commodity id,
                    // then sku prePay.
                    String orderAgreementUrl = String.format(NetConstants.PageUrls.orderAgreementUrl, phoneNumber, name, "",
                            num, openDirector, costPrice, commodityId, prePay);
                    AgentWebActivity.launch(orderAgreementUrl, view.getContext().getString(R.string.product_order_agreement));
                    break;
                default:
            }
        }

        /**
         * A null giftPoint means no points are recorded yet, so the label is hidden and the button
         * shown. The button's text and colors depend on whether the closing profit is positive or
         * zero or below. Otherwise the label shows "+N积分" and the button is hidden. Called from
         * bind and from the dialog callback.
         */
        public void refreshIntegral() {
            if (item.getGiftPoint() == null) {
                mIntegralTv.setVisibility(View.GONE);
                mIntegralBtn.setVisibility(View.VISIBLE);

                if (item.getCloseGainAndLoss().signum() > 0) {
                    mIntegralBtn.setText("奖励积分");
                    mIntegralBtn.setTextColor(hostContext.getResources().getColor(R.color.color_773200));
                    mIntegralBtn.setBackground(hostContext.getDrawable(R.drawable.shape_record_point_compensate_bg));
                } else {
                    mIntegralBtn.setText("补偿积分");
                    mIntegralBtn.setTextColor(hostContext.getResources().getColor(R.color.color_884200));
                    mIntegralBtn.setBackground(hostContext.getDrawable(R.drawable.shape_record_point_reward_bg));
                }
            } else {
                mIntegralTv.setVisibility(View.VISIBLE);
                mIntegralBtn.setVisibility(View.GONE);
                mIntegralTv.setText("+" + item.getGiftPoint() + "积分");
            }
        }
    }
}
