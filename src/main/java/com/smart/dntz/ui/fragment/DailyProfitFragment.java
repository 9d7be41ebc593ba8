/*
 * Hosts the daily profit list and hands each non-null profit result to an optional listener
 * supplied through newInstance. requestPage ignores its page number, calls setupViews, then asks
 * the presenter for the daily profit. The result comes back through showDailyProfit. The layout is
 * fragment_daily_profit, and DailyProfitAdapter draws the rows over the list the base class passes
 * to createAdapter.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.DailyProfitResult;
import com.smart.dntz.di.component.DaggerDailyProfitComponent;
import com.smart.dntz.mvp.presenter.DailyProfitPresenter;
import com.smart.dntz.ui.adapter.DailyProfitAdapter;

import app.mvp.contract.DailyProfitContract;

import com.smart.dntz.di.module.DailyProfitModule;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class DailyProfitFragment extends BaseRecyclerFragment<DailyProfitResult.DailyProfitBean, DailyProfitPresenter> implements DailyProfitContract.DailyProfitView<DailyProfitResult.DailyProfitBean> {

    /**
     * May be null, because newInstance and setListener accept any value; showDailyProfit then
     * skips the callback.
     */
    private OnProfitResultListener listener;

    public interface OnProfitResultListener {
        void onResult(DailyProfitResult result);
    }

    /**
     * The listener is kept in a plain field, not in the fragment arguments.
     */
    public static DailyProfitFragment newInstance(OnProfitResultListener listener) {
        DailyProfitFragment fragment = new DailyProfitFragment();
        fragment.setListener(listener);
        return fragment;
    }

    /**
     * Every page number produces the same request, since no paging parameters are sent.
     */
    @Override
    public void requestPage(int page) {
        setupViews();
        presenter.loadDailyProfit();
    }

    public void setListener(OnProfitResultListener listener) {
        this.listener = listener;
    }

    /**
     * Non-private so Dagger can assign it; null before setupFragmentComponent.
     */
    @Inject
    public DailyProfitPresenter presenter;

    private Disposable disposable;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDailyProfitComponent.builder()
            .setAppComponent(appComponent)
            .setModule(new DailyProfitModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily_profit, container, false);
    }

    // Runs before every page request; currently does nothing.
    public void setupViews() {
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<DailyProfitResult.DailyProfitBean> mDataList) {
        return new DailyProfitAdapter(getContext(), mDataList);
    }

    @Override
    public void showDailyProfit(DailyProfitResult result) {
        // A null result is dropped without notifying the listener.
        if (result == null)
            return;
        if (listener != null) {
            listener.onResult(result);
        }

    }
}
