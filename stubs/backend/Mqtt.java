// Replaces the app backend's MQTT push service: publishes the backend stand-in's messages
// ({"type": ..., "data": ...}, as MqttManager and MainActivity read them) with the Paho client to
// Debian's mosquitto on 127.0.0.1:1883 (the port the app fixes), starting the broker when none runs.
package backend;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public final class Mqtt {
    public static final String HOST = "127.0.0.1";
    public static final int PORT = 1883;
    private MqttClient client;

    Mqtt() {
        ensureBroker();
    }

    static boolean brokerUp() {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(HOST, PORT), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Starts `mosquitto -p 1883 -d` when nothing listens on the port yet. */
    static void ensureBroker() {
        if (brokerUp()) return;
        try {
            // Debian puts the broker in /usr/sbin, which a plain user's PATH may lack
            String bin = new File("/usr/sbin/mosquitto").canExecute() ? "/usr/sbin/mosquitto" : "mosquitto";
            new ProcessBuilder(bin, "-p", String.valueOf(PORT), "-d").inheritIO().start().waitFor();
            for (int i = 0; i < 50 && !brokerUp(); i++) Thread.sleep(100);
        } catch (IOException | InterruptedException e) {
            System.err.println("backend: no MQTT broker (" + e + "); pushes are dropped");
        }
    }

    /** Sends one message to <topic>/allMessageTopic; it is dropped when no broker can be reached. */
    public synchronized void publish(String topic, Object message) {
        try {
            if (client == null || !client.isConnected()) {
                client = new MqttClient("tcp://" + HOST + ":" + PORT, "backend-" + System.nanoTime(), new MemoryPersistence());
                MqttConnectOptions options = new MqttConnectOptions();
                options.setCleanSession(true);
                options.setConnectionTimeout(3);
                client.connect(options);
            }
            client.publish(topic + "/allMessageTopic",
                    BackendServer.GSON.toJson(message).getBytes(StandardCharsets.UTF_8), 1, false);
        } catch (MqttException e) {
            System.err.println("backend: MQTT publish to " + topic + " failed: " + e);
        }
    }

    synchronized void close() {
        try {
            if (client != null && client.isConnected()) client.disconnect();
            if (client != null) client.close();
        } catch (MqttException ignored) {
        }
        client = null;
    }
}
