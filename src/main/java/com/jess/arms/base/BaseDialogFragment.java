/*
 * Base for dialogs built as fragments. A subclass supplies a layout id and fills its views in
 * initViews and initData, which run inside onCreateView right after ButterKnife binding. onStart
 * then sizes and places the dialog window using the overridable getAnimationStyle, getGravity,
 * getWidth and getHeight. showLoading and dismissLoading keep at most one LoadingDialog as a child
 * fragment.
 */
package com.jess.arms.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import cn.calmebex.base.R;
import cn.calmebex.base.widget.LoadingDialog;

/**
 * dialog fragment
 */

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * The loading dialog currently shown, or null; showLoading replaces it and dismissLoading
     * clears it.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置dialog显示的风格
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window can be absent, for example when the fragment is not shown as a
        // dialog, and then window sizing is skipped.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // Color 0 is fully transparent, so only the inflated layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        int anim = getAnimationStyle();
        // A style of 0 means "no override", so the window keeps its default animation.
        if (anim != 0) {
            lp.windowAnimations = anim;
        }
        lp.gravity = getGravity();
        lp.width = getWidth();
        lp.height = getHeight();
        // Changes to the attributes take effect only once they are written back with
        // setAttributes.
        window.setAttributes(lp);
    }

    public int getAnimationStyle() {
        return R.style.DialogAnim;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is 76% of the screen width, truncated: a 1080 px screen gives (int) 820.8 =
        // 820.
        double dialogWidthScale = 0.76;
        return (int) (dm.widthPixels * dialogWidthScale);
    }

    public int getHeight() {
        // The height follows the content unless a subclass overrides this.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // initViews and initData run before the view is returned, so bound fields are already set
        // when they run.
        initViews();
        initData();
        return view;
    }

    public abstract void initViews();

    public abstract void initData();

    public void showLoadingRes(int messageRes, boolean cancelable) {
        showLoading(getString(messageRes), cancelable);
    }

    public void showLoading(String message, boolean cancelable) {
        //1.防止重复弹窗
        dismissLoading();
        //2.创建加载弹窗
        loadingDialog = new LoadingDialog();
        // This controls whether back or outside taps can close the loading dialog.
        loadingDialog.setCancelable(cancelable);
        //3.显示弹窗
        loadingDialog.show(getChildFragmentManager(), "LoadingDialog");
        loadingDialog.setMessage(message);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            // dismissAllowingStateLoss still works after the host has saved its state, where a
            // plain dismiss would throw.
            loadingDialog.dismissAllowingStateLoss();
            // Clearing the field makes a second dismissLoading call do nothing.
            loadingDialog = null;
        }
    }

}
