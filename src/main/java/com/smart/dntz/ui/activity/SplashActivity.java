/*
 * Runs the launch screen. It starts the server URL checks, shows a countdown, asks the injected
 * presenter for opening content and guide images, and picks one of two logos from the trade
 * setting. The presenter's results come back through showSecurityItems and showSecurityError.
 * Leaving the screen goes through navigateToNextPage, which is reached when the three second
 * countdown completes or when the user accepts the privacy dialog. It only moves on once
 * is_show_privacy_policy has been stored as true.
 */
package com.smart.dntz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.SpUtils;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.MvpHelper;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.di.component.DaggerSplashComponent;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.mvp.presenter.SplashPresenter;
import com.smart.dntz.net.ServerUrlManager;
import com.smart.dntz.ui.dialog.PrivacyPolicyDialog;
import com.smart.dntz.utils.PrivacyAgreementUtils;
import com.umeng.message.PushAgent;

import com.smart.dntz.di.module.SplashModule;

import app.mvp.contract.SecurityContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SecurityContract.SecurityView {

    @BindView(R.id.iv_guide_cache)
    public ImageView mGuideCacheIv;
    @BindView(R.id.tv_countdown)
    public TextView mCountdownTv;
    @BindView(R.id.tv_page_content)
    public TextView mPageContentTv;
    @BindView(R.id.logo_iv)
    public ImageView logoIv;
    @BindView(R.id.logo_un_trade_iv)
    public ImageView logoUnTradeIv;
    /**
     * Guide image URLs last received in showSecurityItems. While this is null, navigateToNextPage
     * skips the guide page and opens MainActivity.
     */
    private List<String> guideUrls;
    /**
     * Kept so onDestroy can stop the countdown, so that completion cannot navigate from a
     * destroyed activity.
     */
    private Disposable countdownDisposable;
    /**
     * Set by the Dagger component built in setupActivityComponent.
     */
    @Inject
    public SplashPresenter presenter;

    @Override
    public void showSecurityItems(List<String> urls) {
        // Stored before the null check, so a null list also replaces earlier URLs and later sends
        // navigation to the main page.
        guideUrls = urls;
        if (urls != null) {
            for (String url : urls) {
                // Each URL is loaded into the same image view, so Glide fetches every image but
                // each load replaces the previous one in the view.
                Glide.with(this)
                        .load(url)
                        .into(mGuideCacheIv);
            }
        }
    }

    @Override
    public void showSecurityError(String message) {
        mPageContentTv.setText(message);
    }

    private void startCountdown(int startTimeInSeconds) {
        mCountdownTv.setVisibility(View.VISIBLE);
        mCountdownTv.setText(String.valueOf(startTimeInSeconds));

        // With 3 seconds, intervalRange emits 0, 1 and 2 one second apart, starting after one
        // second. The text therefore goes 3, then 2, 1 and 0 through the splash_count_down format,
        // and completion follows the third tick.
        countdownDisposable = Flowable.intervalRange(0, startTimeInSeconds, 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(count -> {
                    // 更新UI显示剩余时间
                    mCountdownTv.setText(getString(R.string.splash_count_down, (startTimeInSeconds - count - 1)));
                })
                .doOnComplete(() -> {
                    // If the privacy flag is not stored yet, this call changes nothing, and the
                    // dialog listener does the navigating later.
                    proceedToNextPage(SplashActivity.this);
                    mCountdownTv.setVisibility(View.GONE);
                })
                .subscribe();
    }

    private void showPrivacyPolicyDialog() {
        final PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog();
        privacyPolicyDialog.setListener(() -> {
            // Both flags are stored before navigating, because navigateToNextPage reads
            // is_show_privacy_policy and would otherwise stay on this screen.
            SpUtils.putBoolean("is_show_privacy_policy", true);
            SpUtils.putBoolean("key_privacy_agreement", true);
            PrivacyAgreementUtils.initAgreement(getApplicationContext());
            proceedToNextPage(SplashActivity.this);
        });
        privacyPolicyDialog.show(getSupportFragmentManager(), "privacyPolicyDialog");
    }

    /**
     * Gated on is_show_privacy_policy: when it is false, nothing happens and the activity stays
     * open. Otherwise GuideActivity opens only when trade is shown, is_show_guide is false and at
     * least one guide URL exists. In every other case MainActivity opens, and then this activity
     * finishes.
     */
    private void navigateToNextPage() {
        boolean isFirstLogin = SpUtils.getBoolean("is_show_privacy_policy", false);

        if (isFirstLogin) {
            if (TradeSettingsManager.getInstance().isShowTrade()) {  // 显示交易
                boolean isShowGuide = SpUtils.getBoolean("is_show_guide", false);
                if (!isShowGuide && guideUrls != null && guideUrls.size() > 0) {
                    // 跳转到引导页
                    Intent intent = new Intent(this, GuideActivity.class);
                    // The cast requires the list passed to showSecurityItems to be an ArrayList.
                    intent.putStringArrayListExtra(GuideActivity.imagesKey, (ArrayList<String>) guideUrls);
                    startActivity(intent);
                    AnalyticsTracker.trackEvent(this, "splash_enter_event");
                } else {  // 跳转到主页
                    startActivity(new Intent(this, MainActivity.class));
                }
            } else { //不显示交易
                // 跳转到主页
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        }
    }

    /**
     * Static entry used by the countdown and dialog callbacks; it only forwards to
     * navigateToNextPage on the given instance.
     */
    public static void proceedToNextPage(SplashActivity splashActivity) {
        splashActivity.navigateToNextPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops pending ticks and the completion callback once the activity is gone.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 启动服务器URL检测
        ServerUrlManager.getInstance().restartDetection();
        ServerUrlManager.getInstance().startApiCheck();
        ServerUrlManager.getInstance().startQuotationCheck();
        ServerUrlManager.getInstance().startWebCheck();
        // Started before the privacy check, so on a first launch the countdown still runs and ends
        // without navigating while the dialog is open.
        startCountdown(3);
        presenter.loadOpenPageContent();
        boolean isShowGuide = SpUtils.getBoolean("is_show_guide", false);
        if (!isShowGuide) {
            // Guide images are only requested while is_show_guide is false, the same condition
            // navigateToNextPage checks before opening the guide.
            presenter.loadUnloginPics();
        }
        // Exactly one of the two logos ends up visible, chosen by the trade setting.
        boolean isTradeShow = TradeSettingsManager.getInstance().isShowTrade();
        if (isTradeShow) {
            logoIv.setVisibility(View.VISIBLE);
            logoUnTradeIv.setVisibility(View.GONE);
        } else {
            logoIv.setVisibility(View.GONE);
            logoUnTradeIv.setVisibility(View.VISIBLE);
        }
        // A first launch shows the privacy dialog. Later launches start push through PushAgent and
        // make sure key_privacy_agreement is also true.
        if (!SpUtils.getBoolean("is_show_privacy_policy", false)) {
            showPrivacyPolicyDialog();
        } else {
            PushAgent.getInstance(this).onAppStart();
            if (!SpUtils.getBoolean("key_privacy_agreement", false)) {
                SpUtils.putBoolean("key_privacy_agreement", true);
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a SplashModule holding this view, then
        // injects the presenter field.
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        MvpHelper.launchActivity(this, intent);
    }

    @Override
    public void killMyself() {
        MvpHelper.killProgress(this);
    }

    @Override
    public void showLoading() {
        MvpHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MvpHelper.hideLoading(this);
    }
}
