/*
 * Shows a consent dialog that cannot be cancelled, and the app continues only past it. It fills a
 * welcome text and two tips from string resources, with the app name inserted, and turns two
 * bracketed titles inside the second tip into links that open web pages. It reports to analytics
 * both that the dialog was shown and which button was pressed. Views are bound in onCreateView,
 * filled in onViewCreated and sized in onStart. Agreeing calls the OnAgreeListener given through
 * setListener and dismisses the dialog, while refusing ends the process.
 */
package com.smart.dntz.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.calmebex.base.utils.SpannableUtils;

import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.AgentWebActivity;

import java.util.HashMap;
import java.util.Map;

public class PrivacyPolicyDialog extends DialogFragment {

    @BindView(R.id.tv_welcome)
    public TextView mWelcomeTv;
    @BindView(R.id.tv_tips1)
    public TextView mTips1Tv;
    @BindView(R.id.tv_tips2)
    public TextView mTips2Tv;
    @BindView(R.id.tv_refuse)
    public TextView mRefuseTv;
    @BindView(R.id.tv_agree)
    public TextView mAgreeTv;

    /**
     * Called only by the agree button; if setListener was never called this stays null and
     * agreeing just dismisses.
     */
    private OnAgreeListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the platform title bar, so the layout supplies its own heading
        // inside a Holo minimum-width dialog frame.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets the layout's own background show instead of the
        // theme's frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = inflater.inflate(R.layout.dialog_privacy_policy, container, false);
        // Fills the @BindView fields and wires the button clicks; onViewCreated reads those
        // fields, so binding has to happen here first.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String appName = getString(R.string.app_name);
        mWelcomeTv.setText(getString(R.string.privacy_policy_welcome, appName));
        mTips1Tv.setText(getString(R.string.privacy_policy_tips1, appName));
        // Lets the first tip scroll inside its TextView when the text is taller than the view.
        mTips1Tv.setMovementMethod(ScrollingMovementMethod.getInstance());

        String tips2 = getString(R.string.privacy_policy_tips2);
        SpannableString style = new SpannableString(tips2);
        // Both spans go onto the same SpannableString with the same colour resource; the first
        // bracketed title opens the user agreement and the second the privacy policy.
        SpannableUtils.setClickableSpan(style, tips2, "《用户协议》", ContextCompat.getColor(getContext(), R.color.color_5D79FA), this::onUserAgreementClick);
        SpannableUtils.setClickableSpan(style, tips2, "《隐私政策》", ContextCompat.getColor(getContext(), R.color.color_5D79FA), this::onPrivacyPolicyClick);
        mTips2Tv.setText(style);
        // LinkMovementMethod is what passes taps to the clickable spans; without it the two titles
        // would not react.
        mTips2Tv.setMovementMethod(LinkMovementMethod.getInstance());

        AnalyticsTracker.trackEvent(getContext(), "privacy_bounce_event");
        // Back presses and outside taps are ignored, so the only ways out are the agree and refuse
        // buttons.
        setCancelable(false);
    }

    private void onUserAgreementClick(View v) {
        AgentWebActivity.launch(NetConstants.PageUrls.userAgreementUrl, getString(R.string.user_agreement));
    }

    private void onPrivacyPolicyClick(View v) {
        AgentWebActivity.launch(NetConstants.PageUrls.privacyStatementUrl, getString(R.string.privacy_policy));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is 76% of the screen width, cut to an int: on a 1080-pixel-wide screen,
            // (int)(1080 * 0.76) = 820 pixels, with height wrapping the content.
            double ra = 0.76;
            int dialogWidth = (int) (dm.widthPixels * ra);
            dialog.getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick({R.id.tv_agree, R.id.tv_refuse})
    public void onViewClicked(View view) {
        // Holds a single "btn" entry, set by whichever button was pressed, for the click event
        // below.
        Map<String, String> map = new HashMap<String, String>() {
        };
        switch (view.getId()) {
            case R.id.tv_agree:
                map.put("btn", "yes");
                if (listener != null) {
                    // The host is notified before the dialog is dismissed.
                    listener.onAgree();
                }
                dismiss();
                break;
            case R.id.tv_refuse:
                map.put("btn", "no");
                // System.exit does not return, so the tracking call after the switch runs only for
                // the agree button.
                System.exit(0);
                break;
        }
        AnalyticsTracker.trackEventWithParams(getContext(), "privacy_statement_click", map);
    }

    public interface OnAgreeListener {
        void onAgree();
    }

    /**
     * Must be called before the agree button is pressed for the host to hear about it.
     */
    public void setListener(OnAgreeListener listener) {
        this.listener = listener;
    }
}
