/*
 * Shows a paged list of discount coupons. requestPage turns the page number and the base class
 * page size into a String map and passes it to presenter.loadCoupons. The presenter comes from the
 * Dagger component built in setupFragmentComponent. DiscountCouponListAdapter draws the rows over
 * the list the base class hands to createAdapter, and messages sent to showMessage are discarded.
 */
package com.smart.dntz.ui.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.DiscountCouponBean;
import com.smart.dntz.ui.adapter.DiscountCouponListAdapter;
import com.smart.dntz.di.component.DaggerDiscountCouponComponent;
import com.smart.dntz.mvp.presenter.DiscountCouponPresenter;

import app.mvp.contract.DiscountCouponContract;

import com.smart.dntz.di.module.DiscountCouponModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DiscountCouponFragment extends BaseRecyclerFragment<DiscountCouponBean, DiscountCouponPresenter> implements DiscountCouponContract.DiscountCouponView<DiscountCouponBean> {

    /**
     * For page 1 the params are pageNo "1" and pageSize as the text of getPageSize().
     */
    @Override
    public void requestPage(int page) {
        // A new map is built on each call, so no parameters carry over from one page to the next.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(page));
        presenter.loadCoupons(params);
    }


    /**
     * Must stay non-private, because Dagger assigns it directly.
     */
    @Inject
    public DiscountCouponPresenter presenter;

    /**
     * presenter is null until this injection runs, and requestPage depends on it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDiscountCouponComponent.builder()
            .setAppComponent(appComponent)
            .setModule(new DiscountCouponModule(this))
            .build()
            .inject(this);
    }

    /**
     * Messages are dropped and nothing is shown to the user.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public RecyclerView.Adapter createAdapter(List<DiscountCouponBean> mDataList) {
        return new DiscountCouponListAdapter(getContext(), mDataList);
    }
}
