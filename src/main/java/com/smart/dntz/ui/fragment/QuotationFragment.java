/*
 * Market quotation screen with a tab strip over a ViewPager: a fixed hot-market tab comes first,
 * then one tab per market channel loaded through the presenter. initData sizes the status-bar
 * spacer and creates the CommonNavigator, then asks the presenter for channels. When
 * showMarketChannels is called, setupChannelTabs builds the titles, a TabFragmentAdapter that
 * calls back getFragment for each page, and the indicator adapter, then binds indicator and pager
 * together. The navigator must exist before the channels arrive, so initStatusBar has to run
 * before loadMarketChannels. The channels list is shared by the tab setup and getFragment, with
 * page positions shifted by one for the hot tab.
 */
package com.smart.dntz.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.MarketChannelBean;
import com.smart.dntz.di.component.QuotationFragmentComponent;
import com.smart.dntz.mvp.presenter.QuotationPresenter;

import com.smart.dntz.ui.adapter.TabFragmentAdapter;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.widget.magicindicator.PagerTitleFactory;

import com.smart.dntz.di.module.QuotationModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mvp.contract.MarketChannelContract;

public class QuotationFragment extends BaseFragment<QuotationPresenter> implements MarketChannelContract.MarketChannelView, TabFragmentAdapter.FragmentProvider {

    private static final String TAG = "QuotationFragment";
    /**
     * Filled in by the component built in setupFragmentComponent. initData dereferences it, so
     * injection must happen before initData.
     */
    @Inject
    public QuotationPresenter presenter;

    @BindView(R.id.magic_indicator)
    public MagicIndicator mMagicIndicator;
    /**
     * Not bound from the layout: initStatusBar creates it, and setupChannelTabs gives it an
     * adapter and attaches it to mMagicIndicator.
     */
    public CommonNavigator commonNavigator;

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    @BindView(R.id.view_status_bar)
    public View mStatusBarView;
    
    /**
     * Set by setupChannelTabs and read by getFragment at position - 1. It must be set before the
     * pager asks for any page past 0.
     */
    private List<MarketChannelBean> channels;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quotation, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar();
        presenter.loadMarketChannels();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        QuotationFragmentComponent

                .builder()
                .appComponent(appComponent)
                .quotationModule(new QuotationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMarketChannels(List<MarketChannelBean> channels) {
    	setupChannelTabs(channels);
    }

    private void setupChannelTabs(List<MarketChannelBean> channels) {
    	// Stored before the adapter is created so that getFragment can resolve channel pages. For
    	// example, channels [A, B] give titles [hot, A, B], three pages, and page 2 maps to
    	// channel B.
    	this.channels=channels;
    	List<String> titles=new ArrayList<>();
    	titles.add(getString(R.string.hot_market));//添加热门
    	for(MarketChannelBean bean:channels) {
    		titles.add(bean.getChannelName());
    	}
    	// The adapter gets this fragment as its FragmentProvider, so each page comes from
    	// getFragment; the same titles list also drives the tab strip below.
    	TabFragmentAdapter mAdapter = new TabFragmentAdapter(getChildFragmentManager(), this, titles);
        mViewPager.setAdapter(mAdapter);
        
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

				@Override
				public int getCount() {
					return titles == null ? 0 : titles.size();
				}

                @Override
                public IPagerIndicator getIndicator(Context context) {

                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(2);
                    indicator.setYOffset(UIUtil.dip2px(context, 3.0));
                    indicator.setColors(getResources().getColor(R.color.color_EB5455));
                    indicator.setLineWidth(DensityUtils.dp2px(32.0F));
                    indicator.setLineHeight(DensityUtils.dp2px(3.0F));
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    CommonPagerTitleView simplePagerTitleView = PagerTitleFactory.createNormalTitleView(context, titles.get(index));
                    // The tab index equals the pager position because both come from the same
                    // titles list, so a tap switches straight to the matching page.
                    simplePagerTitleView.setOnClickListener(v -> selectTab(index, v));
                    return simplePagerTitleView;
                }

                    private void selectTab(int i, View view) {
                        mViewPager.setCurrentItem(i);
                    }
                });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so swiping
        // keeps the highlighted tab in step.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    public Fragment getFragment(int position) {
        // Position 0 is always the hot list. Any other position looks up a channel one step back,
        // for example position 1 uses channels.get(0).
        if (position == 0) {
            return new QuoListFragment();
        } else {
        	//position 0是热门
        	return HtQuoListFragment.newInstance(channels.get(position - 1).getChannelCode());
        }
    }

    private void initStatusBar() {
        StatusBarUtils.setStatusBarHeight(getContext(), mStatusBarView);
        // Created here rather than in setupChannelTabs, which relies on initStatusBar having
        // already run.
        commonNavigator = new CommonNavigator(getContext());
    }

    @Override
    public void showLoading() {
        // Loading, launching and closing all delegate to the default methods of the
        // MarketChannelView interface.
        MarketChannelContract.MarketChannelView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        MarketChannelContract.MarketChannelView.super.hideLoading();
    }

    /**
     * Messages from the presenter are ignored, and setData below also does nothing.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        MarketChannelContract.MarketChannelView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        MarketChannelContract.MarketChannelView.super.killMyself();
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
