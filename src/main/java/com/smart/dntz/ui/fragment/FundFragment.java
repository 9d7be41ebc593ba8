/*
 * Shows a UserFundView above a row of tabs and a ViewPager. initData reads the tab titles from a
 * string array resource and passes them to a TabFragmentAdapter, which calls getFragment for each
 * page. It then builds a CommonNavigator whose clipped titles and rounded block indicator are
 * linked to the pager through ViewPagerHelper.
 */
package com.smart.dntz.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.DensityUtils;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.ui.adapter.TabFragmentAdapter;
import com.smart.dntz.widge.UserFundView;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class FundFragment extends BaseFragment implements TabFragmentAdapter.FragmentProvider {

  @BindView(R.id.view_user_fund)
  public UserFundView mUserFundView;

  @BindView(R.id.magic_indicator)
  public MagicIndicator mMagicIndicator;

  @BindView(R.id.view_pager)
  public ViewPager mViewPager;

  /**
   * The titles set both the tab count and the text shown on each tab.
   */
  private List<String> titles;

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_fund, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    String[] titleArray = getResources().getStringArray(R.array.mine_fund_titles);
    titles = Arrays.asList(titleArray);
    TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), this, titles);
    mViewPager.setAdapter(adapter);

    CommonNavigator commonNavigator = new CommonNavigator(getContext());
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return titles.size();
      }

      @Override
      public IPagerTitleView getTitleView(final Context context, final int position) {
        // ClipPagerTitleView draws its text grey and switches the part covered by the red
        // indicator to white as the tab is reached.
        ClipPagerTitleView clipTitleView = new ClipPagerTitleView(context);
        clipTitleView.setText(titles.get(position));
        clipTitleView.setTextColor(getResources().getColor(R.color.color_666666));
        clipTitleView.setClipColor(Color.WHITE);
        // dip2px turns 12dp into pixels, and the title view takes that pixel value as its text
        // size.
        clipTitleView.setTextSize(UIUtil.dip2px(context, 12.0));
        clipTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // position is captured per title, so tapping the second title moves the pager to item
            // 1.
            mViewPager.setCurrentItem(position);
          }
        });
        return clipTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // A 36dp line height with 4dp rounded corners makes the indicator a filled block behind
        // the title rather than a thin underline.
        indicator.setLineHeight(DensityUtils.dp2px(36.0F));
        indicator.setRoundRadius(UIUtil.dip2px(context, 4.0));
        indicator.setColors(getResources().getColor(R.color.color_EB5455));
        return indicator;
      }
    });
    // Adjust mode spreads the titles across the full width.
    commonNavigator.setAdjustMode(true);
    mMagicIndicator.setNavigator(commonNavigator);
    ViewPagerHelper.bind(mMagicIndicator, mViewPager);
  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  public Fragment getFragment(int position) {
    // Each position, including any beyond the title count, gets a new EmptyFragment.
    switch (position) {
      case 0:
        return new EmptyFragment();
      case 1:
        return new EmptyFragment();
      default:
        return new EmptyFragment();
    }
  }
}
