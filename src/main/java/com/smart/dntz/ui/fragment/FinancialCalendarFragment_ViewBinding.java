/*
 * Connects the five view fields of FinancialCalendarFragment to views in its inflated layout and
 * routes clicks on the current-date icon to its onClick. The constructor fails fast if a required
 * id is missing or holds the wrong view type. unbind clears the fields and the listener, and
 * throws if it is called a second time.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.haibin.calendarview.CalendarView;
import com.smart.dntz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FinancialCalendarFragment_ViewBinding implements Unbinder {
  private FinancialCalendarFragment target;

  /**
   * Kept so that unbind can detach the click listener installed on this view.
   */
  private View currentDateView;

  @UiThread
  public FinancialCalendarFragment_ViewBinding(final FinancialCalendarFragment target, View source) {
    this.target = target;

    target.mMonthDateTv = Utils.findRequiredViewAsType(source, R.id.tv_month_date, "field 'mMonthDateTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_current_date, "field 'mCurrentDateIv' and method 'onClick'");
    target.mCurrentDateIv = Utils.castView(view, R.id.iv_current_date, "field 'mCurrentDateIv'", ImageView.class);
    currentDateView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap scrolls the calendar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", CalendarView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialCalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.mMonthDateTv = null;
    target.mCurrentDateIv = null;
    target.mCalendarView = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;

    // Removes the listener so the view no longer calls into the fragment after unbinding.
    currentDateView.setOnClickListener(null);
    currentDateView = null;
  }
}
