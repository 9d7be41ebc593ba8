package com.smart.dntz.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.smart.dntz.R;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.ExpertAnalysisActivity;
import cn.calmebex.base.widget.ConfirmCancelDialog;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import cn.calmebex.base.utils.SpUtils;

import org.junit.Test;

/** Expert views (D6): the paged list -> the view's web page (timed) with its order popup; "下单" -> login -> market check -> order. */
public class FindExpertTest extends FindBase {

    @Test
    public void expertViewsWebPageAndOrder() throws Exception {
        startMain();
        ExpertAnalysisActivity.start();
        ExpertAnalysisActivity list = (ExpertAnalysisActivity) started();
        ExpertAnalysisFragment f = fragment(list, ExpertAnalysisFragment.class);
        assertEquals("专家解读", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        await(() -> f.mData.size() == 3);
        assertEquals("铂金：555上方逢低做多", f.mData.get(0).getTitle());
        // No open lots of Platinum yet: half the users each way.
        assertEquals("50%用户买涨", ((TextView) row(f.mRecyclerView, 0).findViewById(R.id.tv_up_percent)).getText().toString());

        // "下单": logged out it asks for the login; with the market closed it says so; open, the order dialog (buy rise)
        press(row(f.mRecyclerView, 0).findViewById(R.id.tv_place_order));
        assertTrue(startedIntent().getComponent().getClassName().endsWith("LoginActivity"));
        loginAs("13900000005");
        drain();
        server.setMarketOpen(null, false);
        press(row(f.mRecyclerView, 0).findViewById(R.id.tv_place_order));
        await(() -> list.getSupportFragmentManager().getFragments().stream().anyMatch(d -> d instanceof ConfirmCancelDialog));
        assertTrue(list.getSupportFragmentManager().getFragments().stream().anyMatch(d -> d instanceof ConfirmCancelDialog));
        server.setMarketOpen(null, true);
        idle(1);
        press(row(f.mRecyclerView, 0).findViewById(R.id.tv_place_order));
        Intent order = startedIntent();
        assertEquals(PlaceOrderDialog.class.getName(), order.getComponent().getClassName());
        CreateOrderDialogParams p = (CreateOrderDialogParams) order.getSerializableExtra(PlaceOrderDialog.PARAMS_KEY);
        assertEquals("100200020", p.getCommodityId());
        assertEquals(Integer.valueOf(1), p.getOpenDirector());

        // A row opens the view's page, timed from the tap; the page's popup orders the view's contract
        idle(1);
        press(row(f.mRecyclerView, 1));
        assertEquals("home_expert_time_diff", SpUtils.getString("key_action_event_name", ""));
        AgentWebActivity web = (AgentWebActivity) started();
        assertTrue(web.url, web.url.endsWith("/expert-view/detail/?id=2&commodityId=100200018"));
        press(web.findViewById(R.id.iv_popup));
        Intent popupOrder = startedIntent();
        CreateOrderDialogParams q = (CreateOrderDialogParams) popupOrder.getSerializableExtra(PlaceOrderDialog.PARAMS_KEY);
        assertEquals("100200018", q.getCommodityId());
        // Closing the popup hides it; leaving the page ends the timing
        press(web.findViewById(R.id.iv_close_popup));
        assertEquals(View.GONE, ((View) web.findViewById(R.id.iv_popup).getParent()).getVisibility());
        web.finish();
        assertEquals("", SpUtils.getString("key_action_event_name", ""));
        // the list's header back closes it
        press(list.findViewById(R.id.iv_back));
        assertTrue(list.isFinishing());
    }
}
