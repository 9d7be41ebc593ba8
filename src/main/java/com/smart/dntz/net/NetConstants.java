/*
 * Holds the app's switchable server addresses and builds the device descriptor. Three groups (API,
 * quotation, web) each pair a URL array with an index field and a loaded flag. The getters load
 * the index from SpUtils once and then read the array at that index, while the save methods set
 * the index in memory and persist it. applyUrlConfig replaces an array with a remotely supplied
 * URL and pushes the change to RetrofitUrlManager, QuotationManager or PageUrls. The index fields
 * are public and ServerUrlManager rotates them directly during failover, so the in-memory value
 * can differ from the stored one until a save call.
 */
package com.smart.dntz.net;

import android.os.Build;

import cn.calmebex.base.utils.ChannelUtils;
import cn.calmebex.base.utils.DeviceIdUtils;
import cn.calmebex.base.utils.PhoneUtils;
import cn.calmebex.base.utils.SpUtils;

import cn.calmebex.quotation.QuotationManager;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.bean.UrlConfigInfo;
import com.smart.dntz.ui.activity.UrgentNoticeActivity;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.json.JSONException;
import org.json.JSONObject;

public class NetConstants {

    /**
     * When true, each base-URL getter returns a fixed debug host instead of indexing the arrays;
     * nothing in this class sets it, so the arrays are used.
     */
    private static boolean debugMode = false; //调试用
    public static final String PRODUCT_CODE = "13";
    // 服务器索引持久化存储键名
    private static final String KEY_API_SERVER_INDEX = "api_server_index";
    /**
     * SpUtils keys for each group's index, read by the load methods and written by the save and
     * reset methods.
     */
    private static final String KEY_QUOTATION_SERVER_INDEX = "quotation_server_index";
    private static final String KEY_WEB_SERVER_INDEX = "web_server_index";

    // API域名常量
    public static final String DOMAIN_API = "api";

    // 多服务器支持数组
    public static String[] apiUrls = {
            "https://api.primary.example",
            "https://api.secondary.example",
    };

    public static String[] quotationUrls = {
            "https://quotation.secondary.example",
            "https://quotation.primary.example",
    };

    /**
     * Both entries are the same address, so rotating webServerIndex between 0 and 1 during
     * failover probes one host twice.
     */
    public static String[] wapUrls = {
            "https://wap.web.example",
            "https://wap.web.example",
    };

    // 当前使用的服务器索引
    public static int apiServerIndex = 0;
    /**
     * ServerUrlManager advances these directly as (index + 1) % length when a probe fails, so for
     * a two-entry array 1 becomes 0.
     */
    public static int quotationServerIndex = 0;
    public static int webServerIndex = 0;

    /**
     * While a flag is true, its load method returns the in-memory index without reading storage.
     * The save methods set the flag so a later lazy load cannot overwrite an index that was just
     * chosen, and reload and reset clear it to force a re-read.
     */
    private static boolean apiIndexLoaded = false;
    private static boolean quotationIndexLoaded = false;
    private static boolean webIndexLoaded = false;

    /**
     * Storage is read only on the first call; after that this returns apiUrls at whatever
     * apiServerIndex holds, including values ServerUrlManager has rotated to but not yet saved.
     */
    public static String getApiBaseUrl() {
        // 懒加载API服务器索引
        loadApiServerIndex();
        return debugMode
                ? "http://api.debug.example"
                : apiUrls[apiServerIndex];
    }

