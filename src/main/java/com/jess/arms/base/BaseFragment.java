/*
 * Base fragment for the MVP layer. An injected presenter lives in mPresenter and is released in
 * onDestroy, and the subclass's initView supplies the view. mContext is held only between onAttach
 * and onDetach. The fragment also exposes a BehaviorSubject as its lifecycle stream, a lazily
 * built per-fragment cache taken from the app component, and a single loading dialog handled by
 * showLoading2 and dismissLoading.
 */
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.calmebex.base.widget.LoadingDialog;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

/**
 * {@link IFragment} 的默认实现类
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IFragment, FragmentLifecycleable {
    /**
     * The simple name of the runtime subclass, not of BaseFragment.
     */
    public final String tag = this.getClass().getSimpleName();
    /**
     * A BehaviorSubject replays its latest event to each new subscriber. Nothing in this class
     * emits into it; events are pushed from outside.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * Nullable because onDestroy sets it back to null.
     */
    @Nullable
    @Inject
    public P mPresenter;
    private Cache<String, Object> mCache;
    private LoadingDialog mLoadingDialog;
    /**
     * Non-null only while attached: set in onAttach and cleared in onDetach.
     */
    public Context mContext;

    @Override
    @NonNull
    public final Subject<FragmentEvent> lifecycle() {
        return lifecycleSubject;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subclasses supply their view through initView.
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is asked to release its resources before the reference is dropped.
        if (mPresenter != null) mPresenter.onDestroy();//释放资源
        this.mPresenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public boolean useEventBus() {
        // Defaults to true; subclasses override it to opt out.
        return true;
    }

    public void showLoadingRes(int messageRes, boolean cancelable) {
        showLoading2(getString(messageRes), cancelable);
    }

    /**
     * Any earlier dialog is dismissed first, so the field never loses track of a shown dialog; the
     * new one is shown as a child fragment.
     */
    public void showLoading2(String message, boolean cancelable) {
        //1.防止重复弹窗
        dismissLoading();
        //2.创建加载弹窗
        mLoadingDialog = new LoadingDialog();
        mLoadingDialog.setCancelable(cancelable);
        //3.显示弹窗
        mLoadingDialog.show(getChildFragmentManager(), "LoadingDialog");
        mLoadingDialog.setMessage(message);
    }

    @NonNull
    @Override
    public synchronized Cache<String, Object> getCache() {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(getActivity()).cacheFactory()
                    .build(CacheType.FRAGMENT_CACHE);
        }
        return mCache;
    }

    public void dismissLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismissAllowingStateLoss();
            // Clearing the field makes repeated calls no-ops.
            mLoadingDialog = null;
        }
    }
}
