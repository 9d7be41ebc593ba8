/*
 * Shows a paged coupon list, either available or not according to a flag fixed at creation, and
 * sends use and claim taps on the list to the injected presenter. newInstance stores the flag in
 * the arguments and onCreate reads it back. Both requestPage and createAdapter depend on that
 * flag. Dagger fills presenter in setupFragmentComponent, and requestPage hands a String map of
 * paging values to presenter.loadCoupons. Every resume and every refreshCoupons callback calls
 * loadPage(true).
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.di.component.DaggerCouponListComponent;
import com.smart.dntz.mvp.presenter.CouponListPresenter;
import com.smart.dntz.ui.adapter.CouponListAdapter;

import app.mvp.contract.CouponContract;

import cn.calmebex.base.utils.ToastUtils;

import com.smart.dntz.di.module.CouponListModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CouponListFragment extends BaseRecyclerFragment<CouponBean, CouponListPresenter>
    implements CouponContract.CouponView<CouponBean>, CouponListAdapter.OnCouponClickListener {

    /**
     * newInstance and onCreate must use this same key, or getBoolean finds nothing and the flag
     * reads back as false.
     */
    private static final String KEY_IS_AVAILABLE = "key_is_available";

    private boolean isAvailable;

    /**
     * onCreate reads the arguments without a null check, so a fragment created without them fails
     * there instead of defaulting.
     */
    public static CouponListFragment newInstance(boolean isAvailable) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_AVAILABLE, isAvailable);
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For page 2 the params are pageNo "2" and pageSize as the text of getPageSize(). Both are strings
     * because the map is String to String.
     */
    @Override
    public void requestPage(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(page));
        presenter.loadCoupons(isAvailable, params);
    }

    /**
     * Reloads with the same loadPage(true) call that onResume makes, then shows a fixed
     * claim-success toast.
     */
    @Override
    public void refreshCoupons() {
        loadPage(true);
        ToastUtils.show("领取成功");
    }

    /**
     * Dagger field injection needs a non-private field; it stays null until setupFragmentComponent
     * runs.
     */
    @Inject
    public CouponListPresenter presenter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCouponListComponent.builder()
            .setAppComponent(appComponent)
            .setModule(new CouponListModule(this))
            .build()
            .inject(this);
    }

    /**
     * The adapter calls this through the listener registered in createAdapter, and the id goes to
     * the presenter unchanged.
     */
    @Override
    public void onCouponUse(Integer id) {
        presenter.useCoupon(id);
    }

    @Override
    public void onCouponClaim(Integer id) {
        presenter.claimCoupon(id);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // ignore
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The flag is read before super.onCreate, so it is already set for any base-class work
        // done during that call.
        isAvailable = getArguments().getBoolean(KEY_IS_AVAILABLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back to this screen refreshes the list.
        loadPage(true);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<CouponBean> mDataList) {
        // The adapter gets the same flag and this fragment as its click listener, which routes
        // taps to onCouponUse and onCouponClaim.
        CouponListAdapter adapter = new CouponListAdapter(getContext(), mDataList, isAvailable);
        adapter.setOnCouponClickListener(this);
        return adapter;
    }

    @Override
    public void setupLayoutManager(RecyclerView list) {
        super.setupLayoutManager(list);
    }
}
