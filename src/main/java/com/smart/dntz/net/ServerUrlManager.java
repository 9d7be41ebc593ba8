/*
 * Probes the API, quotation and web servers listed in NetConstants and fails over between them.
 * Each start method spawns a thread that sends an asynchronous GET to the current index's check
 * path. On a network error or a non-200 status, the callback increments that group's attempt
 * counter, advances the NetConstants index modulo the array length and starts again, until the
 * counter exceeds length × retryLimit. A 200 reply saves the index and, if failover happened,
 * republishes the address. Only API exhaustion falls back to fetchUrlConfig, which downloads
 * replacement URLs.
 */
package com.smart.dntz.net;

import android.util.Log;

import cn.calmebex.quotation.QuotationManager;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.bean.UrlConfigInfo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerUrlManager {

    public static final String TAG = "b";
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile ServerUrlManager instance;
    /**
     * Per-group counters that start at 1, so a value of n means n - 1 probes have failed in the
     * current cycle. With two URLs and retryLimit 3, a group stops once its counter reaches 7,
     * which is after six failures, three per URL.
     */
    private int apiAttempts = 1; // Start from 1 for first check
    private int webAttempts = 1; // Start from 1 for first check
    private int quotationAttempts = 1; // Start from 1 for first check
    private static final int SHORT_TIMEOUT_S = 10; // 10s for initial checks
    private static final int SHORT_WRITE_TIMEOUT_S = 10; // 10s for initial checks
    private static final int READ_TIMEOUT_S = 15; // 15s for initial checks
    private static final int LONG_TIMEOUT_S = 15; // 15s for configuration
    private static final int LONG_WRITE_TIMEOUT_S = 20; // 20s for configuration

    /**
     * Multiplied by the array length to bound a cycle, so it counts total probes per URL, not
     * retries after the first one.
     */
    private int retryLimit = 3; // Number of retries per URL
    /**
     * The quotation and web probes are judged by status code alone; the API probe's body can also
     * carry a URL configuration.
     */
    private String apiCheckPath = "/monitor/check";
    private String quotationCheckPath = "/monitor/check";
    private String webCheckPath = "/mall/exchange-info";
    /**
     * Built when the singleton is constructed, so App.SERVER_PROPERTY must be set before the first
     * getInstance call to take effect.
     */
    private String url_configUrl = System.getProperty(App.SERVER_PROPERTY, "https://config.example") + "/appurl/url.JSON";

    public static ServerUrlManager getInstance() {
        if (instance == null) {
            synchronized (ServerUrlManager.class) {
                if (instance == null) {
                    instance = new ServerUrlManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a new client for every probe instead of reusing the app's shared one: 10 s connect
     * and write, 15 s read.
     */
    private OkHttpClient createShortTimeoutClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(SHORT_TIMEOUT_S, TimeUnit.SECONDS) // 10s for initial checks
                .readTimeout(READ_TIMEOUT_S, TimeUnit.SECONDS)
                .writeTimeout(SHORT_WRITE_TIMEOUT_S, TimeUnit.SECONDS) // 10s for initial checks
                .build();
    }

    // Long timeout client for URL configuration fetching
    private OkHttpClient createLongTimeoutClient() {
        // Used only by fetchUrlConfig; its read timeout also comes from LONG_WRITE_TIMEOUT_S,
        // giving 20 s read and write against 15 s connect.
        return new OkHttpClient.Builder()
                .connectTimeout(LONG_TIMEOUT_S, TimeUnit.SECONDS) // 15s for configuration
                .readTimeout(LONG_WRITE_TIMEOUT_S, TimeUnit.SECONDS)
                .writeTimeout(LONG_WRITE_TIMEOUT_S, TimeUnit.SECONDS)
                .build();
    }

    // Fetch URL configuration from remote endpoint with long timeout when all APIs fail
    private void fetchUrlConfig() {
        // The thread only builds and enqueues the request, and the result arrives on OkHttp's
        // callback thread. Failure, a non-200 status, a parse error and success each reset all
        // three counters, so a later startApiCheck begins a full cycle instead of returning at
        // once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient client = createLongTimeoutClient(); // Use long timeout for configuration
                Request request = new Request.Builder().url(url_configUrl).get().build();

                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "fetchUrlConfiguration onFailure: " + e.getMessage());

                        resetCounters();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            if (response.code() == 200) {
                                // The body is read only on status 200. Fields missing from the
                                // JSON are never set on the UrlConfigInfo.
                                String responseBody = response.body().string();
                                Log.d(TAG, "fetchUrlConfiguration response: " + responseBody);

                                // Parse JSON response
                                JSONObject jsonResponse = new JSONObject(responseBody);
                                UrlConfigInfo config = new UrlConfigInfo();

                                // Parse each field that is present
                                if (jsonResponse.has("warningPage")) {
                                    config.setWarningPage(jsonResponse.getString("warningPage"));
                                }
                                if (jsonResponse.has("apiUrl")) {
                                    config.setApiUrl(jsonResponse.getString("apiUrl"));
                                }
                                if (jsonResponse.has("quotationUrl")) {
                                    config.setQuotationUrl(jsonResponse.getString("quotationUrl"));
                                }
                                if (jsonResponse.has("wapUrl")) {
                                    config.setWapUrl(jsonResponse.getString("wapUrl"));
                                }

                                // Apply configuration to NetConstants
                                NetConstants.applyUrlConfig(config);

                                Log.d(TAG, "URL configuration updated successfully: " + config.toString());

                                // Reset counters after successful configuration load
                                resetCounters();

                            } else {
                                Log.e(TAG, "fetchUrlConfiguration failed with code: " + response.code());

                                resetCounters();
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "fetchUrlConfiguration JSON parsing error: " + e.getMessage());

                            resetCounters();
                        }
                    }
                });
            }
        }).start();
    }

    private void checkApiServer() {
        // Once the cycle is exhausted, calls do nothing until the counters are reset.
        if (apiAttempts > NetConstants.apiUrls.length * retryLimit) {
            return; // All API servers exhausted
        }

        // getApiBaseUrl reads storage on the first call only; later calls use the index that the
        // failure branches just advanced, so each retry targets the next server.
        String currentUrl = NetConstants.getApiBaseUrl();
        OkHttpClient client = createShortTimeoutClient();
        Request request = new Request.Builder().
                url(currentUrl + apiCheckPath)
                .get()
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Move to next URL and increment attempts
                ServerUrlManager.this.apiAttempts++;
                // For two URLs, index 1 becomes (1 + 1) % 2 = 0. The change is held in memory
                // only, until a probe returns 200 or a config is applied.
                NetConstants.apiServerIndex = (NetConstants.apiServerIndex + 1) % NetConstants.apiUrls.length;

                // Check if we've exhausted all APIs
                if (ServerUrlManager.this.apiAttempts > NetConstants.apiUrls.length * retryLimit) {
                    ServerUrlManager.this.fetchUrlConfig();
                } else {
                    startApiCheck();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseBody = response.body().string();
                // Reachability depends on the HTTP status alone. The index is saved before the
                // body is parsed, so a malformed body still keeps this server.
                if (response.code() == 200) {
                    // Save the successful server index
                    NetConstants.saveApiServerIndex(NetConstants.apiServerIndex);
                    
                    // Parse JSON response and check for data field
                    try {
                        JSONObject jsonResponse = new JSONObject(responseBody);

                        // The envelope needs both code 200 and a data field; otherwise nothing is
                        // applied and the counters stay as they are.
                        if (jsonResponse.has("code") && jsonResponse.getInt("code") == 200 && jsonResponse.has("data")) {
                            // getString returns the data value as text, including a nested object.
                            // A JSON null comes back as the text "null", which is why that string
                            // is excluded along with empty text.
                            String dataField = jsonResponse.getString("data");

                            // Check if data field has content
                            if (dataField != null && !dataField.isEmpty() && !"null".equals(dataField)) {
                                // Parse data field as JSON object
                                JSONObject dataJson = new JSONObject(dataField);

                                // Parse each field that is present
                                UrlConfigInfo config = new UrlConfigInfo();

                                if (dataJson.has("warningPage")) {
                                    config.setWarningPage(dataJson.getString("warningPage"));
                                }
                                if (dataJson.has("apiUrl")) {
                                    config.setApiUrl(dataJson.getString("apiUrl"));
                                }
                                if (dataJson.has("quotationUrl")) {
                                    config.setQuotationUrl(dataJson.getString("quotationUrl"));
                                }
                                if (dataJson.has("wapUrl")) {
                                    config.setWapUrl(dataJson.getString("wapUrl"));
                                }

                                // Apply configuration to NetConstants
                                NetConstants.applyUrlConfig(config);

                                Log.d(TAG, "URL configuration updated successfully: " + config.toString());

                                // Reset counters after successful configuration load
                                resetCounters();

                            } else {
                                // apiAttempts above 1 means at least one probe failed in this
                                // cycle, so the working domain is pushed to RetrofitUrlManager. On
                                // a first-try success the current domain is kept.
                                if (ServerUrlManager.this.apiAttempts > 1) {
                                    RetrofitUrlManager.getInstance().putDomain(NetConstants.DOMAIN_API, NetConstants.getApiBaseUrl());
                                    App.getInstance().onApiDomainChanged();
                                }
                                Log.d(TAG, "Data field is empty or null, no URL updates performed");
                                // Do not reset counters when data is empty - maintain current state
                            }
                        } else {
                            Log.d(TAG, "No valid data field in API response or code != 200");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "Error parsing API response JSON: " + e.getMessage());
                    }
                } else {
                    // Handle non-200 response - move to next URL and continue checking
                    ServerUrlManager.this.apiAttempts++;
                    // Same rotation and exhaustion rule as onFailure: a server that answers with a
                    // non-200 status counts as a failed attempt.
                    NetConstants.apiServerIndex = (NetConstants.apiServerIndex + 1) % NetConstants.apiUrls.length;

                    if (ServerUrlManager.this.apiAttempts > NetConstants.apiUrls.length * retryLimit) {
                        ServerUrlManager.this.fetchUrlConfig();
                    } else {
                        ServerUrlManager.this.startApiCheck();
                    }
                }
            }
        });
    }

    /**
     * Resets all three groups together, so finishing an API cycle also restarts the quotation and
     * web cycles. The NetConstants indexes stay wherever failover left them.
     */
    private void resetCounters() {
        apiAttempts = 1;
        webAttempts = 1;
        quotationAttempts = 1;
    }

    // Public methods to start individual checks
    public void startApiCheck() {
        // Every call, including each retry from a callback, runs on a new thread. The probe is
        // asynchronous, so that thread ends right after enqueueing.
        new Thread(this::checkApiServer).start();
    }

    public void startQuotationCheck() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Unlike the API group, exhausting the quotation servers just stops. No
                // configuration fetch follows, and the counter stays high until resetCounters
                // runs.
                if (quotationAttempts > NetConstants.quotationUrls.length * retryLimit) {
                    return; // All quotation servers exhausted
                }

                OkHttpClient client = createShortTimeoutClient();
                // Reads quotationServerIndex directly, without the lazy load, so the first probe
                // uses the in-memory value: 0 unless something has already loaded or saved it.
                Request request = new Request.Builder().
                        url(NetConstants.quotationUrls[NetConstants.quotationServerIndex] + quotationCheckPath)
                        .get()
                        .build();

                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Handle failure
                        Log.d(TAG, "checkQuotationServer onFailure: ");
                        // Rotates and retries; the next thread applies the exhaustion check before
                        // probing.
                        quotationAttempts++;
                        NetConstants.quotationServerIndex = (NetConstants.quotationServerIndex + 1) % NetConstants.quotationUrls.length;
                        startQuotationCheck();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.code() == 200) {
                            // Save the successful server index
                            NetConstants.saveQuotationServerIndex(NetConstants.quotationServerIndex);
                            Log.d(TAG, "Quotation server successful, saved index: " + NetConstants.quotationServerIndex);
                            // Reset QuotationManager URL
                            if (quotationAttempts > 1) {
                                // Reconnects only after at least one failure in this cycle, when
                                // the working server may differ from the one QuotationManager was
                                // using.
                                String wsUrl = NetConstants.getQuotationWsUrl();
                                AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
                                QuotationManager.getInstance().setServerUrl(wsUrl, appComponent.okHttpClient());
                                QuotationManager.getInstance().reconnect();
                            }
                        } else {
                            // Move to next server and continue checking
                            quotationAttempts++;
                            NetConstants.quotationServerIndex = (NetConstants.quotationServerIndex + 1) % NetConstants.quotationUrls.length;
                            startQuotationCheck();
                        }
                    }
                });
            }
        }).start();
    }

    public void startWebCheck() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // As with quotation, exhaustion just stops, with no configuration fetch.
                if (webAttempts > NetConstants.wapUrls.length * retryLimit) {
                    return; // All web servers exhausted
                }

                // Loads the saved web server index
                NetConstants.getWebBaseUrl();
                // The getWebBaseUrl call just above runs for its side effect of loading the stored
                // index before wapUrls is indexed directly.
                OkHttpClient client = createShortTimeoutClient();
                Request request = new Request.Builder().
                        url(NetConstants.wapUrls[NetConstants.webServerIndex] + webCheckPath)
                        .get()
                        .build();

                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Handle failure
                        Log.d(TAG, "onFailure: ");
                        webAttempts++;
                        // PageUrls is rebuilt on every rotation, so pages opened during the search
                        // already point at the next candidate.
                        NetConstants.webServerIndex = (NetConstants.webServerIndex + 1) % NetConstants.wapUrls.length;
                        Log.d(TAG, "NetConstants.webUrlIndex: " + NetConstants.webServerIndex);

                        // Reset PageUrls with new web server index
                        NetConstants.PageUrls.refreshBaseUrls();
                        startWebCheck();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Logging reads and consumes the body; the outcome depends on the status
                        // code alone.
                        Log.d(TAG, "onResponse: " + response.body().string());
                        if (response.code() == 200) {
                            // Save the successful server index
                            NetConstants.saveWebServerIndex(NetConstants.webServerIndex);
                            // saveWebServerIndex has already set the flag, so this rebuild uses
                            // the index that just succeeded.
                            if (webAttempts > 1)
                                NetConstants.PageUrls.refreshBaseUrls();
                            Log.d(TAG, "Web server successful, saved index: " + NetConstants.webServerIndex);
                        } else {
                            // Move to next server and continue checking
                            webAttempts++;
                            NetConstants.webServerIndex = (NetConstants.webServerIndex + 1) % NetConstants.wapUrls.length;
                            Log.d(TAG, "NetConstants.webUrlIndex: " + NetConstants.webServerIndex);

                            NetConstants.PageUrls.refreshBaseUrls();
                            startWebCheck();
                        }
                    }
                });
            }
        }).start();
    }

    // Public method to prepare a fresh detection cycle
    public void restartDetection() {
        // Only the counters are reset; no probe runs until a start method is called again.
        Log.d(TAG, "resetAllCounters() called - Preparing for fresh detection cycle");

        // Reset all counters to prepare for fresh detection cycle
        resetCounters();
    }
}