    /**
     * Builds the descriptor once and reuses cachedDeviceInfo afterwards, so the SpUtils values
     * (mac, imei, oaid, android_id, key_extra) are fixed at the first call unless cachedDeviceInfo
     * is cleared.
     */
    public static String getDeviceInfoJson() {
        if (PhoneUtils.isEmpty(cachedDeviceInfo)) {
            JSONObject json = new JSONObject();
            // A JSONException stops filling at the failing key, but the keys added before it are
            // still cached as the result.
            try {
                json.put("apiVersion", "1.2");
                json.put("appVersion", "4.1.7");
                json.put("origin", "ANDROID");
                json.put("os", "ANDROID");
                json.put("osVersion", Build.VERSION.RELEASE);
                json.put("deviceId", DeviceIdUtils.getDeviceId());
                // deviceId and aliasId carry the same value, as do channel and appChannel below.
                json.put("aliasId", DeviceIdUtils.getDeviceId());
                String channel = ChannelUtils.getChannel(App.getInstance());
                json.put("channel", channel);
                json.put("appChannel", channel);
                json.put("appType", "DJDG");
                json.put("manufacturer", Build.BRAND); // device brand
                json.put("model", Build.MODEL);
                json.put("macAddress", SpUtils.getString("mac", ""));
                json.put("eCode", PRODUCT_CODE);
                json.put("mac", SpUtils.getString("mac", ""));
                json.put("imei", SpUtils.getString("imei", ""));
                json.put("oaid", SpUtils.getString("oaid", ""));
                json.put("androidId", SpUtils.getString("android_id", ""));

                // extra
                String extra = SpUtils.getString("key_extra", "");
                json.put("extra", extra);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            cachedDeviceInfo = json.toString();
        }
        return cachedDeviceInfo;
    }

    /**
     * Public, so outside code can reset it; getDeviceInfoJson rebuilds it whenever
     * PhoneUtils.isEmpty reports it empty.
     */
    public static String cachedDeviceInfo;

    /**
     * API服务器索引懒加载
     */
    private static int loadApiServerIndex() {
        // Reads storage at most once per flag cycle. An exception or unavailable storage falls
        // back to 0 and still marks the index loaded, so storage is not tried again until
        // reloadServerIndexes or resetServerIndexes clears the flag.
        if (!apiIndexLoaded) {
            try {
                if (isStorageAvailable()) {
                    apiServerIndex = SpUtils.getInt(KEY_API_SERVER_INDEX, 0);
                } else {
                    apiServerIndex = 0;
                }
                apiIndexLoaded = true;
            } catch (Exception e) {
                apiServerIndex = 0;
                apiIndexLoaded = true;
            }
        }
        return apiServerIndex;
    }

    /**
     * 行情服务器索引懒加载
     */
    private static int loadQuotationServerIndex() {
        // Same once-only load as loadApiServerIndex, for the quotation group.
        if (!quotationIndexLoaded) {
            try {
                if (isStorageAvailable()) {
                    quotationServerIndex = SpUtils.getInt(KEY_QUOTATION_SERVER_INDEX, 0);
                } else {
                    quotationServerIndex = 0;
                }
                quotationIndexLoaded = true;
            } catch (Exception e) {
                quotationServerIndex = 0;
                quotationIndexLoaded = true;
            }
        }
        return quotationServerIndex;
    }

    /**
     * Web服务器索引懒加载
     */
    private static int loadWebServerIndex() {
        // Same once-only load as loadApiServerIndex, for the web group.
        if (!webIndexLoaded) {
            try {
                if (isStorageAvailable()) {
                    webServerIndex = SpUtils.getInt(KEY_WEB_SERVER_INDEX, 0);
                } else {
                    webServerIndex = 0;
                }
                webIndexLoaded = true;
            } catch (Exception e) {
                webServerIndex = 0;
                webIndexLoaded = true;
            }
        }
        return webServerIndex;
    }

    public static String getWebBaseUrl() {
        // 懒加载Web服务器索引
        loadWebServerIndex();
        return debugMode
                ? "http://wap.debug.example"
                : wapUrls[webServerIndex];
    }

    public static String getQuotationWsUrl() {
        // 懒加载行情服务器索引
        loadQuotationServerIndex();
        String baseUrl = quotationUrls[quotationServerIndex];
        // 转换HTTP到WebSocket协议
        if (baseUrl.contains("https://")) {
            baseUrl = baseUrl.replaceFirst("https://", "wss://");
        } else if (baseUrl.contains("http://")) {
            baseUrl = baseUrl.replaceFirst("http://", "ws://");
        }
        return (debugMode
                ? "ws://quotation.debug.example"  // 开发环境
                : baseUrl)
                + "/webSocket/quotation";
    }

    /**
     * 检查存储是否可用
     */
    private static boolean isStorageAvailable() {
        // Storage counts as available whenever this probe read does not throw; the value it
        // returns is ignored.
        try {
            // 尝试读取一个键来测试存储可用性
            SpUtils.getString("test_key", "default");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 重新加载所有服务器索引，用于测试或手动刷新
     */
    public static void reloadServerIndexes() {
        // 重置加载标志
        apiIndexLoaded = false;
        // With the flags cleared, the loaders re-read storage, so rotated indexes that were never
        // saved are discarded.
        quotationIndexLoaded = false;
        webIndexLoaded = false;

        // 重新加载
        loadApiServerIndex();
        loadQuotationServerIndex();
        loadWebServerIndex();
    }

    /**
     * Zeroes memory and storage and leaves the flags false, so the next getter reads storage again
     * and gets 0 if the writes succeeded. Strings already built from the old base, such as
     * PageUrls, keep their values until they are refreshed.
     */
    public static void resetServerIndexes() {
        apiServerIndex = 0;
        quotationServerIndex = 0;
        webServerIndex = 0;

        apiIndexLoaded = false;
        quotationIndexLoaded = false;
        webIndexLoaded = false;

        // 同时清除持久化存储中的索引（安全检查）
        try {
            if (isStorageAvailable()) {
                SpUtils.putInt(KEY_API_SERVER_INDEX, 0);
                SpUtils.putInt(KEY_QUOTATION_SERVER_INDEX, 0);
                SpUtils.putInt(KEY_WEB_SERVER_INDEX, 0);
            }
        } catch (Exception e) {
            // 静默处理存储操作失败
        }
    }

    /**
     * 保存成功的API服务器索引
     */
    public static void saveApiServerIndex(int index) {
        // The in-memory index and flag are set before the write, so the new value takes effect
        // even when persisting fails; the index is not checked against the array length.
        apiServerIndex = index;
        apiIndexLoaded = true;
        // 安全地持久化存储
        try {
            if (isStorageAvailable()) {
                SpUtils.putInt(KEY_API_SERVER_INDEX, index);
            }
        } catch (Exception e) {
            // 静默处理存储操作失败
        }
    }

    /**
     * 保存成功的行情服务器索引
     */
    public static void saveQuotationServerIndex(int index) {
        // Same order as saveApiServerIndex: memory and flag first, then storage.
        quotationServerIndex = index;
        quotationIndexLoaded = true;
        // 安全地持久化存储
        try {
            if (isStorageAvailable()) {
                SpUtils.putInt(KEY_QUOTATION_SERVER_INDEX, index);
            }
        } catch (Exception e) {
            // 静默处理存储操作失败
        }
    }

    /**
     * 保存成功的Web服务器索引
     */
    public static void saveWebServerIndex(int index) {
        // Same order as saveApiServerIndex: memory and flag first, then storage.
        webServerIndex = index;
        webIndexLoaded = true;
        // 安全地持久化存储
        try {
            if (isStorageAvailable()) {
                SpUtils.putInt(KEY_WEB_SERVER_INDEX, index);
            }
        } catch (Exception e) {
            // 静默处理存储操作失败
        }
    }

    /**
     * 应用URL配置并更新服务器数组
     * 处理紧急页面、API、行情服务器和Web服务器的配置
     */
    public static void applyUrlConfig(UrlConfigInfo urlConfig) {
        if (urlConfig == null) {
            return;
        }

        // 处理紧急页面
        if (urlConfig.getWarningPage() != null && !urlConfig.getWarningPage().isEmpty()) {
            // A non-empty warning page opens UrgentNoticeActivity and returns before any URL is
            // applied, even when the same config carries new addresses.
            UrgentNoticeActivity.start(urlConfig.getWarningPage(), null);
            return; // 有紧急页面时只处理紧急页面，其他URL不更新
        }

        // 应用服务器配置
        if (urlConfig.getApiUrl() != null && !urlConfig.getApiUrl().isEmpty()) {
            // Both slots get the same URL, so failover rotation between 0 and 1 keeps resolving to
            // the configured server. Saving 0 also sets the loaded flag, so the getApiBaseUrl call
            // below returns the new URL without reading storage, and RetrofitUrlManager receives
            // it under DOMAIN_API.
            apiUrls = new String[]{urlConfig.getApiUrl(), urlConfig.getApiUrl()};
            apiServerIndex = 0;
            saveApiServerIndex(apiServerIndex);
            // 切换当前使用的域名
            RetrofitUrlManager.getInstance().putDomain(NetConstants.DOMAIN_API, NetConstants.getApiBaseUrl());
            App.getInstance().onApiDomainChanged();
        }

        if (urlConfig.getQuotationUrl() != null && !urlConfig.getQuotationUrl().isEmpty()) {
            // The WebSocket address is derived from the new entry and handed to QuotationManager
            // together with the app's shared OkHttpClient before reconnecting.
            quotationUrls = new String[]{urlConfig.getQuotationUrl(), urlConfig.getQuotationUrl()};
            quotationServerIndex = 0;
            saveQuotationServerIndex(quotationServerIndex);
            // 重建行情长连接
            String wsUrl = NetConstants.getQuotationWsUrl();
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
            QuotationManager.getInstance().setServerUrl(wsUrl, appComponent.okHttpClient());
            QuotationManager.getInstance().reconnect();
        }

        if (urlConfig.getWapUrl() != null && !urlConfig.getWapUrl().isEmpty()) {
            // saveWebServerIndex sets the flag before refreshBaseUrls runs, so the getWebBaseUrl
            // call inside it reads the new array at index 0.
            wapUrls = new String[]{urlConfig.getWapUrl(), urlConfig.getWapUrl()};
            webServerIndex = 0;
            saveWebServerIndex(webServerIndex);
            // 重新初始化 PageUrls，确保页面跳转使用新的 Web 基础地址
            PageUrls.refreshBaseUrls();
        }
    }

    /**
     * Static strings built from the web base when the class is first initialized; baseUrl is
     * assigned first because every later initializer reads it. The %s and %d placeholders are left
     * for callers to fill, for example with String.format. Any URL added here must also be rebuilt
     * in refreshBaseUrls, or it keeps the old host after a server switch.
     */
    public static class PageUrls {

        // 可刷新的动态变量，根据当前web服务器索引生成
        public static String baseUrl = NetConstants.getWebBaseUrl();

        public static String tradeInfoUrl = baseUrl + "/commodity/new-trade-info/?skuId=%s";

        public static String couponMallUrl = baseUrl + "/coupon-mall/";

        public static String expertViewUrl = baseUrl + "/expert-view/detail/?id=%d&commodityId=%s";

        public static String userAgreementUrl = baseUrl + "/protocol/user-agreement.html";

        public static String privacyStatementUrl = baseUrl + "/protocol/privacy-statement.html";

        public static String disclaimerUrl = baseUrl + "/protocol/disclaimer.html";

        public static String updateAddressUrl = baseUrl + "/update-address/";

        public static String taskCenterUrl = "investment://zt/app/browser?url= " + baseUrl + "/task-center/";

        public static String ruleCallUrl = baseUrl + "/rule/call/";

        // 帮助中心
        public static String helpUrl = baseUrl + "/help/";

        public static String beginnerGuideUrl = baseUrl + "/beginner-guide/";

        // 预售
        public static String preOrderUrl = baseUrl + "/mall/pre-order/";

        // 我的委托
        public static String orderListUrl = baseUrl + "/mall/order-list/";

        // 体验中心
        public static String expCenterUrl = baseUrl + "/exp-center";

        // 投资经管规则
        public static String investEncyRuleUrl = baseUrl + "/beginner-guide/#/invest-ency/rule/3";

        public static String preOrderDetailUrl = baseUrl + "/mall/pre-order/#/detail/%s";

        public static String skuInfoUrl = baseUrl + "/sku-info/?sku=%s";

        /**
         * Takes eight format arguments in order; num and tradeType are integers (%d) and the rest
         * are strings.
         */
        public static String orderAgreementUrl = baseUrl + "/commodity/order-agreement/?userName=%s&skuName=%s&skuId=%s&num=%d&tradeType=%d&amount=%s&commodityId=%s&prePay=%s";

        public static String inviteBeUrl = baseUrl + "/invite/#/be-invited";
        public static String inviteHomeUrl = baseUrl + "/invite/#/home";

        public static String riseFallGuessUrl = baseUrl + "/activity/rise-and-fall-guess";

        // 版本升级
        public static String versionUpgradeUrl = baseUrl + "/version-upgrade/?version=%s";

        /**
         * 刷新所有URL，在服务器切换后调用
         */
        public static void refreshBaseUrls() {
            // baseUrl is recomputed from the current web index first, because every other string
            // below is concatenated from it.
            baseUrl = NetConstants.getWebBaseUrl();
            tradeInfoUrl = baseUrl + "/commodity/new-trade-info/?skuId=%s";
            couponMallUrl = baseUrl + "/coupon-mall/";
            expertViewUrl = baseUrl + "/expert-view/detail/?id=%d&commodityId=%s";
            userAgreementUrl = baseUrl + "/protocol/user-agreement.html";
            privacyStatementUrl = baseUrl + "/protocol/privacy-statement.html";
            disclaimerUrl = baseUrl + "/protocol/disclaimer.html";
            updateAddressUrl = baseUrl + "/update-address/";
            taskCenterUrl = "investment://zt/app/browser?url= " + baseUrl + "/task-center/";
            ruleCallUrl = baseUrl + "/rule/call/";
            helpUrl = baseUrl + "/help/";
            beginnerGuideUrl = baseUrl + "/beginner-guide/";
            preOrderUrl = baseUrl + "/mall/pre-order/";
            orderListUrl = baseUrl + "/mall/order-list/";
            expCenterUrl = baseUrl + "/exp-center";
            investEncyRuleUrl = baseUrl + "/beginner-guide/#/invest-ency/rule/3";
            preOrderDetailUrl = baseUrl + "/mall/pre-order/#/detail/%s";
            skuInfoUrl = baseUrl + "/sku-info/?sku=%s";
            orderAgreementUrl = baseUrl + "/commodity/order-agreement/?userName=%s&skuName=%s&skuId=%s&num=%d&tradeType=%d&amount=%s&commodityId=%s&prePay=%s";
            inviteBeUrl = baseUrl + "/invite/#/be-invited";
            inviteHomeUrl = baseUrl + "/invite/#/home";
            riseFallGuessUrl = baseUrl + "/activity/rise-and-fall-guess";
            versionUpgradeUrl = baseUrl + "/version-upgrade/?version=%s";
        }
    }
}
