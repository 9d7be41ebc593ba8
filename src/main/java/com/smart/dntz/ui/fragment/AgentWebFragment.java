package com.smart.dntz.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.calmebex.base.utils.AppUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.ConfirmCancelDialog;
import cn.calmebex.base.widget.PicViewPagerActivity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.orhanobut.logger.Logger;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.AnalyseEventBean;
import com.smart.dntz.bean.DialogBean;
import com.smart.dntz.bean.ImageBean;
import com.smart.dntz.manager.FileUploader;
import com.smart.dntz.manager.RouteNavigator;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.utils.ImageUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import com.smart.dntz.utils.MatisseImageEngine;

import id.zelory.compressor.Compressor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static android.app.Activity.RESULT_OK;

/**
 * Create through newInstance or newInstanceWithAlipayFlag so the URL and flag reach initData in
 * the arguments Bundle.
 */
public class AgentWebFragment extends BaseFragment {
    /**
     * Bundle key for the page URL read in initData.
     */
    public static final String KEY_URL = "url_key";
    /**
     * Bundle key for a boolean; when true, URLs containing alipay.com are also sent to an external
     * app, not only URLs with an alipay prefix.
     */
    public static final String KEY_ALIPAY_OPEN_BROWSER = "alipay_is_open_browser";
    /**
     * When the URL contains this marker, the string with the marker removed is loaded as inline
     * HTML instead of being fetched.
     */
    public static final String RECHARGE_HTML_PREFIX = "recharge_html/";

