/*
 * Hosts a WebView that loads a page and exposes an object named "zt" to its JavaScript. Through it
 * the page can read the user's authorization, device headers and trade settings, log analytics
 * events, open an image viewer, show toasts and loading dialogs, or finish the activity. initData
 * must run before loadUrl so that the settings, the page-tracking client and the bridge are in
 * place. loadUrl and the WebViewClient record host names in two shared fields, and getToken hands
 * out the authorization only while the host of the page last started matches the host last passed
 * to loadUrl.
 */
package com.smart.dntz.ui.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.PicViewPagerActivity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.AnalyseEventBean;
import com.smart.dntz.bean.ImageBean;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.NetConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewQuotationWebFragment extends BaseFragment{
    @BindView(R.id.webView)
    public WebView webView;
    /**
     * Both hosts are written on the main thread by loadUrl and onPageStarted but read by getToken
     * on the WebView's JavaScript bridge thread. They are volatile so the latest host is visible
     * there.
     */
    private volatile String trustedHost, currentPageHost;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_web_layout, container,false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Records the host before loading, so it is already set when onPageStarted and any getToken
     * calls from the new page run.
     */
    public void loadUrl(String url){
        trustedHost = Uri.parse(url).getHost();
        webView.loadUrl(url);

    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupWebView();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持JS
        webView.getSettings().setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        // 让WebView自适应屏幕大小
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setAppCacheEnabled(true);
        // 开启WebSettings的文档存储
        webSettings.setDomStorageEnabled(true);

        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片

        // Appends a fixed suffix to the default user agent so pages can recognise requests coming
        // from this app.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "/zt_Android/4.1.7");

        webSettings.setUseWideViewPort(true);
        // setMixedContentMode exists only from API 21. With NEVER_ALLOW, HTTP resources inside an
        // HTTPS page are not loaded.
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP){
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webSettings.setBlockNetworkImage(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Updates the host at the start of each page load, so getToken compares against
                // the page being loaded rather than the one first requested.
                currentPageHost = Uri.parse(url).getHost();
            }
        });

        webView.addJavascriptInterface(new JsBridge(), "zt");
    }

    public class JsBridge {
        @JavascriptInterface
        public String getToken() {
            // Example: after loadUrl for host A, a page on host B starting makes the hosts differ,
            // and that page gets null. TextUtils.equals also counts two nulls as equal.
            if (!TextUtils.equals(trustedHost, currentPageHost)) {
                return null;
            }
            return UserManager.getInstance().getAuthorization(false);
        }

        @JavascriptInterface
        public String getGeneralHeader() {
            return NetConstants.getDeviceInfoJson();
        }

        @JavascriptInterface
        public String getTheme() {
            return "LIGHT";
        }

        @JavascriptInterface
        public boolean isShowTrade() {
            return TradeSettingsManager.getInstance().isShowTrade();
        }

        @JavascriptInterface
        public void analyseEvent(String data) {
            // Gson yields null for a null or empty string, which ends the call without tracking.
            AnalyseEventBean eventBean = new Gson().fromJson(data, AnalyseEventBean.class);
            if (eventBean == null) {
                return;
            }
            AnalyticsTracker.trackEventWithParams(getContext(), eventBean.getEventId(), eventBean.getMap());
        }

        @JavascriptInterface
        public void close() {
            getActivity().finish();
        }

        @JavascriptInterface
        public void showImages(String images) {
            // Opens the viewer at the first image.
            showImages(images, 0);
        }

        @JavascriptInterface
        public String getAppName() {
            return getString(R.string.app_name);
        }

        @JavascriptInterface
        public void showShareMenu(boolean isShow, String data) {
        }

        @JavascriptInterface
        public void showShareDialog(String images) {
        }

        @JavascriptInterface
        public void toast(String message) {
            ToastUtils.show(message);
        }

        @JavascriptInterface
        public void showImages(String images, int position) {
            // Expects a JSON array of ImageBean objects, and only each object's url is passed to
            // the viewer, in array order. position picks the image shown first, so position 1 with
            // two images opens the second.
            List<ImageBean> list = new Gson().fromJson(images,
                    new com.google.gson.reflect.TypeToken<List<ImageBean>>() {
                    }.getType());
            if (list == null || list.isEmpty()) {
                return;
            }
            ArrayList<String> data = new ArrayList<>();
            for (ImageBean imageBean : list) {
                data.add(imageBean.getUrl());
            }
            PicViewPagerActivity.launch(getContext(), data, position);
        }

        @JavascriptInterface
        public void showLoading(boolean isShow) {
            // Hops to the main thread before touching the dialog, since bridge calls arrive off
            // it. true shows a dialog with the default waiting text and back enabled, and false
            // dismisses it.
            Observable.just(isShow)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean isLoading) throws Exception {
                            if (isLoading) {
                                showLoading2(getString(R.string.waiting), true);
                            } else {
                                dismissLoading();
                            }
                        }
                    });
        }

        @JavascriptInterface
        public void showLoadingDialog(boolean isShow, String tips, boolean isCanBack) {
            if (!isShow) {
                dismissLoading();
            } else {
                // A null tips falls back to the default waiting text, and isCanBack is passed
                // through unchanged.
                tips = tips == null ? getString(R.string.waiting) : tips;
                showLoading2(tips, isCanBack);
            }
        }
    }
}
