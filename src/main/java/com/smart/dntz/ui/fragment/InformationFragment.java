/*
 * Shows news and data pages as tabs: a ViewPager of child fragments with a MagicIndicator title
 * bar above it. The trade switch decides both the tab titles, read from one of two string arrays
 * in initData, and which page each position gets in getFragment, which TabFragmentAdapter calls as
 * its FragmentProvider. ViewPagerHelper keeps the indicator and the pager in step, and tapping a
 * title moves the pager to that index.
 */
package com.smart.dntz.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.widget.magicindicator.PagerTitleFactory;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.constant.NewsType;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.ui.adapter.TabFragmentAdapter;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class InformationFragment extends BaseFragment implements TabFragmentAdapter.FragmentProvider {
    @BindView(R.id.magic_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    /**
     * Set in initData; also given to TabFragmentAdapter and used as the navigator's tab count and
     * labels.
     */
    private List<String> titles;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        return inflater.inflate(R.layout.fragment_information, container, false);
    }

    /**
     * Nothing is injected, because this fragment has no injected fields.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // 标签标题跟随交易开关
        if (TradeSettingsManager.getInstance().isShowTrade()) {
            // With trading on, the titles must line up with getFragment's trade cases: positions 0
            // to 2 are news, 3 is FinDataFragment and any later position is HourlyDataFragment.
            titles = Arrays.asList(getResources().getStringArray(R.array.trade_information_titles));
        } else {
            titles = Arrays.asList(getResources().getStringArray(R.array.close_trade_information_titles));
        }

        // The adapter gets this fragment as its provider, so it creates pages through getFragment
        // by position.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), this, titles);
        mViewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);

                // MODE_EXACTLY draws the line at the fixed lineWidth set below, 32 dp, rather than
                // matching the title width; the line is 3 dp tall with a 3 dp Y offset.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 3.0d));

                indicator.setColors(getResources().getColor(R.color.color_EB5455));

                int lineWidth = DensityUtils.dp2px(32);
                indicator.setLineWidth(lineWidth);
                int lineHeight = DensityUtils.dp2px(3);
                indicator.setLineHeight(lineHeight);

                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // index comes from the navigator and runs from 0 to getCount() - 1, so it always
                // falls within titles.
                CommonPagerTitleView pagerTitleView = PagerTitleFactory.createNormalTitleView(context, (String) titles.get(index));

                // Tapping a title switches the pager; the binding below then moves the indicator
                // to match.
                pagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));

                return pagerTitleView;
            }
        });
        // Adjust mode makes the titles share the bar's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        mMagicIndicator.setNavigator(commonNavigator);

        // Forwards the pager's scroll and selection callbacks to the indicator.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }


    @Override
    public void setData(@Nullable Object object) {
    }

    // 按交易开关返回对应位置的资讯页面
    @Override
    public Fragment getFragment(int position) {
        Fragment ret;
        // Reads the switch again on every call, while the titles were chosen from the value seen
        // in initData.
        if (TradeSettingsManager.getInstance().isShowTrade()) {
            switch (position) {
                case 0:
                    ret = NewsFragment.newInstance(NewsType.GC);
                    break;
                case 1:
                    ret = NewsFragment.newInstance(NewsType.FUT);
                    break;
                case 2:
                    ret = NewsFragment.newInstance(NewsType.GLOBAL);
                    break;
                case 3:
                    ret = new FinDataFragment();
                    break;
                // Any position from 4 up gets HourlyDataFragment.
                default:
                    ret = new HourlyDataFragment();
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    ret = NewsFragment.newInstance(NewsType.NETWORK);
                    break;
                case 1:
                    ret = NewsFragment.newInstance(NewsType.BIZ);
                    break;
                case 2:
                    ret = NewsFragment.newInstance(NewsType.COMMNICATION);
                    break;
                case 3:
                    ret = NewsFragment.newInstance(NewsType.TECH);
                    break;
                // Positions from 4 up fall back to the same NETWORK news page as position 0.
                default:
                    ret = NewsFragment.newInstance(NewsType.NETWORK);
                    break;
            }
        }
        // A new fragment instance is built on every call.
        return ret;
    }
}
