/*
 * Renders one copy-trade card: the trader's avatar, name, weekly gain and win streak, plus the
 * position's direction, commodity, size, open time and live earnings. setData stores the
 * FollowOrderBean and looks up its SKU and contract, which later price events and clicks rely on.
 * Until setData runs, price events and clicks are ignored. While the view is attached it listens
 * for PriceChangeEvent and recomputes earnings for its own commodity. Tapping follow runs login,
 * self-follow and risk-warning checks, asks MarketStatusManager for a trade check, and opens
 * PlaceOrderDialog from the callback it registers.
 */
package com.smart.dntz.widge;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.MasterInfoActivity;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.ui.dialog.RiskWarningDialog;
import com.smart.dntz.utils.PriceUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.smart.dntz.event.PriceChangeEvent;

public class FollowOrderView extends ConstraintLayout {

    @BindView(R.id.iv_avatar)
    public ImageView mAvatarIv;
    @BindView(R.id.tv_nick_name)
    public TextView mNickNameTv;
    @BindView(R.id.tv_week_gain_rate)
    public TextView mWeekGainRateTv;
    @BindView(R.id.tv_win_streak)
    public TextView mWinStreakTv;
    @BindView(R.id.tv_latest_earnings)
    public TextView mLatestEarningsTv;
    @BindView(R.id.tv_rise_or_fall)
    public TextView mRiseOrFallTv;
    @BindView(R.id.tv_commodity_name)
    public TextView mCommodityNameTv;
    @BindView(R.id.tv_price_num)
    public TextView mPriceNumTv;
    @BindView(R.id.tv_time)
    public TextView mTimeTv;

    /**
     * Set by setData and null until then; the price and click handlers check it first.
     */
    private FollowOrderBean followOrder;
    /**
     * Looked up by the bean's skuId and may be null. In that case earnings are not updated and the
     * price and size line is cleared.
     */
    private SkuBean sku;
    /**
     * May be null. In that case the commodity name is cleared and quotation clicks do nothing.
     */
    private ContractBean contract;

    private void init() {
        // Inflating must come before ButterKnife.bind, which looks up FollowOrderView_ViewBinding
        // and finds the card's child views by id.
        inflate(getContext(), R.layout.view_follow_order, this);
        ButterKnife.bind(this);
    }

    public FollowOrderView(@NonNull Context context) {
        super(context);
        init();
    }

    public FollowOrderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FollowOrderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Callback handed to MarketStatusManager. Neither option nor extra is used; any confirmation
     * simply opens the order dialog.
     */
    private void onFollowOrderConfirmed(MarketStatusOption option, Object extra) {
        showPlaceOrderDialog();
    }

    private void showPlaceOrderDialog() {
        // Stop-loss and take-profit are passed as absolute distances from the open price, not as
        // price levels. Open 100 with SL 95 and TP 110 gives slPrice 5 and tpPrice 10, and a
        // missing level stays null. The direction is locked to that of the followed trade.
        CreateOrderDialogParams params = CreateOrderDialogParams.builder(followOrder.getCommodityId())
                .option(CreateOrderDialogParams.Option.FOLLOW_ORDER)
                .followTradeId(followOrder.getTradeId())
                .skuId(followOrder.getSkuId())
                .openDirector(followOrder.getOpenDirector())
                .quantity(followOrder.getNum())
                .slPrice(followOrder.getSlPrice() == null ? null : followOrder.getSlPrice().subtract(followOrder.getOpenPrice()).abs())
                .tpPrice(followOrder.getTpPrice() != null ? followOrder.getTpPrice().subtract(followOrder.getOpenPrice()).abs() : null)
                .directorEditable(false)
                .build();
        PlaceOrderDialog.launch(getContext(), params);
    }

    @SuppressLint("WrongConstant")
    private void updateLatestEarnings(IPriceBean priceBean) {
        // Needs a price, a bound order and its SKU. If any of these is missing, the earnings text
        // keeps its previous value.
        if (priceBean != null && followOrder != null && sku != null) {
            // Takes the price difference from the open price in the order's direction, then scales
            // it by quantity and SKU weight to get the profit or loss.
            BigDecimal priceDiff = PriceUtils.getPriceDiff(
                    followOrder.getOpenDirector(),
                    followOrder.getOpenPrice(),
                    priceBean.getLatestPrice()
            );

            BigDecimal earnings = PriceUtils.getProfitLoss(
                    priceDiff,
                    followOrder.getNum(),
                    sku.getWeight()
            );

            mLatestEarningsTv.setText(PriceUtils.formatProfitLoss(getContext(), earnings));
        }
    }


