/*
 * Bottom sheet that lists the held positions for one contract. From it the user can select rows,
 * see their summed profit or loss at the latest quote, close the selection in one batch request,
 * or place a new order based on a row. initViews() builds the adapter and obtains the network and
 * error-handling services. initData() then reads the contract code and fills the list. While the
 * dialog is started, EventBus delivers position and price events that rebuild the rows and totals.
 * The network success paths only call HoldPositionManager.fetchHoldPositions(); the rows
 * themselves are rebuilt in onPositionChangeEvent. When no matching positions remain, the dialog
 * closes and notifies OnCancelListener.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.net.exception.ApiException;
import cn.calmebex.base.utils.SpUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.ConfirmCancelDialog;
import cn.calmebex.quotation.bean.IPriceBean;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CreateOrderParams;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.constant.FinishOrderType;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.TradeFinishInfo;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.adapter.CancelOrderAdapter;
import com.smart.dntz.utils.PriceUtils;
import com.smart.dntz.widge.CancelOrderView;

import app.service.AppApiService;

import com.smart.dntz.event.PositionChangeEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.smart.dntz.ui.adapter.CancelOrderAdapter.ItemEventListener;

import com.smart.dntz.event.PriceChangeEvent;

public class CancelOrderDialog extends BaseDialogFragment implements CancelOrderView.OnAddOrderListener, ItemEventListener {

    /**
     * Argument key written by showCancelOrderDialog and read in initData().
     */
    public static final String CONTRACT_CODE_KEY = "contract_code";

    @BindView(R.id.tv_commodity_name)
    public TextView mCommodityNameTv;
    @BindView(R.id.tv_latest_price)
    public TextView mLatestPriceTv;
    @BindView(R.id.rv_order_list)
    public RecyclerView mOrderListRv;
    @BindView(R.id.select_all_btn)
    public RadioButton mSelectAllBtn;
    @BindView(R.id.tv_profit_loss)
    public TextView mProfitLossTv;
    @BindView(R.id.tv_quick_unsubscribe)
    public TextView mQuickUnsubscribeTv;

    /**
     * Null until initViews(), which is why updateProfitLoss() checks it first.
     */
    private CancelOrderAdapter adapter;

    private String contractCode;

    /**
     * Invoked only from refreshHoldPositions(), when no rows are left for this contract.
     */
    private OnCancelListener cancelListener;

    /**
     * Obtained from the app component in initViews(), and used to create the Retrofit service for
     * both requests.
     */
    private IRepositoryManager appManager;

    /**
     * Passed to each ErrorHandleSubscriber, so failures go through the app-wide handler unless
     * onError intercepts them.
     */
    private RxErrorHandler errorHandler;
    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms. This fits in an int, so the int arithmetic does
     * not overflow before widening to long.
     */
    public final long promptExpireMillis = 7 * 24 * 60 * 60 * 1000;

    /**
     * The contract code travels in the arguments Bundle. The listener is stored only as a plain
     * field.
     */
    public static void showCancelOrderDialog(String contractCode, FragmentManager fragmentManager, OnCancelListener cancelListener) {
        CancelOrderDialog cancelOrderDialog = new CancelOrderDialog();
        Bundle bundle = new Bundle();
        bundle.putString(CONTRACT_CODE_KEY, contractCode);
        cancelOrderDialog.setArguments(bundle);
        cancelOrderDialog.setCancelListener(cancelListener);
        cancelOrderDialog.show(fragmentManager, "CancelOrderDialog");
    }

    public void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * The adapter calls this after each row selection. The radio button mirrors whether every row
     * is selected, and the totals are recomputed.
     */
    @Override
    public void onSelectionChanged() {
        mSelectAllBtn.setChecked(adapter.isAllSelected());
        updateProfitLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionChangeEvent(PositionChangeEvent event) {
        // dismissLoading() runs for every position event, before any filtering.
        dismissLoading();
        // An event with no info refreshes unconditionally.
        if(event.getInfo()!=null){
            TradeFinishInfo positionChange = event.getInfo();
            FinishOrderType finishOrderType = positionChange.getFinishOrderType();
            // A CANCEL result refreshes the rows whichever position it concerns, and shows the
            // success toast.
            if (finishOrderType != null && finishOrderType == FinishOrderType.CANCEL) {
                ToastUtils.show(getString(R.string.unsubscribe_success));
                refreshHoldPositions();
                return;
            }
            // For other finish types, the rows refresh only if the finished position id matches
            // one currently listed, for example after a stop-loss closes a shown row.
            String id = positionChange.getHoldPositionId();
            List<HoldPositionBean> holdPositour = adapter.getItems();
            if (holdPositour != null && holdPositour.size() > 0) {
                for (int i = 0; i < holdPositour.size(); i++) {
                    if (id.equals(holdPositour.get(i).getHoldPositionId())) {
                        refreshHoldPositions();
                    }
                }
            }
        }else{
            refreshHoldPositions();
        }

    }

    /**
     * Re-filters the manager's current positions. If none remain, the adapter is left untouched
     * and the dialog closes instead. Otherwise the rows and totals are rebuilt.
     */
    private void refreshHoldPositions() {
        List<HoldPositionBean> commodityHoldPositions = getCommodityHoldPositions();
        if (commodityHoldPositions.size() == 0) {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancelled();
            }
            return;
        }
        adapter.setItems(commodityHoldPositions);
        adapter.refresh();
        updateProfitLoss();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChangeEvent(PriceChangeEvent event) {
        // Events arriving before initData() sets contractCode are ignored. Once the event is non-null,
        // getPriceBean() must be non-null too.
        if (contractCode == null || event == null) {
            return;
        }
        // Quotes for other contracts are ignored, so only this contract's price and totals change.
        if (contractCode.equals(event.getPriceBean().getContractCode())) {
            updateLatestPrice(event.getPriceBean());
            updateProfitLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart/onStop, so events that arrive while the dialog is
        // stopped are never delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_close, R.id.select_all_btn, R.id.tv_quick_unsubscribe})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.select_all_btn:
                // The adapter flips between all and none, and the totals follow the new selection.
                adapter.toggleSelectAll();
                updateProfitLoss();
                break;
            case R.id.tv_quick_unsubscribe:
                quickUnsubscribe();
                break;
            default:
                break;
        }
    }

    /**
     * Joins the selected rows' position ids with commas, in the adapter's order. For example, ids
     * "a", "b" and "c" become "a,b,c". updateProfitLoss() disables the button when nothing is
     * selected, so an empty string is not expected here.
     */
    private void quickUnsubscribe() {
        StringBuilder stringBuilder = new StringBuilder();
        List<Integer> orderList = adapter.getSelectedPositions();
        for (int i = 0; i < orderList.size(); i++) {
            HoldPositionBean holdPositionBean = adapter.getItem(orderList.get(i));
            stringBuilder.append(holdPositionBean.getHoldPositionId());
            if (i != orderList.size() - 1) {
                stringBuilder.append(",");
            }
        }

        // The loading indicator stays up on success. onNext does not dismiss it;
        // onPositionChangeEvent does.
        showLoadingRes(R.string.waiting, true);
        appManager.obtainRetrofitService(AppApiService.class).cancelTradesBatch(stringBuilder.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
            @Override
            public void onNext(@NonNull ResultBean<Object> objectResultBean) {
                HoldPositionManager.getInstance().fetchHoldPositions();
            }

            @Override
            public void onError(@NonNull Throwable t) {
                // The shared error handler runs first, then dismissLoading().
                super.onError(t);
                dismissLoading();
            }
        });
    }

    /**
     * Returns only the positions whose commodity id equals contractCode. The result is empty when
     * contractCode is still null or the manager holds nothing.
     */
    private List<HoldPositionBean> getCommodityHoldPositions() {
        List<HoldPositionBean> resultList = new ArrayList<>();
        List<HoldPositionBean> orderList = HoldPositionManager.getInstance().getHoldPositions();
        if (contractCode == null || orderList.isEmpty()) {
            return resultList;
        }
        String skuId;
        for (HoldPositionBean bean : orderList) {
            skuId = bean.getCommodityId();
            if (skuId.equals(contractCode)) {
                resultList.add(bean);
            }
        }
        return resultList;
    }

    private void updateLatestPrice(IPriceBean quotePriceBean) {
        if (quotePriceBean == null) {
            return;
        }
        mLatestPriceTv.setText(quotePriceBean.getLatestPriceDisplay());
        // Rising prices use color_EB5455 and others color_06BF9B, the same rule as in initData().
        mLatestPriceTv.setTextColor(ContextCompat.getColor(getContext(), quotePriceBean.isRise() ? R.color.color_EB5455 : R.color.color_06BF9B));
    }

    /**
     * Sums profit/loss over the selected rows at the latest quote and sets the unsubscribe button
     * state. Before initViews() builds the adapter this does nothing.
     */
    private void updateProfitLoss() {
        if (adapter == null) {
            return;
        }

        int direction;
        BigDecimal openPrice;
        BigDecimal latestPrice;
        BigDecimal costCount;
        // Starts at 0.00. With no selection, this zero value is what gets displayed.
        BigDecimal profitLoss = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        // With nothing selected, the unsubscribe button is disabled and shows its plain label.
        // With a selection, the label includes the count.
        if (adapter.getSelectedCount() == 0) {
            mQuickUnsubscribeTv.setEnabled(false);
            mQuickUnsubscribeTv.setText(getString(R.string.quick_unsubscribe));
        } else {
            mQuickUnsubscribeTv.setEnabled(true);
            mQuickUnsubscribeTv.setText(getString(R.string.quick_unsubscribe_count, adapter.getSelectedCount()));
            for (Integer position : adapter.getSelectedPositions()) {
                HoldPositionBean holdPositionBean = adapter.getItem(position);
                SkuBean skuBean = SkuManager.getInstance().getSkuById(holdPositionBean.getSkuId());
                // Every row shares this one contract's quote.
                IPriceBean quotePriceBean = PriceManager.getInstance().getPrice(contractCode);
                // Prices or SKU not loaded yet: leave the displayed total unchanged
                if (skuBean == null || quotePriceBean == null) {
                    return;
                }
                direction = holdPositionBean.getOpenDirector();
                openPrice = holdPositionBean.getHoldPositionPrice();
                latestPrice = quotePriceBean.getLatestPrice();

                // The price difference accounts for the open direction. It is then scaled by
                // quantity and SKU weight in getProfitLoss.
                costCount = PriceUtils.getPriceDiff(direction, openPrice, latestPrice);
                BigDecimal useAbleFreeBalance = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
                // Coupon rows never add a loss. A negative difference contributes 0.00, because
                // useAbleFreeBalance is always zero. For example, a coupon row at −3 adds nothing,
                // while a normal row at −3 adds its full loss.
                if (holdPositionBean.isCoupon()) {
                    if (costCount.signum() < 0) {
                        profitLoss = profitLoss.add(useAbleFreeBalance);
                    } else {
                        profitLoss = profitLoss.add(PriceUtils.getProfitLoss(costCount, holdPositionBean.getNum(), skuBean.getWeight()));
                    }
                } else {
                    profitLoss = profitLoss.add(PriceUtils.getProfitLoss(costCount, holdPositionBean.getNum(), skuBean.getWeight()));
                }
            }
        }
        mProfitLossTv.setText(PriceUtils.formatProfitLoss(getContext(), profitLoss));
    }

    @Override
    public void initViews() {

        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        appManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
        // A zero change duration makes rebound rows update in place, without the change animation
        // on every price or position refresh.
        mOrderListRv.getItemAnimator().setChangeDuration(0L);
        mOrderListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CancelOrderAdapter(getContext());
        // The dialog handles both the per-row add-order action and selection changes itself.
        adapter.setOnAddOrderListener(this);
        adapter.setItemEventListener(this);
        mOrderListRv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // contractCode is set here, after initViews() has built the adapter.
        contractCode = getArguments().getString(CONTRACT_CODE_KEY);
        ContractBean contract = ContractManager.getInstance().getContract(contractCode);
        IPriceBean quotePrice = PriceManager.getInstance().getPrice(contractCode);
        mCommodityNameTv.setText(contract != null ? contract.getName() : null);
        if (quotePrice != null) {
            mLatestPriceTv.setText(quotePrice.getLatestPriceDisplay());
            mLatestPriceTv.setTextColor(ContextCompat.getColor(getContext(), quotePrice.isRise() ? R.color.color_EB5455 : R.color.color_06BF9B));
        }

        // The first fill can close the dialog at once, if the contract has no positions.
        refreshHoldPositions();
    }

    @Override
    public void onAddOrder(HoldPositionBean bean) {
        // 0 means the user never ticked "don't prompt", so the confirmation is shown.
        long lastShowPromptTime = SpUtils.getLong("add_order_prompt_time", 0L);
        // Example: a stored time 8 days ago gives 691,200,000 ms, which exceeds 604,800,000, so
        // the prompt returns. A time 3 days ago skips it and places the order directly.
        if (lastShowPromptTime == 0 || (System.currentTimeMillis() - lastShowPromptTime) > promptExpireMillis) {
            AddOrderConfirmDialog addOrderConfirmDialog = new AddOrderConfirmDialog();
            addOrderConfirmDialog.setConfirmListener(() -> {
                placeOrderConfirmed(bean);
            });
            // Shown in the child fragment manager, so it is nested under this dialog.
            addOrderConfirmDialog.show(getChildFragmentManager(), "AddOrderConfirmDialog");
        } else {
            placeOrderConfirmed(bean);
        }
    }

    private void placeOrderConfirmed(HoldPositionBean bean) {
        placeOrder(bean);
    }

    private void placeOrder(HoldPositionBean holdPositionBean) {
        BigDecimal holdPrice = holdPositionBean.getHoldPositionPrice();
        BigDecimal tpPrice = holdPositionBean.getTpPrice();
        BigDecimal slPrice = holdPositionBean.getSlPrice();

        // Take-profit and stop-loss are sent as distances from the hold price, not as prices. For
        // example, hold 100, TP 110 and SL 95 give tpPrice 10 and slPrice 5. abs() makes both
        // positive for either direction.
        BigDecimal tpDiff = holdPrice.subtract(tpPrice).abs();
        BigDecimal slDiff = holdPrice.subtract(slPrice).abs();

        // The order copies the row's SKU, direction and quantity, with type fixed at 1.
        CreateOrderParams params = CreateOrderParams.builder()
                .skuId(holdPositionBean.getSkuId())
                .openDirector(holdPositionBean.getOpenDirector())
                .quantity(holdPositionBean.getNum())
                .slPrice(slDiff)
                .tpPrice(tpDiff)
                .type(1)
                .build();

        showLoadingRes(R.string.waiting, true);

        // Optional entries are added only when non-null, so the request body carries just the
        // fields that are set.
        Map<String, Object> maps = new HashMap<>();
        maps.put("skuId", params.getSkuId());
        maps.put("openDirector", params.getOpenDirector());
        maps.put("quantity", params.getQuantity());
        maps.put("type", params.getType());
        if (params.getCouponId() != null) {
            maps.put("couponId", params.getCouponId());
        }
        if (params.getCouponAmount() != null) {
            maps.put("couponAmount", params.getCouponAmount());
        }
        if (params.getTpPrice() != null) {
            maps.put("tpPrice", params.getTpPrice());
        }
        if (params.getSlPrice() != null) {
            maps.put("slPrice", params.getSlPrice());
        }

        appManager.obtainRetrofitService(AppApiService.class).placeNewOrder(maps).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<ResultBean<PlaceOrderSuccessBean>>(errorHandler) {
            @Override
            public void onNext(@NonNull ResultBean<PlaceOrderSuccessBean> placeOrderSuccessBeanResultBean) {
                // On success, the loading indicator is dismissed before the positions are
                // refetched.
                dismissLoading();
                HoldPositionManager.getInstance().fetchHoldPositions();
            }

            // ApiException is handled here; other failures go to errorHandler through
            // super.onError.
            @Override
            public void onError(@NonNull Throwable e) {
                dismissLoading();
                if (e instanceof ApiException) {
                    ApiException exception = (ApiException) e;
                    int code = exception.getCode();
                    // 801: insufficient balance
                    if (code == 801) {
                        // The balance dialog is chosen by the user's payment history in
                        // showInsufficientBalanceDialog().
                        showInsufficientBalanceDialog();
                    } else {
                        ToastUtils.show(exception.getMessage());
                    }
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Users known to have paid before get NotEnoughBalanceDialog. Users with no info or a first
     * payment still pending get a confirm dialog that leads to recharge.
     */
    public void showInsufficientBalanceDialog() {
        UserBean userBean = UserManager.getInstance().getUserInfo();
        if (userBean != null && !userBean.isFirstPay()) {
            NotEnoughBalanceDialog.show2(getChildFragmentManager());
        } else {
            ConfirmCancelDialog confirmCancelDialog = ConfirmCancelDialog.newInstance(getString(R.string.insufficient_balance),
                    getString(R.string.insufficient_balance_tips),
                    getString(R.string.recharge),
                    getString(R.string.cancel));
            confirmCancelDialog.setListener(new ConfirmCancelDialog.ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    RechargeActivity.navigateToRecharge();
                }

                @Override
                public void onCancel() {

                }
            });
            confirmCancelDialog.show(getChildFragmentManager(), "ConfirmCancelDialog");
        }


    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_cancel_order;
    }

    @Override
    public int getHeight() {
        // Example: a 2400 px tall screen gives a 1680 px dialog (70%). This requires the fragment
        // to be attached to an activity.
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        int height = metric.heightPixels;
        return (int) (height * 0.7);
    }

    @Override
    public int getAnimationStyle() {
        return R.style.AnimSlideBottom;
    }

    /**
     * Full width combined with bottom gravity and the slide animation makes this a bottom sheet.
     */
    @Override
    public int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Notified only when the last matching position is gone and the dialog has dismissed itself.
     */
    public interface OnCancelListener {
        void onCancelled();
    }

}
