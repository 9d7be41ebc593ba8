package com.smart.dntz.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.ui.dialog.RankingRulesDialog;
import com.smart.dntz.ui.fragment.DailyProfitFragment;
import com.smart.dntz.ui.fragment.FindBase;
import com.smart.dntz.ui.fragment.WeeklyProfitFragment;

import org.junit.Test;

/** ProfitRankingActivity (R2): the day's ranking with one's own rank, gap and reward, the week's masters, rules, go order. */
public class FindRankingTest extends FindBase {

    static ProfitRankingActivity open(String mobile) throws Exception {
        loginAs(mobile);
        drain();
        ProfitRankingActivity.launchRanking();
        ProfitRankingActivity a = (ProfitRankingActivity) started();
        await(() -> a.mRewardPointTv.getText().length() > 0);
        return a;
    }

    @Test
    public void dailyOwnRankAndWeeklyRanking() throws Exception {
        trades();
        user("13900000004", "Dan");
        startMain();

        // First place (Cat, 500 today) is the day's lucky one and gets the first reward
        ProfitRankingActivity a = open("13900000003");
        assertEquals("今日的运气王", a.mWeekGainRateTv.getText().toString());
        assertEquals("1000", a.mRewardPointTv.getText().toString());
        assertEquals(View.VISIBLE, a.mItemProfitCsl.getVisibility());
        assertEquals(3, fragment(a, DailyProfitFragment.class).mData.size());
        // Second (Bob, 220) is told the gap to the first
        a = open("13900000002");
        assertEquals("距第一名还差280元", a.mWeekGainRateTv.getText().toString());
        assertEquals("600", a.mRewardPointTv.getText().toString());
        // Not on the list (Dan): the gap to the last place, no reward
        a = open("13900000004");
        assertEquals("距上榜还差150元", a.mWeekGainRateTv.getText().toString());
        assertEquals("0", a.mRewardPointTv.getText().toString());

        // Daily rules are a dialog
        press(a.mRightTv);
        idle(1);
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("RankingRulesDialog") instanceof RankingRulesDialog);

        // Weekly tab: the masters, the week's countdown, rules as a web page
        a.mViewPager.setCurrentItem(1);
        WeeklyProfitFragment weekly = fragment(a, WeeklyProfitFragment.class);
        ProfitRankingActivity week = a;
        await(() -> weekly.mData.size() == 2 && week.mTvWeekUpdateTime.getText().length() > 0);
        assertEquals("Ann", weekly.mData.get(0).getNickname());
        assertEquals(View.VISIBLE, a.mItemWeeklyProfitCsl.getVisibility());
        assertTrue(a.mTvWeekUpdateTime.getText().toString().startsWith("距本周结束"));
        press(a.mRightTv);
        assertEquals(AgentWebActivity.class.getName(), startedIntent().getComponent().getClassName());

        // Go order (on the day's own-rank card): the quotation tab
        a.mViewPager.setCurrentItem(0);
        idle(1);
        press(a.findViewById(R.id.tv_goto_order));
        Intent main = startedIntent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(MainActivity.TAB_QUOTATION, main.getStringExtra("tab"));
    }
}
