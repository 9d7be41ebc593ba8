/*
 * Full-width dialog at the bottom of the screen that lets the user change the stop-profit and
 * stop-loss of an open position and choose whether an overnight position is postponed. show()
 * passes the position through arguments. initViews reads it back, looks up its SKU and contract
 * from the shared managers, and seeds the two stop seek views with the current stop distances; if
 * either lookup fails, it shows a toast and closes. On confirm, the chosen stop prices are sent to
 * TradeOrderListener, and for an overnight position so is a choice not to postpone, before the
 * dialog closes.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.widge.StopProfitLossSeekView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TradeOrderModifyDialog extends BaseDialogFragment {

  @BindView(R.id.tv_cancel)
  public TextView mCancelTv;
  @BindView(R.id.tv_confirm)
  public TextView mConfirmTv;
  @BindView(R.id.view_stop_loss)
  public StopProfitLossSeekView mStopLossView;
  @BindView(R.id.view_stop_profit)
  public StopProfitLossSeekView mStopProfitView;
  @BindView(R.id.rb_not_postpone)
  public RadioButton mNotPostponeRb;
  @BindView(R.id.rb_postpone)
  public RadioButton mPostponeRb;
  @BindView(R.id.tv_postpone_hint)
  public TextView mPostponeHintTv;

  /**
   * Arguments key for the serialized HoldPositionBean; initViews reads the position only from
   * here, so it must arrive through show().
   */
  private static final String KEY_HOLD_POSITION_BEAN = "key_hold_position_bean";
  private HoldPositionBean holdPosition;
  private RxErrorHandler rxErrorHandler;
  private IRepositoryManager repositoryManager;
  private TradeOrderListener listener;

  /**
   * Position travels serialized in arguments; the listener is set on this instance, and a
   * recreated dialog takes its parent fragment instead.
   */
  public static void show(FragmentManager fm, HoldPositionBean holdPosition, TradeOrderListener listener) {
    TradeOrderModifyDialog dialog = new TradeOrderModifyDialog();
    Bundle args = new Bundle();
    args.putSerializable(KEY_HOLD_POSITION_BEAN, holdPosition);
    dialog.setArguments(args);
    dialog.setListener(listener);
    dialog.show(fm, "TradeOrderModifyDialog");
  }

  public void setListener(TradeOrderListener listener) {
    this.listener = listener;
  }

  @OnCheckedChanged({R.id.rb_not_postpone, R.id.rb_postpone})
  public void onRadioCheck(CompoundButton buttonView, boolean isChecked) {
    // Only a button that became checked changes the hint; the uncheck event is ignored.
    if (!isChecked) {
      return;
    }
    switch (buttonView.getId()) {
      case R.id.rb_not_postpone:
        mPostponeHintTv.setText(getString(R.string.not_postpone_hint));
        break;
      case R.id.rb_postpone:
        mPostponeHintTv.setText(getString(R.string.postpone_hint));
        break;
    }
  }

  @OnClick({R.id.tv_cancel, R.id.tv_confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel:
        dismiss();
        break;
      case R.id.tv_confirm:
        // Stop prices are read from the seek views at click time, profit first and then loss, in
        // the listener's parameter order.
        listener.onModifyStops(holdPosition, mStopProfitView.getStopPrice(), mStopLossView.getStopPrice());

        // onKeepOvernight is sent only for an overnight position with not-postpone checked. For
        // other positions the radios are locked on not-postpone, but the overnight test keeps this
        // call from firing.
        if (holdPosition.isOverNight() && mNotPostponeRb.isChecked()) {
          listener.onKeepOvernight(holdPosition);
        }
        dismiss();
        break;
    }
  }

  @Override
  public void initViews() {
    AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
    repositoryManager = appComponent.repositoryManager();
    rxErrorHandler = appComponent.rxErrorHandler();

    holdPosition = (HoldPositionBean) getArguments().getSerializable(KEY_HOLD_POSITION_BEAN);
    // A dialog the system recreates has no listener; show() was given the fragment that hosts it.
    if (listener == null && getParentFragment() instanceof TradeOrderListener) {
      listener = (TradeOrderListener) getParentFragment();
    }
    // The seek views need both the SKU and the contract. If either cached lookup misses, the
    // dialog shows an error toast and closes before any view is set up.
    SkuBean skuBean = SkuManager.getInstance().getSkuById(holdPosition.getSkuId());
    String commodityId = holdPosition.getCommodityId();
    ContractBean contractBean = ContractManager.getInstance().getContract(commodityId);
    if (skuBean == null || contractBean == null) {
      ToastUtils.show(getString(R.string.failed_get_information));
      dismiss();
      return;
    }

    // 设置数据
    if (holdPosition.isOverNight()) {
      mPostponeRb.setChecked(true);
    } else {
      mNotPostponeRb.setChecked(true);
      mPostponeRb.setEnabled(false);
      mNotPostponeRb.setEnabled(false);
    }

    // 止损
    mStopLossView.setStopProfit(false);
    mStopLossView.setContractBean(contractBean);
    mStopLossView.setSkuBean(skuBean);
    mStopLossView.setQuantity(holdPosition.getNum());
    // The stop distance is counted in whole minimum price units, rounded down. For example, hold
    // price 100.50, stop 99.75 and unit 0.1 give 0.75 / 0.1 = 7.50 at the dividend's scale, and
    // intValue yields 7. A null stop starts at 0.
    mStopLossView.setStopPoint(holdPosition.getSlPrice() == null ? 0 :
            holdPosition.getHoldPositionPrice().subtract(holdPosition.getSlPrice())
                    .abs().divide(contractBean.getMinPriceUnit(), RoundingMode.DOWN)
                    .intValue());

    // 止盈
    mStopProfitView.setStopProfit(true);
    mStopProfitView.setContractBean(contractBean);
    mStopProfitView.setSkuBean(skuBean);
    mStopProfitView.setQuantity(holdPosition.getNum());
    // Take-profit uses the same conversion; abs() makes the distance positive whichever side of
    // the hold price the target lies on.
    mStopProfitView.setStopPoint(
            holdPosition.getTpPrice() == null ? 0 :
                    holdPosition.getHoldPositionPrice().subtract(holdPosition.getTpPrice())
                    .abs().divide(contractBean.getMinPriceUnit(), RoundingMode.DOWN)
                    .intValue());
    mStopProfitView.getStopPrice();
  }

  /**
   * The slide-from-bottom animation, bottom gravity and full width together make the dialog enter
   * as a sheet along the lower edge of the screen.
   */
  @Override
  public int getAnimationStyle() {
    return R.style.AnimSlideBottom;
  }

  @Override
  public void initData() {

  }

  @Override
  public int getGravity() {
    return Gravity.BOTTOM;
  }

  @Override
  public int getWidth() {
    return ViewGroup.LayoutParams.MATCH_PARENT;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_trade_order_modify;
  }

  /**
   * Receives the confirmed changes; onViewClicked calls both methods before dismiss().
   */
  public interface TradeOrderListener {
    /**
     * 修改止盈止损
     */
    void onModifyStops(HoldPositionBean holdPositionBean, BigDecimal stopProfit, BigDecimal stopLoss);

    /**
     * 隔夜不递延
     */
    void onKeepOvernight(HoldPositionBean holdPositionBean);
  }
}
