/*
 * Builds a progress panel in code as a dialog fragment. The message lives in a field apart from
 * the view, and updateMessage copies it into the TextView only while that view exists: it runs
 * from setMessage and again at the end of onCreateView. onDestroyView drops the TextView, so later
 * setMessage calls only store the text for the next view.
 */
package cn.calmebex.base.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.calmebex.base.utils.DensityUtils;

/**
 * Spinner with an optional message on a dark rounded panel, over a transparent window. Callers
 * set cancelable themselves (setCancelable) before showing.
 */
public class LoadingDialog extends DialogFragment {

    private String message;
    private TextView messageView;

    /**
     * May be called right after show(), before the view exists: the text is kept and shown once
     * the view is built. Null or empty hides the message line.
     */
    public void setMessage(String message) {
        this.message = message;
        updateMessage();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested in onCreateDialog, before the fragment's view becomes the dialog's content,
        // since a window feature cannot be requested after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout panel = new LinearLayout(inflater.getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int padding = DensityUtils.dp2px(20);
        panel.setPadding(padding, padding, padding, padding);
        panel.setMinimumWidth(DensityUtils.dp2px(100));
        GradientDrawable background = new GradientDrawable();
        // ARGB colour: alpha 0xCC is 204 of 255, so the panel is about 80% opaque black.
        background.setColor(0xCC000000);
        background.setCornerRadius(DensityUtils.dp2px(8));
        panel.setBackground(background);

        panel.addView(new ProgressBar(inflater.getContext()));

        messageView = new TextView(inflater.getContext());
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(14);
        messageView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = DensityUtils.dp2px(12);
        panel.addView(messageView, params);
        // Applies a message set before the view existed; without this call that text would never
        // appear.
        updateMessage();
        return panel;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Clearing the window's own background leaves the rounded panel as the only visible
            // backdrop.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops setMessage from writing into a destroyed view; the text stays in message for the
        // next view.
        messageView = null;
    }

    private void updateMessage() {
        if (messageView == null) {
            return;
        }
        messageView.setText(message);
        // GONE takes the line out of the layout along with its top margin, so no empty space stays
        // under the spinner.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
