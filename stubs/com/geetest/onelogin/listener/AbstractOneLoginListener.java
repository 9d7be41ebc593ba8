// Replaces com.geetest.onelogin.listener.AbstractOneLoginListener (GeeTest OneLogin SDK, not served by any
// registry): the callbacks of a token request and of the auth page. The stand-in helper has no auth page and
// only ever calls onResult.
package com.geetest.onelogin.listener;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.geetest.onelogin.view.GTContainerWithLifecycle;
import com.geetest.onelogin.view.GTGifView;
import com.geetest.onelogin.view.GTVideoView;
import com.geetest.onelogin.view.LoadingImageView;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {
    /** status 200 carries process_id, token and authcode; any other status carries errorCode. */
    public abstract void onResult(JSONObject jsonObject);

    public void onLoginLoading() {
    }

    public void onPrivacyClick(String name, String url) {
    }

    public void onAuthActivityCreate(Activity activity) {
    }

    public void onAuthActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onAuthWebActivityCreate(Activity activity) {
    }

    public void onAuthActivityViewInit(TextView titleTextView, TextView sloganTextView, TextView numberTextView,
                                       TextView switchTextView, TextView loginBtnTextView,
                                       TextView privacyContentTextView, CheckBox privacyCheckBox,
                                       RelativeLayout privacyLayout, RelativeLayout loginBtnRelativeLayout,
                                       RelativeLayout sloganLayout, RelativeLayout switchLayout,
                                       LinearLayout navigationLayout, RelativeLayout numberLayout,
                                       RelativeLayout logoLayout, ImageView navigationReturnView,
                                       ImageView logIconView, LoadingImageView loadingView, GTGifView gtGifView,
                                       GTContainerWithLifecycle gtContainer, GTVideoView gtVideoView,
                                       ImageView authPageBackground, FrameLayout popupCheckboxLayout) {
    }

    public void onBackButtonClick() {
    }

    public void onSwitchButtonClick() {
    }

    public void onRequestTokenSecurityPhone(String telecom) {
    }

    public void onLoginButtonClick() {
    }

    public void onPrivacyCheckBoxClick(boolean isChecked) {
    }
}
