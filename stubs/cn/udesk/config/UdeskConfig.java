// Replaces cn.udesk.config.UdeskConfig (Udesk chat SDK, not served by any registry): the user details sent
// with a chat, which the stand-in chat screen shows.
package cn.udesk.config;

import java.util.HashMap;
import java.util.Map;

public class UdeskConfig {
    public final Map<String, String> userInfo = new HashMap<>();
    public final Map<String, String> textField = new HashMap<>();

    public static class Builder {
        private final UdeskConfig config = new UdeskConfig();

        public Builder setDefaultUserInfo(Map<String, String> userInfo) {
            config.userInfo.putAll(userInfo);
            return this;
        }

        public Builder setDefinedUserTextField(Map<String, String> textField) {
            config.textField.putAll(textField);
            return this;
        }

        public UdeskConfig build() {
            return config;
        }
    }
}
