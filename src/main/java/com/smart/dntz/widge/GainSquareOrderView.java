/*
 * Renders one closed order card from a GainSquareBean and turns taps on it into navigation or a
 * follow-order flow. bindData looks up the matching SkuBean and ContractBean from the singleton
 * managers and caches them with the bean in fields, then fills the bound views. onViewClicked
 * reads those same fields, so it does nothing until bindData has received a non-null bean. Buying
 * goes through placeOrder, which asks MarketStatusManager for a trade check and registers
 * openOrderDialog as the callback that builds and launches the prefilled order dialog.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.DateUtils;

import com.bumptech.glide.Glide;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.MasterInfoActivity;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.utils.PriceUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.HashMap;

/**
 * 盈利广场单个单子
 */
public class GainSquareOrderView extends ConstraintLayout {
    /**
     * 头像
     */
    @BindView(R.id.head_portrait_iv)
    public ImageView headPortrait;
    /**
     * 名字
     */
    @BindView(R.id.user_name_tv)
    public TextView userName;
    /**
     * 等级
     */
    @BindView(R.id.user_leave_tv)
    public TextView userLeaveTv;
    /**
     * 买入
     */
    @BindView(R.id.deal_tv)
    public TextView deal;
    /**
     * 时间
     */
    @BindView(R.id.time_tv)
    public TextView timeTv;
    /**
     * 盈利
     */
    @BindView(R.id.earnings_tv)
    public TextView earnings;
    /**
     * 单子名字
     */
    @BindView(R.id.commodity_and_sku_name_tv)
    public TextView commodityAndSkuNameTv;
    /**
     * 单价和数量
     */
    @BindView(R.id.price_and_number_tv)
    public TextView priceAndNumberTv;
    /**
     * 总价
     */
    @BindView(R.id.all_order_monkey_tv)
    public TextView allOrderMonkeyTv;

    /**
     * Header strip whose background bindData swaps between a rise and a fall drawable, chosen by
     * the order's open direction.
     */
    @BindView(R.id.user_header_cls)
    public ConstraintLayout userHeaderCls;

    /**
     * Shows the closing gain or loss as a percentage of prepay times quantity.
     */
    @BindView(R.id.earnings_rate_tv)
    public TextView earningsRateTv;

    /**
     * Shows the span between the order's open and close dates, as formatted by DateUtils.
     */
    @BindView(R.id.elapsed_time_tv)
    public TextView elapsedTimeTv;

    /**
     * Last order passed to bindData. It is null until then, and click handling returns early while
     * it is null.
     */
    private GainSquareBean bean;
    /**
     * Looked up by the bean's sku id on every bindData. It stays null when SkuManager has no
     * match, and the price and total texts are then set to null.
     */
    @Nullable
    private SkuBean sku;
    /**
     * Looked up by commodity id. It is only read to tag the quotation click event with a shop
     * name.
     */
    @Nullable
    private ContractBean contract;
    /**
     * Context from construction, used for Glide loading and string lookups in bindData.
     */
    private Context context;

    /**
     * Both shorter constructors chain to the three-argument one, so init runs exactly once
     * whichever is used.
     */
    public GainSquareOrderView(@NonNull Context context) {
        this(context, null);
    }

