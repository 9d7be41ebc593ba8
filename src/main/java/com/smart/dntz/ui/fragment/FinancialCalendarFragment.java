/*
 * Shows a month calendar above a two-tab pager and keeps the pages in step with the day the user
 * selects. initData hooks the calendar listeners, sets the month title, and builds the pager with
 * its line indicator. The pager adapter calls back into getFragment, which creates the pages and
 * keeps references to them. Each later day selection is formatted as yyyyMMdd and pushed into
 * whichever pages already exist. Month changes only rewrite the title.
 */
package com.smart.dntz.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.widget.magicindicator.PagerTitleFactory;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.ui.adapter.TabFragmentAdapter;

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

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class FinancialCalendarFragment extends BaseFragment
  implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener, TabFragmentAdapter.FragmentProvider {

  @BindView(R.id.tv_month_date) public TextView mMonthDateTv;
  @BindView(R.id.iv_current_date) public ImageView mCurrentDateIv;
  @BindView(R.id.calendar_view) public CalendarView mCalendarView;
  @BindView(R.id.magic_indicator) public MagicIndicator mMagicIndicator;
  @BindView(R.id.view_pager) public ViewPager mViewPager;

  /**
   * Tab labels from a string array; their count sets both the number of pager pages and the number
   * of indicator tabs.
   */
  private List<String> titles;
  /**
   * Set only when the pager asks for position 0, and null until then, which is why
   * onCalendarSelect checks it before use.
   */
  private FinancialDataFragment dayOrderFragment;
  private FinancialEventFragment weekOrderFragment;


  /**
   * Formats the day as eight digits: the four-digit year, then the zero-padded month and day. Both
   * pages take their date in this form.
   */
  private String formatDate(Calendar calendar) {
    return DateFormat.format("yyyyMMdd", calendar.getTimeInMillis()).toString();
  }

  @Override
  public View initView(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState
  ) {
    return inflater.inflate(R.layout.fragment_financial_calendar, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    mCalendarView.scrollToCurrent();
    mCalendarView.setOnCalendarSelectListener(this);
    mCalendarView.setOnMonthChangeListener(this);
    // Starts the title at the calendar's current year and month; onMonthChange keeps it current as
    // the user pages through months.
    mMonthDateTv.setText(getString(R.string.year_month, mCalendarView.getCurYear(), mCalendarView.getCurMonth()));

    titles = Arrays.asList(getResources().getStringArray(R.array.financial_calendar_titles));
    // Passes this fragment as the provider, so every page the pager builds comes from getFragment
    // below.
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
        indicator.setMode(2);
        indicator.setYOffset(UIUtil.dip2px(context, 4.0));
        indicator.setColors(getResources().getColor(R.color.color_EB5455));
        indicator.setLineWidth(DensityUtils.dp2px(32));
        indicator.setLineHeight(DensityUtils.dp2px(3));
        return indicator;
      }

      @Override
      public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView titleView = PagerTitleFactory.createNormalTitleView(context, titles.get(index));
        // Tapping a title switches the pager to that index, and the binding made by
        // ViewPagerHelper then moves the indicator to match.
        titleView.setOnClickListener(v -> {
          selectTab(index, v);
        });
        return titleView;
      }

      private void selectTab(int index, View v) {
        mViewPager.setCurrentItem(index);
      }
    });
    commonNavigator.setAdjustMode(true);
    mMagicIndicator.setNavigator(commonNavigator);
    // Ties the indicator to the pager's scroll and page events, so swiping also moves the
    // highlighted tab.
    ViewPagerHelper.bind(mMagicIndicator, mViewPager);
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void onCalendarOutOfRange(Calendar calendar) {

  }

  @Override
  public void onCalendarSelect(
    Calendar calendar, boolean isClick) {
    // Each page is checked separately because the pager may not have built it yet. A page built
    // later takes the selection from the calendar in getFragment instead.
    if (dayOrderFragment != null) {
      String strSelect = formatDate(calendar);
      dayOrderFragment.setDate(strSelect);
    }

    if (weekOrderFragment != null) {
      String strSelect = formatDate(calendar);
      weekOrderFragment.setDate(strSelect);
    }
  }

  @Override
  public void onMonthChange(
    int year, int month) {
    mMonthDateTv.setText(getString(R.string.year_month, year, month));
  }

  @Override
  public Fragment getFragment(int position) {
    // Each call builds a new page seeded with the calendar's current selection and replaces the
    // stored reference, so date updates reach the newest instance. Any position other than 0 or 1
    // gets a data page that is not stored and so does not follow later selections.
    switch (position) {
      case 0:
        dayOrderFragment = FinancialDataFragment.newInstance(formatDate(mCalendarView.getSelectedCalendar()));
        return dayOrderFragment;
      case 1:
        //适用财经事件
        weekOrderFragment = FinancialEventFragment.newInstance(formatDate(mCalendarView.getSelectedCalendar()));
        return weekOrderFragment;
    }
    return FinancialDataFragment.newInstance(formatDate(mCalendarView.getSelectedCalendar()));
  }

  @OnClick({R.id.iv_current_date})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_current_date:
        // Scrolls the calendar back to the current day with animation.
        mCalendarView.scrollToCurrent(true);
        break;
    }
  }
}
