/*
 * Backs a tabbed ViewPager whose page count and titles come from a list of strings. Each page's
 * fragment comes from a FragmentProvider asked by index.
 */
package com.smart.dntz.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {

    private FragmentProvider mFragmentProvider;
    private List<String> mTitles;

    public TabFragmentAdapter(@NonNull FragmentManager fm, FragmentProvider fragmentProvider, List<String> titles) {
        super(fm);
        mTitles = titles;
        mFragmentProvider = fragmentProvider;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter only calls this when the FragmentManager holds no fragment for the
        // position yet. The provider must therefore supply a fragment for every index below the
        // title count.
        return mFragmentProvider.getFragment(position);
    }

    @Override
    public int getCount() {
        return mTitles.isEmpty() ? 0 : mTitles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    public interface FragmentProvider {
        Fragment getFragment(int position);
    }
}
