/*
 * Runs one Paho MQTT client for the server described by an MqttInfoBean and turns each arriving
 * payload into an MqttMessageEvent on EventBus. configure must come before connect, because it
 * builds the client, options and topic list that connect and the reconnect callback use.
 * handleMessage parses a message's JSON and, by its type string, has the other managers refresh
 * positions, balance, coupons or the trade page; several types are accepted and ignored. Automatic
 * reconnect runs with a clean session, so connectComplete subscribes again after each reconnect.
 */
package com.smart.dntz.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.calmebex.base.utils.DeviceIdUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.smart.dntz.App;
import com.smart.dntz.bean.MqttInfoBean;
import com.smart.dntz.bean.MqttMessageBean;

import com.smart.dntz.event.MqttMessageEvent;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;

import com.google.gson.reflect.TypeToken;

/**
 * Mqtt管理类，MQTT消息的接收与分发
 */
public class MqttManager implements MqttCallbackExtended {
    
    private static volatile MqttManager sInstance;
    private final String TAG = "MqttManager";
    private MqttClient mqttClient;
    private MqttConnectOptions connectOptions;
    /**
     * One QoS entry matching the single topic built in configure; subscribe pairs topics and QoS
     * values by index.
     */
    private int qos[] = { 0 };
    private String[] topics;
    private String serverUri;
    private MqttInfoBean mqttInfo;
    
    public MqttManager() {
    }
    
    public static MqttManager getInstance() {
        if (sInstance == null) {
            synchronized (MqttManager.class) {
                if (sInstance == null) {
                    sInstance = new MqttManager();
                }
            }
        }
        return sInstance;
    }
    
    /**
     * 分发MQTT消息
     */
    private void postMessageEvent(String message) {
        // Empty payloads are dropped without an event.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        EventBus.getDefault().post(new MqttMessageEvent(message));
        Log.d("test123", "发送事件：MqttMessageEvent:" + message);
    }
    
    @Override
    public void messageArrived(String topic, MqttMessage mqttMessage) throws Exception {
        // Payload bytes are decoded with the platform default charset.
        String message = new String(mqttMessage.getPayload());
        Logger.t(TAG).d("mqtt messageArrived. topic:" + topic + " message:" + message);
        
        postMessageEvent(message);
    }
    
    @Override
    public void connectionLost(Throwable throwable) {
        Logger.t(TAG).d("mqtt connectionLost");
    }
    
    @Override
    public void deliveryComplete(IMqttDeliveryToken mqttDeliveryToken) {
        Logger.t(TAG).d("mqtt deliveryComplete. mqttDeliveryToken:" + mqttDeliveryToken.getMessageId());
    }
    
    @Override
    public void connectComplete(boolean b, String s) {
        Logger.t(TAG).d("mqtt connectComplete. serverUri:" + s);
        // The flag is true only for a reconnect. A clean session loses subscriptions, so they are
        // renewed here. The first connection subscribes in connect instead.
        if (b && mqttClient != null && topics != null) {
            try {
                mqttClient.subscribe(topics, qos);// 重连后重新订阅
            } catch (Exception e) {
                Logger.t(TAG).d(e.getMessage());
            }
        }
    }
    
    // 建立连接
    public void connect() {
        // Does nothing before configure or while already connected. MqttClient calls block until
        // the broker answers, so the calling thread waits here.
        if (mqttClient != null && !mqttClient.isConnected()) {
            Logger.t(TAG).d("Connecting to serverUri: " + this.serverUri);
            try {
                mqttClient.connect(connectOptions);// 连接服务器
                mqttClient.subscribe(topics, qos);// 订阅多个主题
            } catch (Exception e) {
                Logger.t(TAG).d(e.getMessage());
            }
        }
    }
    
    // 断开连接
    public void disconnect() {
        // Does nothing before configure has created a client.
        if (mqttClient == null) {
            return;
        }
        Logger.t(TAG).d("mqtt disconnect from serverUri: " + serverUri);
        try {
            mqttClient.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // 处理消息
    public void handleMessage(Context context, String json) {
        
        // First parsed without a data type just to read the type string. The TRADE_FIN case then
        // parses again with a generic type so that data becomes a TradeFinishInfo.
        MqttMessageBean messageBean = null;
        try {
            messageBean = new Gson().fromJson(json, MqttMessageBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (messageBean == null) {
            return;
        }
        
        switch (messageBean.getType()) {
            case "TRADE_FIN":
                MqttMessageBean<TradeFinishInfo> mqttMessageBean = new Gson().fromJson(json,
                    new TypeToken<MqttMessageBean<TradeFinishInfo>>() {
                    }.getType());
                
                TradeFinishInfo baseResp = mqttMessageBean.getData();
                // Positions are refetched with the trade info attached to the change event, and
                // the balance is refreshed as well.
                HoldPositionManager.getInstance().fetchHoldPositionsFor(baseResp);
                UserManager.getInstance().refreshAccountBalance();
                break;
            case "FUND_UPDATE":
                UserManager.getInstance().refreshAccountBalance();
                break;
            
            case "COUPON_CHANGE":
                UserManager.getInstance().refreshCoupons();
                break;
            case "LOSS_BOX":
                break;
            case "LEVEL_UP":
                break;
            case "ACT_MSG":
                break;
            case "REFRESH_TRADE_PAGE":
                App.getInstance().refreshTradePage(); // 刷新
                break;
            case "NEW_USER_COUPON":
            case "NEW_COUPON_LOSS":
            case "NEW_COUPON_GAIN":
            case "FIRST_RECHARGE_POINT":
            case "TASK_CENTER": {
                break;
            }
            default:
                Logger.e("不支持的消息类型" + messageBean.getType());
                break;
        }
    }
    
    // 配置
    public void configure(MqttInfoBean mqttInfo) {
        // A client from an earlier configure would keep reconnecting with the same client id
        disconnect();
        // Server URI, topic and client ID are all derived from the bean. The client ID joins the
        // group ID and device ID, so one device always gets the same ID within a group.
        this.mqttInfo = mqttInfo;
        this.serverUri = "tcp://" + mqttInfo.getHost() + ":1883";
        this.topics = new String[] { mqttInfo.getTopic() + "/allMessageTopic" };
        String clientId = mqttInfo.getGroupId() + "@@@" + DeviceIdUtils.getDeviceId();
        // Memory persistence keeps in-flight message state only for this process.
        MemoryPersistence persistence = new MemoryPersistence();
        try {
            mqttClient = new MqttClient(serverUri, clientId, persistence);
            connectOptions = new MqttConnectOptions();
            connectOptions.setUserName(mqttInfo.getUserName());
            connectOptions.setServerURIs(new String[] { serverUri });// 配置MQTT服务URI
            connectOptions.setPassword(mqttInfo.getPassword().toCharArray());
            
            // Clean session plus automatic reconnect is why connectComplete must subscribe again
            // after a reconnect; keep-alive is set to 90 seconds.
            connectOptions.setCleanSession(true);
            connectOptions.setKeepAliveInterval(90);
            connectOptions.setAutomaticReconnect(true);
            
            // 设置回调
            mqttClient.setCallback(this);// 设置回调
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
