/*
 * Shows a master's current positions through BaseRecyclerFragment's list hooks. Dagger injects the
 * presenter in setupFragmentComponent. requestPage asks the presenter to load by the user id that
 * newInstance stored in the arguments. createAdapter renders the rows with a FollowOrderAdapter.
 * Load-more is switched off, and the master-summary and message callbacks do nothing here.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.MasterInfoContract;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.di.component.DaggerMasterInfoComponent;
import com.smart.dntz.di.module.MasterInfoModule;
import com.smart.dntz.mvp.presenter.MasterInfoPresenter;
import com.smart.dntz.ui.adapter.FollowOrderAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 牛人主页：牛人当前持仓列表
 */
public class MasterInfoFragment extends BaseRecyclerFragment<FollowOrderBean, MasterInfoPresenter> implements MasterInfoContract.MasterInfoView<FollowOrderBean> {

    /**
     * The single key both newInstance and requestPage use, so the id written is the id read.
     */
    private static final String KEY_USER_ID = "userId";

    @Inject
    public MasterInfoPresenter presenter;

    /**
     * Keeps the id in the arguments Bundle, which survives the system recreating the fragment,
     * unlike a constructor field.
     */
    public static MasterInfoFragment newInstance(String userId) {
        MasterInfoFragment fragment = new MasterInfoFragment();
        Bundle args = new Bundle();
        args.putString(KEY_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as its view, which is how the presenter's callbacks
        // reach it.
        DaggerMasterInfoComponent.builder().appComponent(appComponent).masterInfoModule(new MasterInfoModule(this)).build().inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<FollowOrderBean> data) {
        FollowOrderAdapter adapter = new FollowOrderAdapter();
        // The base fragment's data list goes to the adapter through setOrders.
        adapter.setOrders(data);
        return adapter;
    }

    /**
     * /cattle/info 不分页，一次返回全部持仓
     */
    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void requestPage(int page) {
        // The page number is ignored because one request returns every position. With no
        // arguments, a null id is passed to the presenter.
        presenter.loadMasterInfo(getArguments() == null ? null : getArguments().getString(KEY_USER_ID));
    }

    /**
     * 牛人的头像、昵称、等级和胜率由presenter写进每条持仓，行视图显示，这里不另外显示
     */
    @Override
    public void showMasterInfo(MasterBean master) {
    }

    /**
     * Presenter messages are dropped without being shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }
}
