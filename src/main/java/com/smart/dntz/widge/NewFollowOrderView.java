/*
 * Shows a followed trader's order as a card: trader avatar, name, level, direction, product, price
 * per lot, margin, weekly rate, win streak, follower count and live follow earnings. bind() stores
 * the order, looks up its sku and contract in the managers, and fills the views; updateProfit
 * recomputes earnings from a price bean. While the view is attached it subscribes to EventBus, so
 * price changes for the same commodity refresh the earnings text. Clicks open the trader page or
 * quotation details, or start a follow: a login check, a self-follow check, a risk warning until
 * the user opts out, a trade check, and then the place-order dialog.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.DateUtils;
import cn.calmebex.base.utils.SpUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.quotation.bean.IPriceBean;

import com.bumptech.glide.Glide;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.MasterInfoActivity;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.ui.dialog.RiskWarningDialog;
import com.smart.dntz.utils.PriceUtils;

import com.smart.dntz.event.PriceChangeEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 跟随订单View
 */
public class NewFollowOrderView extends ConstraintLayout {
    /**
     * 跟单Bean
     */
    private FollowOrderBean followOrder;
    /**
     * 规格,品种规格Id {@link #followOrder}
     */
    @Nullable
    private SkuBean sku;
    /**
     * 品种
     */
    @Nullable
    private ContractBean contract;
    /**
     * Set in the constructor before init and used later for Glide loading and for formatting
     * profit/loss.
     */
    private Context context;

    @BindView(R.id.head_portrait_iv)
    public ImageView headPortrait;//牛人头像
    @BindView(R.id.user_name_tv)
    public TextView userName;//牛人名字
    @BindView(R.id.user_leave_tv)
    public TextView userLeaveTv;//牛人级别
    @BindView(R.id.user_header_cls)
    public ConstraintLayout userHeaderCls;
    @BindView(R.id.deal_tv)
    public TextView deal;//买涨买跌
    @BindView(R.id.time_tv)
    public TextView timeTv;//开仓时间
    @BindView(R.id.commodity_and_sku_name_tv)
    public TextView commodityAndSkuNameTv;//商品名称
    @BindView(R.id.price_and_number_tv)
    public TextView priceAndNumberTv;//单价/数量
    @BindView(R.id.all_order_monkey_tv)
    public TextView allOrderMonkeyTv;//所需保证金
    @BindView(R.id.tv_streak)
    public TextView tvStreak;//连赢
    @BindView(R.id.earnings_rate_tv)
    public TextView earningsRateTv;//周涨幅
    @BindView(R.id.earnings_tv)
    public TextView earnings;//跟随收益
    @BindView(R.id.to_buy_tv)
    public TextView toBuy;//去下单
    @BindView(R.id.follow_user_tv)
    public TextView followUserTv;//牛人背后跟单数量

    public NewFollowOrderView(Context context) {
        this(context, null);
    }