    /**
     * Request code shared by openImagePicker and onActivityResult; results with any other code are
     * ignored there.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 101;
    public static final String TAG = AgentWebFragment.class.getSimpleName();
    /**
     * Message what codes understood by messageHandler; each maps to one bridge request.
     */
    private static final int MSG_STORAGE_CAMERA_PERMISSION = 1;
    private static final int MSG_SAVE_IMAGE = 2;
    private static final int MSG_SAVE_IMAGE_ONE = 3;
    @BindView(R.id.fl_container)
    public FrameLayout mContainerFl;
    private RxPermissions rxPermissions;
    private AgentWeb agentWeb;
    /**
     * Both are set by getPhoto and read once the picker returns; photoCallback is cleared after
     * its first reported upload so a later upload does not call it again.
     */
    private String uploadUrl, photoCallback;
    /**
     * Name of a JS function set by openPage and run, then cleared, in onStart.
     */
    private String pendingJsCallback;
    /**
     * Inline HTML taken from a recharge_html/ URL; stays null for ordinary URLs.
     */
    private String rechargeHtml;
    /**
     * alipayOpenInBrowser comes from the arguments; alipayLaunched records whether the last Alipay
     * intent started, and onPageFinished finishes the activity only while it is true.
     */
    private boolean alipayOpenInBrowser, alipayLaunched;
    /**
     * volatile because both are written on the main thread (initData, onPageStarted) and read by
     * getToken on the bridge thread; getToken returns a value only while the two hosts are equal.
     */
    private volatile String trustedHost, currentPageHost;
    // Handles requests from the JS bridge on the fragment's thread
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Bridge methods send messages here so permission requests start on this handler's
            // thread rather than the bridge thread; returning false also lets Handler's own
            // handleMessage run, which does nothing since it is not overridden.
            switch (msg.what) {
                case MSG_STORAGE_CAMERA_PERMISSION:
                    //获取存储权限和相机权限
                    AgentWebFragment.triggerStorageAndCameraPermission(AgentWebFragment.this);
                    break;
                case MSG_SAVE_IMAGE:
                    // The data string is what the page passed: MSG_SAVE_IMAGE expects a data URL
                    // with a comma before the Base64 payload, while MSG_SAVE_IMAGE_ONE passes the
                    // string to ImageUtils unchanged.
                    String base64str = msg.getData().getString("data");
                    //申请存储权限，然后保存图片到公共存储目录
                    AgentWebFragment.triggerSaveImage(AgentWebFragment.this, base64str);
                    break;
                case MSG_SAVE_IMAGE_ONE:
                    String base64str2 = msg.getData().getString("data");
                    AgentWebFragment.triggerImageDownload(AgentWebFragment.this, base64str2);
                    break;
            }
            return false;
        }
    });
    /**
     * Routes payment schemes to external apps and measures page load times.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        // Start time in milliseconds for each URL seen by onPageStarted, keyed by the exact URL
        // string.
        private HashMap<String, Long> timer = new HashMap<>();

        @Override
        public void onPageFinished(WebView view, String mUrl) {
            super.onPageFinished(view, mUrl);
            // Once an Alipay intent has started, a page finishing on an Alipay URL closes the host
            // activity; the alipay.com check applies only when the open-in-browser flag is set.
            if ((mUrl.startsWith("alipays:") || mUrl.startsWith("alipay")) && isAlipayLaunched(AgentWebFragment.this)) {
                getActivity().finish();
            } else if (isAlipayOpenInBrowser(AgentWebFragment.this) && mUrl.contains("alipay.com") && isAlipayLaunched(AgentWebFragment.this)) {
                getActivity().finish();
            }
            // Only URLs that went through onPageStarted have a start time, so others are not
            // logged; the difference logged is the load time in milliseconds.
            if (timer.get(mUrl) != null) {
                long overTime = System.currentTimeMillis();
                Long startTime = timer.get(mUrl);
                Log.i(TAG, "  page mUrl:" + mUrl + "  used time:" + (overTime - startTime));
            }
        }

        @Override
        public void onPageStarted(WebView view, String mUrl, Bitmap favicon) {
            super.onPageStarted(view, mUrl, favicon);
            timer.put(mUrl, System.currentTimeMillis());
            // Updated on every page start so getToken compares against the page now loading, not
            // the first page.
            currentPageHost = Uri.parse(mUrl).getHost();
            // Alipay URLs are opened by whatever app handles them; if none does, startActivity
            // throws, the launched flag is reset and the user is offered the install page.
            if (mUrl.startsWith("alipays:") || mUrl.startsWith("alipay") ||
                    (isAlipayOpenInBrowser(AgentWebFragment.this) && mUrl.contains("alipay.com"))) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl)));
                    setAlipayLaunched(AgentWebFragment.this, true);
                } catch (Exception e) {
                    setAlipayLaunched(AgentWebFragment.this, false);
                    ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance("",
                            getString(R.string.alipay_is_not_installed), getString(R.string.install_now), getString(R.string.cancel));
                    dialog.setListener(new ConfirmCancelDialog.ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            // Confirming opens the download page in an external app and closes
                            // this activity; cancelling leaves the page open.
                            Uri uri = Uri.parse("https://d.alipay.com");
                            startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            getActivity().finish();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.show(getChildFragmentManager(), "ConfirmCancelDialog");
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true tells the WebView the URL is handled and must not be loaded; for the
            // weixin and upwrp prefixes the URL goes unchanged to a view intent.
            String url = request.getUrl().toString();
            if (url.startsWith("weixin://wap/pay?")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            } else if (url.startsWith("upwrp://")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            } else if ((url.startsWith("alipays:") || url.startsWith("alipay"))
                    || (isAlipayOpenInBrowser(AgentWebFragment.this) && url.contains("alipay.com"))) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    setAlipayLaunched(AgentWebFragment.this, true);
                } catch (Exception e) {
                    setAlipayLaunched(AgentWebFragment.this, false);
                    ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance("",
                            getString(R.string.alipay_is_not_installed), getString(R.string.install_now), getString(R.string.cancel));
                    dialog.setListener(new ConfirmCancelDialog.ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            Uri uri = Uri.parse("https://d.alipay.com");
                            startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            getActivity().finish();
                        }

                        @Override
                        public void onCancel() {
                            getActivity().finish();
                        }
                    });
                    dialog.show(getChildFragmentManager(), "ConfirmCancelDialog");
                }
                return true;
            }
            // Any other URL is left to the AgentWeb client's default handling.
            return super.shouldOverrideUrlLoading(view, request);
        }
    };
    /**
     * Logs load progress and passes page titles on.
     */
    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Logger.d("onProgressChanged:" + newProgress + "  view:" + view);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            FragmentActivity activity = getActivity();
            // Only hosts that implement TitleCallback receive the title; every title is also
            // recorded as a web_open analytics event with the title as its value.
            if (activity != null && activity instanceof TitleCallback) {
                ((TitleCallback) activity).onTitleChanged(title);
            }
            AnalyticsTracker.trackEventWithKeyValue(getActivity(), "web_open", "title", title);
        }
    };

    public AgentWebFragment() {
        // Required empty public constructor
    }

    /**
     * Requests storage and camera together; requestEachCombined emits one Permission whose granted
     * is true only when both are granted. The RxPermissions instance is created lazily and reused
     * by all three request methods.
     */
    @SuppressLint("CheckResult")
    private void requestStorageAndCameraPermission() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(permission -> handleCameraPermission(permission));
    }

    /**
     * Same flow with storage only, leading to the Base64 save in handleSaveImagePermission.
     */
    private void requestSaveImage(String data) {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> handleSaveImagePermission(data, permission));
    }

    /**
     * Storage only, leading to ImageUtils.saveToGallery with the raw string.
     */
    private void requestImageDownload(String downloadStr) {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> handleImageDownloadPermission(downloadStr, permission));
    }

    /**
     * Opens a picker for one JPEG or PNG with a camera option, returning through onActivityResult
     * with REQUEST_CODE_PICK_IMAGE; the CaptureStrategy authority must match a FileProvider the
     * app declares for camera output to be written.
     */
    private void openImagePicker() {
        Matisse.from(AgentWebFragment.this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .theme(R.style.Matisse_Dracula_Dark)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.cupgold.tech.djdg.fileprovider", "ddtz"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(-1)
                .thumbnailScale(
                        0.85f)
                .imageEngine(new MatisseImageEngine())
                .forResult(REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Runs script in the page; before initData builds agentWeb the call is dropped without error.
     */
    public void evaluateJavascript(String script) {
        if (agentWeb == null) {
            return;
        }
        agentWeb.getJsAccessEntrace().callJs(script);
    }

    /**
     * Must run after agentWeb exists because it registers the bridge through this.agentWeb.
     */
    private void configureWebView(WebView webView) {
        String userAgent = webView.getSettings().getUserAgentString();
        // A fixed suffix is appended to the WebView's own user agent so pages can tell they run
        // inside this app.
        userAgent += "/zt_Android/4.1.7";
        webView.getSettings().setUserAgentString(userAgent);
        webView.getSettings().setUseWideViewPort(true);
        // 0 is fully transparent, so the container background shows through the page.
        webView.setBackgroundColor(0);
        // Pages reach JsBridge as window.zt.name(...); only methods annotated with
        // JavascriptInterface are visible to them.
        this.agentWeb.getJsInterfaceHolder().addJavaObject("zt", new JsBridge());
    }

    /**
     * A denial where no permission still needs a rationale means the system will not ask again, so
     * the user is sent to app settings; a denial that still allows a rationale ends silently.
     */
    private void handleCameraPermission(Permission permission) throws Exception {
        Logger.d(permission.toString());
        if (permission.granted) {
            openImagePicker();
        } else if (!permission.shouldShowRequestPermissionRationale) {
            ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(getString(R.string.tips), getString(R.string.permission_setting_prompt, "「存储」和「相机」"),
                    getString(R.string.permission_setting_open), getString(R.string.cancel));
            dialog.setListener(new ConfirmCancelDialog.ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    AppUtils.openAppSettings(getContext());
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show(getChildFragmentManager(), "ConfirmCancelDialog");
        }
    }

    private void handleSaveImagePermission(String data, Permission permission) throws Exception {
        Logger.d(permission.toString());
        if (permission.granted) {
            // Expects a data URL such as data:image/png;base64,PAYLOAD; splitting on commas gives
            // the header at index 0 and the payload at index 1, which is decoded.
            byte[] imgBytes = Base64.decode(data.split(",")[1], Base64.DEFAULT);
            // A millisecond timestamp keeps names distinct for saves made in different
            // milliseconds.
            String fileName = "DJDG_" + Long.toString(System.currentTimeMillis()) + ".png";
            File pictureDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File imageFile = new File(pictureDir, fileName);
            Logger.i("saveImageToGallery:" + fileName);
            try {
                FileOutputStream fos = new FileOutputStream(imageFile);
                fos.write(imgBytes);
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The media scan makes the new file appear in gallery apps without waiting for a
            // system rescan.
            MediaScannerConnection.scanFile(getContext(), new String[]{imageFile.getAbsolutePath()}, null, null);
            ToastUtils.show("图片保存成功");
        } else if (!permission.shouldShowRequestPermissionRationale) {
            ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(getString(R.string.tips), getString(R.string.permission_setting_prompt, "「存储」"),
                    getString(R.string.permission_setting_open), getString(R.string.cancel));
            dialog.setListener(new ConfirmCancelDialog.ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    AppUtils.openAppSettings(getContext());
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show(getChildFragmentManager(), "ConfirmCancelDialog");
        }
    }

    /**
     * Unlike the Base64 path, the string is not decoded here; ImageUtils receives it as given.
     */
    private void handleImageDownloadPermission(String downloadStr, Permission permission) throws Exception {
        Logger.d(permission.toString());
        if (permission.granted) {
            ImageUtils.saveToGallery(getContext(), downloadStr);
        } else if (!permission.shouldShowRequestPermissionRationale) {
            ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(getString(R.string.tips), getString(R.string.permission_setting_prompt, "「存储」"),
                    getString(R.string.permission_setting_open), getString(R.string.cancel));
            dialog.setListener(new ConfirmCancelDialog.ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    AppUtils.openAppSettings(getContext());
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show(getChildFragmentManager(), "ConfirmCancelDialog");
        }
    }

    /**
     * Wraps a function name into a call with no arguments, e.g. onBack becomes
     * javascript:onBack().
     */
    private void callJsFunction(String jsMethod) {
        Logger.d("loadJsMethod : " + jsMethod);
        evaluateJavascript("javascript:" + jsMethod + "()");
    }

    /**
     * arg is inserted verbatim, so string values must arrive quoted: name cb with arg "/x.jpg"
     * including its quotes gives javascript:cb("/x.jpg"). Empty names are skipped.
     */
    private void callJsFunctionWithArg(String jsMethod, String arg) {
        Logger.d("loadJsMethod : " + jsMethod + ":" + arg);
        if (!TextUtils.isEmpty(jsMethod)) {
            evaluateJavascript("javascript:" + jsMethod + "(" + arg + ")");
        }
    }

    /**
     * Factory for ordinary pages; the Alipay flag is left unset and reads as false.
     */
    public static AgentWebFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        AgentWebFragment fragment = new AgentWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The Boolean is unboxed by putBoolean, so passing null throws a NullPointerException.
     */
    public static AgentWebFragment newInstanceWithAlipayFlag(String url, Boolean isAlipayOpenInBrowser) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putBoolean(KEY_ALIPAY_OPEN_BROWSER, isAlipayOpenInBrowser);
        AgentWebFragment fragment = new AgentWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static forwarders and accessors, one per private member, through which messageHandler, the
     * web clients and JsBridge reach this fragment; the setters return the value they assign.
     */
    public static void triggerStorageAndCameraPermission(AgentWebFragment fragment) {
        fragment.requestStorageAndCameraPermission();
    }

    public static void triggerSaveImage(AgentWebFragment fragment, String data) {
        fragment.requestSaveImage(data);
    }

    public static void triggerJsCallbackWithArg(AgentWebFragment fragment, String jsMethod, String value) {
        fragment.callJsFunctionWithArg(jsMethod, value);
    }

    public static void triggerImageDownload(AgentWebFragment fragment, String downloadStr) {
        fragment.requestImageDownload(downloadStr);
    }

    public static boolean isAlipayOpenInBrowser(AgentWebFragment fragment) {
        return fragment.alipayOpenInBrowser;
    }

    public static boolean isAlipayLaunched(AgentWebFragment fragment) {
        return fragment.alipayLaunched;
    }

    public static boolean setAlipayLaunched(AgentWebFragment fragment, boolean flag) {
        return fragment.alipayLaunched = flag;
    }

    public static String setPendingJsCallback(AgentWebFragment fragment, String jsMethod) {
        return fragment.pendingJsCallback = jsMethod;
    }

    public static void invokeJsCallback(AgentWebFragment fragment, String jsMethod) {
        fragment.callJsFunction(jsMethod);
    }

    public static String setUploadUrl(AgentWebFragment fragment, String url) {
        return fragment.uploadUrl = url;
    }

    public static String getPhotoCallback(AgentWebFragment fragment) {
        return fragment.photoCallback;
    }

    public static String setPhotoCallback(AgentWebFragment fragment, String callback) {
        return fragment.photoCallback = callback;
    }

    /**
     * The handler the bridge's save methods send their messages to.
     */
    public static Handler getMessageHandler(AgentWebFragment fragment) {
        return fragment.messageHandler;
    }

    @Override
    public View initView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // The layout supplies fl_container, the FrameLayout AgentWeb is attached to in initData.
        View root = inflater.inflate(R.layout.fragment_agent_web, container, false);
        return root;
    }

    @Override
    public void setupFragmentComponent(@androidx.annotation.NonNull AppComponent appComponent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored; with RESULT_OK only the first
        // selected path is used, matching maxSelectable(1).
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PICK_IMAGE) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            try {
                // Compressor writes a smaller copy, and that copy is uploaded; any exception from
                // compression or upload setup is printed and no JS callback runs.
                File compressedImageFile = new Compressor(getContext())
                        .compressToFile(new File(mSelected.get(0)));
                FileUploader uploader = new FileUploader();
                // uploadUrl is the address passed to the last getPhoto call.
                uploader.uploadFile(this.getContext(), uploadUrl, compressedImageFile);
                uploader.setCallback(new FileUploader.UploadCallback() {
                    @Override
                    public void onUploaded(String filePath) {
                        Logger.d(filePath);
                        // With no callback stored, or once it has been used, the upload result is
                        // not reported to the page.
                        if (TextUtils.isEmpty(getPhotoCallback(AgentWebFragment.this))) {
                            return;
                        }
                        // The path is wrapped in double quotes so it reaches the JS function as a
                        // string literal.
                        triggerJsCallbackWithArg(AgentWebFragment.this, getPhotoCallback(AgentWebFragment.this), "\"" + filePath + "\"");
                        setPhotoCallback(AgentWebFragment.this, null);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Forwarded to AgentWeb so the WebView is torn down with the fragment's view; these
        // lifecycle forwards assume initData has built agentWeb.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Pauses the WebView along with the fragment.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs the callback stored by openPage when the fragment starts again after the routed
        // page, then clears it so it fires once; on the first start it is null.
        if (!TextUtils.isEmpty(pendingJsCallback)) {
            callJsFunction(pendingJsCallback);
            pendingJsCallback = null;
        }
    }

    @Override
    public void initData(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // Stays empty when no arguments were passed, which gives a null host below.
        String url = "";
        if (getArguments() != null) {
            url = getArguments().getString(KEY_URL);
            alipayOpenInBrowser = getArguments().getBoolean(KEY_ALIPAY_OPEN_BROWSER);
        }
        // Example: recharge_html/<div>x</div> gives rechargeHtml <div>x</div>; every occurrence of
        // the marker is removed.
        if (url.contains(RECHARGE_HTML_PREFIX)) {
            rechargeHtml = url.replace(RECHARGE_HTML_PREFIX, "");
        }
        // Host of the first URL; getToken compares the current page host against it.
        trustedHost = Uri.parse(url).getHost();
        // Builds the web view inside mContainerFl, filling it, with the two clients above, strict
        // security checks, a custom error layout and unknown schemes intercepted; device info and
        // the user token go out as GeneralParam and Authorization headers for the initial url, and
        // go(url) starts loading.
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mContainerFl, -1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator(-1, 3)
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .additionalHttpHeader(url, "GeneralParam", NetConstants.getDeviceInfoJson())
                .additionalHttpHeader(url, "Authorization", UserManager.getInstance().getToken())
                .createAgentWeb()
                .ready()
                .go(url);
        // For a recharge URL the inline HTML is loaded with no base URL, replacing the load
        // started by go.
        if (rechargeHtml != null) {
            agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, rechargeHtml, "text/html", "utf-8", null);
        }
        AgentWebConfig.debug();

        // Turns off the over-scroll effect at the page edges.
        agentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // Runs after go(url), so the user agent and bridge are set on the same WebView that is
        // already loading.
        configureWebView(agentWeb.getWebCreator().getWebView());
    }

    @Override
    public void setData(@androidx.annotation.Nullable Object data) {

    }

    /**
     * Loads through the WebView directly; before initData it does nothing.
     */
    public void loadUrl2(String url){
        if (agentWeb != null) {
            agentWeb.getWebCreator().getWebView().loadUrl(url);
        }
    }

    /**
     * True when AgentWeb stepped back in web history; false, including before initData, lets the
     * caller handle the back press.
     */
    public boolean handleBackPressed() {
        if (agentWeb != null) {
            return agentWeb.back();
        }
        return false;
    }

    /**
     * Implemented by host activities that want each page title as it arrives.
     */
    public interface TitleCallback {
        void onTitleChanged(String title);
    }

    /**
     * The WebView calls JavascriptInterface methods on its own background thread; showLoading,
     * getPhoto and the two save methods move their work to the main thread before touching UI or
     * permissions.
     */
    public class JsBridge {
        @JavascriptInterface
        public void analyseEvent(String json) {
            // Gson returns null for empty input, which ends the call; otherwise the event id and
            // its map go to analytics.
            Gson gson = new Gson();
            AnalyseEventBean analyseEventBean = gson.fromJson(json, AnalyseEventBean.class);
            if (analyseEventBean == null) {
                return;
            }
            AnalyticsTracker.trackEventWithParams(getContext(), analyseEventBean.getEventId(), analyseEventBean.getMap());
        }

        @JavascriptInterface
        public void close() {
            // Finishes the whole host activity, not only this fragment.
            getActivity().finish();
        }
        @JavascriptInterface
        public String getGeneralHeader() {
            // Same JSON that initData sends as the GeneralParam header.
            return NetConstants.getDeviceInfoJson();
        }

        @JavascriptInterface
        public void showLoading(boolean isShow) {
            // The Observable hop delivers the flag on the main thread; true shows a cancelable
            // loading dialog with the default waiting text, false dismisses it.
            Observable.just(isShow)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                showLoading2(getString(R.string.waiting), true);
                            } else {
                                dismissLoading();
                            }
                        }
                    });
        }

        @JavascriptInterface
        public void showLoadingDialog(boolean show, String text, boolean cancelAble){
            // A null text falls back to the waiting string; cancelAble is passed through
            // unchanged.
            if (!show) {
                dismissLoading();
            } else {
                showLoading2(text == null ? getString(R.string.waiting) : text, cancelAble);
            }
        }

        @JavascriptInterface
        public boolean isShowTrade() {
            return TradeSettingsManager.getInstance().isShowTrade();
        }

        @JavascriptInterface
        public String getTheme() {
            return "LIGHT";
        }

        @JavascriptInterface
        public void showShareMenu(boolean multiDialog, String icons) {

        }

        @JavascriptInterface
        public void showShareDialog(String icons) {

        }

        @JavascriptInterface
        public void showImages(String json, int previewIndex) {
            // Expects a JSON array of image objects of which only each url is used; a null or
            // empty list shows nothing, and previewIndex picks the image shown first.
            List<ImageBean> imageBeans = new Gson().fromJson(json, new com.google.gson.reflect.TypeToken<List<ImageBean>>() {
            }.getType());

            if (imageBeans == null || imageBeans.isEmpty()) {
                return;
            }

            ArrayList<String> imageUrls = new ArrayList<>();
            for (ImageBean bean : imageBeans) {
                imageUrls.add(bean.getUrl());
            }
            PicViewPagerActivity.launch(getContext(), imageUrls, previewIndex);
        }

        @JavascriptInterface
        public void showImages(String json) {
            // Opens the preview at the first image.
            showImages(json, 0);
        }

        @JavascriptInterface
        public void openPage(String router, String callback) {
            Logger.d("openNativePage: " + router + "\n callback :" + callback);
            // The callback is stored before navigating so onStart can run it when this fragment
            // starts again.
            setPendingJsCallback(AgentWebFragment.this, callback);
            RouteNavigator.navigateTo(router);
        }

        @JavascriptInterface
        public void getPhoto(String upload, String callback) {
            // Starts the photo chain: permissions, picker, compression, upload to the given
            // address, then the callback with the uploaded path; the permission request is posted
            // to the main looper because this method runs on the bridge thread.
            setUploadUrl(AgentWebFragment.this, upload);
            setPhotoCallback(AgentWebFragment.this, callback);
            new Handler(Looper.getMainLooper()).post(() -> {
                requestPermissionsFromJs();
            });
        }

        private void requestPermissionsFromJs() {
            AgentWebFragment.triggerStorageAndCameraPermission(AgentWebFragment.this);
        }

        @JavascriptInterface
        public String getAppName() {
            return getString(R.string.app_name);
        }

        @JavascriptInterface
        public String getToken() {
            // Returns null unless the page now loading has the same host as the first URL; a first
            // page on host A followed by a link to host B gives null on B.
            if (!TextUtils.equals(trustedHost, currentPageHost)) {
                return null;
            }
            return UserManager.getInstance().getAuthorization(false);
        }

        @JavascriptInterface
        public void showDialog(String json) {
            Gson gson = new Gson();
            // Title, description and button texts come from the JSON; the two callback fields name
            // JS functions run with no arguments when the user confirms or cancels.
            DialogBean bean = gson.fromJson(json, DialogBean.class);
            ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(bean.getTitle(), bean.getDesc(), bean.getPositiveStr(), bean.getNegativeStr());
            dialog.setListener(new ConfirmCancelDialog.ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    invokeJsCallback(AgentWebFragment.this, bean.getPositiveCallback());
                }

                @Override
                public void onCancel() {
                    invokeJsCallback(AgentWebFragment.this, bean.getNegativeCallback());
                }
            });
            dialog.show(getChildFragmentManager(), "ConfirmCancelDialog");
        }

        @JavascriptInterface
        public void toast(String msg) {
            ToastUtils.show(msg);
        }

        @JavascriptInterface
        public void saveImageToGalleryOne(String base64Str) {
            // Sent through messageHandler as MSG_SAVE_IMAGE_ONE; once storage is granted the
            // string goes unchanged to ImageUtils.saveToGallery.
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("data", base64Str);
            msg.setData(bundle);
            msg.what = MSG_SAVE_IMAGE_ONE;
            getMessageHandler(AgentWebFragment.this).sendMessage(msg);
        }

        @JavascriptInterface
        public void saveImageToGallery(String base64Str) {
            // Sent through messageHandler as MSG_SAVE_IMAGE; the string must be a data URL whose
            // Base64 payload follows the first comma, and it is written as a PNG file under DCIM.
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("data", base64Str);
            msg.setData(bundle);
            msg.what = MSG_SAVE_IMAGE;
            getMessageHandler(AgentWebFragment.this).sendMessage(msg);
        }
    }
}
