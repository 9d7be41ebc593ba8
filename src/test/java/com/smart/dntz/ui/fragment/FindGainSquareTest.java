package com.smart.dntz.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.smart.dntz.R;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.ui.activity.GainSquareActivity;
import com.smart.dntz.ui.activity.MasterInfoActivity;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;

import org.junit.Test;

/** The gain square (R3): profitable closed trades, newest first, ten a page; master page only for masters; buy the same. */
public class FindGainSquareTest extends FindBase {

    static View rowOf(GainSquareFragment f, String userId) {
        for (int i = 0; i < f.mData.size(); i++) {
            if (f.mData.get(i).getUserId().equals(userId)) return row(f.mRecyclerView, i);
        }
        return null;
    }

    @Test
    public void pagedSquareMasterPageAndBuyTheSame() throws Exception {
        trades();
        for (int i = 0; i < 5; i++) trade("13900000001", SILVER, "ag-1", "7500", "7520");
        startMain();

        // The home card's "more" opens the square: 12 profitable trades (Bob's loss is left out), 10 on the first page
        GainSquareActivity.openSquare();
        GainSquareActivity square = (GainSquareActivity) started();
        GainSquareFragment f = fragment(square, GainSquareFragment.class);
        assertEquals("盈利广场", ((TextView) square.findViewById(R.id.tv_title)).getText().toString());
        await(() -> f.mData.size() == 10);
        assertEquals("Ann", f.mData.get(0).getNickname());
        assertEquals(0, f.mData.get(0).getCloseGainAndLoss().compareTo(new java.math.BigDecimal("20")));
        // 20 on a 100 margin, held for moments
        assertEquals("收益率 20%", ((TextView) row(f.mRecyclerView, 0).findViewById(R.id.earnings_rate_tv)).getText().toString());
        assertTrue(((TextView) row(f.mRecyclerView, 0).findViewById(R.id.elapsed_time_tv)).getText().toString().matches("持仓 0分\\d+秒"));
        f.mSmartRefresh.autoLoadMore();
        await(() -> f.mData.size() == 12);
        assertEquals(12, f.mData.size());

        // Avatar: Cat is no master, nothing opens; Bob's opens his master page
        String cat = String.valueOf(server.user("13900000003").id), bob = String.valueOf(server.user("13900000002").id);
        press(rowOf(f, cat).findViewById(R.id.head_portrait_iv));
        idle(1);
        drain();
        press(rowOf(f, bob).findViewById(R.id.head_portrait_iv));
        Intent master = startedIntent();
        assertEquals(MasterInfoActivity.class.getName(), master.getComponent().getClassName());
        assertEquals(bob, master.getStringExtra("userId"));

        // "去购买": logged out it asks for the login; logged in (market open) the order dialog copies sku, side and lots
        idle(1);
        press(rowOf(f, cat).findViewById(R.id.to_buy_tv));
        assertTrue(startedIntent().getComponent().getClassName().endsWith("LoginActivity"));
        loginAs("13900000004");
        drain();
        server.setMarketOpen(null, true);
        press(rowOf(f, cat).findViewById(R.id.to_buy_tv));
        Intent order = startedIntent();
        assertEquals(PlaceOrderDialog.class.getName(), order.getComponent().getClassName());
        CreateOrderDialogParams p = (CreateOrderDialogParams) order.getSerializableExtra(PlaceOrderDialog.PARAMS_KEY);
        assertEquals("ag-10", p.getSkuId());
        assertEquals(Integer.valueOf(1), p.getOpenDirector());
        assertEquals(Integer.valueOf(1), p.getQuantity());
        assertNull(p.getFollowTradeId());
        // the header's back closes the square
        press(square.findViewById(R.id.iv_back));
        assertTrue(square.isFinishing());
    }
}
