/*
 * Full-screen image viewer that pages horizontally through a list of image URLs passed as Intent
 * extras, starting at a given index. initData reads the extras, attaches ImagePagerAdapter, jumps
 * to the start page and keeps a "current/total" counter in step with page changes. Each page is a
 * zoomable PhotoView loaded with Glide, and tapping any page closes the activity.
 */
package cn.calmebex.base.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.R;
import cn.calmebex.base.R2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * 能滑动查看多张图片
 *
 */
public class PicViewPagerActivity extends BaseActivity {
    /**
     * Extra keys written by launch and read back in initData.
     */
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_POSITION = "image_position";
    @BindView(R2.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R2.id.tv_page)
    public TextView mPageTv;
    /**
     * position is zero-based and is expected to fall inside imageUrls.
     */
    public static void launch(Context context, ArrayList<String> imageUrls, int position) {
        Intent intent = new Intent(context, PicViewPagerActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGE_URLS, imageUrls);
        intent.putExtra(EXTRA_IMAGE_POSITION, position);
        context.startActivity(intent);
    }
    private ArrayList<String> imageUrls;
    private int position;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        imageUrls = intent.getStringArrayListExtra(EXTRA_IMAGE_URLS);
        // Without the extra, viewing starts at the first image.
        position = intent.getIntExtra(EXTRA_IMAGE_POSITION, 0);
        mViewPager.setAdapter(new ImagePagerAdapter());
        // The adapter must be set first, since setCurrentItem picks among the adapter's pages.
        mViewPager.setCurrentItem(position);
        // The counter is one-based. For example, index 2 of five URLs shows "3/5".
        mPageTv.setText(position + 1 + "/" + imageUrls.size());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // The parameter shadows the field, so the outer instance is named explicitly.
                PicViewPagerActivity.this.position = position;
                mPageTv.setText(position + 1 + "/" + imageUrls.size());
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pic_view_pager;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Creates a page view only when the ViewPager asks for it and removes it when the page is
     * dropped. The page count is the URL list size.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }
        @Override
        public boolean isViewFromObject(View view, Object o) {
            // The page object returned by instantiateItem is the view itself, so identity is the
            // match.
            return view == o;
        }
        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            RequestOptions options= new RequestOptions();
            // Tying the request to the activity lets Glide stop it with the activity's lifecycle.
            // The cross-fade softens the image's arrival.
            Glide.with(PicViewPagerActivity.this)
                    .load(imageUrls.get(position))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(photoView);
            container.addView(photoView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            photoView.setOnClickListener(view -> finishActivity(view));
            return photoView;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Undoes the addView in instantiateItem.
            container.removeView((View) object);
        }
        private void finishActivity(View view) {
            PicViewPagerActivity.this.finish();
        }
    }

}
