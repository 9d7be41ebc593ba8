/*
 * Builds the guide screen in code, with no layout file. A full-size pager shows the picture list
 * taken from the intent, and an enter button is pinned near the bottom. A page listener shows the
 * button only on the last page. enterMain is the one exit, whether reached by the button or by an
 * empty list.
 */
package com.smart.dntz.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.SpUtils;

import com.smart.dntz.MainActivity;
import com.smart.dntz.ui.adapter.ImagePagerAdapter;

import java.util.List;

/**
 * First-run guide: swipes through the guide pictures SplashActivity hands over under imagesKey.
 * The enter button on the last page marks the guide as seen ("is_show_guide", which SplashActivity
 * checks) and opens the main page.
 */
public class GuideActivity extends AppCompatActivity {

    public static final String imagesKey = "guide_images";

    private TextView enterTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> images = getIntent().getStringArrayListExtra(imagesKey);
        // A null or empty list skips the guide but still goes through enterMain, so the seen flag
        // is stored even though no page was shown.
        if (images == null || images.isEmpty()) {
            enterMain();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        ViewPager viewPager = new ViewPager(this);
        // Views without an id get no saved and restored state from the framework, so the pager is
        // given a fresh one.
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new ImagePagerAdapter(images));
        root.addView(viewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        enterTv = new TextView(this);
        enterTv.setText("立即体验");
        enterTv.setTextColor(Color.WHITE);
        enterTv.setTextSize(16);
        enterTv.setBackgroundColor(0xFFEB5455);
        // Padding and the bottom margin are dp values converted to pixels, so the button keeps its
        // size across screen densities.
        enterTv.setPadding(DensityUtils.dp2px(32), DensityUtils.dp2px(10), DensityUtils.dp2px(32), DensityUtils.dp2px(10));
        enterTv.setOnClickListener(v -> enterMain());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = DensityUtils.dp2px(48);
        root.addView(enterTv, params);
        setContentView(root);

        // lastPage is the index of the last picture. With 3 pictures it is 2, so the button shows
        // only on position 2.
        int lastPage = images.size() - 1;
        // Set here because onPageSelected does not fire for the first page. With one picture,
        // lastPage is 0 and the button shows at once.
        enterTv.setVisibility(lastPage == 0 ? View.VISIBLE : View.GONE);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                enterTv.setVisibility(position == lastPage ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void enterMain() {
        // Stored before leaving, so the next launch finds the guide already seen.
        SpUtils.putBoolean("is_show_guide", true);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing takes the guide off the back stack, so back from the main page does not return
        // to it.
        finish();
    }
}
