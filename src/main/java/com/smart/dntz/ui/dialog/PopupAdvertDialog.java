/*
 * Displays a banner image in a dialog fragment. show packs the banner into the fragment arguments
 * and shows the dialog. initViews reads the banner back and loads its main photo with Glide. A tap
 * on the image opens the banner's link and a tap on the close icon dismisses.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.utils.SpUtils;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.manager.RouteNavigator;

public class PopupAdvertDialog extends BaseDialogFragment {

    /**
     * Argument key shared by show, which writes the banner, and initViews, which reads it back.
     */
    private static final String BANNER_BEAN_KEY = "banner_bean";

    @BindView(R.id.iv_popup_advert)
    public ImageView mPopupAdvertIv;

    private BannerBean bannerBean;

    /**
     * The banner travels in the arguments bundle, which Android restores when the fragment is
     * recreated, instead of in a field set from outside.
     */
    public static void show(BannerBean bannerBean, FragmentManager manager) {
        PopupAdvertDialog popupAdvertDialog = new PopupAdvertDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BANNER_BEAN_KEY, bannerBean);
        popupAdvertDialog.setArguments(bundle);
        popupAdvertDialog.show(manager, "PopupAdvertDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_popup_advert;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // bannerBean is first assigned here, so onViewClicked checks it for null before using it.
        bannerBean = (BannerBean) getArguments().getSerializable(BANNER_BEAN_KEY);
        Glide.with(getContext()).load(bannerBean.getMainPhoto()).centerInside().into(mPopupAdvertIv);
    }

    @OnClick({R.id.iv_popup_advert, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_popup_advert:
                // Without a link the tap does nothing and the dialog stays open. After navigating,
                // the current time is stored under the main photo URL, recording when this banner
                // was opened.
                if (bannerBean != null && bannerBean.getLinkUrl() != null) {
                    RouteNavigator.navigateTo(bannerBean.getLinkUrl());
                    SpUtils.putLong(bannerBean.getMainPhoto(), System.currentTimeMillis());
                    dismiss();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
