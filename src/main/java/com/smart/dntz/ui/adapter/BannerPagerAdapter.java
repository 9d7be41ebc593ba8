/*
 * Feeds a ViewPager with one image page per BannerBean and reports taps on an image to one
 * optional listener. instantiateItem inflates item_banner, attaches it, loads the main photo with
 * Glide and returns the page view itself as the page key. isViewFromObject and destroyItem both
 * depend on that key being the view.
 */
package com.smart.dntz.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.smart.dntz.R;
import com.smart.dntz.bean.BannerBean;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private List<BannerBean> mBanners;
    private OnBannerClickListener mListener;

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_banner, container, false);
        ImageView bannerIv = view.findViewById(R.id.iv_banner);
        // The pager expects the page to be attached here, and destroyItem later removes this same
        // view.
        container.addView(view);
        BannerBean banner = mBanners.get(position);
        Glide.with(container.getContext()).load(banner.getMainPhoto()).into(bannerIv);
        bannerIv.setOnClickListener(v -> dispatchClick(banner, v));
        return view;
    }

    private void dispatchClick(BannerBean banner, View v) {
        if (mListener != null) {
            mListener.onBannerClick(banner);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(((View) object));
    }

    @Override
    public int getCount() {
        // Until setBanners is called, the pager sees zero pages instead of reading a null list.
        return mBanners == null ? 0 : mBanners.size();
    }

    /**
     * Only swaps the list reference, so the caller must call notifyDataSetChanged for the pager to
     * see a new count.
     */
    public void setBanners(List<BannerBean> banners) {
        mBanners = banners;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        mListener = listener;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public interface OnBannerClickListener {
        void onBannerClick(BannerBean bannerBean);
    }
}
