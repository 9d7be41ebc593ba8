package cn.calmebex.quotation;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.calmebex.quotation.bean.PriceBean;
import cn.calmebex.quotation.bean.TradeInfo;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.smart.dntz.event.PriceChangeEvent;
import com.smart.dntz.event.TradeEvent;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 行情长连接: keeps one WebSocket open to the quotation server. Each pushed quote is posted as a
 * PriceChangeEvent, each pushed trade (it has a nickname) as a TradeEvent; a message may hold one
 * object or an array of them. A lost connection is retried after 5 s until disconnect().
 */
public class QuotationManager {
    private static final String TAG = "QuotationManager";
    private static final long RETRY_DELAY_MS = 5000;
    private static volatile QuotationManager instance;

    private final Gson gson = new Gson();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable retry = this::connect;
    private String serverUrl;
    private OkHttpClient okHttpClient;
    private WebSocket webSocket;
    private volatile boolean connected;
    private boolean stopped = true;

    public static QuotationManager getInstance() {
        if (instance == null) {
            synchronized (QuotationManager.class) {
                if (instance == null) {
                    instance = new QuotationManager();
                }
            }
        }
        return instance;
    }

    /** Used from the next connect; an open connection keeps its address until reconnect. */
    public synchronized void setServerUrl(String url, OkHttpClient client) {
        this.serverUrl = url;
        this.okHttpClient = client;
    }

    /** Does nothing while a connection is open or being opened, or before setServerUrl. */
    public synchronized void connect() {
        stopped = false;
        handler.removeCallbacks(retry);
        if (webSocket != null || serverUrl == null || okHttpClient == null) {
            return;
        }
        Request request = new Request.Builder().url(serverUrl).build();
        webSocket = okHttpClient.newWebSocket(request, new QuotationListener());
    }

    /** Closes the connection and stops retrying. */
    public synchronized void disconnect() {
        stopped = true;
        handler.removeCallbacks(retry);
        close();
    }

    /** Closes any connection and opens a new one to the current address. */
    public synchronized void reconnect() {
        close();
        connect();
    }

    /** True from the server's handshake until the connection is lost or closed. */
    public boolean isConnected() {
        return connected;
    }

    private void close() {
        if (webSocket != null) {
            webSocket.close(1000, null);
            webSocket = null;
        }
        connected = false;
    }

    private synchronized void onOpened(WebSocket socket) {
        if (socket == webSocket) {
            connected = true;
        }
    }

    private synchronized void onLost(WebSocket socket) {
        // A socket replaced by reconnect may report its end later; that changes nothing.
        if (socket != webSocket) {
            return;
        }
        webSocket = null;
        connected = false;
        if (!stopped) {
            handler.postDelayed(retry, RETRY_DELAY_MS);
        }
    }

    private void handleMessage(String text) {
        try {
            dispatch(JsonParser.parseString(text));
        } catch (JsonParseException | IllegalStateException e) {
            Log.w(TAG, "unreadable quotation message: " + text, e);
        }
    }

    private void dispatch(JsonElement element) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                dispatch(item);
            }
            return;
        }
        if (!element.isJsonObject()) {
            return;
        }
        JsonObject object = element.getAsJsonObject();
        if (object.has("nickname")) {
            EventBus.getDefault().post(new TradeEvent(gson.fromJson(object, TradeInfo.class)));
            return;
        }
        PriceBean price = gson.fromJson(object, PriceBean.class);
        // Anything without a contract code is not a quote.
        if (price != null && price.getContractCode() != null) {
            EventBus.getDefault().post(new PriceChangeEvent(price));
        }
    }

    private class QuotationListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            onOpened(webSocket);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            handleMessage(text);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            onLost(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            Log.w(TAG, "quotation connection failed", t);
            onLost(webSocket);
        }
    }
}
