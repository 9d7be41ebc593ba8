/*
 * Screen with a title bar and back button that hosts a FinancialCalendarFragment, supplied to its
 * single-fragment base through createFragment; launchCalendar opens it by its route path.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.SingleFragmentActivity;
import com.smart.dntz.R;
import com.smart.dntz.ui.fragment.FinancialCalendarFragment;

@Route(path = "/finance/calendar")
public class FinancialCalendarActivity extends SingleFragmentActivity {

    @BindView(R.id.tv_title)
    public TextView mTitleTv;

    public static void launchCalendar() {
        // This path must equal the @Route path on the class, or navigation finds no screen.
        ARouter.getInstance()
                .build("/finance/calendar")
                .navigation();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base initData runs first, and only then is the title set.
        super.initData(savedInstanceState);
        mTitleTv.setText(getString(R.string.financial_calendar));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // No id check is needed: only iv_back is bound to this handler.
        finish();
    }

    @Override
    public Fragment createFragment() {
        // Returns a new fragment on each call.
        return new FinancialCalendarFragment();
    }
}
