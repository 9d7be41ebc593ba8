package com.smart.dntz.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.smart.dntz.AppTest;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.QuotationDetailsLandActivity;

import com.google.gson.Gson;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.widge.QuotationProductView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.math.BigDecimal;

import backend.Store;
import cn.calmebex.base.utils.AppUtils;

import static com.smart.dntz.ui.fragment.QuotationTabTest.GOLD;
import static com.smart.dntz.ui.fragment.QuotationTabTest.SILVER;
import static com.smart.dntz.ui.fragment.QuotationTabTest.openTab;
import static com.smart.dntz.ui.fragment.QuotationTabTest.orderParams;
import static com.smart.dntz.ui.fragment.QuotationTabTest.settle;
import static com.smart.dntz.ui.fragment.QuotationTabTest.startMain;
import static com.smart.dntz.ui.fragment.QuotationTabTest.started;
import static com.smart.dntz.ui.fragment.QuotationTabTest.startedIntent;
import static com.smart.dntz.ui.fragment.QuotationTabTest.tapItem;
import static com.smart.dntz.ui.fragment.QuotationTabTest.orderOnLand;
import static com.smart.dntz.ui.fragment.QuotationTabTest.pickOnLand;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The order buttons of the quotation tab: login first, then the market check, then the order sheet. */
public class QuotationOrderTest extends AppTest {
    @Test
    public void orderButtonsCheckLoginThenMarket() throws Exception {
        server.setMarketOpen(null, true);
        MainActivity main = startMain();
        QuotationSubFragment tab = openTab(main);
        View root = tab.getView();

        press(root.findViewById(R.id.rl_buy_rise));
        startedIntent(main, LoginActivity.class);

        loginAs("13800000011");
        press(root.findViewById(R.id.rl_buy_fall));
        CreateOrderDialogParams params = orderParams(main);
        assertEquals(CreateOrderDialogParams.Option.CREATE_ORDER, params.getOption());
        assertEquals(2, params.getOpenDirector().intValue());
        assertEquals("ag-1", params.getSkuId());

        // full screen: Platinum picked in the landscape page's drawer, its 买跌 comes back to the tab, which selects it and
        // opens the order sheet with Platinum's SKU
        press(root.findViewById(R.id.iv_full_screen));
        Intent toLand = startedIntent(main, QuotationDetailsLandActivity.class);
        QuotationDetailsLandActivity land = (QuotationDetailsLandActivity) launch(toLand);
        pickOnLand(land, 1);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(land, startedIntent(land, QuotationDetailsLandActivity.class));
        orderOnLand(land, R.id.rl_buy_fall);
        // the tab's request gets the result (Robolectric files a start by its intent's filter, which the drawer's start shares)
        main.onActivityResult(BaseQuotationDetailFragment.REQUEST_FULL_SCREEN, Activity.RESULT_OK, Shadows.shadowOf(land).getResultIntent());
        params = orderParams(main);
        assertEquals(2, params.getOpenDirector().intValue());
        assertEquals(GOLD, params.getCommodityId());
        assertEquals("au-10", params.getSkuId());

        // closed market: the buttons show its dialog, whose second button opens the trading rules
        server.setMarketOpen(GOLD, false);
        press(root.findViewById(R.id.rl_buy_rise));
        awaitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog") != null);
        DialogFragment closed = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog");
        assertNotNull(closed);
        // the contract's tile shows the closed mark
        QuotationProductView tile = (QuotationProductView) tab.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, tile.noTradeIv.getVisibility());
        press(closed.getDialog().findViewById(R.id.tv_cancel));
        assertTrue(startedIntent(main, AgentWebActivity.class).getStringExtra(AgentWebActivity.URL_KEY).endsWith("/invest-ency/rule/3"));
        // a pending order may be set up while the market is closed
        press(root.findViewById(R.id.tv_pending_order));
        assertEquals(CreateOrderDialogParams.Option.HANG_ORDER, orderParams(main).getOption());
    }


    @Test
    public void holdingsChipShowsLiveProfitAndOpensTheCloseSheet() throws Exception {
        server.setMarketOpen(null, true);
        server.setTicking(false);
        MainActivity main = startMain();
        loginAs("13800000012");
        Store.User me = server.user("13800000012");
        synchronized (server.store) {
            server.store.credit(me, new BigDecimal("1000"));
        }
        QuotationSubFragment tab = openTab(main);
        assertEquals(View.GONE, tab.mAdsorptionBtn.getVisibility());

        // a SKU tapped opens its parameters page, which asks its bridge for the token; another site loaded into that view gets none
        tapItem(tab.skuTypeRv, 0);
        NewQuotationWebFragment parameters = (NewQuotationWebFragment) tab.getChildFragmentManager().findFragmentById(R.id.commodity_parameters_container);
        ShadowWebView web = Shadows.shadowOf(parameters.webView);
        assertEquals(String.format(NetConstants.PageUrls.tradeInfoUrl, "ag-1"), web.getLastLoadedUrl());
        NewQuotationWebFragment.JsBridge zt = (NewQuotationWebFragment.JsBridge) web.getJavascriptInterface("zt");
        web.getWebViewClient().onPageStarted(parameters.webView, web.getLastLoadedUrl(), null);
        assertEquals(UserManager.getInstance().getAuthorization(false), zt.getToken());
        web.getWebViewClient().onPageStarted(parameters.webView, "https://elsewhere.example/page", null);
        assertNull(zt.getToken());

        // buy rise 1 lot of Silver 1 kg from the balance
        press(tab.getView().findViewById(R.id.rl_buy_rise));
        PlaceOrderDialog order = started(main, PlaceOrderDialog.class);
        Field lastClick = AppUtils.class.getDeclaredField("sLastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        settle();
        press(order.mBalancePaymentRb);
        settle();
        press(order.mPlaceOrderTv);
        awaitUntil(() -> tab.mAdsorptionBtn.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tab.mAdsorptionBtn.getVisibility());

        // the chip follows the quote feed: 10 up x 1 lot x 1 kg
        BigDecimal open = (BigDecimal) me.positions.get(0).get("holdPositionPrice");
        server.setPrice(SILVER, open.add(BigDecimal.TEN));
        awaitUntil(() -> "+10.00".contentEquals(tab.mAdsorptionBtn.getText()));
        assertEquals("+10.00", tab.mAdsorptionBtn.getText().toString());
        press(tab.mAdsorptionBtn);
        awaitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("CancelOrderDialog") != null);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("CancelOrderDialog"));
    }

    @Test
    public void mainActivityRoutesCommodityAndRebuyIntoTheTab() throws Exception {
        server.setMarketOpen(null, true);
        MainActivity main = startMain();
        loginAs("13800000013");

        // a quote-change notice: the tab opens on its commodity and the order sheet in its direction
        MainActivity.startMainWithCommodity(MainActivity.TAB_QUOTATION, GOLD, "2");
        MainActivity shown = (MainActivity) launch(startedIntent(main, MainActivity.class, "tab"));
        CreateOrderDialogParams params = orderParams(shown);
        assertEquals(GOLD, params.getCommodityId());
        assertEquals(2, params.getOpenDirector().intValue());
        QuotationSubFragment tab = (QuotationSubFragment) shown.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_QUOTATION);
        awaitUntil(() -> tab.skuList != null);
        assertEquals(GOLD, tab.contractCode);

        // a home tile (no direction) handed to this page while its tab shows Gold: the tab shows and orders Copper
        MainActivity.startMainWithCommodity(MainActivity.TAB_QUOTATION, "100200024", "");
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(shown, startedIntent(shown, MainActivity.class, "tab"));
        press(tab.getView().findViewById(R.id.rl_buy_rise));
        params = orderParams(shown);
        assertEquals("100200024", params.getCommodityId());
        assertEquals("cu-1", params.getSkuId());

        // buying again like a holding: take-profit and stop-loss become distances from its price
        HoldPositionBean held = new Gson().fromJson("{commodityId:'" + SILVER + "',skuId:'ag-10',openDirector:1,num:3,"
                + "holdPositionPrice:7500,slPrice:7450,tpPrice:7600}", HoldPositionBean.class);
        MainActivity.startMainWithOrder(MainActivity.TAB_QUOTATION, held);
        params = orderParams(launch(startedIntent(shown, MainActivity.class, "tab")));
        assertEquals("ag-10", params.getSkuId());
        assertEquals(3, params.getQuantity().intValue());
        assertEquals(0, new BigDecimal("50").compareTo(params.getSlPrice()));
        assertEquals(0, new BigDecimal("100").compareTo(params.getTpPrice()));
    }
}
