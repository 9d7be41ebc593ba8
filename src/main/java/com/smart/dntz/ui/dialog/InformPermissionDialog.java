/*
 * Non-cancelable notice dialog pinned to the top of the screen, showing a title and a message for
 * a permission prompt. The static current field tracks the dialog made by the latest show(), and
 * close() dismisses that one. The title and content travel in the arguments bundle. ButterKnife
 * binds the views in onCreateView, onViewCreated fills them, and onStart sets the window's
 * position and size.
 */
package com.smart.dntz.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.dntz.R;

/**
 * @description: 权限提醒弹框
 **/
public class InformPermissionDialog extends DialogFragment {

    private static final String KEY_CONTENT = "key_content";
    private static final String KEY_TITLE = "key_title";

    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_tip)
    public TextView mTipsTv;

    /**
     * Holds only the dialog created by the most recent show(); close() acts on this reference
     * alone.
     */
    private static InformPermissionDialog current;

    public static void close() {
        // The null check makes a repeated close() do nothing; clearing the field afterwards keeps
        // the reference from being dismissed twice.
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }

    public static void show(FragmentManager manager, String title, String content) {
        current = new InformPermissionDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_CONTENT, content);
        current.setArguments(bundle);

        current.show(manager, "InformPermissionDialog");
    }

    /**
     * Fragment第一次被创建时回调(只会调用一次)
     * 在这里初始化有关Fragment的属性，主要是和fragment相关的初始化
     *
     * @param savedInstanceState 保存的上次Fragment异常销毁时的状态
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, with the light Holo min-width dialog theme.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets the layout's own shape show. DialogFragment has
        // already created the dialog before onCreateView, so getDialog() is set here.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_inform_permission, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Set in onStart, once the dialog window is showing: top gravity, full width, height
        // fitted to the content.
        lp.gravity = Gravity.TOP;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside taps no longer dismiss it; only close() or a direct dismiss()
        // does.
        setCancelable(false);

        // Both values come from show(); an instance created any other way has no arguments.
        String title = getArguments().getString(KEY_TITLE);
        String content = getArguments().getString(KEY_CONTENT);
        mTitleTv.setText(title);
        mTipsTv.setText(content);
    }
}
