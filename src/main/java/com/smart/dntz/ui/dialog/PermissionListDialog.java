/*
 * Shows a bottom sheet listing six permission types with cancel and confirm buttons. show attaches
 * the caller's callback, and onCreateView binds the views and builds the list. onStart makes the
 * sheet transparent, sets its height to 90% of the screen and expands it. A click forwards to the
 * callback, dismisses and logs the choice. Every dismissal stores the "is_show_permission_set"
 * preference as true.
 */
package com.smart.dntz.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.SpUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.constant.PermissionType;
import com.smart.dntz.ui.adapter.PermissionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionListDialog extends BottomSheetDialogFragment {

    /**
     * Heading text. initViews fills it with the app name.
     */
    @BindView(R.id.tv_tag_1)
    public TextView mTagTv;
    @BindView(R.id.rv_permission_list)
    public RecyclerView mPermissionListRv;

    /**
     * Runs once for each created view: it sets the heading, gives the list a vertical linear
     * layout and adds the six types in a fixed order that fixes the row order. It also logs a view
     * event each time.
     */
    private void initViews() {
        mTagTv.setText(getString(R.string.permission_set_tag_one, getString(R.string.app_name)));
        mPermissionListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        List<PermissionType> mData = new ArrayList<>();
        mData.add(PermissionType.STORE_PERMISSION);
        mData.add(PermissionType.LOCATION_PERMISSION);
        mData.add(PermissionType.CAMERA_PERMISSION);
        mData.add(PermissionType.PHONE_PERMISSION);
        mData.add(PermissionType.NOTIFY_PERMISSION);
        mData.add(PermissionType.DEVICE_PERMISSION);
        PermissionAdapter adapter = new PermissionAdapter(getContext(), mData);
        mPermissionListRv.setAdapter(adapter);

        AnalyticsTracker.trackEvent(getContext(), "permission_bounce_event");
    }


    /**
     * The callback is attached to the new instance before it is shown.
     */
    public static void show(FragmentManager fragmentManager, PermissionCallback callback) {
        PermissionListDialog dialog = new PermissionListDialog();
        dialog.setCallback(callback);
        dialog.show(fragmentManager, "PermissionListDialog");
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_permission_list, container);
        // Binding has to come before initViews, which reads mTagTv and mPermissionListRv.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    public interface PermissionCallback {
        void onCancel();

        void onConfirm();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The flag is written for any dismissal, including back or an outside tap, not only after
        // a button choice.
        super.onDismiss(dialog);
        SpUtils.putBoolean("is_show_permission_set", true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // This finds the sheet's container by id and clears its background, so only the
            // layout's own drawing shows.
            View bottomSheetView = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheetView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }
        View rootView = getView();
        // Posting waits until the view is attached and laid out. By then its parent, the sheet
        // container, has CoordinatorLayout params that carry the BottomSheetBehavior.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                View view = (View) rootView.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (view).getLayoutParams();
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) params.getBehavior();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Height is 90% of the screen height: a 2400 px screen gives 2160.
                layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.9);
                view.setLayoutParams(layoutParams);
                view.setBackgroundColor(Color.TRANSPARENT);
                // Expanding shows the full height at once instead of the collapsed peek height.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    /**
     * Set only through setCallback and not saved in the arguments, so an instance recreated by the
     * system has none, and clicks then skip it.
     */
    private PermissionCallback callback;

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {

        Map<String, String> params = new HashMap<String, String>() {
        };
        // The callback runs before dismiss, and the event logged after the switch records "no" or
        // "yes" in the btn key.
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (callback != null) {
                    callback.onCancel();
                }
                params.put("btn", "no");
                dismiss();
                break;
            case R.id.tv_confirm:
                if (callback != null) {
                    callback.onConfirm();
                }
                params.put("btn", "yes");
                dismiss();
                break;
        }

        AnalyticsTracker.trackEventWithParams(view.getContext(), "permission_tips_click", params);

    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }
}