    public NewFollowOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewFollowOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Inflating with this view as root adds the layout's children to it; this must happen
        // before ButterKnife.bind, or the bound ids would not yet exist.
        inflate(getContext(), R.layout.layout_new_home_follow_card_item, this);
        ButterKnife.bind(this);
    }

    /**
     * 绑定数据
     */
    public void bind(FollowOrderBean followOrderBean) {
        // The order is stored first, because updateProfit and the click handlers read it along
        // with the sku and contract looked up next.
        this.followOrder = followOrderBean;
        // Sku and contract can each be null when a manager has no entry; every later use checks
        // them and leaves the text null or unchanged.
        this.sku = SkuManager.getInstance().getSkuById(followOrder.getSkuId());
        this.contract = ContractManager.getInstance().getContract(followOrder.getCommodityId());
        // 头像
        Glide.with(context)
                .load(followOrder.getProfilePhoto())
                .circleCrop()
                .error(R.mipmap.icon_avatar_default)
                .into(headPortrait);
        // 名称
        if (sku != null) commodityAndSkuNameTv.setText(contract != null ? contract.getShopName() + "丨" + sku.getShopName() : null);
        // openDirector 1 picks the rise background; any other value picks the fall one.
        userHeaderCls.setBackground(getResources().getDrawable(followOrderBean.getOpenDirector() == 1 ? R.drawable.bg_home_follow_order_rise : R.drawable.bg_home_follow_order_fall));
        // 名称
        userName.setText(followOrderBean.getNickname());
        // 等级
        userLeaveTv.setText("LV" + followOrderBean.getLevel());
        // Only the label wording depends on the trade-version setting; the colour and background
        // level below are the same in both branches.
        if (TradeSettingsManager.getInstance().isShowTradeVersion()) {
            deal.setText(getContext().getString(followOrderBean.getOpenDirector() == 1 ? R.string.buy_rise : R.string.buy_fall));
        } else {
            deal.setText(getContext().getString(followOrderBean.getOpenDirector() == 1 ? R.string.buy_rise_b : R.string.buy_fall_b));
        }
        deal.setTextColor(getResources().getColor(followOrderBean.getOpenDirector() == 1 ? R.color.chart_rise : R.color.chart_fall));
        // The background drawable's level is taken from the direction, so its appearance follows
        // the same side as the text colour.
        deal.getBackground().setLevel(PriceUtils.getSideLevel(followOrderBean.getOpenDirector()));
        // 开仓时间
        timeTv.setText(DateUtils.formatDateTime(followOrderBean.getOpenDate()));
        // 单价/张
        priceAndNumberTv.setText(sku != null ? sku.getPrePay().stripTrailingZeros().toPlainString() + "/" + followOrderBean.getNum() + "份" : null);
        // 所需保证金
        allOrderMonkeyTv.setText(sku != null ? sku.getPrePay().multiply(new BigDecimal(followOrderBean.getNum())).toPlainString() : null);
        // 周收益率
        earningsRateTv.setText(followOrderBean.getWeekGainRate() != null ? getResources().getString(R.string.week_earnings_rate, followOrderBean.getWeekGainRate().setScale(0, RoundingMode.UP).toPlainString()) : null);
        // Fills earnings from the last cached price; if no price is cached, the earnings text is
        // not set here and waits for a PriceChangeEvent.
        updateProfit(PriceManager.getInstance().getPriceBean(followOrderBean.getCommodityId()), earnings);
        // 连赢
        if (followOrderBean.getWinStreak() > 1) {
            // Shown only for a streak of 2 or more; a streak of 1 or 0 hides the label.
            tvStreak.setVisibility(View.VISIBLE);
            tvStreak.setText(getResources().getString(R.string.wins_streak, followOrderBean.getWinStreak()));
        } else {
            tvStreak.setVisibility(View.GONE);
        }

        updateFollowUsers(followOrderBean.getFollowList(), followOrderBean.getFollowCount(), followOrderBean.getPointBack());
    }

    /**
     * 跟单用户
     */
    private void updateFollowUsers(List<UserBean> followList, int followCount, int pointBack) {
        if (followList == null || followList.isEmpty()) {
            followUserTv.setVisibility(GONE);
            return;
        }
        // More than three followers selects the "more" string. For example, followCount 5 uses
        // that variant, while 3 uses the plain one; both get followCount and pointBack as format
        // arguments.
        String text = getResources().getString(followCount > 3 ? R.string.hoem_follow_order_user_string_more : R.string.home_follow_order_user_string, followCount, pointBack);
        followUserTv.setText(text);
    }

    /**
     * 更新收益
     */
    private void updateProfit(@Nullable IPriceBean priceBean, TextView textView) {
        // Does nothing until bind has stored an order and a price is available.
        if (priceBean == null || followOrder == null) return;
        BigDecimal latestPrice = new BigDecimal(priceBean.getLatestPriceDisplay());
        BigDecimal openPrice = followOrder != null ? followOrder.getOpenPrice() : BigDecimal.ZERO;
        // 跟随收益更新
        if (sku != null) {
            // The price difference is signed by the open direction, then scaled by quantity and
            // the sku's weight; without a sku the earnings text is left unchanged.
            BigDecimal priceDiff = PriceUtils.getPriceDiff(followOrder.getOpenDirector(), followOrder.getOpenPrice(), priceBean.getLatestPrice());
            BigDecimal earnings = PriceUtils.getProfitLoss(priceDiff, followOrder.getNum(), sku.getWeight());
            textView.setText(PriceUtils.formatProfitLoss(this.context, earnings));
        }
        // 涨幅计算
        BigDecimal change = latestPrice.subtract(openPrice);
        BigDecimal priceLevel = new BigDecimal(0);
        if (contract != null) {
            priceLevel = change.divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN);
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregistration on detach, so price events only reach cards
        // that are currently on screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent priceChangeEvent) {
        if (followOrder == null || priceChangeEvent == null) return;
        // Ignores prices for other commodities by comparing the order's commodity id with the
        // event's contract code.
        if (!followOrder.getCommodityId().equals(priceChangeEvent.getPriceBean().getContractCode())) return;
        updateProfit(priceChangeEvent.getPriceBean(), earnings);
    }

    @OnClick({2131363519, 2131362875, 2131362052, 2131361998, 2131362211, 2131362575})
    public void onViewClicked(View view) {
        // Clicks before bind are ignored, since every branch needs the order.
        if (followOrder == null) return;
        switch (view.getId()) {
            // 跳转牛人主页
            case R.id.head_portrait_iv:
            // Tapping the avatar and tapping the name both open the trader's page and log the same
            // analytics events.
            case R.id.user_name_tv:
                MasterInfoActivity.launch(followOrder.getUserId());
                AnalyticsTracker.trackEvent(getContext(), "follow_order_userinfo_click");
                AnalyticsTracker.trackEventWithKeyValue("牛人信息", "user_id", followOrder.getUserId());
                break;
            // 行情
            case R.id.quotation_tv:
                QuotationDetailsActivity.start(followOrder.getCommodityId());
                // The quotation screen opens even without a contract; only the analytics that need
                // the product name are skipped.
                if (contract == null) break;
                Map<String, String> attrs = new HashMap<String, String>() {
                };
                attrs.put("product", contract.getShopName());
                AnalyticsTracker.trackEventWithParams(getContext(), "follow_order_quotation_click", attrs);
                AnalyticsTracker.trackEventWithKeyValue("行情", "product_name", contract.getShopName());
                break;
            // 马上跟单
            case R.id.to_buy_tv:
                // Not logged in: a login prompt is reported and the method returns before any
                // follow analytics are sent.
                if (!UserManager.getInstance().isLogin()) {
                    LoginActivity.reportLoginShow("跟单-下单");
                    return;
                }
                // A user cannot follow their own order; the ids are compared and a toast is shown
                // instead.
                if (followOrder.getUserId().equals(UserManager.getInstance().getUserInfo().getUserId()) == true) {
                    ToastUtils.show(getContext().getString(R.string.can_not_follow_self_tips));
                    return;
                }
                // The flag becomes true only after the user picks "never notice" in the risk
                // dialog; after that, the follow starts without the dialog.
                boolean isShow = SpUtils.getBoolean("is_show_risk_warning", false);
                if (isShow) {
                    startFollow();
                } else {
                    Context context = getContext();
                    // If the context is not a FragmentActivity, no dialog is shown and the follow
                    // does not start, although the analytics below still fire.
                    if (context instanceof FragmentActivity) {
                        RiskWarningDialog.show((((FragmentActivity) context)).getSupportFragmentManager(), new RiskWarningDialog.RiskWarningListener() {
                            @Override
                            public void onNeverNotice() {
                                // The flag is saved before the follow starts, so later taps skip
                                // the warning.
                                SpUtils.putBoolean("is_show_risk_warning", true);
                                startFollow();
                            }

                            @Override
                            public void onAcknowledged() {
                                // Acknowledging leaves the flag false, so the warning appears
                                // again on the next tap.
                                startFollow();
                            }
                        });
                    }
                }
                // Logged as soon as the tap passes the checks, even while the risk dialog is still
                // waiting for an answer.
                AnalyticsTracker.trackEvent(getContext(), "follow_order_follow_click");
                AnalyticsTracker.trackEventWithKeyValue("跟单", "follow_id", followOrder.getTradeId());
                break;
        }
    }

    private void startFollow() {
        MarketStatusManager marketStatusManager = MarketStatusManager.getInstance();
        // Asks the market status manager to check whether this commodity can be traded as a follow
        // order, passing the order and context along.
        marketStatusManager.requestTradeCheck(followOrder.getCommodityId(),
                MarketStatusOption.FOLLOW_ORDER,
                followOrder,
                getContext());
        // The callback is registered just after the request; when it fires, it opens the dialog
        // and ignores its option and object arguments.
        marketStatusManager.setOrderCallback((option, object) -> {
            showPlaceOrderDialog();
        });
    }

    /**
     * 查看交易窗口
     */
    private void showPlaceOrderDialog() {
        // Stop-loss and take-profit are passed as distances from the open price rather than as
        // absolute prices. For example, open 100, SL 95 and TP 110 give 5 and 10; a null price
        // stays null. The direction is fixed by directorEditable(false).
        CreateOrderDialogParams params = CreateOrderDialogParams.builder(followOrder.getCommodityId())
                .option(CreateOrderDialogParams.Option.FOLLOW_ORDER)
                .followTradeId(followOrder.getTradeId())
                .skuId(followOrder.getSkuId())
                .openDirector(followOrder.getOpenDirector())
                .quantity(followOrder.getNum())
                .slPrice(followOrder.getSlPrice() == null ? null : followOrder.getSlPrice().subtract(followOrder.getOpenPrice()).abs())
                .tpPrice(followOrder.getTpPrice() == null ? null : followOrder.getTpPrice().subtract(followOrder.getOpenPrice()).abs())
                .directorEditable(false)
                .build();
        PlaceOrderDialog.launch(getContext(), params);
    }
}
