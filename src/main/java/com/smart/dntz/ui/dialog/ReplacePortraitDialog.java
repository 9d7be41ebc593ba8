/*
 * Shows a bottom sheet with three choices for changing a portrait: pick from the album, upload a
 * photo, or cancel. The window sits at the bottom, spans the full width and slides in from the
 * bottom. The first two choices are passed to the OnPortraitActionListener given to show, and the
 * dialog itself handles no images.
 */
package com.smart.dntz.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;

public class ReplacePortraitDialog extends BaseDialogFragment {

    public static void show(FragmentManager fragmentManager, OnPortraitActionListener listener) {
        ReplacePortraitDialog dialog = new ReplacePortraitDialog();
        dialog.setListener(listener);
        dialog.show(fragmentManager, "ReplacePortraitDialog");
    }

    /**
     * Without a listener, the album and upload choices do nothing and leave the sheet open; only
     * cancel still dismisses.
     */
    private OnPortraitActionListener listener;

    public void setListener(OnPortraitActionListener listener) {
        this.listener = listener;
    }

    // window gravity
    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }


    // window animation style
    @Override
    public int getAnimationStyle() {
        return R.style.AnimSlideBottom;
    }

    // layout resource
    @Override
    public int getLayoutId() {
        return R.layout.dialog_replace_portrait;
    }

    // window width
    @Override
    public int getWidth() {
        // Spans the whole screen width so the sheet reaches both side edges.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.tv_photo_album_choose, R.id.tv_photo_upload, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_photo_album_choose:
                if (listener != null) {
                    // The listener runs first, and the sheet closes only after it returns.
                    listener.onAlbumChoose();
                    dismiss();
                }
                break;
            case R.id.tv_photo_upload:
                if (listener != null) {
                    listener.onPhotoUpload();
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface OnPortraitActionListener {
        void onPhotoUpload();

        void onAlbumChoose();
    }

}
