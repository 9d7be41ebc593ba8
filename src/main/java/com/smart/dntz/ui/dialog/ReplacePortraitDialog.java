package com.smart.dntz.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.jess.arms.base.d_2;
import com.smart.dntz.R;

/**
 * Full-width bottom sheet offering album choice, photo upload and cancel.
 */
public class ReplacePortraitDialog extends d_2 {

    public static void show(FragmentManager fragmentManager, OnPortraitActionListener listener) {
        ReplacePortraitDialog dialog = new ReplacePortraitDialog();
        dialog.setListener(listener);
        dialog.show(fragmentManager, "ReplacePortraitDialog");
    }

    private OnPortraitActionListener listener;

    public void setListener(OnPortraitActionListener listener) {
        this.listener = listener;
    }

    // window gravity
    @Override
    public int r2() {
        return Gravity.BOTTOM;
    }


    // window animation style
    @Override
    public int q2() {
        return R.style.AnimSlideBottom;
    }

    // layout resource
    @Override
    public int t2() {
        return R.layout.dialog_replace_portrait;
    }

    // window width
    @Override
    public int u2() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void w2() {
    }

    @Override
    public void v2() {
    }

    @OnClick({R.id.tv_photo_album_choose, R.id.tv_photo_upload, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_photo_album_choose:
                // With no listener, the two photo actions do nothing and the sheet stays open.
                // Cancel always closes it.
                if (listener != null) {
                    listener.onAlbumChoose();
                    // The listener runs before dismiss, while the dialog is still attached.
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
