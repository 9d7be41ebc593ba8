// Replaces cn.udesk.config.UdeskConfig (Udesk chat SDK, not served by any registry): the user details sent
// with a chat. The stand-in chat service has nowhere to send them.
package cn.udesk.config;

import java.util.Map;

public class UdeskConfig {
    public static class Builder {
        public Builder setDefaultUserInfo(Map<String, String> userInfo) {
            return this;
        }

        public Builder setDefinedUserTextField(Map<String, String> textField) {
            return this;
        }

        public UdeskConfig build() {
            return new UdeskConfig();
        }
    }
}
