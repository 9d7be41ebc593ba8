/*
 * Shows one contract's quotation in landscape, on the route "/quotation/detail/land". It reads a
 * contract code, a channel and a line type from the intent and hands them to the embedded
 * QuotationDetailsLandFragment. That fragment calls back with price data through onPriceBeanLoaded
 * and with contract updates through onContractRefresh. An empty channel puts the screen in
 * order-create mode: the contract picker is shown, and the bottom button opens
 * LandOrderCreateDialog. Otherwise the button sends the user to the transaction tab of the main
 * screen. finish always returns RESULT_OK with the current contract, the channel, the fragment's
 * line type and any PlaceOrderEvent received.
 */
package com.smart.dntz.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.quotation.bean.AbPriceBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.constant.LineType;
import com.smart.dntz.event.PlaceOrderEvent;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;
import com.smart.dntz.ui.dialog.LandOrderCreateDialog;
import com.smart.dntz.ui.dialog.QuotCommodityListDialog;
import com.smart.dntz.ui.fragment.QuotationDetailsLandFragment;
import com.smart.dntz.widge.QuotationLandPriceView;

import com.smart.dntz.event.MarketStatusChangeEvent;
import com.smart.dntz.event.TabSwitchEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/quotation/detail/land")
public class QuotationDetailsLandActivity extends BaseActivity
  implements BaseQuotationDetailFragment.PriceListener, BaseQuotationDetailFragment.ContractListener,
        QuotCommodityListDialog.CommoditySelectListener {
  /**
   * These keys are used both in the starting intent and in the result intent built in finish, so a
   * caller reads the result back with the same constants.
   */
  public static final String CONTRACT_CODE_EXTRA = "contract_code";
  public static final String CHANNEL_EXTRA = "channel";
  public static final String LINE_TYPE_EXTRA = "line_type";
  public static final String PLACE_ORDER_EVENT_EXTRA = "place_order_event";

  private QuotationDetailsLandFragment detailsFragment;
  /**
   * Set by loadContractData: true exactly when channel is null or empty. onViewClicked uses it to
   * choose what tv_place_order does.
   */
  public boolean orderCreateMode;
  @BindView(R.id.iv_more_contract)
  public TextView mMoreContractIv;
  @BindView(R.id.iv_close)
  public TextView mCloseIv;
  @BindView(R.id.tv_name)
  public TextView mNameTv;
  @BindView(R.id.tv_market_closed)
  public TextView mMarketClosedTv;
  @BindView(R.id.view_quotation_land_price)
  public QuotationLandPriceView mQuotationLandPriceView;
  @BindView(R.id.tv_highest_price)
  public TextView mHighestPriceTv;
  @BindView(R.id.tv_today_price)
  public TextView mTodayPriceTv;
  @BindView(R.id.tv_lowest_price)
  public TextView mLowestPriceTv;
  @BindView(R.id.tv_pre_price)
  public TextView mPrePriceTv;
  @BindView(R.id.tv_place_order)
  public TextView mPlaceOrderTv;

  /**
   * These three are filled by readIntentExtras and overwritten on each onNewIntent. contractCode
   * also filters market-status events and is returned by finish.
   */
  public String contractCode;
  public String channel;
  public LineType lineType;

  @Override
  public int initView(@Nullable Bundle bundle) {
    return R.layout.activity_quotation_land_details;
  }

  /**
   * Stays null unless onPlaceOrderEvent fires; it is passed back to the caller under
   * PLACE_ORDER_EVENT_EXTRA.
   */
  private PlaceOrderEvent placeOrderEvent;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The extras are read before super.onCreate, so the fields are already set for any setup the
    // base class does there.
    readIntentExtras(getIntent());
    super.onCreate(savedInstanceState);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    initView();
    loadContractData();
  }

  /**
   * Picks the fragment call from the channel. With channel null or "",
   * selectContract(contractCode, lineType) runs in order-create mode. With a channel such as "x",
   * selectSubContract also receives that channel.
   */
  private void loadContractData() {
    if (TextUtils.isEmpty(channel)) {
      orderCreateMode = true;
      detailsFragment.selectContract(contractCode, lineType);
    } else {
      orderCreateMode = false;
      detailsFragment.selectSubContract(contractCode, channel, lineType);
    }
    // The place-order button is hidden when trading is not shown. This check runs again after
    // every new intent.
    if (!TradeSettingsManager.getInstance().isShowTrade())
      mPlaceOrderTv.setVisibility(View.GONE);
  }

  /**
   * The "market closed" label needs two conditions: trading must be shown, and the contract must
   * not be in trade. If isShowTrade is false, the label stays hidden whatever the market status.
   */
  private void updateMarketClosedState() {
    if (TradeSettingsManager.getInstance().isShowTrade()
            && !MarketStatusManager.getInstance().isCommodityInTrade(contractCode)) {
      mMarketClosedTv.setVisibility(View.VISIBLE);
    } else {
      mMarketClosedTv.setVisibility(View.GONE);
    }
  }

  /**
   * Passing a channel opens the screen in sub-contract mode. navigation(activity, requestCode)
   * starts the screen for a result, so the caller gets the intent built in finish.
   */
  public static void startForResult(Activity activity, int requestCode, String contractCode, String channel, LineType lineType) {
    ARouter.getInstance().build("/quotation/detail/land").withString(CONTRACT_CODE_EXTRA, contractCode)
            .withString(CHANNEL_EXTRA, channel).withSerializable(LINE_TYPE_EXTRA, lineType).navigation(activity, requestCode);
  }

  public static void startWithContract(String contractCode) {
    // Single top: the landscape page on top takes the contract in onNewIntent, so its result
    // still goes to the page that asked for it. No channel is passed, so the screen opens in
    // order-create mode.
    ARouter.getInstance().build("/quotation/detail/land").withString(CONTRACT_CODE_EXTRA, contractCode)
            .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
  }

  private void initView() {
    // The fragment comes from the inflated layout, so this must run after the content view exists.
    // Both listeners point back at this activity, which receives onPriceBeanLoaded and
    // onContractRefresh.
    detailsFragment = (QuotationDetailsLandFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_quotation_details_land);
    //传值到fragment
    detailsFragment.setPriceListener(this);
    detailsFragment.setContractListener(this);
    mQuotationLandPriceView.setContractCode(contractCode);

    // Uses the same empty-channel test as loadContractData, so the visible picker and the button
    // label always match the mode chosen there.
    if (TextUtils.isEmpty(channel)) {
      mMoreContractIv.setVisibility(View.VISIBLE);
      mPlaceOrderTv.setText(getString(R.string.place_an_order));
    } else {
      mMoreContractIv.setVisibility(View.GONE);
      mPlaceOrderTv.setText(getString(R.string.head_to_trading_floor));
    }
    //全屏时隐藏这个按钮
    detailsFragment.mFullScreenIv.setVisibility(View.GONE);
  }

  private void readIntentExtras(Intent intent) {
    // A null intent leaves the fields unchanged. A missing extra yields null, and a null channel
    // leads to order-create mode.
    if (intent == null) return;
    contractCode = intent.getStringExtra(CONTRACT_CODE_EXTRA);
    channel = intent.getStringExtra(CHANNEL_EXTRA);
    lineType = (LineType) intent.getSerializableExtra(LINE_TYPE_EXTRA);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
  }

  @OnClick({R.id.iv_close, R.id.tv_place_order, R.id.iv_more_contract})
  public void onViewClicked(View view) {
    // The ids here are the three listed in @OnClick. Any other id falls through and nothing
    // happens.
    switch (view.getId()) {
      case R.id.iv_close: {
        finish();
        break;
      }
      case R.id.tv_place_order: {
        if (orderCreateMode)
          LandOrderCreateDialog.show(contractCode, getSupportFragmentManager());
        else {
          // In sub-contract mode the button opens the main screen on "tab_transaction". The
          // TabSwitchEvent is posted sticky, so a subscriber that registers after this call still
          // receives it.
          MainActivity.startMainWithTab("tab_transaction");
          EventBus.getDefault().postSticky(new TabSwitchEvent(-1));
        }
        break;
      }
      case R.id.iv_more_contract: {
        // Opens the contract picker from the start edge with this activity as the listener, so a
        // choice comes back through onCommoditySelected.
        QuotCommodityListDialog.show(getSupportFragmentManager(), contractCode, GravityCompat.START, this);
        break;
      }
    }
  }

  @Override
  public void onPriceBeanLoaded(AbPriceBean priceBean) {
    // Fills the header from the fragment's price data. Each formatted string inserts the display
    // value for the highest, lowest, opening and previous closing prices.
    mNameTv.setText(priceBean.getContractName());

    mQuotationLandPriceView.setPriceBean(priceBean);

    mHighestPriceTv.setText(getString(R.string.highest_price, priceBean.getHighestPriceDisplay()));
    mLowestPriceTv.setText(getString(R.string.lowest_price, priceBean.getLowestPriceDisplay()));
    mTodayPriceTv.setText(getString(R.string.today_price, priceBean.getOpenPriceDisplay()));
    mPrePriceTv.setText(getString(R.string.pre_price, priceBean.getPreClosePriceDisplay()));
  }

  @Override
  public void onContractRefresh(String contractCode) {
    // Re-evaluates the market-closed label whenever the fragment reports a contract refresh.
    updateMarketClosedState();
    onContractChanged(this.contractCode);
  }

  //合约选择
  @Override
  public void onCommoditySelected(String contractCode) {
    // A picked contract goes through the single-top route instead of the fragment directly.
    // onNewIntent then reloads it, and because no channel is passed, the screen is in order-create
    // mode.
    startWithContract(contractCode);

    /* 全屏切换商品行情时统计详情模式下行情商品选择点击事件 */
    AnalyticsTracker.trackEventWithKeyValue(this, "detail_contract_change_click", "isFullScreen", "TRUE");
  }

  private void onContractChanged(String contractCode) {
  }

  @Override
  public void finish() {
    // The result is set on every exit, including the close button, so a caller started through
    // startForResult always gets RESULT_OK. The line type comes from the fragment, so a chart type
    // changed here is what returns.
    Intent intent = new Intent();
    intent.putExtra(CONTRACT_CODE_EXTRA, this.contractCode);
    intent.putExtra(CHANNEL_EXTRA, this.channel);
    intent.putExtra(LINE_TYPE_EXTRA, detailsFragment.lineType);
    intent.putExtra(PLACE_ORDER_EVENT_EXTRA, placeOrderEvent);
    setResult(RESULT_OK, intent);

    // setResult must come before super.finish for the result to reach the caller.
    super.finish();
  }

  @Override
  public void onNewIntent(Intent intent) {
    // setIntent is not called, so getIntent still returns the first intent. Only the fields read
    // below reflect the new contract.
    super.onNewIntent(intent);
    // The extras, the views set in initView and the contract selection are refreshed.
    readIntentExtras(intent);
    initView();
    loadContractData();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMarketStatusChangeEvent(MarketStatusChangeEvent event) {
    // Only events for the contract on screen update the label; with a null contractCode, every
    // event is ignored.
    if (contractCode != null && contractCode.equals(event.getContractCode())) {
      updateMarketClosedState();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPlaceOrderEvent(PlaceOrderEvent event) {
    // Any PlaceOrderEvent closes the screen. finish then returns the stored event to the caller.
    placeOrderEvent = event;
    finish();
  }
}
