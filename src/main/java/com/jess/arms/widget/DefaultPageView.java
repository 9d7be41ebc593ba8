/*
 * A lazily built placeholder view that shows either a network-error layout or a no-data layout in
 * place of content, each one inflated from its own ViewStub the first time it is requested.
 * ButterKnife binds the two stubs during construction. Both show methods make the view visible,
 * hide the other layout, and reuse the inflated layout on later calls. Setter values are only
 * stored; showNoData reads them each time it runs, while click listeners are attached only when a
 * layout is first inflated.
 */
package com.jess.arms.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.calmebex.base.R;
import cn.calmebex.base.utils.DensityUtils;

public class DefaultPageView extends ConstraintLayout {
    @BindView(2464)
    public ViewStub mNetworkErrorStub;
    @BindView(2465)
    public ViewStub mNoDataStub;
    /**
     * Stays null until showNoData first inflates the stub, and is reused after that.
     */
    private ConstraintLayout mNoDataLayout;
    /**
     * Stays null until showNetworkError first inflates the stub, and is reused after that.
     */
    private ConstraintLayout mNetworkErrorLayout;
    /**
     * Zero means no custom image, so the layout's own image is kept.
     */
    private int mNoDataImageResId;
    private String mNoDataTips;
    private String mNoDataRetryText;
    private View.OnClickListener mOnRefreshClickListener;
    private View.OnClickListener mOnRetryClickListener;
    private TextView mRefreshNetworkTv;
    private TextView mRefreshRetryTv;
    private TextView mNoDataTv;
    private ImageView mNoDataIv;


    public DefaultPageView(@NonNull Context context) {
        super(context);
        init();
    }

    public DefaultPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DefaultPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DefaultPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor ends here so the stub fields are bound before any show call; without
     * ButterKnife.bind, the stubs stay null and inflating one would throw.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_default_page, this);
        ButterKnife.bind(this);
    }

    /**
     * Only this view is hidden; the child layouts keep their visibility, so the next show call
     * decides which one appears.
     */
    public void hideView() {
        setVisibility(View.GONE);
    }

    public void setNoDataImage(int imageResId) {
        mNoDataImageResId = imageResId;
    }

    public void setNoDataRetryText(String retryText) {
        mNoDataRetryText = retryText;
    }

    public void setNoDataTips(String tips) {
        this.mNoDataTips = tips;
    }

    /**
     * Must be set before the first showNetworkError, because the listener is attached only when
     * that layout is inflated.
     */
    public void setOnRefreshListener(View.OnClickListener onRefreshClickListener) {
        this.mOnRefreshClickListener = onRefreshClickListener;
    }

    /**
     * Must be set before the first showNoData, because the listener is attached only when that
     * layout is inflated.
     */
    public void setOnRetryListener(View.OnClickListener onRetryClickListener) {
        this.mOnRetryClickListener = onRetryClickListener;
    }

    // Sets the bottom margin of the no-data stub.
    public void setParams(int margin) {
        LayoutParams layoutParams = (LayoutParams) mNoDataStub.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(margin));
        mNoDataStub.setLayoutParams(layoutParams);
    }

    public void showNetworkError() {
        setVisibility(View.VISIBLE);
        if (mNetworkErrorLayout != null) {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
        } else {
            mNetworkErrorLayout = (ConstraintLayout) mNetworkErrorStub.inflate();
            mRefreshNetworkTv = mNetworkErrorLayout.findViewById(R.id.tv_refresh_network);
            if (mOnRefreshClickListener != null) {
                mRefreshNetworkTv.setOnClickListener(mOnRefreshClickListener);
            }
        }
        if (mNoDataLayout != null) {
            mNoDataLayout.setVisibility(View.GONE);
        }
    }

    public void showNoData() {
        setVisibility(View.VISIBLE);
        if (mNoDataLayout != null) {
            mNoDataLayout.setVisibility(View.VISIBLE);
        } else {
            mNoDataLayout = (ConstraintLayout) mNoDataStub.inflate();
            mNoDataIv = mNoDataLayout.findViewById(R.id.iv_no_data);
            mNoDataTv = mNoDataLayout.findViewById(R.id.tv_no_data);
            mRefreshRetryTv = mNoDataLayout.findViewById(R.id.tv_refresh_retry);
            if (mOnRetryClickListener != null) {
                mRefreshRetryTv.setOnClickListener(mOnRetryClickListener);
            }
        }
        if (mNetworkErrorLayout != null) {
            mNetworkErrorLayout.setVisibility(View.GONE);
        }
        // Runs on every call, so a new image, tip or retry text set between calls is applied; a
        // zero id or an empty string leaves the current content unchanged.
        if (mNoDataImageResId != 0 && mNoDataIv != null) {
            mNoDataIv.setImageResource(mNoDataImageResId);
        }
        if (!TextUtils.isEmpty(mNoDataTips) && mNoDataTv != null) {
            mNoDataTv.setText(mNoDataTips);
        }
        if (!TextUtils.isEmpty(mNoDataRetryText) && mRefreshRetryTv != null) {
            mRefreshRetryTv.setText(mNoDataRetryText);
        }
    }


}
