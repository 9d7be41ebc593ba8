// Replaces com.just.agentweb.AgentWeb (AgentWeb library, not served by any registry): builds an
// android.webkit.WebView (JavaScript and DOM storage on) inside the given parent, with an optional top
// progress line, an error page for main-frame failures, extra request headers for the first page, and access
// to the view, its JavaScript bridge and its lifecycle.
package com.just.agentweb;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class AgentWeb {
    private final FrameLayout mFrame;
    private final WebView mWebView;
    private final ProgressBar mIndicator;
    private final int mErrorLayout;
    private final int mErrorClickId;
    private final boolean mStrictCheck;
    final boolean interceptUnknownUrl;
    /** Extra headers by host. */
    private final Map<String, Map<String, String>> mHeaders;
    private View mErrorView;

    private AgentWeb(AgentBuilder builder) {
        Context context = builder.mParent.getContext();
        mFrame = new FrameLayout(context);
        mWebView = new WebView(context);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mFrame.addView(mWebView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (builder.mIndicatorHeightDp > 0) {
            mIndicator = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            if (builder.mIndicatorColor != -1) {
                mIndicator.setProgressTintList(ColorStateList.valueOf(builder.mIndicatorColor));
            }
            int height = (int) (builder.mIndicatorHeightDp * context.getResources().getDisplayMetrics().density + 0.5f);
            mFrame.addView(mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        } else {
            mIndicator = null;
        }
        mErrorLayout = builder.mErrorLayout;
        mErrorClickId = builder.mErrorClickId;
        mStrictCheck = builder.mSecurityType == SecurityType.STRICT_CHECK;
        interceptUnknownUrl = builder.mInterceptUnknownUrl;
        mHeaders = builder.mHeaders;
        WebViewClient webViewClient = builder.mWebViewClient != null ? builder.mWebViewClient : new WebViewClient();
        webViewClient.agentWeb = this;
        mWebView.setWebViewClient(webViewClient);
        WebChromeClient webChromeClient = builder.mWebChromeClient != null ? builder.mWebChromeClient : new WebChromeClient();
        webChromeClient.agentWeb = this;
        mWebView.setWebChromeClient(webChromeClient);
        builder.mParent.addView(mFrame, builder.mIndex, builder.mLayoutParams);
    }

    /**
     * The fragment is ignored in this stub, and the Context comes from the parent given to
     * setAgentWebParent. AgentWeb instead keeps the fragment and builds on its activity.
     */
    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder();
    }

    void showProgress(int progress) {
        if (mIndicator != null) {
            mIndicator.setProgress(progress);
            mIndicator.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    /** Covers the page with the error layout; a click on it (or on its click view) reloads. */
    void showErrorPage() {
        if (mErrorLayout == -1 || mErrorView != null) {
            return;
        }
        mErrorView = LayoutInflater.from(mFrame.getContext()).inflate(mErrorLayout, mFrame, false);
        View clickView = mErrorClickId == -1 ? mErrorView : mErrorView.findViewById(mErrorClickId);
        if (clickView != null) {
            clickView.setOnClickListener(v -> {
                mFrame.removeView(mErrorView);
                mErrorView = null;
                mWebView.reload();
            });
        }
        mFrame.addView(mErrorView);
    }

    private void load(String url) {
        Map<String, String> headers = mHeaders.get(Uri.parse(url).getHost());
        if (headers == null) {
            mWebView.loadUrl(url);
        } else {
            mWebView.loadUrl(url, headers);
        }
    }

    /** Goes one page back if there is one. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public enum SecurityType {
        /** Only objects with @JavascriptInterface methods may be added to the page. */
        STRICT_CHECK
    }

    public final class WebCreator {
        public WebView getWebView() {
            return mWebView;
        }
    }

    public final class JsAccessEntrace {
        /** Runs script (a leading "javascript:" is dropped) in the page, on the main thread. */
        public void callJs(String js) {
            final String script = js.startsWith("javascript:") ? js.substring("javascript:".length()) : js;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                mWebView.evaluateJavascript(script, null);
            } else {
                mWebView.post(() -> mWebView.evaluateJavascript(script, null));
            }
        }
    }

    public final class JsInterfaceHolder {
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            if (mStrictCheck && !hasJavascriptInterface(object)) {
                throw new IllegalArgumentException(name + " has no @JavascriptInterface method");
            }
            mWebView.addJavascriptInterface(object, name);
            return this;
        }

        private boolean hasJavascriptInterface(Object object) {
            for (Method method : object.getClass().getMethods()) {
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    return true;
                }
            }
            return false;
        }
    }

    public final class WebLifeCycle {
        public void onResume() {
            mWebView.onResume();
        }

        public void onPause() {
            mWebView.onPause();
        }

        public void onDestroy() {
            ViewGroup parent = (ViewGroup) mFrame.getParent();
            if (parent != null) {
                parent.removeView(mFrame);
            }
            mWebView.stopLoading();
            mWebView.destroy();
        }
    }

    public static final class AgentBuilder {
        private ViewGroup mParent;
        private int mIndex = -1;
        private ViewGroup.LayoutParams mLayoutParams;
        private int mIndicatorColor = -1;
        private int mIndicatorHeightDp;
        private WebViewClient mWebViewClient;
        private WebChromeClient mWebChromeClient;
        private SecurityType mSecurityType;
        private int mErrorLayout = -1;
        private int mErrorClickId = -1;
        private boolean mInterceptUnknownUrl;
        private final Map<String, Map<String, String>> mHeaders = new HashMap<>();

        private AgentBuilder() {
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mIndex = index;
            mLayoutParams = layoutParams;
            return this;
        }

        /** color -1 keeps the platform's colour; height in dp. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            mIndicatorColor = color;
            mIndicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            mWebViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            mWebChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType securityType) {
            mSecurityType = securityType;
            return this;
        }

        /** clickViewId -1 makes the whole error layout the reload button. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            mErrorLayout = layoutRes;
            mErrorClickId = clickViewId;
            return this;
        }

        /**
         * The argument is ignored in this stub. In AgentWeb it decides whether links to other apps
         * open directly, only after asking, or not at all.
         */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            return this;
        }

        /** Links whose scheme is not a web one go to other apps instead of the WebView. */
        public AgentBuilder interceptUnkownUrl() {
            mInterceptUnknownUrl = true;
            return this;
        }

        /** Sends name: value with pages loaded through go(..) from the host of url; null values are left out. */
        public AgentBuilder additionalHttpHeader(String url, String name, String value) {
            if (value != null) {
                Map<String, String> headers = mHeaders.get(Uri.parse(url).getHost());
                if (headers == null) {
                    headers = new HashMap<>();
                    mHeaders.put(Uri.parse(url).getHost(), headers);
                }
                headers.put(name, value);
            }
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        private PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        /**
         * Does nothing here, because the constructor run by createAgentWeb has already built and
         * attached the WebView. In AgentWeb, ready sets the view up, and go calls it first when it
         * has not yet run.
         */
        public PreAgentWeb ready() {
            return this;
        }

        /** Loads url (nothing for an empty one). */
        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                mAgentWeb.load(url);
            }
            return mAgentWeb;
        }
    }
}