    /**
     * Registering on attach and unregistering on detach ties the subscription to the view being in
     * a window. EventBus throws on a duplicate registration, and this pairing avoids one.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        if (followOrder == null) {
            return;
        }
        if (event == null || event.getPriceBean() == null) {
            return;
        }
        // Only ticks whose contract code matches this order's commodityId update the card.
        if (!followOrder.getCommodityId().equals(event.getPriceBean().getContractCode())) {
            return;
        }
        updateLatestEarnings(event.getPriceBean());
    }

    @OnClick({R.id.ll_user_info, R.id.ll_commodity, R.id.tv_quotation, R.id.tv_follow_order})
    public void onViewClick(View view) {
        if (followOrder == null) {
            return;
        }
        // A new map is made per click to carry the analytics parameters for whichever branch runs.
        Map<String, String> eventValueDict = new HashMap<String, String>() {
        };
        switch (view.getId()) {
            case R.id.ll_commodity:
            case R.id.tv_quotation:
                // Without a resolved contract, the whole quotation branch is skipped: no screen
                // opens and nothing is tracked.
                if (contract == null) {
                    break;
                }
                QuotationDetailsActivity.start(contract.getCommodityId());
                eventValueDict.put("product", contract.getName());
                AnalyticsTracker.trackEventWithParams(getContext(), "follow_order_quotation_click", eventValueDict);
                break;
            case R.id.ll_user_info:
                MasterInfoActivity.launch(followOrder.getUserId());
                eventValueDict.put("nickname", followOrder.getNickname());
                AnalyticsTracker.trackEventWithParams(getContext(), "follow_order_userinfo_click", eventValueDict);
                break;
            case R.id.tv_follow_order:
                // When the user is not logged in, the login prompt is reported with its source tag
                // and the click stops here.
                if (!UserManager.getInstance().isLogin()) {
                    LoginActivity.reportLoginShow("跟单-下单");
                    return;
                }
                // Following one's own trade is refused with a toast.
                if (followOrder.getUserId().equals(UserManager.getInstance().getUserInfo().getUserId())) {
                    ToastUtils.show(getContext().getString(R.string.can_not_follow_self_tips));
                    return;
                }

                // The stored flag is set once the user picks "never notice", and it skips the
                // warning on later follows. Its default of false means the dialog is shown.
                if (SpUtils.getBoolean("is_show_risk_warning", false)) {
                    placeFollowOrderRequest();
                } else {
                    Context context = getContext();
                    // The dialog needs a FragmentManager, so it is shown only when the context is
                    // a FragmentActivity; otherwise the click ends here.
                    if (context instanceof FragmentActivity) {
                        RiskWarningDialog.show(((FragmentActivity) context).getSupportFragmentManager(), new RiskWarningDialog.RiskWarningListener() {
                            @Override
                            public void onNeverNotice() {
                                // The opt-out is saved before continuing, so the next follow goes
                                // straight to placeFollowOrderRequest.
                                SpUtils.putBoolean("is_show_risk_warning", true);
                                continueFollow(FollowOrderView.this);
                            }

                            @Override
                            public void onAcknowledged() {
                                continueFollow(FollowOrderView.this);
                            }
                        });
                    }
                }
                break;

        }
    }

    private void placeFollowOrderRequest() {
        // Requests a trade check for the commodity, then sets onFollowOrderConfirmed as the
        // callback that opens the order dialog.
        MarketStatusManager manager = MarketStatusManager.getInstance();
        manager.requestTradeCheck(followOrder.getCommodityId(), MarketStatusOption.FOLLOW_ORDER, followOrder, getContext());
        manager.setOrderCallback(this::onFollowOrderConfirmed);
    }

    /**
     * Static entry used by the risk-warning listener; it only forwards to the instance method.
     */
    public static void continueFollow(FollowOrderView view) {
        view.placeFollowOrderRequest();
    }

    public void setData(FollowOrderBean followOrder) {
        this.followOrder = followOrder;
        // The SKU and contract are stored here for later price events and clicks.
        sku = SkuManager.getInstance().getSkuById(followOrder.getSkuId());
        contract = ContractManager.getInstance().getContract(followOrder.getCommodityId());

        Glide.with(this)
                .load(followOrder.getProfilePhoto())
                .placeholder(R.mipmap.icon_avatar_default)
                .circleCrop()
                .into(mAvatarIv);

        mNickNameTv.setText(followOrder.getNickname());

        // RoundingMode.UP rounds away from zero to a whole number, so 12.1 shows as 13 and -1.2
        // shows as -2.
        mWeekGainRateTv.setText(getResources().getString(R.string.week_gain_rate,
                followOrder.getWeekGainRate().setScale(0, RoundingMode.UP).toPlainString()));
        // A streak of 0 or 1 hides the label; a streak of 2 or more shows it.
        if (followOrder.getWinStreak() > 1) {
            mWinStreakTv.setVisibility(VISIBLE);
            mWinStreakTv.setText(getResources().getString(R.string.wins_streak, followOrder.getWinStreak()));
        } else {
            mWinStreakTv.setVisibility(GONE);
        }

        // Seeds earnings from the last stored price, so the card has a figure before the next
        // PriceChangeEvent arrives.
        IPriceBean priceBean = PriceManager.getInstance().getPriceBean(followOrder.getCommodityId());
        updateLatestEarnings(priceBean);

        // Director 1 is shown as rise; any other value is shown as fall.
        if (followOrder.getOpenDirector() == 1) {
            mRiseOrFallTv.setText(getContext().getString(R.string.rise));
            mRiseOrFallTv.setBackgroundResource(R.drawable.shape_corner_rise_label);
        } else {
            mRiseOrFallTv.setText(getContext().getString(R.string.fall));
            mRiseOrFallTv.setBackgroundResource(R.drawable.shape_corner_fall_label);
        }
        mCommodityNameTv.setText(contract != null ? contract.getName() : null);
        // stripTrailingZeros with toPlainString trims the prepay amount without scientific
        // notation, so 10.50 shows as 10.5 and 100 shows as 100.
        mPriceNumTv.setText(sku != null ?
                getResources().getString(R.string.commodity_price_num_unit,
                        sku.getPrePay().stripTrailingZeros().toPlainString(), followOrder.getNum())
                : null);

        mTimeTv.setText(DateUtils.formatDateTime(followOrder.getOpenDate()));
    }

}