    public GainSquareOrderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GainSquareOrderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Inflates the item layout into this view itself before binding, so the bind step can find
        // the child ids; swapping the two steps would leave the annotated fields unresolved.
        inflate(getContext(), R.layout.layout_gain_square_order_item, this);
        ButterKnife.bind(this);
    }

    /**
     * Null input is ignored and leaves the previous binding on screen. A non-null bean replaces
     * bean, sku and contract before any view is touched.
     */
    public void bindData(GainSquareBean bean) {
        if (bean == null) {
            return;
        }
        this.bean = bean;
        sku = SkuManager.getInstance().getSkuById(this.bean.getSkuId());
        contract = ContractManager.getInstance().getContract(this.bean.getCommodityId());

        // Loads the avatar circle-cropped, and falls back to the default avatar icon when loading
        // fails.
        Glide.with(context).load(this.bean.getProfilePhoto()).circleCrop().error(R.mipmap.icon_avatar_default).into(headPortrait);

        userName.setText(this.bean.getNickname());
        userLeaveTv.setText("LV" + this.bean.getLevel());
        // Without a sku the name text is left as it was, not cleared.
        if (sku != null) {
            commodityAndSkuNameTv.setText(this.bean != null ? this.bean.getCommodityName() + "丨" + sku.getShopName() : null);
        }

        // Open direction 1 selects the rise drawable; every other value selects the fall drawable.
        userHeaderCls.setBackground(getResources().getDrawable(this.bean.getOpenDirector() == 1 ? R.drawable.bg_home_follow_order_rise : R.drawable.bg_home_follow_order_fall));

        // For example, prepay 10.00 and num 3 give "10/3份", because stripTrailingZeros drops the
        // trailing zeros.
        priceAndNumberTv.setText(sku != null ? sku.getPrePay().stripTrailingZeros().toPlainString() + "/" + this.bean.getNum() + "份" : null);

        // The total is not stripped, so 10.00 × 3 shows as "30.00".
        allOrderMonkeyTv.setText(sku != null ? sku.getPrePay().multiply(new BigDecimal(this.bean.getNum())).toPlainString() : null);

        timeTv.setText(DateFormat.format("MM-dd HH:mm", this.bean.getCloseDate()));

        elapsedTimeTv.setText(context.getString(R.string.elapsed_time, DateUtils.formatElapsedTime(this.bean.getCloseDate(), this.bean.getOpenDate())));

        // The trade-version setting picks between two pairs of direction labels; the direction
        // test is the same in both branches.
        if (TradeSettingsManager.getInstance().isShowTradeVersion()) {
            deal.setText(this.bean.getOpenDirector() == 1 ? getContext().getString(R.string.buy_rise) : getContext().getString(R.string.buy_fall));
        } else {
            deal.setText(this.bean.getOpenDirector() == 1 ? getContext().getString(R.string.buy_rise_b) : getContext().getString(R.string.buy_fall_b));
        }
        // Text colour follows the same direction test as the header background.
        deal.setTextColor(this.bean.getOpenDirector() == 1 ? getResources().getColor(R.color.chart_rise) : getResources().getColor(R.color.chart_fall));
        deal.getBackground().setLevel(PriceUtils.getSideLevel(this.bean.getOpenDirector()));
        // 收益率 = 平仓盈亏 / (单价 * 数量)
        BigDecimal totalCost = this.bean.getPrepay().multiply(new BigDecimal(this.bean.getNum()));
        // Cost uses the bean's own prepay, not the sku's. The divide keeps two decimals with mode
        // 4 (HALF_UP), so a gain of 12.5 on a cost of 40 gives 0.3125, then 0.31. The following
        // setScale leaves a scale-2 value unchanged.
        BigDecimal profitRate = this.bean.getCloseGainAndLoss().divide(totalCost, 2, 4).setScale(2, RoundingMode.HALF_DOWN);
        NumberFormat percentFormat = NumberFormat.getPercentInstance();
        // A rate at scale 2 formats as whole percent, so 0.31 displays as "31%".
        percentFormat.setMaximumFractionDigits(2);
        earningsRateTv.setText(context.getString(R.string.earnings_rate, percentFormat.format(profitRate)));

        // Shows the closing gain or loss in yuan with trailing zeros stripped, so 12.50 becomes
        // "12.5元".
        earnings.setText(this.bean.getCloseGainAndLoss().stripTrailingZeros().toPlainString() + "元");
    }

    /**
     * The avatar and name open the master page only for beans flagged isCattle. Buy starts
     * placeOrder and logs an event. Quotation opens the detail screen and logs an event.
     */
    @OnClick({R.id.head_portrait_iv, R.id.user_name_tv, R.id.to_buy_tv, R.id.quotation_tv})
    public void onViewClicked(View view) {
        if (bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.head_portrait_iv:
            case R.id.user_name_tv:
                if (bean.isCattle()) {
                    MasterInfoActivity.launch(bean.getUserId());
                }
                break;
            case R.id.to_buy_tv:
                placeOrder();
                AnalyticsTracker.trackEvent(getContext(), "index_gain_square_order_click");
                break;
            case R.id.quotation_tv:
                QuotationDetailsActivity.start(bean.getCommodityId());
                // The anonymous HashMap fills itself in its initializer. When there is no
                // contract, the event is sent with an empty map.
                AnalyticsTracker.trackEventWithParams(getContext(), "gain_square_quotation_click", new HashMap<String, String>() {{
                    if (contract != null) {
                        put("product", contract.getShopName());
                    }
                }});
                break;
        }
    }

    /**
     * Login is checked before the bean. A user who is not logged in only causes the source label
     * to be reported to LoginActivity, and no trade check is made.
     */
    private void placeOrder() {
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.reportLoginShow("盈利广场-下单");
            return;
        }
        if (bean == null) {
            return;
        }
        final MarketStatusManager marketStatusManager = MarketStatusManager.getInstance();
        // The trade check is requested for the FOLLOW_ORDER option with the bean attached, and
        // then openOrderDialog is registered as the manager's order callback.
        marketStatusManager.requestTradeCheck(bean.getCommodityId(), MarketStatusOption.FOLLOW_ORDER, bean, getContext());
        marketStatusManager.setOrderCallback(this::openOrderDialog);
    }

    /**
     * Both callback arguments are ignored. The dialog is prefilled from the cached bean with the
     * same commodity, sku, direction and quantity, so the user repeats the shown order.
     */
    private void openOrderDialog(MarketStatusOption marketStatusOption, Object o) {
        CreateOrderDialogParams params = CreateOrderDialogParams.builder(bean.getCommodityId())
                .option(CreateOrderDialogParams.Option.CREATE_ORDER)
                .skuId(bean.getSkuId())
                .openDirector(bean.getOpenDirector())
                .quantity(bean.getNum())
                .build();
        PlaceOrderDialog.launch(getContext(), params);
    }
}
