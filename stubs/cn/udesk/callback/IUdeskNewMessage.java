// Replaces cn.udesk.callback.IUdeskNewMessage (Udesk chat SDK, not served by any registry): told of each new
// chat message.
package cn.udesk.callback;

import cn.udesk.model.MsgNotice;

public interface IUdeskNewMessage {
    void onNewMessage(MsgNotice msgNotice);
}
