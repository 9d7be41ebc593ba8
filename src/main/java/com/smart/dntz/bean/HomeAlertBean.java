package com.smart.dntz.bean;

/**
 * The alert to show on the home page (/app/alert/home): its type and the payload the type's dialog
 * reads.
 */
public class HomeAlertBean {

    private AlertType type;
    private Object data;

    public AlertType getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public enum AlertType {
        NEW_COUPON_GAIN, LOSS_BOX, NEW_COUPON_LOSS, COUPON_NEW_USER, NEW_COUPON_NOT_ACTIVE;

        /** The key of the alert type, the same as the MQTT message type. */
        public String getDesc() {
            return name();
        }
    }
}
