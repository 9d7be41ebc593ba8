/*
 * Runs lazyLoad at most once per instance. It runs only when the fragment is resumed, its
 * user-visible hint is true, and its parent is either absent or a visible BaseLazyLoadFragment.
 * onResume and setUserVisibleHint each re-check these conditions through lazyLoadIfReady, so their
 * arrival order does not matter. After loading, visible children get another chance to load.
 */
package com.jess.arms.base;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 支持懒加载的 Fragment
 */
public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {
    @Inject
    public Unused mUnused;
    private boolean mIsResumed, mIsVisibleToUser;
    /**
     * This flag is never reset, so later visibility changes do not reload.
     */
    private boolean mIsDataLoaded;

    public abstract void lazyLoad();

    /**
     * 通知对用户可见的子 BaseLazyLoadFragment 尝试加载
     */
    private void notifyChildrenVisible() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments.isEmpty()) return;
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseLazyLoadFragment) {
                BaseLazyLoadFragment childFragment = (BaseLazyLoadFragment) fragment;
                if (childFragment.mIsVisibleToUser) {
                    childFragment.lazyLoadIfReady();

                }
            }
        }
    }

    /**
     * 没有父 Fragment，或父 Fragment 是可见的 BaseLazyLoadFragment 时返回 true
     */
    private boolean isParentVisible() {
        // 检查父级 Fragment 是否可见
        Fragment parentFragment = getParentFragment();
        // A parent of any other Fragment type blocks loading entirely, because the check relies on
        // BaseLazyLoadFragment's visibility flag.
        return parentFragment == null ||
                (parentFragment instanceof BaseLazyLoadFragment &&
                        ((BaseLazyLoadFragment) parentFragment).mIsVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsResumed = true;
        lazyLoadIfReady();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        lazyLoadIfReady();

    }

    public void lazyLoadIfReady() {
        if (mIsResumed && mIsVisibleToUser && isParentVisible() && !mIsDataLoaded) {
            lazyLoad();
            // The flag is set only after lazyLoad returns, so an exception inside it leaves
            // loading to be retried on the next check.
            mIsDataLoaded = true;
            // Children that were checked earlier failed isParentVisible because this fragment was
            // not yet visible; this call lets them load now.
            notifyChildrenVisible();
        }
    }


}
